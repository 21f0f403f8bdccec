/*
 * Collects one education record (real name, school, education level, study years, major,
 * certificate number and one certificate photo) and sends it to the server as a new record or as
 * an edit. The school comes from a picker activity, the level and years come from dialogs, and the
 * photo comes from the camera or an album picker. Each change calls setCommentTv, which enables
 * the submit button only when every check passes. On submit, comment() repeats those checks and
 * then either sends a remote photo URL directly, or uploads a local photo through updateDy, which
 * posts to the handler that sends the final request. An EducationEntity under the "DATA" extra
 * switches the screen to edit mode, and initData prefills the form from it.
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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.draviza.EMClient.common.utils.ToastUtils;
import com.draviza.EMClient.section.base.BaseInitActivity;
import com.draviza.mall.R;
import com.draviza.mall.alioss.OssConfigUtil;
import com.draviza.mall.dialog.AlbumPickDialog;
import com.draviza.mall.dialog.EducationCheckDialog;
import com.draviza.mall.dialog.EducationCheckTimeDialog;
import com.draviza.mall.entity.EducationEntity;
import com.draviza.mall.entity.LocalMedia;
import com.draviza.mall.entity.PhotoInfo;
import com.draviza.mall.entity.SchoolEntity;
import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.friend.FriendCertificationTRequest;
import com.draviza.mall.http.friend.FriendDynamicRequest;
import com.draviza.mall.model.FunctionConfig;
import com.draviza.mall.model.friend.PictureConfig;
import com.draviza.mall.utils.LogUtils;
import com.draviza.mall.utils.SPUtils;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.wx.wheelview.widget.WheelView;
import com.wx.wheelview.widget.WheelViewDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 教育经历
 */
public class AddEducationExperienceActivity extends BaseInitActivity {

