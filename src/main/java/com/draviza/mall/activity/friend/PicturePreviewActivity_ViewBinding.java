/*
 * Binds and clears PicturePreviewActivity's mVpImgs field. The one-argument constructor searches
 * the window's decor view. The two-argument constructor looks up R.id.viewpage in the given view
 * and fails if the view is missing or is not a ViewPager. unbind nulls the field and the target,
 * so a second call throws IllegalStateException.
 */
package com.draviza.mall.activity.friend;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draviza.mall.R;

public class PicturePreviewActivity_ViewBinding implements Unbinder {
    private PicturePreviewActivity target;

    @UiThread
    public PicturePreviewActivity_ViewBinding(PicturePreviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PicturePreviewActivity_ViewBinding(PicturePreviewActivity target, View source) {
        this.target = target;

        target.mVpImgs = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'mVpImgs'", ViewPager.class);
    }

    @Override
    public void unbind() {
        PicturePreviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVpImgs = null;
    }
}
