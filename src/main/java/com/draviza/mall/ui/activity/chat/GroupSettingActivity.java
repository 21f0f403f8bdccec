/*
 * Runs the settings screen for one chat group. initData reads the group id from the launch intent,
 * asks the view model for the group and the user's certification state, and keeps the id for later
 * reloads. showGroupInfo draws the name, notice, up to eight members and the owner-only controls,
 * then posts a refresh event. Each click handler reads the view model's current GroupInfo, so it
 * acts on whatever group was last loaded. Event-bus messages either patch single labels in place
 * or reload the whole group through the view model using the stored id.
 */
package com.draviza.mall.ui.activity.chat;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draviza.mall.base.activity.BaseMultiActivity;
import com.draviza.mall.bean.event.EventCode;
import com.draviza.mall.bean.event.EventMessage;
import com.draviza.mall.bean.persional.UserNotificationBean;
import com.draviza.mall.databinding.ActivityGroupInfomationBinding;
import com.draviza.mall.ui.activity.my.MyScanActivity;
import com.draviza.mall.ui.activity.persion.EditEducationActivity;
import com.draviza.mall.ui.activity.persion.RealNameAuthenticationActivity;
import com.draviza.mall.ui.adapter.chat.GroupSetMemberAdapter;
import com.draviza.mall.ui.viewmodel.chat.GroupSettingViewModel;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;

import com.draviza.mall.helper.EventBusHelper;
import com.draviza.mall.listener.ConfirmClickListener;
import com.draviza.mall.widget.dialog.DialogHelper;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Description:群信息
 */
public final class GroupSettingActivity extends  BaseMultiActivity<GroupSettingViewModel, ActivityGroupInfomationBinding> {
  /**
   * Shared entry point for opening this screen; its start method writes the "GROUP_ID" extra that
   * initData reads back.
   */
  @NotNull
    public static final Launcher launcher = new Launcher();
  @NotNull

    private final GroupSetMemberAdapter memberAdapter=new GroupSetMemberAdapter();

    /**
     * Starts as "" and is replaced in initData by the intent extra, which becomes null if the
     * extra was never set; reload events pass this value to the view model as-is.
     */
    @Nullable
    private String groupId="";
    private static final void onQrcodeClick(GroupSettingActivity groupSettingActivity, View view) {
        // Visibility 0 is View.VISIBLE, so a hidden QR row ignores taps. Group name and id are
        // each passed as null when no group has loaded yet.
        if (groupSettingActivity.getVb().tvSetGroupQrcode.getVisibility() == 0) {
            MyScanActivity.ScanActivityLauncher scanActivityLauncher = MyScanActivity.launcher;
            GroupInfo groupInfo = groupSettingActivity.getVm().getGroupInfo();
            GroupInfo groupInfo1 = groupSettingActivity.getVm().getGroupInfo();
            scanActivityLauncher.start(groupSettingActivity.getMContext(), groupInfo == null ? null : groupInfo.getGroupName(), groupInfo1 == null ? null : groupInfo1.getId());
        }
    }
    private static final void onGroupNameClick(GroupSettingActivity groupSettingActivity, View view) {
        // Both arguments are read separately from the view model and fall back to null when no
        // group is loaded, so the name screen can open before the data arrives.
        GroupInfo groupInfo = groupSettingActivity.getVm().getGroupInfo();
        GroupInfo groupInfo1 = groupSettingActivity.getVm().getGroupInfo();
        SetGroupNameActivity.launcher.start(groupSettingActivity.getMContext(), groupInfo == null ? null : groupInfo.getGroupName(), groupInfo1 == null ? null : groupInfo1.getId());
    }
    private static final void onMoreMemberClick(final GroupSettingActivity groupSettingActivity, View view) {
       // Membership in the full list is gated twice. The first check needs getReal() to equal 1,
       // and the second needs getEducation() to equal 1.
       UserNotificationBean notificationBean=groupSettingActivity.getVm().getUserNotificationBean();
        // A null certification bean counts as failure, so the first dialog also appears while the
        // user's certification state is unknown.
        boolean success= notificationBean!=null
                && notificationBean.getReal() == 1

                ?true :false;
        if (success == false) {
            DialogHelper.INSTANCE.showConfirmDialog(groupSettingActivity.getMContext(), "教育认证后才能查看全部群成员，是否现在认证？", "先看看", "去认证", new ConfirmClickListener() {
                @Override
                public void leftClick() {
                }

                @Override
                public void rightClick() {
                    // Opens real-name authentication with the default for its second argument
                    RealNameAuthenticationActivity.Companion.start(groupSettingActivity.getMContext(), null);
                }
            });
            // Returning here stops the education check from stacking a second dialog on top of the
            // first.
            return;
        }
        UserNotificationBean notificationBean1=groupSettingActivity.getVm().getUserNotificationBean();
       // Only reached once the first check passed. The bean is read again, so a null here also
       // leads to the education dialog rather than the member list.
       boolean isView= notificationBean1!=null && notificationBean1.getEducation() == 1;
        if (isView == false) {
            DialogHelper.INSTANCE.showConfirmDialog(groupSettingActivity.getMContext(), "教育认证后才能查看全部群成员，是否现在认证？", "先看看", "去认证", new ConfirmClickListener() {
                @Override
                public void leftClick() {
                }

                @Override
                public void rightClick() {
                    EditEducationActivity.Launcher.start(groupSettingActivity.getMContext(), null);
                }
            });
        } else {
            GroupMemberListActivity.Companion.start(groupSettingActivity, groupSettingActivity.getVm().getGroupInfo());
        }
    }

