/*
 * Opens the free-trial application for a tuition order built from JSON, and checks that the form
 * fields fetched for that order's store appear.
 */
package com.draviza.mall.legacy;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.draviza.mall.MallTest;
import com.draviza.mall.activity.person.order.SPCourseExperienceActivity;
import com.draviza.mall.model.order.SPOrder;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A tuition order's free-trial application: its form, as the store sets it, opens. */
public class FreeTrialTest extends MallTest {

    @Test
    public void theApplicationFormShowsTheStoresFields() {
        signIn("token-user-1");
        // Only orderID, storeId and experience_status are set, and the form fields that show
        // depend on what the server returns for storeId 2.
        SPOrder order = new Gson().fromJson("{\"orderID\": \"301\", \"storeId\": 2, \"experience_status\": -2}", SPOrder.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SPCourseExperienceActivity.class)
                .putExtra(SPCourseExperienceActivity.DATA, order).putExtra("type", 0);
        SPCourseExperienceActivity a = Robolectric.buildActivity(SPCourseExperienceActivity.class, intent).setup().get();
        // 身份证号 comes from the loaded form, so its arrival shows the fetch has finished, and 姓名 is
        // then checked directly.
        waitFor(() -> findText(a, "身份证号") != null);
        assertNotNull(findText(a, "姓名"));
    }
}
