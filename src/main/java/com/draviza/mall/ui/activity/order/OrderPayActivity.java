package com.draviza.mall.ui.activity.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draviza.mall.base.activity.BaseActivity;
import com.draviza.mall.bean.event.EventCode;
import com.draviza.mall.bean.event.EventMessage;
import com.draviza.mall.bean.order.PaymentTypeBean;
import com.draviza.mall.databinding.ActivityOrderPayBinding;
import com.draviza.mall.ui.activity.MainActivity;
import com.draviza.mall.ui.adapter.order.OrderPayTypeAdapter;
import com.draviza.mall.ui.viewmodel.order.OrderPayViewModel;
import com.draviza.mall.utils.LogUtils;
import com.draviza.mall.utils.SysUtils;
import com.draviza.mall.utils.ToastUtil;
import com.draviza.mall.utils.UmengUtils;
import com.gyf.immersionbar.ImmersionBar;

import com.draviza.mall.base.error.ErrorResult;
import com.draviza.mall.widget.dialog.DialogHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0N\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0019\n\u0002\u0010\u000e\n\u0002\b\u0005\u0018\0 E2\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0001EB\u0007\u00a2\u0006\u0004\bD\u0010\nJ\u0017\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0005\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\u000f\u0010\t\u001a\u00020\u0006H\u0002\u00a2\u0006\u0004\b\t\u0010\nJ\u000f\u0010\u000b\u001a\u00020\u0006H\u0017\u00a2\u0006\u0004\b\u000b\u0010\nJ\u000f\u0010\f\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\f\u0010\nJ\u000f\u0010\r\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\r\u0010\nJ\u000f\u0010\u000e\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\u000e\u0010\nJ\u0017\u0010\u0011\u001a\u00020\u00062\u0006\u0010\u0010\u001a\u00020\u000fH\u0016\u00a2\u0006\u0004\b\u0011\u0010\u0012J\u0019\u0010\u0015\u001a\u00020\u00062\b\u0010\u0014\u001a\u0004\u0018\u00010\u0013H\u0014\u00a2\u0006\u0004\b\u0015\u0010\u0016J)\u0010\u001a\u001a\u00020\u00062\u0006\u0010\u0017\u001a\u00020\u00042\u0006\u0010\u0018\u001a\u00020\u00042\b\u0010\u0019\u001a\u0004\u0018\u00010\u0013H\u0014\u00a2\u0006\u0004\b\u001a\u0010\u001bJ\u000f\u0010\u001c\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\u001c\u0010\nJ\u0017\u0010\u001e\u001a\u00020\u00062\u0006\u0010\u001e\u001a\u00020\u001dH\u0016\u00a2\u0006\u0004\b\u001e\u0010\u001fR\"\u0010&\u001a\u00020 8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b!\u0010\"\u001a\u0004\b!\u0010#\"\u0004\b$\u0010%R\u001f\u0010,\u001a\u0004\u0018\u00010'8F@\u0006X\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b(\u0010)\u001a\u0004\b*\u0010+R$\u00102\u001a\u0004\u0018\u00010\u00048\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b-\u0010.\u001a\u0004\b-\u0010/\"\u0004\b0\u00101R\u001f\u00105\u001a\u0004\u0018\u00010'8F@\u0006X\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b3\u0010)\u001a\u0004\b4\u0010+R\u0016\u00107\u001a\u00020\u00048\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\t\u00106R\u001f\u0010:\u001a\u0004\u0018\u00010'8F@\u0006X\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b8\u0010)\u001a\u0004\b9\u0010+R\u001f\u0010=\u001a\u0004\u0018\u00010'8F@\u0006X\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b;\u0010)\u001a\u0004\b<\u0010+R\u001f\u0010@\u001a\u0004\u0018\u00010'8F@\u0006X\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b>\u0010)\u001a\u0004\b?\u0010+R\u0018\u0010C\u001a\u0004\u0018\u00010A8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b4\u0010B\u00a8\u0006F", d2 = {"Lcom/draviza/mall/ui/activity/order/OrderPayActivity;", "Lcom/draviza/mall/base/activity/BaseActivity;", "Lcom/draviza/mall/ui/viewmodel/order/OrderPayViewModel;", "Lcom/draviza/mall/databinding/ActivityOrderPayBinding;", "", "type", "Li/k2;", "G", "(I)V", "g", "()V", "initView", "initClick", "initData", "initViewModel", "Lcom/draviza/mall/bean/event/EventMessage;", "msg", "handleEvent", "(Lcom/draviza/mall/bean/event/EventMessage;)V", "Landroid/content/Intent;", "intent", "onNewIntent", "(Landroid/content/Intent;)V", "requestCode", "resultCode", "data", "onActivityResult", "(IILandroid/content/Intent;)V", "onBackPressed", "Lf/g/c/b/c/a;", "errorResult", "(Lf/g/c/b/c/a;)V", "Lcom/draviza/mall/ui/adapter/order/OrderPayTypeAdapter;", "i", "Lcom/draviza/mall/ui/adapter/order/OrderPayTypeAdapter;", "()Lcom/draviza/mall/ui/adapter/order/OrderPayTypeAdapter;", "E", "(Lcom/draviza/mall/ui/adapter/order/OrderPayTypeAdapter;)V", "orderPayTypeAdapter", "Landroid/graphics/drawable/Drawable;", "e", "Li/b0;", "l", "()Landroid/graphics/drawable/Drawable;", "wchat", "j", "Ljava/lang/Integer;", "()Ljava/lang/Integer;", "F", "(Ljava/lang/Integer;)V", "ordertype", "b", "h", "check", "I", "payType", "d", "m", "yin", "c", "n", "zfb", "f", "k", "uncheck", "", "Ljava/lang/String;", "orderId", "<init>", "a", "app_yybRelease"}, k = 1, mv = {1, 5, 1})
public final class OrderPayActivity extends BaseActivity<OrderPayViewModel, ActivityOrderPayBinding> {
    @NotNull
    public static final Launcher Companion = new Launcher(null);
    @NotNull
    private final Lazy checkIcon;
    @NotNull
    private final Lazy zfbIcon;
    @NotNull
    private final Lazy yinIcon;
    @NotNull
    private final Lazy wchatIcon;
    @NotNull
    private final Lazy uncheckIcon;
    private int payType;
    @Nullable
    private String orderId;
    @NotNull
    private OrderPayTypeAdapter orderPayTypeAdapter;
    @Nullable
    private Integer orderType;

