/*
 * Holds a single public name string, empty by default, with a getter.
 */
package com.draviza.mall.entity;

import java.io.Serializable;

public class ExperienceInfoEntity implements Serializable {
    public String name = "";

    public String getName() {
        return name;
    }
}
