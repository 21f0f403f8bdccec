/*
 * Lists schoolmates grouped by school, as one header row per school followed by a row for each
 * member. A refresh, started automatically in initData, calls requestSchoolFriends on the view
 * model. The observer in initViewModel flattens the returned schools into ShopCartSection rows and
 * passes them to loadDataDefault, which relies on the views registered through bindViews in
 * initView. While flattening, it also builds a comma-separated list of school ids in the view
 * model, and the search button passes that list to the search screen. Member rows open a profile
 * or a chat. A header's count opens the full school list, or starts school certification when the
 * user is not certified.
 */
package com.draviza.mall.ui.activity.friend;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.draviza.mall.R;
import com.draviza.mall.base.activity.BaseListActivity;
import com.draviza.mall.bean.ShopCartSection;
import com.draviza.mall.bean.friend.AddFriendDetailsData;
import com.draviza.mall.bean.friend.SchoolFriendBeanItem;
import com.draviza.mall.databinding.ActivitySchoolAddressBookBinding;
import com.draviza.mall.tuikit.chat.ChatActivity;
import com.draviza.mall.ui.activity.persion.PersonalDataActivity;
import com.draviza.mall.ui.adapter.friend.SchoolAddressAdapter;
import com.draviza.mall.ui.viewmodel.friend.SchoolAddressBookViewModel;
import com.draviza.mall.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import com.draviza.mall.listener.ConfirmClickListener;
import com.draviza.mall.widget.dialog.DialogHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 学校通讯录列表
 */
public final class SchoolAddressBookActivity extends BaseListActivity<SchoolAddressBookViewModel, ActivitySchoolAddressBookBinding, ShopCartSection> {

    /**
     * Static holder whose start method builds the explicit Intent for opening this screen.
     */
    public static final Companion Companion = new Companion();
    @NonNull
    private final SchoolAddressAdapter listAdapter = new SchoolAddressAdapter();

    public static final void start(@NonNull Context context) {
        Companion.start(context);
    }

    @Override
    public void initClick() {

        // Tapping a header row does nothing. Only member rows, whose data is AddFriendDetailsData,
        // open the personal profile.
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShopCartSection item = listAdapter.getItem(position);
            if (item.isHeader()) {
            } else {
                AddFriendDetailsData beanData = (AddFriendDetailsData) item.getBeanData();
                PersonalDataActivity.Companion.start(getMContext(), 1, beanData.getUser_id());
            }
        });
        listAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ShopCartSection item = listAdapter.getItem(position);
            if (view.getId() == R.id.button) {
                if (item.isHeader()) {
                } else {
                    AddFriendDetailsData beanData = (AddFriendDetailsData) item.getBeanData();
                    // Same mapping as the phone-contact list: status 1 opens the profile and 2
                    // opens a type-1 chat. Other values, and taps on headers, do nothing.
                    switch (beanData.getFriend_status()) {
                        case 1:
                            PersonalDataActivity.Companion.start(getMContext(), 1, beanData.getUser_id());
                            break;
                        case 2:
                            ChatInfo chatInfo = new ChatInfo();
                            chatInfo.setType(1);
                            chatInfo.setId(beanData.getTo_Account());
                            chatInfo.setChatName(beanData.getTag_Profile_IM_Nick());
                            ChatActivity.Companion.start(getMContext(), chatInfo, null);
                            break;
                    }
                }
            } else if (view.getId() == R.id.tv_num) {
                // The count view acts only on header rows, whose data is a SchoolFriendBeanItem
                // holding the school's certification state and total.
                if (item.isHeader()) {
                    SchoolFriendBeanItem schoolFriendBeanItem = (SchoolFriendBeanItem) item.getBeanData();
                    // Certify 1 opens the full member list of the school, passing its total, name
                    // and id. Certify 2 shows a toast saying certification is under review. Any
                    // other value asks whether to certify now.
                    switch (schoolFriendBeanItem.getCertify()) {
                        case 1:
                            SchoolAddressBookDetailsActivity.Companion.start(getMContext(), schoolFriendBeanItem.getTotal(), schoolFriendBeanItem.getSchool_name(), schoolFriendBeanItem.getSchool_id());
                            break;
                        case 2:
                            ToastUtil.INSTANCE.showToast("学校经历认证中，请等待审核~");
                            break;
                        default:
                            DialogHelper.INSTANCE.showConfirmDialog(this, "认证后查看全部校友，是否现在认证", "取消", "确定", new ConfirmClickListener() {
                                @Override
                                public void rightClick() {
                                    // Only the right-hand confirm button opens school
                                    // certification for this school; the left button simply closes
                                    // the dialog.
                                    EducationAttestationActivity.start(SchoolAddressBookActivity.this, schoolFriendBeanItem.getSchool_id());
                                }

                                @Override
                                public void leftClick() {
                                }
                            });
                            break;
                    }

                }


            }

        });
        ((ActivitySchoolAddressBookBinding) getVb()).flSearchParent.setOnClickListener(v -> SchoolAddressBookSearchActivity.Companion.launch(getMContext(), getVm().getSearchKeyWords().toString()));
    }


    @Override
    public void initData() {

        // The refresh listener is set only if enableLoadMore returns a layout. The autoRefresh
        // call below then runs requestSchoolFriends on first load.
        SmartRefreshLayout smartRefreshLayout = enableLoadMore();
        if (null != smartRefreshLayout) {
            smartRefreshLayout.setOnRefreshListener(it -> getVm().requestSchoolFriends());
        }
        ((ActivitySchoolAddressBookBinding) getVb()).refreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        ((ActivitySchoolAddressBookBinding) getVb()).recyclerView.setLayoutManager(new LinearLayoutManager(getMContext()));
        ((ActivitySchoolAddressBookBinding) getVb()).recyclerView.setAdapter(listAdapter);
        // Registers the refresh layout, state container and adapter with the base class, which
        // loadDataDefault uses when it shows the rows.
        bindViews(((ActivitySchoolAddressBookBinding) getVb()).refreshLayout, ((ActivitySchoolAddressBookBinding) getVb()).multiContainer, listAdapter);

    }

    @Override
    public void initViewModel() {
        getVm().getSchoolFriendList().observe(this, schoolFriendBeanItems -> {
            List<ShopCartSection> datas = new ArrayList<>();
            int count = 0;
            for (SchoolFriendBeanItem schoolFriendBeanItem : schoolFriendBeanItems) {
                // school ids are collected comma-separated as search keywords
                getVm().appendSearchKeyWords(schoolFriendBeanItem.getSchool_id());
                // A comma is added after every id except the last. For schools with ids 3, 7 and
                // 9, the keywords become "3,7,9".
                if (count < schoolFriendBeanItems.size() - 1) {
                    getVm().appendSearchKeyWords(",");

                }
                // Each school header row is added before its members, so the adapter can show
                // every group under its own header.
                datas.add(new ShopCartSection(true, schoolFriendBeanItem));
                for (AddFriendDetailsData datum : schoolFriendBeanItem.getData()) {
                    datas.add(new ShopCartSection(false, datum));
                }
                count++;
            }
            BaseListActivity.loadDataDefault(this, datas, 0, false, 6, null);
        });
    }

    public final SchoolAddressAdapter getListAdapter() {
        return listAdapter;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Uses the caller's context to start the activity, with no extras.
         */
        public final void start(@NonNull Context context) {
            Intent intent = new Intent(context, SchoolAddressBookActivity.class);
            context.startActivity(intent);
        }
    }
}
