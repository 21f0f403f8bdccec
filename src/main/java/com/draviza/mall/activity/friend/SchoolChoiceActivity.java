/*
 * Lets the user search schools by keyword and returns the chosen one to the caller. Each non-empty
 * text change starts a fresh page-1 search, pull-to-refresh repeats page 1, and scrolling to the
 * end asks for the next page. All three paths go through getschools, which appends parsed results
 * to schoolEntities and hands that list to the adapter. Tapping a row's root view puts that
 * SchoolEntity in the result intent under DATA with RESULT_OK and closes the screen.
 */
package com.draviza.mall.activity.friend;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.draviza.EMClient.common.utils.ToastUtils;
import com.draviza.EMClient.section.base.BaseInitActivity;
import com.draviza.mall.R;
import com.draviza.mall.adapter.SchoolChoiceAdapter;
import com.draviza.mall.entity.SchoolEntity;
import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.friend.FriendCertificationTRequest;
import com.draviza.mall.widget.swipetoloadlayout.OnLoadMoreListener;
import com.draviza.mall.widget.swipetoloadlayout.SuperRefreshRecyclerView;
import com.hyphenate.easeui.widget.EaseTitleBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SchoolChoiceActivity extends BaseInitActivity implements OnLoadMoreListener {

    /**
     * Extra key under which the chosen SchoolEntity is returned; the caller must read the result
     * under this key.
     */
    public static final String DATA ="SCHOOL_INFO";
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    @BindView(R.id.schoolchoice_list)
    SuperRefreshRecyclerView recyclerView;

    @BindView(R.id.edit_search)
    EditText searchEdit;

    @BindView(R.id.swipe_load_more)
    SwipeRefreshLayout swipeRefreshLayout;

    private SchoolChoiceAdapter adapter;
    /**
     * Null until the first non-empty text change; after each page with results this is the list
     * the adapter is given.
     */
    private List<SchoolEntity> schoolEntities;
    /**
     * 1-based page of the current search. onLoadMore requests the next page, and this advances
     * only when that page returns results.
     */
    private int page =1;

    /**
     * Started for a result so that the chosen school can come back under DATA.
     */
    public static void launch(Activity activity,int requestCode) {

        activity.startActivityForResult(new Intent(activity, SchoolChoiceActivity.class),requestCode);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleBar.setOnBackPressListener(v -> onBackPressed());
        recyclerView.init(new LinearLayoutManager(this), null, this);
        recyclerView.setLoadingMoreEnable(true);
        recyclerView.setRefreshing(false);
        adapter=new SchoolChoiceAdapter(schoolEntities);
        recyclerView.setAdapter(adapter);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword=  searchEdit.getText().toString();
                // Clearing the box does nothing, so the earlier results stay listed. Typing "a"
                // and then "ab" issues two separate page-1 searches.
                if (keyword.length()>0){
                    // A new list and a page reset drop the results of any earlier keyword before
                    // the first page for this one arrives.
                    schoolEntities=new ArrayList<>();
                    page=1;
                    getschools(keyword,1);
                }
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Only taps on the row's root view pick a school; other child views of the row are
                // ignored here.
                if (view.getId()==R.id.root_ll){
                    Intent intent=new Intent();
                    intent.putExtra(DATA, (Serializable)SchoolChoiceActivity.this.adapter.getItem(position));
                    setResult(RESULT_OK,intent);
                    finish();
                }

            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                String keyword=  searchEdit.getText().toString();
                if (!TextUtils.isEmpty(keyword.trim())) {
                    page=1;
                    getschools(keyword,page);
                }
                // The spinner is stopped right away, not when results arrive.
                swipeRefreshLayout.setRefreshing(false);
            }
        });

    }


    /**
     * Page 1 empties the list before the request, so its results replace the old ones, while
     * higher pages append. The loading-more state is cleared as soon as any response arrives.
     */
    private void getschools(String key,final  int page) {
        if (page==1){
            schoolEntities.clear();
        }
        FriendCertificationTRequest.getInstance().getSchoolList(key, page, new SPSuccessListener() {
            @Override
            public void onRespone(String errMsg, Object entity) {
                recyclerView.setLoadingMore(false);
                // A response for a keyword that no longer matches the box is dropped. If the user
                // types "be" and then "bei" quickly, the "be" results are discarded when they
                // arrive.
                if (!key.equals(searchEdit.getText().toString())) {
                    return;
                }
                JSONArray jsonArray = (JSONArray) entity;
                if (jsonArray != null && jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {

                        // Each item keeps only its id and name; a missing field becomes an empty
                        // string through optString.
                        JSONObject item = jsonArray.optJSONObject(i);
                        SchoolEntity schoolEntity=new SchoolEntity();
                        schoolEntity.id= item.optString("id");
                        schoolEntity.name=item.optString("name");
                        schoolEntities.add(schoolEntity);
                    }
                    adapter.setSearchKey(key);
                    adapter.setList(schoolEntities);
                    // The page counter advances only here. If a request for page 3 comes back
                    // empty or fails, page stays at 2 and the next scroll asks for page 3 again.
                    SchoolChoiceActivity.this.page = page;

                } else {
                    // An empty page only shows a toast and leaves the current list as it is.
                    ToastUtils.showToast("查询数据为空");
                }

            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String errMsg, int errorNo) {
                recyclerView.setLoadingMore(false);
                ToastUtils.showToast(errMsg);

            }
        });
    }

    /**
     * Requests page+1 for the current keyword; with a blank box nothing is requested.
     */
    @Override
    public void onLoadMore() {
        String keyword=  searchEdit.getText().toString();
        if (!TextUtils.isEmpty(keyword.trim())) {
            getschools(keyword,page+1);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school_choice;
    }
}
