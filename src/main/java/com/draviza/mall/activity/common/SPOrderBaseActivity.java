package com.draviza.mall.activity.common;

/** Base of the older order screens; it adds nothing to {@link SPBaseActivity}. */
public abstract class SPOrderBaseActivity extends SPBaseActivity {
}
