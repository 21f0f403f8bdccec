/*
 * An AlertDialog whose only content is a ListView of the given strings, shown one per row. Tapping
 * a row passes that row's text and index to the listener set through setListener.
 */
package com.draviza.mall.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

/** A list of choices (e.g. education levels); tapping one reports its text and index. */
public class EducationCheckDialog extends AlertDialog {
    private ClickListener listener;

    public EducationCheckDialog(Context context, List<String> items) {
        super(context);
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        list.setOnItemClickListener((p, v, which, id) -> {
            // which is the tapped row's index, and the adapter shows items in order, so
            // items.get(which) is the text in that row. For example, tapping the second row
            // reports (items[1], 1). The tap does not close the dialog.
            if (listener != null) listener.clickEducation(items.get(which), which);
        });
        setView(list);
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener {
        void clickEducation(String text, int which);
    }
}
