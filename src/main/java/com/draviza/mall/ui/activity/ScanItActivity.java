package com.draviza.mall.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.draviza.mall.R;
import com.draviza.mall.base.activity.BaseActivity;
import com.draviza.mall.databinding.ActivityScanItBinding;
import com.draviza.mall.ui.activity.my.MyScanActivity;
import com.draviza.mall.ui.viewmodel.ScanViewModel;
import com.draviza.mall.utils.AlbumSelectStyleUtil;
import com.draviza.mall.utils.GlideEngine;
import com.gyf.immersionbar.ImmersionBar;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Metadata;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *
 *     1、我的扫码
 *     2、相册选择
 *
 *     扫码框：居中对齐
 *
 */
@Metadata(bv = {1, 0, 3}, d1 = {"\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0011\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\0 22\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u00012B\u0007\u00a2\u0006\u0004\b1\u0010\u0006J\u000f\u0010\u0005\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0019\u0010\t\u001a\u00020\u00042\b\u0010\b\u001a\u0004\u0018\u00010\u0007H\u0014\u00a2\u0006\u0004\b\t\u0010\nJ\u000f\u0010\u000b\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u000b\u0010\u0006J\u000f\u0010\f\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\f\u0010\u0006J\r\u0010\r\u001a\u00020\u0004\u00a2\u0006\u0004\b\r\u0010\u0006J\u000f\u0010\u000e\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u000e\u0010\u0006J\u000f\u0010\u000f\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u000f\u0010\u0006J\u000f\u0010\u0010\u001a\u00020\u0004H\u0014\u00a2\u0006\u0004\b\u0010\u0010\u0006J\u000f\u0010\u0011\u001a\u00020\u0004H\u0014\u00a2\u0006\u0004\b\u0011\u0010\u0006J\u000f\u0010\u0012\u001a\u00020\u0004H\u0014\u00a2\u0006\u0004\b\u0012\u0010\u0006J\u000f\u0010\u0013\u001a\u00020\u0004H\u0014\u00a2\u0006\u0004\b\u0013\u0010\u0006J)\u0010\u0019\u001a\u00020\u00042\u0006\u0010\u0015\u001a\u00020\u00142\u0006\u0010\u0016\u001a\u00020\u00142\b\u0010\u0018\u001a\u0004\u0018\u00010\u0017H\u0014\u00a2\u0006\u0004\b\u0019\u0010\u001aJ\u0017\u0010\u001d\u001a\u00020\u00042\b\u0010\u001c\u001a\u0004\u0018\u00010\u001b\u00a2\u0006\u0004\b\u001d\u0010\u001eR\u001c\u0010#\u001a\u00020\u00148\u0006@\u0006X\u0086D\u00a2\u0006\f\n\u0004\b\u001f\u0010 \u001a\u0004\b!\u0010\"R\"\u0010(\u001a\u00020\u00148\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b$\u0010 \u001a\u0004\b%\u0010\"\"\u0004\b&\u0010'R\"\u0010,\u001a\u00020\u00148\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b)\u0010 \u001a\u0004\b*\u0010\"\"\u0004\b+\u0010'R\u0018\u00100\u001a\u0004\u0018\u00010-8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b.\u0010/\u00a8\u00063"}, d2 = {"Lcom/draviza/mall/ui/activity/ScanItActivity;", "Lcom/draviza/mall/base/activity/BaseActivity;", "Lcom/draviza/mall/ui/viewmodel/ScanViewModel;", "Lcom/draviza/mall/databinding/ActivityScanItBinding;", "Li/k2;", "r", "()V", "Landroid/os/Bundle;", "savedInstanceState", "onCreate", "(Landroid/os/Bundle;)V", "initView", "initClick", "h", "initData", "initViewModel", "onStart", "onResume", "onPause", "onDestroy", "", "requestCode", "resultCode", "Landroid/content/Intent;", "data", "onActivityResult", "(IILandroid/content/Intent;)V", "Landroid/net/Uri;", "uri", "g", "(Landroid/net/Uri;)V", "e", "I", "k", "()I", "SCAN_FRAME_SIZE", "d", "i", "y", "(I)V", "mScreenHeight", "c", "j", "z", "mScreenWidth", "Lcom/huawei/hms/hmsscankit/RemoteView;", "f", "Lcom/huawei/hms/hmsscankit/RemoteView;", "remoteView", "<init>", "a", "app_yybRelease"}, k = 1, mv = {1, 5, 1})
public final class ScanItActivity extends BaseActivity<ScanViewModel, ActivityScanItBinding> {
    public static final int REQUEST_CODE_SCAN = 100100;
    @NotNull
    public static final ScanItLauncher launcher = new ScanItLauncher(null);

