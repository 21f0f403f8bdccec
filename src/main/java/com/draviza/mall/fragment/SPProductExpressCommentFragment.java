/*
 * Lists a goods item's reviews filtered by rating in a paged, pull-to-refresh list inside
 * ProductDetailsActivity. newInstence stores the filter type, onAttach reads GOODS_ID from the
 * host intent, and initSubView builds the list, adapter and filter buttons before requesting the
 * first page through refreshData. Tapping a filter button sets mType and reloads from page 1,
 * pull-to-refresh reloads the same filter, and load-more appends the next 20-item page onto
 * mComments. Both paths share pageIndex, which loadMoreData advances before requesting and rolls
 * back if that request fails. Tapping a review image opens a full-screen preview.
 */
package com.draviza.mall.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.draviza.mall.R;
import com.draviza.mall.ui.activity.PicturePreviewActivity;
import com.draviza.mall.ui.activity.shop.ProductDetailsActivity;
import com.draviza.mall.adapter.DividerGridItemDecoration;
import com.draviza.mall.adapter.SPProductDetailCommentAdapter;
import com.draviza.mall.entity.SPCommentTitleModel;
import com.draviza.mall.global.SPMobileApplication;
import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.shop.SPShopRequest;
import com.draviza.mall.model.shop.SPGoodsComment;
import com.draviza.mall.utils.LogUtils;
import com.draviza.mall.widget.swipetoloadlayout.OnLoadMoreListener;
import com.draviza.mall.widget.swipetoloadlayout.OnRefreshListener;
import com.draviza.mall.widget.swipetoloadlayout.SuperRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部评论/好评/中评/差评
 */
