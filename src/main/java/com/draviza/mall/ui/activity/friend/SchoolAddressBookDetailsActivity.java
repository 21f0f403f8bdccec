/*
 * Shows the members of one school as a paged list with pull-to-refresh and load-more, and lets the
 * user search the school, open a member's profile, or act on a member's row button.
 * Companion.start packs total, title and schoolId into an Intent, and initData reads them back,
 * stores schoolId and shows the title and count until data arrives. The search, refresh and
 * load-more handlers all return early while schoolId is empty, so that field is the state they
 * share. Each emission of the view model's schoolListData replaces the title and total, triggers
 * autoRefresh and hands the member list to the base class's loadDataDefault.
 */
package com.draviza.mall.ui.activity.friend;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draviza.baselibrary.multi.MultiStateContainer;
import com.draviza.mall.R;
import com.draviza.mall.base.activity.BaseListActivity;
import com.draviza.mall.bean.friend.AddFriendDetailsData;
import com.draviza.mall.bean.friend.SchoolFriendBeanItem;
import com.draviza.mall.databinding.ActivitySchoolAddressBookDetailsBinding;
import com.draviza.mall.tuikit.chat.ChatActivity;
import com.draviza.mall.ui.activity.persion.PersonalDataActivity;
import com.draviza.mall.ui.adapter.friend.SchoolAddressDetailAdapter;
import com.draviza.mall.ui.viewmodel.friend.SchoolAddressBookDetailsViewModel;
import com.draviza.mall.utils.UmengUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.Objects;

/**
 * 通讯录 - 学校成员列表
 */
public final class SchoolAddressBookDetailsActivity extends BaseListActivity<SchoolAddressBookDetailsViewModel, ActivitySchoolAddressBookDetailsBinding, AddFriendDetailsData> {

    /**
     * Single static holder, so callers can use either the static start or Companion.start; both
     * build the same Intent.
     */
    public static final Companion Companion = new Companion();

    private final SchoolAddressDetailAdapter listAdapter;
    /**
     * Starts empty rather than null, so the TextUtils.isEmpty guards reject every action until
     * initData sets the id.
     */
    private String schoolId;

    public SchoolAddressBookDetailsActivity() {
        super();
        listAdapter = new SchoolAddressDetailAdapter();
        schoolId = "";
    }

    public static void start(Context context, int total, String title, String schoolId) {
        Companion.start(context, total, title, schoolId);
    }

    /**
     * The analytics event is logged before the guard, so it is recorded even when no school id is
     * set and no search screen opens.
     */
    private static final void onSearchClick(SchoolAddressBookDetailsActivity activity, View it) {
        UmengUtils.Companion.getInstance().schoolPhoneListSearch();
        if (TextUtils.isEmpty(activity.getSchoolId())) return;
        SchoolAddressBookSearchActivity.Companion.launch(activity.getMContext(), activity.getSchoolId().toString());
    }

    private static final void onRefreshLoad(SchoolAddressBookDetailsActivity activity) {
        if (TextUtils.isEmpty(activity.getSchoolId())) return;
        // second argument left to the view model's default
        activity.getVm().loadData(activity.getSchoolId(), false);
    }

    /**
     * Passes true, where onRefreshLoad passes false, so the view model can tell a next-page
     * request from a reload of the same school.
     */
    private static final void onLoadMore(SchoolAddressBookDetailsActivity activity) {
        if (TextUtils.isEmpty(activity.getSchoolId())) return;
        activity.getVm().loadData(activity.getSchoolId(), true);
    }

    private static final void onItemClick(SchoolAddressBookDetailsActivity activity, BaseQuickAdapter adapter, View view, int position) {
        // position comes from the adapter callback, so it indexes the adapter's current data.
        AddFriendDetailsData addFriendDetailsData = activity.getListAdapter().getItem(position);
        PersonalDataActivity.Companion.start(activity.getMContext(), 1, addFriendDetailsData.getUser_id());
    }

    private static final void onItemButtonClick(SchoolAddressBookDetailsActivity activity, BaseQuickAdapter adapter, View view, int position) {
        AddFriendDetailsData addFriendDetailsData = activity.getListAdapter().getItem(position);
        // Only the child view with id button reacts; any other child click does nothing.
        if (view.getId() == R.id.button) {
            int friend_status = addFriendDetailsData.getFriend_status();
            // Status 1 opens the profile like a row click but also logs the add-friend event,
            // status 2 opens a chat, and any other status does nothing.
            if (friend_status == 1) {
                UmengUtils.Companion.getInstance().schoolPhoneListAddFriend();
                PersonalDataActivity.Companion.start(activity.getMContext(), 1, addFriendDetailsData.getUser_id());
            } else if (friend_status == 2) {
                // The chat is addressed by the member's To_Account and titled with their IM
                // nickname, not by user_id.
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(1);
                chatInfo.setId(addFriendDetailsData.getTo_Account());
                chatInfo.setChatName(addFriendDetailsData.getTag_Profile_IM_Nick());
                ChatActivity.Companion.start(activity.getMContext(), chatInfo, null);
            }
        }
    }

