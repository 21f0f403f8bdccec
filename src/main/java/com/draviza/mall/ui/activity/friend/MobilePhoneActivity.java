/*
 * Shows which of the device's phone contacts are registered users, and lets the user open their
 * profile or start a chat. A pull-to-refresh clears the view model's accumulated list, reads the
 * device contacts through PhoneUtil and groups their numbers into pages of at most 50 keyed by
 * page index. It then hands that map to the view model. The observer in initViewModel gives each
 * returned user the local contact name whose number matches, appends the results to the
 * accumulated list and pushes the whole list to the adapter. initData starts that cycle by
 * triggering the refresh automatically.
 */
package com.draviza.mall.ui.activity.friend;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.draviza.mall.R;
import com.draviza.mall.base.activity.BaseListActivity;
import com.draviza.mall.bean.PhoneDto;
import com.draviza.mall.bean.friend.AddFriendDetailsData;
import com.draviza.mall.databinding.ActivityMobilePhoneBinding;
import com.draviza.mall.tuikit.chat.ChatActivity;
import com.draviza.mall.ui.activity.persion.PersonalDataActivity;
import com.draviza.mall.ui.adapter.friend.MobilePhoneAdapter;
import com.draviza.mall.ui.viewmodel.friend.MobilePhoneViewModel;
import com.draviza.mall.utils.PhoneUtil;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 手机通讯录列表
 */
public final class MobilePhoneActivity extends BaseListActivity<MobilePhoneViewModel, ActivityMobilePhoneBinding, AddFriendDetailsData> {

    /**
     * Static holder whose start method builds the explicit Intent, so callers can open the screen
     * through MobilePhoneActivity.Companion.start or the static start method.
     */
    public static final Companion Companion = new Companion();
    @NonNull
    private final MobilePhoneAdapter listAdapter = new MobilePhoneAdapter();

    public static final void start(@NonNull Context context) {
        Companion.start(context);
    }

    /**
     * The search button passes the view model's accumulated results to the search screen, so it
     * searches only what has already loaded.
     */
    @Override
    public void initClick() {
        ((ActivityMobilePhoneBinding) getVb()).flSearchParent.setOnClickListener(v -> MobilePhoneSearchActivity.Companion.start(getMContext(), ((MobilePhoneViewModel) getVm()).getTotalData()));
        ((ActivityMobilePhoneBinding) getVb()).refreshLayout.setOnRefreshListener(it -> {
            ((MobilePhoneViewModel) getVm()).getTotalData().clear();
            // Contacts are re-read from the device on every refresh, so edits to the address book
            // show up without restarting the screen.
            PhoneUtil phone = new PhoneUtil(this);
            List<PhoneDto> list = phone.getPhone();
            // phone numbers are requested in pages of 50
            Map<Integer, ArrayList<String>> phoneRequestMap = new LinkedHashMap<>();
            // Lists of exactly 50 or fewer, including an empty list, go to the else branch as a
            // single page 0; only longer lists are split.
            if (list.size() > 50) {
                int count = 0;
                ArrayList<String> beans = new ArrayList<>();
                int page = 0;
                for (PhoneDto bean : list) {
                    // The current batch is flushed at index 50, 100 and so on, before the item at
                    // that index is added, so each flushed page holds exactly 50 numbers.
                    if (count % 50 == 0 && count != 0) {
                        ArrayList<String> data = new ArrayList<>();
                        data.addAll(beans);
                        phoneRequestMap.put(page, data);
                        page++;
                        beans.clear();
                    }
                    beans.add(bean.getTelPhone());
                    count++;
                }
                // Numbers after the last full page go into one final page. For 120 contacts, pages
                // 0 and 1 hold indexes 0 to 99, page is 2 and surplus is 100, so subList(100, 120)
                // becomes page 2 with 20 numbers. For exactly 100 contacts, page 1 gets indexes 50
                // to 99.
                int surplus = page * 50;
                beans.clear();
                if (list.size() - surplus > 0) {
                    List<PhoneDto> phoneDtos = list.subList(surplus, list.size());
                    for (PhoneDto phoneDto : phoneDtos) {
                        beans.add(phoneDto.getTelPhone());
                    }
                    ArrayList<String> data = new ArrayList<>();
                    data.addAll(beans);
                    phoneRequestMap.put(page, data);
                }

            } else {
                ArrayList<String> data = new ArrayList<>();
                for (PhoneDto bean : list) {
                    data.add(bean.getTelPhone());
                }
                phoneRequestMap.put(0, data);
            }
            ((MobilePhoneViewModel) getVm()).getPhoneData(phoneRequestMap);

        });
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            AddFriendDetailsData item = listAdapter.getItem(position);
            PersonalDataActivity.Companion.start(getMContext(), 1, item.getUser_id());
        });
        listAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AddFriendDetailsData item = listAdapter.getItem(position);
            if (view.getId() == R.id.button) {
                // A status of 1 opens the profile and 2 opens a chat of type 1 with the user's IM
                // account and nickname. Any other status ignores the tap.
                switch (item.getFriend_status()) {
                    case 1:
                        PersonalDataActivity.Companion.start(getMContext(), 1, item.getUser_id());
                        break;
                    case 2:
                        ChatInfo chatInfo = new ChatInfo();
                        chatInfo.setType(1);
                        chatInfo.setId(item.getTo_Account());
                        chatInfo.setChatName(item.getTag_Profile_IM_Nick());
                        ChatActivity.Companion.start(getMContext(), chatInfo, null);
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        ((ActivityMobilePhoneBinding) getVb()).refreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        ((ActivityMobilePhoneBinding) getVb()).recyclerView.setAdapter(listAdapter);
        ((ActivityMobilePhoneBinding) getVb()).recyclerView.setLayoutManager(new LinearLayoutManager(getMContext()));
    }

    /**
     * Each emission stops the refresh spinner and is appended to the total list rather than
     * replacing it, so results for several pages build up until the next refresh clears them.
     */
    @Override
    public void initViewModel() {
        ((MobilePhoneViewModel) getVm()).getPhoneData().observe(this, item -> {
            ((ActivityMobilePhoneBinding) getVb()).refreshLayout.finishRefresh();
            PhoneUtil phone = new PhoneUtil(this);
            List<PhoneDto> list = phone.getPhone();
            int count = 0;
            // Every returned user is compared by exact number with every contact (a nested scan).
            // If several contacts share the number, the last match sets the displayed nickname.
            for (AddFriendDetailsData datum : item.getData()) {
                for (PhoneDto phoneDto : list) {
                    if (Objects.equals(phoneDto.getTelPhone(), datum.getMobile())) {
                        datum.setMobilePhoneNickName(phoneDto.getName());
                        item.getData().set(count, datum);
                    }
                }
                count++;
            }
            ((MobilePhoneViewModel) getVm()).getTotalData().addAll(item.getData());
            listAdapter.setList(((MobilePhoneViewModel) getVm()).getTotalData());
        });
    }

    public final MobilePhoneAdapter getListAdapter() {
        return listAdapter;
    }

    public static final class Companion {
        private Companion() {
        }

        public final void start(@NonNull Context context) {
            Intent intent = new Intent(context, MobilePhoneActivity.class);
            context.startActivity(intent);
        }
    }
}
