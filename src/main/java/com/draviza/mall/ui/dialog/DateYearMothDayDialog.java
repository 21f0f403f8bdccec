/*
 * Shows a bottom-anchored year, month and day wheel picker and reports the chosen date to a
 * listener as one "year-month-day" string. initView builds the three wheels and links year to
 * month and month to day with the wheel library's join/joinDatas. When the year changes, it
 * rebuilds the day data, because the day lists are computed per year. The class extends Dialog,
 * but its content goes into a separate Dialog field, and show() and both buttons act on that
 * field. With no listener set, confirming just closes the dialog.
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.draviza.mall.R;
import com.draviza.mall.utils.TimeUtils;
import com.wx.wheelview.widget.WheelView;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 年月日对话框
 */
public class DateYearMothDayDialog extends Dialog {

    /**
     * The window that is actually displayed; it holds the inflated content and is the one show()
     * and the buttons act on.
     */
    private Dialog dialog;
    private DateYearMothDayDialog.DayDateSelectListener listener;
    private List<String> yearList;
    /**
     * Display labels "1月".."12月". createMonthList holds the bare numbers "1".."12" at the same
     * positions, so a wheel position converts from one list to the other.
     */
    private List<String> monthList;

    public DateYearMothDayDialog(@NonNull Context context) {
        super(context);
        dialog = new Dialog(context, R.style.DialogStyle);
        initView(context);
    }

    /**
     * Keys are the month labels alone ("1月".."12月"), so the map holds the day lists of one year,
     * the one given; a new year picked builds its own. It needs monthList set first, which
     * initView does before calling this.
     */
    private HashMap<String, List<String>> buildDayMap(String year) {
        HashMap<String, List<String>> dayMap = new HashMap<>();
        for (int j = 0; j < monthList.size(); j++) {
            // Index j pairs the label at monthList[j] with the number at createMonthList()[j]; for
            // example, j = 1 maps key "2月" to the days of month "2" of the given year.
            dayMap.put(monthList.get(j), getDaysOf(year, createMonthList().get(j)));
        }
        return dayMap;
    }


    /**
     * Both strings are parsed as ints, so they must be plain digits. A label such as "2月" would
     * throw NumberFormatException, which is why callers pass createMonthList entries.
     */
    private List<String> getDaysOf(String year, String month) {
        return TimeUtils.getDaysByYearMonth(Integer.parseInt(year), Integer.parseInt(month));
    }

    /**
     * Every year maps to the same monthList instance, so the joined month wheel gets the same
     * twelve labels whatever year is picked.
     */
    private HashMap<String, List<String>> buildMonthMap() {
        HashMap<String, List<String>> monthMap = new HashMap<>();
        for (int i = 0; i < TimeUtils.getYearList().size(); i++) {
            monthMap.put(TimeUtils.getYearList().get(i), monthList);
        }
        return monthMap;
    }

    /**
     * Bare numeric months, used for parsing and for the output string instead of the "月" labels
     * shown on the wheel.
     */
    private List<String> createMonthList() {
        List<String> l = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            l.add(i + "");
        }
        return l;
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_birth_select, null);
        View sureTv = view.findViewById(R.id.dialog_sure_tv);
        View cancelTv = view.findViewById(R.id.dialog_cancel_tv);
        WheelView<String> yearWheelView = view.findViewById(R.id.wheelview_year);
        WheelView<String> monthWheelView = view.findViewById(R.id.wheelview_moth);
        WheelView<String> dayWheelView = view.findViewById(R.id.wheelview_day);

        // monthList must be filled before buildMonthMap and buildDayMap run below, because both
        // read it.
        monthList = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            monthList.add(i + "月");
        }
        yearList = TimeUtils.getYearList();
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

        monthWheelView.setWheelAdapter(new ArrayWheelAdapter(context));
        monthWheelView.setStyle(style);
        monthWheelView.setWheelData(monthList);
        // Position 1, so the month wheel starts on "2月".
        monthWheelView.setSelection(1);

        yearWheelView.join(monthWheelView);
        yearWheelView.joinDatas(buildMonthMap());

        dayWheelView.setWheelAdapter(new ArrayWheelAdapter(context));
        dayWheelView.setStyle(style);
        // The initial days come from the current selections; with month position 1 this calls
        // getDaysOf(selectedYear, "2").
        dayWheelView.setWheelData(getDaysOf(yearList.get(yearWheelView.getSelection()),
                createMonthList().get(monthWheelView.getSelection())));
        monthWheelView.join(dayWheelView);
        // The month-to-day map is built for the year selected at this moment; the listener below
        // replaces it when the year changes.
        monthWheelView.joinDatas(buildDayMap(yearList.get(yearWheelView.getSelection())));
        yearWheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int position, String s) {
                // The day lists are built per year, so a year change recomputes both the joined
                // month-to-day map and the visible days while keeping the current month position.
                String year = yearList.get(position);
                monthWheelView.joinDatas(buildDayMap(year));
                dayWheelView.setWheelData(getDaysOf(year,
                        createMonthList().get(monthWheelView.getCurrentPosition())));
            }
        });

        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        ((Activity) context).getWindowManager().getDefaultDisplay();
        // 80 is Gravity.BOTTOM, -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the sheet spans the
        // screen width along the bottom at its content height.
        lp.gravity = 80;
        lp.width = -1; // 宽度
        lp.height = -2;
        dialog.getWindow().setAttributes(lp);
        dialog.setCanceledOnTouchOutside(true);//设置dialog 点击窗口外面消失
        dialog.setCancelable(true);

        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The month is taken from the numeric list at the wheel's position, not from
                    // the label. Position 1 therefore contributes "2", giving "year-2-day".
                    String year = yearWheelView.getSelectionItem().toString();
                    String month = createMonthList().get(monthWheelView.getCurrentPosition());
                    String day = dayWheelView.getSelectionItem().toString();
                    listener.onDateSelected(year + "-" + month + "-" + day);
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

    public void setListener(DateYearMothDayDialog.DayDateSelectListener dayDateSelectListener) {
        this.listener = dayDateSelectListener;
    }

    public void show() {
        dialog.show();
    }

    public interface DayDateSelectListener {
        void onDateSelected(String date);
    }
}
