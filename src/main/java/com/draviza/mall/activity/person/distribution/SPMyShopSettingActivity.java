/*
 * Lets a distributor edit their shop's name, real name, phone, QQ and shop image, then submit
 * them. initData fetches the current store, and refreshView fills the fields with it. Tapping the
 * image runs a chain through activity results: a camera capture or gallery pick, then a system
 * crop written to desUri, then the cropped bitmap is saved as a new JPEG under DCIM/Camera and
 * kept in storeFile. changeStoreInfo checks the text fields and uploads them together with
 * storeFile. storeFile, imageUri and desUri are the state shared across these steps, so the crop
 * must finish and be saved before an upload carries a new image.
 */
package com.draviza.mall.activity.person.distribution;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.draviza.mall.R;
import com.draviza.mall.activity.common.SPBaseActivity;
import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.person.SPPersonRequest;
import com.draviza.mall.model.distribute.SPDistributeStore;
import com.draviza.mall.utils.SPUtils;
import com.draviza.mall.widget.PhotoDialog;
import com.loopj.android.http.RequestParams;
import com.draviza.mall.utils.SPStringUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

//店铺设置
public class SPMyShopSettingActivity extends SPBaseActivity implements View.OnClickListener {
    @BindView(R.id.shopName_et)
    EditText shopNameEt;
    @BindView(R.id.realName_et)
    EditText realNameEt;
    @BindView(R.id.tel_et)
    EditText telEt;
    @BindView(R.id.qq_et)
    EditText qqEt;
    @BindView(R.id.shop_img)
    ImageView shopImg;
    @BindView(R.id.change_btn)
    TextView changeBtn;

