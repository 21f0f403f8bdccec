/*
 * Shows one wheel of school names. On confirm, it passes the CommSchoolBean at the selected
 * position to the listener and also posts the bean's name and id through EventBusHelper under
 * REFRESH_MAJOR. Names are copied from the beans in list order, so a wheel position indexes
 * directly into the bean list. The content lives in a separate Dialog field that show() displays.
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
import com.draviza.mall.bean.event.EventCode;
import com.draviza.mall.bean.event.EventMessage;
import com.draviza.mall.bean.persional.CommSchoolBean;
import com.draviza.mall.utils.LogUtils;
import com.wx.wheelview.widget.WheelView;

import com.draviza.mall.helper.EventBusHelper;
import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class MajorSelectDialog extends Dialog {

    private Dialog dialog;
    private MajorSelectListener listener;
    /**
     * Replaced by the constructor argument, so the caller's list object itself is used for
     * lookups.
     */
    private List<CommSchoolBean> schools = new ArrayList<>();
    private List<String> names = new ArrayList<>();

    /**
     * schoolList must not be null, because the for-each would throw NullPointerException; an empty
     * list leaves the wheel empty.
     */
    public MajorSelectDialog(@NonNull Context context, List<CommSchoolBean> schoolList) {
        super(context);
        dialog = new Dialog(context, R.style.DialogStyle);
        this.schools = schoolList;
        for (CommSchoolBean schoolBean : schoolList) {
            names.add(schoolBean.getName());
        }
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_major, null);
        View sureTv = view.findViewById(R.id.dialog_sure_tv);
        View cancelTv = view.findViewById(R.id.dialog_cancel_tv);
        WheelView<String> majorWheelView = view.findViewById(R.id.wheelview);

        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.backgroundColor = 0;
        style.textColor = Color.BLACK;
        style.holoBorderColor = ContextCompat.getColor(getContext(), R.color.txt_grey_99_color);
        style.selectedTextColor = ContextCompat.getColor(getContext(), R.color.black);
        style.textAlpha = 0.5f;
        style.textSize = 13;
        style.selectedTextSize = 16;
        majorWheelView.setStyle(style);
        majorWheelView.setWheelData(names);
        majorWheelView.setWheelAdapter(new ArrayWheelAdapter(getContext()));
        // Starts on the third name, at position 2.
        majorWheelView.setSelection(2);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        ((Activity) context).getWindowManager().getDefaultDisplay();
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
                    LogUtils.e("1111","-" + majorWheelView.getSelectionItem() + " " + majorWheelView.getCurrentPosition() + " " + majorWheelView.getSelection());
                    // names[i] was built from schools[i], so the wheel position picks the matching
                    // bean; for example, position 2 returns the third bean.
                    CommSchoolBean bean = schools.get(majorWheelView.getCurrentPosition());
                    LogUtils.e("1111", "bean:" + bean.getName());
                    listener.onMajorSelected(bean);
                    // Posted only when a listener is set, after the direct callback has run.
                    EventBusHelper.INSTANCE.post(new EventMessage(EventCode.REFRESH_MAJOR, bean.getName(),bean.getId()));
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

    public void setListener(MajorSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }

    public interface MajorSelectListener {
        void onMajorSelected(CommSchoolBean bean);
    }
}
