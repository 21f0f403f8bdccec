/*
 * Looks up the views of an SPCommentOrderActivity screen by resource id, casts each to its
 * expected widget type and stores it in the activity's fields, then clears those fields again on
 * unbind. One constructor searches the activity window's decor view, and the other searches any
 * root view it is given; both fill every field once. unbind drops the target and each bound field,
 * and a binding can be unbound only once.
 */
package com.draviza.mall.activity.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draviza.mall.R;
import com.draviza.mall.widget.NoScrollGridView;
import com.draviza.mall.widget.SPStarView;

public class SPCommentOrderActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind knows which activity's fields to clear; it becomes null after unbind, which
     * is how a repeated call is detected.
     */
    private SPCommentOrderActivity target;

    public SPCommentOrderActivity_ViewBinding(SPCommentOrderActivity target) {
        // The decor view holds the whole window content, so the activity's layout must already be
        // set when this runs, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public SPCommentOrderActivity_ViewBinding(SPCommentOrderActivity target, View source) {
        this.target = target;

        // Every lookup is required: if the id is absent from the layout or the view has another
        // type, Butter Knife throws, and the quoted string names the field in that error.
        target.EditLl = Utils.findRequiredViewAsType(source, R.id.Edit_ll, "field 'EditLl'", LinearLayout.class);
        target.productImg = Utils.findRequiredViewAsType(source, R.id.product_pic_imgv, "field 'productImg'", ImageView.class);
        target.productTxt = Utils.findRequiredViewAsType(source, R.id.product_name_txtv, "field 'productTxt'", TextView.class);
        target.commentEdit = Utils.findRequiredViewAsType(source, R.id.comment_content_edtv, "field 'commentEdit'", EditText.class);
        target.commentTxtNum = Utils.findRequiredViewAsType(source, R.id.limit_txtv, "field 'commentTxtNum'", TextView.class);
        target.picGrid = Utils.findRequiredViewAsType(source, R.id.picGrid, "field 'picGrid'", NoScrollGridView.class);
        target.addImg = Utils.findRequiredViewAsType(source, R.id.addImg, "field 'addImg'", ImageView.class);
        target.anonymousEvaluationRb = Utils.findRequiredViewAsType(source, R.id.anonymous_evaluation_rb, "field 'anonymousEvaluationRb'", ToggleButton.class);
        target.commentDescriptStarv = Utils.findRequiredViewAsType(source, R.id.comment_descript_starv, "field 'commentDescriptStarv'", SPStarView.class);
        target.commentDeliverStarv = Utils.findRequiredViewAsType(source, R.id.comment_deliver_starv, "field 'commentDeliverStarv'", SPStarView.class);
        target.commentServiceStarv = Utils.findRequiredViewAsType(source, R.id.comment_service_starv, "field 'commentServiceStarv'", SPStarView.class);
        target.commentGoodStarv = Utils.findRequiredViewAsType(source, R.id.comment_good_starv, "field 'commentGoodStarv'", SPStarView.class);
        target.comment_ll1 = Utils.findRequiredViewAsType(source, R.id.comment_ll1, "field 'comment_ll1'", LinearLayout.class);
        target.comment_ll2 = Utils.findRequiredViewAsType(source, R.id.comment_ll2, "field 'comment_ll2'", LinearLayout.class);
        // These three star views are bound in addition to the first four, so the layout must
        // contain all seven star ids.
        target.commentDescriptStarv2 = Utils.findRequiredViewAsType(source, R.id.comment_descript_starv2, "field 'commentDescriptStarv2'", SPStarView.class);
        target.commentDeliverStarv2 = Utils.findRequiredViewAsType(source, R.id.comment_deliver_starv2, "field 'commentDeliverStarv2'", SPStarView.class);
        target.commentServiceStarv2 = Utils.findRequiredViewAsType(source, R.id.comment_service_starv2, "field 'commentServiceStarv2'", SPStarView.class);
    }

    @Override
    public void unbind() {
        // Copying to a local lets the field be cleared before the target's views are nulled.
        SPCommentOrderActivity target = this.target;
        // A second unbind call lands here because the first one set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping each reference means the activity no longer holds its views once unbound.
        target.EditLl = null;
        target.productImg = null;
        target.productTxt = null;
        target.commentEdit = null;
        target.commentTxtNum = null;
        target.picGrid = null;
        target.addImg = null;
        target.anonymousEvaluationRb = null;
        target.commentDescriptStarv = null;
        target.commentDeliverStarv = null;
        target.commentServiceStarv = null;
        target.commentGoodStarv = null;
        target.comment_ll1 = null;
        target.comment_ll2 = null;
        target.commentDescriptStarv2 = null;
        target.commentDeliverStarv2 = null;
        target.commentServiceStarv2 = null;
    }
}
