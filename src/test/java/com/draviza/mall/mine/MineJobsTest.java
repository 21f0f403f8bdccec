/*
 * Exercises several Mine-tab screens end to end against server.store, reading results from the
 * store, from toasts and from the intents Robolectric records in place of started activities.
 * signInAs1 signs in and also caches user 1's server row in SPUtils. qr builds real QR PNGs with
 * ZXing and AWT, so the scan and save tests work on real image bytes. ReadingMedia lets a picked
 * photo actually be decoded. The auth answer and the download service are set up around a step and
 * torn down in finally blocks.
 */
package com.draviza.mall.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.draviza.mall.MallTest;
import com.draviza.mall.R;
import com.draviza.mall.bean.UserInfoBean;
import com.draviza.mall.service.DownloadService;
import com.draviza.mall.ui.activity.AboutUsActivity;
import com.draviza.mall.ui.activity.MainActivity;
import com.draviza.mall.ui.activity.PicturePreviewActivity;
import com.draviza.mall.ui.activity.ScanItActivity;
import com.draviza.mall.ui.activity.SettingActivity;
import com.draviza.mall.ui.activity.my.MyInteractionActivity;
import com.draviza.mall.ui.activity.persion.CouponActivity;
import com.draviza.mall.ui.activity.persion.PersonalDataActivity;
import com.draviza.mall.utils.GsonUtil;
import com.draviza.mall.utils.SPUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.socialize.UMShareAPI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

/** Mine tab jobs: H1 server menu, H8 my interactions, H10 scan a code, H14 bind an account, H18 about us / cancellation, H20 save a picture. */
public class MineJobsTest extends MallTest {

    /**
     * Signs in with user 1's token and caches that user's server row, converted to UserInfoBean,
     * in SPUtils, so screens reading the cached user see the same data the server holds.
     */
    private static void signInAs1() {
        signIn("token-user-1");
        SPUtils.setUser(GsonUtil.fromJson(server.store.find("users", "token", "token-user-1").toString(), UserInfoBean.class));
    }

