/*
 * Caches user 1 named 小德 in SPUtils and opens the QR card screen. It decodes the bitmap in the
 * card's image view with HMS ScanUtil to check the add-friend JSON for user 1. Then it checks the
 * shown name and that an avatar drawable is set.
 */
package com.draviza.mall.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.draviza.mall.MallTest;
import com.draviza.mall.R;
import com.draviza.mall.bean.UserInfoBean;
import com.draviza.mall.ui.activity.my.MyScanActivity;
import com.draviza.mall.utils.SPUtils;
import com.huawei.hms.hmsscankit.ScanUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

/** H11: my QR card shows a code that names me, with my name and avatar. */
public class ScanTest extends MallTest {

    @Test
    public void myCardCodeNamesMe() {
        signIn("token-user-1");
        UserInfoBean me = new UserInfoBean();
        me.setUser_id("1");
        me.setNick_name("小德");
        SPUtils.setUser(me);
        MyScanActivity a = Robolectric.buildActivity(MyScanActivity.class).setup().get();
        // Reads the bitmap the screen put into iv_scan, so the code must already be drawn once
        // setup() returns.
        Bitmap code = ((BitmapDrawable) ((ImageView) a.findViewById(R.id.iv_scan)).getDrawable()).getBitmap();
        // The whole JSON text is compared, including key order, against the first decoded result.
        assertEquals("{\"type\":\"addFriend\",\"user_id\":\"1\"}", ScanUtil.decodeWithBitmap(a, code, null)[0].getOriginalValue());
        // the card names me and shows my avatar
        assertEquals("小德", ((TextView) a.findViewById(R.id.tv_name)).getText().toString());
        assertNotNull(((ImageView) a.findViewById(R.id.iv_head)).getDrawable());
    }
}
