/*
 * Shows the user's delivery addresses in a refreshable, paged list filled by
 * ReceiveAddressViewModel, and reloads them each time the screen resumes. The int extra
 * "requestcode" picks the mode. A positive value makes a tap return the address to the caller and
 * close the screen. Zero keeps a plain list where a long press offers deletion. In both modes the
 * edit icon opens EditAddressActivity with the tapped address, and the add button opens it with
 * none. Callers start the screen through start or startForResult, which forward to the shared
 * Companion.
 */
package com.draviza.mall.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draviza.baselibrary.multi.MultiStateContainer;
import com.draviza.mall.R;
import com.draviza.mall.base.activity.BaseListActivity;
import com.draviza.mall.bean.AddressBean;
import com.draviza.mall.databinding.ActivityReceivingAddressBinding;
import com.draviza.mall.ui.adapter.ReceivingAddressAdapter;
import com.draviza.mall.ui.viewmodel.ReceiveAddressViewModel;
import com.draviza.mall.widget.dialog.DialogHelper;
import com.draviza.mall.listener.ConfirmClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.chad.library.adapter.base.listener.OnItemLongClickListener;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

/**
 * @Description 收货地址列表
 */
public final class AddressListActivity
        extends BaseListActivity<ReceiveAddressViewModel, ActivityReceivingAddressBinding, AddressBean> {

    /**
     * Zero when the screen is started without the extra; any positive value turns on pick mode,
     * where taps return an address and long-press deletion is not offered.
     */
    private int requestCode;//区分是不是要返回数据

    /**
     * The click, child-click and long-click listeners are attached to whatever adapter this field
     * holds when initClick runs.
     */
    @NotNull
    private ReceivingAddressAdapter adapter = new ReceivingAddressAdapter();

    public final void setAdapter(@NotNull ReceivingAddressAdapter adapter) {
        this.adapter = adapter;
    }

    public final int getRequestCode() {
        return this.requestCode;
    }

    public final void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    @Override
    public void initViewModel() {
    }

    @Override
    public void initClick() {
        // Pull-to-refresh sets the page back to 1 before loading, so a refresh replaces the list
        // from its first page instead of appending to later pages.
        SmartRefreshLayout refreshLayout = this.enableLoadMore();
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(refresh -> {
                this.getVm().setPage(1);
                this.getVm().loadAddressList();
            });
        }

        this.adapter.setOnItemClickListener((adapter, view, position) -> {
            // In plain mode a tap on the row itself does nothing; only the edit icon and a long
            // press react.
            if (this.getRequestCode() > 0) {
                Intent data = new Intent();
                data.putExtra("DATA", this.getAdapter().getItem(position));
                // -1 is Activity.RESULT_OK; the caller gets the tapped AddressBean under "DATA"
                // for the request code it passed to launchForResult.
                this.setResult(-1, data);
                this.finish();
            }

        });
        this.adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.address_edit_iv) {
                // The editor receives the current requestCode along with the tapped address.
                EditAddressActivity.companion.start(this, this.getAdapter().getItem(position), this.getRequestCode());
            }

        });
        this.adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NotNull View view, int position) {
                // Deleting is only offered when the list is not opened to pick an address
                if (AddressListActivity.this.getRequestCode() <= 0) {
                    // Inside this class the name DeleteConfirmCallback resolves to the nested
                    // class, not the package-level class of the same name. Confirming therefore
                    // only asks the view model to delete, and the row position is fixed at the
                    // moment of the long press.
                    DialogHelper.companion.showConfirmDialog(AddressListActivity.this.getMContext(), "确认要删除改地址么？", "取消", "确定", new DeleteConfirmCallback(AddressListActivity.this, position));
                }

                // Returning true marks the long press as handled, even in pick mode where no
                // dialog appears.
                return true;
            }

        });

        ((ActivityReceivingAddressBinding) this.getVb()).addAddressTv.setOnClickListener((it) -> {
                    // A new address is added without passing an address or a request code.
                    this.startActivity(new Intent(this, EditAddressActivity.class));
                }

        );
    }

    @Override
    public void initData() {
        Intent intent = this.getIntent();
        if (intent != null) {
            // A missing extra falls back to 0, so a plain launch stays in list mode.
            this.setRequestCode(intent.getIntExtra("requestcode", 0));
        }

    }

    @Override
    public void initView() {
        ((ActivityReceivingAddressBinding) this.getVb()).titleBar.setTitleContent("地址");
        ((ActivityReceivingAddressBinding) this.getVb()).listContent.setLayoutManager(new LinearLayoutManager(this.getMContext()));
        ((ActivityReceivingAddressBinding) this.getVb()).listContent.setAdapter(this.adapter);
        SmartRefreshLayout refreshLayout = ((ActivityReceivingAddressBinding) this.getVb()).refreshLayout;
        MultiStateContainer multiContainer = ((ActivityReceivingAddressBinding) this.getVb()).multiContainer;
        // The base list class receives the refresh layout, the state container and the adapter
        // together.
        this.bindViews(refreshLayout, multiContainer, this.adapter);
        // The empty layout is shown whenever the adapter holds no items, such as after the last
        // address is deleted.
        this.adapter.setEmptyView(R.layout.item_empt_address);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here, instead of in initData, fetches the list on first display and again after
        // the user returns, for example from EditAddressActivity.
        this.getVm().loadAddressList();
    }

    public AddressListActivity() {
    }

    /** "确定" deletes the address at the long-pressed position. */
    static final class DeleteConfirmCallback implements ConfirmClickListener {
        private final AddressListActivity activity;
        private final int position;

        DeleteConfirmCallback(AddressListActivity activity, int position) {
            this.activity = activity;
            this.position = position;
        }

        @Override
        public void leftClick() {
        }

        @Override
        public void rightClick() {
            // The item is looked up at the stored position only when the button is pressed, and
            // only its id goes to the view model; the adapter itself is not changed here.
            activity.getVm().deleteAddress(activity.getAdapter().getItem(position).getId());
        }
    }

    static {
        // The Companion must exist before start or startForResult can forward to it.
        companion = new Companion();
    }

    @JvmStatic
    public static final void start(@NotNull Context context) {
        companion.launch(context);
    }

    @JvmStatic
    public static final void startForResult(@NotNull Activity context, int requestcode) {
        // The same number becomes both the extra and the activity request code.
        companion.launchForResult(context, requestcode);
    }

    @NotNull
    public static final Companion companion;

    public static final class Companion {
        @JvmStatic
        public final void launch(@NotNull Context context) {
            // No extra is added, so requestCode stays 0 and the list opens in plain mode.
            context.startActivity(new Intent(context, AddressListActivity.class));
        }

        @JvmStatic
        public final void launchForResult(@NotNull Activity context, int requestcode) {
            // The extra is read back in initData. For example, requestcode 0 still starts the
            // screen for a result but leaves it in plain mode, so a tap returns nothing.
            Intent intent = (new Intent(context, AddressListActivity.class)).putExtra("requestcode", requestcode);
            context.startActivityForResult(intent, requestcode);
        }

        private Companion() {
        }
    }
}
