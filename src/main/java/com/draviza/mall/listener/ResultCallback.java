package com.draviza.mall.listener;

/**
 * Outcome of an asynchronous operation.
 */
public interface ResultCallback {
    void success();

    void error();
}