    private static final void onMemberItemClick(GroupSettingActivity groupSettingActivity, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The adapter mixes real members with special entries. Only the add and delete types lead
        // anywhere; any other member type is ignored.
        int memberType = groupSettingActivity.getMemberAdapter().getItem(position).getMemberType();
        if (memberType == groupSettingActivity.getMemberAdapter().getAddType()) {
            GroupInviteFriendsActivity.Companion launcher = GroupInviteFriendsActivity.launcher;
            GroupInfo groupInfo = groupSettingActivity.getVm().getGroupInfo();
            GroupInfo groupInfo1 = groupSettingActivity.getVm().getGroupInfo();
            // The current member details are cast to ArrayList and passed along. A missing group
            // sends null for both the id and the list.
            launcher.startInvite(groupSettingActivity.getMContext(), groupInfo == null ? null : groupInfo.getId(), (ArrayList) (groupInfo1 != null ? groupInfo1.getMemberDetails() : null));
        } else if (memberType == groupSettingActivity.getMemberAdapter().getDelType()) {
            GroupInviteFriendsActivity.Companion launcher2 = GroupInviteFriendsActivity.launcher;
            GroupInfo groupInfo = groupSettingActivity.getVm().getGroupInfo();
            GroupInfo groupInfo1 = groupSettingActivity.getVm().getGroupInfo();
            launcher2.startDelete(groupSettingActivity.getMContext(), groupInfo == null ? null : groupInfo.getId(), (ArrayList) (groupInfo1 != null ? groupInfo1.getMemberDetails() : null));
        }
    }
    private static final void onExitClick(final GroupSettingActivity groupSettingActivity, View view) {
        // The left button only closes the dialog. Quitting starts only from the right button, and
        // the activity is handed to the view model.
        DialogHelper.INSTANCE.showConfirmDialog(groupSettingActivity, "您确定要退出该群", "再想想", "退出", new ConfirmClickListener() {
            @Override
            public void leftClick() {
            }

            @Override
            public void rightClick() {
                groupSettingActivity.getVm().quitGroup(groupSettingActivity);
            }
        });
    }