    @Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\u0001\u001a\u0004\u0018\u00010\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002", d2 = {"Landroid/graphics/drawable/Drawable;", "<anonymous>", "()Landroid/graphics/drawable/Drawable;"}, k = 3, mv = {1, 5, 1})
    final class CheckIconLoader extends Lambda<Drawable> implements Function0<Drawable> {
        @Override
        @Nullable
        public final Drawable invoke() {
            return ContextCompat.getDrawable(OrderPayActivity.this.getMContext(), com.draviza.mall.R.drawable.icon_shop_check);
        }

        public CheckIconLoader() {
            super(0);
        }
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\u0001\u001a\u0004\u0018\u00010\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002", d2 = {"Landroid/graphics/drawable/Drawable;", "<anonymous>", "()Landroid/graphics/drawable/Drawable;"}, k = 3, mv = {1, 5, 1})
    final class ZfbIconLoader extends Lambda<Drawable> implements Function0<Drawable> {
        @Override
        @Nullable
        public final Drawable invoke() {
            return ContextCompat.getDrawable(OrderPayActivity.this.getMContext(), com.draviza.mall.R.drawable.icon_order_zfb);
        }

        public ZfbIconLoader() {
            super(0);
        }
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\u0001\u001a\u0004\u0018\u00010\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002", d2 = {"Landroid/graphics/drawable/Drawable;", "<anonymous>", "()Landroid/graphics/drawable/Drawable;"}, k = 3, mv = {1, 5, 1})
    final class YinIconLoader extends Lambda<Drawable> implements Function0<Drawable> {
        @Override
        @Nullable
        public final Drawable invoke() {
            return ContextCompat.getDrawable(OrderPayActivity.this.getMContext(), com.draviza.mall.R.drawable.icon_order_yin);
        }

