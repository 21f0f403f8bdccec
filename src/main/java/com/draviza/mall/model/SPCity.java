/*
 * Holds one city's initial, which starts as an empty string instead of null.
 */
package com.draviza.mall.model;

import java.io.Serializable;

public class SPCity implements Serializable {
    private String initial = "";

    public String getInitial() {
        return initial;
    }
}
