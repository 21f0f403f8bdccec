/*
 * Shows the user's real-name verification status and their list of education entries, both loaded
 * through FriendCertificationTRequest. initView finds the views and builds the adapter with an
 * "add entry" footer. initListener relies on those views and that adapter, so it must run after
 * initView. onResume reloads both the status and the list every time the screen returns to the
 * foreground, so changes made on the verification or education screens show up on return. The
 * status callback chooses which of the button, the verified label and the review label is visible.
 * The list callback replaces the adapter's items and stops the refresh spinner.
 */
package com.draviza.mall.activity.friend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.draviza.EMClient.section.base.BaseInitActivity;
import com.draviza.mall.R;
import com.draviza.mall.adapter.friend.MyCertificationAdapter;
import com.draviza.mall.entity.EducationEntity;
import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.friend.FriendCertificationTRequest;
import com.hyphenate.easeui.widget.EaseTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的认证信息
 */
public class MyCertificationActivity extends BaseInitActivity {

    private EaseTitleBar titleBar;
    private TextView tvCertification, tvReview, tvVerified, tvEdu;
    private View line;
    private Button btnCertification;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipRefreshLayout;

    private MyCertificationAdapter adapter;

    /**
     * Keeps the review label's text as first inflated. Status 3 overwrites that text with the
     * failure message, so status 1 needs this copy to put it back.
     */
    private CharSequence reviewText;

    private List<EducationEntity> data;


    /**
     * Starts the screen with a plain Intent that carries no extras; everything shown is fetched
     * from the server.
     */
    public static void actionStart(Context context){
        Intent intent = new Intent(context,MyCertificationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleBar = findViewById(R.id.title_bar);

        tvCertification = findViewById(R.id.tv_certification);
        line = findViewById(R.id.line);
        btnCertification = findViewById(R.id.btn_certification);
        tvVerified = findViewById(R.id.tv_verified);
        tvReview = findViewById(R.id.tv_review);
        // Read before any status callback can change the label, so it holds the layout's own text.
        reviewText = tvReview.getText();
        tvEdu = findViewById(R.id.tv_edu);

        recyclerView = findViewById(R.id.recycler_view);
        // Starts with no items; the list is filled only when getEduType succeeds.
        adapter = new MyCertificationAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The footer's click handler is attached inside getFootView, so adding an entry works from
        // below the list.
        adapter.setFooterView(getFootView());

        swipRefreshLayout = findViewById(R.id.swipe_load_more);

    }

    @Override
    protected void initListener() {
        super.initListener();
        titleBar.setOnBackPressListener(v -> onBackPressed());

        tvReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = tvReview.getText().toString();
                RealNameCertificationActivity.launch(MyCertificationActivity.this);
            }
        });

        // Pull-to-refresh reloads only the education list; the verification status is reloaded in
        // onResume.
        swipRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getEduType();
            }
        });

        tvCertification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // This button is visible only for status 0 (not verified), so it is the entry point for
        // starting verification.
        btnCertification.setOnClickListener(v -> RealNameCertificationActivity.launch(this));

        // The callback's adapter parameter hides the field, so the body reaches the typed adapter
        // through MyCertificationActivity.this.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (view.getId() == R.id.root_layout) {
                    // 仅状态为 3 的条目可进入编辑页面
                    if (MyCertificationActivity.this.adapter.getItem(position).getStatus() == 3) {
                        // Passes the tapped entity so the edit screen opens pre-filled with that
                        // entry.
                        AddEducationExperienceActivity.launch(MyCertificationActivity.this,
                                MyCertificationActivity.this.adapter.getItem(position));
                    }

                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_certification;
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void onResume() {
        super.onResume();

        data = new ArrayList<>();
        // The two requests are independent. Neither callback reads the other's result, so the
        // order in which they finish does not matter.
        getMyEduType();
        getEduType();


    }

    private View getFootView(){
        // Inflating against recyclerView with attach set to false gives the footer layout params
        // suited to the list without adding it to the list directly; the adapter places it
        // instead.
        View inflate = LayoutInflater.from(this).inflate(R.layout.footview_my_certification,recyclerView,false);
        inflate.findViewById(R.id.foot_add_ll).setOnClickListener(v -> AddEducationExperienceActivity.launch(this));
        return inflate;
    }

    // 加载自己的认证状态
    private void getMyEduType(){
        // 0 未认证，1 审核中，2 已认证，3 认证失败
        FriendCertificationTRequest.getInstance().checkRealName(new SPSuccessListener() {
            @Override
            public void onRespone(String url, Object o) {
                // The success result is cast straight to int, so the request must deliver an
                // Integer. A value outside 0–3 matches no case and leaves the three views as they
                // were. For example, status 3 followed by status 1 on a later resume shows the
                // label again with reviewText restored.
                int type = (int) o;
                switch (type){
                    case 0:
                        btnCertification.setVisibility(View.VISIBLE);
                        tvVerified.setVisibility(View.GONE);
                        tvReview.setVisibility(View.GONE);
                        break;
                    case 1:
                        tvReview.setVisibility(View.VISIBLE);
                        btnCertification.setVisibility(View.GONE);
                        tvVerified.setVisibility(View.GONE);
                        tvReview.setText(reviewText);
                        break;
                    case 2:
                        tvVerified.setVisibility(View.VISIBLE);
                        btnCertification.setVisibility(View.GONE);
                        tvReview.setVisibility(View.GONE);
                        break;
                    case 3:
                        tvReview.setVisibility(View.VISIBLE);
                        btnCertification.setVisibility(View.GONE);
                        tvVerified.setVisibility(View.GONE);
                        tvReview.setText("认证失败");
                        break;
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String url, int code) {

            }
        });
    }

    // 加载自己认证过的列表
    private void getEduType(){

        // 获得学历学生列表
        FriendCertificationTRequest.getInstance().getEducation(new SPSuccessListener() {
            @Override
            public void onRespone(String url, Object o) {

                // The spinner is on only for a pull-to-refresh, not for the load started from
                // onResume, so the state is checked before it is cleared.
                if (swipRefreshLayout.isRefreshing()) {
                    swipRefreshLayout.setRefreshing(false);
                }
                List<EducationEntity> data = (List<EducationEntity>)o;
                // setNewInstance swaps in the fetched list as a whole, so repeated resumes and
                // refreshes do not pile up duplicate rows.
                adapter.setNewInstance(data);

            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String url, int code) {
                // On failure only the spinner is stopped; the rows already shown stay in place.
                swipRefreshLayout.setRefreshing(false);
            }
        });
    }

}
