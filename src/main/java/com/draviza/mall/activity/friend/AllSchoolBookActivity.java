/*
 * Lists the members of a school, given as a SchoolCircleEntity in the launch intent, and lets the
 * user add any of them as a friend. initView finds the views, then initData reads the entity, sets
 * the title and member total, attaches the adapter and requests the member list, and initListener
 * wires back and the search box. An add request goes to the app server through SPFriendRequest
 * first; only on success is the row marked and a Hyphenate contact request sent.
 */
package com.draviza.mall.activity.friend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.draviza.EMClient.section.base.BaseInitActivity;
import com.draviza.mall.R;
import com.draviza.mall.adapter.friend.AddSchoolContactAdapter;
import com.draviza.mall.entity.SchoolCircleEntity;
import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.friend.SPFriendRequest;
import com.draviza.mall.utils.LogUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.SPEaseUser;
import com.hyphenate.easeui.widget.EaseRecyclerView;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;

/**
 * @description: 学校全部通信录
 */
public class AllSchoolBookActivity extends BaseInitActivity implements AddSchoolContactAdapter.OnItemAddClickListener {
    private EaseRecyclerView mRecyclerView;
    private AddSchoolContactAdapter adapter;
    private EaseTitleBar mTitleBar;
    private EditText query;
    private ImageButton searchClear;
    private TextView mTvTotal;
    private String title;
    private SchoolCircleEntity schoolCircleEntity;

    /**
     * The entity travels as a Serializable extra under the key "SchoolCircleEntity", which
     * initData reads back with the same key.
     */
    public static void actionStart(Context context, SchoolCircleEntity schoolCircleEntity) {
        Intent starter = new Intent(context, AllSchoolBookActivity.class);
        starter.putExtra("SchoolCircleEntity", schoolCircleEntity);
        context.startActivity(starter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mTitleBar = findViewById(R.id.title_bar);
        query = (EditText) findViewById(R.id.query);
        searchClear = (ImageButton) findViewById(R.id.search_clear);
        mTvTotal = (TextView) findViewById(R.id.tv_total);
        mRecyclerView = (EaseRecyclerView) findViewById(R.id.recycler_view);
    }

    @Override
    protected void initData() {
        super.initData();
        if (getIntent() != null) {
            schoolCircleEntity = (SchoolCircleEntity) getIntent().getSerializableExtra("SchoolCircleEntity");
            title = schoolCircleEntity.school_name;
            // getNum() becomes the format argument of my_school_circle_total (12 gives "12"), and
            // the formatted string is parsed as HTML so markup in that resource is rendered.
            mTvTotal.setText(Html.fromHtml(getString(R.string.my_school_circle_total, schoolCircleEntity.getNum() + "")));
            LogUtils.e("1111", schoolCircleEntity.toString());
        }
        mTitleBar.setTitle(title);
        adapter = new AddSchoolContactAdapter();
        adapter.setOnItemAddClickListener(this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The entity's school_id selects the list; the reply arrives asynchronously and replaces
        // the adapter's data.
        getAllSchoolGroup(schoolCircleEntity.getSchool_id());
    }

    @Override
    protected void initListener() {
        super.initListener();
        mTitleBar.setOnBackPressListener(v -> onBackPressed());
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing only shows or hides the clear button; INVISIBLE rather than GONE keeps
                // the button's space in the layout.
                if (editable.length() > 0) {
                    searchClear.setVisibility(View.VISIBLE);
                } else {
                    searchClear.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Clearing the text fires afterTextChanged with length 0, which hides the button again.
        searchClear.setOnClickListener(v -> query.getText().clear());
    }

    private void getAllSchoolGroup(String id) {
        SPFriendRequest.getInstance().getSchoolGroup(id, new SPSuccessListener() {
            @Override
            public void onRespone(String message, Object obj) {
                // The success object is cast unchecked, so the request must deliver a List of
                // SPEaseUser.
                List<SPEaseUser> list = (List<SPEaseUser>) obj;
                adapter.setData(list);
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                showToast(msg);
            }
        });
    }

    @Override
    public void onItemAddClick(View view, int position) {
        // The item is captured before the network call and written back at the same position once
        // the server accepts.
        SPEaseUser item = adapter.getItem(position);
        SPFriendRequest.getInstance().addFriend(item.getUid(), new SPSuccessListener() {
            @Override
            public void onRespone(String message, Object obj) {
                showToast(getResources().getString(R.string.em_add_contact_send_successful));
                // has_add set to 1 is handed back to the adapter at this position so the row can
                // show the contact as already added.
                item.setHas_add(1);
                adapter.updateData(item, position);
                try {
                    // Sends a Hyphenate invitation with an empty reason; a HyphenateException is
                    // only printed, so the server-side add and the toast stand even if this fails.
                    EMClient.getInstance().contactManager().addContact(item.getUser_name(), "");
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                showToast(msg);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_school_book;
    }

}
