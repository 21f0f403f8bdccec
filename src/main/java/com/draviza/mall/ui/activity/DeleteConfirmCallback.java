/*
 * Runs when the user confirms deletion: it asks the view model to delete the address at a fixed
 * list position and removes that row from the adapter at once.
 */
package com.draviza.mall.ui.activity;

import com.draviza.mall.listener.ConfirmClickListener;

/**
 * Deletes the address at the given position once the user confirms.
 */
public final class DeleteConfirmCallback implements ConfirmClickListener {
    public final AddressListActivity activity;
    public final int position;

    public DeleteConfirmCallback(AddressListActivity activity, int position) {
        this.activity = activity;
        this.position =position;
    }

    @Override
    public void rightClick() {
        activity.getVm().deleteAddress(activity.getAdapter().getItem(position).getId());
        // Both getItem calls happen before the removal, so they read the same item. Removing it
        // right away makes the row disappear without waiting for a reload.
        activity.getAdapter().remove(activity.getAdapter().getItem(position));
    }

    @Override
    public void leftClick() {
    }
}
