/*
 * Shows the user's own posts in a RecyclerView under two headers: a cover banner with avatar and
 * name, and a "today" row that opens the post composer. onResume and type-1 DynamicEventBus events
 * call refreshDta, which rebuilds topDingentity (the header source) and replaces the list.
 * Changing the cover runs in a chain: the album dialog leads either to the camera (result code 2)
 * or to the picker (resultCallback). Both go to shearPhoto, whose crop returns as code 103. That
 * result is saved, uploaded with temporary credentials, and handed to the handler, which redraws
 * the header and calls updateBg. desUri is the one file shared by the crop step and its result.
 */
package com.draviza.mall.activity.friend;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.draviza.EMClient.common.utils.ToastUtils;
import com.draviza.EMClient.section.base.BaseInitActivity;
import com.draviza.mall.R;
import com.draviza.mall.adapter.DingListAdapter;
import com.draviza.mall.alioss.OssConfigUtil;
import com.draviza.mall.dialog.AlbumPickDialog;
import com.draviza.mall.entity.DingEntity;
import com.draviza.mall.entity.LocalMedia;
import com.draviza.mall.entity.eventbus.DynamicEventBus;
import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.friend.FriendDynamicRequest;
import com.draviza.mall.model.FunctionConfig;
import com.draviza.mall.ui.activity.friend.DynamicSendActivity;
import com.draviza.mall.model.friend.PictureConfig;
import com.draviza.mall.utils.CommonUtils;
import com.draviza.mall.utils.DateUtil;
import com.draviza.mall.utils.FileUtils;
import com.draviza.mall.utils.LogUtils;
import com.draviza.mall.utils.SPUtils;
import com.draviza.mall.utils.ScreenUtil;
import com.hyphenate.easeui.widget.EaseImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 我的动态  My dynamic
 */
public class MyTidingsActivity extends BaseInitActivity {

    private View backIv;
    private RecyclerView recyclerView;
    /**
     * Current post list; refreshDta swaps in a new list, and the handler looks at its first
     * element for an existing cover entry.
     */
    private List<DingEntity> dingEntities;
    private DingListAdapter adapter;
    private ImageView topCover;
    private TextView nametv;
    EaseImageView bgiv;
    private View takephoto;
    /**
     * Header data source; initTopbg reads it, and refreshDta and the handler replace it before
     * calling initTopbg.
     */
    private DingEntity topDingentity;

    /**
     * Created in initView; the click handlers recreate it if it is null.
     */
    private AlbumPickDialog albumPickDialog;


    /**
     * Needs no extras, because all data loads in onResume.
     */
    public static void launch(Activity activity){
        activity.startActivity(new Intent(activity,MyTidingsActivity.class));
    }

