/*
 * Declares two ways to open the login page, one without and one with a flag string.
 */
package com.draviza.mall.activity.common;

public interface SPIViewController {
    /**
     * 启动登录页面
     */
    void gotoLoginPage();

    /**
     * 启动登录页面
     */
    void gotoLoginPage(String flag);
}
