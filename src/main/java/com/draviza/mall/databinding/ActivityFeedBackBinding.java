/*
 * Wraps the feedback screen layout in an object with typed references to its views. inflate builds
 * the view tree from R.layout.activity_feed_back, adds it to a parent only when asked, and passes
 * it to bind. bind looks up eight required child views by id and throws as soon as one is missing.
 * The finished object holds the root LinearLayout plus the eight child references, and getRoot
 * hands back that root. Callers either go through inflate, or call bind directly on a tree that
 * was already inflated.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.draviza.mall.widgets.TitleBar;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llImgs;

  @NonNull
  public final RecyclerView picGrid;

  @NonNull
  public final TitleBar titleView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvServiceTitle;

  private ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull ImageView addImg,
      @NonNull EditText etContent, @NonNull EditText etPhone, @NonNull LinearLayout llImgs,
      @NonNull RecyclerView picGrid, @NonNull TitleBar titleView, @NonNull TextView tvNumber,
      @NonNull TextView tvServiceTitle) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.llImgs = llImgs;
    this.picGrid = picGrid;
    this.titleView = titleView;
    this.tvNumber = tvNumber;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build the root's layout
    // params from it without adding it. The addView below then attaches the root only on request,
    // and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so breaking out leaves id holding the first view that
    // was not found. findViewById searches the root and all its descendants, and any later lookups
    // are skipped.
    missingId: {
      id = R.id.addImg;
      ImageView addImg = rootView.findViewById(id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_imgs;
      LinearLayout llImgs = rootView.findViewById(id);
      if (llImgs == null) {
        break missingId;
      }

      id = R.id.picGrid;
      RecyclerView picGrid = rootView.findViewById(id);
      if (picGrid == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleBar titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = rootView.findViewById(id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast needs the tree's root to be a
      // LinearLayout, otherwise a ClassCastException is thrown.
      return new ActivityFeedBackBinding((LinearLayout) rootView, addImg, etContent, etPhone,
          llImgs, picGrid, titleView, tvNumber, tvServiceTitle);
    }
    // getResourceName turns the integer id into package:type/entry form, so if only et_phone is
    // missing, the message ends in id/et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
