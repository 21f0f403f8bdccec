package com.draviza.mall.listener;

/**
 * One-button confirm dialog callback.
 */
public interface ConfirmCallback {
    void onConfirm();
}
