/*
 * Lists the school circles the user belongs to. initData calls refresh, which requests the circles
 * through FriendDynamicRequest.mySchoolCircle and converts each JSON object into a
 * SchoolCircleEntity. The resulting list is handed to the adapter. Tapping a row reads that row's
 * entity from the adapter and opens MySchoolCircleDetailsActivity with it.
 */
package com.draviza.mall.activity.friend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draviza.EMClient.section.base.BaseInitActivity;
import com.draviza.mall.R;
import com.draviza.mall.adapter.friend.MySchoolCircleAdapter;
import com.draviza.mall.entity.SchoolCircleEntity;
import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.friend.FriendDynamicRequest;
import com.hyphenate.easeui.widget.EaseTitleBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MySchoolCircleActivity extends BaseInitActivity {


    private EaseTitleBar mTitleBar;
    private RecyclerView mRecyclerView;
    private MySchoolCircleAdapter adapter;
    /**
     * Created in initData just before refresh. refresh appends every parsed circle to it and then
     * gives it to the adapter.
     */
    private List<SchoolCircleEntity> schoolCircleEntities;

    public static void actionStart(Context context){
        Intent intent = new Intent(context,MySchoolCircleActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mTitleBar = findViewById(R.id.title_bar);

        mRecyclerView = findViewById(R.id.recycler_view);

        // Starts with no items; rows appear only after refresh succeeds with a non-empty array.
        adapter = new MySchoolCircleAdapter(null);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        super.initData();
        schoolCircleEntities = new ArrayList<>();
        refresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_school_circle;
    }

    @Override
    protected void initListener() {
        super.initListener();
        mTitleBar.setOnBackPressListener(v->onBackPressed());

        adapter.setOnItemClickListener((adapter, view, position) -> {
                // Reads the entity from the adapter's current data rather than from
                // schoolCircleEntities; a null item opens nothing.
                SchoolCircleEntity item = (SchoolCircleEntity) this.adapter.getData().get(position);
                if (item != null){
                    MySchoolCircleDetailsActivity.actionStart(mContext,item);
                }
        });
    }

    private void refresh(){

        FriendDynamicRequest.mySchoolCircle(new SPSuccessListener() {
            @Override
            public void onRespone(String url, Object o) {
                JSONArray array = (JSONArray) o;
                // A null or empty array leaves the adapter unchanged, so the list stays empty.
                if (array != null && array.length() > 0){
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject item = array.optJSONObject(i);
                        SchoolCircleEntity entity = new SchoolCircleEntity();
                        // The opt getters return defaults instead of throwing. An object without
                        // "num" gives num 0, and a missing string key gives an empty string.
                        entity.school_id = item.optString("school_id");
                        entity.school_name = item.optString("school_name");
                        entity.num = item.optInt("num");
                        entity.schoolLogo = item.optString("school_logo");
                        schoolCircleEntities.add(entity);
                    }

                    // Handed over once after the loop, so the adapter updates once per response
                    // rather than once per row.
                    adapter.setList(schoolCircleEntities);
                }

            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String url, int code) {
                // On failure the request URL is shown as a toast and the list is left as it was.
                showToast(url);
            }
        });
    }
}
