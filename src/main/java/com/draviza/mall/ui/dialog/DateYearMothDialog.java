/*
 * Shows a bottom-anchored year and month wheel picker, titled by a constructor flag, and reports
 * "year-month". If the extra last year entry "至今" is picked, it reports that entry alone. initView
 * fills both wheels and wires the buttons. It also hides the month wheel while "至今" is selected.
 * As in the other wheel dialogs, the content lives in a separate Dialog field that show()
 * displays.
 */
package com.draviza.mall.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.draviza.mall.R;
import com.draviza.mall.utils.LogUtils;
import com.draviza.mall.utils.TimeUtils;
import com.wx.wheelview.widget.WheelView;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 年月对话框
 */
public class DateYearMothDialog extends Dialog {

    private Dialog dialog;
    private YearMonthSelectListener listener;
    /**
     * True picks the first title text, false the second; the flag affects nothing else.
     */
    private boolean startTime;
    private List<String> yearList;
    private List<String> monthList;
    public DateYearMothDialog(@NonNull Context context, boolean startTime) {
        super(context);
        this.startTime = startTime;
        dialog = new Dialog(context, R.style.DialogStyle);
        initView(context);
    }

    private HashMap<String, List<String>> buildYearMap() {
        HashMap<String, List<String>> yearMap = new HashMap<>();
        for (int i = 0; i < TimeUtils.getYearList().size(); i++) {
            yearMap.put(TimeUtils.getYearList().get(i), monthList);
        }
        return yearMap;
    }

    /**
     * Numeric months "1".."12", read by position when the result string is built.
     */
    private List<String> createMonthList() {
        List<String> l = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            l.add(i+"");
        }
        return l;
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_year_month, null);
        TextView titleTv = view.findViewById(R.id.dialog_title_tv);
        View sureTv = view.findViewById(R.id.dialog_sure_tv);
        View cancelTv = view.findViewById(R.id.dialog_cancel_tv);
        WheelView<String> yearWheelView = view.findViewById(R.id.wheelview_year);
        WheelView<String> monthWheelView = view.findViewById(R.id.wheelview_moth);
        monthList = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            monthList.add(i+"");
        }
        yearList = TimeUtils.getCurYearList();
        // Appended after the years, so "至今" is the last item; the selection listener and the
        // confirm handler compare against this exact string.
        yearList.add("至今");
        if (startTime) {
            titleTv.setText("入职时间");
        } else {
            titleTv.setText("离职时间");
        }
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.backgroundColor = 0;
        style.textColor = Color.BLACK;
        style.holoBorderColor = ContextCompat.getColor(getContext(), R.color.txt_grey_99_color);
        style.selectedTextColor = ContextCompat.getColor(getContext(), R.color.black);
        style.textAlpha = 0.5f;
        style.textSize = 13;
        style.selectedTextSize = 16;

        yearWheelView.setWheelAdapter(new ArrayWheelAdapter(getContext()));
        yearWheelView.setStyle(style);
        yearWheelView.setWheelData(yearList);
        yearWheelView.setSelection(50);

        monthWheelView.setWheelAdapter(new ArrayWheelAdapter(context));
        monthWheelView.setStyle(style);
        monthWheelView.setWheelData(monthList);
        // Position 1, so the month wheel starts on "2".
        monthWheelView.setSelection(1);

        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        ((Activity) context).getWindowManager().getDefaultDisplay();
        // Same bottom, full-width, wrap-content window values as the other wheel dialogs (80 =
        // BOTTOM, -1 = MATCH_PARENT, -2 = WRAP_CONTENT).
        lp.gravity = 80;
        lp.width = -1; // 宽度
        lp.height = -2;
        dialog.getWindow().setAttributes(lp);
        dialog.setCanceledOnTouchOutside(true);//设置dialog 点击窗口外面消失
        dialog.setCancelable(true);
        yearWheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                LogUtils.e("1111","pos" + position);
                if (yearList.get(position).equals("至今")) {
                    // INVISIBLE keeps the wheel's layout space, so the year wheel does not shift
                    // when the month disappears.
                    monthWheelView.setVisibility(View.INVISIBLE);
                } else {
                    monthWheelView.setVisibility(View.VISIBLE);
                }
            }
        });
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    String year = yearWheelView.getSelectionItem().toString();
                    // The month is still read when the wheel is hidden, but the check below drops
                    // it for "至今"; any other year at month position 0 yields "year-1".
                    String month = createMonthList().get(monthWheelView.getCurrentPosition());
                    String date = year.equals("至今") ? year : year + "-" + month;
                    listener.onYearMonthSelected(date);
                }
                // Dismisses whether or not a listener is set.
                dialog.dismiss();
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public void setListener(YearMonthSelectListener yearMonthSelectListener) {
        this.listener = yearMonthSelectListener;
    }

    public void show() {
        dialog.show();
    }

    public interface YearMonthSelectListener {
        void onYearMonthSelected(String yearMonth);
    }
}
