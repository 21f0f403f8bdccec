/*
 * Exposes the views of an item rooted at a LinearLayout: a MaterialButton, a RecyclerView, an
 * inner LinearLayout and a TextView. inflate creates the tree without attaching it, optionally
 * adds it to the given parent, then calls bind. bind finds each child by id in a fixed order and
 * throws on the first one that is absent. The binding only stores references and sets no listeners
 * or adapters; those are left to callers working through the public fields.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.button.MaterialButton;

public final class ItemProductShopDirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAllComment;

  /**
   * Typed as RecyclerView, so the view with id flex_course_parent must be one, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView flexCourseParent;

  @NonNull
  public final LinearLayout llCourseParent;

  @NonNull
  public final TextView tvCourseName;

  private ItemProductShopDirBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAllComment, @NonNull RecyclerView flexCourseParent,
      @NonNull LinearLayout llCourseParent, @NonNull TextView tvCourseName) {
    this.rootView = rootView;
    this.btnAllComment = btnAllComment;
    this.flexCourseParent = flexCourseParent;
    this.llCourseParent = llCourseParent;
    this.tvCourseName = tvCourseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductShopDirBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductShopDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_shop_dir, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductShopDirBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Checks run button, list, inner container, then title text. A missing view earlier in this
      // order hides any later one from the message.
      id = R.id.btn_all_comment;
      MaterialButton btnAllComment = rootView.findViewById(id);
      if (btnAllComment == null) {
        break missingId;
      }

      id = R.id.flex_course_parent;
      RecyclerView flexCourseParent = rootView.findViewById(id);
      if (flexCourseParent == null) {
        break missingId;
      }

      id = R.id.ll_course_parent;
      LinearLayout llCourseParent = rootView.findViewById(id);
      if (llCourseParent == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemProductShopDirBinding((LinearLayout) rootView, btnAllComment,
          flexCourseParent, llCourseParent, tvCourseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
