package com.draviza.mall.listener;

/**
 * Two-button dialog callback: left (cancel) and right (confirm) button.
 */
public interface ConfirmClickListener {
    void leftClick();

    void rightClick();
}
