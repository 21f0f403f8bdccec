/*
 * Shows the logged-in user's poster and lets the user share it or save it to the device gallery.
 * initData asks the server for the poster path and stores it in posterBg; refreshView, share and
 * the save flow all read that field. Saving runs in steps: a long press opens a confirm dialog,
 * clickOk starts Task to download the bitmap off the UI thread, and Task posts a message to
 * handler, which writes the bitmap into the camera folder. The Umeng share SDK is configured in
 * onCreate, receives activity results, and is released in onDestroy.
 */
package com.draviza.mall.activity.person.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.draviza.mall.R;
import com.draviza.mall.activity.common.SPBaseActivity;
import com.draviza.mall.common.SPMobileConstants;
import com.draviza.mall.global.SPMobileApplication;
import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.person.SPUserRequest;
import com.draviza.mall.model.person.SPUser;
import com.draviza.mall.utils.SPConfirmDialog;
import com.draviza.mall.utils.SPUtils;
import com.draviza.mall.utils.SPStringUtils;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class SPUserPosterActivity extends SPBaseActivity implements SPConfirmDialog.ConfirmDialogListener {

    private ImageView posterImageView;
    /**
     * Written by Task on a background thread and read by handler on the UI thread to save the
     * file. It is null when the download or the decoding failed.
     */
    private Bitmap bitmap;

    /**
     * Server-relative poster path from getPosterQrCode. It stays empty until that request
     * succeeds, and while it is empty the long press offers no save.
     */
    private String posterBg = "";
    @BindView(R.id.user_head_img)
    ImageView userHeadImg;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.poster_img)
    ImageView posterImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, "我的海报");

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_poster);
        // Binding must follow setContentView so the annotated ids can be found in the inflated
        // layout.
        ButterKnife.bind(this);
        UMShareAPI.get(this);
        // Registers the QQ and Weixin app keys with the share SDK before any share panel can be
        // opened from this screen.
        PlatformConfig.setQQZone(SPMobileConstants.pluginQQAppid, SPMobileConstants.pluginQQSecret);
        PlatformConfig.setWeixin(SPMobileConstants.pluginWeixinAppid, SPMobileConstants.pluginWeixinSecret);
        super.init();
    }

    @Override
    public void initSubViews() {
        // The share icon goes into the existing title bar, aligned right with a 70-pixel right
        // margin and filling the bar's height.
        FrameLayout layout = (FrameLayout) findViewById(R.id.titlebar_normal_layout);
        posterImageView = new ImageView(SPUserPosterActivity.this);
        posterImageView.setImageResource(R.drawable.icon_share);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.RIGHT;
        lp.setMargins(0, 0, 70, 0);
        layout.addView(posterImageView, lp);
    }

    @Override
    public void initEvent() {
        posterImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share();
            }
        });
        posterImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Saving is only offered once a poster path has arrived; before that a long press
                // does nothing.
                if (!SPStringUtils.isEmpty(posterBg)) {
                    showConfirmDialog("保存图片?", "提醒", SPUserPosterActivity.this, 1);
                }
                return false;
            }
        });
    }

    @Override
    public void initData() {
        SPUserRequest.getPosterQrCode(new SPSuccessListener() {
            @Override
            public void onRespone(String tips, Object obj) {
                posterBg = (String) obj;
                refreshView();
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String tips, int retCode) {
                showFailedToast(tips);
            }
        });
    }


    private void refreshView() {
        SPUser user = SPMobileApplication.getInstance().getLoginUser();
        // Picks the nickname when it is non-empty, otherwise the mobile number, and an empty
        // string when both are empty.
        String userName = (SPStringUtils.isEmpty(user.getMobile()) && SPStringUtils.isEmpty(user.getNickName())) ? "" : SPStringUtils.isEmpty(user.getNickName()) ? user.getMobile() : user.getNickName();
        String str = "我是【" + userName + "】";
        SpannableString spannableString = new SpannableString(str);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.red_text_45));
        // Coloring starts at index 2, the opening bracket. For the name "Tom" the text "我是【Tom】"
        // has length 7, so "【Tom】" at indexes 2 to 6 turns red_text_45.
        spannableString.setSpan(colorSpan,2,str.length() , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        userNameTv.setText(spannableString);
        Glide.with(this)
                .load(SPMobileConstants.KEY_HEAD_PIC)
                .fitCenter()
                .placeholder(R.drawable.person_default_head)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(userHeadImg);
        // getTotalUrl turns the stored path into the URL to load; the same conversion feeds saving
        // and sharing.
        Glide.with(this)
                .load(SPUtils.getTotalUrl(posterBg))
                .fitCenter()
                .placeholder(R.drawable.icon_product_null)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(posterImg);
    }


    @Override
    public void clickOk(int index) {
        if (index == 1) {
            new Task().execute(SPUtils.getTotalUrl(posterBg));
        }
    }

    /**
     * doInBackground downloads the image off the UI thread. onPostExecute runs on the UI thread
     * and only signals handler, so the file is written on the UI thread after the download ends.
     */
    private class Task extends AsyncTask<String, Integer, Void> {

        @Override
        protected Void doInBackground(String... arg0) {
            // Stores into the activity's bitmap field rather than a local so handler can read it;
            // arg0[0] is the full poster URL.
            bitmap = GetImageInputStream(arg0[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            Message m = new Message();
            m.what = 0x123;
            handler.sendMessage(m);
        }
    }

    /**
     * As a field initializer it is bound to the looper of the thread that constructs the activity.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 0x123) {
                String path = Environment.getExternalStorageDirectory() + File.separator + "DCIM" + File.separator + "Camera" + File.separator;
                SavaImage(bitmap, path);

            }
        }

    };

    /**
     * Returns the decoded bitmap, or null when the URL is malformed, the connection fails or
     * exceeds the 6000 ms connect timeout, or the data cannot be decoded. Exceptions are printed,
     * not thrown.
     */
    public Bitmap GetImageInputStream(String imageurl) {
        URL url;
        HttpURLConnection connection = null;
        Bitmap bitmap = null;
        InputStream inputStream = null;
        try {
            url = new URL(imageurl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(6000);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            inputStream = connection.getInputStream();
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }

        return bitmap;
    }

    public void SavaImage(Bitmap bitmap, String path) {
        File file = new File(path);
        // mkdir creates only the last folder, so the parent path must already exist.
        if (!file.exists()) {
            file.mkdir();
        }
        try {
            // The name is the current time in milliseconds, so saves made in different
            // milliseconds do not overwrite each other.
            String name = System.currentTimeMillis() + ".jpg";
            String filename = path + "/" + name;
            FileOutputStream fos = new FileOutputStream(filename);
            try {
                // A null bitmap fails here with a NullPointerException and lands in this catch.
                // The stream is closed and the partial file deleted, and the rethrow reaches the
                // outer catch, which shows the failure toast.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            } catch (RuntimeException e) {
                fos.close();
                new File(filename).delete();
                throw e;
            }
            fos.close();
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE); // 最后通知图库更新
            intent.setData(Uri.fromFile(new File(filename)));
            sendBroadcast(intent);
            showToast("保存成功");
        } catch (Exception e) {
            e.printStackTrace();
            showToast("保存失败");
        }
    }

    private void share() {
        ShareAction shareAction = new ShareAction(this);
        shareAction.withMedia(new UMImage(this, SPUtils.getTotalUrl(posterBg)));
        shareAction.setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
        shareAction.setCallback(umShareListener);
        shareAction.open();
    }

    /**
     * Only errors give feedback, as a toast with the throwable's message; start, result and cancel
     * are ignored.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            showToast(t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }

    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so the share SDK can finish shares that return through another app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the share SDK's resources for this activity after the base teardown.
        UMShareAPI.get(this).release();
    }
}
