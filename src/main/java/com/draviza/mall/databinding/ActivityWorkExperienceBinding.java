/*
 * Binds the activity_work_experience layout: a LinearLayout root whose ten required children (a
 * MaterialButton, two EditTexts, two ImageViews and five TextViews) become public final fields.
 * Callers either inflate the layout here or pass an existing tree to bind. Either way, bind
 * searches the tree for each ID in a fixed order and fails with a NullPointerException on the
 * first one it can't find. A returned binding therefore never holds a null field.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityWorkExperienceBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, which is what callers pass to setContentView or add
   * to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton delectBtn;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etOccupationName;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  private ActivityWorkExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton delectBtn, @NonNull EditText etCompany,
      @NonNull EditText etOccupationName, @NonNull ImageView ivEnd, @NonNull ImageView ivStart,
      @NonNull TextView tvCommit, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.delectBtn = delectBtn;
    this.etCompany = etCompany;
    this.etOccupationName = etOccupationName;
    this.ivEnd = ivEnd;
    this.ivStart = ivStart;
    this.tvCommit = tvCommit;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the root pick up layout params from
    // parent without being added yet, and keeps root as the layout's own top view.
    View root = inflater.inflate(R.layout.activity_work_experience, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkExperienceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported below.
    int id;
    // id is overwritten before each lookup, so after a break it names exactly the view that was
    // absent; later IDs are never checked once one fails.
    missingId: {
      id = R.id.delect_btn;
      MaterialButton delectBtn = rootView.findViewById(id);
      if (delectBtn == null) {
        break missingId;
      }

      id = R.id.et_company;
      EditText etCompany = rootView.findViewById(id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.et_occupation_name;
      EditText etOccupationName = rootView.findViewById(id);
      if (etOccupationName == null) {
        break missingId;
      }

      id = R.id.iv_end;
      ImageView ivEnd = rootView.findViewById(id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = rootView.findViewById(id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout and throws ClassCastException for
      // any other root.
      return new ActivityWorkExperienceBinding((LinearLayout) rootView, delectBtn, etCompany,
          etOccupationName, ivEnd, ivStart, tvCommit, tvEndTime, tvStartTime, tvTitle1, tvTitle2);
    }
    // Converts the failing integer ID to its resource name, so the exception text names the view
    // as it appears in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
