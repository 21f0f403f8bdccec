/*
 * Opens the similar-goods screen for a collected item built from JSON and checks which goods names
 * it shows.
 */
package com.draviza.mall.legacy;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.draviza.mall.MallTest;
import com.draviza.mall.activity.person.SPSimilarActivity;
import com.draviza.mall.model.shop.SPCollect;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Older "similar goods" of a collected item: goods of the same category, not the item itself. */
public class SimilarGoodsTest extends MallTest {

    @Test
    public void showsGoodsOfSameCategory() {
        signIn("token-user-1");
        // Only goodsID, goodsName and shopPrice are set, and goodsID "1" is the item whose similar
        // goods are requested.
        SPCollect collect = new Gson().fromJson("{\"goodsID\":\"1\",\"goodsName\":\"考研英语真题\",\"shopPrice\":\"59.00\"}", SPCollect.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SPSimilarActivity.class).putExtra("data", collect);
        SPSimilarActivity a = Robolectric.buildActivity(SPSimilarActivity.class, intent).setup().get();
        // The wait marks the list as loaded. After that, the collected item's own name must be on
        // screen and 中性笔套装 must not be.
        waitFor(() -> findText(a, "考研数学复习全书") != null);
        assertNotNull(findText(a, "考研英语真题"));
        assertNull(findText(a, "中性笔套装"));
    }
}