    private static final void onDisbandClick(final GroupSettingActivity groupSettingActivity, View view) {
        // Owner-only action. showGroupInfo already hides this row for non-owners, and this early
        // return guards the handler as well.
        GroupInfo groupInfo=groupSettingActivity.getVm().getGroupInfo();
        if (!groupInfo.isOwner()) {
            return;
        }
        DialogHelper.INSTANCE.showConfirmDialog(groupSettingActivity, "您确定要解散该群", "再想想", "解散", new ConfirmClickListener() {
            @Override
            public void leftClick() {
            }

            @Override
            public void rightClick() {
                // The group is read again when the button is pressed, so deletion uses the group
                // loaded at that moment, not the one checked before the dialog opened.
                GroupInfo groupInfo1 = groupSettingActivity.getVm().getGroupInfo();
                groupSettingActivity.getVm().deleteGroup(groupInfo1 == null ? null : groupInfo1.getId());
            }
        });
    }
    private static final void onAnnouncementClick(GroupSettingActivity groupSettingActivity, View view) {
        if (groupSettingActivity.getVm().getGroupInfo() == null) {
            return;
        }
        // showGroupInfo makes this row visible only for owners and INVISIBLE (4) for everyone
        // else, so in practice only owners reach the notice editor. An empty notice is passed as
        // "".
        if (groupSettingActivity.getVb().tvSetGroupAnnountcement.getVisibility() == 0) {
            SetGroupNoticeActivity.Companion.launch(groupSettingActivity, TextUtils.isEmpty(groupSettingActivity.getVm().getGroupInfo().getNotice()) ? "" : groupSettingActivity.getVm().getGroupInfo().getNotice(), groupSettingActivity.getVm().getGroupInfo());
        }
    }
    /**
     * Called with a loaded group; null leaves the current screen untouched. The notice row
     * switches between hidden (8, GONE) and shown with its text.
     */
    public final void showGroupInfo(@Nullable GroupInfo groupInfo) {
        if (groupInfo == null) {
            return;
        }
        getVb().tvSetGroupName.setText(groupInfo.getGroupName());
        if (TextUtils.isEmpty(groupInfo.getNotice())) {
            getVb().tvAnnountcementInfo.setVisibility(8);
            getVb().tvSetGroupAnnountcement.setText("未设置");
        } else {
            getVb().tvAnnountcementInfo.setVisibility(0);
            getVb().tvAnnountcementInfo.setText(groupInfo.getNotice());
            getVb().tvSetGroupAnnountcement.setText("");
        }
        List members = groupInfo.getMemberDetails();
        // The title counts every member, even when fewer appear in the grid below.
        getBaseBinding().titleBar.setTitleContent("群成员（" + members.size() + (char) 65289);
        // Example: with 12 members the loop copies indices 0 to 7 and shows the "more" row. With 5
        // members all 5 are copied and the row is hidden.
        ArrayList memberDate = new ArrayList();
        // Only the first 8 members are shown here; the rest are reached through "more"
        if (members.size() > 8) {
            int i2 = 8;
            int i3 = 0;
            while (true) {
                int i4 = i3 + 1;
                memberDate.add(members.get(i3));
                // i4 counts how many items have been copied, so the loop stops right after the
                // eighth is added.
                if (i4 >= i2) {
                    getVb().tvMoreMember.setVisibility(0);

                    break;
                } else {
                    i3 = i4;
                }
            }
        } else {
            memberDate.addAll(members);
            getVb().tvMoreMember.setVisibility(8);
        }
        // The owner flag goes to the adapter with the trimmed list, along with the owner-only
        // visibility changes below.
        this.memberAdapter.loadMembers(memberDate, groupInfo.isOwner());
        if (groupInfo.isOwner()) {
            getVb().tvSetGroupAnnountcement.setVisibility(0);
            getVb().tvGroupDisband.setVisibility(0);
            getVb().viewDisband.setVisibility(0);
        } else {
            getVb().tvGroupDisband.setVisibility(8);
            getVb().viewDisband.setVisibility(8);
            getVb().tvSetGroupAnnountcement.setVisibility(4);
        }
        // Posted on every successful render, including reloads triggered by invite or delete
        // events, so listeners receive the newest GroupInfo each time.
        EventBusHelper.INSTANCE.post(new EventMessage(EventCode.REFRESH_FRIEND_GROUP, null, 0, 0, groupInfo, 14, null));
    }

