/*
 * Shows the user's orders in six status tabs, each backed by an OrderListFragment created with its
 * own status key, plus a right-side drawer for picking a time-range filter. initView builds the
 * tab titles, the fragments and the month options, and initClick wires every button and list click
 * to the static handlers below. The chosen month label is kept in rightSelectInfoStr. Month clicks
 * and the reset button change it, and the confirm button broadcasts it through EventBusHelper
 * under ORDER_SELECT_INFO so listeners can apply it. Back presses close the drawer before leaving
 * the screen.
 */
package com.draviza.mall.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draviza.mall.base.activity.BaseActivity;
import com.draviza.mall.base.viewmodel.BaseViewModel;
import com.draviza.mall.bean.TabEntity;
import com.draviza.mall.bean.event.EventCode;
import com.draviza.mall.bean.event.EventMessage;
import com.draviza.mall.databinding.ActivityOrderListBinding;
import com.draviza.mall.ui.activity.shop.CustomServiceMessageActivity;
import com.draviza.mall.ui.adapter.order.OrderTabAdapter;
import com.draviza.mall.ui.adapter.order.StoreMonthAdapter;
import com.draviza.mall.ui.fragment.order.OrderListFragment;
import com.google.android.flexbox.FlexboxLayoutManager;

import com.draviza.mall.helper.EventBusHelper;

