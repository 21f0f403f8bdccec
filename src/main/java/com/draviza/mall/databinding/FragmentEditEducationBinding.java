/*
 * Wraps the inflated fragment_edit_education layout, whose root must be a LinearLayout, and holds
 * non-null references to nine TextViews found by ID. inflate inflates the layout, optionally
 * appends it to a parent, and passes the root to bind. bind checks the nine IDs in order and
 * either builds the object or throws, naming the first missing one.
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

public final class FragmentEditEducationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All nine fields are typed as TextView, so a layout that puts a widget under any of these IDs
   * that is neither a TextView nor a subclass of it fails bind with a ClassCastException.
   */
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

  private FragmentEditEducationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCommit,
      @NonNull TextView tvEducation, @NonNull TextView tvMajor, @NonNull TextView tvSchool,
      @NonNull TextView tvTag, @NonNull TextView tvTag2, @NonNull TextView tvTag3,
      @NonNull TextView tvTag4, @NonNull TextView tvTime) {
    this.rootView = rootView;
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

  /**
   * Equivalent to inflating with no parent and no attachment; the caller must add getRoot to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentEditEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, otherwise addView throws. Inflation
   * never attaches, so bind always gets the layout root, not the parent.
   */
  @NonNull
  public static FragmentEditEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditEducationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run from tv_commit through tv_time in this order. For example, if only tv_tag3 is
      // missing, six lookups succeed, the seventh breaks out, and tv_tag4 and tv_time are never
      // checked.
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

      // Reached only when all nine lookups are non-null; the cast then requires the root to be a
      // LinearLayout.
      return new FragmentEditEducationBinding((LinearLayout) rootView, tvCommit, tvEducation,
          tvMajor, tvSchool, tvTag, tvTag2, tvTag3, tvTag4, tvTime);
    }
    // Resolves the failing ID to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
