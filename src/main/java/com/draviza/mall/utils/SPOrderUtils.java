package com.draviza.mall.utils;

/** Order states of the older screens, as the order list's tab they open. */
public class SPOrderUtils {
    public enum OrderStatus {
        all(0), waitPay(1), waitSend(2), waitReceive(3);

        private final int value;

        OrderStatus(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }
}
