package com.draviza.mall.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.draviza.mall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MySharedPreferencesTest {

    @Test
    public void valuesOutliveAFreshInitAndDeleteRemovesThem() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Draviza", context.getString(R.string.app_name));
        MySharedPreferences.init(context);
        MySharedPreferences.putPreference("token", "abc");
        MySharedPreferences.putPreference("count", 3);

        MySharedPreferences.init(context);
        assertEquals("abc", MySharedPreferences.getStringPreference("token"));
        assertEquals(3, MySharedPreferences.getIntPreference("count"));

        MySharedPreferences.delete("token");
        assertNull(MySharedPreferences.getStringPreference("token", null));
    }
}
