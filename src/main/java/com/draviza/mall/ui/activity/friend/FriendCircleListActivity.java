/*
 * Shows the user's friend circles in a list and either returns the tapped circle to the caller or
 * opens it, depending on the launch extras. initView sets up the status bar and binds the adapter,
 * initClick wires the buttons, the refresh listener and item taps, and initData reads the
 * "is_select" and "is_need_ac" extras before requesting an auto-refresh. The refresh listener
 * loads both the circle list and the user notification data. Item taps later read that
 * notification data to decide where the user is sent to verify.
 */
package com.draviza.mall.ui.activity.friend;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draviza.mall.R;
import com.draviza.mall.base.activity.BaseActivity;
import com.draviza.mall.bean.friend.SchoolFriendCircleBean;
import com.draviza.mall.bean.persional.UserNotificationBean;
import com.draviza.mall.databinding.ActivityFriendCircleBinding;
import com.draviza.mall.ui.activity.persion.RealNameAuthenticationActivity;
import com.draviza.mall.ui.adapter.friend.SchoolCircleAdapter;
import com.draviza.mall.ui.viewmodel.friend.FriendCircleListViewModel;
import com.draviza.mall.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;

import com.draviza.mall.listener.ConfirmClickListener;
import com.draviza.mall.widget.dialog.DialogHelper;

/**
 * 好友圈子列表页面
 */
public final class FriendCircleListActivity extends BaseActivity<FriendCircleListViewModel, ActivityFriendCircleBinding> {
    /**
     * Set from the "is_select" extra in initData, and false when no intent is present; it chooses
     * between returning a result and opening the circle.
     */
    private boolean isSelected;
    private final SchoolCircleAdapter schoolCircleAdapter;
    /**
     * Shared launcher instance that the static launchForResult delegates to.
     */
    public static final FriendCircleListActivity.Companion companion = new FriendCircleListActivity.Companion();

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public final SchoolCircleAdapter getSchoolCircleAdapter() {
        return this.schoolCircleAdapter;
    }

    public FriendCircleListActivity() {
        this.schoolCircleAdapter = new SchoolCircleAdapter();
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarColorInt(ContextCompat.getColor(this.getMContext(), R.color.color_font_F8)).init();
        // Pull-to-refresh is turned off, so the list is loaded only by the autoRefresh call in
        // initData.
        this.getVb().refreshLayout.setEnableRefresh(false);
        this.getVb().listCircles.setLayoutManager(new LinearLayoutManager(this));
        this.getVb().listCircles.setAdapter(this.schoolCircleAdapter);
    }

    @Override
    public void initClick() {
        FriendCircleListActivity activity = this;
        this.getVb().tvCancel.setOnClickListener(view -> onCancelClick(activity, view));
        this.getVb().ivBack.setOnClickListener(view -> onBackClick(activity, view));
        this.getVb().refreshLayout.setOnRefreshListener(it -> onRefresh(activity));
        this.schoolCircleAdapter.setOnItemClickListener((adapter, view, position) -> onCircleItemClick(activity, adapter, view, position));
    }

    @Override
    public void initData() {
        Intent intent = this.getIntent();
        if (intent != null) {
            this.setSelected(intent.getBooleanExtra("is_select", false));
            // Missing extra yields 0; only startForResult puts 1 here.
            this.getVm().setIsNeedAc(intent.getIntExtra("is_need_ac", 0));
            if (this.isSelected()) {
                // Visibility 0 is VISIBLE and 8 is GONE: selection mode shows a cancel text
                // instead of the back arrow.
                this.getVb().tvCancel.setVisibility(0);
                this.getVb().ivBack.setVisibility(8);
                this.getVb().tvTitle.setText(this.getString(R.string.select_friend_circle));
            } else {
                this.getVb().tvCancel.setVisibility(8);
                this.getVb().ivBack.setVisibility(0);
                this.getVb().tvTitle.setText(this.getString(R.string.my_friend_circle));
            }
        }

        // Runs even when the intent is null, so the list still loads with the default
        // non-selection setup.
        this.getVb().refreshLayout.autoRefresh();
    }

    @Override
    public void initViewModel() {
    }

