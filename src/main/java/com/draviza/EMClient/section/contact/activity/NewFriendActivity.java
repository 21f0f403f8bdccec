/*
 * Shows the signed-in user's friend-request log as a list fetched through SPFriendRequest and
 * drawn by NewFriendAdapter. getData replaces the adapter rows with the fetched list. It runs on
 * first load from initData, after an EaseUserEventBus event of type 1, and after a confirmed
 * delete succeeds. A long press opens a popup menu at the last touch x recorded in
 * dispatchTouchEvent; its delete entry asks for confirmation and then calls deleteLog. The row's
 * add button opens ContactDetailActivity for that entry, and the EventBus registration made in
 * getLayoutId is paired with the unregister in onDestroy.
 */
package com.draviza.EMClient.section.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.draviza.EMClient.section.base.BaseInitActivity;
import com.draviza.EMClient.section.contact.adapter.NewFriendAdapter;
import com.draviza.EMClient.section.dialog.DemoDialogFragment;
import com.draviza.EMClient.section.dialog.SimpleDialogFragment;
import com.draviza.mall.R;
import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.friend.SPFriendRequest;
import com.hyphenate.easeui.domain.EaseUserEventBus;
import com.hyphenate.easeui.domain.SPLogEaseUser;
import com.hyphenate.easeui.interfaces.OnItemLongClickListener;
import com.hyphenate.easeui.modules.menu.EasePopupMenuHelper;
import com.hyphenate.easeui.modules.menu.OnPopupMenuItemClickListener;
import com.hyphenate.easeui.widget.EaseRecyclerView;
import com.hyphenate.easeui.widget.EaseTitleBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewFriendActivity extends BaseInitActivity {

    private EaseTitleBar titleBar;
    private EaseRecyclerView rvList;

    /**
     * X coordinate of the most recent touch event seen by the activity, used to place the popup
     * menu horizontally.
     */
    private float touchX;
    /**
     * One helper per activity, reused by every long press.
     */
    private EasePopupMenuHelper menuHelper;

    private NewFriendAdapter adapter;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, NewFriendActivity.class));
    }

    @Override
    protected int getLayoutId() {
        // EventBus throws if the same subscriber registers twice, so this must run only once per
        // instance; onDestroy undoes it.
        EventBus.getDefault().register(this);
        return R.layout.activity_new_friend;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleBar = findViewById(R.id.title_bar);
        rvList = findViewById(R.id.rv_list);

        adapter = new NewFriendAdapter();
        rvList.setAdapter(adapter);
        rvList.setLayoutManager(new LinearLayoutManager(this));

        menuHelper = new EasePopupMenuHelper();
    }

    @Override
    protected void initListener() {
        super.initListener();
        titleBar.setOnBackPressListener(view -> onBackPressed());
        // The position comes from the row's bind, and the entry's info, id and false are handed to
        // the detail screen.
        adapter.setOnItemAddClickListener(((view, position) -> {
            SPLogEaseUser item = adapter.getItem(position);
            ContactDetailActivity.actionStart(mContext,item.getInfo(),item.getId(),false);
        }));

        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(View view, int position) {
                showDefaultMenu(view, position, adapter.getItem(position));
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * MAIN delivery runs the handler on the UI thread, so getData and the adapter updates it
     * triggers stay there; only type 1 causes a reload and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EaseUserEventBus bus) {
        switch (bus.getType()) {
            case 1:
                getData();
                break;
            default:
        }
    }

    /**
     * The click listener captures this user, so a delete confirmed later acts on the row that was
     * long-pressed, not on whatever row is current.
     */
    private void showDefaultMenu(View view,int position, SPLogEaseUser user){
        menuHelper.addItemMenu(1, R.id.action_friend_delete,
                1, getString(R.string.ease_friends_delete_log_contact));
        menuHelper.initMenu(view);
        menuHelper.setOnPopupMenuItemClickListener(new OnPopupMenuItemClickListener(){
            @Override
            public boolean onMenuItemClick(MenuItem item, int itemId) {
                if(item.getItemId() == R.id.action_friend_delete){
                    showDeleteDialog(user);
                    return true;
                }
                return false;
            }
        });
        // The menu's x is the last touch x truncated to int, with a y offset of 0; a press at x =
        // 312.7 gives show(312, 0).
        menuHelper.show((int) getTouchX(), 0);
    }

    /**
     * show delete friends dialog
     *
     */
    private void showDeleteDialog(SPLogEaseUser user) {

        new SimpleDialogFragment.Builder(mContext)
                .setTitle(R.string.ease_friends_delete_log_hint)
                .setOnConfirmClickListener(new DemoDialogFragment.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(View view) {
                        // On success the whole list is fetched again rather than removing the row
                        // locally, so the screen follows the server; on failure the server message
                        // is toasted and the rows stay as they were.
                        SPFriendRequest.getInstance().deleteLog(user.getId(), new SPSuccessListener() {
                            @Override
                            public void onRespone(String msg, Object data) {
                                getData();
                            }
                        }, new SPFailuredListener() {
                            @Override
                            public void onRespone(String msg, int code) {
                                NewFriendActivity.this.showToast(msg);
                            }
                        });

                    }
                })
                .showCancelButton(true)
                .show();
    }

    public float getTouchX(){
        return touchX;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // dispatchTouchEvent sees every touch before the child views do, so touchX already holds
        // the press position when the long-press callback runs.
        touchX = ev.getX();
        return super.dispatchTouchEvent(ev);
    }

    private void getData(){
        SPFriendRequest.getInstance().logList(new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object data) {
                // The success payload is cast unchecked to a list of log entries; a null list
                // leaves the current rows untouched, while an empty list clears them.
                List<SPLogEaseUser> logEaseUsers = (List<SPLogEaseUser>) data;
                if(logEaseUsers != null){
                    adapter.clearData();
                    adapter.setData(logEaseUsers);
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int code) {
                // Failure only shows the message; the adapter keeps its previous data.
                showToast(msg);
            }
        });
    }
}
