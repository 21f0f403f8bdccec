/*
 * Shows a paged list of distribution products, lets the user select some and sends the selected
 * goods ids to the server to add them to the user's shop. refreshData and loadMoreData build the
 * same SPProductCondition from shared fields (sort, order, keyword, category, brand, page):
 * refreshData restarts at page 1 and replaces the product list, while loadMoreData appends the
 * next page. Sort tabs, the search button and the filter drawer, whose choice reaches mHandler as
 * message 12, change those fields and then refresh. Each product's select flag (0 or 1) holds its
 * selection, and checkAll tracks whether the check-all button shows every product as selected.
 */
package com.draviza.mall.activity.person.distribution;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.ButterKnife;

import com.draviza.mall.R;
import com.draviza.mall.activity.common.SPBaseActivity;
import com.draviza.mall.ui.activity.shop.ProductDetailsActivity;
import com.draviza.mall.adapter.ListDividerItemDecoration;
import com.draviza.mall.adapter.SPDistributeListAdapter;
import com.draviza.mall.fragment.SPDistributeListFilterFragment;
import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.condition.SPProductCondition;
import com.draviza.mall.http.shop.SPShopRequest;
import com.draviza.mall.model.SPProduct;
import com.draviza.mall.widget.SPDistributeFilterTabView;
import com.draviza.mall.widget.swipetoloadlayout.OnLoadMoreListener;
import com.draviza.mall.widget.swipetoloadlayout.OnRefreshListener;
import com.draviza.mall.widget.swipetoloadlayout.SuperRefreshRecyclerView;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 *  分销商品页面
 */
