/*
 * Sign-in page data, read through getters: a SignInfo with thisMonth, cumtrapz and signCount, a
 * SignConfig with two integral settings, and three loose strings. The nested objects start null
 * while the strings start empty, so callers must check signInfo and signConfig before reading from
 * them.
 */
package com.draviza.mall.model;

import java.io.Serializable;

public class SPSignData implements Serializable {
    private SignInfo signInfo;
    private SignConfig signConfig;
    private String tab = "";
    private String jifen = "";
    private String str = "";

    public SignInfo getSignInfo() {
        return signInfo;
    }

    public SignConfig getSignConfig() {
        return signConfig;
    }

    public String getTab() {
        return tab;
    }

    public String getJifen() {
        return jifen;
    }

    public String getStr() {
        return str;
    }

    public static class SignInfo implements Serializable {
        private String thisMonth = "";
        /**
         * Every value here is a string, so any count or sum must be parsed before arithmetic.
         */
        private String cumtrapz = "";
        private String signCount = "";

        public String getThisMonth() {
            return thisMonth;
        }

        public String getCumtrapz() {
            return cumtrapz;
        }

        public String getSignCount() {
            return signCount;
        }
    }

    public static class SignConfig implements Serializable {
        private String signIntegral = "";
        private String signSigncount = "";

        public String getSignIntegral() {
            return signIntegral;
        }

        public String getSignSigncount() {
            return signSigncount;
        }
    }
}
