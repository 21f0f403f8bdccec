package com.draviza.mall.ui.activity.persion;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.draviza.mall.base.activity.BaseActivity;
import com.draviza.mall.bean.UserInfoBean;
import com.draviza.mall.databinding.ActivityEditOtherDataBinding;
import com.draviza.mall.ui.dialog.AddressSelectDialog;
import com.draviza.mall.ui.dialog.DateYearMothDayDialog;
import com.draviza.mall.ui.viewmodel.EditOtherDataViewModel;
import com.draviza.mall.utils.SPUtils;

import kotlin.Metadata;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 其他资料编辑页面。
 */
@Metadata(
        bv = {1, 0, 3},
        d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\b\u0018\0 \u000b2\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0001\u000bB\u0007\u00a2\u0006\u0004\b\n\u0010\u0006J\u000f\u0010\u0005\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u000f\u0010\u0007\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u0007\u0010\u0006J\u000f\u0010\b\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\b\u0010\u0006J\u000f\u0010\t\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\t\u0010\u0006\u00a8\u0006\f"},
        d2 = {"Lcom/draviza/mall/ui/activity/persion/EditOtherDataActivity;", "Lcom/draviza/mall/base/activity/BaseActivity;", "Lcom/draviza/mall/ui/viewmodel/EditOtherDataViewModel;", "Lcom/draviza/mall/databinding/ActivityEditOtherDataBinding;", "Li/k2;", "initView", "()V", "initClick", "initData", "initViewModel", "<init>", "a", "app_yybRelease"},
        k = 1,
        mv = {1, 5, 1}
)
public final class EditOtherDataActivity
        extends BaseActivity<EditOtherDataViewModel, ActivityEditOtherDataBinding> {
    /** 页面启动入口。 */
    @NotNull
    public static final EditOtherDataStarter starter = new EditOtherDataStarter((DefaultConstructorMarker) null);

    /** 显示生日选择弹窗。 */
    private static final void initClick$showBirthPicker(EditOtherDataActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        DateYearMothDayDialog dateDialog = new DateYearMothDayDialog(this$0.getMContext());
        dateDialog.show();
        dateDialog.setListener((date) -> {
            initClick$onBirthPicked(this$0, date);
        });
    }

    /** 显示并记录选择的生日。 */
    private static final void initClick$onBirthPicked(EditOtherDataActivity this$0, String date) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getVb().tvBirth.setText((CharSequence) date);
        EditOtherDataViewModel viewModel = this$0.getVm();
        CharSequence birthday = date;
        viewModel.setBirthday(birthday.toString());
    }

    /** 显示家乡地址选择弹窗。 */
    private static final void initClick$showHometownPicker(EditOtherDataActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AddressSelectDialog addressDialog = new AddressSelectDialog(this$0.getMContext());
        addressDialog.show();
        addressDialog.setListener((address) -> {
            initClick$onHometownPicked(this$0, address);
        });
    }

    /** 刷新家乡显示并记录数据。 */
    private static final void initClick$onHometownPicked(EditOtherDataActivity this$0, String it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getVb().tvHometown.setText((CharSequence) it);
        EditOtherDataViewModel viewModel = this$0.getVm();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        viewModel.setHometown(it);
    }

    /** 提交已选择的生日和家乡数据。 */
    private static final void initClick$onSaveClick(EditOtherDataActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getVm().saveData();
    }

    /** 绑定生日选择器、家乡地址选择器与保存按钮。 */
    @Override
    public void initClick() {
        EditOtherDataActivity activity = this;
        this.getVb().rlUserBirth.setOnClickListener((view) -> {
            initClick$showBirthPicker(activity, view);
        });
        this.getVb().rlUserHometown.setOnClickListener((view) -> {
            initClick$showHometownPicker(activity, view);
        });
        this.getVb().tvSave.setOnClickListener((view) -> {
            initClick$onSaveClick(activity, view);
        });
    }

    /** 用缓存的用户资料回填生日与家乡。 */
    @Override
    public void initData() {
        UserInfoBean user = SPUtils.getUser();
        if (user != null) {
            // 生日不为空时回填。
            if (user.getBirthday().length() > 0) {
                this.getVb().tvBirth.setText((CharSequence) user.getBirthday());
                this.getVm().setBirthday(user.getBirthday());
            }

            // 家乡不为空时回填。
            if (user.getHometown().length() > 0) {
                this.getVb().tvHometown.setText((CharSequence) user.getHometown());
                this.getVm().setHometown(user.getHometown());
            }
        }

    }

    /** 不需要额外初始化界面元素。 */
    @Override
    public void initView() {
    }

    /**
     * 启动其他资料编辑页面。
     */
    @JvmStatic
    public static final void start(@NotNull Context context) {
        starter.start(context);
    }

    /**
     * 不需要额外创建 ViewModel 监听器。
     */
    @Override
    public void initViewModel() {
    }

    @Metadata(
            bv = {1, 0, 3},
            d1 = {"\0\u0014\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0007\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\t"},
            d2 = {"com/draviza/mall/ui/activity/persion/EditOtherDataActivity$a", "", "Landroid/content/Context;", "context", "Li/k2;", "a", "(Landroid/content/Context;)V", "<init>", "()V", "app_yybRelease"},
            k = 1,
            mv = {1, 5, 1}
    )
    public static final class EditOtherDataStarter {
        private EditOtherDataStarter() {
        }

        /**
         * 启动其他资料编辑页面。
         * @param context 用于发起跳转的上下文。
         */
        @JvmStatic
        public final void start(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, EditOtherDataActivity.class);
            context.startActivity(intent);
        }

        public EditOtherDataStarter(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
