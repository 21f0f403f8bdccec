package com.draviza.mall.chat;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.draviza.mall.MallTest;
import com.draviza.mall.R;
import com.draviza.mall.ui.activity.chat.GroupInviteFriendsActivity;
import com.draviza.mall.ui.activity.chat.SetGroupNameActivity;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J8: the owner renames a group; an empty name is refused. J9: the owner removes a member. */
public class GroupJobsTest extends MallTest {
    private final List<String> names = new ArrayList<>();

    private String groupName() {
        names.clear();
        V2TIMManager.getGroupManager().getJoinedGroupList(new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfo> groups) {
                names.add(groups.get(0).getGroupName());
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        waitFor(() -> !names.isEmpty());
        return names.get(0);
    }

    @Test
    public void j8_renameGroup() {
        signIn("token-user-1");
        TUIKit.login("1", "sig-1", null);
        String[] id = new String[1];
        V2TIMManager.getInstance().createGroup("Work", null, "小德、小维", new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String groupId) {
                id[0] = groupId;
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        waitFor(() -> id[0] != null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetGroupNameActivity.class)
                .putExtra("GROUP_NAME", "小德、小维").putExtra("GROUP_ID", id[0]);
        SetGroupNameActivity screen = Robolectric.buildActivity(SetGroupNameActivity.class, intent).setup().get();

        type(screen, R.id.et_name, "  ");
        tap(screen, R.id.btn_sure);
        assertEquals("请输入群名称", ShadowToast.getTextOfLatestToast());
        assertEquals("小德、小维", groupName());

        type(screen, R.id.et_name, "考研互助群");
        tap(screen, R.id.btn_sure);
        waitFor(screen::isFinishing);
        assertEquals("考研互助群", groupName());
    }

    @Test
    public void j9_ownerRemovesMember() {
        signIn("token-user-1");
        Im.befriend("1", "小德", "2", "小维");
        String id = Im.group("小德、小维", "2");
        ArrayList<GroupMemberInfo> members = new ArrayList<>();
        for (String m : Im.members(id)) {
            GroupMemberInfo info = new GroupMemberInfo();
            info.setAccount(m);
            members.add(info);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupInviteFriendsActivity.class)
                .putExtra("groupId", id).putParcelableArrayListExtra("listData", members).putExtra("isDeleteFriend", true);
        GroupInviteFriendsActivity screen = Robolectric.buildActivity(GroupInviteFriendsActivity.class, intent).setup().get();
        waitFor(() -> findText(screen, "小维") != null);

        tapText(screen, "小维");
        tapText(screen, "完成(1)");
        waitFor(screen::isFinishing);
        assertEquals(Arrays.asList("1"), Im.members(id));
    }
}
