/*
 * Profile screen for one user, passed in as a serialized SPEaseUser. initIntent reads the user, a
 * request id and the newFriend flag. initData fills the profile fields, and from has_add and that
 * flag it picks between the add button, a disabled pending button, or the send-message and delete
 * actions. Button taps call SPFriendRequest on the server: one add path sends a request plus a
 * chat SDK invite, the other calls updateFriend and closes, and delete asks for confirmation
 * first. Successful add and update calls post an EaseUserEventBus so other screens can react.
 */
package com.draviza.EMClient.section.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.draviza.EMClient.section.base.BaseInitActivity;
import com.draviza.EMClient.section.chat.activity.ChatActivity;
import com.draviza.EMClient.section.dialog.DemoDialogFragment;
import com.draviza.EMClient.section.dialog.SimpleDialogFragment;
import com.draviza.mall.R;
import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.friend.SPFriendRequest;
import com.draviza.mall.utils.SPUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUserEventBus;
import com.hyphenate.easeui.domain.SPEaseUser;
import com.hyphenate.easeui.widget.EaseImageView;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.exceptions.HyphenateException;

import org.greenrobot.eventbus.EventBus;

public class ContactDetailActivity extends BaseInitActivity implements EaseTitleBar.OnBackPressListener, View.OnClickListener {

    private EaseImageView mAvatarUser;
    private LinearLayout llParent;
    private TextView mTvName;
    private TextView mBtnAddContact;
    private Button btnDelete;
    private EaseTitleBar mEaseTitleBar;
    private SPEaseUser mUser;
    /**
     * Id the caller passes for updateFriend; it is -1 when the extra is absent or when
     * AddContactActivity starts this screen.
     */
    private int newFriendId;
    private TextView tvSchool;
    private TextView tvProfession;
    private TextView tvTime;
    private TextView tvEdu;
    private View layoutParent;
    private View llSendMessage;
    /**
     * When true, the add button sends a friend request and has_add 0, 1 and 2 each get their own
     * look; when false, the button calls updateFriend and has_add 0 and 1 look the same.
     */
    private boolean newFriends;

    @Override
    protected int getLayoutId() {
        return R.layout.demo_activity_friends_contact_detail;
    }

