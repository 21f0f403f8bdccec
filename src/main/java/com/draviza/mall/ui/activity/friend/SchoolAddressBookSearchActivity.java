/*
 * Searches a school's contact list by keyword and shows the matches in a paged list. The school id
 * arrives as the "schoolId" intent extra, which initData reads. The search key, the screen button
 * and a load-more pull each send the typed text and that id to the view model. Results come back
 * through the view model's LiveData, observed in initViewModel, where the current page number
 * decides whether rows replace or extend the adapter. Tapping a row opens a profile page, and the
 * row's button opens either a profile or a chat depending on the friend status.
 */
package com.draviza.mall.ui.activity.friend;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draviza.mall.R;
import com.draviza.mall.base.activity.BaseActivity;
import com.draviza.mall.bean.friend.AddFriendDetailsData;
import com.draviza.mall.databinding.ActivitySchoolAddressSearchBinding;
import com.draviza.mall.tuikit.chat.ChatActivity;
import com.draviza.mall.ui.activity.persion.PersonalDataActivity;
import com.draviza.mall.ui.adapter.friend.SchoolAddressDetailAdapter;
import com.draviza.mall.ui.viewmodel.friend.SchoolAddressBookSearchViewModel;
import com.draviza.mall.utils.ToastUtil;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import com.draviza.mall.widget.dialog.DialogHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 学校通讯录搜索联系人
 */
