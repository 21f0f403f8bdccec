/*
 * Distribution data in three nested parts. UserModel holds the user's money figures and a
 * TeamOrder summary, MoneyModel holds today's and achieved money, and a level string sits
 * alongside them. Everything is read through getters only. The nested objects start null while
 * strings start empty, so each step of a chain like getUserModel().getUserTeamoOrder() needs a
 * null check.
 */
package com.draviza.mall.model.distribute;

import java.io.Serializable;

public class SPDistributeModel implements Serializable {
    /**
     * It has no setter and no initializer, so it stays null unless the instance is filled from
     * outside this class.
     */
    private UserModel userModel;
    private MoneyModel moneyModel;
    private String distributLevel = "";

    public UserModel getUserModel() {
        return userModel;
    }

    public MoneyModel getMoneyModel() {
        return moneyModel;
    }

    public String getDistributLevel() {
        return distributLevel;
    }

    /**
     * The money values are strings, so sums or comparisons need parsing first.
     */
    public static class UserModel implements Serializable {
        private String nickName = "";
        private String distributMoney = "";
        private String rebateLog = "";
        private String rebateMoney = "";
        private String withdraw = "";
        private String withdrawalTotalMoney = "";
        private TeamOrder userTeamoOrder;

        public String getNickName() {
            return nickName;
        }

        public String getDistributMoney() {
            return distributMoney;
        }

        public String getRebateLog() {
            return rebateLog;
        }

        public String getRebateMoney() {
            return rebateMoney;
        }

        public String getWithdraw() {
            return withdraw;
        }

        public String getWithdrawalTotalMoney() {
            return withdrawalTotalMoney;
        }

        public TeamOrder getUserTeamoOrder() {
            return userTeamoOrder;
        }
    }

    public static class MoneyModel implements Serializable {
        private String todayMoney = "";
        private String achieveMoney = "";

        public String getTodayMoney() {
            return todayMoney;
        }

        public String getAchieveMoney() {
            return achieveMoney;
        }
    }

    /**
     * The amount and both counts are strings: user_count and order_count are not ints.
     */
    public static class TeamOrder implements Serializable {
        private String total_amount = "";
        private String user_count = "";
        private String order_count = "";

        public String getTotal_amount() {
            return total_amount;
        }

        public String getUser_count() {
            return user_count;
        }

        public String getOrder_count() {
            return order_count;
        }
    }
}