public class SPProductExpressCommentFragment extends SPBaseFragment
        implements SPProductDetailCommentAdapter.OnImageClickListener,
        OnRefreshListener, OnLoadMoreListener, View.OnClickListener {

    private ProductDetailsActivity mActivity;
    private SuperRefreshRecyclerView refreshRecyclerView;
    private SPProductDetailCommentAdapter mAdapter;
    /**
     * 1-based number of the last page requested; refreshData resets it to 1 and loadMoreData
     * advances it.
     */
    private int pageIndex;
    /**
     * List handed to the adapter: replaced by a successful refresh, grown by each successful
     * load-more.
     */
    private List<SPGoodsComment> mComments;
    private int mType = 0;                          //评论类型：1-全部，2-好评，3-中评，4-差评，5-有图
    private int mPosition = 0;

    private TextView allBtn;
    private TextView greatBtn;
    private TextView averageBtn;
    private TextView badBtn;
    private TextView haspicBtn;

    private String goodsId;

    public SPProductExpressCommentFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // goodsId is read once here, so every later request in this fragment uses the same goods
        // id.
        mActivity = (ProductDetailsActivity) activity;
        if (mActivity != null) {
            goodsId = mActivity.getIntent().getStringExtra("GOODS_ID");
        }
    }

    /**
     * 获取评论分类
     *
     * @return SPProductExpressCommentFragment
     */
    public static SPProductExpressCommentFragment newInstence(int type, int position) {
        // The type goes straight into the field read by refreshData and refreshButtonStyle; 0, the
        // field default, matches no filter button.
        SPProductExpressCommentFragment fragment = new SPProductExpressCommentFragment();
        fragment.mType = type;
        fragment.mPosition = position;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_express_comment_list, null, false);
        init(view);
        return view;
    }

    @Override
    public void initSubView(View view) {

        View emptyLayout = view.findViewById(R.id.express_empty_rlayout);

        refreshRecyclerView = view.findViewById(R.id.express_super_recyclerview);
        // showEmpty in the request callbacks swaps the list for this layout.
        refreshRecyclerView.setEmptyView(emptyLayout);
        // Passing this twice routes pull-down to onRefresh and scroll-to-end to onLoadMore.
        refreshRecyclerView.init(new LinearLayoutManager(getContext()), this, this);
        refreshRecyclerView.addItemDecoration(new DividerGridItemDecoration(getContext()));
        refreshRecyclerView.setRefreshEnabled(true);
        refreshRecyclerView.setLoadingMoreEnable(true);

        mAdapter = new SPProductDetailCommentAdapter(mActivity);
        refreshRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnImageListener(this);

        greatBtn = view.findViewById(R.id.express_great_btn);
        allBtn = view.findViewById(R.id.express_all_btn);
        badBtn = view.findViewById(R.id.express_bad_btn);
        averageBtn = view.findViewById(R.id.express_average_btn);
        haspicBtn = view.findViewById(R.id.express_haspic_btn);
        // The picture filter stays hidden, and onClick has no case for it, so type 5 can only
        // arrive through newInstence.
        haspicBtn.setVisibility(View.GONE);

        // The buttons are found before this call because refreshData starts by restyling them;
        // lazyInit is empty, so this is the first request.
        refreshData();
    }

    @Override
    public void initData() {
        SPCommentTitleModel model = null; // the program's goods screen carries no per-rating counts
        // With model set to null above, only the else branch runs, and each label reads like
        // 全部(0).
        if (model != null) {
            allBtn.setText("全部(" + model.getTotalSum() + ")");
            greatBtn.setText("好评(" + model.getHighSum() + ")");
            averageBtn.setText("中评(" + model.getCenterSum() + ")");
            badBtn.setText("差评(" + model.getLowSum() + ")");
        } else {
            allBtn.setText("全部(" + "0" + ")");
            greatBtn.setText("好评(" + "0" + ")");
            averageBtn.setText("中评(" + "0" + ")");
            badBtn.setText("差评(" + "0" + ")");
        }
    }

    @Override
    public void initEvent() {
        allBtn.setOnClickListener(this);
        greatBtn.setOnClickListener(this);
        averageBtn.setOnClickListener(this);
        badBtn.setOnClickListener(this);
        haspicBtn.setOnClickListener(this);
    }

    @Override
    public void lazyInit(View v, Bundle savedInstanceState) {

    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void onLoadMore() {
        loadMoreData();
    }

    /**
     * 刷新更新信息
     */
    public void refreshData() {
        refreshButtonStyle();
        // Every refresh restarts at page 1, whether triggered by pull-down, a filter tap or
        // initSubView.
        pageIndex = 1;
        // Only the refresh path shows the loading toast; both of its callbacks hide it again.
        showLoadingSmallToast();
        SPShopRequest.getCommentExperienceGoodsForm(goodsId, mType, pageIndex, 20, new SPSuccessListener() {
            @Override
            public void onRespone(String successMsg, Object extraData) {
                hideLoadingSmallToast();
                refreshRecyclerView.setRefreshing(false);
                // Only a non-empty ArrayList counts as data; null, an empty list or any other type
                // shows the empty layout instead.
                if (extraData != null && extraData instanceof ArrayList && ((ArrayList) extraData).size() > 0) {
                    // The fetched list becomes mComments itself, so later load-more pages are
                    // appended to this same object.
                    mComments = (List<SPGoodsComment>) extraData;
                    mAdapter.setData(mComments, 1);
                    refreshRecyclerView.showData();
                } else {
                    refreshRecyclerView.showEmpty();
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String error, int statusCode) {
                hideLoadingSmallToast();
                refreshRecyclerView.setRefreshing(false);
                refreshRecyclerView.showEmpty();
            }
        });

    }

    /**
     * 加载更多信息
     */
    public void loadMoreData() {
        // Pre-increment: after a refresh pageIndex is 1, so this asks for page 2 and pageIndex
        // already reads 2 while the request is pending.
        int index = ++pageIndex;

        SPShopRequest.getCommentExperienceGoodsForm(goodsId, mType, index, 20, new SPSuccessListener() {
            @Override
            public void onRespone(String successMsg, Object extraData) {
                refreshRecyclerView.setLoadingMore(false);
                // Any non-null result is appended, even an empty list; a null result leaves the
                // list as it was.
                if (extraData != null) {
                    List<SPGoodsComment> comments = (List<SPGoodsComment>) extraData;
                    // mComments can still be null if no refresh has succeeded yet, so it is
                    // created before appending.
                    if (mComments == null) {
                        mComments = new ArrayList<>();
                    }
                    mComments.addAll(comments);
                    mAdapter.setData(mComments, 1);
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String error, int statusCode) {
                LogUtils.e("11111", "error:" + error);
                // Rolls back only if nothing else moved pageIndex meanwhile: if page 2 fails while
                // pageIndex is still 2, it returns to 1 and the next load-more retries page 2. If
                // a refresh has reset it to 1 in the meantime, it is left alone.
                if (pageIndex == index) {
                    pageIndex = index - 1;
                }

                hideLoadingSmallToast();
                refreshRecyclerView.setRefreshing(false);
                // Clears both the refresh and load-more indicators so the list does not stay in a
                // spinning state after the failure.
                refreshRecyclerView.setLoadingMore(false);
            }
        });
    }

    @Override
    public void onClickListener(List<String> imageUrlList, int position) {
        // The URLs are stored on the application object and also passed to the preview as a new
        // ArrayList copy, starting at the tapped image.
        SPMobileApplication.getInstance().setImageUrl(imageUrlList);
        PicturePreviewActivity.start(getActivity(), position, new ArrayList<>(imageUrlList), false);
    }

    @Override
    public void onClick(View v) {
        // Each visible filter maps to one mType value; any other view id keeps the current type,
        // but the list is still reloaded below.
        switch (v.getId()) {
            case R.id.express_all_btn:
                mType = 1;
                break;
            case R.id.express_great_btn:
                mType = 2;
                break;
            case R.id.express_average_btn:
                mType = 3;
                break;
            case R.id.express_bad_btn:
                mType = 4;
                break;
           default:

                break;
        }
        refreshData();
    }


    /**
     * Resets all five buttons to the grey text and pink background, then highlights only the one
     * matching mType; a type outside 1 to 5 leaves every button in the reset style.
     */
    private void refreshButtonStyle()
    {
        allBtn.setTextColor(Color.parseColor("#333333"));
        allBtn.setBackgroundResource(R.drawable.detail_comment_title_pink_corner_button);

        greatBtn.setTextColor(Color.parseColor("#333333"));
        greatBtn.setBackgroundResource(R.drawable.detail_comment_title_pink_corner_button);

        averageBtn.setTextColor(Color.parseColor("#333333"));
        averageBtn.setBackgroundResource(R.drawable.detail_comment_title_pink_corner_button);

        badBtn.setTextColor(Color.parseColor("#333333"));
        badBtn.setBackgroundResource(R.drawable.detail_comment_title_pink_corner_button);

        haspicBtn.setTextColor(Color.parseColor("#333333"));
        haspicBtn.setBackgroundResource(R.drawable.detail_comment_title_pink_corner_button);

        switch (mType)
        {
            case 1:
                allBtn.setTextColor(Color.parseColor("#CB4F43"));
                allBtn.setBackgroundResource(R.drawable.detail_comment_title_red_corner_button);
                break;
            case 2:
                greatBtn.setTextColor(Color.parseColor("#CB4F43"));
                greatBtn.setBackgroundResource(R.drawable.detail_comment_title_red_corner_button);
                break;
            case 3:
                averageBtn.setTextColor(Color.parseColor("#CB4F43"));
                averageBtn.setBackgroundResource(R.drawable.detail_comment_title_red_corner_button);
                break;
            case 4:
                badBtn.setTextColor(Color.parseColor("#CB4F43"));
                badBtn.setBackgroundResource(R.drawable.detail_comment_title_red_corner_button);
                break;
            case 5:
                haspicBtn.setTextColor(Color.parseColor("#CB4F43"));
                haspicBtn.setBackgroundResource(R.drawable.detail_comment_title_red_corner_button);
                break;
            default:
                break;

        }
    }
}
