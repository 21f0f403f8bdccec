/*
 * Shows a pageable list of coupons that the user can refresh, extend with more pages, re-sort and
 * claim. Each load goes through SPPersonRequest.getCouponCenterWithCategoryId with the page number
 * and a sort mode. Tapping one of three headers picks the sort mode, restyles the headers and
 * reloads from page 1. Refresh replaces the shared coupons list and load-more appends to it.
 * Claiming calls gainCoupon, marks the claimed entry in that same list and sends a broadcast.
 */
package com.draviza.mall.activity.person;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draviza.mall.R;
import com.draviza.mall.activity.common.SPBaseActivity;
import com.draviza.mall.adapter.SPCouponCenterListAdapter;
import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.person.SPPersonRequest;
import com.draviza.mall.model.SPCategory;
import com.draviza.mall.model.shop.SPCoupon;
import com.draviza.mall.widget.swipetoloadlayout.OnLoadMoreListener;
import com.draviza.mall.widget.swipetoloadlayout.OnRefreshListener;
import com.draviza.mall.widget.swipetoloadlayout.SuperRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SPCouponCenterActivity extends SPBaseActivity implements OnLoadMoreListener, OnRefreshListener, SPCouponCenterListAdapter.OnItemClickListener {
    @BindView(R.id.default_tv)
    TextView defaultTv;
    @BindView(R.id.about_expire_tv)
    TextView aboutExpireTv;
    @BindView(R.id.about_expire_iv)
    ImageView aboutExpireIv;
    @BindView(R.id.about_expire_lay)
    LinearLayout aboutExpireLay;
    @BindView(R.id.max_face_value_tv)
    TextView maxFaceValueTv;
    @BindView(R.id.max_face_value_iv)
    ImageView maxFaceValueIv;
    @BindView(R.id.max_face_value_lay)
    LinearLayout maxFaceValueLay;
    @BindView(R.id.coupou_rv)
    SuperRefreshRecyclerView coupouRv;
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.coupon_center_pager)
    ViewPager mViewPager;
    private SPCouponCenterListAdapter mAdapter;
    private List<SPCategory> mCategorys;

    /**
     * Sort mode sent with every list request: 1 is default, 2 is about-to-expire and 3 is largest
     * face value.
     */
    private int type=1;
    /**
     * Last page requested. Refresh sets it to 1, load-more raises it before asking, and a failed
     * load-more lowers it again.
     */
    private int mPageIndex = 1;

    /**
     * Rows the adapter shows. refreshData swaps in the response list itself, loadMoreData appends
     * to it, and notifyAdapterChange edits entries in place.
     */
    private List<SPCoupon> coupons=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.setCustomerTitle(true, true, getString(R.string.title_coupon_center));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coupon_center);
        // Views are bound before super.init(), so the annotated fields are set before any later
        // setup touches them.
        ButterKnife.bind(this);
        super.init();

    }

    @Override
    public void initSubViews() {
        View emptyView = findViewById(R.id.empty_rlayout);
        coupouRv.setEmptyView(emptyView);
        // The activity implements both OnRefreshListener and OnLoadMoreListener, so swipe gestures
        // call its onRefresh and onLoadMore.
        coupouRv.init(new LinearLayoutManager(this), this, this);
        coupouRv.setRefreshEnabled(true);
        coupouRv.setLoadingMoreEnable(true);

        // The activity is passed as the adapter's OnItemClickListener, so taps on a coupon's claim
        // control reach onGetItemClick.
        mAdapter = new SPCouponCenterListAdapter(this,this);
        coupouRv.setAdapter(mAdapter);


    }

    @Override
    public void initData() {
        // The loading toast is hidden in both callbacks of refreshData.
        showLoadingSmallToast();
        onRefresh();
    }


    /**
     * Any other id leaves type unchanged, but chooseStatus still restyles the headers and reloads.
     */
    @OnClick({R.id.default_tv, R.id.about_expire_lay, R.id.max_face_value_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.default_tv:
                type=1;
                break;
            case R.id.about_expire_lay:
                type=2;
                break;
            case R.id.max_face_value_lay:
                type=3;
                break;
        }
        chooseStatus();
    }

    /**
     * The selected header turns red and bold and the others go back to normal. Only modes 2 and 3
     * have a sort icon to swap. For example, type 3 highlights the face-value text and its checked
     * icon. The list then reloads from page 1 with the new mode.
     */
    private void chooseStatus() {

        defaultTv.setTextColor(type == 1 ? getResources().getColor(R.color.red_text_40) : getResources().getColor(R.color.black_font_1b));
        aboutExpireTv.setTextColor(type == 2 ? getResources().getColor(R.color.red_text_40) : getResources().getColor(R.color.black_font_1b));
        maxFaceValueTv.setTextColor(type == 3 ? getResources().getColor(R.color.red_text_40) : getResources().getColor(R.color.black_font_1b));
        aboutExpireIv.setImageResource(type == 2 ? R.drawable.icon_filter_sort_checked : R.drawable.icon_filter_sort_normal);
        maxFaceValueIv.setImageResource(type == 3 ? R.drawable.icon_filter_sort_checked : R.drawable.icon_filter_sort_normal);
        defaultTv.setTypeface(type==1? Typeface.DEFAULT_BOLD:Typeface.DEFAULT);
        aboutExpireTv.setTypeface(type==2?Typeface.DEFAULT_BOLD:Typeface.DEFAULT);
        maxFaceValueTv.setTypeface(type==3?Typeface.DEFAULT_BOLD:Typeface.DEFAULT);

        showLoadingSmallToast();
        refreshData();
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onLoadMore() {
        loadMoreData();
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void onCostItemClick(SPCoupon coupon) {

    }

    /**
     * The coupon is final so the success callback can use its id after the request returns.
     */
    @Override
    public void onGetItemClick(final SPCoupon coupon) {

        showLoadingSmallToast();
        SPPersonRequest.gainCoupon(coupon.getCouponID(), new SPSuccessListener() {
            @Override
            public void onRespone(String successMsg, Object successJsonResult) {
                hideLoadingSmallToast();
                showToast(successMsg);

                // Only the local entry is marked as claimed. The list is not re-fetched, so pages
                // already loaded stay in place.
                notifyAdapterChange(coupon.getCouponID());
                //发送个人中心优惠券改变的广播
                sendBroadcast(new Intent("com.draviza.mall.coupon_change"));

            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String failuredMsg, int code) {
                hideLoadingSmallToast();
                showToast(failuredMsg);
            }
        });
    }

    public  void refreshData() {
        // Page 1 is also passed directly as the request's page, so the index matches what was
        // fetched.
        mPageIndex = 1;
        SPPersonRequest.getCouponCenterWithCategoryId(1, type, new SPSuccessListener() {
            @Override
            public void onRespone(String successMsg, Object successJsonResult) {
                hideLoadingSmallToast();
                // The pull-to-refresh spinner is stopped in both the success and the failure
                // paths.
                coupouRv.setRefreshing(false);
                    // Only a non-empty ArrayList counts as data. A null result, another type or an
                    // empty list shows the empty view instead.
                    if (successJsonResult != null && successJsonResult instanceof ArrayList<?> && ((ArrayList<?>) (successJsonResult)).size() > 0) {
                        // Unchecked cast. The response list becomes the shared list that later
                        // pages are appended to.
                        coupons = (List<SPCoupon>) successJsonResult;
                        mAdapter.updateData(coupons);
                        coupouRv.showData();
                    } else {
                        coupouRv.showEmpty();
                    }

            }

        }, new SPFailuredListener() {
            @Override
            public void onRespone(String failuredMsg, int code) {
                hideLoadingSmallToast();
                coupouRv.setRefreshing(false);
                showFailedToast(failuredMsg);
            }
        });

    }

    public  void loadMoreData() {
        // Pre-increment: right after a refresh (page 1), the first load-more asks for page 2.
        SPPersonRequest.getCouponCenterWithCategoryId(++mPageIndex, type, new SPSuccessListener() {
            @Override
            public void onRespone(String successMsg, Object successJsonResult) {

                coupouRv.setLoadingMore(false);
                // An empty page adds nothing but keeps the raised index, so the next load-more
                // asks for the page after it.
                if (successJsonResult != null && successJsonResult instanceof ArrayList<?> && ((ArrayList<?>) (successJsonResult)).size() > 0) {
                    List<SPCoupon> items = (List<SPCoupon>) successJsonResult;
                    coupons.addAll(items);
                    // The whole accumulated list is handed to the adapter, not just the new items.
                    mAdapter.updateData(coupons);
                }

            }

        }, new SPFailuredListener() {
            @Override
            public void onRespone(String failuredMsg, int code) {

                coupouRv.setLoadingMore(false);
                showFailedToast(failuredMsg);
                // Undoes the pre-increment, so retrying after a failed page 2 asks for page 2
                // again.
                mPageIndex--;

            }
        });
    }

    /**
     * Linear search by coupon id. Only the first match is set as claimed (isget 1). The adapter
     * redraws every row, even when no entry matched.
     */
    private void notifyAdapterChange(String item_id) {
        if(coupons == null) {
            return;
        }
        for(SPCoupon coupon: coupons) {
            if(coupon.getCouponID().equals(item_id)) {
                coupon.setIsget(1);
                break;
            }
        }
        mAdapter.notifyDataSetChanged();
    }
}
