/*
 * Fills twenty view fields of AddEducationExperienceActivity by id and nulls the same twenty in
 * unbind, with the target field serving as the one-shot flag that makes a second unbind throw.
 * Each lookup is required, so if any id is missing from the layout, binding fails while the screen
 * opens rather than later with a null field.
 */
package com.draviza.mall.activity.friend;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draviza.mall.R;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.wx.wheelview.widget.WheelView;

/**
 * @description: 填写教育经历
 */
public class AddEducationExperienceActivity_ViewBinding implements Unbinder {
  private AddEducationExperienceActivity target;

  public AddEducationExperienceActivity_ViewBinding(AddEducationExperienceActivity target) {
    // Searching from the decor view means ids anywhere in the activity window are found, not only
    // those under one content view.
    this(target, target.getWindow().getDecorView());
  }

  public AddEducationExperienceActivity_ViewBinding(AddEducationExperienceActivity target,
      View source) {
    this.target = target;

    // The quoted field description only appears in the error raised when the id is absent or the
    // view has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.educationTv = Utils.findRequiredViewAsType(source, R.id.education_tv, "field 'educationTv'", TextView.class);
    target.educationIv = Utils.findRequiredViewAsType(source, R.id.education_iv, "field 'educationIv'", ImageView.class);
    target.schoolTv = Utils.findRequiredViewAsType(source, R.id.school_tv, "field 'schoolTv'", TextView.class);
    target.schoolIv = Utils.findRequiredViewAsType(source, R.id.school_iv, "field 'schoolIv'", ImageView.class);
    // majorTv is bound as an EditText, as are realnameEt and numberEt below, so turning those
    // layout widgets into plain TextViews would make binding fail.
    target.majorTv = Utils.findRequiredViewAsType(source, R.id.major_tv, "field 'majorTv'", EditText.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    // timell, cardLl and the three experience layouts are fetched without a type check and stored
    // as plain View, so any widget type is accepted for those ids.
    target.timell = Utils.findRequiredView(source, R.id.time_ll, "field 'timell'");
    target.timeIv = Utils.findRequiredViewAsType(source, R.id.time_iv, "field 'timeIv'", ImageView.class);
    target.commitTv = Utils.findRequiredViewAsType(source, R.id.commit_tv, "field 'commitTv'", TextView.class);
    // This id must hold a WheelView from the com.wx.wheelview library, and education_layout below
    // must be a LinearLayout.
    target.mWheelView = Utils.findRequiredViewAsType(source, R.id.wheelview_major, "field 'mWheelView'", WheelView.class);
    target.educationDialogView = Utils.findRequiredViewAsType(source, R.id.education_layout, "field 'educationDialogView'", LinearLayout.class);
    target.realnameEt = Utils.findRequiredViewAsType(source, R.id.edit_name_tv, "field 'realnameEt'", EditText.class);
    target.numberEt = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberEt'", EditText.class);
    target.idcardBg = Utils.findRequiredViewAsType(source, R.id.idcard_bg, "field 'idcardBg'", ImageView.class);
    target.idcardIv = Utils.findRequiredViewAsType(source, R.id.idcard_iv, "field 'idcardIv'", ImageView.class);
    target.cardLl = Utils.findRequiredView(source, R.id.idcard_ll, "field 'cardLl'");
    target.educationLayout = Utils.findRequiredView(source, R.id.experience_education_ll, "field 'educationLayout'");
    target.schoolLayout = Utils.findRequiredView(source, R.id.experience_school_ll, "field 'schoolLayout'");
    target.timeLayout = Utils.findRequiredView(source, R.id.experience_time_ll, "field 'timeLayout'");
  }

  @Override
  public void unbind() {
    AddEducationExperienceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes a repeated unbind stop at the null check
    // above instead of running again.
    this.target = null;

    target.titleBar = null;
    target.educationTv = null;
    target.educationIv = null;
    target.schoolTv = null;
    target.schoolIv = null;
    target.majorTv = null;
    target.timeTv = null;
    target.timell = null;
    target.timeIv = null;
    target.commitTv = null;
    target.mWheelView = null;
    target.educationDialogView = null;
    target.realnameEt = null;
    target.numberEt = null;
    target.idcardBg = null;
    target.idcardIv = null;
    target.cardLl = null;
    target.educationLayout = null;
    target.schoolLayout = null;
    target.timeLayout = null;
  }
}