public final class SchoolAddressBookSearchActivity
        extends BaseActivity<SchoolAddressBookSearchViewModel, ActivitySchoolAddressSearchBinding> {

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * One adapter is shared by the RecyclerView, the click handlers and the LiveData observer, so
     * the positions passed to the click handlers index into its current rows.
     */
    @NotNull
    private final SchoolAddressDetailAdapter listAdapter = new SchoolAddressDetailAdapter();

    /**
     * Stays an empty string when getIntent returns null; otherwise it takes the extra's value,
     * which is null if no "schoolId" extra was put.
     */
    @Nullable
    private String schoolId = "";

    @Override
    public void initClick() {
        getVb().closeIv.setOnClickListener(view -> onBackClick(SchoolAddressBookSearchActivity.this, view));
        getVb().searchClearIv.setOnClickListener(view -> onClearSearchClick(SchoolAddressBookSearchActivity.this, view));
        getVb().screenBtn.setOnClickListener(view -> onScreenClick(SchoolAddressBookSearchActivity.this, view));
        // Keeps the clear icon in step with the field on every edit, including the setText("")
        // made by the clear button: the icon is hidden when the text is empty and shown otherwise.
        getVb().searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(String.valueOf(s))) {
                    getVb().searchClearIv.setVisibility(View.GONE);
                } else {
                    getVb().searchClearIv.setVisibility(View.VISIBLE);
                }
            }
        });
        // Only the IME search action runs a query, but every action returns true, so all editor
        // actions are reported as handled.
        getVb().searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(@Nullable TextView textView, int actionId, @Nullable KeyEvent keyEvent) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        onSearchAction(SchoolAddressBookSearchActivity.this);
                        break;
                    default:
                        return true;
                }
                return true;
            }
        });
        listAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(SchoolAddressBookSearchActivity.this, adapter, view, position));
        listAdapter.setOnItemChildClickListener((adapter, view, position) -> onChildClick(SchoolAddressBookSearchActivity.this, adapter, view, position));
        // A pull-up for more calls onRefresh, which re-reads whatever is in the field now, not the
        // keyword of the first search.
        getVb().refreshLayout.setOnLoadMoreListener(it -> onRefresh(SchoolAddressBookSearchActivity.this, it));
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            schoolId = intent.getStringExtra("schoolId");
        }
    }

    @Override
    public void initView() {
        getVb().recyclerView.setLayoutManager(new LinearLayoutManager(getMContext()));
        getVb().recyclerView.setAdapter(listAdapter);
        // Shows the soft keyboard on the search field after a 100 ms delay posted on the list
        // view, rather than immediately inside initView.
        getVb().recyclerView.postDelayed(() -> {
            DialogHelper.INSTANCE.showSoftInput(getVb().searchEt, getMContext());
        }, 100);
    }

    @Override
    public void initViewModel() {
        getVm().getSchoolListData().observe(this, item -> {
            // Load-more is finished on every delivery, whichever branch follows, so the footer
            // stops after each response.
            getVb().refreshLayout.finishLoadMore();
            // A total of 0 hides the list and shows the empty text; the adapter keeps its old
            // rows, only hidden. A later page is added below the rows; a first page replaces the
            // adapter's data and the list jumps back to the top, so a new result never opens
            // mid-list.
            if (item.getTotal() == 0) {
                getVb().refreshLayout.setVisibility(View.GONE);
                getVb().tvEmpty.setVisibility(View.VISIBLE);
            } else if (getVm().getPage() > 1) {
                listAdapter.addData(item.getData());
            } else {
                listAdapter.setList(item.getData());
                getVb().refreshLayout.setVisibility(View.VISIBLE);
                getVb().tvEmpty.setVisibility(View.GONE);
                getVb().recyclerView.scrollToPosition(0);
            }
        });
    }

    /**
     * Reached from the editor listener on the IME search action, and goes through the same
     * empty-keyword check as the screen button.
     */
    private static void onSearchAction(SchoolAddressBookSearchActivity this$0) {
        this$0.loadData();
    }

    private static void onBackClick(SchoolAddressBookSearchActivity this$0, View v) {
        this$0.onBackPressed();
    }

    /**
     * Empties the field and the list, and shows the list area again even if a zero-total result
     * had hidden it; no request is sent.
     */
    private static void onClearSearchClick(SchoolAddressBookSearchActivity this$0, View v) {
        this$0.getVb().searchEt.setText("");
        this$0.listAdapter.setList(new ArrayList<>());
        this$0.getVb().refreshLayout.setVisibility(View.VISIBLE);
        this$0.getVb().tvEmpty.setVisibility(View.GONE);
    }

    private static void onScreenClick(SchoolAddressBookSearchActivity this$0, View v) {
        this$0.loadData();
    }

    /**
     * An empty field only shows a toast and sends nothing; otherwise the keyword and school id go
     * to the view model with the flags false, true, the reverse of the true, false pair that
     * load-more passes.
     */
    private void loadData() {
        String keyWord = getVb().searchEt.getText().toString();
        if (TextUtils.isEmpty(keyWord)) {
            ToastUtil.INSTANCE.showToast("请输入内容");
            return;
        }
        // 掩码 4：第三个参数使用默认值
        getVm().loadData(keyWord, schoolId, false, true);
    }

    /**
     * A tap on the whole row opens the personal data page for the row's user_id with 1 as the
     * second argument, the same call the button makes for friend status 1.
     */
    private static void onItemClick(SchoolAddressBookSearchActivity this$0,
                                    BaseQuickAdapter<?, ?> adapter, View view, int position) {
        AddFriendDetailsData item = this$0.listAdapter.getItem(position);
        PersonalDataActivity.Companion.launch(this$0.getMContext(), 1, item.getUser_id());
    }

    private static void onChildClick(SchoolAddressBookSearchActivity this$0,
                                     BaseQuickAdapter<?, ?> adapter, View view, int position) {
        AddFriendDetailsData item = this$0.listAdapter.getItem(position);
        // Only the view with id button reacts: status 1 opens the profile, status 2 opens a chat
        // of type 1 addressed to the row's To_Account with its IM nick as the title, and any other
        // status does nothing.
        if (view.getId() == R.id.button) {
            switch (item.getFriend_status()) {
                case 1:
                    PersonalDataActivity.Companion.launch(this$0.getMContext(), 1, item.getUser_id());
                    break;
                case 2:
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setType(1);
                    chatInfo.setId(item.getTo_Account());
                    chatInfo.setChatName(item.getTag_Profile_IM_Nick());
                    ChatActivity.Companion.start(this$0.getMContext(), chatInfo, null);
                    break;
                default:
            }
        }
    }

    /**
     * Reads the field as it is now, without the empty-text check in loadData, and passes the flags
     * true, false.
     */
    private static void onRefresh(SchoolAddressBookSearchActivity this$0, RefreshLayout it) {
        // 掩码 8：第四个参数使用默认值
        this$0.getVm().loadData(this$0.getVb().searchEt.getText().toString(),
                this$0.schoolId, true, false);
    }

    @JvmStatic
    public static final void start(@NotNull Context context, @NotNull String schoolId) {
        Companion.launch(context, schoolId);
    }

    @NotNull
    public final SchoolAddressDetailAdapter getListAdapter() {
        return listAdapter;
    }

    public final void setSchoolId(@Nullable String str) {
        this.schoolId = str;
    }

    @Nullable
    public final String getSchoolId() {
        return this.schoolId;
    }

    public static final class Companion {
        private Companion() {
        }

        @JvmStatic
        public final void launch(@NotNull Context context, @NotNull String schoolId) {
            Intent intent = new Intent(context, SchoolAddressBookSearchActivity.class);
            intent.putExtra("schoolId", schoolId);
            context.startActivity(intent);
        }

        /**
         * The static Companion field is built with this constructor; the marker is ignored and the
         * private constructor does the work.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
