/*
 * Holds four int counts (total, high, center and low), each zero until filled. Only getters are
 * exposed.
 */
package com.draviza.mall.entity;

import java.io.Serializable;

public class SPCommentTitleModel implements Serializable {
    private int totalSum;
    private int highSum;
    private int centerSum;
    private int lowSum;

    public int getTotalSum() {
        return totalSum;
    }

    public int getHighSum() {
        return highSum;
    }

    public int getCenterSum() {
        return centerSum;
    }

    public int getLowSum() {
        return lowSum;
    }
}
