/*
 * Collects a real name, an ID number and one photo of an ID card, uploads the photo to object
 * storage and then submits all three to the certification request. The photo path comes either
 * from CameraActivity through onActivityResult or from the album picker through resultCallback.
 * Either way it lands in img_path and replaces the placeholder image. Submitting runs in a fixed
 * order: form checks, fetching temporary storage credentials, the file upload, then a hand-off
 * through handler to putRealData, which finishes the activity on success. On start, getRealName
 * may fill in and lock the name field from the server.
 */
package com.draviza.mall.activity.friend;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.draviza.EMClient.common.utils.ToastUtils;
import com.draviza.EMClient.section.base.BaseInitActivity;
import com.draviza.mall.R;
import com.draviza.mall.alioss.OssConfigUtil;
import com.draviza.mall.dialog.AlbumPickDialog;
import com.draviza.mall.entity.LocalMedia;
import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.friend.FriendCertificationTRequest;
import com.draviza.mall.http.friend.FriendDynamicRequest;
import com.draviza.mall.model.FunctionConfig;
import com.draviza.mall.model.friend.PictureConfig;
import com.draviza.mall.utils.LogUtils;
import com.hyphenate.easeui.widget.EaseTitleBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RealNameCertificationActivity extends BaseInitActivity {

    /**
     * Passed to CameraActivity and matched again in onActivityResult; the two uses must stay equal
     * for a captured photo to be picked up.
     */
    public  static final int REQUEST_CODE=3;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    @BindView(R.id.edit_name_tv)
    EditText editName;
    @BindView(R.id.edit_idcard_tv)
    EditText editCard;


    @BindView(R.id.idcard_iv)
    ImageView idCardFrontImg;

    @BindView(R.id.idcard_bg)
    ImageView idcardbg;



    @BindView(R.id.commit_tv)
    TextView commitTV;

    @BindView(R.id.idcard_ll)
    View takeView;

    private AlbumPickDialog albumPickDialog;
    private List<LocalMedia> selectMedia = new ArrayList<>();//已选取的照片；

    /**
     * Local path of the chosen ID card photo; it is null until the camera or album returns one,
     * and submission will not start while it is empty.
     */
    private String img_path;

    /**
     * This handler is created with no explicit Looper, so it is bound to the thread that builds
     * the activity, and the upload result is handled there whatever thread the storage callback
     * runs on. A message whose what is 1 and whose obj is a non-empty string carries the uploaded
     * file's URL; anything else is ignored.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                return;
            }
            if (msg.what == 1) {
                if (msg.obj != null)  {
                    String url = (String) msg.obj;
                    if (!TextUtils.isEmpty(url)){

                        putRealData(url);

                    }
                }
            }
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleBar.setOnBackPressListener(v -> onBackPressed());
        if (albumPickDialog == null) {
            albumPickDialog = new AlbumPickDialog(this);
        }
        takeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (albumPickDialog == null) {
                    albumPickDialog = new AlbumPickDialog(RealNameCertificationActivity.this);
                }
                albumPickDialog.show();
            }
        });
        // Asks the server for a real name it already holds; a returned name locks the field, as
        // getRealName shows.
        getRealName();
    }

    @Override
    protected void initListener() {
        super.initListener();
        commitTV.setEnabled(true);
        commitTV.setOnClickListener(view -> {
            String name=editName.getText().toString();
            String idCard=editCard.getText().toString();
            // All three inputs must be present. The ID number is checked for blankness only after
            // trimming, while the length checks below use the untrimmed text.
            if (!TextUtils.isEmpty(name)&&! TextUtils.isEmpty(idCard.trim())&&!TextUtils.isEmpty(img_path)){
                // A two-character name passes; a one-character or 21-character name shows the
                // toast, and nothing is uploaded.
                if (name.length()<2||name.length()>20){
                    ToastUtils.showToast("请输入正确的姓名");
                    return;
                }
                // The ID number must be exactly 18 characters, so a 17- or 19-character entry is
                // rejected before any network call.
                if (idCard.length()!=18){
                    ToastUtils.showToast("请输入正确的证件号码");
                    return;
                }
                // The loading indicator stays up across the credential request and the upload. It
                // is cleared by the failure callbacks in updateOs or by putRealData's callbacks.
                showLoading("正在上传");
                updateOs();
            }else {
                ToastUtils.showToast("数据不能为空");
            }
        });

        // A camera capture returns through onActivityResult with REQUEST_CODE, and an album pick
        // returns through resultCallback; the dialog closes after either choice.
        albumPickDialog.setListener(new AlbumPickDialog.ClickListener() {
            @Override
            public void takePhoto() {
                CameraActivity.launch(RealNameCertificationActivity.this,REQUEST_CODE,1);
                albumPickDialog.dismiss();
            }

            @Override
            public void clickAlbum() {
                toAlbum();
                albumPickDialog.dismiss();
            }
        });
    }
    /**
     * Fetches temporary credentials with getOssSts, configures the shared OssConfigUtil instance
     * with them, and uploads img_path under a key derived from that path. Only the first URL of a
     * successful upload is forwarded to handler, as a message whose what is 1.
     */
    private void updateOs() {
        // A one-element array lets the anonymous listener store into a variable captured from this
        // method.
        String[]SecurityToken=new String[1];
        FriendDynamicRequest.getOssSts(new SPSuccessListener() {
            @Override
            public void onRespone(String jsonResult, Object entity) {
                JSONObject jsonObject=(JSONObject)entity;
                SecurityToken[0] =jsonObject. optString("SecurityToken");
                String AccessKeyId=jsonObject. optString("AccessKeyId");
                String AccessKeySecret=jsonObject. optString("AccessKeySecret");
                OssConfigUtil ossConfigUtil=OssConfigUtil.getInstance();
                String objectKey = OssConfigUtil.getObjectImageKey(img_path);
                ossConfigUtil.getOss(RealNameCertificationActivity.this,AccessKeyId,AccessKeySecret,SecurityToken[0]);
                ossConfigUtil.uploadFile(objectKey, img_path, new OssConfigUtil.OSSResultListener() {
                    @Override
                    public void onSuccess(List<String> urlList) {
                        // Posting through handler instead of calling putRealData directly runs the
                        // submission on the handler's thread, and lets onDestroy drop it if the
                        // screen has already closed.
                        Message msg = handler.obtainMessage();
                        msg.obj = urlList.get(0);
                        msg.what = 1;
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A failed upload only clears the loading state and shows a toast.
                        // img_path is kept, so pressing submit again repeats the whole credential
                        // and upload chain.
                        hideLoadingSmallToast();
                        ToastUtils.showToast("发送失败请稍后重试");
                    }
                });
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String errMsg, int errorNo) {
                hideLoadingSmallToast();
                ToastUtils.showToast(errMsg);
            }
        });
    }



    /**
     * Sends the trimmed name and ID number together with the uploaded photo URL. On success the
     * activity finishes and the server message is shown; on failure the form stays open with its
     * contents so the user can retry.
     */
    private void   putRealData(String url){
        String name=editName.getText().toString().trim();
        String idCard=editCard.getText().toString().trim();
        FriendCertificationTRequest.getInstance().userIdentification(name, idCard, url, new SPSuccessListener() {
            @Override
            public void onRespone(String errMsg, Object entity) {
                RealNameCertificationActivity.this.finish();
                dismissLoading();
                showToast(errMsg);
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String errMsg, int errorNo) {
                dismissLoading();
                showToast(errMsg);
            }
        });
    }


    /**
     * Opens the album picker for a single item, passing the earlier selection list and the app's
     * blue and white colors; the picked item comes back through resultCallback.
     */
    private void toAlbum() {
        FunctionConfig config = new FunctionConfig();
        config.setType(1);
        config.setCopyMode(0);
        config.setCompress(false);
        config.setEnablePixelCompress(true);
        config.setEnableQualityCompress(true);
        config.setMaxSelectNum(1);
        config.setSelectMode(2);
        config.setShowCamera(false);
        config.setEnablePreview(true);
        config.setEnableCrop(false);
        config.setPreviewVideo(true);
        config.setRecordVideoDefinition(1);
        config.setRecordVideoSecond(60);
        config.setCheckNumMode(true);
        config.setCompressQuality(100);
        config.setImageSpanCount(4);
        config.setSelectMedia(selectMedia);
        config.setCompressFlag(2);
        config.setEnableCrop(true);
        config.setThemeStyle(ContextCompat.getColor(this, R.color.color_blue_3a9efb));
        config.setPreviewColor(ContextCompat.getColor(this, R.color.white));
        config.setCompleteColor(ContextCompat.getColor(this, R.color.white));
        config.setPreviewBottomBgColor(ContextCompat.getColor(this, R.color.color_blue_3a9efb));
        config.setBottomBgColor(ContextCompat.getColor(this, R.color.color_blue_3a9efb));
        PictureConfig.init(config);
        PictureConfig.getPictureConfig().openPhoto(this, resultCallback);
    }

    /**
     * Takes the first picked item, stores its path as img_path, shows it in the card preview and
     * hides the placeholder background; an empty result leaves the current photo in place.
     */
    private PictureConfig.OnSelectResultCallback resultCallback = new PictureConfig.OnSelectResultCallback() {
        @Override
        public void onSelectSuccess(List<LocalMedia> resultList) {
            if (resultList.size()==0){
                return;
            }
            if (resultList != null) {
                LocalMedia localMedia = resultList.get(0);
                img_path = localMedia.getPath();
                Glide.with(idCardFrontImg).load(  img_path)
                        .fitCenter()
                        .into(idCardFrontImg);
                idcardbg.setVisibility(View.GONE);
            }
        }
    };

    public static void launch(Activity context) {

        context.startActivity(new Intent(context, RealNameCertificationActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_realname_certification;
    }




    /**
     * Receives the photo taken by CameraActivity, whose path is read from the "IMG_PATH" extra.
     * The preview is then updated the same way as for an album pick.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_CODE==requestCode&&data!=null){
            img_path = data.getStringExtra("IMG_PATH");
            Glide.with(idCardFrontImg).load(  img_path)
                    .fitCenter()
                   .into(idCardFrontImg);
            idcardbg.setVisibility(View.GONE);
        }

    }

    private void getRealName() {
        FriendCertificationTRequest.getInstance().getRealName(new SPSuccessListener() {
            @Override
            public void onRespone(String errMsg, Object entity) {
                JSONObject rsJson = (JSONObject) entity;
                String realname = rsJson.optString("real_name");
                // A non-empty real_name fills the field and makes it non-editable by removing
                // focus, key input, clicks and the enabled state, so putRealData submits the
                // stored name; with an empty name the user types freely.
                if (!TextUtils.isEmpty(realname)) {
                    editName.setText(realname);
                    editName.setFocusableInTouchMode(false);
                    editName.setKeyListener(null);
                    editName.setClickable(false);
                    editName.setFocusable(false);
                    editName.setKeyListener(null);
                    editName.setEnabled(false);
                    LogUtils.e("1111","realname:"+realname);
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String errMsg, int errorNo) {
                ToastUtils.showToast(errMsg);
            }
        });
    }

    /**
     * Clearing pending messages means an upload that completes after the screen is destroyed does
     * not trigger putRealData.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler!=null){
            handler.removeCallbacksAndMessages(null);
        }

    }

}