    @BindView(R.id.wheelview_major)
    WheelView<String> mWheelView;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.number_tv)
    EditText numberEt;
    @BindView(R.id.major_tv)
    EditText majorTv;
    @BindView(R.id.school_tv)
    TextView schoolTv;
    @BindView(R.id.school_iv)
    ImageView schoolIv;
    @BindView(R.id.experience_school_ll)
    View schoolLayout;
    @BindView(R.id.education_tv)
    TextView educationTv;
    @BindView(R.id.education_iv)
    ImageView educationIv;
    @BindView(R.id.experience_education_ll)
    View educationLayout;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.time_iv)
    ImageView timeIv;
    @BindView(R.id.experience_time_ll)
    View timeLayout;
    @BindView(R.id.education_layout)
    LinearLayout educationDialogView;
    @BindView(R.id.commit_tv)
    TextView commitTv;
    @BindView(R.id.time_ll)
    View timell;
    @BindView(R.id.edit_name_tv)
    EditText realnameEt;
    @BindView(R.id.idcard_bg)
    ImageView idcardBg;
    @BindView(R.id.idcard_iv)
    ImageView idcardIv;
    @BindView(R.id.idcard_ll)
    View cardLl;
    WheelViewDialog wheelViewDialog;
    /**
     * Request code for the school picker; onActivityResult reads the "SCHOOL_INFO" extra only when
     * this code returns RESULT_OK with data.
     */
    public static final int REQUEST_CODE = 1;
    /**
     * Request code that the second SampleAdapter page passes to getcamera, together with
     * admissFilename.
     */
    public static final int ADMISS_REQUEAT_CODE = 2000;
    /**
     * Camera request code used by the album dialog's photo option and by the first SampleAdapter
     * page; onActivityResult turns the captured file into the certificate photo only under this
     * code.
     */
    public static final int GRADUATION_REQUEAT_CODE = 2001;
    private EducationCheckTimeDialog timeDialog;
    private EducationCheckDialog checkDialog;
    private SampleAdapter adapter;
    private List<String> images;
    /**
     * Every path that fills this list clears it or recreates it first, so it holds zero or one
     * entry. Index 0 is the certificate image, as a local path or as a URL after prefill or
     * upload.
     */
    private List<PhotoInfo> photoInfos;

    /**
     * Null until a school is picked or initInfo builds one from the edited record; submit needs a
     * non-empty name here.
     */
    private SchoolEntity schoolEntity;//学校信息
    /**
     * Zero means no level chosen yet; the dialog stores positions 1 to 4.
     */
    private int educationId;//学历ID
    /**
     * Zero means unset; both years are written together, and only when start is before end.
     */
    private int mStarttime;//开始时间
    private int mEndtime;//毕业时间
    /**
     * Passed to the album picker as its preselection and replaced by each picker result.
     */
    private List<LocalMedia> selectMedia = new ArrayList<>();
    private EducationEntity educationEntity;

    private AlbumPickDialog albumPickDialog;

    /**
     * Receives what == 1 from the upload success callback, so the add or edit request is sent
     * through this handler's looper after the upload; msg.obj is the uploaded URL list, which is
     * only null-checked and logged here.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (msg.obj == null) {
                    ToastUtils.showToast("数据不能为空");
                    dismissLoading();
                    return;
                }
                LogUtils.e("1111", "imgs:" + ((List<String>) msg.obj).size());
                String realName = realnameEt.getText().toString();
                String major = majorTv.getText().toString();
                String number = numberEt.getText().toString();
                // Re-runs the required-field check when the message arrives, because fields can
                // change during the upload; each failure closes the loading dialog that the submit
                // click opened.
                if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(major) || mStarttime == 0 || mEndtime == 0 || TextUtils.isEmpty(number) || educationId == 0) {
                    ToastUtils.showToast("数据不能为空");
                    dismissLoading();
                    return;
                }
                // updateDy has already replaced photoInfos with the uploaded URL, so index 0 is
                // the remote address sent as the certificate.
                if (educationEntity != null) {
                    editEducation("" + educationEntity.getId(), realName, "" + educationId, schoolEntity.id, major, "" + mStarttime, "" + mEndtime, number, photoInfos.get(0).url);
                    return;
                }
                addEducation(realName, "" + educationId, schoolEntity.id, major, "" + mStarttime, "" + mEndtime, number, photoInfos.get(0).url);
            }
        }
    };

    /**
     * Opens the form in add mode; no "DATA" extra means educationEntity stays null.
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, AddEducationExperienceActivity.class));
    }

    /**
     * Opens the form in edit mode; the entity travels as a Serializable extra and initIntent reads
     * it back.
     */
    public static void launch(Activity activity, EducationEntity data) {
        Intent intent = new Intent(activity, AddEducationExperienceActivity.class);
        intent.putExtra("DATA", data);
        activity.startActivity(intent);
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // A missing extra yields null, which keeps every later branch on the add path.
        if (getIntent() != null)
            educationEntity = (EducationEntity) getIntent().getSerializableExtra("DATA");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_education_experience;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        images = new ArrayList<>();
        photoInfos = new ArrayList<>();
        adapter = new SampleAdapter();
        List<String> data = new ArrayList<>();
        data.add("专科");
        data.add("本科");
        data.add("硕士");
        data.add("博士");
        // The list order defines the ids: position which becomes educationId = which + 1, so the
        // first label is 1 and the fourth is 4; initInfo maps back with the same order.
        checkDialog = new EducationCheckDialog(this, data);
        timeDialog = new EducationCheckTimeDialog(this);
        // Created here so that initListener can attach its listener right away.
        if (albumPickDialog == null)
            albumPickDialog = new AlbumPickDialog(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        titleBar.setOnBackPressListener(v ->
                onBackPressed()
        );
        // Loading is shown before validation, so every early return in comment() and every request
        // callback has to dismiss it.
        commitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading("上传中");
                comment();
            }
        });
        educationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkDialog != null)
                    checkDialog.show();
            }
        });
        schoolLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SchoolChoiceActivity.launch(AddEducationExperienceActivity.this, REQUEST_CODE);
            }
        });
        // Shared by the major and number fields; it only re-evaluates the submit button after each
        // edit.
        TextWatcher recheck = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setCommentTv();
            }
        };
        majorTv.addTextChangedListener(recheck);
        numberEt.addTextChangedListener(recheck);
        timeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timeDialog == null)
                    timeDialog = new EducationCheckTimeDialog(AddEducationExperienceActivity.this);
                timeDialog.show();
            }
        });
        checkDialog.setListener(new EducationCheckDialog.ClickListener() {
            @Override
            public void clickEducation(String text, int which) {
                if (!TextUtils.isEmpty(text)) {
                    educationTv.setText(text);
                    // Example: picking the second label gives which = 1, so educationId = 2.
                    educationId = which + 1;
                    checkDialog.dismiss();
                    educationTv.setTextColor(ContextCompat.getColor(AddEducationExperienceActivity.this, R.color.black_333333));
                    educationIv.setVisibility(View.GONE);
                    setCommentTv();
                }
            }
        });
        timeDialog.setListener(new EducationCheckTimeDialog.ClickListener() {
            @Override
            public void clickEducation(String start, String end) {
                if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                    // Removes the year suffix before parsing, so "2015年" and "2019年" give 2015 and
                    // 2019; any other non-digit text would make parseInt throw.
                    int startYear = Integer.parseInt(start.replace("年", ""));
                    int endYear = Integer.parseInt(end.replace("年", ""));
                    LogUtils.e("1111", "sy=tart:" + startYear + "end:" + end);
                    // Equal or reversed years, such as 2019 to 2019, keep the earlier selection
                    // and leave the dialog open for another choice.
                    if (startYear >= endYear) {
                        ToastUtils.showToast("毕业年份不能小于等于入学年份");
                        return;
                    }
                    mStarttime = startYear;
                    mEndtime = endYear;
                    timeTv.setText(start + "-" + end);
                    timeTv.setTextColor(ContextCompat.getColor(AddEducationExperienceActivity.this, R.color.black_333333));
                    timeIv.setVisibility(View.GONE);
                    setCommentTv();
                }
                // Also reached when either side is empty, which closes the dialog without changing
                // anything.
                timeDialog.dismiss();
            }
        });
        cardLl.setOnClickListener(v -> {
            if (albumPickDialog == null)
                albumPickDialog = new AlbumPickDialog(AddEducationExperienceActivity.this);
            albumPickDialog.show();
        });

        // The photo option here always writes graduationFilename under GRADUATION_REQUEAT_CODE,
        // the camera code that onActivityResult turns into the certificate photo.
        albumPickDialog.setListener(new AlbumPickDialog.ClickListener() {
            @Override
            public void takePhoto() {
                getcamera(GRADUATION_REQUEAT_CODE, graduationFilename);
                albumPickDialog.dismiss();
            }

            @Override
            public void clickAlbum() {
                toAlbum();
                albumPickDialog.dismiss();
            }
        });

        realnameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable realEditable) {
                String realName = realnameEt.getText().toString();
                // This warns on each edit while the name is outside 2–20 characters.
                // setCommentTv and comment() apply the same limit when enabling or submitting.
                if (realName.length() < 2 || realName.length() > 20) {
                    ToastUtils.showToast("请输入正确的格式");
                }
                setCommentTv();

            }
        });
    }

    /**
     * Two-page pager for certificate photos with a fixed count of 2; each page reads photoInfos at
     * its own position and opens the camera with that page's request code and file name.
     */
    private class SampleAdapter extends PagerAdapter {
        String[] titles = new String[]{"毕业证书", "录取通知书"};

        private View currentview;

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }


        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Each page inflates a fresh view with its own idcard views, which shadow the
            // activity's bound fields of the same names.
            View view = View.inflate(AddEducationExperienceActivity.this, R.layout.item_addeducation_img, null);
            ImageView idcardIv = view.findViewById(R.id.idcard_iv);
            ImageView idcardBg = view.findViewById(R.id.idcard_bg);
            if (!TextUtils.isEmpty(photoInfos.get(position).url)) {
                idcardIv.setImageURI(SPUtils.getImageUri(AddEducationExperienceActivity.this, photoInfos.get(position).url));
                idcardBg.setVisibility(View.GONE);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == 0) {
                        getcamera(GRADUATION_REQUEAT_CODE, graduationFilename);
                    } else {
                        getcamera(ADMISS_REQUEAT_CODE, admissFilename);
                    }
                }
            });

            container.addView(view);
            return view;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            currentview = ((View) object);
            super.setPrimaryItem(container, position, object);
        }

        /**
         * Returning POSITION_NONE for the current page makes notifyDataSetChanged rebuild that
         * page with the latest photo, while the other page stays as it is.
         */
        @Override
        public int getItemPosition(Object object) {
            if (currentview == object) {
                return POSITION_NONE;
            } else {
                return POSITION_UNCHANGED;
            }
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * getRealName runs in both modes, and its response can overwrite and lock the name that
     * initInfo prefilled.
     */
    @Override
    protected void initData() {
        super.initData();
        getRealName();
        if (educationEntity != null)
            initInfo();
    }

    private void initInfo() {
        // Builds a school object from the record, so setCommentTv and the submit path see a chosen
        // school without the picker.
        schoolEntity = new SchoolEntity();
        schoolEntity.name = educationEntity.getSchool_name();
        schoolEntity.id = educationEntity.getSchool_id() + "";
        List<String> data = new ArrayList<>();
        data.add("专科");
        data.add("本科");
        data.add("硕士");
        data.add("博士");

        majorTv.setText(educationEntity.getMajor());
        majorTv.setTextColor(ContextCompat.getColor(this, R.color.black_333333));
        schoolTv.setText(educationEntity.getSchool_name());
        schoolTv.setTextColor(ContextCompat.getColor(this, R.color.black_333333));
        schoolIv.setVisibility(View.GONE);
        // Maps the stored level back to its label with the same order as the dialog, e.g.
        // education 3 reads index 2; a value outside 1 to 4 would throw.
        educationTv.setText(data.get(educationEntity.getEducation() - 1));
        educationTv.setTextColor(ContextCompat.getColor(this, R.color.black_333333));
        educationIv.setVisibility(View.GONE);
        realnameEt.setText(educationEntity.getReal_name());
        mStarttime = educationEntity.getStart_time();
        mEndtime = educationEntity.getEnd_time();
        // Shows e.g. "2015-2019年" with a single year suffix, unlike the "start-end" text that the
        // time dialog writes.
        String timeStr = educationEntity.getStart_time() + "-" + educationEntity.getEnd_time() + "年";
        timeTv.setText(timeStr);
        timeTv.setTextColor(ContextCompat.getColor(this, R.color.black_333333));
        timeIv.setVisibility(View.GONE);
        numberEt.setText(educationEntity.getNumber());
        numberEt.setTextColor(ContextCompat.getColor(this, R.color.black_333333));
        educationId = educationEntity.getEducation();
        String photoUrl = "";
        // Stored values that already start with "http" are used as they are; others go through
        // SPUtils.getImageUrl. If the stored photo URL starts with "http", comment() sends it
        // without uploading it again.
        if (educationEntity.getGraduation_certificate().startsWith("http")) {
            photoUrl = educationEntity.getGraduation_certificate();
        } else {
            photoUrl = SPUtils.getImageUrl(educationEntity.getGraduation_certificate());
        }
        Glide.with(this).load(photoUrl).into(idcardIv);
        photoInfos = new ArrayList<>();
        photoInfos.add(new PhotoInfo(photoUrl, 0));

        // Enables submit directly, without setCommentTv's checks, so a prefilled record can be
        // resent unchanged.
        commitTv.setEnabled(true);
        commitTv.setTextColor(ContextCompat.getColor(AddEducationExperienceActivity.this, R.color.white));
    }

    /**
     * Re-evaluates the button after returning from the school picker, camera or album; in edit
     * mode the button is then forced on whatever the checks said.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setCommentTv();
        if (educationEntity != null) {
            commitTv.setEnabled(true);
            commitTv.setTextColor(ContextCompat.getColor(AddEducationExperienceActivity.this, R.color.white));
        }
    }

    /**
     * Applies the checks in order: required text and selections, then the school, then a photo,
     * then a name length of 2 to 20. The first failing check greys the button and returns, so a
     * one-character name with every other field set still leaves the button disabled.
     */
    private void setCommentTv() {
        String realName = realnameEt.getText().toString();
        String major = majorTv.getText().toString();
        String number = numberEt.getText().toString();
        if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(major) || mStarttime == 0 || mEndtime == 0 || TextUtils.isEmpty(number) || educationId == 0) {
            commitTv.setEnabled(false);
            commitTv.setTextColor(ContextCompat.getColor(AddEducationExperienceActivity.this, R.color.gray));
            LogUtils.e("1111", "9999");
            return;
        }
        if (schoolEntity == null || TextUtils.isEmpty(schoolEntity.name)) {
            commitTv.setEnabled(false);
            commitTv.setTextColor(ContextCompat.getColor(AddEducationExperienceActivity.this, R.color.gray));
            LogUtils.e("1111", "9999");
            return;
        }
        if (photoInfos.size() < 1) {
            commitTv.setEnabled(false);
            commitTv.setTextColor(ContextCompat.getColor(AddEducationExperienceActivity.this, R.color.gray));
            LogUtils.e("1111", "9999");
            return;
        }
        if (realName.length() < 2 || realName.length() > 20) {
            commitTv.setEnabled(false);
            commitTv.setTextColor(ContextCompat.getColor(AddEducationExperienceActivity.this, R.color.gray));
            LogUtils.e("1111", "8888");
            return;
        }
        commitTv.setEnabled(true);
        commitTv.setTextColor(ContextCompat.getColor(AddEducationExperienceActivity.this, R.color.white));
    }


    /**
     * Checks the same rules as setCommentTv, but it shows a toast and closes the loading dialog
     * instead of only greying the button. Then it chooses between a direct request and an upload
     * first.
     */
    private void comment() {
        String realName = realnameEt.getText().toString();
        String major = majorTv.getText().toString();
        String number = numberEt.getText().toString();
        if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(major) || mStarttime == 0 || mEndtime == 0 || TextUtils.isEmpty(number) || educationId == 0) {
            dismissLoading();
            ToastUtils.showToast("请补充完整信息");
            return;
        }
        if (schoolEntity == null || TextUtils.isEmpty(schoolEntity.name)) {
            dismissLoading();
            ToastUtils.showToast("请补充完整信息");
            return;
        }
        if (photoInfos.size() < 1) {
            dismissLoading();
            ToastUtils.showToast("请补充完整信息");
            return;
        }
        if (realName.length() < 2 || realName.length() > 20) {
            commitTv.setEnabled(false);
            commitTv.setTextColor(ContextCompat.getColor(AddEducationExperienceActivity.this, R.color.gray));
            dismissLoading();
            ToastUtils.showToast("请输入正确的姓名");
            return;
        }
        // Collects every photo path, but only index 0 decides the branch and is sent as the
        // certificate.
        List<String> imgsList = new ArrayList<>();
        for (int i = 0; i < photoInfos.size(); i++) {
            imgsList.add(photoInfos.get(i).url);
        }
        LogUtils.e("1111", "img:" + imgsList.get(0));
        // An "http" prefix means the image is already remote, from prefill or an earlier upload,
        // so the request goes out directly; a local path must first be uploaded by updateDy.
        if (imgsList.get(0).startsWith("http")) {
            if (educationEntity != null) {
                editEducation("" + educationEntity.getId(), realName, "" + educationId, schoolEntity.id, major, "" + mStarttime, "" + mEndtime, number, photoInfos.get(0).url);
                return;
            }
            addEducation(realName, "" + educationId, schoolEntity.id, major, "" + mStarttime, "" + mEndtime, number, photoInfos.get(0).url);
        } else {
            updateDy(imgsList);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // School result: only a successful return with data replaces the school and marks the row
        // as filled.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            schoolEntity = (SchoolEntity) data.getSerializableExtra("SCHOOL_INFO");
            schoolTv.setText(schoolEntity.name);
            schoolTv.setTextColor(ContextCompat.getColor(AddEducationExperienceActivity.this, R.color.black_333333));
            schoolIv.setVisibility(View.GONE);
        }
        if (requestCode == GRADUATION_REQUEAT_CODE) {
            // -1 is the value of RESULT_OK, so a cancelled capture leaves the current photo as it
            // is.
            if (resultCode == -1) {
                // Reads back the file that getcamera created at the external storage root under
                // the same name.
                File picture = new File(Environment.getExternalStorageDirectory(), graduationFilename);
                Uri imgPath = null;
                if (Build.VERSION.SDK_INT >= 24) {
                    imgPath = FileProvider.getUriForFile(this, "com.draviza.mall.fileProvider", picture);
                } else {
                    imgPath = Uri.fromFile(picture);
                }

                Bitmap bitmap = null;
                try {
                    // Without write permission it requests the permission and returns, so this
                    // capture is not used and the user has to take the photo again after granting.
                    if (Build.VERSION.SDK_INT >= 23) {
                        String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                        for (int i = 0; i < mPermissionList.length; i++) {
                            if (checkSelfPermission(mPermissionList[i]) != PackageManager.PERMISSION_GRANTED) {
                                requestPermissions(mPermissionList, 101);
                                return;
                            }
                        }
                    }
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imgPath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (bitmap == null) {
                    return;
                }
                // Re-encodes the bitmap as a JPEG under DCIM/Camera with the same file name; the
                // returned absolute path becomes the only photo.
                String imagePath = saveImage(bitmap, picture.getName());
                LogUtils.e("1111", "path:" + imagePath);
                if (imagePath == null) {
                    return;
                }
                photoInfos.clear();
                photoInfos.add(new PhotoInfo(imagePath, 0));
                if (idcardIv != null && !TextUtils.isEmpty(imagePath)) {
                    idcardIv.setImageURI(SPUtils.getImageUri(AddEducationExperienceActivity.this, imagePath));
                    idcardBg.setVisibility(View.GONE);
                }
            }
            if (data != null) {
                data.getStringExtra("IMG_PATH");
            }
        }
    }

    /**
     * Ends with a separator, so saveImage appends the file name to it directly.
     */
    private String imageDataPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;

    /**
     * Returns the absolute path of the written JPEG (quality 100) and broadcasts a media-scan
     * request for it, or returns null when external storage isn't mounted or writing fails;
     * callers treat null as "keep the old photo".
     */
    private String saveImage(Bitmap bmp, String filename) {
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            showToast("SD存储卡不可用");
            return null;
        }
        File file = new File(imageDataPath);
        file.mkdirs();
        String fileName = imageDataPath + filename;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(fileName);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            file = new File(fileName);

            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(file);
            intent.setData(contentUri);
            sendBroadcast(intent);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Both names are taken from the clock when the activity is constructed, so every retake on the
     * same page reuses one file name, which getcamera deletes and recreates.
     */
    String graduationFilename = System.currentTimeMillis() + ".jpg";
    String admissFilename = System.currentTimeMillis() + ".jpg";
    private Uri imageUri;

    /**
     * Recreates an empty target file, checks camera permission, builds a content URI on API 24 and
     * above or a file URI below that, and starts the capture intent writing into it. The result
     * arrives in onActivityResult under requestcode.
     */
    private void getcamera(int requestcode, String filename) {
        File outputImage = new File(Environment.getExternalStorageDirectory(), filename);
        try {
            if (outputImage.exists()) {
                outputImage.delete();
            }
            outputImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                String[] mPermissionList = new String[]{Manifest.permission.CAMERA};
                for (int i = 0; i < mPermissionList.length; i++) {
                    // Without camera permission it requests it with code 101 and returns without
                    // opening the camera; the user taps again after granting.
                    if (checkSelfPermission(mPermissionList[i]) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(mPermissionList, 101);
                        return;
                    }
                }
            }
            if (Build.VERSION.SDK_INT >= 24) {
                imageUri = FileProvider.getUriForFile(this,
                        getPackageName() + ".fileProvider", outputImage);
            } else {
                imageUri = Uri.fromFile(outputImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, requestcode);
    }

    /**
     * Sets up the shared picture selector for a single image and opens it, with results going to
     * resultCallback; the later setEnableCrop(true) overrides the earlier false.
     */
    private void toAlbum() {
        FunctionConfig config = new FunctionConfig();          //自定义一些参数选项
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
        config.setThemeStyle(ContextCompat.getColor(AddEducationExperienceActivity.this, R.color.color_blue_3a9efb));
        config.setPreviewColor(ContextCompat.getColor(this, R.color.white));
        config.setCompleteColor(ContextCompat.getColor(this, R.color.white));
        config.setPreviewBottomBgColor(ContextCompat.getColor(this, R.color.color_blue_3a9efb));
        config.setBottomBgColor(ContextCompat.getColor(this, R.color.color_blue_3a9efb));
        // The configuration is stored by init before getPictureConfig returns the instance that
        // opens the picker, so the picker uses these options.
        PictureConfig.init(config);
        PictureConfig pictureConfig = PictureConfig.getPictureConfig();
        pictureConfig.openPhoto(this, resultCallback);   //打开图片选择器

    }

    /**
     * An empty selection returns early; otherwise the first item's path becomes the only photo and
     * the card preview shows it.
     */
    private PictureConfig.OnSelectResultCallback resultCallback = new PictureConfig.OnSelectResultCallback() {
        @Override
        public void onSelectSuccess(List<LocalMedia> resultList) {
            selectMedia = resultList;
            if (selectMedia.size() == 0) return;


            if (selectMedia != null) {
                String path = selectMedia.get(0).getPath();
                photoInfos.clear();
                photoInfos.add(new PhotoInfo(path, 0));
                if (idcardIv != null && !TextUtils.isEmpty(path)) {
                    idcardIv.setImageURI(SPUtils.getImageUri(AddEducationExperienceActivity.this, path));
                    idcardBg.setVisibility(View.GONE);
                }

            }
        }
    };

    /**
     * A non-blank real_name from the server fills the name field and locks it against editing; a
     * failed request does nothing, so the field stays editable.
     */
    private void getRealName() {
        FriendCertificationTRequest.getInstance().getRealName(new SPSuccessListener() {
            @Override
            public void onRespone(String tag, Object jsonObject) {
                JSONObject object = (JSONObject) jsonObject;
                String name = object.optString("real_name");
                if (!TextUtils.isEmpty(name.trim())) {
                    // setText fires the name watcher, so its length toast and setCommentTv also
                    // run on this filled value.
                    realnameEt.setText(name);
                    realnameEt.setFocusableInTouchMode(false);
                    realnameEt.setKeyListener(null);
                    realnameEt.setClickable(false);
                    realnameEt.setFocusable(false);
                    realnameEt.setKeyListener(null);
                    realnameEt.setEnabled(false);
                    LogUtils.e("1111", "realname:" + name);
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String error, int errorCode) {
            }
        });
    }

    /**
     * Fetches temporary storage credentials, sets up the upload client with them, and uploads the
     * list. On success the first returned URL replaces photoInfos and message 1 goes to the
     * handler; every failure closes the loading dialog and shows a toast.
     */
    private void updateDy(List<String> imgsList) {
        // A one-element array lets the anonymous callback assign the token to a variable declared
        // outside it.
        final String[] SecurityToken = new String[1];
        LogUtils.e("1111", "1111");
        FriendDynamicRequest.getOssSts(new SPSuccessListener() {
            @Override
            public void onRespone(String tag, Object jsonObject) {
                JSONObject object = (JSONObject) jsonObject;
                SecurityToken[0] = object.optString("SecurityToken");
                String AccessKeyId = object.optString("AccessKeyId");
                String AccessKeySecret = object.optString("AccessKeySecret");
                OssConfigUtil ossUtil = OssConfigUtil.getInstance();
                ossUtil.getOss(AddEducationExperienceActivity.this, AccessKeyId, AccessKeySecret, SecurityToken[0]);
                ossUtil.updateImg(imgsList, new OssConfigUtil.OSSResultListener() {
                    @Override
                    public void onSuccess(List<String> data) {

                        // An empty result list is treated as a failed upload.
                        if (data.size() < 1) {
                            dismissLoading();
                            ToastUtils.showToast("图片上传失败，请重试");
                            return;
                        }
                        photoInfos.clear();
                        photoInfos.add(new PhotoInfo(data.get(0), 0));
                        Message msg = handler.obtainMessage();
                        msg.obj = data;
                        msg.what = 1;
                        handler.sendMessage(msg);

                    }

                    @Override
                    public void onFailure(String error) {
                        dismissLoading();
                        hideLoadingSmallToast();
                        ToastUtils.showToast("发送失败请稍后重试");
                    }
                });
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String error, int errorCode) {
                dismissLoading();
                hideLoadingSmallToast();
                ToastUtils.showToast(error);
            }
        });
    }

    /**
     * 添加教育经历
     */
    private void addEducation(String real_name, String education, String school_id, String major, String start_time, String end_time, String number, String graduation_certificate) {
        // Sends every value as a string. On success it shows the server's "msg" text and closes
        // the screen; on failure the form stays filled so the user can submit again.
        FriendCertificationTRequest.getInstance().userEducation(real_name, education, school_id, major, start_time, end_time, number, graduation_certificate, new SPSuccessListener() {
            @Override
            public void onRespone(String tag, Object jsonObject) {
                dismissLoading();
                JSONObject obj = (JSONObject) jsonObject;
                String msgStr = obj.optString("msg");
                ToastUtils.showToast(msgStr);
                finish();
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String error, int errorCode) {
                dismissLoading();
                ToastUtils.showToast(error);
            }
        });
    }

    /**
     * Same request and callbacks as addEducation, but with the record id first, so the server
     * updates that record instead of creating one.
     */
    private void editEducation(String id, String real_name, String education, String school_id, String major, String start_time, String end_time, String number, String graduation_certificate) {
        FriendCertificationTRequest.getInstance().editUserEducation(id, real_name, education, school_id, major, start_time, end_time, number, graduation_certificate, new SPSuccessListener() {
            @Override
            public void onRespone(String tag, Object jsonObject) {
                dismissLoading();
                JSONObject obj = (JSONObject) jsonObject;
                String msgStr = obj.optString("msg");
                ToastUtils.showToast(msgStr);
                finish();
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String error, int errorCode) {
                dismissLoading();
                ToastUtils.showToast(error);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Drops pending messages, so an upload that finishes late cannot start an add or edit
        // request after the activity is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
