/*
 * Drives the education and work-record editors as user "1" and checks the rows they leave in the
 * server's store. The pick helper taps a field, opens the search screen that tap started, waits
 * for its cached list, chooses a name and hands the search's result back to the editor. confirm
 * accepts the latest dialog, and mine finds a stored row of user "1" by one field. Each test signs
 * in first, builds activities with Robolectric and reads the store only after the screen finishes,
 * so the save must complete before any row is checked.
 */
package com.draviza.mall.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.draviza.mall.MallTest;
import com.draviza.mall.R;
import com.draviza.mall.bean.persional.EducationBean;
import com.draviza.mall.ui.activity.persion.EditEducationActivity;
import com.draviza.mall.ui.activity.persion.PersonalDataActivity;
import com.draviza.mall.ui.activity.persion.SearchSchoolActivity;
import com.draviza.mall.ui.activity.persion.WorkExperienceActivity;
import com.draviza.mall.ui.viewmodel.persional.EditEducationViewModel;
import com.draviza.mall.utils.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Issue 14: education and work records of my profile, added, edited and deleted. */
public class ProfileEditTest extends MallTest {

    /** Picks a school or major in the search screen the tap opened and hands it back. */
    private static void pick(EditEducationActivity edit, int field, String key, String name) {
        // The tap must start the search for a result, because getNextStartedActivityForResult
        // below takes that intent from the editor.
        tap(edit, field);
        ShadowActivity.IntentForResult opened = shadowOf(edit).getNextStartedActivityForResult();
        Activity search = Robolectric.buildActivity(SearchSchoolActivity.class, opened.intent).setup().get();
        // Typing before the cached major or school list is filled would search an empty list, so
        // the wait checks whichever list matches the tapped field.
        waitFor(() -> !(field == R.id.tv_major ? SPUtils.getSelectAllMajorList() : SPUtils.getSelectAllSchoolList()).isEmpty());
        type(search, R.id.search_et, key);
        waitFor(() -> findText(search, name) != null);
        tapText(search, name);
        // Choosing a name finishes the search screen. Robolectric does not carry its result to the
        // editor, so receiveResult hands back the search's result code and intent for the original
        // request.
        assertTrue(search.isFinishing());
        shadowOf(edit).receiveResult(opened.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    }

    /**
     * Idling the main looper after the click runs whatever the sure button posted, so the editor
     * shows the chosen value before the next assertion.
     */
    private static void confirm(int sureId) {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(sureId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first row whose user_id is "1" and whose field equals value, or null. Every row
     * scanned must carry both keys, or getAsString is called on null and throws.
     */
    private static JsonObject mine(String table, String field, String value) {
        for (JsonElement e : server.store.table(table)) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("user_id").getAsString().equals("1") && r.get(field).getAsString().equals(value)) return r;
        }
        return null;
    }

    @Test
    public void educationIsAddedThenDeleted() {
        signIn("token-user-1");
        EditEducationActivity edit = Robolectric.buildActivity(EditEducationActivity.class).setup().get();
        pick(edit, R.id.tv_school, "南方", "南方理工学院");
        pick(edit, R.id.tv_major, "数", "数学");
        // The education dialog offers the view model's education list, which loads after the
        // screen opens. Tapping before it is filled would leave no choice to confirm.
        waitFor(() -> !((EditEducationViewModel) edit.getVm()).getEducationList().isEmpty());
        tap(edit, R.id.tv_education);
        confirm(R.id.dialog_sure_tv);
        // Confirming without moving the picker accepts its default choice, which must read "硕士".
        assertNotNull(findText(edit, "硕士"));
        tap(edit, R.id.tv_time);
        confirm(R.id.dialog_sure_tv);
        tapText(edit, "保存");
        waitFor(edit::isFinishing);

        JsonObject rec = mine("educations", "school_name", "南方理工学院");
        assertEquals("数学", rec.get("major_name").getAsString());
        assertEquals("硕士", rec.get("education_name").getAsString());
        // The save sends the picked school's id along with its name, and here that id must be "2".
        assertEquals("2", rec.get("school_id").getAsString());

        // Opened from the profile list with the record, as the list item does.
        EducationBean bean = new Gson().fromJson(rec, EducationBean.class);
        // The stored row becomes an EducationBean sent under "DATA", so the second editor opens
        // with that record's school already shown.
        Intent open = new Intent(edit, EditEducationActivity.class).putExtra("DATA", bean);
        EditEducationActivity again = Robolectric.buildActivity(EditEducationActivity.class, open).setup().get();
        assertNotNull(findText(again, "南方理工学院"));
        tapText(again, "删除");
        // The delete prompt's confirm control is reached through the latest dialog's decor view
        // and found by its text alone.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认删除").performClick();
        waitFor(again::isFinishing);
        assertNull(mine("educations", "school_name", "南方理工学院"));
    }

    @Test
    public void workExperienceIsAddedAndEdited() {
        signIn("token-user-1");
        WorkExperienceActivity work = Robolectric.buildActivity(WorkExperienceActivity.class).setup().get();
        type(work, R.id.et_company, "南方书店");
        type(work, R.id.et_occupation_name, "店长");
        tapText(work, "保存");
        // Saving before the start and end times are chosen must send nothing, so no row for the
        // company exists yet.
        assertNull(mine("works", "company", "南方书店"));
        tap(work, R.id.tv_start_time);
        confirm(R.id.dialog_sure_tv);
        tap(work, R.id.tv_end_time);
        confirm(R.id.dialog_sure_tv);
        tap(work, R.id.tv_commit);
        waitFor(work::isFinishing);
        JsonObject rec = mine("works", "company", "南方书店");
        assertEquals("店长", rec.get("occupation").getAsString());
        assertTrue(!rec.get("start_time").getAsString().isEmpty());

        // Edited again from my profile: the row's 编辑.
        Activity profile = Robolectric.buildActivity(PersonalDataActivity.class, new Intent().putExtra("USER_ID", "1")).setup().get();
        waitFor(() -> findText(profile, "南方书店") != null);
        // inRow picks the tv_edit inside the work-list row that shows 南方书店, and its text is
        // checked before it is clicked.
        TextView edit = (TextView) CertificationTest.inRow(profile.findViewById(R.id.recycler_view_work), "南方书店", R.id.tv_edit);
        assertEquals("编辑", edit.getText().toString());
        edit.performClick();
        // The profile started the editor with a plain intent, and that intent builds the second
        // WorkExperienceActivity so its extras reach the editor.
        WorkExperienceActivity again = Robolectric.buildActivity(WorkExperienceActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        assertEquals("南方书店", ((android.widget.EditText) again.findViewById(R.id.et_company)).getText().toString());
        // The row fills the fields at once; the months to send come with the record's detail.
        waitFor(() -> again.getVm().getDetailData().getValue() != null);
        type(again, R.id.et_occupation_name, "区域经理");
        tap(again, R.id.tv_commit);
        waitFor(again::isFinishing);
        // rec is the row object fetched before the edit, so this check holds only when the server
        // updates that stored row in place.
        assertEquals("区域经理", rec.get("occupation").getAsString());
    }

    @Test
    public void certifiedEducationCannotBeEdited() {
        signIn("token-user-1");
        JsonObject rec = server.store.find("educations", "id", "e1");
        // rel is set on the stored row e1 itself before it becomes the bean, so the editor
        // receives a record with rel 1.
        rec.addProperty("rel", 1);
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), EditEducationActivity.class)
                .putExtra("DATA", new Gson().fromJson(rec, EducationBean.class));
        EditEducationActivity edit = Robolectric.buildActivity(EditEducationActivity.class, open).setup().get();
        // With rel 1 the commit is refused: a toast shows and the editor stays open.
        tap(edit, R.id.tv_commit);
        assertEquals("当前状态不能进行编辑～", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(!edit.isFinishing());
    }
}
