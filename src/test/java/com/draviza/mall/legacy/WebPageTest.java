/*
 * Opens the help web page as user "1" and drives what a page asks of the app: the return-shipping
 * form called from a bridge thread, and the file chooser through its album and camera choices.
 * helpPage signs in, fetches the old Mine user and opens the page, so every test starts from the
 * same loaded screen. The file-chooser tests pass a callback that records whether it was answered
 * with null, the answer that releases the page's file input.
 */
package com.draviza.mall.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.draviza.mall.MallTest;
import com.draviza.mall.R;
import com.draviza.mall.activity.common.SPCommonWebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The shop's web pages (help, about, withdrawals): what a page asks of the app. */
public class WebPageTest extends MallTest {

    private static SPCommonWebActivity helpPage() {
        signIn("token-user-1");
        PosterTest.fetchOldMineUser(); // the page's address carries that user
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SPCommonWebActivity.class)
                .putExtra("web_title", "帮助手册")
                .putExtra("web_url", "https://www.shop.example//index.php?m=Mobile&c=article&a=userHelpList&app=1");
        return Robolectric.buildActivity(SPCommonWebActivity.class, intent).setup().get();
    }

    @Test
    public void thePageOpensTheReturnShippingForm() throws InterruptedException {
        SPCommonWebActivity page = helpPage();
        // A page's calls into the app come on the web view's bridge thread.
        Throwable[] failed = {null};
        // returnLogistics runs off the main thread here. Any error it throws there is caught by
        // the handler and stored in failed rather than lost.
        Thread bridge = new Thread(() -> page.returnLogistics(7));
        bridge.setUncaughtExceptionHandler((thread, e) -> failed[0] = e);
        bridge.start();
        // join makes the call finish before the main looper is idled, which then runs whatever the
        // call posted.
        bridge.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(failed[0]);
        Dialog form = ShadowDialog.getLatestDialog();
        // The form dialog must be showing and must contain its confirm button.
        assertTrue(form.isShowing());
        assertNotNull(form.findViewById(R.id.comfirm_btn));
    }

    @Test
    public void aPictureAskedForWithoutStorageAccessFreesThePagesFileInput() {
        SPCommonWebActivity page = helpPage();
        WebView view = page.getWebView();
        boolean[] answered = {false};
        // The callback sets answered only when it receives null, and no chooser parameters are
        // passed.
        shadowOf(view).getWebChromeClient().onShowFileChooser(view, value -> answered[0] = value == null, null);
        // Item 1 picks the album. Storage access is not granted, so the chooser must be answered
        // with null.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1); // 从相册选择
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(answered[0]);
    }

    @Test
    public void aPhotoThatCanNotBeSavedFreesThePagesFileInput() {
        SPCommonWebActivity page = helpPage();
        // Only the camera permission is granted, so the camera item can start its capture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        WebView view = page.getWebView();
        boolean[] answered = {false};
        shadowOf(view).getWebChromeClient().onShowFileChooser(view, value -> answered[0] = value == null, null);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0); // 拍照
        shadowOf(Looper.getMainLooper()).idle();
        // The camera says done; with no storage mounted its photo can't be saved.
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivity(), Activity.RESULT_OK, null);
        assertEquals("SD存储卡不可用", ShadowToast.getTextOfLatestToast());
        assertTrue(answered[0]);
    }
}