    private int screenWidth;
    private int screenHeight;
    @Nullable
    private RemoteView remoteView;
    private final int scanFrameSize = 240;

    public ScanItActivity() {
        setNeedDesignBar(true);
    }

    private static final void onBackClick(ScanItActivity scanItActivity, View view) {
        Intrinsics.checkNotNullParameter(scanItActivity, "this$0");
        scanItActivity.finish();
    }

    private static final void onPhotoClick(ScanItActivity scanItActivity, View view) {
        Intrinsics.checkNotNullParameter(scanItActivity, "this$0");
        scanItActivity.openGallery();
    }

    private static final void onMyScanClick(ScanItActivity scanItActivity, View view) {
        Intrinsics.checkNotNullParameter(scanItActivity, "this$0");
        MyScanActivity.launcher.launch(scanItActivity.getMContext());
    }

    private static final void onLightVisibleChanged(ScanItActivity scanItActivity, boolean visible) {
        Intrinsics.checkNotNullParameter(scanItActivity, "this$0");
        ((ActivityScanItBinding) scanItActivity.getVb()).flashLightLl.setVisibility(visible ? 0 : 8);
    }

    private static final void onScanResult(ScanItActivity scanItActivity, HmsScan[] hmsScanArr) {
        Intrinsics.checkNotNullParameter(scanItActivity, "this$0");
        if (hmsScanArr == null || hmsScanArr.length <= 0 || hmsScanArr[0] == null || TextUtils.isEmpty(hmsScanArr[0].getOriginalValue())) {
            return;
        }
        scanItActivity.getVm().handleScanResult(scanItActivity.getMContext(), hmsScanArr[0].getOriginalValue());
    }

    private static final void onFlashLightClick(ScanItActivity scanItActivity, View view) {
        Intrinsics.checkNotNullParameter(scanItActivity, "this$0");
        RemoteView remoteView = scanItActivity.remoteView;
        if (remoteView == null) {
            return;
        }
        Intrinsics.checkNotNull(remoteView);
        if (remoteView.getLightStatus()) {
            remoteView.switchLight();
            ((ActivityScanItBinding) scanItActivity.getVb()).ivFlashlight.setImageResource(R.drawable.scankit_ic_light_off);
            ((ActivityScanItBinding) scanItActivity.getVb()).flashLightText.setText(scanItActivity.getString(R.string.scankit_light));
            return;
        }
        remoteView.switchLight();
        ((ActivityScanItBinding) scanItActivity.getVb()).ivFlashlight.setImageResource(R.drawable.scankit_ic_light_on);
        ((ActivityScanItBinding) scanItActivity.getVb()).flashLightText.setText(scanItActivity.getString(R.string.scankit_light_off));
    }

    private final void initRemoteView() {
        float density = getResources().getDisplayMetrics().density;
        this.screenWidth = getResources().getDisplayMetrics().widthPixels;
        this.screenHeight = getResources().getDisplayMetrics().heightPixels;
        float frameSize = ((float) this.scanFrameSize) * density;
        Rect rect = new Rect();
        rect.left = (int) (((float) (this.screenWidth / 2)) - (frameSize / ((float) 2)));
        rect.right = (int) ((frameSize / ((float) 2)) + ((float) (this.screenWidth / 2)));
        rect.top = (int) (((float) (this.screenHeight / 2)) - (frameSize / ((float) 2)));
        rect.bottom = (int) ((frameSize / ((float) 2)) + ((float) (this.screenHeight / 2)));
        this.remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(0).build();
        ((ActivityScanItBinding) getVb()).rim.addView(this.remoteView, new FrameLayout.LayoutParams(-1, -1));
    }