    /**
     * Folder for saved cropped images, already ending in a separator; saveImage creates it when
     * external storage is mounted.
     */
    private String imageDataPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
    /**
     * Request codes for a gallery pick and a camera capture; the crop uses the literal 103 and
     * permission prompts use 101, so any new code must avoid those values.
     */
    private static final int REQUEST_CODE_PHOTO = 1;
    private static final int REQUEST_CODE_CAMERA = 2;
    /**
     * Stays null until saveImage writes a cropped image; changeStoreInfo sends whatever it holds
     * as store_img.
     */
    private File storeFile;
    /**
     * Output target handed to the camera in takePhoto: a content URI on Android 7+ and a file URI
     * before that.
     */
    private Uri imageUri;
    /**
     * Fixed crop output: shearPhoto tells the crop activity to write here, and the
     * request-code-103 branch reads the bitmap back from this same URI.
     */
    private Uri desUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "storeimg.jpg"));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, "店铺设置");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spmy_shopsetting);
        // Views are bound before super.init(); initEvent and refreshView dereference these fields,
        // so they must not run before binding.
        ButterKnife.bind(this);
        super.init();
    }

    @Override
    public void initSubViews() {
    }

    @Override
    public void initEvent() {
        shopImg.setOnClickListener(this);
        changeBtn.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Both callbacks hide the loading toast, so every outcome of the request has to call
        // hideLoadingSmallToast.
        showLoadingSmallToast();
        SPPersonRequest.getDistributionInfo(new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object data) {
                hideLoadingSmallToast();
                // The success data is cast straight to SPDistributeStore, so the request must
                // deliver that type.
                SPDistributeStore model = (SPDistributeStore) data;
                refreshView(model);
            }
        }, new SPFailuredListener(this) {
            @Override
            public void onRespone(String msg, int errorCode) {
                hideLoadingSmallToast();
            }
        });
    }

    private void refreshView(SPDistributeStore model) {
        // Each null or empty value becomes "" before it reaches a field; for example, a store with
        // no QQ on record leaves qqEt blank.
        String storeName = SPStringUtils.isEmpty(model.getStoreName()) ? "" : model.getStoreName();
        String trueName = SPStringUtils.isEmpty(model.getTrueName()) ? "" : model.getTrueName();
        String mobile = SPStringUtils.isEmpty(model.getTel()) ? "" : model.getTel();
        String qq = SPStringUtils.isEmpty(model.getqQ()) ? "" : model.getqQ();

        shopNameEt.setText(storeName);
        realNameEt.setText(trueName);
        telEt.setText(mobile);
        qqEt.setText(qq);

        // Only a non-empty storeImg goes through SPUtils.getImageUrl; otherwise Glide is given an
        // empty string.
        String headImage = SPStringUtils.isEmpty(model.getStoreImg()) ? "" : SPUtils.getImageUrl(model.getStoreImg());

        // DiskCacheStrategy.ALL caches both the source and the resized image on disk; the
        // placeholder icon shows until the load completes.
        Glide.with(this)
                .load(headImage)
                .placeholder(R.drawable.icon_product_null)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(shopImg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shop_img:
                selectImage();
                break;
            case R.id.change_btn:
                changeStoreInfo();
                break;
        }
    }

    private void changeStoreInfo() {
        // Shop name, real name and phone must be non-blank after trimming; the first blank one
        // shows its prompt and stops the submit. QQ is optional and is sent even when empty.
        if (shopNameEt.getText().toString().trim().isEmpty()) {
            showToast("请输入店铺名称");
            return;
        }
        if (realNameEt.getText().toString().trim().isEmpty()) {
            showToast("请输入真实姓名");
            return;
        }
        if (telEt.getText().toString().trim().isEmpty()) {
            showToast("请输入手机号");
            return;
        }
        RequestParams params = new RequestParams();
        params.put("store_name", shopNameEt.getText().toString().trim());
        params.put("true_name", realNameEt.getText().toString().trim());
        params.put("mobile", telEt.getText().toString().trim());
        params.put("qq", qqEt.getText().toString().trim());
        // RequestParams.put with a File declares FileNotFoundException; here it is only logged,
        // and the request still goes out with the text fields.
        try {
            params.put("store_img", storeFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        showLoadingSmallToast();
        SPPersonRequest.changeDistributionInfo(params, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object data) {
                hideLoadingSmallToast();
                showSuccessToast(msg);
                // The broadcast tells any receiver registered for this action that the distributor
                // info changed, and then this screen closes.
                sendBroadcast(new Intent("com.draviza.mall.contribute_change"));
                finish();
            }
        }, new SPFailuredListener(this) {
            @Override
            public void onRespone(String msg, int errorCode) {
                hideLoadingSmallToast();
                showFailedToast(msg);
            }
        });
    }

    private void selectImage() {
        PhotoDialog photoDialog = new PhotoDialog(this);
        photoDialog.setPhotoDialogLister(new PhotoDialog.PhotoDialogLister() {
            @Override
            public void takePhoto() {
                // Each capture reuses store.jpg on external storage; deleting and recreating it
                // gives the camera an empty file. An IOException here is only logged.
                File pictureFile = new File(Environment.getExternalStorageDirectory(), "store.jpg");
                try {
                    if (pictureFile.exists()) {
                        pictureFile.delete();
                    }
                    pictureFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    // On Android 6+, if CAMERA is not granted, the prompt is raised with code 101
                    // and the method returns without opening the camera, so the user has to tap
                    // again after granting.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        String[] CAMERA_PERMISSION = new String[]{
                                Manifest.permission.CAMERA
                        };
                        for (String str : CAMERA_PERMISSION) {
                            if (checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                                requestPermissions(CAMERA_PERMISSION, 101);
                                return;
                            }
                        }
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        imageUri = FileProvider.getUriForFile(SPMyShopSettingActivity.this, getPackageName() + ".fileProvider", pictureFile);
                    } else {
                        imageUri = Uri.fromFile(pictureFile);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            }

            @Override
            public void choosePhoto() {
                // Uses the same gating as takePhoto: a missing storage read or write permission
                // prompts with code 101 and returns.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] WRITE_EXTERNAL_STORAGE_PERMISSION = new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    };
                    for (String str : WRITE_EXTERNAL_STORAGE_PERMISSION) {
                        if (checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(WRITE_EXTERNAL_STORAGE_PERMISSION, 101);
                            return;
                        }
                    }
                }
                // Picks from external images; the chosen content URI comes back under
                // REQUEST_CODE_PHOTO.
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, REQUEST_CODE_PHOTO);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_PHOTO:
                // -1 is Activity.RESULT_OK; a cancelled pick or capture ends the chain here.
                if (resultCode == -1) {
                    shearPhoto(data.getData());
                }
                break;
            case REQUEST_CODE_CAMERA:
                if (resultCode == -1) {
                    // The capture URI is rebuilt from store.jpg rather than read from imageUri, so
                    // this path must name the same file that takePhoto wrote.
                    File file = new File(Environment.getExternalStorageDirectory(), "store.jpg");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        shearPhoto(FileProvider.getUriForFile(this, "com.draviza.mall.fileProvider", file));
                    } else {
                        shearPhoto(Uri.fromFile(file));
                    }
                }
                break;
            // 103 is the crop result from shearPhoto; the cropped image is read from desUri, not
            // from the returned intent.
            case 103:
                if (resultCode != -1) {
                    break;
                }
                Bitmap bitmap = null;
                try {
                    // If write permission is missing, the prompt is raised and the method returns
                    // before reading the crop.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        String[] WRITE_EXTERNAL_STORAGE_PERMISSION = new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        };
                        for (String str : WRITE_EXTERNAL_STORAGE_PERMISSION) {
                            if (checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                                requestPermissions(WRITE_EXTERNAL_STORAGE_PERMISSION, 101);
                                return;
                            }
                        }
                    }
                    // A failed decode is logged and leaves bitmap null, so nothing is saved or
                    // shown.
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), desUri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (bitmap != null) {
                    // saveImage sets storeFile for the next submit; the preview is updated whether
                    // or not the save succeeded.
                    saveImage(bitmap);
                    shopImg.setImageBitmap(bitmap);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Launches the system crop action on the given URI, which comes from either the gallery or the
     * camera; the result returns under code 103.
     */
    private void shearPhoto(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On Android 7+ the input is a content URI, so the crop app needs a read grant.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // The 5:2 aspect matches the 375x150 output, since 375/150 = 2.5 = 5/2, so the crop is
        // scaled without distortion.
        intent.putExtra("aspectX", 5);
        intent.putExtra("aspectY", 2);
        intent.putExtra("outputX", 375);
        intent.putExtra("outputY", 150);
        // With return-data false and EXTRA_OUTPUT set, the crop writes its result to desUri
        // instead of returning it in the intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, desUri);
        intent.putExtra("return-data", false);
        startActivityForResult(intent, 103);
    }

    private void saveImage(Bitmap pNewBitmap) {
        // Saving needs mounted external storage; mkdirs creates DCIM/Camera if it is missing.
        // Otherwise the user is told the SD card is unavailable and nothing is written.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            new File(imageDataPath).mkdirs();
        } else {
            showToast("SD存储卡不可用");
            return;
        }
        String tmpStrName = getSavePathName();
        try {
            FileOutputStream mFileOutputStream = new FileOutputStream(tmpStrName);
            // Quality 100 is the highest JPEG quality, giving the least compression and the
            // largest file.
            pNewBitmap.compress(Bitmap.CompressFormat.JPEG, 100, mFileOutputStream);
            mFileOutputStream.close();
            // storeFile is reassigned only after the stream closes without error.
            storeFile = new File(tmpStrName);
            // The media scanner broadcast makes the new file visible to gallery apps.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(storeFile);
            intent.setData(uri);
            sendBroadcast(intent);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private String getSavePathName() {
        // The name is the current time in milliseconds, so successive saves do not overwrite each
        // other unless they fall in the same millisecond.
        String temp = System.currentTimeMillis() + ".jpg";
        return imageDataPath + "/" + temp;
    }
}
