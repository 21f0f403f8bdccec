/*
 * Shows one collected product from the intent (thumbnail, name and price) above a two-column grid
 * of similar products that are fetched page by page. initView reads the SPCollect extra, fills the
 * header views, sets up the refreshing list with its adapter and requests the first page.
 * Pull-to-refresh resets the page to 1 and load-more increments it, and both go through
 * getRefresh, which shares the pagesize counter and rolls it back on failure. The intent must
 * carry the "data" extra, or initView throws when it reads the goods id from a null collect.
 */
package com.draviza.mall.activity.person;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.draviza.EMClient.section.base.BaseInitActivity;
import com.draviza.mall.R;
import com.draviza.mall.adapter.SPSimilarAdapter;
import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.person.SPPersonRequest;
import com.draviza.mall.model.SPProduct;
import com.draviza.mall.model.shop.SPCollect;
import com.draviza.mall.widget.swipetoloadlayout.OnLoadMoreListener;
import com.draviza.mall.widget.swipetoloadlayout.OnRefreshListener;
import com.draviza.mall.widget.swipetoloadlayout.SuperRefreshRecyclerView;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.draviza.mall.utils.SPCommonUtils;
import com.draviza.mall.utils.SPStringUtils;

import java.util.List;

public class SPSimilarActivity extends BaseInitActivity implements SPSimilarAdapter.OnItemClickListener,
        OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    @BindView(R.id.similar_list)
    SuperRefreshRecyclerView recyclerView;

    ImageView picImgv;

    TextView nameTxtv;

    TextView priceTxtv;

    Button similerBtn;

    Button delBtn;

    SPSimilarAdapter mAdapter;

    /**
     * One-based page number sent with each request; despite the name, it counts pages, not items.
     */
    private int pagesize = 1;

    private SPCollect mSPCollect;

    private String goodsId;


    /**
     * Puts the collect in the intent as a Serializable extra under "data", the key that initView
     * reads back.
     */
    public static void launch(Activity ctx, SPCollect collect) {
        Intent intent = new Intent(ctx, SPSimilarActivity.class);
        intent.putExtra("data", collect);
        ctx.startActivity(intent);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mSPCollect = (SPCollect) getIntent().getSerializableExtra("data");
        picImgv = (ImageView) findViewById(R.id.product_pic_imgv);
        nameTxtv = (TextView) findViewById(R.id.product_name_txtv);
        priceTxtv = (TextView) findViewById(R.id.product_price_txtv);
        // Builds the thumbnail URL with SPCommonUtils.getThumbnail from a format template and the
        // collected goods id.
        String imageString = SPCommonUtils.getThumbnail("https://www.mall.example//index.php?m=Api&c=Goods&a=goodsThumImages&width=%d&height=%d&goods_id=%s",
                mSPCollect.getGoodsID());
        // Glide shows the placeholder icon until the image loads, and DiskCacheStrategy.ALL caches
        // both the source and the resized image on disk.
        Glide.with(mContext).load(imageString)
                .fitCenter()
                .placeholder(R.drawable.icon_product_null).diskCacheStrategy(DiskCacheStrategy.ALL).into(picImgv);
        // Name and price replace the layout's text only when they are non-empty, so blank values
        // leave the layout defaults in place.
        if (!SPStringUtils.isEmpty(mSPCollect.getGoodsName())) {
            nameTxtv.setText(mSPCollect.getGoodsName());
        }
        if (!SPStringUtils.isEmpty(mSPCollect.getShopPrice())) {
            priceTxtv.setText(mSPCollect.getShopPrice());
        }
        // Sets up a two-column grid and registers this activity as both the refresh listener and
        // the load-more listener.
        recyclerView.init(new GridLayoutManager(this, 2), this, this);
        mAdapter = new SPSimilarAdapter(this, this);
        recyclerView.setAdapter(mAdapter);
        // Loads the first page at once, with pagesize still at 1.
        getRefresh();
    }

    @Override
    protected void initListener() {
        super.initListener();
        titleBar.setOnBackPressListener(view -> onBackPressed());
    }

    /**
     * Requests page pagesize of products similar to the collected goods. The same call serves the
     * first load, refresh and load-more, so both loading indicators are stopped whichever one
     * started it.
     */
    private void getRefresh() {
        SPPersonRequest.getGoodsSimilarList(pagesize, mSPCollect.getGoodsID(), new SPSuccessListener() {
            @Override
            public void onRespone(String response, Object obj) {
                // Unchecked cast: the success listener's object must be a List, and its items go
                // straight to the adapter's updateData.
                List list = (List) obj;
                mAdapter.updateData(list);
                recyclerView.setLoadingMore(false);
                recyclerView.setRefreshing(false);
            }
        },new SPFailuredListener() {
            @Override
            public void onRespone(String errorMsg, int errorType) {
                // Undoes the increment from onLoadMore so that the next load-more asks for the
                // same page again. For example, if a load-more from 2 to 3 fails, pagesize goes
                // back to 2. Page 1 is never lowered.
                if (pagesize > 1) {
                    pagesize--;
                }
                recyclerView.setLoadingMore(false);
                recyclerView.setRefreshing(false);
                Toast.makeText(SPSimilarActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_similar;
    }

    //==========================================================================================
    // ここから： recyclerView Callback
    //------------------------------------------------------------------------------------------
    @Override
    public void onRefresh() {
        // Goes back to the first page before reloading.
        pagesize = 1;
        getRefresh();
    }

    @Override
    public void onLoadMore() {
        // Advances the page before the request; getRefresh's failure branch steps it back.
        pagesize++;
        getRefresh();
    }

    /**
     * Both adapter callbacks are implemented with empty bodies, so tapping an item or its similar
     * button does nothing on this screen.
     */
    @Override
    public void onItemClick(SPProduct product) {

    }

    @Override
    public void onSimilarClick(SPProduct product) {

    }
    //------------------------------------------------------------------------------------------
    // ここまで： recyclerView Callback
    //==========================================================================================

}
