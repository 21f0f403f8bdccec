/*
 * Finds each view that RealNameCertificationActivity marks with @BindView, by id inside a root
 * view, and assigns it to the matching field; unbind later sets those fields back to null.
 */
package com.draviza.mall.activity.friend;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draviza.mall.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

public class RealNameCertificationActivity_ViewBinding implements Unbinder {
  private RealNameCertificationActivity target;

  public RealNameCertificationActivity_ViewBinding(RealNameCertificationActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public RealNameCertificationActivity_ViewBinding(RealNameCertificationActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view has another
    // type, naming the field in the message, so a layout change that drops any of these ids fails
    // at bind time.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name_tv, "field 'editName'", EditText.class);
    target.editCard = Utils.findRequiredViewAsType(source, R.id.edit_idcard_tv, "field 'editCard'", EditText.class);
    target.idCardFrontImg = Utils.findRequiredViewAsType(source, R.id.idcard_iv, "field 'idCardFrontImg'", ImageView.class);
    target.idcardbg = Utils.findRequiredViewAsType(source, R.id.idcard_bg, "field 'idcardbg'", ImageView.class);
    target.commitTV = Utils.findRequiredViewAsType(source, R.id.commit_tv, "field 'commitTV'", TextView.class);
    // takeView is only used for its click listener, so it is kept as a plain View with no cast.
    target.takeView = Utils.findRequiredView(source, R.id.idcard_ll, "field 'takeView'");
  }

  @Override
  public void unbind() {
    RealNameCertificationActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.editName = null;
    target.editCard = null;
    target.idCardFrontImg = null;
    target.idcardbg = null;
    target.commitTV = null;
    target.takeView = null;
  }
}
