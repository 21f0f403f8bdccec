/*
 * Assigns SPMyShopSettingActivity's four text fields, shop image and submit button from the layout
 * by id, and sets them back to null on unbind.
 */
package com.draviza.mall.activity.person.distribution;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draviza.mall.R;

public class SPMyShopSettingActivity_ViewBinding implements Unbinder {
    private SPMyShopSettingActivity target;

    public SPMyShopSettingActivity_ViewBinding(SPMyShopSettingActivity target) {
        // With no view given, lookups start from the activity window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SPMyShopSettingActivity_ViewBinding(SPMyShopSettingActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is absent or the
        // view has a different type.
        target.shopNameEt = Utils.findRequiredViewAsType(source, R.id.shopName_et, "field 'shopNameEt'", EditText.class);
        target.realNameEt = Utils.findRequiredViewAsType(source, R.id.realName_et, "field 'realNameEt'", EditText.class);
        target.telEt = Utils.findRequiredViewAsType(source, R.id.tel_et, "field 'telEt'", EditText.class);
        target.qqEt = Utils.findRequiredViewAsType(source, R.id.qq_et, "field 'qqEt'", EditText.class);
        target.shopImg = Utils.findRequiredViewAsType(source, R.id.shop_img, "field 'shopImg'", ImageView.class);
        target.changeBtn = Utils.findRequiredViewAsType(source, R.id.change_btn, "field 'changeBtn'", TextView.class);
    }

    @Override
    public void unbind() {
        SPMyShopSettingActivity target = this.target;
        // target is cleared on the first call, so unbinding twice throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shopNameEt = null;
        target.realNameEt = null;
        target.telEt = null;
        target.qqEt = null;
        target.shopImg = null;
        target.changeBtn = null;
    }
}