    /**
     * Cancel and back do the same thing; without a result set, a caller waiting in selection mode
     * gets the default cancelled result.
     */
    private static void onCancelClick(FriendCircleListActivity activity, View view) {
        activity.onBackPressed();
    }

    private static void onBackClick(FriendCircleListActivity activity, View view) {
        activity.onBackPressed();
    }

    private static void onRefresh(FriendCircleListActivity activity) {
        // Both loads are needed: the notification data is read later in rightClick to check
        // real-name status.
        activity.getVm().loadCircleList();
        activity.getVm().loadUserNotification();
    }

    /**
     * In selection mode, the tapped circle is returned and the screen closes. Otherwise the
     * circle's certify value routes the tap: 2 shows a pending-review toast, 0, 3 and 4 open a
     * confirm dialog, and any other value opens the circle's feed.
     */
    private static void onCircleItemClick(final FriendCircleListActivity activity, BaseQuickAdapter adapter, View view, int position) {
        if (activity.isSelected()) {
            Intent intent = new Intent();
            intent.putExtra("CIRCLE_INFO", activity.getSchoolCircleAdapter().getItem(position));
            // -1 is RESULT_OK, and the caller reads the circle from the "CIRCLE_INFO" extra.
            activity.setResult(-1, intent);
            activity.finish();
        } else {
            final SchoolFriendCircleBean circle = activity.getSchoolCircleAdapter().getItem(position);
            if (circle.getCertify() != 0 && circle.getCertify() != 3 && circle.getCertify() != 4) {
                if (circle.getCertify() == 2) {
                    ToastUtil.INSTANCE.showToast("学校经历认证中，请等待审核~");
                } else {
                    SchoolFriendCircleListActivity.Companion.start(activity.getMContext(), circle.getId());
                }
            } else {
                DialogHelper.INSTANCE.showConfirmDialog(activity.getMContext(), "请认证后查看校友动态", "先看看", "去认证", new ConfirmClickListener() {
                    @Override
                    public void leftClick() {
                    }

                    @Override
                    public void rightClick() {
                        // A null value, meaning the notification load has not finished or failed,
                        // is treated as not real-name verified.
                        UserNotificationBean realInfo = activity.getVm().getUserNotification().getValue();
                        boolean isRealName = realInfo != null && realInfo.getReal() == 1;

                        if (!isRealName) {
                            RealNameAuthenticationActivity.Companion.start(activity.getMContext(), "");
                        } else if (circle.getCertify() == 3) {
                            UserCertificationRecordActivity.Companion.start(activity.getMContext());
                        } else {
                            EducationAttestationActivity.start(activity.getMContext(), circle.getId());
                        }
                    }
                });
            }
        }
    }

    public static void launchForResult(Activity context, int requestCode, Boolean isSelected) {
        companion.startForResult(context, requestCode, isSelected);
    }

    public static final class Companion {
        public final void start(Activity context, Boolean isSelected) {
            Intent intent = new Intent(context, FriendCircleListActivity.class).putExtra("is_select", isSelected);
            context.startActivity(intent);
        }

        // Kotlin default-argument bridge: bit 2 of the mask selects the default for isSelected
        public static void start$default(FriendCircleListActivity.Companion companion, Activity context, Boolean isSelected, int mask, Object marker) {
            companion.start(context, (mask & 2) != 0 ? Boolean.FALSE : isSelected);
        }

        /**
         * Always adds "is_need_ac" = 1, which start never sets.
         */
        public final void startForResult(Activity context, int requestcode, Boolean isSelected) {
            Intent intent = new Intent(context, FriendCircleListActivity.class).putExtra("is_select", isSelected).putExtra("is_need_ac", 1);
            context.startActivityForResult(intent, requestcode);
        }

        // Kotlin default-argument bridge: bit 4 of the mask selects the default for isSelected
        public static void startForResult$default(FriendCircleListActivity.Companion companion, Activity context, int requestcode, Boolean isSelected, int mask, Object marker) {
            companion.startForResult(context, requestcode, (mask & 4) != 0 ? Boolean.TRUE : isSelected);
        }

        private Companion() {
        }
    }
}
