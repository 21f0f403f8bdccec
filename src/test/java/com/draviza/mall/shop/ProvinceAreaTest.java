/*
 * Walks the region picker by tapping each level's name as soon as it appears. It then reads what
 * the picker hands back through its ShadowActivity: the result code and the ADDRESS_INFO string
 * list.
 */
package com.draviza.mall.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.draviza.mall.MallTest;
import com.draviza.mall.ui.activity.ProvinceAreaActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

/** C8: province, city and district picked in turn; the pick goes back to the caller. */
public class ProvinceAreaTest extends MallTest {

    private Activity pick(String... names) {
        Activity a = Robolectric.buildActivity(ProvinceAreaActivity.class).setup().get();
        for (String name : names) {
            waitFor(() -> findText(a, name) != null);
            tapText(a, name);
        }
        // Waiting for the screen to finish means the result has been set before the tests read it.
        waitFor(a::isFinishing);
        return a;
    }

    @Test
    public void aDistrictIsPicked() {
        ShadowActivity s = shadowOf(pick("上海市", "上海市区", "徐汇区"));
        assertEquals(Activity.RESULT_OK, s.getResultCode());
        assertEquals(Arrays.asList("2", "4", "6", "上海市上海市区徐汇区"), s.getResultIntent().getStringArrayListExtra("ADDRESS_INFO"));
    }

    @Test
    public void beijingEndsAtTheCity() {
        ShadowActivity s = shadowOf(pick("北京市", "北京市区"));
        assertTrue(s.getResultIntent().getStringArrayListExtra("ADDRESS_INFO").contains("北京市北京市区"));
        // For Beijing two taps end the pick, and the list has three entries instead of the four
        // that a district pick gives.
        assertEquals(3, s.getResultIntent().getStringArrayListExtra("ADDRESS_INFO").size());
    }
}
