/*
 * Exercises the shipping address screens while logged in as user 1. The list loads 张三 from the
 * server's addresses table. Adding or editing opens EditAddressActivity from the intent that the
 * list captured. The region dialog is walked in order: province, city, district, then confirm.
 * Results are checked on addresses rows looked up by name through address().
 */
package com.draviza.mall.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.draviza.mall.R;
import com.draviza.mall.ui.activity.AddressListActivity;
import com.draviza.mall.ui.activity.EditAddressActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

/** Job E10: shipping addresses (list, add with the region picker, edit, default, delete). */
public class AddressTest extends CartTestBase {
    @Before
    public void login() {
        signIn("token-user-1");
    }

    /**
     * Scans the addresses table and returns the first row whose name matches, or null if none
     * does.
     */
    private static JsonObject address(String name) {
        for (var e : server.store.table("addresses")) if (e.getAsJsonObject().get("name").getAsString().equals(name)) return e.getAsJsonObject();
        return null;
    }

    @Test
    public void e10_addAddressAsDefault() {
        Activity list = open(AddressListActivity.class, new Intent());
        waitFor(() -> findText(list, "张三") != null);
        tap(list, R.id.add_address_tv);
        Activity edit = open(EditAddressActivity.class, shadowOf(list).getNextStartedActivity());
        View form = edit.getWindow().getDecorView();
        box(form, "请填写收货人").setText("李四");
        box(form, "请填写手机号").setText("13900000000");
        box(form, "请填写详细地址").setText("漕溪北路2号");
        tapView(box(form, "请选择所在地区"));
        waitFor(() -> findText(dialog(), "上海市") != null);
        tapView(findText(dialog(), "上海市"));
        // Once the province is chosen, the list narrows to a single city row, so the test waits
        // for an item count of 1 before tapping it.
        waitFor(() -> ((androidx.recyclerview.widget.RecyclerView) dialog().findViewById(R.id.rvList)).getAdapter().getItemCount() == 1);
        tapView(row(dialog(), "上海市"));
        waitFor(() -> findText(dialog(), "徐汇区") != null);
        tapView(findText(dialog(), "徐汇区"));
        tapView(dialog().findViewById(R.id.tvSure));
        // The region text is the three picks joined: 上海市 + 上海市 + 徐汇区.
        assertNotNull(findText(edit, "上海市上海市徐汇区"));
        edit.<android.widget.Switch>findViewById(R.id.switch_default_address).setChecked(true);
        tap(edit, R.id.add_address_tv);
        waitFor(edit::isFinishing);
        JsonObject a = address("李四");
        assertEquals("上海市上海市徐汇区", a.get("area_path").getAsString());
        assertEquals(1, a.get("is_default").getAsInt());
        // Saving the new address as default clears the default flag on 张三.
        assertEquals(0, address("张三").get("is_default").getAsInt());
    }

    @Test
    public void e10_editAndDeleteAddress() {
        Activity list = open(AddressListActivity.class, new Intent());
        waitFor(() -> findText(list, "张三") != null);
        tapIn(row(list.getWindow().getDecorView(), "张三"), R.id.address_edit_iv);
        Activity edit = open(EditAddressActivity.class, shadowOf(list).getNextStartedActivity());
        assertNotNull(findText(edit, "北京市北京市朝阳区"));
        type(edit, R.id.address_detial_et, "建国路88号");
        tap(edit, R.id.add_address_tv);
        // The edit is confirmed on the server row before going back to the list.
        waitFor(() -> "建国路88号".equals(address("张三").get("address").getAsString()));
        // A long press on the row opens a confirm AlertDialog; its positive button deletes the
        // only address and empties the table.
        row(list.getWindow().getDecorView(), "张三").performLongClick();
        android.app.AlertDialog confirm = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> server.store.table("addresses").isEmpty());
    }

    @Test
    public void e10_pickAddressForOrder() {
        // With requestcode 1 the list acts as a picker. Tapping a row sets RESULT_OK and returns
        // the address as the DATA extra.
        Activity list = open(AddressListActivity.class, new Intent().putExtra("requestcode", 1));
        waitFor(() -> findText(list, "张三") != null);
        tapView(row(list.getWindow().getDecorView(), "张三"));
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertNotNull(shadowOf(list).getResultIntent().getSerializableExtra("DATA"));
    }
}
