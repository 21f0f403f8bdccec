/*
 * Lists the coupons passed in the "coupons" extra, lets the user check at most one, and returns
 * the choice when a confirm label added to the title bar is tapped. initSubViews reads the extra
 * and builds the list and label, initData resets every check flag and fills the adapter or shows
 * the empty view, onItemClick keeps the selection single, and selectCoupon sets result code 104
 * and finishes.
 */
package com.draviza.mall.activity.person.order;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.draviza.mall.R;
import com.draviza.mall.activity.common.SPBaseActivity;
import com.draviza.mall.adapter.ListDividerItemDecoration;
import com.draviza.mall.adapter.SPOrderCouponListAdapter;
import com.draviza.mall.model.shop.SPCoupon;
import com.draviza.mall.widget.swipetoloadlayout.SuperRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用优惠券
 */
public class SPGroupOrderCouponListActivity extends SPBaseActivity implements SPOrderCouponListAdapter.ItemClickListener {
  private List<SPCoupon> coupons = new ArrayList<>();
  private SPOrderCouponListAdapter mAdapter;
  private SuperRefreshRecyclerView refreshRecyclerView;
  private TextView tvCommit;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    setCustomerTitle(true, true, "使用优惠券");

    super.onCreate(savedInstanceState);

    setContentView(R.layout.order_coupon_list);
    ButterKnife.bind(this);
    init();
  }

  @Override
  public void initSubViews() {
    if (getIntent() != null) {
      // The extra must be a serializable List of SPCoupon; if it is absent the list becomes null,
      // which initData and selectCoupon check for.
      coupons = (List<SPCoupon>) getIntent().getSerializableExtra("coupons");
    }
    refreshRecyclerView = (SuperRefreshRecyclerView) findViewById(R.id.super_recyclerview);
    View emptyView = findViewById(R.id.empty_lstv);
    refreshRecyclerView.setEmptyView(emptyView);
    refreshRecyclerView = (SuperRefreshRecyclerView) findViewById(R.id.super_recyclerview);
    refreshRecyclerView.init(new LinearLayoutManager(this), null, null);

    Drawable divider = getResources().getDrawable(R.drawable.divider_white_large);
    refreshRecyclerView.addItemDecoration(new ListDividerItemDecoration(divider));
    // Refresh and load-more are off because the whole list arrives with the intent.
    refreshRecyclerView.setRefreshEnabled(false);
    refreshRecyclerView.setLoadingMoreEnable(false);
    FrameLayout parent = (FrameLayout) findViewById(R.id.titlebar_normal_layout);

    tvCommit = new TextView(SPGroupOrderCouponListActivity.this);
    tvCommit.setText("确定");
    tvCommit.setTextColor(getResources().getColor(R.color.light_red));
    // The label fills the title bar's height and sits at its right edge; the 10 in padding and
    // margin is in pixels, while 16 is a text size in sp.
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    params.gravity = Gravity.RIGHT;
    tvCommit.setPadding(0, 0, 10, 0);
    params.setMargins(0, 0, 10, 0);
    tvCommit.setGravity(Gravity.CENTER_VERTICAL);
    tvCommit.setTextSize(16);
    parent.addView(tvCommit, params);
    mAdapter = new SPOrderCouponListAdapter(SPGroupOrderCouponListActivity.this, this);
    refreshRecyclerView.setAdapter(mAdapter);
  }

  @Override
  public void initEvent() {
    tvCommit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        selectCoupon();
      }
    });
  }

  @Override
  public void initData() {
    if (coupons != null && coupons.size() > 0) {
      for (SPCoupon coupon : coupons) {
        coupon.setIsCheck(false);
        // The limit text joins store name and use-type title with no separator, so "Shop" and "All
        // items" give "ShopAll items".
        coupon.setLimitStore(coupon.getStoreName() + coupon.getUseTypeTitle());
      }
      mAdapter.updateData(coupons);
      refreshRecyclerView.showData();
    } else {
      refreshRecyclerView.showEmpty();
    }
  }

  @Override
  public void onItemClick(SPCoupon coupon, boolean isCheck) {
    // Clearing every flag first keeps at most one coupon checked; the match below is by reference,
    // so only the same object held in coupons is set, and a click with isCheck false leaves none
    // checked.
    for (SPCoupon coupon1 : coupons) {
      coupon1.setIsCheck(false);
    }
    for (SPCoupon coupon2 : coupons) {
      if (coupon2 == coupon) {
        coupon2.setIsCheck(isCheck);
      }
    }
    mAdapter.updateData(coupons);
  }

  private void selectCoupon() {
    boolean isCheck = false;
    if (coupons != null) {
      // Each checked coupon overwrites the result, so if several were checked the last one in list
      // order would be returned.
      for (SPCoupon coupon : coupons) {
        if (coupon.isCheck()) {
          isCheck = true;
          Intent intent = new Intent();
          intent.putExtra("selectCoupon", coupon);
          setResult(104, intent);
        }
      }
    }
    if (!isCheck) {
      // With nothing checked the result code is still 104, so the absent selectCoupon extra is
      // what marks that no coupon was chosen.
      setResult(104, new Intent());
    }
    finish();
  }
}
