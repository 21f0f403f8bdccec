/*
 * Gives typed access to the views of the activity_edit_education layout, a LinearLayout root
 * holding ten TextViews. Both inflate methods end in bind, and bind can also be called on a root
 * that was inflated elsewhere. bind finds each view by id and builds an instance only when all ten
 * are present, so every public field is set once and is never null. If any view is absent, it
 * throws and names the missing id.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class ActivityEditEducationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delectBtn;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final TextView tvTag4;

  @NonNull
  public final TextView tvTime;

  private ActivityEditEducationBinding(@NonNull LinearLayout rootView, @NonNull TextView delectBtn,
      @NonNull TextView tvCommit, @NonNull TextView tvEducation, @NonNull TextView tvMajor,
      @NonNull TextView tvSchool, @NonNull TextView tvTag, @NonNull TextView tvTag2,
      @NonNull TextView tvTag3, @NonNull TextView tvTag4, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.delectBtn = delectBtn;
    this.tvCommit = tvCommit;
    this.tvEducation = tvEducation;
    this.tvMajor = tvMajor;
    this.tvSchool = tvSchool;
    this.tvTag = tvTag;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTag4 = tvTag4;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching, so the parent only supplies layout
    // parameters and the returned view is the layout's own root, which bind needs. Attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_edit_education, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditEducationBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup. When findViewById, which searches rootView and
    // its descendants, returns null, the break skips the return and leaves that id for the
    // message. Ids are checked in alphabetical order, so if tv_major and tv_time were both absent
    // only tv_major would be reported.
    missingId: {
      id = R.id.delect_btn;
      TextView delectBtn = rootView.findViewById(id);
      if (delectBtn == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_education;
      TextView tvEducation = rootView.findViewById(id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tv_major;
      TextView tvMajor = rootView.findViewById(id);
      if (tvMajor == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag3;
      TextView tvTag3 = rootView.findViewById(id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.tv_tag4;
      TextView tvTag4 = rootView.findViewById(id);
      if (tvTag4 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new ActivityEditEducationBinding((LinearLayout) rootView, delectBtn, tvCommit,
          tvEducation, tvMajor, tvSchool, tvTag, tvTag2, tvTag3, tvTag4, tvTime);
    }
    // For tv_time the message would read "Missing required view with ID:
    // com.draviza.mall:id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
