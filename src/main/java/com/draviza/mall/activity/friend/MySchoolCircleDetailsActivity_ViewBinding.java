/*
 * A ButterKnife view binding for MySchoolCircleDetailsActivity: it fills easeChatPrimaryMenu from
 * the layout and clears it again on unbind.
 */
package com.draviza.mall.activity.friend;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draviza.mall.R;
import com.hyphenate.easeui.modules.chat.EaseChatPrimaryMenu;

public class MySchoolCircleDetailsActivity_ViewBinding implements Unbinder {
    private MySchoolCircleDetailsActivity target;

    public MySchoolCircleDetailsActivity_ViewBinding(MySchoolCircleDetailsActivity target) {
        // Without an explicit source view, the binding looks the view up in the activity window's
        // decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MySchoolCircleDetailsActivity_ViewBinding(MySchoolCircleDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the layout lacks this id or the view is not an
        // EaseChatPrimaryMenu.
        target.easeChatPrimaryMenu = Utils.findRequiredViewAsType(source, R.id.easechat_menue_myschool, "field 'easeChatPrimaryMenu'", EaseChatPrimaryMenu.class);
    }

    @Override
    public void unbind() {
        MySchoolCircleDetailsActivity target = this.target;
        // A second unbind on the same binding throws, because the target is cleared on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.easeChatPrimaryMenu = null;
    }
}
