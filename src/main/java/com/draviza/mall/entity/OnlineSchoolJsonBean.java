/*
 * Holds a from value and a mobile string, set only by the constructor, with no getters.
 */
package com.draviza.mall.entity;

public class OnlineSchoolJsonBean { private String from;
private String mobile;
public OnlineSchoolJsonBean(String from, String mobile) {
		this.from = from;
		this.mobile = mobile;
}
}