import kotlin.jvm.JvmStatic;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class OrderListActivity extends BaseActivity<BaseViewModel<ActivityOrderListBinding>, ActivityOrderListBinding> {

    /**
     * Launch helper: the static start and startNewTask methods of this class only forward to it.
     */
    @NotNull
    public static final Companion starter = new Companion();

    /**
     * Position i in this list is the page for tab title i in initView, so additions must keep the
     * same order as the titles array.
     */
    @NotNull
    private List<Fragment> fragmentList = new ArrayList();

    @NotNull
    private final StoreMonthAdapter monthAdapter = new StoreMonthAdapter();

    /**
     * The month label currently picked in the drawer. The empty string means no range is selected,
     * and reset restores it.
     */
    @NotNull
    private String rightSelectInfoStr = "";

    @Override
    public void initClick() {
        getVb().ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OrderListActivity.onBackClick(OrderListActivity.this, view);
            }
        });
        getVb().ivMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OrderListActivity.onMessageClick(OrderListActivity.this, view);
            }
        });
        getVb().tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OrderListActivity.onSelectClick(OrderListActivity.this, view);
            }
        });
        getVb().flSearchParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OrderListActivity.onSearchClick(OrderListActivity.this, view);
            }
        });
        // item click on a month option
        this.monthAdapter.setOnItemClickListener((adapter, view, position) -> OrderListActivity.onMonthItemClick(this, adapter, view, position));
        getVb().resetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OrderListActivity.onResetClick(OrderListActivity.this, view);
            }
        });
        getVb().sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OrderListActivity.onSureClick(OrderListActivity.this, view);
            }
        });
    }

    private static final void onBackClick(OrderListActivity orderListActivity, View view) {
        orderListActivity.finish();
    }

    private static final void onMessageClick(OrderListActivity orderListActivity, View view) {
        CustomServiceMessageActivity.start(orderListActivity.getMContext());
    }

    /**
     * Opens the right-hand drawer and unlocks it, so it can also be swiped shut instead of only
     * closed through back or closeDrawer.
     */
    private static final void onSelectClick(OrderListActivity orderListActivity, View view) {
        // 5 = Gravity.RIGHT, 0 = LOCK_MODE_UNLOCKED
        orderListActivity.getVb().drawLayout.openDrawer(5);
        orderListActivity.getVb().drawLayout.setDrawerLockMode(0, 5);
    }

    private static final void onSearchClick(OrderListActivity orderListActivity, View view) {
        orderListActivity.startActivity(new Intent(orderListActivity, OrderSearchActivity.class));
    }

    private static final void onMonthItemClick(OrderListActivity orderListActivity, BaseQuickAdapter adapter, View view, int position) {
        // The clicked label is stored first because the next two lines read it back to highlight
        // the matching item and fill the summary text.
        orderListActivity.setRightSelectInfoStr(orderListActivity.getMonthAdapter().getItem(position));
        orderListActivity.getMonthAdapter().setSelectedItem(orderListActivity.getRightSelectInfoStr());
        orderListActivity.getVb().tvMothRight.setText(orderListActivity.getRightSelectInfoStr());
    }

    /**
     * Clears the stored label, the highlight and the summary together but posts nothing, so lists
     * keep their current filter until the confirm button is pressed.
     */
    private static final void onResetClick(OrderListActivity orderListActivity, View view) {
        orderListActivity.setRightSelectInfoStr("");
        orderListActivity.getMonthAdapter().setSelectedItem("");
        orderListActivity.getVb().tvMothRight.setText("");
    }

    private static final void onSureClick(OrderListActivity orderListActivity, View view) {
        // Sends the current label, which may be empty after a reset, with the ORDER_SELECT_INFO
        // code. The drawer stays open here; closeDrawer is the public way to shut it.
        EventBusHelper.INSTANCE.post(new EventMessage(EventCode.ORDER_SELECT_INFO, orderListActivity.getRightSelectInfoStr(), 0, 0, null, 28, null));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Six tab titles, matched by index to the six fragments added below.
        final String[] stringArray = {"全部", "待付款", "待完成", "已完成", "已取消", "退款"};
        ArrayList arrayList = new ArrayList();
        for (String str : stringArray) {
            arrayList.add(new TabEntity(str));
        }
        List<Fragment> list = this.fragmentList;
        OrderListFragment.Factory factory = OrderListFragment.Factory;
        // The first tab uses the key "0" while the rest use status names; each fragment receives
        // exactly one of these strings.
        list.add(factory.newInstance("0"));
        this.fragmentList.add(factory.newInstance("WAITPAY"));
        this.fragmentList.add(factory.newInstance("WAITFINISH"));
        this.fragmentList.add(factory.newInstance("FINISH"));
        this.fragmentList.add(factory.newInstance("CANCEL"));
        this.fragmentList.add(factory.newInstance("REFUND"));
        ArrayList arrayList2 = new ArrayList();
        // These labels are shown in the drawer, and the clicked label itself becomes the filter
        // value that is sent, so changing the wording changes what receivers get.
        arrayList2.add("1个月");
        arrayList2.add("3个月");
        arrayList2.add("6个月");
        arrayList2.add("今年");
        arrayList2.add("上一年");
        // sets the month options
        this.monthAdapter.setList(arrayList2);
        new OrderTabAdapter(getSupportFragmentManager(), stringArray, this.fragmentList);
        getVb().listMoth.setAdapter(this.monthAdapter);
        RecyclerView recyclerView = getVb().listMoth;
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        // wrap, row direction, stretch items
        flexboxLayoutManager.setFlexWrap(1);
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setAlignItems(4);
        recyclerView.setLayoutManager(flexboxLayoutManager);
        // Binds the tabs to the pager with the titles and pages built above. The cast works
        // because fragmentList starts as an ArrayList and is never reassigned.
        getVb().tabLayout.setViewPager(getVb().viewPager, stringArray, this, (ArrayList) this.fragmentList);
    }

    @Override
    public void initViewModel() {
    }

    /**
     * Does nothing unless the right-side drawer opened by onSelectClick is currently open.
     */
    public final void closeDrawer() {
        if (getVb().drawLayout.isDrawerOpen(5)) {
            getVb().drawLayout.closeDrawers();
        }
    }

    @Override
    public void onBackPressed() {
        // While the filter drawer is open, back only closes it; a second press then leaves the
        // activity.
        if (getVb().drawLayout.isDrawerOpen(5)) {
            getVb().drawLayout.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    @NotNull
    public final StoreMonthAdapter getMonthAdapter() {
        return this.monthAdapter;
    }

    @NotNull
    public final String getRightSelectInfoStr() {
        return this.rightSelectInfoStr;
    }

    public final void setRightSelectInfoStr(@NotNull String str) {
        this.rightSelectInfoStr = str;
    }

    @JvmStatic
    public static final void startNewTask(@NotNull Context context) {
        starter.startNewTask(context);
    }

    @JvmStatic
    public static final void start(@NotNull Context context) {
        starter.start(context);
    }

    public static final class Companion {
        private Companion() {
        }

        @JvmStatic
        public final void startNewTask(@NotNull Context context) {
            // FLAG_ACTIVITY_NEW_TASK lets callers launch from a Context that is not an Activity,
            // which Android otherwise rejects.
            Intent intent = new Intent(context, OrderListActivity.class);
            // FLAG_ACTIVITY_NEW_TASK
            intent.setFlags(268435456);
            context.startActivity(intent);
        }

        @JvmStatic
        public final void start(@NotNull Context context) {
            // Plain launch for callers that already hold an Activity context.
            context.startActivity(new Intent(context, OrderListActivity.class));
        }
    }
}
