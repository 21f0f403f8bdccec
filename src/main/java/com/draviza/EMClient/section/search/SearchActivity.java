/*
 * Base search screen. initView finds the shared views and installs the subclass's adapter from
 * getAdapter. initListener then wires the back controls, the clear button, row clicks, the
 * keyboard search key and a text watcher to the subclass hooks. The base class runs initView
 * before initListener, which these listeners rely on, since they use the adapter and views found
 * there. This class never sets the list's data; subclasses fill their adapter themselves.
 */
package com.draviza.EMClient.section.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draviza.EMClient.section.base.BaseInitActivity;
import com.draviza.mall.R;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.widget.EaseTitleBar;

/**
 * Search box over a result list. The keyboard's search key runs searchMessages(text); emptying the
 * box calls deleteSearchData(); tapping a row calls onChildItemClick.
 */
public abstract class SearchActivity extends BaseInitActivity implements EaseTitleBar.OnBackPressListener {
    protected EaseTitleBar titleBar;
    protected ImageView ivBack;
    protected EditText query;
    protected ImageButton searchClear;
    protected TextView tvCancel;
    protected TextView tvMySchool;
    protected TextView tvMyNumber;
    protected View llFriendParent;
    protected RecyclerView rvList;
    /**
     * Set once from getAdapter in initView and used for row clicks. It is a raw type, so
     * subclasses decide the item type.
     */
    protected EaseBaseRecyclerViewAdapter adapter;

    protected abstract EaseBaseRecyclerViewAdapter getAdapter();

    public abstract void searchMessages(String key);

    protected abstract void onChildItemClick(View view, int position);

    /** The box was emptied. */
    protected void deleteSearchData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.demo_activity_search;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleBar = findViewById(R.id.title_bar);
        ivBack = findViewById(R.id.iv_back);
        query = findViewById(R.id.query);
        searchClear = findViewById(R.id.search_clear);
        tvCancel = findViewById(R.id.tv_cancel);
        tvMySchool = findViewById(R.id.tv_my_school);
        tvMyNumber = findViewById(R.id.tv_my_number);
        llFriendParent = findViewById(R.id.ll_friend_parent);
        rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        // getAdapter is called once per creation, and the instance it returns is the one row
        // clicks refer to.
        adapter = getAdapter();
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        titleBar.setOnBackPressListener(this);
        // The title bar, the back arrow and the cancel text all lead to onBackPressed.
        ivBack.setOnClickListener(v -> onBackPressed());
        tvCancel.setOnClickListener(v -> onBackPressed());
        // Clearing the text fires the watcher below, so the clear button also ends in
        // deleteSearchData.
        searchClear.setOnClickListener(v -> query.getText().clear());
        adapter.setOnItemClickListener((view, position) -> onChildItemClick(view, position));
        query.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions return false, so the EditText keeps its default handling for
            // them.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            hideSoftKeyboard();
            // The key is trimmed and may be empty, and searchMessages gets it as it is. For
            // example, "  ab " becomes "ab", and a box of blanks gives "".
            searchMessages(query.getText().toString().trim());
            return true;
        });
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit. While the box is empty the clear button is made invisible
                // rather than gone, so it keeps its space in the layout. deleteSearchData runs on
                // each edit that leaves the box empty, not when text is merely shortened.
                boolean empty = TextUtils.isEmpty(s);
                searchClear.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
                if (empty) {
                    deleteSearchData();
                }
            }
        });
    }

    @Override
    public void onBackPress(View view) {
        onBackPressed();
    }
}
