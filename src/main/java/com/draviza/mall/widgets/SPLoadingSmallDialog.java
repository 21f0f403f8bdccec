/*
 * Shows a small loading dialog whose image background is a frame animation. onCreate inflates the
 * layout and keeps the animation, then onStart and onStop run it only while the dialog is shown.
 */
package com.draviza.mall.widgets;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.draviza.mall.R;

/**
 * 小加载框
 */
public class SPLoadingSmallDialog extends AlertDialog {

    /**
     * Assigned in onCreate, which the dialog runs before onStart, so onStart and onStop can use
     * it.
     */
    private AnimationDrawable animation;

    public SPLoadingSmallDialog(Context context) {
        super(context, R.style.loadingDialogStyle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_small_dialog);
        ImageView imageView = findViewById(R.id.loading_imgv);
        // The cast needs the image's background in the layout to be an animation drawable; any
        // other drawable throws ClassCastException here.
        animation = (AnimationDrawable) imageView.getBackground();
    }

    @Override
    public void onStart() {
        super.onStart();
        animation.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        animation.stop();
    }
}
