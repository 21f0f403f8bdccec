package com.draviza.mall.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.draviza.mall.base.activity.BaseActivity;
import com.draviza.mall.base.viewmodel.BaseViewModel;
import com.draviza.mall.bean.ScanBean;
import com.draviza.mall.bean.UserInfoBean;
import com.draviza.mall.databinding.ActivityMyScanBinding;
import com.draviza.mall.utils.GsonUtil;
import com.draviza.mall.utils.ImageUtils;
import com.draviza.mall.utils.SPUtils;
import com.draviza.mall.utils.ToastUtil;

/**
 * My QR card (or a group's, when started with a group id): the code holds {"type":"addFriend","user_id":...},
 * which the scan screen opens as that user's profile. Save puts the code into the gallery.
 */
public final class MyScanActivity extends BaseActivity<BaseViewModel<ActivityMyScanBinding>, ActivityMyScanBinding> {
    public static final ScanActivityLauncher launcher = new ScanActivityLauncher();
    private Bitmap code;

    public static void start(Context context) {
        launcher.launch(context);
    }

    public static final class ScanActivityLauncher {
        public void launch(Context context) {
            context.startActivity(new Intent(context, MyScanActivity.class));
        }

        public void start(Context context, String groupName, String groupId) {
            context.startActivity(new Intent(context, MyScanActivity.class).putExtra("groupName", groupName).putExtra("groupId", groupId));
        }
    }

    @Override
    public void initView() {
        String groupId = getIntent().getStringExtra("groupId");
        String content;
        if (TextUtils.isEmpty(groupId)) {
            UserInfoBean user = SPUtils.getUser();
            getVb().tvTitle.setText("我的二维码");
            getVb().tvHint.setText("扫一扫上面的二维码，加我为好友");
            if (user != null) {
                getVb().tvName.setText(user.getNick_name());
                ImageUtils.setImage(user.getHead_pic(), getVb().ivHead);
            }
            content = GsonUtil.toJson(new ScanBean("addFriend", SPUtils.getUserId()));
        } else {
            getVb().tvTitle.setText("群二维码");
            getVb().tvHint.setText("扫一扫上面的二维码，加入群聊");
            getVb().tvName.setText(getIntent().getStringExtra("groupName"));
            content = GsonUtil.toJson(new ScanBean("addGroup", groupId));
        }
        code = SPUtils.createQRImage(content, 400, 400);
        getVb().ivScan.setImageBitmap(code);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewModel() {
    }

    @Override
    public void initClick() {
        getVb().ivBack.setOnClickListener(v -> finish());
        getVb().btnSave.setOnClickListener(this::save);
    }

    private void save(View view) {
        String url = MediaStore.Images.Media.insertImage(getContentResolver(), code, "qrcode_" + System.currentTimeMillis(), null);
        ToastUtil.showToast(url != null ? "已保存到相册" : "保存失败");
    }
}