    public final void decodeImage(@Nullable Uri uri) {
        try {
            HmsScan[] decodeWithBitmap = ScanUtil.decodeWithBitmap(this, MediaStore.Images.Media.getBitmap(getContentResolver(), uri), new HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create());
            if (decodeWithBitmap != null && decodeWithBitmap.length > 0 && decodeWithBitmap[0] != null) {
                HmsScanBase hmsScanBase = decodeWithBitmap[0];
                String str = null;
                if (!TextUtils.isEmpty(hmsScanBase == null ? null : hmsScanBase.getOriginalValue())) {
                    ScanViewModel vm = getVm();
                    FragmentActivity mContext = getMContext();
                    HmsScanBase firstScan = decodeWithBitmap[0];
                    if (firstScan != null) {
                        str = firstScan.getOriginalValue();
                    }
                    vm.handleScanResult(mContext, str);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void openGallery() {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine.createGlideEngine()).setPictureUIStyle(AlbumSelectStyleUtil.INSTANCE.ofSelectTotalStyle()).isWeChatStyle(true).isCamera(false).setCameraImageFormat(".png").selectionMode(1).forResult(188);
    }

    public final int getScreenHeight() {
        return this.screenHeight;
    }

    @Override
    public void initClick() {
        ((ActivityScanItBinding) getVb()).ivBack.setOnClickListener(view -> onBackClick(this, view));
        ((ActivityScanItBinding) getVb()).tvPhoto.setOnClickListener(view -> onPhotoClick(this, view));
        ((ActivityScanItBinding) getVb()).tvMyScan.setOnClickListener(view -> onMyScanClick(this, view));
        RemoteView remoteView = this.remoteView;
        if (remoteView != null) {
            remoteView.setOnLightVisibleCallback(visible -> onLightVisibleChanged(this, visible));
        }
        if (remoteView != null) {
            remoteView.setOnResultCallback(hmsScanArr -> onScanResult(this, hmsScanArr));
        }
        ((ActivityScanItBinding) getVb()).flashLightLl.setOnClickListener(view -> onFlashLightClick(this, view));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).transparentNavigationBar().titleBar(((ActivityScanItBinding) getVb()).ivBack).init();
        initRemoteView();
        ((ActivityScanItBinding) getVb()).viewfinderView.startScanAnimation();
    }

    @Override
    public void initViewModel() {
    }

    public final int getScreenWidth() {
        return this.screenWidth;
    }

    public final int getScanFrameSize() {
        return this.scanFrameSize;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        List<LocalMedia> obtainMultipleResult;
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == -1 && requestCode == 188) {
            try {
                // Never runs; lets the IOException handler below compile.
                if (false) {
                    throw (IOException) null;
                }
                obtainMultipleResult = PictureSelector.obtainMultipleResult(intent);
                Intrinsics.checkNotNullExpressionValue(obtainMultipleResult, "obtainMultipleResult(data)");
                if (obtainMultipleResult.size() > 0) {
                    if (!TextUtils.isEmpty(obtainMultipleResult.get(0).getAndroidQToPath())) {
                        decodeImage(Uri.fromFile(new File(obtainMultipleResult.get(0).getAndroidQToPath())));
                    } else {
                        String path = obtainMultipleResult.get(0).getPath();
                        decodeImage(path.startsWith("/") ? Uri.fromFile(new File(path)) : Uri.parse(path));
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        requestWindowFeature(1);
        super.onCreate(bundle);
        RemoteView remoteView = this.remoteView;
        if (remoteView == null) {
            return;
        }
        remoteView.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RemoteView remoteView = this.remoteView;
        if (remoteView == null) {
            return;
        }
        remoteView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        RemoteView remoteView = this.remoteView;
        if (remoteView == null) {
            return;
        }
        remoteView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        RemoteView remoteView = this.remoteView;
        if (remoteView == null) {
            return;
        }
        remoteView.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        RemoteView remoteView = this.remoteView;
        if (remoteView == null) {
            return;
        }
        remoteView.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        RemoteView remoteView = this.remoteView;
        if (remoteView == null) {
            return;
        }
        remoteView.onStart();
    }

    public final void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public final void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    @Metadata(bv = {1, 0, 3}, d1 = {"\0\u001c\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\n\u0010\u000bJ\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0007\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0016\u0010\b\u001a\u00020\u00078\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\b\u0010\t\u00a8\u0006\f"}, d2 = {"com/draviza/mall/ui/activity/ScanItActivity$a", "", "Landroid/app/Activity;", "context", "Li/k2;", "a", "(Landroid/app/Activity;)V", "", "REQUEST_CODE_SCAN", "I", "<init>", "()V", "app_yybRelease"}, k = 1, mv = {1, 5, 1})
    public static final class ScanItLauncher {
        private ScanItLauncher() {
        }

        public ScanItLauncher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @JvmStatic
        public final void launch(@NotNull Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "context");
            activity.startActivity(new Intent(activity, ScanItActivity.class));
        }
    }

    @JvmStatic
    public static final void start(@NotNull Activity activity) {
        launcher.launch(activity);
    }
}
