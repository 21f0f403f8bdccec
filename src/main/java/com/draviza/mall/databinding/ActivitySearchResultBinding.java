/*
 * Binds the search-result layout, whose root is a DrawerLayout, to typed references for its drawer
 * panels, filters, lists and title controls. inflate expands R.layout.activity_search_result and
 * delegates to bind, which can also be called on an already inflated tree. bind looks the views up
 * one after another inside a labelled block. The first absent ID aborts the whole binding with an
 * exception, so an instance only exists with all fields set. The drawer is exposed twice, because
 * getRoot() and drawLayout return the same object.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.baselibrary.multi.MultiStateContainer;
import com.draviza.mall.R;
import com.draviza.mall.widgets.sider.SideBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySearchResultBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to DrawerLayout, which is the same object stored in
   * drawLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RecyclerView countryList;

  @NonNull
  public final TextView countrySelectTv;

  @NonNull
  public final TextView countryTv;

  /**
   * Not found by ID: bind assigns the root view itself, so drawer calls made through this field
   * and through getRoot() act on one object.
   */
  @NonNull
  public final DrawerLayout drawLayout;

  @NonNull
  public final ImageView finishSecondBtn;

  /**
   * Together with lowerPriceEt, these are the only fields here typed as EditText. searchEt below
   * is declared only as TextView.
   */
  @NonNull
  public final EditText higerPriceEt;

  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final EditText lowerPriceEt;

  @NonNull
  public final RecyclerView majorList;

  @NonNull
  public final TextView majorSelectTv;

  @NonNull
  public final TextView majorTv;

  @NonNull
  public final MultiStateContainer multiContainer;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView priceUpIv;

  @NonNull
  public final ImageView recommendIv;

  @NonNull
  public final TextView recommendTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final RecyclerView rightCityRecyclerview;

  @NonNull
  public final RelativeLayout rightDrawView;

  @NonNull
  public final RelativeLayout rightRlayout;

  @NonNull
  public final SideBarLayout rightSideIndexBar;

  @NonNull
  public final TextView salevolumeTv;

  @NonNull
  public final RecyclerView schoolList;

  @NonNull
  public final TextView schoolSelectTv;

  @NonNull
  public final TextView schoolTv;

  @NonNull
  public final TextView screenBtn;

  @NonNull
  public final ImageView searchClearIv;

  /**
   * Declared as TextView, so callers get only the TextView API from this field unless they cast.
   * The search-friend binding declares its search_et as EditText instead.
   */
  @NonNull
  public final TextView searchEt;

  @NonNull
  public final ImageView searchShowtypeBtn;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final TextView secondSureBtn;

  @NonNull
  public final TextView shopTv;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titlePriceTv;

  @NonNull
  public final TextView titleSecondTv;

  @NonNull
  public final RelativeLayout topEditLayout;

  @NonNull
  public final RelativeLayout topLayout;

  private ActivitySearchResultBinding(@NonNull DrawerLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView closeIv, @NonNull RecyclerView countryList,
      @NonNull TextView countrySelectTv, @NonNull TextView countryTv,
      @NonNull DrawerLayout drawLayout, @NonNull ImageView finishSecondBtn,
      @NonNull EditText higerPriceEt, @NonNull RecyclerView listContent,
      @NonNull EditText lowerPriceEt, @NonNull RecyclerView majorList,
      @NonNull TextView majorSelectTv, @NonNull TextView majorTv,
      @NonNull MultiStateContainer multiContainer, @NonNull TextView priceTv,
      @NonNull ImageView priceUpIv, @NonNull ImageView recommendIv, @NonNull TextView recommendTv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView resetTv,
      @NonNull RecyclerView rightCityRecyclerview, @NonNull RelativeLayout rightDrawView,
      @NonNull RelativeLayout rightRlayout, @NonNull SideBarLayout rightSideIndexBar,
      @NonNull TextView salevolumeTv, @NonNull RecyclerView schoolList,
      @NonNull TextView schoolSelectTv, @NonNull TextView schoolTv, @NonNull TextView screenBtn,
      @NonNull ImageView searchClearIv, @NonNull TextView searchEt,
      @NonNull ImageView searchShowtypeBtn, @NonNull RelativeLayout secondLayout,
      @NonNull TextView secondSureBtn, @NonNull TextView shopTv, @NonNull TextView sureTv,
      @NonNull LinearLayout titleLayout, @NonNull TextView titlePriceTv,
      @NonNull TextView titleSecondTv, @NonNull RelativeLayout topEditLayout,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.closeIv = closeIv;
    this.countryList = countryList;
    this.countrySelectTv = countrySelectTv;
    this.countryTv = countryTv;
    this.drawLayout = drawLayout;
    this.finishSecondBtn = finishSecondBtn;
    this.higerPriceEt = higerPriceEt;
    this.listContent = listContent;
    this.lowerPriceEt = lowerPriceEt;
    this.majorList = majorList;
    this.majorSelectTv = majorSelectTv;
    this.majorTv = majorTv;
    this.multiContainer = multiContainer;
    this.priceTv = priceTv;
    this.priceUpIv = priceUpIv;
    this.recommendIv = recommendIv;
    this.recommendTv = recommendTv;
    this.refreshLayout = refreshLayout;
    this.resetTv = resetTv;
    this.rightCityRecyclerview = rightCityRecyclerview;
    this.rightDrawView = rightDrawView;
    this.rightRlayout = rightRlayout;
    this.rightSideIndexBar = rightSideIndexBar;
    this.salevolumeTv = salevolumeTv;
    this.schoolList = schoolList;
    this.schoolSelectTv = schoolSelectTv;
    this.schoolTv = schoolTv;
    this.screenBtn = screenBtn;
    this.searchClearIv = searchClearIv;
    this.searchEt = searchEt;
    this.searchShowtypeBtn = searchShowtypeBtn;
    this.secondLayout = secondLayout;
    this.secondSureBtn = secondSureBtn;
    this.shopTv = shopTv;
    this.sureTv = sureTv;
    this.titleLayout = titleLayout;
    this.titlePriceTv = titlePriceTv;
    this.titleSecondTv = titleSecondTv;
    this.topEditLayout = topEditLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no container layout parameters and is not attached, so the
    // caller must add getRoot() to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters. Attaching
    // happens on the next lines, and attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be reported by name.
    int id;
    // The labelled block acts as a single failure exit. Every break jumps past the return to the
    // exception code, carrying the current value of id.
    missingId: {
      id = R.id.card_view;
      // findViewById searches rootView and its descendants and is generic, so the result is cast
      // to the declared type on assignment. A view with this ID but a different class throws
      // ClassCastException rather than being reported as missing.
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.country_list;
      RecyclerView countryList = rootView.findViewById(id);
      if (countryList == null) {
        break missingId;
      }

      id = R.id.country_select_tv;
      TextView countrySelectTv = rootView.findViewById(id);
      if (countrySelectTv == null) {
        break missingId;
      }

      id = R.id.country_tv;
      TextView countryTv = rootView.findViewById(id);
      if (countryTv == null) {
        break missingId;
      }

      // The root itself is the drawer, so there is nothing to look up or null-check. The unchecked
      // cast throws ClassCastException if the layout root is another type, before any later lookup
      // runs.
      DrawerLayout drawLayout = (DrawerLayout) rootView;

      id = R.id.finish_second_btn;
      ImageView finishSecondBtn = rootView.findViewById(id);
      if (finishSecondBtn == null) {
        break missingId;
      }

      id = R.id.higer_price_et;
      EditText higerPriceEt = rootView.findViewById(id);
      if (higerPriceEt == null) {
        break missingId;
      }

      id = R.id.list_content;
      RecyclerView listContent = rootView.findViewById(id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.lower_price_et;
      EditText lowerPriceEt = rootView.findViewById(id);
      if (lowerPriceEt == null) {
        break missingId;
      }

      // Example: if both major_list and reset_tv were absent, the block exits at this check with
      // id set to R.id.major_list. reset_tv is then never searched, so the message names only
      // major_list.
      id = R.id.major_list;
      RecyclerView majorList = rootView.findViewById(id);
      if (majorList == null) {
        break missingId;
      }

      id = R.id.major_select_tv;
      TextView majorSelectTv = rootView.findViewById(id);
      if (majorSelectTv == null) {
        break missingId;
      }

      id = R.id.major_tv;
      TextView majorTv = rootView.findViewById(id);
      if (majorTv == null) {
        break missingId;
      }

      id = R.id.multi_container;
      // The same cast-on-assignment rule applies to MultiStateContainer, SmartRefreshLayout and
      // SideBarLayout lookups. A matching ID with another view class fails with
      // ClassCastException, not with the missing-view message.
      MultiStateContainer multiContainer = rootView.findViewById(id);
      if (multiContainer == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.price_up_iv;
      ImageView priceUpIv = rootView.findViewById(id);
      if (priceUpIv == null) {
        break missingId;
      }

      id = R.id.recommend_iv;
      ImageView recommendIv = rootView.findViewById(id);
      if (recommendIv == null) {
        break missingId;
      }

      id = R.id.recommend_tv;
      TextView recommendTv = rootView.findViewById(id);
      if (recommendTv == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      TextView resetTv = rootView.findViewById(id);
      if (resetTv == null) {
        break missingId;
      }

      id = R.id.right_city_recyclerview;
      RecyclerView rightCityRecyclerview = rootView.findViewById(id);
      if (rightCityRecyclerview == null) {
        break missingId;
      }

      id = R.id.right_draw_view;
      RelativeLayout rightDrawView = rootView.findViewById(id);
      if (rightDrawView == null) {
        break missingId;
      }

      id = R.id.right_rlayout;
      RelativeLayout rightRlayout = rootView.findViewById(id);
      if (rightRlayout == null) {
        break missingId;
      }

      id = R.id.right_side_index_bar;
      SideBarLayout rightSideIndexBar = rootView.findViewById(id);
      if (rightSideIndexBar == null) {
        break missingId;
      }

      id = R.id.salevolume_tv;
      TextView salevolumeTv = rootView.findViewById(id);
      if (salevolumeTv == null) {
        break missingId;
      }

      id = R.id.school_list;
      RecyclerView schoolList = rootView.findViewById(id);
      if (schoolList == null) {
        break missingId;
      }

      id = R.id.school_select_tv;
      TextView schoolSelectTv = rootView.findViewById(id);
      if (schoolSelectTv == null) {
        break missingId;
      }

      id = R.id.school_tv;
      TextView schoolTv = rootView.findViewById(id);
      if (schoolTv == null) {
        break missingId;
      }

      id = R.id.screen_btn;
      TextView screenBtn = rootView.findViewById(id);
      if (screenBtn == null) {
        break missingId;
      }

      id = R.id.search_clear_iv;
      ImageView searchClearIv = rootView.findViewById(id);
      if (searchClearIv == null) {
        break missingId;
      }

      id = R.id.search_et;
      // The declared type is TextView, so any TextView subclass with this ID, an EditText
      // included, satisfies the lookup.
      TextView searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_showtype_btn;
      ImageView searchShowtypeBtn = rootView.findViewById(id);
      if (searchShowtypeBtn == null) {
        break missingId;
      }

      id = R.id.second_layout;
      RelativeLayout secondLayout = rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.second_sure_btn;
      TextView secondSureBtn = rootView.findViewById(id);
      if (secondSureBtn == null) {
        break missingId;
      }

      id = R.id.shop_tv;
      TextView shopTv = rootView.findViewById(id);
      if (shopTv == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = rootView.findViewById(id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_price_tv;
      TextView titlePriceTv = rootView.findViewById(id);
      if (titlePriceTv == null) {
        break missingId;
      }

      id = R.id.title_second_tv;
      TextView titleSecondTv = rootView.findViewById(id);
      if (titleSecondTv == null) {
        break missingId;
      }

      id = R.id.top_edit_layout;
      RelativeLayout topEditLayout = rootView.findViewById(id);
      if (topEditLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // rootView reaches the constructor twice, once cast here as the root and once as drawLayout,
      // so both fields share one object. Many adjacent parameters share a type, so this argument
      // order must match the constructor exactly; a swapped pair would still compile.
      return new ActivitySearchResultBinding((DrawerLayout) rootView, cardView, closeIv, countryList,
          countrySelectTv, countryTv, drawLayout, finishSecondBtn, higerPriceEt, listContent,
          lowerPriceEt, majorList, majorSelectTv, majorTv, multiContainer, priceTv, priceUpIv,
          recommendIv, recommendTv, refreshLayout, resetTv, rightCityRecyclerview, rightDrawView,
          rightRlayout, rightSideIndexBar, salevolumeTv, schoolList, schoolSelectTv, schoolTv,
          screenBtn, searchClearIv, searchEt, searchShowtypeBtn, secondLayout, secondSureBtn, shopTv,
          sureTv, titleLayout, titlePriceTv, titleSecondTv, topEditLayout, topLayout);
    }
    // Reached only through a break. At that point id holds the first ID whose lookup returned
    // null, and getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a layout lacking a required view fails at bind
    // time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
