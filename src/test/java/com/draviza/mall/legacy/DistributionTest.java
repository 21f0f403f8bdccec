/*
 * Opens the distribution centre as user "1" and steps through its tabs. At each step it waits for
 * seeded server data: first the level and order count, then the team with its level count, then a
 * team order number.
 */
package com.draviza.mall.legacy;

import static org.junit.Assert.assertNotNull;

import com.draviza.mall.MallTest;
import com.draviza.mall.activity.person.distribution.SPDistributionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Distribution: the centre's sums, the team by level, team orders. */
public class DistributionTest extends MallTest {

    @Test
    public void centreTeamAndOrders() {
        signIn("token-user-1");
        SPDistributionActivity a = Robolectric.buildActivity(SPDistributionActivity.class).setup().get();
        waitFor(() -> findText(a, "一级分销商") != null);
        assertNotNull(findText(a, "2笔"));
        // Each tab loads its own data, so each switch is followed by a wait rather than an
        // immediate check.
        tapText(a, "我的团队");
        waitFor(() -> findText(a, "阿明") != null);
        assertNotNull(findText(a, "一级(2)"));
        tapText(a, "团队订单");
        waitFor(() -> findText(a, "D202401090002") != null);
    }
}
