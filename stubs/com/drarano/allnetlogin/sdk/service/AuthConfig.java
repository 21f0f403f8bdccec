// Stand-in for the carrier one-key login SDK (com.drarano.allnetlogin.sdk core, absent from the tree): no SIM or carrier here, so one-key login is never available.
package com.drarano.allnetlogin.sdk.service;

import com.drarano.allnetlogin.sdk.AuthViewInitializer;
import com.drarano.allnetlogin.sdk.config.AuthViewConfig;

/**
 * Look of the auth page: number, login button, privacy line (AuthViewConfig), status bar, dialog
 * size and animations, and an optional custom layout. Sizes in dp, text sizes in sp, drawable and
 * animation resources by name.
 */
public class AuthConfig extends AuthViewConfig {
    private int numberColor;
    private int numberSize;
    private int numberOffsetY;
    private String loginButtonText;
    private String loginButtonBackground;
    private int loginButtonTextColor;
    private int loginButtonTextSize;
    private int loginButtonMargin;
    private int loginButtonWidth;
    private int loginButtonHeight;
    private int loginButtonOffsetY;
    private int statusBarColor;
    private boolean lightStatusBar;
    private int dialogWidth;
    private int dialogHeight;
    private int dialogOffsetX;
    private int dialogOffsetY;
    private boolean dialogBottom;
    private String enterAnim;
    private String exitAnim;
    private String privacyEnterAnim;
    private String privacyExitAnim;
    private int customLayout;
    private AuthViewInitializer viewInitializer;

    public int getStatusBarColor() { return statusBarColor; }
    public boolean isLightStatusBar() { return lightStatusBar; }
    public int getDialogWidth() { return dialogWidth; }
    public int getDialogHeight() { return dialogHeight; }
    public int getDialogOffsetX() { return dialogOffsetX; }
    public int getDialogOffsetY() { return dialogOffsetY; }
    public boolean isDialogBottom() { return dialogBottom; }
    public String getEnterAnim() { return enterAnim; }
    public String getExitAnim() { return exitAnim; }

    public static class Builder {
        private final AuthConfig c = new AuthConfig();

        public Builder numberColor(int color) { c.numberColor = color; return this; }
        public Builder numberSize(int sp) { c.numberSize = sp; return this; }
        public Builder numberOffsetY(int dp) { c.numberOffsetY = dp; return this; }
        public Builder loginButtonText(String text) { c.loginButtonText = text; return this; }
        public Builder loginButtonBackground(String drawableName) { c.loginButtonBackground = drawableName; return this; }
        public Builder loginButtonTextColor(int color) { c.loginButtonTextColor = color; return this; }
        public Builder loginButtonTextSize(int sp) { c.loginButtonTextSize = sp; return this; }
        public Builder loginButtonMargin(int dp) { c.loginButtonMargin = dp; return this; }
        public Builder loginButtonWidth(int dp) { c.loginButtonWidth = dp; return this; }
        public Builder loginButtonHeight(int dp) { c.loginButtonHeight = dp; return this; }
        public Builder loginButtonOffsetY(int dp) { c.loginButtonOffsetY = dp; return this; }
        public Builder privacyColor(int textColor, int linkColor) { c.privacyTextColor = textColor; c.privacyLinkColor = linkColor; return this; }
        public Builder privacyTextSize(int sp) { c.privacyTextSize = sp; return this; }
        public Builder privacyText(String text) { c.privacyText = text; return this; }
        public Builder privacySuffixText(String text) { c.privacySuffixText = text; return this; }
        public Builder secondPrivacy(String name, String url) { c.secondPrivacyName = name; c.secondPrivacyUrl = url; return this; }
        public Builder thirdPrivacy(String name, String url) { c.thirdPrivacyName = name; c.thirdPrivacyUrl = url; return this; }
        public Builder checkedIconName(String name) { c.checkedIconName = name; return this; }
        public Builder uncheckedIconName(String name) { c.uncheckedIconName = name; return this; }
        public Builder privacyMarginStart(int dp) { c.privacyMarginStart = dp; return this; }
        public Builder privacyMarginEnd(int dp) { c.privacyMarginEnd = dp; return this; }
        public Builder privacyChecked(boolean checked) { c.privacyChecked = checked; return this; }
        public Builder statusBar(int color, boolean light) { c.statusBarColor = color; c.lightStatusBar = light; return this; }
        public Builder dialogSize(int widthDp, int heightDp) { c.dialogWidth = widthDp; c.dialogHeight = heightDp; return this; }
        public Builder authPageAnim(String enterAnim, String exitAnim) { c.enterAnim = enterAnim; c.exitAnim = exitAnim; return this; }
        public Builder privacyPageAnim(String enterAnim, String exitAnim) { c.privacyEnterAnim = enterAnim; c.privacyExitAnim = exitAnim; return this; }
        public Builder customView(int layoutRes, AuthViewInitializer initializer) { c.customLayout = layoutRes; c.viewInitializer = initializer; return this; }

        public AuthConfig build() { return c; }
    }
}
