/*
 * Fragment dialog that shows a circular progress ring with an animated percentage and ends in a
 * success state. newInstance stores a type in the arguments. initView binds the views, and
 * initData reads the type, switches the label for type 2 and resets progress to zero, so it relies
 * on the views being bound first. Callers then feed setProgress and finish with updateState.
 * Tapping the label reports a cancel only while it reads the cancel string.
 */
package com.draviza.mall.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draviza.mall.R;
import com.draviza.mall.base.fragment.BaseDialogJFragment;
import com.draviza.mall.widgets.ProgressView.AnimTextView;
import com.draviza.mall.widgets.ProgressView.MagicProgressCircle;

import com.draviza.mall.listener.ProgressCancelListener;

public class ProgressDialogFragment extends BaseDialogJFragment {

    /**
     * Read from the arguments in initData, and -1 when missing; only types 0 and 2 let setProgress
     * move the ring.
     */
    private int type;

    private ProgressCancelListener cancelListener;
    private RelativeLayout parentLayout;
    private AnimTextView animText;
    private ImageView iconView;
    private TextView progressText;
    private MagicProgressCircle progressCircle;

    public void setCancelListener(ProgressCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public static ProgressDialogFragment newInstance(int type) {
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Ignored once updateState has hidden the percentage text, so late updates cannot redraw the
     * ring after completion.
     */
    public void setProgress(float percentProgress) {
        if(type == 0 || type == 2) {
            if (animText.getVisibility() == View.VISIBLE) {
                progressCircle.setSmoothPercent(percentProgress);
                animText.setSmoothPercent(percentProgress);
            }
        }
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        type = bundle.getInt("type", -1);
        if(type == 2) {
            progressText.setText("下载中");
        }
        setProgress(0);
    }

    @Override
    public void initView(View rootView) {
        parentLayout = rootView.findViewById(R.id.parent);
        progressCircle = rootView.findViewById(R.id.mpc);
        animText = rootView.findViewById(R.id.atv);
        iconView = rootView.findViewById(R.id.aiv);
        progressText = rootView.findViewById(R.id.progress_text);
        progressText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label doubles as a cancel button: it fires only while its text equals the
                // cancel string, so after initData or updateState rewrites it, taps do nothing.
                if(cancelListener != null && progressText.getText().toString().trim().equals(getResources().getString(R.string.cancel))) {
                    cancelListener.cancel();
                }
            }
        });
    }

    /**
     * Fills the ring to 1 for any code. Code 1 shows the icon and the upload-success text and
     * stays open; code 2 shows download-complete and dismisses after 1000 ms.
     */
    public void updateState(int success) {
        progressCircle.setSmoothPercent(1);
        animText.setSmoothPercent(1);
        if ( success == 1) {
            animText.setVisibility(View.GONE);
            iconView.setVisibility(View.VISIBLE);
            progressText.setText("上传成功");
        } else if(success == 2) {
            animText.setVisibility(View.GONE);
            iconView.setVisibility(View.VISIBLE);
            progressText.setText("下载完成");
            parentLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            },1000);
        }
    }



    @Override
    public int getLayoutId() {
        return R.layout.fragment_progress;
    }
}
