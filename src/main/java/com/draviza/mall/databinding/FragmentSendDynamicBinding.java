/*
 * Binds the fragment_send_dynamic layout, whose root is a RelativeLayout, to a holder that exposes
 * 32 of its descendant views as final public fields. inflate builds the tree and always hands it
 * to bind. bind looks each view up by id in a fixed order and stops at the first one not found. It
 * calls the private constructor only when all 32 are present. Callers therefore get either a
 * holder whose fields are all non-null or an exception naming the missing id, never a partly
 * filled holder.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Each field is looked up once in bind and never reassigned, so a view later removed from or
 * replaced in the tree stays referenced here unchanged.
 */
public final class FragmentSendDynamicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final TextView checkSync;

  /**
   * Typed as EditText, so bind fails with a ClassCastException if the layout declares a view under
   * et_content whose class is not an EditText.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView idCircle;

  /**
   * ShapeableImageView comes from the Material Components library, so the layout must use that
   * class or a subclass for img_forward and img_goods_cover, not a plain ImageView.
   */
  @NonNull
  public final ShapeableImageView imgForward;

  @NonNull
  public final ShapeableImageView imgGoodsCover;

  @NonNull
  public final ImageView ivCloseCircle;

  @NonNull
  public final ImageView ivCloseLocation;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivSyncCheck;

  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout llBtm;

  @NonNull
  public final LinearLayout llCircleInfo;

  /**
   * Declared as a RelativeLayout, unlike the LinearLayout fields around it; that is also the type
   * the lookup in bind checks, so code using it must treat it as one.
   */
  @NonNull
  public final RelativeLayout llLinkUrl;

  @NonNull
  public final LinearLayout llLocationInfo;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llSync;

  /**
   * Nothing in this holder sets an adapter or layout manager on this list; code that uses the
   * binding has to supply both.
   */
  @NonNull
  public final RecyclerView postListView;

  @NonNull
  public final RelativeLayout rlForward;

  @NonNull
  public final RelativeLayout rlTopParent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCircleTag;

  @NonNull
  public final TextView tvForwardContent;

  @NonNull
  public final TextView tvForwardName;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsStar;

  @NonNull
  public final TextView tvLocationTag;

  @NonNull
  public final TextView tvLogisticsStar;

  @NonNull
  public final TextView tvServiceStar;

  @NonNull
  public final TextView tvTeacherStar;

  /**
   * Private, so bind is the only way to create a holder; arguments arrive in the same order as the
   * lookups in bind, and each is stored as given.
   */
  private FragmentSendDynamicBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSend,
      @NonNull TextView checkSync, @NonNull EditText etContent, @NonNull ImageView idCircle,
      @NonNull ShapeableImageView imgForward, @NonNull ShapeableImageView imgGoodsCover,
      @NonNull ImageView ivCloseCircle, @NonNull ImageView ivCloseLocation, @NonNull ImageView ivImg,
      @NonNull ImageView ivLocation, @NonNull ImageView ivSyncCheck, @NonNull ImageView ivTopic,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout llBtm,
      @NonNull LinearLayout llCircleInfo, @NonNull RelativeLayout llLinkUrl,
      @NonNull LinearLayout llLocationInfo, @NonNull LinearLayout llScore,
      @NonNull LinearLayout llSync, @NonNull RecyclerView postListView,
      @NonNull RelativeLayout rlForward, @NonNull RelativeLayout rlTopParent,
      @NonNull TextView tvCancel, @NonNull TextView tvCircleTag,
      @NonNull TextView tvForwardContent, @NonNull TextView tvForwardName,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsStar,
      @NonNull TextView tvLocationTag, @NonNull TextView tvLogisticsStar,
      @NonNull TextView tvServiceStar, @NonNull TextView tvTeacherStar) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.checkSync = checkSync;
    this.etContent = etContent;
    this.idCircle = idCircle;
    this.imgForward = imgForward;
    this.imgGoodsCover = imgGoodsCover;
    this.ivCloseCircle = ivCloseCircle;
    this.ivCloseLocation = ivCloseLocation;
    this.ivImg = ivImg;
    this.ivLocation = ivLocation;
    this.ivSyncCheck = ivSyncCheck;
    this.ivTopic = ivTopic;
    this.layoutBottom = layoutBottom;
    this.llBtm = llBtm;
    this.llCircleInfo = llCircleInfo;
    this.llLinkUrl = llLinkUrl;
    this.llLocationInfo = llLocationInfo;
    this.llScore = llScore;
    this.llSync = llSync;
    this.postListView = postListView;
    this.rlForward = rlForward;
    this.rlTopParent = rlTopParent;
    this.tvCancel = tvCancel;
    this.tvCircleTag = tvCircleTag;
    this.tvForwardContent = tvForwardContent;
    this.tvForwardName = tvForwardName;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsStar = tvGoodsStar;
    this.tvLocationTag = tvLocationTag;
    this.tvLogisticsStar = tvLogisticsStar;
    this.tvServiceStar = tvServiceStar;
    this.tvTeacherStar = tvTeacherStar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received, cast to RelativeLayout; it is the top of the tree
    // that every other field lives under.
    return rootView;
  }

  @NonNull
  public static FragmentSendDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater creates no layout params for the root, so its layout_width and
    // layout_height take effect only once a parent supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives the same tree as attaching
    // directly, but keeps root pointing at the inflated layout rather than at the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.fragment_send_dynamic, parent, false);
    // attachToParent with a null parent reaches addView on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendDynamicBinding bind(@NonNull View rootView) {
    // The id of each view is recorded before its lookup, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.btn_send;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth; assigning to TextView throws ClassCastException if the view found has another type.
      TextView btnSend = rootView.findViewById(R.id.btn_send);
      if (btnSend == null) {
        // break leaves the labelled block, skipping every later lookup and the constructor call,
        // and lands on the code that reports id.
        break missingId;
      }

      id = R.id.check_sync;
      TextView checkSync = rootView.findViewById(R.id.check_sync);
      if (checkSync == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(R.id.et_content);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.id_circle;
      ImageView idCircle = rootView.findViewById(R.id.id_circle);
      if (idCircle == null) {
        break missingId;
      }

      id = R.id.img_forward;
      ShapeableImageView imgForward = rootView.findViewById(R.id.img_forward);
      if (imgForward == null) {
        break missingId;
      }

      id = R.id.img_goods_cover;
      ShapeableImageView imgGoodsCover = rootView.findViewById(R.id.img_goods_cover);
      if (imgGoodsCover == null) {
        break missingId;
      }

      id = R.id.iv_close_circle;
      ImageView ivCloseCircle = rootView.findViewById(R.id.iv_close_circle);
      if (ivCloseCircle == null) {
        break missingId;
      }

      id = R.id.iv_close_location;
      ImageView ivCloseLocation = rootView.findViewById(R.id.iv_close_location);
      if (ivCloseLocation == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(R.id.iv_location);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_sync_check;
      ImageView ivSyncCheck = rootView.findViewById(R.id.iv_sync_check);
      if (ivSyncCheck == null) {
        break missingId;
      }

      // Example: if every view up to ivSyncCheck is found but iv_topic is absent, id now holds
      // R.id.iv_topic, the break jumps out, and the exception names iv_topic even if later ids are
      // also missing.
      id = R.id.iv_topic;
      ImageView ivTopic = rootView.findViewById(R.id.iv_topic);
      if (ivTopic == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.ll_btm;
      LinearLayout llBtm = rootView.findViewById(R.id.ll_btm);
      if (llBtm == null) {
        break missingId;
      }

      id = R.id.ll_circle_info;
      LinearLayout llCircleInfo = rootView.findViewById(R.id.ll_circle_info);
      if (llCircleInfo == null) {
        break missingId;
      }

      id = R.id.ll_link_url;
      RelativeLayout llLinkUrl = rootView.findViewById(R.id.ll_link_url);
      if (llLinkUrl == null) {
        break missingId;
      }

      id = R.id.ll_location_info;
      LinearLayout llLocationInfo = rootView.findViewById(R.id.ll_location_info);
      if (llLocationInfo == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = rootView.findViewById(R.id.ll_score);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.ll_sync;
      LinearLayout llSync = rootView.findViewById(R.id.ll_sync);
      if (llSync == null) {
        break missingId;
      }

      id = R.id.post_list_view;
      RecyclerView postListView = rootView.findViewById(R.id.post_list_view);
      if (postListView == null) {
        break missingId;
      }

      // Lookups are independent of one another; reordering them changes only which id is reported
      // when several are absent.
      id = R.id.rl_forward;
      RelativeLayout rlForward = rootView.findViewById(R.id.rl_forward);
      if (rlForward == null) {
        break missingId;
      }

      id = R.id.rl_top_parent;
      RelativeLayout rlTopParent = rootView.findViewById(R.id.rl_top_parent);
      if (rlTopParent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_circle_tag;
      TextView tvCircleTag = rootView.findViewById(R.id.tv_circle_tag);
      if (tvCircleTag == null) {
        break missingId;
      }

      id = R.id.tv_forward_content;
      TextView tvForwardContent = rootView.findViewById(R.id.tv_forward_content);
      if (tvForwardContent == null) {
        break missingId;
      }

      id = R.id.tv_forward_name;
      TextView tvForwardName = rootView.findViewById(R.id.tv_forward_name);
      if (tvForwardName == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(R.id.tv_goods_name);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_star;
      TextView tvGoodsStar = rootView.findViewById(R.id.tv_goods_star);
      if (tvGoodsStar == null) {
        break missingId;
      }

      id = R.id.tv_location_tag;
      TextView tvLocationTag = rootView.findViewById(R.id.tv_location_tag);
      if (tvLocationTag == null) {
        break missingId;
      }

      id = R.id.tv_logistics_star;
      TextView tvLogisticsStar = rootView.findViewById(R.id.tv_logistics_star);
      if (tvLogisticsStar == null) {
        break missingId;
      }

      id = R.id.tv_service_star;
      TextView tvServiceStar = rootView.findViewById(R.id.tv_service_star);
      if (tvServiceStar == null) {
        break missingId;
      }

      id = R.id.tv_teacher_star;
      TextView tvTeacherStar = rootView.findViewById(R.id.tv_teacher_star);
      if (tvTeacherStar == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded; the cast requires the layout's top view to be
      // a RelativeLayout and throws ClassCastException otherwise.
      return new FragmentSendDynamicBinding((RelativeLayout) rootView, btnSend, checkSync, etContent,
          idCircle, imgForward, imgGoodsCover, ivCloseCircle, ivCloseLocation, ivImg, ivLocation,
          ivSyncCheck, ivTopic, layoutBottom, llBtm, llCircleInfo, llLinkUrl, llLocationInfo,
          llScore, llSync, postListView, rlForward, rlTopParent, tvCancel, tvCircleTag,
          tvForwardContent, tvForwardName, tvGoodsName, tvGoodsStar, tvLocationTag, tvLogisticsStar,
          tvServiceStar, tvTeacherStar);
    }
    // getResourceName turns the int id into text of the form package:type/entry, such as one
    // ending in id/tv_teacher_star, and throws Resources.NotFoundException if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract of bind; a layout variant
    // lacking one of these ids fails here at bind time, not later at field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