        public YinIconLoader() {
            super(0);
        }
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\u0001\u001a\u0004\u0018\u00010\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002", d2 = {"Landroid/graphics/drawable/Drawable;", "<anonymous>", "()Landroid/graphics/drawable/Drawable;"}, k = 3, mv = {1, 5, 1})
    final class WchatIconLoader extends Lambda<Drawable> implements Function0<Drawable> {
        @Override
        @Nullable
        public final Drawable invoke() {
            return ContextCompat.getDrawable(OrderPayActivity.this.getMContext(), com.draviza.mall.R.drawable.ic_pay_wchat);
        }

        public WchatIconLoader() {
            super(0);
        }
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\u0001\u001a\u0004\u0018\u00010\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002", d2 = {"Landroid/graphics/drawable/Drawable;", "<anonymous>", "()Landroid/graphics/drawable/Drawable;"}, k = 3, mv = {1, 5, 1})
    final class UncheckIconLoader extends Lambda<Drawable> implements Function0<Drawable> {
        @Override
        @Nullable
        public final Drawable invoke() {
            return ContextCompat.getDrawable(OrderPayActivity.this.getMContext(), com.draviza.mall.R.drawable.icon_shop_uncheck);
        }

        public UncheckIconLoader() {
            super(0);
        }
    }

    public OrderPayActivity() {
        Lazy checkLazy;
        Lazy zfbLazy;
        Lazy yinLazy;
        Lazy wchatLazy;
        Lazy uncheckLazy;
        checkLazy = LazyKt.lazy(new CheckIconLoader());
        this.checkIcon = checkLazy;
        zfbLazy = LazyKt.lazy(new ZfbIconLoader());
        this.zfbIcon = zfbLazy;
        yinLazy = LazyKt.lazy(new YinIconLoader());
        this.yinIcon = yinLazy;
        wchatLazy = LazyKt.lazy(new WchatIconLoader());
        this.wchatIcon = wchatLazy;
        uncheckLazy = LazyKt.lazy(new UncheckIconLoader());
        this.uncheckIcon = uncheckLazy;
        this.payType = 1;
        this.orderId = "";
        this.orderPayTypeAdapter = new OrderPayTypeAdapter();
        this.orderType = 0;
    }

    /** Maps a payment type (1 = UnionPay, 2 = Alipay, 3 = WeChat) to the view model's pay code. */
    private final void selectPayType(int type) {
        if (type == 1) {
            getVm().setPayCode("app");
        } else if (type == 2) {
            getVm().setPayCode("trade");
        } else if (type == 3) {
            getVm().setPayCode("wx");
        }
    }

    private final void refreshPayTypeIcons() {
        if (Intrinsics.areEqual(getVm().getPayCode(), "app")) {
            ((ActivityOrderPayBinding) getVb()).tvPayYinLian.setCompoundDrawablesRelativeWithIntrinsicBounds(getYinIcon(), null, getCheckIcon(), null);
            ((ActivityOrderPayBinding) getVb()).tvPayZfb.setCompoundDrawablesRelativeWithIntrinsicBounds(getZfbIcon(), null, getUncheckIcon(), null);
            ((ActivityOrderPayBinding) getVb()).tvPayWx.setCompoundDrawablesRelativeWithIntrinsicBounds(getWchatIcon(), null, getUncheckIcon(), null);
        } else if (Intrinsics.areEqual(getVm().getPayCode(), "trade")) {
            ((ActivityOrderPayBinding) getVb()).tvPayYinLian.setCompoundDrawablesRelativeWithIntrinsicBounds(getYinIcon(), null, getUncheckIcon(), null);
            ((ActivityOrderPayBinding) getVb()).tvPayZfb.setCompoundDrawablesRelativeWithIntrinsicBounds(getZfbIcon(), null, getCheckIcon(), null);
            ((ActivityOrderPayBinding) getVb()).tvPayWx.setCompoundDrawablesRelativeWithIntrinsicBounds(getWchatIcon(), null, getUncheckIcon(), null);
        } else if (Intrinsics.areEqual(getVm().getPayCode(), "wx")) {
            ((ActivityOrderPayBinding) getVb()).tvPayYinLian.setCompoundDrawablesRelativeWithIntrinsicBounds(getYinIcon(), null, getUncheckIcon(), null);
            ((ActivityOrderPayBinding) getVb()).tvPayZfb.setCompoundDrawablesRelativeWithIntrinsicBounds(getZfbIcon(), null, getUncheckIcon(), null);
            ((ActivityOrderPayBinding) getVb()).tvPayWx.setCompoundDrawablesRelativeWithIntrinsicBounds(getWchatIcon(), null, getCheckIcon(), null);
        }
    }

