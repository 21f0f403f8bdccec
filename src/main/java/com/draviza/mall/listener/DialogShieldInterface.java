package com.draviza.mall.listener;

/**
 * Handed to the share dialog by a screen that offers the shield action.
 */
public interface DialogShieldInterface {
}
