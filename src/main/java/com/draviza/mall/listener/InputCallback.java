package com.draviza.mall.listener;

/**
 * Text input dialog: the submitted text.
 */
public interface InputCallback {
    void onSubmit(String content);
}