    public final void setGroupId(@Nullable String groupId) {
        this.groupId = groupId;
    }

    @Override
    public void handleEvent(@NotNull EventMessage eventMessage) {
        super.handleEvent(eventMessage);
        // Name and notice changes update only their labels, using the message text, without
        // reloading. Member changes reload the whole group because the list and count both change.
        switch (eventMessage.getCode()) {
            case CHANGE_GROUP_NAME:
                getVb().tvSetGroupName.setText(eventMessage.getMsg());
                return;
            case CHANGE_GROUP_NOTICE:
                getVb().tvAnnountcementInfo.setVisibility(0);
                getVb().tvAnnountcementInfo.setText(eventMessage.getMsg());
                getVb().tvSetGroupAnnountcement.setText("");
                return;
            case INVITE_FRIEND_GROUP:
            case DELETE_FRIEND_GROUP:
                // Uses the id stored by initData. If this event arrives before initData has run,
                // the default "" is sent instead.
                getVm().loadGroupInfo(this.groupId, this);
                return;
            default:
                return;
        }
    }

    @Override
    public void initClick() {
        // Each listener forwards to a static handler with this activity, and the handler reads
        // current state from the view model and binding at click time.
        getVb().tvSetGroupQrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GroupSettingActivity.onQrcodeClick(GroupSettingActivity.this, v);
            }
        });

        getVb().tvSetGroupName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GroupSettingActivity.onGroupNameClick(GroupSettingActivity.this, v);
            }
        });

        getVb().tvMoreMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GroupSettingActivity.onMoreMemberClick(GroupSettingActivity.this, v);
            }
        });

        // The adapter supplies the tapped position, which onMemberItemClick uses to look up the
        // item's member type.
        this.memberAdapter.setOnItemClickListener((adapter, view, position) -> GroupSettingActivity.onMemberItemClick(GroupSettingActivity.this, adapter, view, position));

        getVb().tvGroupExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GroupSettingActivity.onExitClick(GroupSettingActivity.this, v);
            }
        });

        getVb().tvGroupDisband.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GroupSettingActivity.onDisbandClick(GroupSettingActivity.this, v);
            }
        });

        getVb().tvSetGroupAnnountcement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GroupSettingActivity.onAnnouncementClick(GroupSettingActivity.this, v);
            }
        });
    }

    @Override
    public void initData() {
        // Requested before the group load. The more-member handler treats missing certification
        // data as not certified.
        getVm().getUserCertification();
        Intent intent=getIntent();
        // Without an intent, neither groupId nor the group is loaded, so the click handlers see no
        // group.
        if (intent!=null){
            groupId = intent.getStringExtra("GROUP_ID");
            this.getVm().loadGroupInfo(this.groupId, this);
        }

    }

    @Override
    public void initView() {
        // Five columns, so the eight members shown here fill one full row and part of a second.
        getVb().recyclerViewMembers.setLayoutManager(new GridLayoutManager(this, 5));
        getVb().recyclerViewMembers.setAdapter(this.memberAdapter);

    }

    @Override
    public void initViewModel() {
    }
    @Nullable
    public final String getGroupId() {
        return this.groupId;
    }
    @NotNull
    public final GroupSetMemberAdapter getMemberAdapter() {
        return this.memberAdapter;
    }
    public static final class Launcher {
        private Launcher() {
        }

        /**
         * The id travels only through the intent extra. The activity reads it back with the same
         * "GROUP_ID" key.
         */
        public final void start(@NotNull Context context, @NotNull String groupId) {
            Intent intent = new Intent(context, GroupSettingActivity.class).putExtra("GROUP_ID", groupId);
            context.startActivity(intent);
        }
    }

}
