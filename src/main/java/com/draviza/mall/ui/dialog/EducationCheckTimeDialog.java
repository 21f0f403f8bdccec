/*
 * Lets the user pick a start year and an end year on two wheels that share one year list, and
 * passes both selected strings to a TimeRangeListener. Unlike the sibling dialogs, it is shown as
 * itself. Its views are looked up in onCreate, so the wheels exist only after the dialog is first
 * shown. No ordering check between the two years is made.
 */
package com.draviza.mall.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.draviza.mall.R;
import com.draviza.mall.utils.TimeUtils;
import com.wx.wheelview.widget.WheelView;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.List;

public class EducationCheckTimeDialog extends Dialog {

    private WheelView<String> startWheel;
    private WheelView<String> endWheel;
    private View sureButton;
    private View cancelButton;
    private TimeRangeListener listener;

    public EducationCheckTimeDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Anchors the window to the bottom at full width and content height. The transparent
     * background lets the layout's own background show through.
     */
    private void configureWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setBackgroundDrawableResource(android.R.color.transparent);
        layoutParams.gravity = android.view.Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);
    }

    public void setListener(TimeRangeListener timeRangeListener) {
        this.listener = timeRangeListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_time_check);
        configureWindow();
        sureButton = findViewById(R.id.dialog_sure_tv);
        cancelButton = findViewById(R.id.dialog_cancel_tv);
        startWheel = findViewById(R.id.wheelview_start);
        endWheel = findViewById(R.id.wheelview_end);

        // Both wheels receive this same list instance.
        List<String> yearList = TimeUtils.getYearList();
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.backgroundColor = 0;
        style.textColor = Color.BLACK;
        style.holoBorderColor = ContextCompat.getColor(getContext(), R.color.txt_grey_99_color);
        style.selectedTextColor = ContextCompat.getColor(getContext(), R.color.black);
        style.textAlpha = 0.5f;
        style.textSize = 13;
        style.selectedTextSize = 16;

        startWheel.setWheelAdapter(new ArrayWheelAdapter(getContext()));
        startWheel.setWheelData(yearList);
        startWheel.setStyle(style);
        startWheel.setSkin(WheelView.Skin.None);

        // The start wheel opens on the first year and the end wheel on position 110 of the same
        // list.
        startWheel.setSelection(0);

        endWheel.setWheelAdapter(new ArrayWheelAdapter(getContext()));
        endWheel.setWheelData(yearList);
        endWheel.setSkin(WheelView.Skin.None);
        endWheel.setStyle(style);
        endWheel.setSelection(110);

        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null) {
                    // Passes the selected items unchanged; the two may name the same year, or the
                    // end may come before the start.
                    listener.onTimeRangeSelected(startWheel.getSelectionItem(),endWheel.getSelectionItem());
                }
                // Dismisses whether or not a listener is set.
                dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public interface TimeRangeListener {
        void onTimeRangeSelected(String startTime, String endTime);
    }
}
