package com.draviza.mall.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draviza.mall.base.activity.BaseActivity;
import com.draviza.mall.bean.Child;
import com.draviza.mall.databinding.ActivityReportBinding;
import com.draviza.mall.ui.adapter.ReportAdapter;
import com.draviza.mall.ui.viewmodel.ReportViewModel;
import com.draviza.mall.utils.ToastUtil;

import com.draviza.mall.widget.dialog.DialogHelper;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Metadata;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 举报：①举报理由②剩余字数③文本框
 *
 * 如果已经提交过了；提示用户
 */
@Metadata(bv = {1, 0, 3}, d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\b\u0018\0 \u000b2\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0001\u000bB\u0007\u00a2\u0006\u0004\b\n\u0010\u0006J\u000f\u0010\u0005\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u000f\u0010\u0007\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u0007\u0010\u0006J\u000f\u0010\b\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\b\u0010\u0006J\u000f\u0010\t\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\t\u0010\u0006\u00a8\u0006\f"}, d2 = {"Lcom/draviza/mall/ui/activity/ReportActivity;", "Lcom/draviza/mall/base/activity/BaseActivity;", "Lcom/draviza/mall/ui/viewmodel/ReportViewModel;", "Lcom/draviza/mall/databinding/ActivityReportBinding;", "Li/k2;", "initView", "()V", "initClick", "initData", "initViewModel", "<init>", "a", "app_yybRelease"}, k = 1, mv = {1, 5, 1})
public final class ReportActivity extends BaseActivity<ReportViewModel, ActivityReportBinding> {
    @NotNull
    public static final ReportLauncher launcher = new ReportLauncher(null);

    private static final void onSubmitClick(ReportActivity reportActivity, View view) {
        Intrinsics.checkNotNullParameter(reportActivity, "this$0");
        if (TextUtils.isEmpty(reportActivity.getVm().getTargetId())) {
            ToastUtil.INSTANCE.showToast("已提交举报");
            reportActivity.finish();
            return;
        }
        DialogHelper.INSTANCE.hideKeyboard(((ActivityReportBinding) reportActivity.getVb()).etContent, reportActivity.getMContext());
        reportActivity.getVm().submitReport();
    }

    private static final void onReasonItemClick(ReportAdapter reportAdapter, ReportActivity reportActivity, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Intrinsics.checkNotNullParameter(reportAdapter, "$madapter");
        Intrinsics.checkNotNullParameter(reportActivity, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        Child item = reportAdapter.getItem(position);
        reportAdapter.selectItem(reportAdapter.getItem(position));
        reportActivity.getVm().setReasonId(item.getId());
    }

    @Metadata(bv = {1, 0, 3}, d1 = {"\0\u001c\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\n\u0010\u000bJ/\u0010\b\u001a\u00020\u00072\u0006\u0010\u0003\u001a\u00020\u00022\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u00042\n\b\u0002\u0010\u0006\u001a\u0004\u0018\u00010\u0004H\u0007\u00a2\u0006\u0004\b\b\u0010\t\u00a8\u0006\f"}, d2 = {"com/draviza/mall/ui/activity/ReportActivity$a", "", "Landroid/content/Context;", "context", "", "dynamicId", "userId", "Li/k2;", "a", "(Landroid/content/Context;Ljava/lang/String;Ljava/lang/String;)V", "<init>", "()V", "app_yybRelease"}, k = 1, mv = {1, 5, 1})
    public static final class ReportLauncher {
        private ReportLauncher() {
        }

        public ReportLauncher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Replaces the arguments flagged in mask with empty strings before launching.
        public static void launchDefault(ReportLauncher reportLauncher, Context context, String dynamicId, String userId, int mask, Object marker) {
            if ((mask & 2) != 0) {
                dynamicId = "";
            }
            if ((mask & 4) != 0) {
                userId = "";
            }
            reportLauncher.launch(context, dynamicId, userId);
        }

        @JvmStatic
        public final void launch(@NotNull Context context, @Nullable String dynamicId, @Nullable String userId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent putExtra = new Intent(context, ReportActivity.class).putExtra("DYNAMIC_ID", dynamicId).putExtra("USER_ID", userId);
            Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(context, ReportAc…utExtra(\"USER_ID\",userId)");
            context.startActivity(putExtra);
        }
    }

    @Override
    public void initClick() {
        ((ActivityReportBinding) getVb()).titleView.setTextRightOnClick(view -> onSubmitClick(this, view));
        ((ActivityReportBinding) getVb()).etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(@NotNull Editable editable) {
                Intrinsics.checkNotNullParameter(editable, "s");
                ((ActivityReportBinding) ReportActivity.this.getVb()).tvNumber.setText(Intrinsics.stringPlus(String.valueOf(editable.length()), "/200"));
            }

            @Override
            public void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            @RequiresApi(api = 24)
            public void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {
            }
        });
    }

    @Override
    public void initData() {
        getIntent();
        getVm().setDynamicId(getIntent().getStringExtra("DYNAMIC_ID"));
        getVm().setUserId(getIntent().getStringExtra("USER_ID"));
    }

    @Override
    public void initView() {
        final ReportAdapter reportAdapter = new ReportAdapter();
        ((ActivityReportBinding) getVb()).titleView.setTitleContent("举报");
        ((ActivityReportBinding) getVb()).titleView.setTextRightContent("提交");
        ((ActivityReportBinding) getVb()).titleView.setTextRightVisibility(0);
        ((ActivityReportBinding) getVb()).listView.setLayoutManager(new GridLayoutManager(getMContext(), 4));
        ((ActivityReportBinding) getVb()).listView.setAdapter(reportAdapter);
        ArrayList arrayList = new ArrayList();
        arrayList.add(new Child(1, "搬运抄袭"));
        arrayList.add(new Child(2, "违法信息"));
        arrayList.add(new Child(3, "低俗色情"));
        arrayList.add(new Child(4, "恶意造谣"));
        arrayList.add(new Child(5, "垃圾广告"));
        arrayList.add(new Child(6, "其他"));
        reportAdapter.setList(arrayList);
        reportAdapter.selectItem((Child) arrayList.get(0));
        getVm().setReasonId(1);
        reportAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onReasonItemClick(reportAdapter, this, baseQuickAdapter, view, position));
        ((ActivityReportBinding) getVb()).etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
    }

    @Override
    public void initViewModel() {
    }

    @JvmStatic
    public static final void start(@NotNull Context context, @Nullable String dynamicId, @Nullable String userId) {
        launcher.launch(context, dynamicId, userId);
    }
}
