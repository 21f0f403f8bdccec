package com.draviza.mall.ui.activity.persion;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.draviza.mall.helper.EventBusHelper;
import com.draviza.mall.listener.ConfirmClickListener;
import com.draviza.mall.listener.ResultCallback;
import com.draviza.mall.listener.ThemeSelectListener;
import com.draviza.mall.widget.dialog.DialogHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.draviza.mall.R;
import com.draviza.mall.base.activity.BaseActivity;
import com.draviza.mall.bean.ImAccount;
import com.draviza.mall.bean.UserInfoBean;
import com.draviza.mall.bean.event.EventCode;
import com.draviza.mall.bean.event.EventMessage;
import com.draviza.mall.bean.friend.FriendCircleDataBean;
import com.draviza.mall.bean.friend.UserInfo;
import com.draviza.mall.databinding.ActivityPersonalDataBinding;
import com.draviza.mall.tuikit.chat.ChatActivity;
import com.draviza.mall.ui.activity.PicturePreviewActivity;
import com.draviza.mall.ui.activity.friend.DynamicSendActivity;
import com.draviza.mall.ui.activity.friend.SchoolFriendCircleListActivity;
import com.draviza.mall.ui.activity.friend.UserCertificationRecordActivity;
import com.draviza.mall.ui.activity.friend.UserDynamicListActivity;
import com.draviza.mall.ui.adapter.EducationExperienceAdapter;
import com.draviza.mall.ui.adapter.WorkExperienceAdapter;
import com.draviza.mall.ui.viewmodel.persional.PersonalDataViewModel;
import com.draviza.mall.utils.LogUtils;
import com.draviza.mall.utils.SPUtils;
import com.draviza.mall.utils.SysUtils;
import com.draviza.mall.utils.ToastUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import kotlin.jvm.JvmStatic;

import java.util.ArrayList;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 个人资料
 */
