/*
 * Shows a bottom-anchored, full-width dialog with two wheel pickers, a start and an end, both
 * filled from DateUtil.getYearList() and given one shared style. The confirm button passes both
 * selected strings to the registered ClickListener, and the cancel button only dismisses. All view
 * lookup and wiring happens in onCreate, after setUpWindow has sized the window. A listener set
 * later via setListener is still used, because the click handler reads the field at click time.
 */
package com.draviza.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.draviza.mall.R;
import com.draviza.mall.utils.DateUtil;
import com.draviza.mall.utils.LogUtils;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;
import com.wx.wheelview.widget.WheelView.Skin;
import com.wx.wheelview.widget.WheelView.WheelViewStyle;

import java.util.List;

public class EducationCheckTimeDialog extends Dialog {

    private WheelView<String> mWheelView;
    private View sureBtn, cancelBtn;
    /**
     * May stay null; the confirm handler checks it and then does nothing.
     */
    private ClickListener listener;
    private WheelView<String> wheelEndView;

    public EducationCheckTimeDialog(Context context) {
        super(context);
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById on a Dialog searches this content view, so every lookup below must run
        // after this call.
        setContentView(R.layout.dialog_time_check);
        setUpWindow();
        sureBtn = findViewById(R.id.dialog_sure_tv);
        cancelBtn = findViewById(R.id.dialog_cancel_tv);
        mWheelView = findViewById(R.id.wheelview_start);
        wheelEndView = findViewById(R.id.wheelview_end);
        List<String> yearList = DateUtil.getYearList();
        // One style instance is applied to both wheels, so changing a field here changes both
        // pickers.
        WheelViewStyle style = new WheelViewStyle();
        style.backgroundColor = Color.TRANSPARENT;
        style.textColor = Color.BLACK;
        style.holoBorderColor = ContextCompat.getColor(getContext(), R.color.dialog_wheel_line);
        style.selectedTextColor = ContextCompat.getColor(getContext(), R.color.certification_pop_btn);
        style.textAlpha = 0.5f;
        style.textSize = 13;
        style.selectedTextSize = 16;
        mWheelView.setStyle(style);
        mWheelView.setSelection(120);
        mWheelView.setWheelAdapter(new ArrayWheelAdapter(getContext()));
        // The same list is given to both wheels, so the start and end pickers offer identical
        // choices.
        mWheelView.setWheelData(yearList);
        mWheelView.setSkin(Skin.None);

        wheelEndView.setWheelAdapter(new ArrayWheelAdapter(getContext()));
        wheelEndView.setWheelData(yearList);
        wheelEndView.setSkin(Skin.None);
        wheelEndView.setStyle(style);
        wheelEndView.setSelection(120);

        LogUtils.e("1111", " mWheelView.getWheelCount();" + mWheelView.getWheelCount());

        LogUtils.e("1111", " mWheelView.getWheelCount();" + mWheelView.getSelectionItem());

        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does not dismiss the dialog; closing it after a choice is left to the
                // listener.
                if (listener != null) {
                    // The two values are passed as the wheels return them, with no ordering check
                    // between start and end.
                    listener.clickEducation(mWheelView.getSelectionItem(), wheelEndView.getSelectionItem());
                }
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * Spans the full width at the bottom, with a transparent window background so only the
     * layout's own drawing shows; a tap outside cancels the dialog.
     */
    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setBackgroundDrawableResource(android.R.color.transparent);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Receives the selected start item first and the end item second.
     */
    public interface ClickListener {
        void clickEducation(String startTime, String endTime);
    }
}
