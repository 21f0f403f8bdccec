package com.draviza.EMClient.common.enums;

/** What AddContactActivity.startAction searches for; callers name no value yet. */
public enum SearchType {
}
