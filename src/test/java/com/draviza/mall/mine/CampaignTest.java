/*
 * Opens user 1's campaign list and checks the ended label and the still-short label. It taps the
 * reward button of the full campaign and waits until that button is gone and the success label
 * shows. Finally it checks that campaign 3 is marked received once in server.store.
 */
package com.draviza.mall.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.draviza.mall.MallTest;
import com.draviza.mall.ui.activity.my.MyCampaignActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** H7: my invite campaigns; a campaign with its invites in gives its reward once. */
public class CampaignTest extends MallTest {

    @Test
    public void receiveTheRewardOfAFullCampaign() {
        signIn("token-user-1");
        MyCampaignActivity a = Robolectric.buildActivity(MyCampaignActivity.class).setup().get();
        waitFor(() -> findText(a, "保温水杯") != null);
        assertNotNull(findText(a, "活动已结束"));
        assertNotNull(findText(a, "还需邀请2人"));
        tapText(a, "立即领取");
        waitFor(() -> findText(a, "领取成功") != null && findText(a, "立即领取") == null);
        assertEquals(1, server.store.find("campaigns", "id", "3").get("received").getAsInt());
    }
}
