/*
 * Binds the fragment_searchresult_right layout: a LinearLayout root plus twenty-two child views.
 * These are four RecyclerViews, two EditTexts, a SideBarLayout, an ImageView, two RelativeLayouts
 * and twelve TextViews, all held as typed final fields. Both inflate overloads inflate the layout
 * and pass the result to bind. bind looks up twenty-one children by id in a fixed order and reuses
 * the root itself as drawLayout. The first missing id aborts binding with an exception naming it,
 * so a returned object has every field set, and callers read the fields directly from then on.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.draviza.mall.widgets.sider.SideBarLayout;

public final class FragmentSearchresultRightBinding implements ViewBinding {
  /**
   * The same object as drawLayout; both are filled from the single root view handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView countryList;

  @NonNull
  public final TextView countrySelectTv;

  @NonNull
  public final TextView countryTv;

  /**
   * Not looked up by id: bind assigns the root view itself, so drawLayout and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout drawLayout;

  @NonNull
  public final ImageView finishSecondBtn;

  /**
   * higerPriceEt and lowerPriceEt are two separate EditTexts found by their own ids; both share a
   * type, so their argument order in the constructor call must match.
   */
  @NonNull
  public final EditText higerPriceEt;

  @NonNull
  public final EditText lowerPriceEt;

  @NonNull
  public final RecyclerView majorList;

  @NonNull
  public final TextView majorSelectTv;

  @NonNull
  public final TextView majorTv;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final RecyclerView rightCityRecyclerview;

  @NonNull
  public final RelativeLayout rightRlayout;

  /**
   * Typed as SideBarLayout; the generic findViewById in bind casts the view with id
   * right_side_index_bar to this class.
   */
  @NonNull
  public final SideBarLayout rightSideIndexBar;

  @NonNull
  public final RecyclerView schoolList;

  @NonNull
  public final TextView schoolSelectTv;

  @NonNull
  public final TextView schoolTv;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final TextView secondSureBtn;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final TextView titlePriceTv;

  @NonNull
  public final TextView titleSecondTv;

  /**
   * Takes twenty-two views plus the root in the exact order bind passes them. With twelve
   * TextViews and four RecyclerViews among the parameters, a reordering would compile and silently
   * swap which view a field refers to.
   */
  private FragmentSearchresultRightBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView countryList, @NonNull TextView countrySelectTv,
      @NonNull TextView countryTv, @NonNull LinearLayout drawLayout,
      @NonNull ImageView finishSecondBtn, @NonNull EditText higerPriceEt,
      @NonNull EditText lowerPriceEt, @NonNull RecyclerView majorList,
      @NonNull TextView majorSelectTv, @NonNull TextView majorTv, @NonNull TextView resetTv,
      @NonNull RecyclerView rightCityRecyclerview, @NonNull RelativeLayout rightRlayout,
      @NonNull SideBarLayout rightSideIndexBar, @NonNull RecyclerView schoolList,
      @NonNull TextView schoolSelectTv, @NonNull TextView schoolTv,
      @NonNull RelativeLayout secondLayout, @NonNull TextView secondSureBtn,
      @NonNull TextView sureTv, @NonNull TextView titlePriceTv, @NonNull TextView titleSecondTv) {
    this.rootView = rootView;
    this.countryList = countryList;
    this.countrySelectTv = countrySelectTv;
    this.countryTv = countryTv;
    this.drawLayout = drawLayout;
    this.finishSecondBtn = finishSecondBtn;
    this.higerPriceEt = higerPriceEt;
    this.lowerPriceEt = lowerPriceEt;
    this.majorList = majorList;
    this.majorSelectTv = majorSelectTv;
    this.majorTv = majorTv;
    this.resetTv = resetTv;
    this.rightCityRecyclerview = rightCityRecyclerview;
    this.rightRlayout = rightRlayout;
    this.rightSideIndexBar = rightSideIndexBar;
    this.schoolList = schoolList;
    this.schoolSelectTv = schoolSelectTv;
    this.schoolTv = schoolTv;
    this.secondLayout = secondLayout;
    this.secondSureBtn = secondSureBtn;
    this.sureTv = sureTv;
    this.titlePriceTv = titlePriceTv;
    this.titleSecondTv = titleSecondTv;
  }

  /**
   * Returns the LinearLayout root, identical to drawLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchresultRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, giving a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchresultRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; inflating with attach false keeps the returned
    // view as the layout root, which bind and the LinearLayout casts need.
    View root = inflater.inflate(R.layout.fragment_searchresult_right, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchresultRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves the id of the first missing view. With
      // country_list present but country_tv absent, the message names country_tv and no later id
      // is checked.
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

      // The root cast sits between lookups. If country_list, country_select_tv or country_tv is
      // missing, the block is left before this line. Otherwise a non-LinearLayout root throws
      // ClassCastException here, before finish_second_btn and the later ids are checked.
      LinearLayout drawLayout = (LinearLayout) rootView;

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

      id = R.id.lower_price_et;
      EditText lowerPriceEt = rootView.findViewById(id);
      if (lowerPriceEt == null) {
        break missingId;
      }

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

      id = R.id.right_rlayout;
      RelativeLayout rightRlayout = rootView.findViewById(id);
      if (rightRlayout == null) {
        break missingId;
      }

      id = R.id.right_side_index_bar;
      // The generic findViewById casts the result to SideBarLayout, so a view of another class
      // under this id throws ClassCastException instead of the missing-view exception.
      SideBarLayout rightSideIndexBar = rootView.findViewById(id);
      if (rightSideIndexBar == null) {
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

      id = R.id.sure_tv;
      TextView sureTv = rootView.findViewById(id);
      if (sureTv == null) {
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

      // Repeats the LinearLayout cast of the root; it already succeeded for drawLayout, so both
      // arguments receive the same instance.
      return new FragmentSearchresultRightBinding((LinearLayout) rootView, countryList,
          countrySelectTv, countryTv, drawLayout, finishSecondBtn, higerPriceEt, lowerPriceEt,
          majorList, majorSelectTv, majorTv, resetTv, rightCityRecyclerview, rightRlayout,
          rightSideIndexBar, schoolList, schoolSelectTv, schoolTv, secondLayout, secondSureBtn,
          sureTv, titlePriceTv, titleSecondTv);
    }
    // Only reachable through a break, so id names a view absent from the tree. getResourceName
    // turns it into a readable name, e.g. one ending in "id/title_second_tv" if that last lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
