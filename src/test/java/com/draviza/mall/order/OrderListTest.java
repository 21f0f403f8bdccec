package com.draviza.mall.order;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.draviza.mall.MallTest;
import com.draviza.mall.R;
import com.draviza.mall.ui.activity.order.OrderListActivity;
import com.draviza.mall.ui.activity.order.OrderSearchActivity;
import com.draviza.mall.ui.activity.order.OrderStagePaymentActivity;
import com.draviza.mall.utils.SPUtils;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** F1, F2, F14: the order list by state and month, the order search, the staged payments. */
public class OrderListTest extends MallTest {
    @Before
    public void user() {
        signIn("token-user-1");
    }

    /** The list page of tab i (the pager keeps its neighbours laid out too). */
    static View page(Activity a, int i) {
        ViewPager pager = a.findViewById(R.id.view_pager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    @Test
    public void f1_listByStateAndMonth() {
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement e : server.store.table("orders")) e.getAsJsonObject().addProperty("add_time", now - 100 * 86400);
        server.store.find("orders", "order_id", "104").addProperty("add_time", now);
        Activity a = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        waitFor(() -> findText(page(a, 0), "中性笔套装") != null && findText(page(a, 0), "考研数学复习全书") != null);

        tapText(a, "待付款");
        waitFor(() -> findText(page(a, 1), "考研数学复习全书") != null);
        assertNull(findText(page(a, 1), "中性笔套装"));

        tap(a, R.id.tv_select);
        // the drawer slides open on draw passes, which Robolectric does not make: finish the slide
        androidx.drawerlayout.widget.DrawerLayout drawer = a.findViewById(R.id.draw_layout);
        drawer.openDrawer(android.view.Gravity.RIGHT, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tapText(a, "1个月");
        tap(a, R.id.sure_tv);
        // both laid-out pages reload with the month
        waitFor(() -> findText(page(a, 0), "考研数学复习全书") == null && findText(page(a, 1), "考研数学复习全书") == null);
        assertNotNull(findText(page(a, 0), "中性笔套装"));
    }

    @Test
    public void f2_searchOrdersKeepsHistory() {
        Activity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        tapText(list, "搜索");
        assertTrue(shadowOf(list).getNextStartedActivity().getComponent().getClassName().endsWith("OrderSearchActivity"));
        Activity a = Robolectric.buildActivity(OrderSearchActivity.class).setup().get();
        assertNull(findText(a, "全部删除"));
        type(a, R.id.search_et, "单词");
        tap(a, R.id.screen_btn);
        waitFor(() -> findText(a, "英语单词卡片") != null);
        assertNull(findText(a, "考研数学复习全书"));
        assertTrue(SPUtils.getSearchOrderHistoryList().contains("单词"));
        // back on the results returns to the search form, within the search
        a.onBackPressed();
        waitFor(() -> a.findViewById(R.id.screen_btn) != null);
        assertFalse(a.isFinishing());

        Activity again = Robolectric.buildActivity(OrderSearchActivity.class).setup().get();
        tapText(again, "单词");
        waitFor(() -> findText(again, "英语单词卡片") != null);
    }

    @Test
    public void f14_stagedPaymentsListed() {
        Activity a = Robolectric.buildActivity(OrderStagePaymentActivity.class).setup().get();
        waitFor(() -> findText(a, "暑期集训营") != null);
        // the deposit lines sit in the block a row hides for other orders, so a reused row does not keep them
        View deposit = findText(a, "定金已支付");
        while (deposit.getId() != R.id.ll_reserve) deposit = (View) deposit.getParent();
        assertNull(findText(a, "考研英语真题"));
    }
}