    private static final void onBackClick(OrderPayActivity orderPayActivity, View view) {
        Intrinsics.checkNotNullParameter(orderPayActivity, "this$0");
        orderPayActivity.onBackPressed();
    }

    private static final void onRightClick(OrderPayActivity orderPayActivity, View view) {
        Intrinsics.checkNotNullParameter(orderPayActivity, "this$0");
        MainActivity.launcher.launch(orderPayActivity.getMContext(), 4);
    }

    private static final void onYinLianClick(OrderPayActivity orderPayActivity, View view) {
        Intrinsics.checkNotNullParameter(orderPayActivity, "this$0");
        if (!Intrinsics.areEqual(orderPayActivity.getVm().getPayCode(), "app")) {
            orderPayActivity.getVm().setPayCode("app");
            orderPayActivity.refreshPayTypeIcons();
        }
    }

    private static final void onZfbClick(OrderPayActivity orderPayActivity, View view) {
        Intrinsics.checkNotNullParameter(orderPayActivity, "this$0");
        if (!Intrinsics.areEqual(orderPayActivity.getVm().getPayCode(), "trade")) {
            orderPayActivity.getVm().setPayCode("trade");
            orderPayActivity.refreshPayTypeIcons();
        }
    }

    private static final void onWxClick(OrderPayActivity orderPayActivity, View view) {
        Intrinsics.checkNotNullParameter(orderPayActivity, "this$0");
        if (!Intrinsics.areEqual(orderPayActivity.getVm().getPayCode(), "wx")) {
            orderPayActivity.getVm().setPayCode("wx");
            orderPayActivity.refreshPayTypeIcons();
        }
    }

    private static final void onPayClick(OrderPayActivity orderPayActivity, View view) {
        Intrinsics.checkNotNullParameter(orderPayActivity, "this$0");
        if (Intrinsics.areEqual(orderPayActivity.getVm().getPayCode(), "trade")) {
            SysUtils sysUtils = SysUtils.INSTANCE;
            boolean isAliPayAvilible = sysUtils.isAliPayAvilible(orderPayActivity);
            if (!isAliPayAvilible) {
                ToastUtil.INSTANCE.showToast("未安装支付宝");
                return;
            }
        }
        String id = orderPayActivity.orderId;
        if (id != null) {
            Integer type = orderPayActivity.getOrderType();
            if (type != null) {
                orderPayActivity.getVm().pay(id, type.intValue());
            }
        }
    }

