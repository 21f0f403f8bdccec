/*
 * Shows a distributor's store page: a header with banner, name, avatar and two goods counts, above
 * a paged two-column grid of store goods. Two requests feed it. getDistributionStore fills the
 * header through refreshView, and getDistributionStoreGoods fills the grid. refreshData always
 * asks for both, and onResume asks only for the header. mPageIndex and storeGoods are shared
 * between refreshData, which restarts at page 1, and loadMoreData, which appends the next page.
 * The receiver registered in onCreateView stays on the host activity until onDestroy unregisters
 * it.
 */
package com.draviza.mall.fragment.Distribution;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.draviza.mall.R;
import com.draviza.mall.activity.person.distribution.SPDistributeListActivity;
import com.draviza.mall.activity.person.distribution.SPDistributionActivity;
import com.draviza.mall.activity.person.distribution.SPMicroShopDistributeActivity;
import com.draviza.mall.adapter.Distribution.SPMicroShopGoodAdapter;
import com.draviza.mall.adapter.DividerGridItemDecoration;
import com.draviza.mall.common.SPMobileConstants;
import com.draviza.mall.fragment.SPBaseFragment;
import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.person.SPPersonRequest;
import com.draviza.mall.model.distribute.SPStoreGood;
import com.draviza.mall.model.distribute.SPStoreInfo;
import com.draviza.mall.utils.SPUtils;
import com.draviza.mall.widget.swipetoloadlayout.OnLoadMoreListener;
import com.draviza.mall.widget.swipetoloadlayout.OnRefreshListener;
import com.draviza.mall.widget.swipetoloadlayout.SuperRefreshRecyclerView;
import com.headerfooter.songhang.library.SmartRecyclerAdapter;
import com.loopj.android.http.RequestParams;
import com.draviza.mall.utils.SPStringUtils;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * Store page of the distribution section: a two-column goods grid under a header showing the store
 * banner, name, avatar and goods counts. It reloads on the "com.draviza.malls.distribut_change"
 * broadcast, on pull-to-refresh, and reloads the header on every resume.
 */
public class SPMyOnlineStoreFragment extends SPBaseFragment implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {
    //头部
    //头还有二维码的头像
    private ImageView storeImg;
    //二维码的
    private ImageView shareImageView;
    //背景还有微店的背景
    private ImageView storeBanner;
    //待上架还有新品
    private TextView stayUpperShelfGoodsTv, newGoodsTv,addShopTv;
    /**
     * Bound to has_goods_ll; a click opens SPMicroShopDistributeActivity.
     */
    private LinearLayout hasGoodsLl;

    /**
     * Bound to all_goods_ll; a click opens SPDistributeListActivity with the "hasshop" extra set
     * to true, the same as add_shop_tv.
     */
    private LinearLayout stayUpperShelfGoodsLl;
    //还有微店名
    private TextView storeNameTv;
    private SuperRefreshRecyclerView refreshRecyclerView;

    /**
     * Holds the last header response; each successful getDistributionStore replaces it before
     * refreshView draws it.
     */
    private SPStoreInfo storeInfo;
    /**
     * Set by the cast in onAttach, so the host must be an SPDistributionActivity or attaching
     * throws ClassCastException.
     */
    private SPDistributionActivity mActivity;
    /**
     * Lives inside the header view, not the grid, so it is toggled by hand after each first-page
     * response instead of by the recycler.
     */
    private RelativeLayout emptyLstv;
    /**
     * 1-based page number sent as "p". refreshData resets it to 1, and loadMoreData raises it
     * before sending and lowers it again when a page brings nothing. Example: after page 3, a
     * load-more sends p=4; if that fails or is empty it goes back to 3, so the next try asks for
     * p=4 again.
     */
    private int mPageIndex = 1;
    /**
     * The list the adapter shows. refreshData replaces it with the page-1 response, and
     * loadMoreData appends later pages to that same list.
     */
    private List<SPStoreGood> storeGoods;
    //适配器
    private SPMicroShopGoodAdapter mAdapter;
    private DistributChangeReceiver mReceiver;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = (SPDistributionActivity)activity;

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null root, the inflated view is not attached to the container; the fragment
        // machinery attaches the returned view.
        View view = inflater.inflate(R.layout.activity_micro_shop, null, false);

        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction("com.draviza.malls.distribut_change");
        mReceiver=new DistributChangeReceiver();
        // Registered on the host activity, so onDestroy must unregister it through getActivity()
        // while that activity is still reachable.
        getActivity().registerReceiver(mReceiver,intentFilter);
        super.init(view);