    /**
     * Overwrites the header taken from the Intent; for example, a total of 12 is formatted into
     * the total_many_school_address string.
     */
    private static final void showSchoolData(SchoolAddressBookDetailsActivity activity, SchoolFriendBeanItem it) {
        ((ActivitySchoolAddressBookDetailsBinding) activity.getVb()).titleBar.setTitleContent(it.getSchool_name());
        ((ActivitySchoolAddressBookDetailsBinding) activity.getVb()).tvTotalNum.setText(activity.getMContext().getString(R.string.total_many_school_address, new Object[]{Integer.valueOf(it.getTotal())}));
        ((ActivitySchoolAddressBookDetailsBinding) activity.getVb()).refreshLayout.autoRefresh();
        // remaining arguments left to the base class defaults
        BaseListActivity.loadDataDefault(activity, it.getData(), 0, false, 6, null);
    }

    public final void setSchoolId(String str) {
        this.schoolId = str;
    }

    @Override
    public void initClick() {
        ((ActivitySchoolAddressBookDetailsBinding) getVb()).flSearchParent.setOnClickListener(view -> onSearchClick(this, view));
        // Each listener is attached only when the base class returns a layout; a null return
        // leaves that gesture without a handler.
        SmartRefreshLayout enableLoadMore = enableLoadMore();
        if (enableLoadMore != null) {
            enableLoadMore.setOnRefreshListener(it -> onRefreshLoad(this));
        }
        SmartRefreshLayout enableRefresh = enableRefresh();
        if (enableRefresh != null) {
            enableRefresh.setOnLoadMoreListener(it -> onLoadMore(this));
        }
        this.listAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(this, adapter, view, position));
        this.listAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemButtonClick(this, adapter, view, position));
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // total falls back to 0 when absent and title may be null; neither is checked before
        // display.
        int intExtra = intent.getIntExtra("total", 0);
        String stringExtra = intent.getStringExtra("title");
        String stringExtra2 = intent.getStringExtra("schoolId");
        // A missing schoolId extra throws NullPointerException here, so the screen must be started
        // through start or Companion.start.
        Objects.requireNonNull(stringExtra2);
        setSchoolId(stringExtra2);
        ((ActivitySchoolAddressBookDetailsBinding) getVb()).titleBar.setTitleContent(stringExtra);
        ((ActivitySchoolAddressBookDetailsBinding) getVb()).tvTotalNum.setText(getMContext().getString(R.string.total_many_school_address, new Object[]{Integer.valueOf(intExtra)}));
        ((ActivitySchoolAddressBookDetailsBinding) getVb()).refreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        ((ActivitySchoolAddressBookDetailsBinding) getVb()).recyclerView.setLayoutManager(new LinearLayoutManager(getMContext()));
        ((ActivitySchoolAddressBookDetailsBinding) getVb()).recyclerView.setAdapter(this.listAdapter);
        SmartRefreshLayout smartRefreshLayout = ((ActivitySchoolAddressBookDetailsBinding) getVb()).refreshLayout;
        MultiStateContainer multiStateContainer = ((ActivitySchoolAddressBookDetailsBinding) getVb()).multiContainer;
        // Hands the refresh layout, state container and adapter to the base class, which
        // loadDataDefault later fills.
        bindViews(smartRefreshLayout, multiStateContainer, this.listAdapter);
        UmengUtils.Companion.getInstance().schoolPhoneListLoad();
    }

    @Override
    public void initViewModel() {
        // Using this as the lifecycle owner limits updates to while the activity is active.
        getVm().getSchoolListData().observe(this, item -> showSchoolData(this, item));
    }

    public final SchoolAddressDetailAdapter getListAdapter() {
        return this.listAdapter;
    }

    public final String getSchoolId() {
        return this.schoolId;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The extra keys must match the ones initData reads, or schoolId arrives null and initData
         * throws.
         */
        public final void start(Context context, int total, String title, String schoolId) {
            Intent intent = new Intent(context, SchoolAddressBookDetailsActivity.class);
            intent.putExtra("total", total);
            intent.putExtra("title", title);
            intent.putExtra("schoolId", schoolId);
            context.startActivity(intent);
        }

    }
}