    public static void actionStart(Context context, SPEaseUser user, int id, boolean newFriends) {
        Intent intent = new Intent(context, ContactDetailActivity.class);
        intent.putExtra("user", user);
        intent.putExtra("newFriendId", id);
        intent.putExtra("newFriend", newFriends);
        context.startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // Returning false keeps the options menu from being shown, so onOptionsItemSelected
        // receives no item taps here.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // initData dereferences mUser, so a launch without the "user" extra leaves it null and
        // fails there.
        mUser = (SPEaseUser) intent.getSerializableExtra("user");
        newFriendId = intent.getIntExtra("newFriendId", -1);
        newFriends = intent.getBooleanExtra("newFriend", false);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mEaseTitleBar = findViewById(R.id.title_bar_contact_detail);
        mAvatarUser = findViewById(R.id.avatar_user);
        mTvName = findViewById(R.id.tv_name);
        mBtnAddContact = findViewById(R.id.btn_add_contact);
        tvSchool = findViewById(R.id.tv_school);
        tvProfession = findViewById(R.id.tv_profession);
        tvTime = findViewById(R.id.tv_time);
        tvEdu = findViewById(R.id.tv_edu);
        llParent = findViewById(R.id.ll_parent);
        llSendMessage = findViewById(R.id.ll_send_message);
        layoutParent = findViewById(R.id.layout_parent);
        btnDelete = findViewById(R.id.btn_delete);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mEaseTitleBar.setOnBackPressListener(this);
        mBtnAddContact.setOnClickListener(this);
        llSendMessage.setOnClickListener(this);
        btnDelete.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        super.initData();
        mTvName.setText(mUser.getReal_name());
        tvSchool.setText(mUser.getSchool_name());
        tvProfession.setText(mUser.getMajor());
        tvProfession.setText(mUser.getMajor());
        // Joins the study years with a dash, for example start 2015 and end 2019 give
        // "2015-2019年".
        tvTime.setText(mUser.getStart_time() + "-" + mUser.getEnd_time() + "年");
        tvSchool.setText(mUser.getSchool_name());
        tvEdu.setText(mUser.getEducation_name());
        Glide.with(mContext).load(SPUtils.getImageUrl(mUser.getHead_pic())).into(mAvatarUser);
//  added (0 未添加 1申请中        (添加了输入框) 2.已通过),
        if(!newFriends){
            // Without newFriend, has_add 0 and 1 both show the plain add button on a white layout.
            // A value other than 0, 1 or 2 matches no case in either switch and leaves the
            // layout's defaults.
            switch (mUser.getHas_add()){
                case 0:
                case 1:
                    mBtnAddContact.setText(R.string.em_friends_detail_add_contact);
                    layoutParent.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    break;
                case 2:
                    mBtnAddContact.setVisibility(View.GONE);
                    llSendMessage.setVisibility(View.VISIBLE);
                    btnDelete.setVisibility(View.VISIBLE);
                    break;
            }
        }else {
            // With newFriend, has_add 1 means a request is pending, so the button gets the apply
            // text and a different background and is disabled; 2 swaps the button for the
            // send-message and delete actions.
            switch (mUser.getHas_add()){
                case 0:
                    mBtnAddContact.setText(R.string.em_friends_detail_add_contact);
                    layoutParent.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    break;
                case 1:
                    mBtnAddContact.setText(R.string.em_add_contact_item_button_text_apply);
                    mBtnAddContact.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_friend_details_btn2));
                    mBtnAddContact.setEnabled(false);
                    layoutParent.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    break;
                case 2:
                    mBtnAddContact.setVisibility(View.GONE);
                    llSendMessage.setVisibility(View.VISIBLE);
                    btnDelete.setVisibility(View.VISIBLE);
                    break;
            }
        }


    }

    /**
     * On confirm, deleteFriend is called with the user's uid. Success just closes the screen,
     * failure shows the server message, and the cancel button closes the dialog without any
     * request.
     */
    private void showDeleteDialog(SPEaseUser user) {
        new SimpleDialogFragment.Builder(mContext)
                .setTitle(R.string.ease_friends_delete_contact_hint)
                .setOnConfirmClickListener(new DemoDialogFragment.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(View view) {
                        //Delete contact
                        SPFriendRequest.getInstance().deleteFriend(user.getUid(), new SPSuccessListener() {
                            @Override
                            public void onRespone(String msg, Object data) {
                                finish();
                            }
                        }, new SPFailuredListener() {
                            @Override
                            public void onRespone(String msg, int code) {
                                showToast(msg);
                            }
                        });
                    }
                })
                .showCancelButton(true)
                .show();
    }

    @Override
    public void onBackPress(View view) {
        onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_contact:
                if (newFriends){
                    // The server request goes first. Only on success does the button switch to the
                    // same disabled pending look that initData uses for has_add 1, type 2 is
                    // posted so AddContactActivity reloads its list, and the SDK invite is sent
                    // with an empty reason, any HyphenateException being only printed.
                    SPFriendRequest.getInstance().addFriend(mUser.getUid(), new SPSuccessListener() {
                        @Override
                        public void onRespone(String msg, Object data) {
                            showToast(getResources().getString(R.string.em_add_contact_send_successful));
                            mBtnAddContact.setText(R.string.em_add_contact_item_button_text_apply);
                            mBtnAddContact.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_friend_details_btn2));
                            mBtnAddContact.setEnabled(false);
                            layoutParent.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                            EventBus.getDefault().post(new EaseUserEventBus(2));
                            try {
                                EMClient.getInstance().contactManager().addContact(mUser.getUser_name(), "");
                            } catch (HyphenateException e) {
                                e.printStackTrace();
                            }
                        }
                    }, new SPFailuredListener() {
                        @Override
                        public void onRespone(String msg, int code) {
                            showToast(msg);
                        }
                    });
                }else {
                    // Sends the caller's id and the user's name to updateFriend, then posts type 1
                    // and closes on success; AddContactActivity ignores type 1 because it reacts
                    // only to type 2.
                    SPFriendRequest.getInstance().updateFriend(newFriendId, mUser.getUser_name(), new SPSuccessListener() {
                        @Override
                        public void onRespone(String msg, Object data) {
                           EventBus.getDefault().post(new EaseUserEventBus(1));
                            finish();
                        }
                    }, new SPFailuredListener() {
                        @Override
                        public void onRespone(String msg, int code) {
                            showToast(msg);
                        }
                    });
                }

                break;
            case R.id.btn_delete:
                // The delete button only becomes visible when has_add is 2, so this path is
                // reached for that state alone.
                showDeleteDialog(mUser);
                break;
            case R.id.ll_send_message:
                //Send Message
                ChatActivity.actionStart(mContext, mUser.getUser_name(), 1);
                break;
        }
    }

    private void removeBlack() {
        new SimpleDialogFragment.Builder(mContext)
                .setTitle(R.string.em_friends_move_out_the_blacklist_hint)
                .setOnConfirmClickListener(new DemoDialogFragment.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(View view) {
                    }
                })
                .showCancelButton(true)
                .show();
    }
}