    /** A QR code of the text as PNG bytes. */
    private static byte[] qr(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage img = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        // ZXing gives a 300×300 matrix; each set cell is painted black (0) and each clear cell
        // white (0xFFFFFF) on an RGB image, which ImageIO then writes as PNG bytes.
        for (int x = 0; x < 300; x++) for (int y = 0; y < 300; y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    @Test
    public void h1_minePageShowsTheServerMenu() {
        // Sets the two first-run flags in SPUtils before the main screen is built.
        SPUtils.setAgreementAgree(true);
        SPUtils.setFirstSelectLabel(true);
        signInAs1();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        try {
            // The mine menu is cached in SPUtils once it arrives from the server; waiting for it
            // keeps the tab from being opened before its menu exists.
            waitFor(() -> SPUtils.getMineMenuData() != null);
            tapText(main, "我的");
            waitFor(() -> findText(main, "浏览记录") != null);
            assertNotNull(findText(main, "小德"));
            tapText(main, "优惠券");
            // getNextStartedActivity takes the oldest recorded intent off the list, so each tap's
            // intent is read straight after that tap.
            assertEquals(CouponActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            // A counter is tapped by its label too: "发布" opens my posts.
            tapText(main, "发布");
            assertEquals(com.draviza.mall.ui.activity.friend.UserDynamicListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            // "我的圈子" lists the circles of my schools.
            tapText(main, "我的圈子");
            Activity circles = Robolectric.buildActivity(com.draviza.mall.ui.activity.friend.FriendCircleListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            waitFor(() -> findText(circles, "北方大学") != null);
        } finally {
            // Takes the main activity through pause, stop and destroy even when an assertion
            // fails.
            c.pause().stop().destroy();
        }
    }

    @Test
    public void h8_postsILikedAndCommented() {
        // User 1 is added to the likes of post 103 first, so the post counts as liked and a tap on
        // its like icon removes the like.
        server.store.find("dynamics", "id", "103").getAsJsonArray("likes").add("1");
        signInAs1();
        MyInteractionActivity a = Robolectric.buildActivity(MyInteractionActivity.class).setup().get();
        waitFor(() -> findText(a, "图书馆今晚开到十点") != null);
        View row = findText(a, "图书馆今晚开到十点");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.iv_like).performClick();
        // Post 103's likes become empty, which shows user 1's like was removed on the server.
        waitFor(() -> server.store.find("dynamics", "id", "103").getAsJsonArray("likes").isEmpty());
        tapText(a, "评论过");
        waitFor(() -> findText(a, "校园里的樱花开了") != null);
    }

    /** Robolectric answers MediaStore's getBitmap with a blank picture; this reads the picture as Android does. */
    @Implements(MediaStore.Images.Media.class)
    public static class ReadingMedia {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    @Test
    @Config(shadows = ReadingMedia.class)
    public void h10_scanACodeFromAPhotoOpensTheProfile() throws Exception {
        signInAs1();
        File photo = File.createTempFile("card", ".png");
        // The QR text is the add-friend JSON for user 2, the same form ScanTest expects on user
        // 1's card.
        Files.write(photo.toPath(), qr("{\"type\":\"addFriend\",\"user_id\":\"2\"}"));
        ScanItActivity a = Robolectric.buildActivity(ScanItActivity.class).setup().get();
        tap(a, R.id.tv_photo);
        // Discards the plain intent recorded for the photo tap, so the intent read after the
        // result is the one the scan result starts.
        shadowOf(a).getNextStartedActivity();
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        LocalMedia media = new LocalMedia();
        media.setPath(Uri.fromFile(photo).toString());
        // Hands back the photo the way the picture selector returns results: a one-item list of
        // LocalMedia whose path is the file URI.
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // Runs the decoding and navigation posted from the result before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PersonalDataActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("USER_ID"));
        // The default passed here is 0, so reading 1 shows the extra was set.
        assertEquals(1, next.getIntExtra("ENTER_TYPE", 0));
        assertTrue(a.isFinishing());
    }

    @Test
    public void h14_bindWeChat() {
        signInAs1();
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(a, R.id.rl_bind);
        waitFor(() -> findText(a, "微信") != null);
        // The auth answer is set only around the tap and is cleared in finally, so a failing tap
        // does not leave it set for other tests.
        UMShareAPI.setAuthResult(Collections.singletonMap("uid", "wx-openid-1"));
        try {
            tapText(a, "微信");
        } finally {
            UMShareAPI.setAuthResult(null);
        }
        waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        // The openid from the auth answer is now linked to user 1 in the oauth table.
        assertEquals("1", server.store.find("oauth", "openid", "wx-openid-1").get("user_id").getAsString());
    }

    @Test
    public void rule_anAccountBoundToAnotherUserIsRefused() {
        signInAs1();
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(a, R.id.rl_bind);
        waitFor(() -> findText(a, "微信") != null);
        // The single row of the oauth table already holds wx-openid-2. The refusal toast must show
        // and the table must stay at one row.
        UMShareAPI.setAuthResult(Collections.singletonMap("uid", "wx-openid-2"));
        try {
            tapText(a, "微信");
        } finally {
            UMShareAPI.setAuthResult(null);
        }
        waitFor(() -> "该账号已绑定".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.store.table("oauth").size());
    }

    @Test
    public void h18_aboutUsAndAccountCancellation() {
        signInAs1();
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(a, R.id.rl_about);
        // The about page is built from the intent the settings screen recorded.
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertNotNull(findText(about, "客服电话"));
        // The cancellation notice shows within the settings activity itself, with user 1's phone
        // masked as 138****0001.
        tap(a, R.id.rl_logout);
        assertNotNull(findText(a, "注销须知"));
        assertNotNull(findText(a, "138****0001"));
    }

    @Test
    public void h20_saveAPicture() throws Exception {
        byte[] png = qr("photo");
        // The PNG is first uploaded with a PUT, so the preview screen has a real picture to
        // download from that URL.
        HttpURLConnection put = (HttpURLConnection) new URL(server.baseUrl() + "mall/photo.png").openConnection();
        put.setRequestMethod("PUT");
        // setDoOutput(true) must come before getOutputStream for the request body to be sent.
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write(png);
        }
        // A 200 confirms the upload before any screen asks for the picture.
        assertEquals(200, put.getResponseCode());
        // The download service is created before the save tap and destroyed in finally, even when
        // the test fails.
        ServiceController<DownloadService> service = Robolectric.buildService(DownloadService.class).create();
        try {
            // Both storage permissions are granted up front, so the save does not stop at a
            // permission request.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Intent intent = new Intent().putExtra("position", 0).putStringArrayListExtra("dataList", new ArrayList<>(Collections.singletonList(server.baseUrl() + "mall/photo.png")));
            PicturePreviewActivity a = Robolectric.buildActivity(PicturePreviewActivity.class, intent).setup().get();
            tap(a, R.id.btn_save);
            waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("已保存到 "));
            // The toast reads "已保存到 " followed by the path; substring(5) drops those four
            // characters and the space.
            File saved = new File(ShadowToast.getTextOfLatestToast().substring(5));
            // The saved file must match the uploaded bytes exactly.
            assertArrayEquals(png, Files.readAllBytes(saved.toPath()));
        } finally {
            service.destroy();
        }
    }
}
