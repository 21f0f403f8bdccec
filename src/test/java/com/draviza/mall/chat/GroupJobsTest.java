/*
 * Drives the settings screen of the seeded group "school_s1" as user 2, who is signed in to the
 * app and logged in to the IM before any screen is built, and checks what the screens do against
 * the group state read back from the IM through Im. j8 opens the name and notice pages from the
 * settings, sends a blank name and then a real one, and reads the group's name after each. j9
 * removes the only other member from the member grid's last cell. It then cycles the settings
 * activity and invites the same user back through the cell that took his place, checking the
 * member list after each step.
 */
package com.draviza.mall.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.draviza.mall.MallTest;
import com.draviza.mall.R;
import com.draviza.mall.ui.activity.chat.GroupInviteFriendsActivity;
import com.draviza.mall.ui.activity.chat.GroupSettingActivity;
import com.draviza.mall.ui.activity.chat.SetGroupNameActivity;
import com.draviza.mall.ui.activity.chat.SetGroupNoticeActivity;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** J8: the owner of the seeded 校友群 sees its name, notice and members and renames it; an empty name is refused. J9: the owner removes a member and invites him back. */
public class GroupJobsTest extends MallTest {
    /**
     * One id serves both as the GROUP_ID extra and as the key for reading the IM, so the screens
     * and the checks address the same group.
     */
    private static final String GROUP = "school_s1";

    private static String groupName() {
        // The query lists the groups joined by whoever is logged in, so it needs Im.login first,
        // and Im.call idles the main looper so the list is filled on return.
        List<V2TIMGroupInfo> groups = Im.call(c -> V2TIMManager.getGroupManager().getJoinedGroupList(c));
        for (V2TIMGroupInfo g : groups) if (g.getGroupID().equals(GROUP)) return g.getGroupName();
        // Null when the logged-in user is not in the group, so a failed lookup shows as a name
        // mismatch rather than an exception.
        return null;
    }

    @Test
    public void j8_renameGroup() {
        signIn("token-user-2");
        Im.login("2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupSettingActivity.class).putExtra("GROUP_ID", GROUP);
        Activity settings = Robolectric.buildActivity(GroupSettingActivity.class, intent).setup().get();
        waitFor(() -> findText(settings, "北方大学校友群") != null);
        assertNotNull(findText(settings, "北方大学校友交流群，请文明发言"));
        waitFor(() -> findText(settings, "小德") != null);
        // with a notice set, the notice row still takes a tap and opens the notice page
        android.view.View notice = settings.findViewById(R.id.tv_set_group_annountcement);
        // A laid-out width above zero shows the row was given space, since a collapsed row could
        // not be tapped by a user even though performClick would still fire.
        assertTrue(notice.getWidth() > 0);
        notice.performClick();
        // getNextStartedActivity takes the intent off the queue, so the name tap below is checked
        // against its own intent and not the notice page's.
        assertEquals(SetGroupNoticeActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        tapText(settings, "北方大学校友群");
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(SetGroupNameActivity.class.getName(), next.getComponent().getClassName());
        SetGroupNameActivity screen = Robolectric.buildActivity(SetGroupNameActivity.class, next).setup().get();

        // A name of spaces only must be refused like an empty one, and the unchanged IM name below
        // proves the refusal happened before any IM call.
        type(screen, R.id.et_name, "  ");
        tap(screen, R.id.btn_sure);
        assertEquals("请输入群名称", ShadowToast.getTextOfLatestToast());
        assertEquals("北方大学校友群", groupName());

        type(screen, R.id.et_name, "北大校友会");
        tap(screen, R.id.btn_sure);
        // The page closes only after a name is accepted, so waiting for it to finish orders the IM
        // read after the rename.
        waitFor(screen::isFinishing);
        assertEquals("北大校友会", groupName());
    }

    @Test
    public void j9_ownerRemovesMember() {
        signIn("token-user-2");
        Im.login("2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupSettingActivity.class).putExtra("GROUP_ID", GROUP);
        org.robolectric.android.controller.ActivityController<GroupSettingActivity> shown = Robolectric.buildActivity(GroupSettingActivity.class, intent).setup();
        Activity settings = shown.get();
        waitFor(() -> findText(settings, "小德") != null);
        // The grid ends with the owner's remove cell, an icon.
        androidx.recyclerview.widget.RecyclerView grid = settings.findViewById(R.id.recycler_view_members);
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        GroupInviteFriendsActivity screen = Robolectric.buildActivity(GroupInviteFriendsActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        waitFor(() -> findText(screen, "小德") != null);

        tapText(screen, "小德");
        tapText(screen, "完成(1)");
        waitFor(screen::isFinishing);
        // After removal only the owner "2" is left in the IM's member list.
        assertEquals(Arrays.asList("2"), Im.members(GROUP));
        // The settings show the one member left, and no name under the icons.
        waitFor(() -> findText(settings, "群成员（1）") != null);
        // The search is limited to the grid so the name cannot be matched elsewhere on the
        // settings screen.
        assertNull(findText(grid, "小德"));
        // Back from another screen, the add cell (小德's cell before) still shows its icon, not his avatar's load, and invites him back.
        shown.pause().stop().restart().resume();
        android.widget.ImageView add = grid.getChildAt(1).findViewById(R.id.img_member);
        // Comparing the drawable's resource id fails if the reused view still holds the removed
        // member's avatar.
        assertEquals(R.drawable.ic_group_add, shadowOf(add.getDrawable()).getCreatedFromResId());
        grid.getChildAt(1).performClick();
        GroupInviteFriendsActivity invite = Robolectric.buildActivity(GroupInviteFriendsActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        waitFor(() -> findText(invite, "小德") != null);
        tapText(invite, "小德");
        tapText(invite, "完成(1)");
        waitFor(invite::isFinishing);
        // The re-invited user is listed after the owner, giving the order "2" then "1".
        assertEquals(Arrays.asList("2", "1"), Im.members(GROUP));
    }
}