        return view;
    }

    //分销变动的广播接收,收到后刷新数据
    class DistributChangeReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            // Guards the refresh on the exact action string, so only the distribution-change
            // broadcast reloads both the header and page 1.
            if(intent.getAction().equals("com.draviza.malls.distribut_change")){
                refreshData();
            }


        }
    }
    @Override
    public void initSubView(View view) {
        refreshRecyclerView=view.findViewById(R.id.super_recycler_view);
        // Two columns; this fragment is passed as both the refresh and load-more listener, so
        // swipes route to onRefresh and onLoadMore.
        refreshRecyclerView.init(new GridLayoutManager(getActivity(), 2), this, this);
        Drawable drawable = getResources().getDrawable(R.drawable.divider_grid_normal_shape);
        refreshRecyclerView.addItemDecoration(new DividerGridItemDecoration(drawable));
        refreshRecyclerView.setRefreshEnabled(true);
        refreshRecyclerView.setLoadingMoreEnable(true);
        // The header is inflated on its own and attached through SmartRecyclerAdapter, so it
        // scrolls with the grid. Its views must be looked up from headerView, not from the
        // fragment's root view.
        View headerView= LayoutInflater.from(getActivity()).inflate(R.layout.spmicro_shop_header,null);
        storeBanner = headerView.findViewById(R.id.store_banner);
        storeImg = headerView.findViewById(R.id.store_img);
        stayUpperShelfGoodsLl = headerView.findViewById(R.id.all_goods_ll);
        hasGoodsLl = headerView.findViewById(R.id.has_goods_ll);
        storeNameTv = headerView.findViewById(R.id.store_name_tv);
        stayUpperShelfGoodsTv = headerView.findViewById(R.id.all_goods_tv);
        newGoodsTv = headerView.findViewById(R.id.new_goods_tv);
        addShopTv=headerView.findViewById(R.id.add_shop_tv);
        emptyLstv=headerView.findViewById(R.id.empty_lstv);

        // Starts empty so the adapter has a list before the first response arrives.
        storeGoods=new ArrayList<>();
        mAdapter=new SPMicroShopGoodAdapter(getActivity(),storeGoods);
        // Wraps the goods adapter only to add the header row above the grid items.
        SmartRecyclerAdapter adapter=new SmartRecyclerAdapter(mAdapter);
        adapter.setHeaderView(headerView);
        refreshRecyclerView.setAdapter(adapter);



    }

    @Override
    public void initEvent() {
        stayUpperShelfGoodsLl.setOnClickListener(this);
        hasGoodsLl.setOnClickListener(this);
        addShopTv.setOnClickListener(this);
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        refreshData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.add_shop_tv:
            // Falls through, so add_shop_tv and all_goods_ll open the same list screen.
            case R.id.all_goods_ll:
                Intent intent=new Intent(getContext(),SPDistributeListActivity.class);
                intent.putExtra("hasshop",true);
                startActivity(intent);
                break;
            case R.id.has_goods_ll:
                startActivity(new Intent(getContext(),SPMicroShopDistributeActivity.class));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI so share flows started from this page receive
        // their outcome.
        UMShareAPI.get(getContext()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void onLoadMore() {
        loadMoreData();
    }
    public void refreshData(){
                // Page 1 is requested again, so the earlier list is dropped rather than appended
                // to.
                mPageIndex=1;
                showLoadingSmallToast();
                RequestParams params=new RequestParams();
                params.put("p",mPageIndex);
                // Runs the header request alongside the goods request. Both hide the loading toast
                // and stop the refresh spinner, so whichever finishes last leaves them off.
                setStoreDetails();
                SPPersonRequest.getDistributionStoreGoods(params, new SPSuccessListener() {
                    @Override
                    public void onRespone(String msg, Object result) {
                        hideLoadingSmallToast();
                        refreshRecyclerView.setRefreshing(false);
                        if (result!=null){
                            // A null result leaves both the grid and the empty view as they were.
                            storeGoods =(List<SPStoreGood>) result;
                            mAdapter.updateData(storeGoods);
                            if (storeGoods!=null&&storeGoods.size()>0){
                                emptyLstv.setVisibility(View.GONE);
                            }else {
                                emptyLstv.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }, new SPFailuredListener() {
                    @Override
                    public void onRespone(String errMsg, int errorNo) {
                        hideLoadingSmallToast();
                        refreshRecyclerView.setRefreshing(false);
                        showFailedToast(errMsg);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        setStoreDetails();
    }

    private void refreshView(SPStoreInfo storeInfo){


        // Avatar loaded from SPMobileConstants.KEY_HEAD_PIC, with the default head image as
        // placeholder.
        Glide.with(this).load(SPMobileConstants.KEY_HEAD_PIC).fitCenter()
                .placeholder(R.drawable.person_default_head).diskCacheStrategy(DiskCacheStrategy.ALL).into(storeImg);
        // Appending "" turns the count into a String, so setText shows the number instead of
        // treating it as a resource id.
        stayUpperShelfGoodsTv.setText(storeInfo.getWaitAdd() + "");
        newGoodsTv.setText(storeInfo.getHadAdd() + "");
        // getStorePic() is dereferenced here and below; an empty store name is shown as an empty
        // label.
        String storeName = SPStringUtils.isEmpty(storeInfo.getStorePic().getStoreName()) ? "" : storeInfo.getStorePic().getStoreName();
        storeNameTv.setText(storeName);
        // Stays empty when the store has no image, so getTotalUrl is only applied to a real path.
        String imgUrl = "";
        if (!SPStringUtils.isEmpty(storeInfo.getStorePic().getStoreImg()))
            imgUrl = SPUtils.getTotalUrl(storeInfo.getStorePic().getStoreImg());
        Glide.with(this).load(imgUrl).placeholder(R.drawable.my_store_bg).diskCacheStrategy(DiskCacheStrategy.ALL).into(storeBanner);

    }
    public void loadMoreData(){
                // Raised before the request; the callbacks below roll it back when the page adds
                // nothing.
                mPageIndex++;
                RequestParams params=new RequestParams();
                params.put("p",mPageIndex);
                SPPersonRequest.getDistributionStoreGoods(params, new SPSuccessListener() {
                    @Override
                    public void onRespone(String msg, Object result) {
                        refreshRecyclerView.setLoadingMore(false);
                        // A page is accepted only if it is a non-empty ArrayList. Anything else
                        // counts as the end and undoes the page step.
                        if (result!=null&&result instanceof ArrayList&&((ArrayList)result).size()>0){
                            List<SPStoreGood> list=(List<SPStoreGood>) result;
                            storeGoods.addAll(list);
                            mAdapter.updateData(storeGoods);
                        }else {
                            mPageIndex--;
                        }
                    }
                }, new SPFailuredListener() {
                    @Override
                    public void onRespone(String errMsg, int errorNo) {
                        refreshRecyclerView.setLoadingMore(false);
                        showFailedToast(errMsg);
                        mPageIndex--;
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView, on the same host activity.
        getActivity().unregisterReceiver(mReceiver);
    }

    private void setStoreDetails(){
        SPPersonRequest.getDistributionStore(new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object result) {
                hideLoadingSmallToast();
                refreshRecyclerView.setRefreshing(false);
                // The result is assumed to be an SPStoreInfo, and refreshView reads its counts and
                // store picture.
                storeInfo =(SPStoreInfo)result;
                refreshView(storeInfo);
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String errMsg, int errorNo) {
                hideLoadingSmallToast();
                refreshRecyclerView.setRefreshing(false);
                showFailedToast(errMsg);
            }
        });
    }
}
