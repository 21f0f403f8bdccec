/*
 * Binds SPMyTeamActivity's three level tabs and its refresh list by view id, and clears them again
 * in unbind.
 */
package com.draviza.mall.activity.person.distribution;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draviza.mall.R;
import com.draviza.mall.widget.swipetoloadlayout.SuperRefreshRecyclerView;

public class SPMyTeamActivity_ViewBinding implements Unbinder {
    private SPMyTeamActivity target;

    public SPMyTeamActivity_ViewBinding(SPMyTeamActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public SPMyTeamActivity_ViewBinding(SPMyTeamActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, naming the field
        // in the message.
        target.firstDisTxt = Utils.findRequiredViewAsType(source, R.id.first_dis_txt, "field 'firstDisTxt'", TextView.class);
        target.secondDisTxt = Utils.findRequiredViewAsType(source, R.id.second_dis_txt, "field 'secondDisTxt'", TextView.class);
        target.thirdDisTxt = Utils.findRequiredViewAsType(source, R.id.third_dis_txt, "field 'thirdDisTxt'", TextView.class);
        target.refreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.super_recyclerview, "field 'refreshRecyclerView'", SuperRefreshRecyclerView.class);
    }

    @Override
    public void unbind() {
        SPMyTeamActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.firstDisTxt = null;
        target.secondDisTxt = null;
        target.thirdDisTxt = null;
        target.refreshRecyclerView = null;
    }
}
