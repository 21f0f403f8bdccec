/*
 * Binds the six required child views of the activity_order_logistics layout, rooted in a
 * NestedScrollView, to final typed fields. Both inflate overloads pass the inflated root to bind,
 * which finds each child by id in order. It then either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityOrderLogisticsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnCopy;

  @NonNull
  public final RecyclerView listLogistics;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final TextView tvExpressId;

  @NonNull
  public final TextView tvExpressName;

  /**
   * Reachable only from bind, which passes a non-null view for every argument.
   */
  private ActivityOrderLogisticsBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnCopy, @NonNull RecyclerView listLogistics,
      @NonNull LinearLayout llRecommend, @NonNull RecyclerView recommendList,
      @NonNull TextView tvExpressId, @NonNull TextView tvExpressName) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.listLogistics = listLogistics;
    this.llRecommend = llRecommend;
    this.recommendList = recommendList;
    this.tvExpressId = tvExpressId;
    this.tvExpressName = tvExpressName;
  }

  /**
   * Exposes the root with its concrete NestedScrollView type instead of the View declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root. Attaching, if asked for, happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderLogisticsBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out of this block with id still set to that lookup's id, so
    // the constructor is never called with a missing view.
    missingId: {
      id = R.id.btn_copy;
      MaterialButton btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.list_logistics;
      RecyclerView listLogistics = rootView.findViewById(id);
      if (listLogistics == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = rootView.findViewById(id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.recommend_list;
      RecyclerView recommendList = rootView.findViewById(id);
      if (recommendList == null) {
        break missingId;
      }

      id = R.id.tv_express_id;
      TextView tvExpressId = rootView.findViewById(id);
      if (tvExpressId == null) {
        break missingId;
      }

      id = R.id.tv_express_name;
      TextView tvExpressName = rootView.findViewById(id);
      if (tvExpressName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView; that case does not
      // produce the missing-view message.
      return new ActivityOrderLogisticsBinding((NestedScrollView) rootView, btnCopy, listLogistics,
          llRecommend, recommendList, tvExpressId, tvExpressName);
    }
    // Converts the remembered numeric id to its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
