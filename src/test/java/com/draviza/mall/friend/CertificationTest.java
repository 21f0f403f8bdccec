/*
 * Works through the certification records screen as user 1. A row's button opens an attestation
 * screen, the photo picker that screen starts is answered with a small file on disk, and the row
 * in the server store is then checked. inRow finds a button within the list item that shows a
 * given text. pickPhoto must run after the tap that opens the picker, because it reads the queued
 * request for a result. The education test checks the record's type and image address and the move
 * to the result page. The work test first checks that the refusal reason is shown.
 */
package com.draviza.mall.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.draviza.mall.MallTest;
import com.draviza.mall.R;
import com.draviza.mall.ui.activity.friend.CertificationSubmitResultActivity;
import com.draviza.mall.ui.activity.friend.EducationAttestationActivity;
import com.draviza.mall.ui.activity.friend.UserCertificationRecordActivity;
import com.draviza.mall.ui.activity.friend.WorkAttestationActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/** I20: my certifications, education attestation with a photo, the submission pending review. */
public class CertificationTest extends MallTest {

    /** The view with the id in the list row that shows the text. */
    static View inRow(View root, String text, int id) {
        // findText searches the whole tree, so a missing text fails here with a message instead of
        // a NullPointerException in the climb.
        View row = findText(root, text);
        assertNotNull("no row shows " + text, row);
        while (row.getParent() instanceof ViewGroup && !(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        // Null when the row holds no view with that id.
        return row.findViewById(id);
    }

    /** Answers the photo picker the screen opened with one picture on disk, and gives that file. */
    static File pickPhoto(Activity activity) throws Exception {
        // The picker is answered through the request queued for a result, which is null if the
        // screen started none.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("no photo picker opened", picker);
        // A few bytes make a real, non-empty file that the upload can read.
        File photo = File.createTempFile("diploma", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // The path and the real path point to the same file, so whichever one the screen reads, it
        // finds the file.
        media.setRealPath(photo.getPath());
        // putIntentResult packs the list the way the picker returns it, and receiveResult delivers
        // it under the request's own code.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
        return photo;
    }

    @Test
    public void educationAttestationIsSubmittedForReview() throws Exception {
        signIn("token-user-1");
        Activity records = Robolectric.buildActivity(UserCertificationRecordActivity.class).setup().get();
        waitFor(() -> findText(records, "北方大学") != null);
        assertNotNull(findText(records, "照片不清晰"));
        assertNull(findText(records.findViewById(R.id.recycler_view_certified), "去认证")); // a row shows only its own state's button
        inRow(records.findViewById(R.id.recycler_view_other), "北方大学", R.id.btn_to_certification).performClick();

        Intent next = shadowOf(records).getNextStartedActivity();
        assertEquals(EducationAttestationActivity.class.getName(), next.getComponent().getClassName());
        Activity attest = Robolectric.buildActivity(EducationAttestationActivity.class, next).setup().get();
        tap(attest, R.id.btn_diploma);
        pickPhoto(attest);

        JsonObject rec = server.store.find("certifications", "id", "e1");
        // The record reaches rel 2 only after the photo is uploaded and the submission is saved.
        waitFor(() -> rec.get("rel").getAsInt() == 2);
        assertEquals(1, rec.get("certificates_type").getAsInt());
        assertTrue(rec.get("img").getAsString().contains("draviza-auth"));
        waitFor(() -> attest.isFinishing());
        // The result page is started as the attestation screen closes, so it is read after the
        // finish.
        assertEquals(CertificationSubmitResultActivity.class.getName(), shadowOf(attest).getNextStartedActivity().getComponent().getClassName());
    }
    @Test
    public void refusedWorkProofIsSentAgainWithItsReasonShown() throws Exception {
        signIn("token-user-1");
        Activity records = Robolectric.buildActivity(UserCertificationRecordActivity.class).setup().get();
        waitFor(() -> findText(records, "德维商贸") != null);
        // The refused row is reached through btn_certification_default, not the button the
        // education test used.
        inRow(records.findViewById(R.id.recycler_view_other), "德维商贸", R.id.btn_certification_default).performClick();

        Intent next = shadowOf(records).getNextStartedActivity();
        assertEquals(WorkAttestationActivity.class.getName(), next.getComponent().getClassName());
        Activity attest = Robolectric.buildActivity(WorkAttestationActivity.class, next).setup().get();
        assertNotNull(findText(attest, "照片不清晰"));
        tap(attest, R.id.btn_labor);
        // The proof type is chosen before the album source, which starts the picker that pickPhoto
        // answers.
        tap(attest, R.id.album_tv);
        pickPhoto(attest);

        JsonObject rec = server.store.find("certifications", "id", "w1");
        waitFor(() -> rec.get("rel").getAsInt() == 2);
        assertEquals(2, rec.get("certificates_type").getAsInt());
        assertTrue(server.hasFile(rec.get("img").getAsString().replaceAll("^https?://[^/]+", "").replaceAll("\\?.*", "")));
    }
}