public class SPDistributeListActivity extends SPBaseActivity implements SPDistributeFilterTabView.OnSortClickListener, SPDistributeListAdapter.OnItemClickListener, OnRefreshListener,
        OnLoadMoreListener, View.OnClickListener {

  private SPDistributeFilterTabView mFilterTabView;
  private SuperRefreshRecyclerView refreshRecyclerView;

  private DrawerLayout mDrawerLayout;//抽屉

  private SPDistributeListAdapter mAdapter;

  private View emptyView;//空的页面

  /**
   * -1 means no brand filter; only ids above 0 are put on the request condition.
   */
  private int brandId = -1; //品牌id
  /**
   * Empty until a sort tab is clicked, so the first request carries an empty orderby.
   */
  private String mSort = "";
  /**
   * Reset to 1 by refreshData, raised before each load-more request and lowered again if that
   * request fails.
   */
  private int mPageIndex = 1;//商品列表的页码
  private int mCategoryId = -1;//类别id
  private String keywords = "";//搜索关键词
  /**
   * Only the price tab toggles this; refreshView reads it to set the sort arrow.
   */
  private String mOrder = "asc";
  /**
   * The list the adapter shows and that every selection method scans. A refresh replaces it, and
   * loading more appends to it.
   */
  private List<SPProduct> products;//商品列表
  private Button checkAllBtn; //全选
  private TextView addTxt;//添加到店铺
  private EditText searchText;//搜索框
  private TextView searchBtn;//搜索按钮
  /**
   * Read from the "hasshop" intent extra and defaulting to false; addProduct refuses to send
   * anything while it is false.
   */
  private boolean hasshop;//用户是否开店
  /**
   * Mirrors the check-all button: set together with its checked or unchecked background.
   */
  boolean checkAll = false; //默认未选中

  @Override protected void onCreate(Bundle savedInstanceState) {
    setCustomerTitle(true, true, "分销商品列表");
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_spditribute_list);
    ButterKnife.bind(this);
    super.init();
  }
  @Override public void initSubViews() {
    if(getIntent() != null){
     hasshop = getIntent().getBooleanExtra("hasshop",false);
    }
    mFilterTabView = findViewById(R.id.filter_tabv);
    mFilterTabView.setOnSortClickListener(this);
    refreshRecyclerView = findViewById(R.id.super_recyclerview);
    emptyView = findViewById(R.id.empty_lstv);
    // A grid with one span lays products out as a single-column list.
    GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
    refreshRecyclerView.init(layoutManager, this, this);
    Drawable dd = getResources().getDrawable(R.drawable.divider_grid_product_list);
    refreshRecyclerView.addItemDecoration(new ListDividerItemDecoration(dd));
    refreshRecyclerView.setRefreshEnabled(true);
    refreshRecyclerView.setLoadingMoreEnable(true);
    mAdapter = new SPDistributeListAdapter(this, this,true);
    // The adapter gets an empty list up front so it has data before the first response arrives.
    products = new ArrayList<>();
    mAdapter.updateData(products);
    refreshRecyclerView.setAdapter(mAdapter);
    checkAllBtn = findViewById(R.id.check_all_btn);
    addTxt = findViewById(R.id.add_txt);
    searchText = findViewById(R.id.search_et);
    searchBtn = findViewById(R.id.search_btn);
    mDrawerLayout = findViewById(R.id.drawerlayout);
    // Hands mHandler to the filter fragment. mHandler reacts to message 12 by applying a category
    // or brand filter.
    SPDistributeListFilterFragment.getInstance(mHandler);
  }
  @Override public void initEvent() {
    searchBtn.setOnClickListener(this);
    checkAllBtn.setOnClickListener(this);
    addTxt.setOnClickListener(this);
  }
  /**
   * Back first closes the right-hand filter drawer if it is open, and only finishes the activity
   * when it is closed.
   */
  @Override public void dealBack() {
    if (mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
      mDrawerLayout.closeDrawers();
    } else {
      finish();
    }
  }
  @Override public void initData() {
    refreshData();
  }
  @Override public boolean isDealBack() {
    return true;
  }
  @Override public void onRefresh() {
    refreshData();
  }
  @Override public void onLoadMore() {
    loadMoreData();
  }
  /**
   * Rebuilds the query from page 1. On success every product is reset to unselected and the
   * check-all button is cleared, because the list is new. An empty result hides the list, shows
   * the empty view and toasts instead of updating the adapter.
   */
  public void refreshData() {
    mPageIndex = 1;
    SPProductCondition productCondition = new SPProductCondition();
    if (mCategoryId > 0) {
      productCondition.categoryID = mCategoryId;
    }
    if (brandId > 0) {
      productCondition.brandID = brandId;
    }
    productCondition.orderby = mSort;
    productCondition.orderdesc = mOrder;
    productCondition.keyword = keywords;
    productCondition.page = mPageIndex;
    showLoadingSmallToast();
    SPShopRequest.getDistributeProductList(productCondition, new SPSuccessListener() {
      @Override public void onRespone(String msg, Object obj) {
        hideLoadingSmallToast();
        refreshRecyclerView.setRefreshing(false);
        // A null result becomes an empty list, so later loops over products never meet null.
        products =
            obj != null ? (List<SPProduct>) obj : new ArrayList<SPProduct>();
        if (products != null && products.size() > 0) {
          for (SPProduct product : products) {
            product.setSelect(0);
          }
          checkAllBtn.setBackgroundResource(R.drawable.icon_checkno);
          checkAll = false;
          mAdapter.updateData(products);
          refreshView();
          refreshRecyclerView.setVisibility(View.VISIBLE);
          emptyView.setVisibility(View.GONE);
        } else {
          showToast("没有搜到相关商品");
          refreshRecyclerView.setVisibility(View.GONE);
          emptyView.setVisibility(View.VISIBLE);
        }
      }
    }, new SPFailuredListener(this) {
      @Override public void onRespone(String msg, int errorno) {
        hideLoadingSmallToast();
        refreshRecyclerView.setRefreshing(false);
        showFailedToast(msg);
      }
    });
  }
  /**
   * Requests the page after the current one. For example, after a refresh (page 1) the first
   * load-more asks for page 2. If it fails, the index drops back to 1, so the next attempt asks
   * for page 2 again.
   */
  public void loadMoreData() {
    mPageIndex++;
    SPProductCondition productCondition = new SPProductCondition();
    if (mCategoryId > 0) {
      productCondition.categoryID = mCategoryId;
    }
    if (brandId > 0) {
      productCondition.brandID = brandId;
    }
    productCondition.orderby = mSort;
    productCondition.orderdesc = mOrder;
    productCondition.keyword = keywords;
    productCondition.page = mPageIndex;
    SPShopRequest.getDistributeProductList(productCondition, new SPSuccessListener() {
      @Override public void onRespone(String msg, Object obj) {
        refreshRecyclerView.setLoadingMore(false);
        List<SPProduct> newsproducts =
            (List<SPProduct>) obj;
        if (newsproducts != null && newsproducts.size() > 0) {
          for (SPProduct product : newsproducts) {
            product.setSelect(0);
          }
          // Appending to the same list keeps selections already made on earlier pages.
          products.addAll(newsproducts);
          mAdapter.updateData(products);
          refreshView();
        }
      }
    }, new SPFailuredListener(this) {
      @Override public void onRespone(String msg, int errorno) {
        refreshRecyclerView.setLoadingMore(false);
        showFailedToast(msg);
        mPageIndex--;
      }
    });
  }
  /**
   * Every tab except filter clears the search box, keywords, category and brand before setting its
   * sort field, and then refreshes. Only price flips mOrder; the other tabs keep the current
   * order. The filter tab just opens the drawer and returns without a request.
   */
  @Override public void onFilterClick(SPDistributeFilterTabView.ProductSortType type) {
    switch (type) {
      case composite:
        searchText.setText("");
        keywords = "";
        mCategoryId = -1;
        brandId = -1;
        mSort = "goods_id";
        break;
      case news:
        mCategoryId = -1;
        brandId = -1;
        searchText.setText("");
        keywords = "";
        mSort = "is_new";
        break;
      case salenum:
        mCategoryId = -1;
        brandId = -1;
        searchText.setText("");
        keywords = "";
        mSort = "sales_sum";
        break;
      case price:
        mCategoryId = -1;
        brandId = -1;
        searchText.setText("");
        keywords = "";
        mSort = "distribut";  // 根据佣金金额来排序
        // From the default "asc", the first price click sends "desc", and the next click sends
        // "asc" again.
        if (mOrder.equals("asc")) {
          mOrder = "desc";
        } else {
          mOrder = "asc";
        }
        break;

      case filter:
        openRightFilterView();

        return;
    }
    refreshData();
  }
  public void openRightFilterView() {
    mDrawerLayout.openDrawer(Gravity.RIGHT);
    // Unlocking the right drawer lets the user also drag it open or closed by gesture.
    mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.RIGHT);
  }
  //价格降序，升序
  public void refreshView() {
    // "desc" shows the sort view in its true state and anything else in its false state, so the
    // arrow follows mOrder after each load.
    if (mOrder.equals("desc")) {
      mFilterTabView.setSort(true);
    } else {
      mFilterTabView.setSort(false);
    }
  }
  @Override public void onItemClick(SPProduct product) {
    Intent it = new Intent(SPDistributeListActivity.this, ProductDetailsActivity.class);
    it.putExtra("GOODS_ID", product.getGoodsID());
    startActivity(it);
  }
  /**
   * Finds the product by reference, so only the same instance the adapter holds is updated. The
   * check-all state is then recomputed from the whole list.
   */
  @Override public void checkProductFromCart(SPProduct product, boolean checked) {
    for (SPProduct product1 : products) {
      if (product1 == product) {
        product1.setSelect(checked ? 1 : 0);
        if (isCheckAll()) {
          checkAllBtn.setBackgroundResource(R.drawable.icon_checked);
          checkAll = true;
        } else {
          checkAllBtn.setBackgroundResource(R.drawable.icon_checkno);
          checkAll = false;
        }
      }
    }
    mAdapter.updateData(products);
  }
  /**
   * 检査是不是全部都已经选上
   */
  private boolean isCheckAll() {
    // Returns true for an empty list, because no product is found with a 0 flag.
    boolean isCheck = true;
    for (SPProduct product : products) {
      if (product.getSelecte() == 0) { isCheck = false; }
    }
    return isCheck;
  }
  @Override public void onClick(View view) {
    switch (view.getId()){
      case R.id.check_all_btn:
        // With nothing loaded, check-all does nothing and keeps its current state.
        if (products == null || products.size() < 1) { return; }
        // Toggles all products together: if all are checked, every flag becomes 0; otherwise every
        // flag becomes 1.
        if (checkAll) {
          for (SPProduct product : products) {
            product.setSelect(0);
          }
          checkAll = false;
          checkAllBtn.setBackgroundResource(R.drawable.icon_checkno);
        } else {
          for (SPProduct product : products) {
            product.setSelect(1);
          }
          checkAll = true;
          checkAllBtn.setBackgroundResource(R.drawable.icon_checked);
        }
        mAdapter.updateData(products);

        break;
      case R.id.add_txt:
        addProduct();
        break;
      case R.id.search_btn:
        // The trimmed text becomes the keyword. A blank entry is rejected with a toast and no
        // request. The current sort, category and brand are kept.
        keywords = searchText.getText().toString().trim();
        if (keywords.equals("")) {
          showToast("请输入商品名称");
          return;
        }
        refreshData();
        break;
    }

  }
  /**
   * Collects the goods ids of products whose select flag is 1 and sends them as "goods_ids". With
   * no shop or no selection, it only shows a toast.
   */
  private void addProduct() {
    if(!hasshop){
      showToast("您还未开店");
    }else {
      List<String> idStr = new ArrayList<String>();
      for(SPProduct product:products){
        if(product.getSelect() ==1){
          idStr.add(product.getGoodsID());
        }
      }
      if(idStr.size()<1){
        showToast("您还没有选择商品");
        return;
      }
      RequestParams requestParams = new RequestParams();
      requestParams.put("goods_ids",idStr);
      SPShopRequest.addDistributeGoods(requestParams, new SPSuccessListener() {
        @Override public void onRespone(String msg, Object obj) {
          showSuccessToast(msg);
          //发广播给商品池刷新界面
          Intent it = new Intent("com.draviza.malls.distribut_change");
          // The broadcast action tells other screens the distribution goods changed. The following
          // refreshData reloads the list and clears every selection.
          sendBroadcast(it);
          refreshData();
        }
      }, new SPFailuredListener() {
        @Override public void onRespone(String msg, int errorno) {
          showFailedToast(msg);
        }
      });
    }

  }


  /**
   * Message 12 carries "label,id". If the label equals "全部分类", the id is a category id and the
   * brand filter is cleared. Any other label makes it a brand id and clears the category, so "X,7"
   * gives brandId 7 and mCategoryId -1. Sort and keywords are kept, and the drawer closes after
   * the refresh starts.
   */
  Handler mHandler = new Handler() {
    @Override public void handleMessage(Message msg) {
      if (msg.what == 12) {
        if (msg.obj != null) {
          String[] objArr = msg.obj.toString().split(",");
          if (objArr[0].equals("全部分类")) {
            mCategoryId = Integer.parseInt(objArr[1]);
            brandId = -1;
          } else {
            mCategoryId = -1;
            brandId = Integer.parseInt(objArr[1]);
          }
          refreshData();
          mDrawerLayout.closeDrawers();
        }
      }
    }
  };

  /**
   * Back works the same as dealBack: close the open filter drawer first, otherwise finish.
   */
  @Override public void onBackPressed() {
    if (mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
      mDrawerLayout.closeDrawers();
    } else {
      finish();
    }
  }
}
