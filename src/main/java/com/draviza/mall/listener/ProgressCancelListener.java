package com.draviza.mall.listener;

/**
 * Cancel button of a progress dialog.
 */
public interface ProgressCancelListener {
    void cancel();
}
