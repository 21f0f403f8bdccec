/*
 * Lists the user's registrations, opens product details when a row is tapped, and cancels a
 * registration after confirmation when a child view in a row is tapped. The list held in data is
 * shared by the adapter and both click listeners, so a click position indexes into it directly.
 * getData empties that list and refills it from the server. A successful delete calls getData
 * again, so the screen always reloads from the server rather than editing rows locally.
 */
package com.draviza.mall.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.draviza.mall.R;
import com.draviza.mall.activity.common.SPBaseActivity;
import com.draviza.mall.ui.activity.shop.ProductDetailsActivity;
import com.draviza.mall.adapter.MyRegistrationAdapter;
import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.shop.SPShopRequest;
import com.draviza.mall.model.shop.SPRegistration;
import com.draviza.mall.utils.SPConfirmDialog;

import java.util.ArrayList;
import java.util.List;

public class MyRegistrationActivity extends SPBaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate and set back to null by the unbind in onDestroy.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MyRegistrationAdapter adapter;
    /**
     * The same instance is handed to the adapter and is only cleared and refilled in place, so the
     * adapter always sees the current rows.
     */
    private List<SPRegistration> data;
    private Unbinder bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.setCustomerTitle(true, true, "我的报名");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_registration);
        // Must follow setContentView, since views are looked up in the window set there; the
        // Unbinder is kept for onDestroy.
        bind = ButterKnife.bind(this);
        super.init();
    }

    @Override
    public void initSubViews() {
        data = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyRegistrationAdapter(data);
        recyclerView.setAdapter(adapter);
        // Inflated with recyclerView as the parent but not attached to it, so its layout params
        // fit the list; the adapter shows it while data is empty.
        View view = LayoutInflater.from(this).inflate(R.layout.item_order_empty, recyclerView, false);
        adapter.setEmptyView(view);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initEvent() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(MyRegistrationActivity.this, ProductDetailsActivity.class);
                // The position indexes data directly, and the goods id is passed as a string extra
                // under GOODS_ID.
                intent.putExtra("GOODS_ID", String.valueOf(data.get(position).getGoods_id()));
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                showConfirmDialog("确定取消报名？", "报名提醒", new SPConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void clickOk(int type) {
                        // Deletes by the registration's own id, not the goods id that navigation
                        // uses.
                        delete(data.get(position).getId());
                    }
                }, 1);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears recyclerView through the binding; calling unbind a second time would throw.
        bind.unbind();
    }

    private void getData() {
        // Clearing and notifying first empties the screen, so the empty view shows while the
        // request runs.
        data.clear();
        adapter.notifyDataSetChanged();
        SPShopRequest.getUserGoodsForm(new SPSuccessListener(){
            @Override
            public void onRespone(String successString, Object object) {
                // The success payload is cast unchecked to a list of registrations and appended to
                // the emptied list.
                List<SPRegistration> d = (List<SPRegistration>) object;
                data.addAll(d);
                adapter.notifyDataSetChanged();
            }
        }, new SPFailuredListener(){
            @Override
            public void onRespone(String failuredString, int code) {
                // On failure the list stays empty and only a toast reports the error.
                showFailedToast(failuredString);
            }
        });
    }

    private void delete(int id) {
        // The loading toast is hidden on both the success and the failure path.
        showLoadingSmallToast();
        SPShopRequest.delUserGoodsForm(id, new SPSuccessListener(){
            @Override
            public void onRespone(String successString, Object object) {
                hideLoadingSmallToast();
                showSuccessToast(successString);
                // Refetches the whole list instead of removing the deleted row locally.
                getData();
            }
        }, new SPFailuredListener(){
            @Override
            public void onRespone(String failuredString, int code) {
                hideLoadingSmallToast();
                showFailedToast(failuredString);
            }
        });
    }
}