    private static final void onPayTypeItemClick(OrderPayActivity orderPayActivity, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Intrinsics.checkNotNullParameter(orderPayActivity, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        orderPayActivity.getOrderPayTypeAdapter().setSelectedPosition(position);
        orderPayActivity.selectPayType(orderPayActivity.getOrderPayTypeAdapter().getItem(position).getType());
    }

    private static final void onPaymentTypesChanged(OrderPayActivity orderPayActivity, List list) {
        Intrinsics.checkNotNullParameter(orderPayActivity, "this$0");
        if (list != null && list.size() > 0) {
            orderPayActivity.selectPayType(((PaymentTypeBean) list.get(0)).getType());
        }
        orderPayActivity.getOrderPayTypeAdapter().setList(list);
    }

    @JvmStatic
    public static final void start(@NotNull Context context, @NotNull String orderId, int type) {
        Companion.launch(context, orderId, type);
    }

    public final void setOrderType(@Nullable Integer num) {
        this.orderType = num;
    }

    public final void setOrderPayTypeAdapter(@NotNull OrderPayTypeAdapter orderPayTypeAdapter) {
        Intrinsics.checkNotNullParameter(orderPayTypeAdapter, "<set-?>");
        this.orderPayTypeAdapter = orderPayTypeAdapter;
    }

    @Override
    public void errorResult(@NotNull ErrorResult errorResult) {
        Intrinsics.checkNotNullParameter(errorResult, "errorResult");
        super.errorResult(errorResult);
        if (errorResult.getCode() != 1030) {
            return;
        }
        finish();
        PayResultActivity.start(this, 1, this.orderId, this.orderType);
    }

    @Nullable
    public final Drawable getCheckIcon() {
        return (Drawable) this.checkIcon.getValue();
    }

    @Override
    public void handleEvent(@NotNull EventMessage eventMessage) {
        Intrinsics.checkNotNullParameter(eventMessage, "msg");
        super.handleEvent(eventMessage);
        if (eventMessage.getCode() == EventCode.WX_PAY_SUCCESS) {
            String id = this.orderId;
            if (id != null) {
                Integer type = getOrderType();
                if (type != null) {
                    PayResultActivity.start(this, 1, id, type.intValue());
                }
                finish();
            }
        } else if (eventMessage.getCode() == EventCode.WX_PAY_ERROR) {
            String id = this.orderId;
            if (id != null) {
                Integer type = getOrderType();
                Intrinsics.checkNotNull(type);
                PayResultActivity.start(this, 0, id, type);
                finish();
            }
        }
    }

    @NotNull
    public final OrderPayTypeAdapter getOrderPayTypeAdapter() {
        return this.orderPayTypeAdapter;
    }

    @Override
    public void initClick() {
        ((ActivityOrderPayBinding) getVb()).ivBack.setOnClickListener(view -> onBackClick(this, view));
        ((ActivityOrderPayBinding) getVb()).tvRight.setOnClickListener(view -> onRightClick(this, view));
        ((ActivityOrderPayBinding) getVb()).tvPayYinLian.setOnClickListener(view -> onYinLianClick(this, view));
        ((ActivityOrderPayBinding) getVb()).tvPayZfb.setOnClickListener(view -> onZfbClick(this, view));
        ((ActivityOrderPayBinding) getVb()).tvPayWx.setOnClickListener(view -> onWxClick(this, view));
        ((ActivityOrderPayBinding) getVb()).btnPay.setOnClickListener(view -> onPayClick(this, view));
        this.orderPayTypeAdapter.setOnItemClickListener((adapter, view, position) -> onPayTypeItemClick(this, adapter, view, position));
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            setOrderType(Integer.valueOf(intent.getIntExtra("ORDER_TYPE", 0)));
            String stringExtra = intent.getStringExtra("ORDER_ID");
            this.orderId = stringExtra;
            if (stringExtra != null) {
                OrderPayViewModel vm = getVm();
                Integer type = getOrderType();
                Intrinsics.checkNotNull(type);
                vm.getPayAmount(stringExtra, type.intValue());
            }
        }
        ((OrderPayViewModel) getVm()).getPaymentTypeData().observe(this, list -> onPaymentTypesChanged(this, list));
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void initView() {
        ImmersionBar.with(this).statusBarColor("#f8f8f8").init();
        ((ActivityOrderPayBinding) getVb()).listPayment.setLayoutManager(new LinearLayoutManager(this));
        ((ActivityOrderPayBinding) getVb()).listPayment.setAdapter(this.orderPayTypeAdapter);
        getVm().getpayType();
    }

    @Override
    public void initViewModel() {
    }

    @Nullable
    public final Integer getOrderType() {
        return this.orderType;
    }

    @Nullable
    public final Drawable getUncheckIcon() {
        return (Drawable) this.uncheckIcon.getValue();
    }

    @Nullable
    public final Drawable getWchatIcon() {
        return (Drawable) this.wchatIcon.getValue();
    }

    @Nullable
    public final Drawable getYinIcon() {
        return (Drawable) this.yinIcon.getValue();
    }

    @Nullable
    public final Drawable getZfbIcon() {
        return (Drawable) this.zfbIcon.getValue();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (intent != null) {
            String stringExtra = intent.getStringExtra("pay_result");
            LogUtils.e("1111", Intrinsics.stringPlus("str：", stringExtra));
            if (StringsKt.equals(stringExtra, "success", true)) {
                ToastUtil.INSTANCE.showToast(" 支付成功");
                UmengUtils.Companion.getInstance().orderPaySuccess("成功");
                String id = this.orderId;
                if (id != null) {
                    Integer type = getOrderType();
                    if (type != null) {
                        PayResultActivity.start(this, 1, id, type.intValue());
                    }
                    finish();
                }
            } else if (StringsKt.equals(stringExtra, "fail", true)) {
                String id = this.orderId;
                if (id != null) {
                    Integer type = getOrderType();
                    if (type != null) {
                        PayResultActivity.start(this, 0, id, type.intValue());
                        finish();
                    }
                }
                ToastUtil.INSTANCE.showToast(" 支付失败");
                UmengUtils.Companion.getInstance().orderPaySuccess("失败");
            } else if (StringsKt.equals(stringExtra, "cancel", true)) {
                ToastUtil.INSTANCE.showToast(" 您已取消了本次支付");
                UmengUtils.Companion.getInstance().orderPaySuccess("失败");
            }
        }
    }

    @Override
    public void onBackPressed() {
        DialogHelper.instance.showBackDialog(getMContext());
    }

    @Override
    public void onNewIntent(@Nullable Intent intent) {
        super.onNewIntent(intent);
        Uri data = intent == null ? null : intent.getData();
        if (data != null) {
            String uriString = data.toString();
            Intrinsics.checkNotNullExpressionValue(uriString, "uri.toString()");
            String errCode = data.getQueryParameter("errCode");
            String errStr = data.getQueryParameter("errStr");
            if (Intrinsics.areEqual(errCode, "0000")) {
                UmengUtils.Companion.getInstance().orderPaySuccess("成功");
                ToastUtil.INSTANCE.showToast(" 支付成功");
                String id = this.orderId;
                if (id != null) {
                    Integer type = getOrderType();
                    if (type != null) {
                        PayResultActivity.start(this, 1, id, type.intValue());
                    }
                    finish();
                }
            } else {
                UmengUtils.Companion.getInstance().orderPaySuccess("失败");
                ToastUtil.INSTANCE.showToast(errStr);
                String id = this.orderId;
                if (id != null) {
                    Integer type = getOrderType();
                    Intrinsics.checkNotNull(type);
                    PayResultActivity.start(this, 0, id, type);
                    finish();
                }
            }
            LogUtils.e("1111", Intrinsics.stringPlus("err:", errCode + ' ' + errStr));
            LogUtils.e("1111", Intrinsics.stringPlus("url:", uriString));
        }
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0 \n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u000b\u0010\fJ'\u0010\t\u001a\u00020\b2\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u0006H\u0007\u00a2\u0006\u0004\b\t\u0010\n\u00a8\u0006\r", d2 = {"com/draviza/mall/ui/activity/order/OrderPayActivity$a", "", "Landroid/content/Context;", "context", "", "orderId", "", "type", "Li/k2;", "a", "(Landroid/content/Context;Ljava/lang/String;I)V", "<init>", "()V", "app_yybRelease"}, k = 1, mv = {1, 5, 1})
    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @JvmStatic
        public final void launch(@NotNull Context context, @NotNull String orderId, int type) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(orderId, "orderId");
            Intent putExtra = new Intent(context, OrderPayActivity.class).putExtra("ORDER_ID", orderId).putExtra("ORDER_TYPE", type);
            Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(context, OrderPay…tExtra(\"ORDER_TYPE\",type)");
            context.startActivity(putExtra);
        }
    }
}
