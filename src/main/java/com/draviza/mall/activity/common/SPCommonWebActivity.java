/*
 * Shows a web page in a ProgressWebView and registers the activity itself with page scripts as the
 * "TPshop" bridge. Its bridge methods open native screens, dial a number, play video, or show a
 * bottom sheet for entering return shipping details. The page URL comes from the "web_url" extra,
 * and login and device parameters are added to it before loading. File uploads requested by the
 * page go through a gallery or camera chooser. The pending ValueCallback waits in
 * uploadMessageAboveL until onActivityResult or a cancel answers it and clears it. Long-pressing
 * an image on the page offers to save it through DownloadManager.
 */
package com.draviza.mall.activity.common;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.draviza.mall.R;
import com.draviza.mall.ui.activity.MainActivity;
import com.draviza.mall.activity.live.WatchLiveActivity;
import com.draviza.mall.activity.person.distribution.SPMyShopActivity;
import com.draviza.mall.ui.activity.order.OrderRefundActivity;
import com.draviza.mall.ui.activity.shop.ProductDetailsActivity;
import com.draviza.mall.entity.OnlineSchoolJsonBean;
import com.draviza.mall.entity.SPLiveWebBean;
import com.draviza.mall.global.SPMobileApplication;
import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.person.SPPersonRequest;
import com.draviza.mall.model.person.SPUser;
import com.draviza.mall.utils.GsonUtil;
import com.draviza.mall.utils.ImageUtils;
import com.draviza.mall.utils.LogUtils;
import com.draviza.mall.widget.ChoosePhotoDialog;
import com.draviza.mall.widget.ProgressWebView;
import com.loopj.android.http.RequestParams;
import com.draviza.mall.utils.SPStringUtils;
import com.zhuge.analysis.stat.ZhugeSDK;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class SPCommonWebActivity extends SPBaseActivity {
    private ProgressWebView mWebView;
    private String mWebUrl;
    /**
     * Holds the return record id sent by the page in returnLogistics, which comfirmInfo later
     * sends as "id".
     */
    private int returnId;
    private Dialog dialog;
    private EditText companyEt;
    private EditText shippingEt;
    private EditText orderSnEt;
    private TextView sendTimeTv;
    /**
     * Created on the first date pick and then kept, so the picker reopens at the last chosen date.
     */
    private Calendar calendar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A non-empty web_title gives a titled layout; otherwise the window's title feature is
        // dropped, which Android allows only before setContentView.
        String web_title = getIntent().getStringExtra("web_title");
        if (!SPStringUtils.isEmpty(web_title)) {
            setCustomerTitle(true, true, web_title);
        } else {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // initSubViews calls indexOf on this value, so a missing web_url extra makes page loading
        // fail there.
        mWebUrl = getIntent().getStringExtra("web_url");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_main);
        if (!SPStringUtils.isEmpty(web_title)) {
            super.initWithWebTitle();
        } else {
            super.initWebContact();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {

        mWebView = (ProgressWebView) findViewById(R.id.webView);
        // JavaScript must be on for page scripts to reach the TPshop bridge methods and the
        // zhugeTracker object.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.addJavascriptInterface(this, "TPshop");
        mWebView.addJavascriptInterface(new ZhugeSDK.ZhugeJS(), "zhugeTracker");
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setDownloadListener(new myDownload());
        // RequestParams.toString renders the added pairs as a URL-encoded query string, which is
        // appended to the page URL below; with no pairs it adds nothing after the separator.
        RequestParams params = new RequestParams();
        if (SPMobileApplication.getInstance().isLogined()) {

            SPUser spUser = SPMobileApplication.getInstance().getLoginUser();
            params.put("user_id", spUser.getUserID());
            if (!SPStringUtils.isEmpty(spUser.getToken())) {
                params.put("token", spUser.getToken());
            }
        }
        if (SPMobileApplication.getInstance().getDeviceId_2() != null) {
            params.put("unique_id", SPMobileApplication.getInstance()
                    .getDeviceId_2());
        }
        String append = "?";
        if (mWebUrl.indexOf("?") != -1) {
            append = "&";
        }

        Log.e("webViewUrl", mWebUrl);

        mWebView.loadUrl(mWebUrl + append + params);

        // The dialog is built once, so returnLogistics only has to show it, and its inputs keep
        // their text between openings.
        initDialog();
        // Lets onCreateContextMenu run when the page is long-pressed.
        registerForContextMenu(mWebView);
    }

    /**
     * Builds the bottom shipping sheet and stores its four inputs in fields that comfirmInfo
     * reads; the send-time text is filled only by the date picker.
     */
    private void initDialog() {

        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_layout, null);
        companyEt = view.findViewById(R.id.company_et);
        shippingEt = view.findViewById(R.id.shipping_et);
        orderSnEt = view.findViewById(R.id.orderSn_et);
        sendTimeTv = view.findViewById(R.id.sendTime_tv);
        Button comfirmBtn = view.findViewById(R.id.comfirm_btn);
        Button cancelBtn = view.findViewById(R.id.cancel_btn);

        sendTimeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog();
            }
        });

        comfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comfirmInfo();
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM | Gravity.FILL_HORIZONTAL;   //此处可以设置dialog显示的位置
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //宽度全屏
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;  //高度设置为内容的高度
        lp.horizontalMargin = 0;    //设置宽度的边距
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    public void initEvent() {
        // Only the Uri[] file chooser is handled. The callback is stored, and caacle,
        // onActivityResult or onActivityResultAboveL must answer it later. Returning true tells
        // WebView that the app will deliver that answer.
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                uploadMessageAboveL = filePathCallback;
                selectImage();
                return true;
            }
        });

    }

    /**
     * Page scripts call this with a return record id; the id waits in returnId for comfirmInfo.
     */
    @JavascriptInterface
    public void returnLogistics(final int id) {
        this.returnId = id;
        // The bridge calls in on its own thread; the dialog shows on the main one.
        runOnUiThread(() -> dialog.show());
    }

    /**
     * Opens a date picker that starts at calendar (today on first use). A picked date updates
     * calendar and is written into sendTimeTv through the user_age_format string.
     */
    private void showDateDialog() {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                calendar.set(year, month, dayOfMonth);
                // DatePicker months start at 0, so March arrives as 2 and is shown as 3.
                sendTimeTv.setText(getString(R.string.user_age_format, year, month + 1, dayOfMonth));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

    /**
     * Checks the fields in order (company, fee, tracking number, send time) and stops at the first
     * blank one with a prompt that names it. It then posts the details for returnId, and a
     * successful reply closes the screen.
     */
    private void comfirmInfo() {
        if (companyEt.getText().toString().trim().isEmpty()) {
            showToast("请填写快递公司");
            return;
        }

        if (shippingEt.getText().toString().trim().isEmpty()) {
            showToast("请填写快递用费");
            return;
        }

        if (orderSnEt.getText().toString().trim().isEmpty()) {
            showToast("请填写快递单号");
            return;
        }

        if (sendTimeTv.getText().toString().trim().isEmpty()) {
            showToast("请选择发货时间");
            return;
        }

        RequestParams params = new RequestParams();
        params.put("id", returnId);
        params.put("express_name", companyEt.getText().toString());
        params.put("express_fee",shippingEt.getText().toString());
        params.put("express_sn", orderSnEt.getText().toString());
        // Spaces are removed from the displayed date before it is sent; the exact text comes from
        // the user_age_format resource.
        params.put("express_time", sendTimeTv.getText().toString().replaceAll(" ",""));
        SPPersonRequest.returnLogistics(params, new SPSuccessListener() {
            @Override
            public void onRespone(String data, Object successData) {
                showSuccessToast(data);
                success();
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String errMsg, int flag) {
                showFailedToast(errMsg);
            }
        });
    }

    /**
     * Calls finish from a newly started thread after the shipping details are accepted.
     */
    private void success() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }).start();
    }

    /**
     * Parses the page's JSON into an SPLiveWebBean and opens the live-watch screen with it.
     */
    @JavascriptInterface
    public void liveStreaming(String info) {
        LogUtils.e("liveStreaming", info);
        SPLiveWebBean live = GsonUtil.fromJson(info, SPLiveWebBean.class);
        WatchLiveActivity.actionStart(this, live);

    }

    //商品详情
    @JavascriptInterface
    public void gotoSchoolShopDetails(String goods_id) {
        // Only an address on the host of the page this screen opened gets the user's details.
        if (goods_id == null || !TextUtils.equals(Uri.parse(goods_id).getHost(), Uri.parse(mWebUrl).getHost())) {
            return;
        }
        // Builds JSON with platform "android" and the logged-in user's mobile, Base64-encodes it,
        // and passes it as the "mobile" parameter to a new instance of this activity.
        OnlineSchoolJsonBean bean = new OnlineSchoolJsonBean("android", SPMobileApplication.getInstance().getLoginUser().getMobile());
        String onlineJsonStr = GsonUtil.toJson(bean);
        Intent intent = new Intent(this, SPCommonWebActivity.class);
        intent.putExtra("web_title", "");
        // The empty web_title makes the new screen request no title bar in onCreate.
        intent.putExtra("web_url", goods_id + "&type=app&mobile=" + Base64.encodeToString(onlineJsonStr.getBytes(), Base64.DEFAULT));
        startActivity(intent);
    }

    @JavascriptInterface
    public void gotoDistributeStore() {
        Intent intent = new Intent(this, SPMyShopActivity.class);
        startActivity(intent);
    }

    /**
     * Opens the dialer with the number filled in rather than placing the call. An empty number
     * shows a prompt to set a service number, and the intent starts only if some app can handle
     * it.
     */
    @JavascriptInterface
    public void didStorePhone(String phone) {
        Intent phoneIntent = new Intent("android.intent.action.DIAL");
        if (SPStringUtils.isEmpty(phone)) {
            showToast("请在后台配置客服电话");
            return;
        }
        phoneIntent.setData(Uri.parse("tel:" + phone));
        if (phoneIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(phoneIntent);
        }
    }

    @JavascriptInterface
    public void goProductDetail(String goodsId) {
        Intent intent = new Intent(this, ProductDetailsActivity.class);
        intent.putExtra("GOODS_ID", goodsId);
        startActivity(intent);
    }

    /**
     * Same as the one-argument form, but also passes activityId as the "itemID" extra.
     */
    @JavascriptInterface
    public void goProductDetail(String goodsId, String activityId) {
        Intent intent = new Intent(this, ProductDetailsActivity.class);
        intent.putExtra("GOODS_ID", goodsId);
        intent.putExtra("itemID", activityId);
        startActivity(intent);
    }

    @JavascriptInterface
    public void myPage() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("selectIndex", 3);
        startActivity(intent);
    }

    /**
     * Opens the refund screen for this record only after getApplyStatus reports success, passing
     * the id as the string extra "rec_id"; a failure shows the server's message instead.
     */
    @JavascriptInterface
    public void apply_return(final int id) {

        SPPersonRequest.getApplyStatus(id, new SPSuccessListener() {
            @Override
            public void onRespone(String data, Object successData) {
        Intent intent = new Intent(SPCommonWebActivity.this, OrderRefundActivity.class);
        intent.putExtra("rec_id",""+id);
        startActivity(intent);


            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String errMsg, int flag) {
                showFailedToast(errMsg);
            }
        });


    }

    @JavascriptInterface
    public void exit() {
        finish();
    }

    @JavascriptInterface
    public void myVideo(String url1) {
        if (TextUtils.isEmpty(url1)) return;
        Uri uri = Uri.parse(url1);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        it.setDataAndType(uri, "video/*");
        startActivity(it);
    }


    /**
     * Back first steps through the WebView history and reports the key as handled. With no history
     * left, it asks the page to run soket_close and finishes the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // 返回键

                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                    showCloseImageView();

                    return true;
                } else {
                    // Posted to the WebView's queue, so the script call runs after this key event
                    // has been handled.
                    mWebView.post(new Runnable() {
                        @Override
                        public void run() {
                            mWebView.loadUrl("javascript:soket_close()");
                        }
                    });
                    finish();
                }

                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public WebView getWebView() {
        return mWebView;
    }

    /**
     * Where the camera writes: a FileProvider content URI from API 24 up, a plain file URI below
     * that.
     */
    private Uri imageUri;
    /**
     * The DCIM/Camera folder on external storage, where saveImage writes photo.jpg.
     */
    private String imageDataPath = Environment.getExternalStorageDirectory() + File.separator
            + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
    private static final int REQUEST_CODE_PHOTO = 1;
    private static final int REQUEST_CODE_CAMERA = 2;

    private ValueCallback<Uri> uploadMessage;
    /**
     * The pending chooser callback from onShowFileChooser. Every path that answers it sets it back
     * to null, so WebView gets exactly one answer.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private Uri desUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "headimg.jpg"));
    /**
     * Set by saveImage once the compressed camera photo is written; null means there is no file to
     * return.
     */
    private File headFile;

    /**
     * Shows the chooser. Each choice either starts a camera or gallery activity, whose result
     * comes back to onActivityResult, or cancels the pending upload.
     */
    private void selectImage() {
        new ChoosePhotoDialog(SPCommonWebActivity.this, "选择图片").setPhotoDialogLister(new ChoosePhotoDialog.PhotoDialogLister() {
            @Override
            public void takePhoto() {
                // Deletes any earlier head.jpg and creates an empty file for the camera to write
                // into.
                File outputImage = new File(Environment.getExternalStorageDirectory(), "head.jpg");
                try {
                    if (outputImage.exists()) {
                        outputImage.delete();
                    }
                    outputImage.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                try {
                    // If camera permission is missing, it is requested and the upload is cancelled
                    // at once, so the user must pick again after granting it.
                    if (Build.VERSION.SDK_INT >= 23) {
                        String[] mPermissionList = new String[]{
                                Manifest.permission.CAMERA,
                        };
                        for (String perm : mPermissionList) {
                            if (checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
                                requestPermissions(mPermissionList, 101);
                                caacle();
                                return;
                            }
                        }
                    }

                    if (Build.VERSION.SDK_INT >= 24) {
                        imageUri = FileProvider.getUriForFile(
                                SPCommonWebActivity.this,
                                getPackageName() + ".fileProvider",
                                outputImage);
                    } else {
                        imageUri = Uri.fromFile(outputImage);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                Intent intent1 = new Intent("android.media.action.IMAGE_CAPTURE");
                intent1.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(intent1, REQUEST_CODE_CAMERA);
            }

            @Override
            public void choosePhoto() {
                // Missing storage permission is handled the same way: request it, cancel the
                // pending upload, and stop.
                if (Build.VERSION.SDK_INT >= 23) {
                    String[] mPermissionList = new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                    };
                    for (String perm : mPermissionList) {
                        if (checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(mPermissionList, 101);
                            caacle();
                            return;
                        }
                    }
                }
                // Picks from the shared external images collection; the result comes back with
                // REQUEST_CODE_PHOTO.
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, REQUEST_CODE_PHOTO);
            }

            // Answers the pending chooser with null so that WebView can open a chooser again, then
            // drops the callback.
            @Override
            public void caacle() {
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(null);
                    uploadMessageAboveL = null;
                }
            }
        });

    }

    /**
     * Gallery results go to onActivityResultAboveL while the multi-Uri callback is pending. Camera
     * results re-read head.jpg, scale it through ImageUtils, save it with saveImage, and answer
     * with the saved file or null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PHOTO) {
            if (uploadMessage == null && uploadMessageAboveL == null) {
                return;
            }
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (requestCode == REQUEST_CODE_CAMERA) {
            if (resultCode == RESULT_OK) {
                Bitmap photo = null;
                // The path is rebuilt from the fixed head.jpg location rather than taken from
                // imageUri.
                String imagePathFromImageUri = ImageUtils.getImagePathFromImageUri(this, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "head.jpg")));
                if (imagePathFromImageUri != null) {
                    photo = ImageUtils.getYaSuoBitmapFromImagePath(this, imagePathFromImageUri, 0, 0);

                }

                // Reset first, so a failed decode or save in this run returns null instead of an
                // older file.
                headFile = null;
                if (photo != null) {
                    saveImage(photo);
                }
                uploadMessageAboveL.onReceiveValue(headFile == null ? null : new Uri[]{Uri.fromFile(headFile)});
                uploadMessageAboveL = null;
            } else {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
        }
    }

    /**
     * Collects the picked URIs: several picks arrive in ClipData, a single pick in the data
     * string. If both are present, the data string wins because it is checked last. A cancelled or
     * empty result sends null.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_PHOTO || uploadMessageAboveL == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    /**
     * Writes the bitmap as a quality-100 JPEG to DCIM/Camera/photo.jpg, replacing any earlier one.
     * It then sets headFile and broadcasts a media scan so galleries list the file. If storage is
     * not mounted, it only shows a toast and headFile stays null.
     */
    private void saveImage(Bitmap bmp) {
        // 判断是否挂载了SD卡
        String savePath;
        String storageState = Environment.getExternalStorageState();
        if (storageState.equals(Environment.MEDIA_MOUNTED)) {
            savePath = imageDataPath;
            File savedir = new File(savePath);
            savedir.mkdirs();
            savePath = imageDataPath + "/" + "photo.jpg";
            FileOutputStream fos;
            try {
                fos = new FileOutputStream(savePath);
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.close();
                headFile = new File(savePath);

                //保存图片后发送广播通知更新数据库
                Uri uri = Uri.fromFile(headFile);
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent.setData(uri);
                sendBroadcast(intent);
            } catch (IOException e) {
                e.printStackTrace();
            }


        } else {
            showToast("SD存储卡不可用");
        }

    }

    /**
     * Only long presses on images get a menu. Its one item saves the image URL from getExtra
     * through DownloadManager, as a.png in the app's external files "img" folder.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        final WebView.HitTestResult webViewHitTestResult = mWebView.getHitTestResult();

        if (webViewHitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE || webViewHitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            menu.setHeaderTitle("网页中下载图片");

            menu.add(0, 1, 0, "点击保存")
                    .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            String downloadUrl = webViewHitTestResult.getExtra();

                            //Download image
                            if (URLUtil.isValidUrl(downloadUrl)) {
                                DownloadManager.Request Request = new DownloadManager.Request(Uri.parse(downloadUrl));
                                Request.allowScanningByMediaScanner();
                                Request.setDestinationInExternalFilesDir(
                                        SPCommonWebActivity.this,
                                        "/img", "/a.png");
                                DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                                dm.enqueue(Request);
                                // This toast appears once the download is queued, before it
                                // finishes.
                                Toast.makeText(
                                        SPCommonWebActivity.this,
                                        "下载成功",
                                        Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(
                                        SPCommonWebActivity.this,
                                        "下载失败",
                                        Toast.LENGTH_LONG).show();
                            }

                            // Returning false lets the menu's default handling continue after this
                            // listener.
                            return false;


                        }
                    });
        }
    }

    /**
     * Hands page-started downloads to whatever app views the URL; only the URL argument is used.
     */
    private class myDownload implements DownloadListener {
        @Override
        public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
            Uri uri = Uri.parse(s);//创建URI
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);//启动系统的 下载
            startActivity(intent);
        }
    }

}
