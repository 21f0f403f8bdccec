/*
 * Checks the course materials screens for two users on course 502. For user 1, who owns it, the
 * chapter list leads to a chapter's files page, a picture there opens in the preview with a server
 * address, and a document downloads through DownloadService. For user 2 the screen only shows a
 * refusal toast. Each test signs in before the screen is built, because the screen loads on setup.
 */
package com.draviza.mall.course;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.draviza.mall.MallTest;
import com.draviza.mall.R;
import com.draviza.mall.service.DownloadService;
import com.draviza.mall.ui.activity.PicturePreviewActivity;
import com.draviza.mall.ui.activity.course.CourseMaterialsActivity;
import com.draviza.mall.ui.activity.course.CourseMaterialsFileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

public class CourseMaterialsJobsTest extends MallTest {

    /**
     * Only GOODS_ID is passed, and the returned activity has already run its lifecycle through
     * setup.
     */
    private static CourseMaterialsActivity materials(String goodsId) {
        Intent intent = new Intent().putExtra("GOODS_ID", goodsId);
        return Robolectric.buildActivity(CourseMaterialsActivity.class, intent).setup().get();
    }

    /** G5: the materials of a bought course by chapter; one opens its files, a picture opens in the preview, another file downloads. */
    @Test
    public void materialsOpenFile() {
        signIn("token-user-1");
        CourseMaterialsActivity a = materials("502");
        waitFor(() -> findText(a, "总论讲义") != null);
        // The chapter row reports its file count as text, here two files.
        assertEquals("2个文件", ((TextView) a.findViewById(R.id.tv_file_number)).getText().toString());
        // No button that does nothing: files are downloaded on the files page.
        org.junit.Assert.assertNull(findText(a, "下载"));
        ((View) findText(a, "总论讲义").getParent()).findViewById(R.id.btn_check).performClick();
        // The files page is built from the exact intent the list started, so its extras reach it
        // unchanged.
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(CourseMaterialsFileActivity.class.getName(), intent.getComponent().getClassName());
        CourseMaterialsFileActivity files = Robolectric.buildActivity(CourseMaterialsFileActivity.class, intent).setup().get();
        waitFor(() -> findText(files, "知识导图.png") != null);
        // The row is the name label's parent, so looking up btn_check inside it clicks this file's
        // button and not another row's.
        View row = (View) findText(files, "知识导图.png").getParent();
        row.findViewById(R.id.btn_check).performClick();
        Intent preview = shadowOf(files).getNextStartedActivity();
        assertEquals(PicturePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The expected address is built from server.baseUrl(), so the check holds whatever host
        // and port the test server uses.
        assertEquals(server.baseUrl() + "course/302.png", preview.getStringArrayListExtra("dataList").get(0));
        // The download service is created before the tap so the download has a running service,
        // and the finally block destroys it even when the wait below fails.
        ServiceController<DownloadService> service = Robolectric.buildService(DownloadService.class).create();
        try {
            // The storage permissions are granted right before the tap that saves the file.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            ((View) findText(files, "总论讲义.pdf").getParent()).findViewById(R.id.btn_check).performClick();
            // String.valueOf turns a missing toast into "null", so the wait keeps polling instead
            // of throwing a NullPointerException.
            waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("已保存到 "));
        } finally {
            service.destroy();
        }
    }

    /** The materials of a course not bought are refused, and the refusal is shown. */
    @Test
    public void materialsOfCourseNotBoughtRefused() {
        signIn("token-user-2");
        materials("502");
        waitFor(() -> "请购买后查看资料".equals(ShadowToast.getTextOfLatestToast()));
    }
}
