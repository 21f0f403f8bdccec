/*
 * Looks up four views in a layout and stores them in fields of an SPStoreStreetActivity, and
 * unbind later sets those fields back to null. The object holds its target until unbind runs, so
 * unbind can succeed only once.
 */
package com.draviza.mall.activity.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draviza.mall.R;
import com.draviza.mall.widget.swipetoloadlayout.SuperRefreshRecyclerView;

public class SPStoreStreetActivity_ViewBinding implements Unbinder {
    private SPStoreStreetActivity target;

    /**
     * Uses the activity window's decor view as the root to search, so the activity's content must
     * already be set when this runs.
     */
    public SPStoreStreetActivity_ViewBinding(SPStoreStreetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SPStoreStreetActivity_ViewBinding(SPStoreStreetActivity target, View source) {
        this.target = target;

        // A required lookup fails here if the id is absent from the searched view tree or the view
        // is not of the given class.
        target.backTxtv = Utils.findRequiredViewAsType(source, R.id.back_txtv, "field 'backTxtv'", TextView.class);
        target.searchkeyEdtv = Utils.findRequiredViewAsType(source, R.id.searchkey_edtv, "field 'searchkeyEdtv'", EditText.class);
        target.searchTxtv = Utils.findRequiredViewAsType(source, R.id.search_txtv, "field 'searchTxtv'", TextView.class);
        target.refreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.super_recyclerview, "field 'refreshRecyclerView'", SuperRefreshRecyclerView.class);
    }

    @Override
    public void unbind() {
        SPStoreStreetActivity target = this.target;
        // A second unbind call reaches this check with a null target and throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backTxtv = null;
        target.searchkeyEdtv = null;
        target.searchTxtv = null;
        target.refreshRecyclerView = null;
    }
}