    /**
     * The two headers sit at view positions 0 and 1 above the posts. topDingentity is created
     * before getTopbg runs because getTopbg calls initTopbg, which reads it.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        backIv = findViewById(R.id.ding_back_iv);
        recyclerView = findViewById(R.id.ding_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        dingEntities = new ArrayList<>();
        topDingentity = new DingEntity();
        adapter = new DingListAdapter(dingEntities);
        adapter.addHeaderView(getTopbg(),0);
        adapter.addHeaderView(getTodayView(),1);
        recyclerView.setAdapter(adapter);
        if (albumPickDialog == null) {
            albumPickDialog = new AlbumPickDialog(this);
        }
    }

    /**
     * Inflates without attaching (false) and keeps the cover, name and avatar views in fields so
     * initTopbg can rebind them later; the first bind uses the still-empty topDingentity.
     */
    private View getTopbg() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.item_ding_top, recyclerView, false);
        topCover = headerView.findViewById(R.id.item_bg_iv);
        nametv = headerView.findViewById(R.id.item_username_tv);
        bgiv = headerView.findViewById(R.id.item_user_icon);
        initTopbg();
        return headerView;
    }

    private View getTodayView() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.item_ding_today, recyclerView, false);
         takephoto = headerView.findViewById(R.id.item_take);

        return headerView;
    }

    /**
     * Each header field is applied only when non-empty, so an empty value leaves the previous
     * image or name on screen instead of clearing it.
     */
    private void initTopbg() {
        if (!TextUtils.isEmpty(topDingentity.circle_bg_path)){
            Glide.with(topCover.getContext()).load(topDingentity.circle_bg_path)
                    .placeholder(R.drawable.ic_mycircle_bg_default ).centerCrop().into(topCover);
        }
        if (!TextUtils.isEmpty(topDingentity.getHead_pic())){
            String uri="";
            // A value beginning with "http" (which also covers https) is loaded unchanged; any
            // other value is treated as a relative path and resolved by SPUtils.getImageUrl.
            if (topDingentity.getHead_pic().startsWith("http")){
                uri=topDingentity.getHead_pic();
            }else {
                uri= SPUtils.getImageUrl(topDingentity.getHead_pic());
            }
                Glide.with(topCover.getContext()).load(uri).into(bgiv);
        }

        if (!TextUtils.isEmpty(topDingentity.getCreate_name())){
            nametv.setText(topDingentity.getCreate_name());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mytidings;
    }

    @Override
    protected void initData() {
        super.initData();

    }

    /**
     * Reloads every time the screen returns to the foreground, including after the composer or the
     * crop screen closes, so the list and header follow server state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshDta();
    }

    /**
     * Uses takephoto, topCover, adapter and albumPickDialog, which are all set in initView, so it
     * must run after initView.
     */
    @Override
    protected void initListener() {
        super.initListener();
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //拍照  跳转到发布动态界面
        takephoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DynamicSendActivity.Companion.start(MyTidingsActivity.this, 1, null, null, 1);
            }
        });

        //选择封面
        topCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (albumPickDialog==null){
                    albumPickDialog = new com.draviza.mall.dialog.AlbumPickDialog(MyTidingsActivity.this);
                }
                albumPickDialog.show();
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Rapid repeat taps are dropped, so the dialog or detail screen opens only once.
                if (CommonUtils.isFastDoubleClick()){
                    return;
                }
                int id = view.getId();
                if (id==R.id.item_bg_iv){
                    if (albumPickDialog==null){
                        albumPickDialog = new com.draviza.mall.dialog.AlbumPickDialog(MyTidingsActivity.this);
                    }
                    albumPickDialog.show();
                }else  if (id==R.id.item_take){
                    DynamicSendActivity.Companion.start(MyTidingsActivity.this, 1, null, null, 1);
                }else if (id == R.id.comm_layout){
                    // Casts the tapped row's data to DingEntity and opens the detail screen by its
                    // id.
                    DingEntity dingEntity = (DingEntity) MyTidingsActivity.this.adapter.getData().get(position);
                    DynamicDetialActivity.launch(MyTidingsActivity.this,dingEntity.id);
                }
            }
        });

        // Taking a photo returns through onActivityResult with request code 2, and choosing from
        // the album returns through resultCallback; both paths end in shearPhoto. The dialog is
        // dismissed after either choice starts.
        albumPickDialog.setListener(new com.draviza.mall.dialog.AlbumPickDialog.ClickListener() {
            @Override
            public void takePhoto() {
                CameraActivity.launch(MyTidingsActivity.this,2,2);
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
     * Runs on the main thread; only events with type 1 trigger a reload, and other types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicEventBus event) {
        if (event.getType()==1){
            refreshDta();
            LogUtils.e("1111","我的哦动态：onEvent");
        }
    }


    private String imageDataPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM+File.separator+"Camera"+File.separator ;
    /**
     * Passed to the picker as the already-selected list and replaced by the picker's result.
     */
    private List<LocalMedia> selectMedia = new ArrayList<>();
    /**
     * Fixed crop output file: shearPhoto writes there and the 103 result reads it back, so each
     * crop overwrites the previous one.
     */
    private Uri desUri=Uri.fromFile(new File(Environment.getExternalStorageDirectory(),"headimg.jpg"));


    /**
     * Opens the picker for a single item (max 1) with the colours set below; the selection arrives
     * in resultCallback.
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
        config.setEnableCrop(false); // 是否剪裁
        config.setPreviewVideo(true);//是否可预览视频 mode or 多选有效,预览全部时是否只显示图片
        config.setRecordVideoDefinition(1);//视频分辨率 1 or 0
        config.setRecordVideoSecond(60);//视频秒数;录制 默认60s
        config.setCheckNumMode(true);//steble 样式
        config.setCompressQuality(100);//图片裁剪质量,默认无损
        config.setImageSpanCount(4);// 每行显示个数
        config.setSelectMedia(selectMedia);// 已选中的图片地址

        config.setCompressFlag(2);

        config.setEnableCrop(true);
        config.setThemeStyle(ContextCompat.getColor(this, R.color.color_blue_3a9efb));
        config.setPreviewColor(ContextCompat.getColor(this, R.color.white));
        config.setCompleteColor(ContextCompat.getColor(this, R.color.white));
        config.setPreviewBottomBgColor(ContextCompat.getColor(this, R.color.color_blue_3a9efb));
        config.setBottomBgColor(ContextCompat.getColor(this, R.color.color_blue_3a9efb));

        // The config is installed with init before openPhoto is called on the shared instance.
        PictureConfig.init(config);
        PictureConfig.getPictureConfig().openPhoto(this, resultCallback);
    }

    private PictureConfig.OnSelectResultCallback resultCallback = new PictureConfig.OnSelectResultCallback() {
        @Override
        public void onSelectSuccess(List<LocalMedia> resultList) {
            selectMedia = resultList;
            if (selectMedia != null) {
                //裁剪
                String path = selectMedia.get(0).getPath();
                File file=new File(path);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                     Uri contentUri = FileProvider.getUriForFile(MyTidingsActivity.this,getApplicationContext().getPackageName() + ".fileProvider",file);
                    shearPhoto(contentUri);
                }else {
                    shearPhoto(Uri.fromFile(file));
                }
            }

        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the camera started from the dialog; the image at its IMG_PATH extra is
        // cropped in the same way as a picked photo.
        if (requestCode ==2 && data != null){
            String   path = data.getStringExtra("IMG_PATH");
            //裁剪
            File   file = new File(path);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //大于等于版本24（7.0）的场合
                Uri uri = FileProvider.getUriForFile(MyTidingsActivity.this,getApplicationContext().getPackageName() + ".fileProvider",file);
                shearPhoto(uri);
            } else {
                shearPhoto(Uri.fromFile(file));
            }
        }


        // Request code 103 is the crop started by shearPhoto; its output is at desUri, not in
        // data, so data is not read here.
        if (requestCode == 103) {
            //裁切后的图片
            Bitmap image = null;
            try {
                //android  6.0 以上要权限申请
                if (Build.VERSION.SDK_INT >= 23) {
                    String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    for (int i = 0; i < mPermissionList.length; i++) {
                        if (this.checkSelfPermission(mPermissionList[i]) !=
                                PackageManager.PERMISSION_GRANTED) {
                            this.requestPermissions(mPermissionList, 101);
                            return;
                        }
                    }
                }
                 // Any failure here is only printed; image stays null and the upload below is
                 // skipped.
                 image = MediaStore.Images.Media.getBitmap(this.getContentResolver(), desUri);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (image!=null){
                //  保存到本地
                String imagePath = FileUtils.saveImageToGallery(this, image, null);
                // A one-element array lets the anonymous callback assign the token.
                String[] token = new String[1];
                LogUtils.e("1111","imgpath:"+imagePath);
                // The upload needs temporary credentials first: SecurityToken, AccessKeyId and
                // AccessKeySecret set up the client before uploadFile runs, and the object key is
                // derived from the local path.
                FriendDynamicRequest.getOssSts(new SPSuccessListener() {
                    @Override
                    public void onRespone(String successMsg, Object response) {
                        JSONObject json=(JSONObject)response;
                        token[0] = json.optString("SecurityToken");
                        String akId = json.optString("AccessKeyId");
                        String AccessKeySecret = json.optString("AccessKeySecret");
                        OssConfigUtil config = OssConfigUtil.getInstance();
                        String key = OssConfigUtil.getObjectImageKey(imagePath);
                        //初始化client
                        config.getOss(MyTidingsActivity.this, akId,AccessKeySecret,token[0]);
                        //OSS上传图片
                        config.uploadFile(key,imagePath, new OssConfigUtil.OSSResultListener() {
                            @Override
                            public void onSuccess(List<String> paths) {
                                // Posting to handler moves the header update onto the main thread,
                                // where the handler was created along with the activity.
                                Message message = handler.obtainMessage();
                                message.obj =paths;
                                message.what=1;
                                handler.sendMessage(message);
                            }
                            @Override
                            public void onFailure(String msg) {
                                ToastUtils.showToast("发送失败请稍后重试");
                            }
                        });
                    }
                }, new SPFailuredListener() {
                    @Override
                    public void onRespone(String errorMsg, int errorId) {
                        ToastUtils.showToast("发送失败请稍后重试");
                    }
                });
            }
        }
    }


    /**
     * Handles only what=1. It reuses the list's first entry if that entry has itemType 0,
     * otherwise it uses a fresh DingEntity. It sets the first uploaded path as the cover, makes
     * the entity the header source, and saves the path to the server.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null)
                return;
            if (msg.what == 1) {
                if (msg.obj != null) {
                    List<String> paths = (List<String>) msg.obj;
                    if (paths != null && paths.size() > 0) {
                        // A fresh entity has no avatar or name, but initTopbg skips empty fields,
                        // so the avatar and name already shown stay visible.
                        DingEntity topbg=new DingEntity();
                        if (dingEntities.size()>0&& dingEntities.get(0).itemType==0){
                             topbg = dingEntities.get(0);
                        }
                        topbg.itemType=0;
                        topbg.circle_bg_path = paths.get(0);
                        topDingentity =topbg;
                        initTopbg();
                    }
                    updateBg(paths.get(0));
                }
            }
        }
    };
    /**
     * Asks the system crop action to produce a 2:1 crop, written to desUri and returned as 103.
     * The output width is the screen width and the height is 206 dp in pixels; for example, on a
     * 1080 px wide screen where dip2px(206) gives 618, the output is 1080 by 618. return-data
     * false keeps the bitmap out of the result intent.
     */
    private void shearPhoto(Uri uri) {
        Intent in = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= 24) {
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            in.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        in.setDataAndType(uri, "image/*");
        // Lets the cropping app read the source URI and write its output.
        in.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//很关键
        in.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        in.putExtra("crop", "true");
        in.putExtra("aspectX", 2);
        in.putExtra("aspectY", 1);
        in.putExtra("outputX", ScreenUtil.getDisplayWidth());
        in.putExtra("outputY", ScreenUtil.dip2px(206));
        in.putExtra(MediaStore.EXTRA_OUTPUT, desUri);
        in.putExtra("return-data", false);
        startActivityForResult(in, 103);
    }



    /**
     * Stores the uploaded cover path on the server; success shows a toast, and failure shows the
     * server's message.
     */
    private void updateBg(String imgpath) {
        LogUtils.e("1111",imgpath);
        FriendDynamicRequest.updateBgImg(imgpath, new SPSuccessListener() {
            @Override
            public void onRespone(String successMsg, Object response) {
                ToastUtils.showToast("操作成功");
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String errorMsg, int errorId) {
                LogUtils.e("1111","error:"+errorMsg);
                ToastUtils.showToast(errorMsg);
            }
        });
    }

    /**
     * One request supplies both the header (circle_bg_path, my_info.head_pic, my_info.real_name)
     * and the posts in result. Posts created today get itemType 2 and all others get 4. Only the
     * first post not from today gets isTopYear. For example, results from today, yesterday and
     * last week give types 2, 4, 4, with isTopYear on the second only.
     */
    private void refreshDta() {
        // Built separately and swapped in only on success, so a failed request leaves the old list
        // on screen.
        List<DingEntity> entities = new ArrayList<>();
        FriendDynamicRequest.getDynamicList(new SPSuccessListener() {
            @Override
            public void onRespone(String successMsg, Object response) {
                JSONObject object=(JSONObject)response;
                LogUtils.e("1111","success:"+object.toString());

                String circle_bg_path = object.optString("circle_bg_path");
                DingEntity topbg = new DingEntity();
                topbg.itemType = 0;
                if (!TextUtils.isEmpty(circle_bg_path)) {
                    topbg.circle_bg_path = circle_bg_path;
                }
                JSONObject infoObj = object.optJSONObject("my_info");
                if (infoObj != null) {
                    topbg.setHead_pic(infoObj.optString("head_pic"));
                    topbg.setCreate_name(infoObj.optString("real_name"));
                }
                topDingentity = topbg;
                initTopbg();
                JSONArray jsonArray = object.optJSONArray("result");
                if (jsonArray != null && jsonArray.length() > 0) {
                    boolean isTopYear = false;
                    for (int i = 0; i < jsonArray.length(); i ++) {
                        JSONObject jsonObject = (JSONObject) jsonArray.optJSONObject(i);
                        DingEntity dingEntity = new DingEntity();
                        dingEntity.id = jsonObject.optString("id");
                        dingEntity.uid = jsonObject.optString("uid");
                        dingEntity.setContent(jsonObject.optString("content"));
                        dingEntity.img_paths = jsonObject.optString("img_paths");
                        dingEntity.status = jsonObject.optInt("status");
                        dingEntity.create_time = jsonObject.optString("create_time");
                        dingEntity.update_time = jsonObject.optString("update_time");
                        if (DateUtil.isToday(dingEntity.create_time)) {
                            dingEntity.itemType = 2;
                        }else {
                            dingEntity.itemType = 4;
                        }
                        if (!DateUtil.isToday(dingEntity.create_time)&&!isTopYear){
                            dingEntity.isTopYear = true;
                            isTopYear = true;
                        }

                        entities.add(dingEntity);
                    }
                }
                // A missing or empty result array clears the list.
                dingEntities = entities;
                adapter.setList(entities);
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String errorMsg, int errorId) {
                LogUtils.e("1111","error:"+errorId+" "+errorMsg);
            }
        });
    }

    /**
     * Drops pending handler messages so that an upload finishing late does not redraw the header
     * or call updateBg after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
