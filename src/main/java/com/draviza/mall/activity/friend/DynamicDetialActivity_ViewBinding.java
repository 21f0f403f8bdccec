/*
 * Connects the activity's @BindView fields to views in its layout and clears them again. The
 * one-argument constructor searches the activity's decor view, and the two-argument one looks up
 * each view id under the given root and assigns it to the matching field. unbind sets every field
 * back to null and may run only once per binding.
 */
package com.draviza.mall.activity.friend;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draviza.mall.R;
import com.draviza.mall.widget.CommentImgListView;
import com.draviza.mall.widget.ExpandTextView;
import com.draviza.mall.widget.FabulousImgListView;
import com.draviza.mall.widget.MultiImageView;
import com.hyphenate.easeui.modules.chat.EaseChatPrimaryMenu;
import com.hyphenate.easeui.widget.EaseImageView;

public class DynamicDetialActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private DynamicDetialActivity target;

  public DynamicDetialActivity_ViewBinding(DynamicDetialActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set for the lookups to find anything.
    this(target, target.getWindow().getDecorView());
  }

  public DynamicDetialActivity_ViewBinding(DynamicDetialActivity target, View source) {
    this.target = target;

    // findRequiredView throws an exception naming the field when the id is absent from the layout.
    // The AsType variant also casts the view to the given class.
    target.backBtn = Utils.findRequiredView(source, R.id.post_back_iv, "field 'backBtn'");
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.frcircle_usericon_iv, "field 'userIcon'", EaseImageView.class);
    target.usernameTv = Utils.findRequiredViewAsType(source, R.id.frcircle_username_tv, "field 'usernameTv'", TextView.class);
    target.contentTV = Utils.findRequiredViewAsType(source, R.id.frcircle_content_tv, "field 'contentTV'", ExpandTextView.class);
    target.multiImageView = Utils.findRequiredViewAsType(source, R.id.frcircle_content_imgs, "field 'multiImageView'", MultiImageView.class);
    target.releaseTimeTv = Utils.findRequiredViewAsType(source, R.id.frcircle_release_time_tv, "field 'releaseTimeTv'", TextView.class);
    target.delectTv = Utils.findRequiredViewAsType(source, R.id.fricircle_more_iv, "field 'delectTv'", TextView.class);
    target.fabulousImgListView = Utils.findRequiredViewAsType(source, R.id.faulous_view, "field 'fabulousImgListView'", FabulousImgListView.class);
    target.commentImgListView = Utils.findRequiredViewAsType(source, R.id.commentlist_view, "field 'commentImgListView'", CommentImgListView.class);
    target.chatPrimaryMenu = Utils.findRequiredViewAsType(source, R.id.easechat_menue, "field 'chatPrimaryMenu'", EaseChatPrimaryMenu.class);
    target.moreBtn = Utils.findRequiredViewAsType(source, R.id.fricircle_more_btn, "field 'moreBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    DynamicDetialActivity target = this.target;
    // A second unbind is an error, not a no-op, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.userIcon = null;
    target.usernameTv = null;
    target.contentTV = null;
    target.multiImageView = null;
    target.releaseTimeTv = null;
    target.delectTv = null;
    target.fabulousImgListView = null;
    target.commentImgListView = null;
    target.chatPrimaryMenu = null;
    target.moreBtn = null;
  }
}
