// Stand-in for the carrier one-key login SDK (com.drarano.allnetlogin.sdk core, absent from the tree): no SIM or carrier here, so one-key login is never available.
package com.drarano.allnetlogin.sdk.config;

/**
 * Look of the privacy line of the auth page (agreement texts, links, check box). Set through
 * AuthConfig.Builder; values left unset are 0, null or false, which the page reads as its defaults.
 */
public class AuthViewConfig {
    protected String privacyText;
    protected String privacySuffixText;
    protected String secondPrivacyName;
    protected String secondPrivacyUrl;
    protected String thirdPrivacyName;
    protected String thirdPrivacyUrl;
    protected String checkedIconName;
    protected String uncheckedIconName;
    protected int privacyTextColor;
    protected int privacyLinkColor;
    protected int privacyTextSize;
    protected int checkIconWidth;
    protected int checkIconHeight;
    protected int privacyPaddingStart;
    protected int privacyPaddingEnd;
    protected int privacyMarginStart;
    protected int privacyMarginEnd;
    protected boolean privacyChecked;

    public String getPrivacyText() { return privacyText; }
    public String getPrivacySuffixText() { return privacySuffixText; }
    public String getSecondPrivacyName() { return secondPrivacyName; }
    public String getSecondPrivacyUrl() { return secondPrivacyUrl; }
    public String getThirdPrivacyName() { return thirdPrivacyName; }
    public String getThirdPrivacyUrl() { return thirdPrivacyUrl; }
    public String getCheckedIconName() { return checkedIconName; }
    public String getUncheckedIconName() { return uncheckedIconName; }
    public int getPrivacyTextColor() { return privacyTextColor; }
    public int getPrivacyLinkColor() { return privacyLinkColor; }
    public int getPrivacyTextSize() { return privacyTextSize; }
    public int getCheckIconWidth() { return checkIconWidth; }
    public int getCheckIconHeight() { return checkIconHeight; }
    public int getPrivacyPaddingStart() { return privacyPaddingStart; }
    public int getPrivacyPaddingEnd() { return privacyPaddingEnd; }
    public int getPrivacyMarginStart() { return privacyMarginStart; }
    public int getPrivacyMarginEnd() { return privacyMarginEnd; }
    public boolean isPrivacyChecked() { return privacyChecked; }
}
