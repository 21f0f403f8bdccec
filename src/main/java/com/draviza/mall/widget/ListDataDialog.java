/*
 * Shows a titled single-choice list in a styled inner Dialog and reports the tapped index through
 * DataDialogLister. The constructor inflates the list and shows the dialog, so setDataDialogLister
 * is called afterwards and must run before the user taps.
 */
package com.draviza.mall.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.draviza.mall.R;
import com.draviza.mall.utils.SPCommonUtils;

public class ListDataDialog extends Dialog {
    private DataDialogLister mLister;
    private Dialog dialog;
    private String title;
    private String[] data;
    public ListDataDialog(Context context, String setTitle, String[] setData) {
        super(context);
        title = setTitle;
        data = setData;
        dialog = new Dialog(context, R.style.DialogStyle);
        init(context);
    }
    private void init(Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.data_list_dialog_layout, null);
        TextView titleTv = view.findViewById(R.id.dialog_title);
        ListView dialogListView = view.findViewById(R.id.dialog_data);
        // More than four entries fixes the list height at 200dp, so the list scrolls; four or
        // fewer let it size to its content.
        if (data.length>4){
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, SPCommonUtils.dip2px(context,200));
            dialogListView.setLayoutParams(layoutParams);
        }
        titleTv.setText(title);
        // Each string in data becomes one row built from dialog_data_item, and a row's index
        // matches its array index.
        ArrayAdapter arrayAdapter = new ArrayAdapter(context, R.layout.dialog_data_item, data);
        dialogListView.setAdapter(arrayAdapter);
        dialogListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no listener set, a tap does nothing and the dialog stays open. Otherwise
                // the position is sent first, then the dialog closes.
                if (mLister!=null){
                    mLister.chooseItem(position);
                    dialog.dismiss();
                }
            }
        });
        dialog.setContentView(view);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.FILL_HORIZONTAL;
        layoutParams.width = -1;
        layoutParams.height = -2;
        layoutParams.horizontalMargin = 0.0f;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
    }
    public void setDataDialogLister(DataDialogLister lister){
        mLister = lister;
    }

    /**
     * Callback that receives the zero-based index of the chosen entry.
     */
    public interface DataDialogLister{
        void chooseItem(int position);
    }
}