public final class PersonalDataActivity extends BaseActivity<PersonalDataViewModel, ActivityPersonalDataBinding>
        implements View.OnClickListener {
    @NotNull
    public static final Launcher Companion = new Launcher();
    private int enterType;
    @NotNull
    private String userId;
    @NotNull
    private final WorkExperienceAdapter workExperienceAdapter;
    @NotNull
    private final EducationExperienceAdapter educationExperienceAdapter;

    /**
     * userId stays empty until initView reads the intent, and the adapters exist before initView
     * attaches them.
     */
    public PersonalDataActivity() {
        this.setNeedDesignBar(true);
        this.userId = "";
        this.workExperienceAdapter = new WorkExperienceAdapter();
        this.educationExperienceAdapter = new EducationExperienceAdapter();
    }

    /**
     * Static entry point; it just forwards to Companion.launch.
     */
    @JvmStatic
    public static final void start(@NotNull Context context, int n2, @Nullable String string2) {
        Companion.launch(context, n2, string2);
    }

    private void updateBarColor(int color, float faction) {
    }

    private final void showMorePopup(View view) {
        LayoutInflater inflater = getLayoutInflater();
        View view2 = inflater.inflate(R.layout.pop_personal_more, null, false);

        // The popup is 138×92 dp and focusable, so it takes key focus while shown. It is placed
        // 100 px left of the anchor's left edge and 4 dp below it.
        PopupWindow popupWindow = new PopupWindow(view2, SysUtils.INSTANCE.dp2Px(this.getMContext(), 138.0f), SysUtils.INSTANCE.dp2Px(this.getMContext(), 92.0f), true);
        popupWindow.showAsDropDown(view, -100, SysUtils.INSTANCE.dp2Px(this.getMContext(), 4.0f));
        UserInfoBean userInfoBean = this.getVm().getUserInfoBean();
        FriendCircleDataBean friendCircleDataBean = userInfoBean != null ? userInfoBean.getMy_dynamic() : null;
        UserInfo userInfo = friendCircleDataBean != null ? friendCircleDataBean.getUser_info() : null;
        String string2;
        // The dialog is pre-filled with the current remark name. A missing user_info or an empty
        // remark falls back to the fixed placeholder text.
        if (userInfo != null) {
            String remarkName = null;
            UserInfoBean userInfoBean2 = this.getVm().getUserInfoBean();
            if (userInfoBean2 != null) {
                FriendCircleDataBean friendCircleDataBean2 = userInfoBean2.getMy_dynamic();
                if (friendCircleDataBean2 != null) {
                    UserInfo userInfo2 = friendCircleDataBean2.getUser_info();
                    if (userInfo2 != null) {
                        remarkName = userInfo2.getRemark_name();
                    }
                }
            }
            if (!TextUtils.isEmpty((CharSequence)remarkName)) {
                UserInfoBean userInfoBean3 = this.getVm().getUserInfoBean();
                FriendCircleDataBean friendCircleDataBean3 = userInfoBean3.getMy_dynamic();
                string2 = friendCircleDataBean3.getUser_info().getRemark_name();
            } else {
                string2 = "用户昵称";
            }
        } else {
            string2 = "用户昵称";
        }
        TextView textView = view2.findViewById(R.id.tv_set_nick);
        // The handlers get the popup so they can dismiss it first. string2 is the text that
        // pre-fills the remark dialog.
        textView.setOnClickListener(v -> onSetNickClick(popupWindow,this,string2,v));
        View view3 = view2.findViewById(R.id.tv_delect);
        view3.setOnClickListener(v -> showDeleteFriendDialog(popupWindow,this,v));
    }

    private static final void onSetNickClick(PopupWindow popupWindow, PersonalDataActivity activity,
                                        String string2,View view) {
        // The popup is dismissed before the dialog opens, so the two are never on screen together.
        popupWindow.dismiss();
        DialogHelper.INSTANCE.showEditNicknameDialog(activity, string2, new ThemeSelectListener(){

            @Override
            public void onCancel() {
            }

            @Override
            public void onSelected(@NotNull String theme) {
                UserInfoBean userInfoBean = ((PersonalDataViewModel)activity.getVm()).getUserInfoBean();
                ImAccount imAccount = userInfoBean != null ? userInfoBean.getIm_account() : null;
                String string4 = imAccount != null ? imAccount.getTo_Account() : null;
                // The remark is sent only when the profile has a non-empty IM to-account.
                // Otherwise the dialog closes and nothing is saved.
                if (!TextUtils.isEmpty((CharSequence)string4)) {
                    UserInfoBean userInfoBean2 = ((PersonalDataViewModel)activity.getVm()).getUserInfoBean();
                    ImAccount imAccount2 = userInfoBean2 != null ? userInfoBean2.getIm_account() : null;
                    String string3 = imAccount2 != null ? imAccount2.getTo_Account() : null;
                    if (string3 != null) {
                        ((PersonalDataViewModel)activity.getVm()).setFriendRemark(string3, theme);
                    }
                }
            }
        });
    }

    private static final void showDeleteFriendDialog(PopupWindow popupWindow, PersonalDataActivity activity,View view) {
        popupWindow.dismiss();
        DialogHelper.INSTANCE.showConfirmDialog(activity.getMContext(), "将此好友删除，同时删除此好友的聊天记录", "取消", "确认删除", new ConfirmClickListener(){

            @Override
            public void leftClick() {
            }

            @Override
            public void rightClick() {
                // The delete runs only from the right-hand confirm button, and the left button
                // does nothing. The account may be null when the profile has no IM account, and it
                // is passed on as is.
                PersonalDataViewModel personalDataViewModel = activity.getVm();
                UserInfoBean userInfoBean = activity.getVm().getUserInfoBean();
                String string2 = null;
                ImAccount imAccount;
                if (userInfoBean != null && (imAccount = userInfoBean.getIm_account()) != null) {
                    string2 = imAccount.getTo_Account();
                }
                personalDataViewModel.deleteFriend(string2);
            }
        });
    }

    private static final void onMoreIconClick(PersonalDataActivity activity,View view) {
        ImageView imageView = ((ActivityPersonalDataBinding)activity.getVb()).ivMore;
        activity.showMorePopup((View)imageView);
    }

    private static final void deleteFriendRequest(PersonalDataActivity activity,View view) {
        // The loop reads the view model's current application list at tap time, so it needs to be
        // filled before the ignore button is used.
        for (V2TIMFriendApplication v2TIMFriendApplication : ((PersonalDataViewModel)activity.getVm()).getV2TIMFriendApplicationList()) {
            LogUtils logUtils = LogUtils.INSTANCE;
            StringBuilder stringBuilder = new StringBuilder().append("==========").append((Object)v2TIMFriendApplication.getUserID()).append("==========");
            UserInfoBean userInfoBean = activity.getVm().getUserInfoBean();
            String arr = null;
            ImAccount imAccount;
            if (userInfoBean != null && (imAccount = userInfoBean.getIm_account()) != null) {
                arr = imAccount.getTo_Account();
            }
            logUtils.e(stringBuilder.append((Object)arr).toString());
            UserInfoBean userInfoBean2 = activity.getVm().getUserInfoBean();
            String toAccount = null;
            ImAccount imAccount2;
            if (userInfoBean2 != null && (imAccount2 = userInfoBean2.getIm_account()) != null) {
                toAccount = imAccount2.getTo_Account();
            }
            // Only the first application whose user ID matches the profile's to-account is
            // refused. On success the screen closes through onBackPressed. With no match the
            // button does nothing.
            if (!TextUtils.equals(v2TIMFriendApplication.getUserID(), toAccount)) continue;
            ((PersonalDataViewModel)activity.getVm()).refuseFriendApplication2(v2TIMFriendApplication, new ResultCallback(){
                @Override
                public void success() {
                    activity.onBackPressed();
                }

                @Override
                public void error() {
                }
            });
            break;
        }
    }

    private static final void onAddEducationClick(PersonalDataActivity activity,View view) {
        Intent intent = new Intent((Context)activity, EditEducationActivity.class);
        activity.startActivity(intent);
    }

    private static final void onAddWorkClick(PersonalDataActivity activity, View view) {
        Intent intent = new Intent((Context)activity, WorkExperienceActivity.class);
        activity.startActivity(intent);
    }

    private static final void onRealWorkClick(PersonalDataActivity activity, View view) {
        UserInfoBean userInfoBean = ((PersonalDataViewModel)activity.getVm()).getUserInfoBean();
        // With a loaded profile whose work flag is 0, the tap opens the add-work screen.
        // Otherwise, including when the profile is not loaded, it opens the certification record.
        boolean bl = userInfoBean != null && userInfoBean.getWork() == 0;
        if (bl) {
            Intent intent = new Intent((Context)activity, WorkExperienceActivity.class);
            activity.startActivity(intent);
        } else {
            UserCertificationRecordActivity.Companion.start(activity.getMContext());
        }
    }

    private static final void onEducationClick(PersonalDataActivity activity, View view) {
        UserInfoBean userInfoBean = ((PersonalDataViewModel)activity.getVm()).getUserInfoBean();
        // Works the same way as onRealWorkClick but uses the education flag: 0 opens the
        // add-education screen, anything else or no profile opens the certification record.
        boolean bl = userInfoBean != null && userInfoBean.getEducation() == 0;
        if (bl) {
            Intent intent = new Intent((Context)activity, EditEducationActivity.class);
            activity.startActivity(intent);
        } else {
            UserCertificationRecordActivity.Companion.start(activity.getMContext());
        }
    }

    private static final void onBackClick(PersonalDataActivity activity, View view) {
        activity.finish();
    }

    private static final void onAddDynamicClick(PersonalDataActivity activity, View view) {
        // 4 is the launch mode passed to the send-dynamic screen, with no preset content.
        DynamicSendActivity.Companion.launch(activity, 4, null, null, null);
    }

    private static final void onAppBarOffsetChanged(AppBarLayout appBarLayout, int n2) {
        float f2 = Math.abs(1.0f * (float)n2);
        int n3 = appBarLayout.getTotalScrollRange();
    }

    private static final void onUserIconClick(PersonalDataActivity activity, View view) {
        UserInfoBean userInfoBean = activity.getVm().getUserInfoBean();
        // The preview opens only for a non-empty head_pic, as a one-item list starting at index 0.
        if (!TextUtils.isEmpty((CharSequence)(userInfoBean == null ? null : userInfoBean.getHead_pic()))) {
            ArrayList<String> arrayList = new ArrayList<String>();
            UserInfoBean userInfoBean2 = activity.getVm().getUserInfoBean();
            String string2 = userInfoBean2 != null ? userInfoBean2.getHead_pic() : null;
            Objects.requireNonNull(string2);
            arrayList.add(string2);
            PicturePreviewActivity.Companion.start(activity.getMContext(), 0, arrayList, false);
        }
    }

    private static final void onRealNameClick(PersonalDataActivity activity, View view) {
        UserInfoBean userInfoBean = ((PersonalDataViewModel)activity.getVm()).getUserInfoBean();
        // A real flag of 1 means nothing happens. Any other value, or no profile yet, opens
        // real-name authentication.
        boolean bl = userInfoBean != null && userInfoBean.getReal() == 1;
        if (bl) {
            return;
        }
        RealNameAuthenticationActivity.Companion.start(activity, null);
    }

    private static final void onEditClick(PersonalDataActivity activity, View view) {
        // 0 is View.VISIBLE. Taps on the edit button do nothing while it is hidden or gone.
        boolean bl = view.getVisibility() == 0;
        if (bl) {
            Intent intent = new Intent((Context)activity, EditUserInfoActivity.class);
            activity.startActivity(intent);
        }
    }

    private static final void onAddFriendClick(PersonalDataActivity activity, View view) {
        // The early return means no case runs before the profile has loaded.
        if (((PersonalDataViewModel)activity.getVm()).getUserInfoBean() == null) {
            return;
        }
        UserInfoBean userInfoBean = ((PersonalDataViewModel)activity.getVm()).getUserInfoBean();
        if (userInfoBean != null) {
            // Each case must match a branch in updateFriendButtons. A status with no case, such as
            // 3 with no matching application, does nothing on click.
            switch (userInfoBean.getFriend_status()) {
                default: {
                    break;
                }
                case 8:
                case 2: {
                    // Type 1 marks the chat as one-to-one. The chat's id is the profile's IM
                    // to-account and its name is the nickname.
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setType(1);
                    UserInfoBean userInfoBean4 = ((PersonalDataViewModel)activity.getVm()).getUserInfoBean();
                    chatInfo.setChatName(userInfoBean4 == null ? null : userInfoBean4.getNick_name());
                    UserInfoBean userInfoBean5 = ((PersonalDataViewModel)activity.getVm()).getUserInfoBean();
                    ImAccount imAccount;
                    chatInfo.setId(userInfoBean5 != null && (imAccount = userInfoBean5.getIm_account()) != null ? imAccount.getTo_Account() : null);
                    ChatActivity.Companion.start(activity.getMContext(), chatInfo, null);
                    break;
                }
                case 3: {
                    V2TIMFriendApplication v2TIMFriendApplication = new V2TIMFriendApplication();
                    v2TIMFriendApplication.getNickname();
                    for (V2TIMFriendApplication v2TIMFriendApplication2 : ((PersonalDataViewModel)activity.getVm()).getV2TIMFriendApplicationList()) {
                        v2TIMFriendApplication = v2TIMFriendApplication2;
                        LogUtils logUtils = LogUtils.INSTANCE;
                        StringBuilder stringBuilder = new StringBuilder().append("==========").append((Object)v2TIMFriendApplication).append("==========");
                        UserInfoBean userInfoBean2 = activity.getVm().getUserInfoBean();
                        String arr = null;
                        ImAccount imAccount;
                        if (userInfoBean2 != null && (imAccount = userInfoBean2.getIm_account()) != null) {
                            arr = imAccount.getTo_Account();
                        }
                        logUtils.e(stringBuilder.append((Object)arr).toString());
                        String userID = v2TIMFriendApplication.getUserID();
                        UserInfoBean userInfoBean3 = activity.getVm().getUserInfoBean();
                        String string2 = null;
                        ImAccount imAccount2;
                        if (userInfoBean3 != null && (imAccount2 = userInfoBean3.getIm_account()) != null) {
                            string2 = imAccount2.getTo_Account();
                        }
                        // The pending application is found by matching its user ID to the
                        // profile's IM to-account. The first match is accepted and the method
                        // returns without waiting for the result. With no match the loop ends and
                        // nothing happens.
                        if (!TextUtils.equals(userID, string2)) continue;
                        ((PersonalDataViewModel)activity.getVm()).acceptFriendApplication2(v2TIMFriendApplication, new ResultCallback(){

                            @Override
                            public void success() {
                                UserInfoBean userInfoBean = ((PersonalDataViewModel)activity.getVm()).getUserInfoBean();
                                if (userInfoBean != null) {
                                    // Setting status 2 locally before redrawing turns the button
                                    // into the message button and shows the more icon, without
                                    // reloading the profile.
                                    userInfoBean.setFriend_status(2);
                                }
                                activity.updateFriendButtons();
                            }

                            @Override
                            public void error() {
                            }
                        });
                        return;
                    }
                    break;
                }
                case 1: {
                    UserInfoBean userInfo = SPUtils.getUser();
                    // This checks the viewer's own stored user, not the viewed profile. A viewer
                    // whose real flag is 0 is sent to real-name authentication instead of sending
                    // a request. A null stored user skips this check.
                    boolean bl = userInfo != null && userInfo.getReal() == 0;
                    if (bl) {
                        RealNameAuthenticationActivity.Companion.start(activity, null);
                        break;
                    }
                    PersonalDataViewModel personalDataViewModel = activity.getVm();
                    UserInfoBean userInfoBean3 = activity.getVm().getUserInfoBean();
                    String string3 = null;
                    ImAccount imAccount;
                    if (userInfoBean3 != null && (imAccount = userInfoBean3.getIm_account()) != null) {
                        string3 = imAccount.getTo_Account();
                    }
                    personalDataViewModel.addFriend5(string3, new ResultCallback(){

                        @Override
                        public void success() {
                            UserInfoBean userInfoBean = ((PersonalDataViewModel)activity.getVm()).getUserInfoBean();
                            if (userInfoBean != null) {
                                // Status 0 is the value updateFriendButtons draws with the lighter
                                // blue "已申请" label. The ADD_FRIEND event then carries the target's
                                // to-account so other screens can react.
                                userInfoBean.setFriend_status(0);
                            }
                            activity.updateFriendButtons();
                            EventBusHelper.Companion eventBusHelper = EventBusHelper.INSTANCE;
                            EventCode eventCode = EventCode.ADD_FRIEND;
                            UserInfoBean userInfoBean2 = ((PersonalDataViewModel)activity.getVm()).getUserInfoBean();
                            String string2 = null;
                            ImAccount imAccount2;
                            if (userInfoBean2 != null && (imAccount2 = userInfoBean2.getIm_account()) != null) {
                                string2 = imAccount2.getTo_Account();
                            }
                            // Throws if the profile has no IM account by the time the request
                            // succeeds, so the event is never posted with a null account.
                            Objects.requireNonNull(string2);
                            eventBusHelper.post(new EventMessage(eventCode, string2, 0, 0, null));
                        }

                        @Override
                        public void error() {
                        }
                    });
                    break;
                }
                case 0: {
                    ToastUtil.INSTANCE.showToast("已申请");
                }
            }
        }
    }

    @Override
    public void onClick(@Nullable View view) {
        // Only the tvMore view acts here. myDynamicRoot is registered with this listener too, but
        // falls through without doing anything.
        if (Objects.equals(view, ((ActivityPersonalDataBinding)this.getVb()).llMyDynamic.tvMore)) {
            UserDynamicListActivity.Companion.start(this, this.enterType, this.userId);
        }
    }

    public final void updateFriendButtons() {
        UserInfoBean userInfoBean = ((PersonalDataViewModel)this.getVm()).getUserInfoBean();
        // Viewers see the edit button on their own profile: enterType 0, which is also the default
        // when the extra is missing, or a loaded user_id equal to the stored id. Everyone else
        // sees the friend button, styled by friend_status below.
        boolean bl = this.enterType == 0 || SPUtils.getUserId().equals(userInfoBean == null ? null : userInfoBean.getUser_id());
        if (bl) {
            ((ActivityPersonalDataBinding)this.getVb()).btnEdit.setVisibility(View.VISIBLE);
            ((ActivityPersonalDataBinding)this.getVb()).btnAddFriend.setVisibility(View.GONE);
        } else {
            ((ActivityPersonalDataBinding)this.getVb()).btnAddFriend.setVisibility(View.VISIBLE);
            ((ActivityPersonalDataBinding)this.getVb()).btnFriendIgnore.setVisibility(View.GONE);
            UserInfoBean userInfoBean2 = ((PersonalDataViewModel)this.getVm()).getUserInfoBean();
            Integer friendStatus = userInfoBean2 != null ? userInfoBean2.getFriend_status() : null;
            // A null status (profile not loaded yet) sets no label or colour, so the button keeps
            // whatever it had from the layout or an earlier call.
            if (friendStatus != null) {
                int n2 = friendStatus;
                if (n2 != 0) {
                    if (n2 != 1) {
                        boolean bl2 = true;
                        // Statuses 2 and 8 get the same label and the more icon. onAddFriendClick
                        // also treats them alike and opens a chat, so the two methods must stay in
                        // step.
                        boolean bl3 = n2 == 2 || n2 == 8;
                        if (!bl3) {
                            bl2 = false;
                        }
                        if (bl2) {
                            ((ActivityPersonalDataBinding)this.getVb()).btnAddFriend.setBackgroundColor(ContextCompat.getColor(this.getMContext(), R.color.color_red_tv));
                            ((ActivityPersonalDataBinding)this.getVb()).btnAddFriend.setText("发消息");
                            ((ActivityPersonalDataBinding)this.getVb()).ivMore.setVisibility(View.VISIBLE);
                        } else if (n2 == 3) {
                            ((ActivityPersonalDataBinding)this.getVb()).btnAddFriend.setBackgroundColor(ContextCompat.getColor(this.getMContext(), R.color.color_red_tv));
                            ((ActivityPersonalDataBinding)this.getVb()).btnAddFriend.setText("同意");
                            ((ActivityPersonalDataBinding)this.getVb()).btnFriendIgnore.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ((ActivityPersonalDataBinding)this.getVb()).btnAddFriend.setBackgroundColor(ContextCompat.getColor(this.getMContext(), R.color.color_blue_3465FE));
                        ((ActivityPersonalDataBinding)this.getVb()).btnAddFriend.setText("加好友");
                    }
                } else {
                    ((ActivityPersonalDataBinding)this.getVb()).btnAddFriend.setBackgroundColor(ContextCompat.getColor(this.getMContext(), R.color.color_blue_97B0FC));
                    ((ActivityPersonalDataBinding)this.getVb()).btnAddFriend.setText("已申请");
                }
            }
        }
    }

    @Override
    public void initViewModel() {
    }

    public final int getEnterType() {
        return this.enterType;
    }

    public final void setEnterType(int n2) {
        this.enterType = n2;
    }

    @NotNull
    public final String getProfileUserId() {
        return this.userId;
    }

    public final void setUserId(@NotNull String string2) {
        this.userId = string2;
    }

    @NotNull
    public final WorkExperienceAdapter getWorkExperienceAdapter() {
        return this.workExperienceAdapter;
    }

    @NotNull
    public final EducationExperienceAdapter getEducationExperienceAdapter() {
        return this.educationExperienceAdapter;
    }

    @Override
    public void initClick() {
        ((ActivityPersonalDataBinding)this.getVb()).ivMore.setOnClickListener(v -> onMoreIconClick(this,v));
        ((ActivityPersonalDataBinding)this.getVb()).toolBarView.setNavigationOnClickListener(v -> onBackClick(this,v));
        ((ActivityPersonalDataBinding)this.getVb()).ivAddDynamic.setOnClickListener(v -> onAddDynamicClick(this,v));
        ((ActivityPersonalDataBinding)this.getVb()).appbarView.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener)PersonalDataActivity::onAppBarOffsetChanged);
        ((ActivityPersonalDataBinding)this.getVb()).imgUserIcon.setOnClickListener(v -> onUserIconClick(this,v));
        ((ActivityPersonalDataBinding)this.getVb()).llRealname.setOnClickListener(v -> onRealNameClick(this,v));
        ((ActivityPersonalDataBinding)this.getVb()).btnEdit.setOnClickListener(v -> onEditClick(this,v));
        ((ActivityPersonalDataBinding)this.getVb()).btnAddFriend.setOnClickListener(v -> onAddFriendClick(this,v));
        ((ActivityPersonalDataBinding)this.getVb()).btnFriendIgnore.setOnClickListener(v -> deleteFriendRequest(this,v));
        ((ActivityPersonalDataBinding)this.getVb()).btnAddEducation.setOnClickListener(v -> onAddEducationClick(this,v));
        ((ActivityPersonalDataBinding)this.getVb()).btnAddWork.setOnClickListener(v -> onAddWorkClick(this,v));
        ((ActivityPersonalDataBinding)this.getVb()).llMyDynamic.myDynamicRoot.setOnClickListener(this);
        this.workExperienceAdapter.setOnItemChildClickListener(new OnItemChildClickListener(){
            @Override
            public void onItemChildClick(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter,@NotNull View view, int n2) {
                if (view.getId() == R.id.tv_edit) {
                    // n2 is the adapter position of the tapped row, so getItem(n2) is the
                    // experience shown in that row.
                    WorkExperienceActivity.Starter.start(PersonalDataActivity.this.getMContext(),PersonalDataActivity.this.getWorkExperienceAdapter().getItem(n2));
                } else if (view.getId() == R.id.tv_has_show_state) {
                    ToastUtil.INSTANCE.showToast("设为展示后，将在动态中显示该经历~");
                } else if (view.getId() == R.id.tv_set_card_state) {
                    // The second argument differs per list: the work list passes 2 and the
                    // education list passes 1.
                    PersonalDataActivity.this.getVm().setUserCardState(PersonalDataActivity.this.getWorkExperienceAdapter().getItem(n2).getId(),2);
                }
            }
        });
        this.educationExperienceAdapter.setOnItemChildClickListener(new OnItemChildClickListener(){
            @Override
            public void onItemChildClick(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NotNull View view, int n2) {
                if (view.getId() == R.id.tv_edit) {
                    EditEducationActivity.Launcher.start(PersonalDataActivity.this.getMContext(), PersonalDataActivity.this.getEducationExperienceAdapter().getItem(n2));
                } else if (view.getId() == R.id.tv_school_circle) {
                    // Opens the school circle for the row's school_id.
                    SchoolFriendCircleListActivity.Companion.start(PersonalDataActivity.this.getMContext(), PersonalDataActivity.this.getEducationExperienceAdapter().getItem(n2).getSchool_id());
                } else if (view.getId() == R.id.tv_has_show_state) {
                    ToastUtil.INSTANCE.showToast("设为展示后，将在动态中显示该经历~");
                } else if (view.getId() == R.id.tv_set_card_state) {
                    PersonalDataActivity.this.getVm().setUserCardState(PersonalDataActivity.this.getEducationExperienceAdapter().getItem(n2).getId(),1);
                }
            }
        });
        ((ActivityPersonalDataBinding)this.getVb()).llMyDynamic.tvMore.setOnClickListener(this);
        ((ActivityPersonalDataBinding)this.getVb()).llRealwork.setOnClickListener(v -> onRealWorkClick(this,v));
        ((ActivityPersonalDataBinding)this.getVb()).llEducationView.setOnClickListener(v -> onEducationClick(this,v));

    }

    @Override
    public void initView() {
        // -1 is the ARGB int 0xFFFFFFFF, which is opaque white for the navigation bar. titleBar
        // pads the toolbar below the status bar.
        ImmersionBar.with(this)
                .autoDarkModeEnable(true)
                .navigationBarColorInt(-1)
                .statusBarDarkFont(true)
                .titleBar(((ActivityPersonalDataBinding) getVb()).toolBarView)
                .init();
        ((ActivityPersonalDataBinding)this.getVb()).recyclerViewWork.setLayoutManager(new LinearLayoutManager(this));
        ((ActivityPersonalDataBinding)this.getVb()).recyclerViewWork.setAdapter(this.workExperienceAdapter);
        ((ActivityPersonalDataBinding)this.getVb()).recyclerViewEducation.setLayoutManager(new LinearLayoutManager((Context)this));
        ((ActivityPersonalDataBinding)this.getVb()).recyclerViewEducation.setAdapter(this.educationExperienceAdapter);
        if (this.getIntent() != null) {
            // A missing ENTER_TYPE gives 0, which updateFriendButtons treats as the viewer's own
            // profile.
            this.enterType = this.getIntent().getIntExtra("ENTER_TYPE", 0);
            // getStringExtra returns null when USER_ID is absent, and String.valueOf then yields
            // the text "null". So userId is never null, but it may hold that literal.
            this.userId = String.valueOf(this.getIntent().getStringExtra("USER_ID"));
        }
    }

    @Override
    public void handleEvent(@NotNull EventMessage eventMessage) {
        super.handleEvent(eventMessage);
        eventMessage.getCode();
        EventCode eventCode = EventCode.UPDATE_USER;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        // The profile is reloaded on every resume, so changes made in the edit, work, education or
        // authentication screens show up when the user returns here.
        super.onResume();
        ((PersonalDataViewModel)this.getVm()).loadUserInfo(this.userId);
    }

    /**
     * The constructor is private, so Companion is the only instance. The extra keys written here
     * must match the ones initView reads.
     */
    public static final class Launcher {
        private Launcher() {
        }

        @JvmStatic
        public final void launch(@NotNull Context context, int n2, @Nullable String string2) {
            Intent intent = new Intent(context, PersonalDataActivity.class);
            intent.putExtra("ENTER_TYPE", n2);
            intent.putExtra("USER_ID", string2);
            context.startActivity(intent);
        }

    }

}
