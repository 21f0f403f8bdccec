/*
 * Builds an application form for an order from field definitions fetched from the server, and
 * sends the filled-in values back. onCreateView restores the SPOrder, and initData calls
 * getApplicationData; when the field list is non-empty, that call posts message 2 so addDatas
 * inflates one row per field plus a submit button. Each row writes its input into a
 * SPCourseExperienceCommitEntity in commitEntities, at the same index as its field in datas.
 * commit validates the entries and starts uploads for local images and files. The handler counts
 * finished uploads, and comit then sends the entries keyed by id.
 */
package com.draviza.mall.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.draviza.EMClient.common.utils.ToastUtils;
import com.draviza.mall.R;
import com.draviza.mall.activity.friend.CameraActivity;
import com.draviza.mall.alioss.OssConfigUtil;
import com.draviza.mall.dialog.AlbumPickDialog;
import com.draviza.mall.dialog.EducationCheckDialog;
import com.draviza.mall.entity.ExperienceInfoEntity;
import com.draviza.mall.entity.LocalMedia;
import com.draviza.mall.entity.SPCourseExperienceCommitEntity;
import com.draviza.mall.entity.SPExperienceFieldRelationEntity;
import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.friend.FriendDynamicRequest;
import com.draviza.mall.http.person.SPPersonRequest;
import com.draviza.mall.model.FunctionConfig;
import com.draviza.mall.model.friend.PictureConfig;
import com.draviza.mall.model.order.SPOrder;
import com.draviza.mall.utils.DownloadUtil;
import com.draviza.mall.utils.FileChooseUtil;
import com.draviza.mall.utils.FileUtils;
import com.draviza.mall.utils.GsonUtil;
import com.draviza.mall.utils.LogUtils;
import com.draviza.mall.utils.SPUtils;
import com.hyphenate.easeui.utils.EaseFileUtils;
import com.hyphenate.util.VersionUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SPApplyFormFragment extends SPBaseFragment {
    public static final String CODE_IDCARD_BACK = "1001";
    public static final int CODE_IDCARD_FRONT = 1000;
    /**
     * Bundle key used by newInstance to store the order and by onCreateView to read it back.
     */
    public static final String DATA = "SPApplyFormFragment_DATA";
    /**
     * Parsed from the ExperienceInfo object of the application-data response. comit passes its
     * name to the submission request, so the load must have succeeded before a submit.
     */
    ExperienceInfoEntity experienceInfoEntity;

    private EducationCheckDialog checkDialog;

    private LinearLayout rootLayout;

    private TextView mTvApplyCommit;

    private String filename;

    /**
     * Field definitions in response order; getApplicationData replaces this list before each load.
     * commit loops to datas.size() while indexing commitEntities, so both lists must keep the same
     * length and order.
     */
    private List<SPExperienceFieldRelationEntity> datas = new ArrayList<>();

    /**
     * Answers of an earlier submission, one entry per object under experience_content. getComment
     * searches it by field id so rows can be prefilled when the order status is -1.
     */
    private List<SPCourseExperienceCommitEntity> resultInfo = new ArrayList<>();

    private SPOrder order;

    /**
     * Recreated by addDatas with one entry per field, in datas order. The row listeners change
     * their own entry in place, and comit serialises the whole list.
     */
    private List<SPCourseExperienceCommitEntity> commitEntities;

    /**
     * Uploads finished for the current submission. commit resets it to zero, and each message 1
     * adds one.
     */
    private int count = 0;
    /**
     * Number of uploads commit started. For example, two local images and one local file give 3,
     * so the handler submits on the third message 1.
     */
    private int filesize;
    private String savefilepath;
    /**
     * Last path segment of a chosen or stored file path. It is only reassigned when the path
     * contains a slash, and commit copies it into each file entry's file_name.
     */
    private String savefileName;
    /**
     * Entry of the file row whose upload button was pressed last; it receives the next file picker
     * result.
     */
    private SPCourseExperienceCommitEntity fileEntity;

    // what 1: one upload finished, submit once all are done; what 2: form fields loaded
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // For example, with filesize 2 the first message leaves count at 1, and only the
                // second one reaches the comparison that calls comit.
                count++;
                LogUtils.e("1111", "file:" + filesize + " count:" + count);
                if (filesize <= count) comit();
            }
            // datas has been filled by then, so every row is built at once on the handler's
            // looper.
            if (msg.what == 2) {
                addDatas(datas);
            }
        }
    };

    /**
     * Puts the order in the arguments as a Serializable. onCreateView restores it, and initData
     * loads nothing when it is missing.
     */
    public static SPApplyFormFragment newInstance(SPOrder order) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(DATA,order);
        SPApplyFormFragment fragment = new SPApplyFormFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initSubView(View view) {
        // addDatas appends every row and the submit button to this container, so it must be set
        // before the form data arrives.
        rootLayout = (LinearLayout) view.findViewById(R.id.root_layout);


    }

    /**
     * For each field, copies id, name, attribute and mandatory flag into a new commit entry, and
     * adds that entry to commitEntities before building the row, so the row builder can find the
     * entry's position. Attributes outside 0 to 4 still get an entry, which commit validates and
     * comit sends, but they get no visible row. The submit button is appended after all rows.
     */
    private void addDatas(List<SPExperienceFieldRelationEntity> datas) {
        commitEntities = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            SPExperienceFieldRelationEntity relationEntity = datas.get(i);
            SPCourseExperienceCommitEntity entity = new SPCourseExperienceCommitEntity();
            entity.id  = relationEntity.getField_id();
            entity.name  = relationEntity.getField_name();
            entity.field_attribute  = relationEntity.field_attribute;
            entity.is_mandatory  = relationEntity.is_mandatory;
            commitEntities.add(entity);
            // field_attribute selects the input widget for the field
            switch (relationEntity.field_attribute) {
                case 0:
                    rootLayout.addView(getEditView(relationEntity, entity,i));
                    break;
                case 1:
                    rootLayout.addView(getCheckBoxView(relationEntity, entity, i));
                    break;
                case 2:
                    rootLayout.addView(getImgView(relationEntity, entity,i));
                    break;
                case 3:
                    rootLayout.addView(getBtnView(relationEntity, entity,i));
                    break;
                case 4:
                    rootLayout.addView(getInputBoxView(relationEntity, entity,i));
                    break;
            }
        }


        rootLayout.addView(getCommitView());
    }

    /**
     * Builds a single-line text row. Typed text that is not blank becomes the entry's value, so
     * clearing the box keeps the last non-blank value. When the order status is -1 and an earlier
     * answer exists for this id, the answer is typed back in and its reject message is shown.
     */
    private View getEditView(SPExperienceFieldRelationEntity relationEntity,
                             SPCourseExperienceCommitEntity entity, int index) {
        View view = LayoutInflater.from(this.getContext())
                .inflate(R.layout.item_apply_edit, rootLayout, false);
        TextView mTvItemTitle = (TextView) view.findViewById(R.id.item_title);
        EditText mEtName = (EditText) view.findViewById(R.id.et_name);
        TextView mRejectReason = (TextView) view.findViewById(R.id.reject_reason_tv);

        View mTvIsMandatory = view.findViewById(R.id.tv_is_mandatory);
        // INVISIBLE still reserves the marker's space in the row layout, whereas GONE would remove
        // it.
        if (relationEntity.is_mandatory == 1) {
            mTvIsMandatory.setVisibility(View.VISIBLE);
        } else {
            mTvIsMandatory.setVisibility(View.INVISIBLE);
        }

        mTvItemTitle.setText(relationEntity.getField_name());
        mEtName.setHint(relationEntity.remarks);
            entity.id = relationEntity.getField_id();
            entity.field_attribute = relationEntity.getField_attribute();
            entity.name = relationEntity.getField_name();

        // Position of this row's entry, captured once when the row is built; the listeners below
        // put the entry back at that position.
        int  currIndex = commitEntities.indexOf(entity);
            mEtName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String value = mEtName.getText().toString();
                    if (!value.trim().isEmpty()) {
                        entity.value = value;
                        // The change to entity.value is what carries the text. replaceAll then
                        // swaps every element equal to the one at currIndex for this same entry.
                        Collections.replaceAll(commitEntities,commitEntities.get(currIndex), entity);
                    }
                }
            });

        // Restores the earlier answer only for a status of -1 with stored answers, and only when
        // getComment finds this field id.
        if (order.getExperience_status() == -1 && resultInfo.size() > 0) {
            SPCourseExperienceCommitEntity entity1 = getComment(entity.id);
            if (entity1 != null) {
                mEtName.setText(entity1.value);
                // Reading the text back also stores a blank earlier answer, which the watcher
                // would skip.
                entity.value = mEtName.getText().toString();
                Collections.replaceAll(commitEntities,commitEntities.get(currIndex), entity);
                if (!entity1.errmsg.trim().isEmpty()){
                    // The row view was just inflated and is visible, so this copies VISIBLE onto
                    // the reject label.
                    mRejectReason.setVisibility(view.getVisibility());
                    mRejectReason.setText(getContext().getString(R.string.reject_reason_str) + entity1.errmsg);
                }

            }
        }
        return view;
    }

    private SPCourseExperienceCommitEntity getEditEntity() {
        SPCourseExperienceCommitEntity entity = new SPCourseExperienceCommitEntity();

        return entity;
    }

    /**
     * Builds a choice row. Tapping the prompt opens an EducationCheckDialog listing the field's
     * options. A pick writes the option text into both the label and the entry, then closes the
     * dialog. With no options no dialog is created and taps do nothing.
     */
    private View getCheckBoxView(SPExperienceFieldRelationEntity relationEntity,
                                 SPCourseExperienceCommitEntity entity, int index) {
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.item_apply_checkbox, rootLayout, false);
        TextView mTvCheckTitle = (TextView) view.findViewById(R.id.tv_check_title);
        TextView mTvSex = (TextView) view.findViewById(R.id.tv_sex);
        TextView mTvSelectSex = (TextView) view.findViewById(R.id.tv_select_sex);
        TextView mRejectReason = (TextView) view.findViewById(R.id.reject_reason_tv);

        mTvCheckTitle.setText(relationEntity.getField_name());
        mTvSelectSex.setText(relationEntity.remarks);

        View mTvIsMandatory = view.findViewById(R.id.tv_is_mandatory);
        if (relationEntity.is_mandatory == 1) {
            mTvIsMandatory.setVisibility(View.VISIBLE);
        } else {
            mTvIsMandatory.setVisibility(View.INVISIBLE);
        }

        // Each choice field that has options gets its own dialog.
        final EducationCheckDialog checkDialog;
        if (relationEntity.getEnlist() != null && relationEntity.getEnlist().size() > 0) {
            checkDialog = new EducationCheckDialog(getContext(),
                    relationEntity.getEnlist());
            checkDialog.setTitle(relationEntity.getField_name());
        } else {
            checkDialog = null;
        }


        // Captured before the listener is set, so a later pick replaces the entry at this row's
        // own position.
        int  currIndex = commitEntities.indexOf(entity);
        mTvSelectSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkDialog != null) checkDialog.show();
            }
        });

        if (checkDialog != null) checkDialog.setListener(new EducationCheckDialog.ClickListener() {
            @Override
            public void clickEducation(String reason, int position) {
                mTvSex.setText(reason);
                entity.value = reason;
                Collections.replaceAll(commitEntities,commitEntities.get(currIndex), entity);
                checkDialog.dismiss();
            }
        });

        // Unlike the text rows, this restore also needs more stored answers than the row's index.
        // With 3 stored answers, rows 0 to 2 can be restored and row 3 cannot, even when an answer
        // with its id exists.
        if (order.getExperience_status() == -1 && resultInfo.size() > index && getComment(entity.id) != null) {
            SPCourseExperienceCommitEntity entity1 = getComment(entity.id);

            mTvSex.setText(entity1.value);
            entity.value = mTvSex.getText().toString();
            Collections.replaceAll(commitEntities,commitEntities.get(currIndex), entity);
            if (!entity1.errmsg.trim().isEmpty()){
                mRejectReason.setVisibility(view.getVisibility());
                mRejectReason.setText(getContext().getString(R.string.reject_reason_str) + entity1.errmsg);
            }
        }

        return view;
    }

    /**
     * Builds a free-text box row whose hint is the field name rather than its remarks. Value
     * tracking and the status -1 restore work as in getEditView, except that the reject label is
     * set to VISIBLE directly.
     */
    private View getInputBoxView(SPExperienceFieldRelationEntity relationEntity,
                                 SPCourseExperienceCommitEntity entity, int index) {
        View view = LayoutInflater.from(this.getContext())
                .inflate(R.layout.item_apply_inputbox, rootLayout, false);
        EditText mEtContent = (EditText) view.findViewById(R.id.edit_content);
        TextView mRejectReason = (TextView) view.findViewById(R.id.reject_reason_tv);

        int  currIndex = commitEntities.indexOf(entity);
        mEtContent.setHint(relationEntity.field_name);

        View mTvIsMandatory = view.findViewById(R.id.tv_is_mandatory);
        if (relationEntity.is_mandatory == 1) {
            mTvIsMandatory.setVisibility(View.VISIBLE);
        } else {
            mTvIsMandatory.setVisibility(View.INVISIBLE);
        }

        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String value = mEtContent.getText().toString();

                if (!value.trim().isEmpty()) {
                    entity.value = value;
                    Collections.replaceAll(commitEntities,commitEntities.get(currIndex), entity);
                }
            }
        });

        if (order.getExperience_status() == -1 && resultInfo.size() > 0 && getComment(entity.id) != null) {
            SPCourseExperienceCommitEntity entity1 = getComment(entity.id);
            mEtContent.setText(entity1.value);

            entity.value = mEtContent.getText().toString();
            Collections.replaceAll(commitEntities,commitEntities.get(currIndex), entity);


            if (!entity1.errmsg.trim().isEmpty()){
                mRejectReason.setVisibility(View.VISIBLE);
                mRejectReason.setText(getContext().getString(R.string.reject_reason_str) + entity1.errmsg);
            }
        }

        return view;
    }

    /**
     * Builds an image row. Tapping the preview opens AlbumPickDialog, and a photo from
     * CameraActivity or one picked image from the album becomes the entry's value as a local path
     * and is shown with Glide. commit later uploads any such value that does not start with http:
     * and replaces it with the returned URL.
     */
    private View getImgView(SPExperienceFieldRelationEntity relationEntity,
                            SPCourseExperienceCommitEntity entity, int position) {
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.item_apply_img, rootLayout, false);
        TextView mTvItemTitle = (TextView) view.findViewById(R.id.tv_img_title);
        ImageView mIvPositive = (ImageView) view.findViewById(R.id.iv_positive);
        TextView mRejectReason = (TextView) view.findViewById(R.id.reject_reason_tv);

        mTvItemTitle.setText(relationEntity.field_name);
        commitEntities.indexOf(entity);
        // One picker dialog per image row, so its callbacks always update this row's entry and
        // preview.
        AlbumPickDialog albumPickDialog = new AlbumPickDialog(getContext());

        View mTvIsMandatory = view.findViewById(R.id.tv_is_mandatory);
        if (relationEntity.is_mandatory == 1) {
            mTvIsMandatory.setVisibility(View.VISIBLE);
        } else {
            mTvIsMandatory.setVisibility(View.INVISIBLE);
        }

        mIvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                albumPickDialog.show();
            }
        });

        // On a status -1 restore, the earlier image is loaded into the preview and its URL becomes
        // the value, so the field counts as filled even if the user picks nothing new.
        if (order.getExperience_status() == -1 && resultInfo.size() > 0 && getComment(entity.id) != null) {
            SPCourseExperienceCommitEntity entity1 = getComment(entity.id);

            String oldPath;
            // A stored value that already starts with http is used as it is. Anything else is
            // turned into a full URL by SPUtils.getImageUrl, and that URL, not the stored value,
            // is what the entry keeps.
            if (entity1.value.startsWith("http")) {
                oldPath = entity1.value;
            } else {
                oldPath = SPUtils.getImageUrl(entity1.value);
            }
                    Glide.with(mIvPositive)
                            .load(oldPath)
                            .placeholder(R.mipmap.icon_course_card)
                            .centerCrop()
                            .into(mIvPositive);
            entity.value = oldPath;
            // Image rows find their entry by the field's index in datas. This matches
            // commitEntities because addDatas appends both lists in the same order.
            Collections.replaceAll(commitEntities,commitEntities.get(position),entity);
            LogUtils.e("1111","pixccc");
            if (!entity1.errmsg.trim().isEmpty()){
                mRejectReason.setVisibility(View.VISIBLE);
                mRejectReason.setText(getContext().getString(R.string.reject_reason_str) + entity1.errmsg);
            }
        }


        albumPickDialog.setListener(new AlbumPickDialog.ClickListener() {
            @Override
            public void takePhoto() {
                CameraActivity.launch(getActivity(), 1000, 1000, new CameraActivity.ResultListener() {
                    @Override
                    public void imgResult(String path, int curId) {
                        // The camera result is a local path; it stays local until commit hands it
                        // to updateDy.
                        entity.value = path;

                        // The preview is first set from a content Uri of the path, then loaded
                        // again by Glide with the placeholder.
                        mIvPositive.setImageURI(SPUtils.getImageUri(getContext(), path));
                        Collections.replaceAll(commitEntities,commitEntities.get(position),entity);
                        Glide.with(mIvPositive)
                                .load(entity.value)
                                .placeholder(R.mipmap.icon_course_card)
                                .into(mIvPositive);
                    }
                });
                albumPickDialog.dismiss();
            }

            @Override
            public void clickAlbum() {
                // The picker config allows one selection, which is why only the first element of
                // the result list is read. A null list leaves the row unchanged.
                PictureConfig.init(getFunctionConfig());
                PictureConfig.getPictureConfig().openPhoto(getContext(), new PictureConfig.OnSelectResultCallback() {
                    @Override
                    public void onSelectSuccess(List<LocalMedia> resultList) {
                        if (resultList != null) {
                            mIvPositive.setImageURI(SPUtils.getImageUri(getContext(), resultList.get(0).getPath()));
                            entity.value = resultList.get(0).getPath();
                            Collections.replaceAll(commitEntities,commitEntities.get(position),entity);
                            LogUtils.e("1111","commitEntity.value:" + entity.value);
                            Glide.with(mIvPositive)
                                    .load(entity.value)
                                    .placeholder(R.mipmap.icon_course_card)
                                    .into(mIvPositive);
                        }
                    }
                });
                albumPickDialog.dismiss();
            }
        });
        return view;
    }

    /**
     * Linear search of resultInfo that returns the first entry whose id equals the given field id.
     * It returns null when nothing matches or resultInfo is empty, and every row builder checks
     * for that before reading the answer.
     */
    private SPCourseExperienceCommitEntity getComment(String id) {
        if (resultInfo.size() > 0) {
            for (int i = 0; i < resultInfo.size(); i++) {
                if (resultInfo.get(i).id.equals(id)) {
                    return resultInfo.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Builds a file row. One action downloads the template file named in the field definition, and
     * the other opens the system file picker. The template's file_type is copied to the entry when
     * the row is built. commit later replaces it with the extension of the chosen path.
     */
    private View getBtnView(SPExperienceFieldRelationEntity relationEntity,
                            SPCourseExperienceCommitEntity entity, int position) {
        View view = LayoutInflater.from(this.getContext())
                .inflate(R.layout.item_apply_btn, rootLayout, false);
        TextView mTvItemTitle = (TextView) view.findViewById(R.id.tv_btn_title);
        TextView mTvDownload = (TextView) view.findViewById(R.id.tv_download);
        TextView mTvUpload = (TextView) view.findViewById(R.id.tv_upload);
        TextView mTvFileName = (TextView) view.findViewById(R.id.tv_file_name);
        TextView mRejectReason = (TextView) view.findViewById(R.id.reject_reason_tv);

        mTvItemTitle.setText(relationEntity.field_name);
        mTvFileName.setText(relationEntity.remarks);

        View mTvIsMandatory = view.findViewById(R.id.tv_is_mandatory);
        if (relationEntity.is_mandatory == 1) {
            mTvIsMandatory.setVisibility(View.VISIBLE);
        } else {
            mTvIsMandatory.setVisibility(View.INVISIBLE);
        }

        String path = FileUtils.Downloadpath;

        int currIndex = commitEntities.indexOf(entity);

        // The template URL is built once, from the server-relative file_url, when the row is
        // created.
        final String downPath = SPUtils.getImageUrl(relationEntity.file_url);
        DownloadUtil downloadUtil = DownloadUtil.get();
        // Shared across rows, so it ends up holding the template name of the file row built last.
        filename = relationEntity.file_name;

        mTvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A download only starts when the field has a template URL. The success toast
                // joins the target directory and the template file name.
                if (!TextUtils.isEmpty(relationEntity.file_url)) {

                    downloadUtil.download(downPath, path, relationEntity.file_name,
                            new DownloadUtil.OnDownloadListener() {
                                @Override
                                public void onDownloadSuccess(String dir) {
                                    ToastUtils.showToast("文件已存入" + dir + relationEntity.file_name);
                                }

                                @Override
                                public void onDownloading(int progress) {
                                }

                                @Override
                                public void onDownloadFailed() {
                                    ToastUtils.showToast("下载失败，请重试");
                                }
                            });
                }
            }
        });

        mTvUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's entry is remembered before the picker opens, because the activity
                // result does not say which row asked for it.
                fileEntity = entity;
                selectFileFromLocal();
            }
        });

        entity.file_type = relationEntity.file_type;
        Collections.replaceAll(commitEntities,commitEntities.get(currIndex),entity);
        LogUtils.e("1111","error:" + resultInfo.size());
        if (order.getExperience_status() == -1 && resultInfo.size() > 0 && getComment(entity.id) != null) {
            SPCourseExperienceCommitEntity sPCourseExperienceCommitEntity = getComment(entity.id);
            LogUtils.e("1111","error:" + sPCourseExperienceCommitEntity.value);
            entity.value = sPCourseExperienceCommitEntity.value;
            // savefilepath is a single field shared by every file field. commit() reads each
            // field_attribute 3 entry's own value into it in turn.
            savefilepath = entity.value;
            Collections.replaceAll(commitEntities,commitEntities.get(currIndex),entity);
            if (!sPCourseExperienceCommitEntity.errmsg.trim().isEmpty()){
                mRejectReason.setVisibility(View.VISIBLE);
                mRejectReason.setText(getContext().getString(R.string.reject_reason_str) + sPCourseExperienceCommitEntity.errmsg);
            }
        }
        return view;
    }


    /**
     * The submit row, added after all field rows. Each tap runs the full validate, upload and
     * submit sequence in commit.
     */
    private View getCommitView() {
        View view = LayoutInflater.from(this.getContext())
                .inflate(R.layout.item_apply_commit_btn, rootLayout, false);
        mTvApplyCommit = (TextView) view.findViewById(R.id.tv_apply_commit);
        mTvApplyCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();


            }
        });

        return view;
    }


    /**
     * Makes two passes over the first datas.size() entries of commitEntities. The first pass
     * derives file_type and file_name for file entries and stops with a toast at the first failed
     * check, before anything is uploaded. The second pass starts an upload for each image or file
     * entry whose value is set and does not start with http:, counting them in filesize. With
     * nothing to upload it submits at once; otherwise the handler submits after the last upload
     * reports back.
     */
    private void commit() {
        if (datas == null) return;
        // Both counters are reset so that a repeated tap counts only the uploads of this attempt.
        filesize = 0;
        count = 0;
        LogUtils.e("1111", "data:" + datas.size());
        for (int i = 0; i < datas.size(); i++) {
            SPCourseExperienceCommitEntity entity = commitEntities.get(i);
            if (entity.field_attribute == 3) {
                savefilepath = entity.value;
                // For example, the path /sdcard/Download/cv.pdf gives file_type .pdf and, through
                // the slash step below, file_name cv.pdf.
                if (!TextUtils.isEmpty(savefilepath) && savefilepath.contains("."))
                    entity.file_type = savefilepath.substring(savefilepath.lastIndexOf("."));
                entity.value = savefilepath;
                if (!TextUtils.isEmpty(savefilepath) && savefilepath.contains("/"))
                    savefileName = savefilepath.substring(savefilepath.lastIndexOf("/") + 1);
                entity.file_name = savefileName;
            }
            // A mandatory field with an empty value stops the whole submission with a toast.
            // No upload has started at this point.
            if (entity.is_mandatory == 1) {
                if (entity == null) {
                    ToastUtils.showToast(entity.name + "不能为空");
                    return;
                }

                if (TextUtils.isEmpty(entity.value)) {
                    ToastUtils.showToast(entity.name + "不能为空");
                    return;
                }
            }

            // A field whose name equals this fixed literal must have 2 to 20 characters; a
            // 1-character or 21-character value is refused.
            if (entity.name.equals("姓名")) {
                int size = entity.value.length();
                if (size < 2 || size > 20) {
                    ToastUtils.showToast(entity.name + "请输入正确的格式");
                    return;
                }
            }
            // A field whose name equals this literal is accepted only at exactly 18 characters,
            // since the two comparisons reject every other length.
            if (entity.name.equals("身份证号")) {
                int size = entity.value.length();
                if (size > 18 || size < 18) {
                    ToastUtils.showToast(entity.name + "请输入正确的格式");
                    return;
                }
            }

        }
        // Uploads start only after every entry has passed validation, so a refused form uploads
        // nothing.
        for (int i = 0; i < datas.size(); i++) {
            SPCourseExperienceCommitEntity entity = commitEntities.get(i);
            if (entity.field_attribute == 2) {
                // Values that already start with http: are left as they are and are not counted in
                // filesize.
                if (!TextUtils.isEmpty(entity.value) && !entity.value.startsWith("http:")) {
                    filesize++;
                    updateDy(i, entity);
                }
            } else if (entity.field_attribute == 3) {
                savefilepath = entity.value;
                if (!TextUtils.isEmpty(entity.value) && !entity.value.startsWith("http:")) {
                    filesize++;
                    upFile(entity, i);
                }
            }
        }
        // With no uploads, the handler never receives message 1, so the submit has to start here.
        if (filesize == 0) {
            showLoadingSmallToast();
            comit();
        }
    }

    /**
     * Builds a map from each entry's id to the entry, so entries sharing an id collapse to the
     * last one. The map is converted to JSON with GsonUtil and sent with the experience name and
     * order id. Success shows the server message and finishes the host activity; failure only
     * shows the message and leaves the form open for another try.
     */
    private void comit() {
        showLoadingSmallToast();
        Map<String, Object> params = new HashMap<>();
        for (int i = 0; i < commitEntities.size(); i++) {
            params.put(commitEntities.get(i).id, commitEntities.get(i));
            LogUtils.e("1111", "i:" + i + commitEntities.get(i).name + " " + commitEntities.get(i).id);

        }

        String json = GsonUtil.toJson(params);
        LogUtils.e("1111", commitEntities.size() + " gson:" + json);
        SPPersonRequest.commitFreeTrial(json, experienceInfoEntity.getName(), order.getOrderID(), new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object obj) {
                hideLoadingSmallToast();
                JSONObject object = (JSONObject) obj;
                ToastUtils.showToast(msg);
                getActivity().finish();
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int code) {
                hideLoadingSmallToast();
                ToastUtils.showToast(msg);
            }
        });

    }

    /**
     * Uploads the file at the entry's local path with SPPersonRequest.getFileLoad. On success, the
     * returned URL replaces the path as the value and message 1 is sent so the handler can count
     * this upload.
     */
    private void upFile(final SPCourseExperienceCommitEntity commitEntity, final int i) {

        // commit only calls this with a non-empty value. An empty one returns here without sending
        // message 1.
        if (commitEntity.value.isEmpty()) {
            ToastUtils.showToast("不能为空");
            return;
        }
        SPPersonRequest.getFileLoad(new File(commitEntity.value), new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object obj) {
                String url = (String) obj;
                // The type comes from the uploaded local path, not from the URL. With the path
                // "/a/b.docx" it is ".docx".
                if (commitEntity.field_attribute == 3 && !TextUtils.isEmpty(url) && url.contains(".")
                        && commitEntity.value.contains(".")) {
                    String type = commitEntity.value.substring(commitEntity.value.lastIndexOf("."));
                    commitEntity.file_type = type;
                }
                // The value is replaced only after file_type was taken from the local path,
                // because the path is lost once the URL is stored.
                commitEntity.value = url;
                Collections.replaceAll(commitEntities, commitEntities.get(i), commitEntity);
                handler.sendEmptyMessage(1);
            }
        }, new SPFailuredListener() {
            // Failure shows the message and sends none, so filesize is never reached for this
            // submission.
            @Override
            public void onRespone(String msg, int code) {
                hideLoadingSmallToast();
                ToastUtils.showToast(msg);
            }
        });

    }

    /**
     * Gets temporary OSS credentials from FriendDynamicRequest.getOssSts, sets up the
     * OssConfigUtil singleton with them, then uploads the entry's local image. The first returned
     * URL replaces the local path and message 1 is sent. An empty URL list sends nothing, so that
     * upload is never counted.
     */
    private void updateDy(final int i, final  SPCourseExperienceCommitEntity commitEntity) {
        // One-element array so the anonymous callback can store the token in a final local
        // variable.
        final String[] SecurityToken = new String[1];
        LogUtils.e("1111","1111");
        FriendDynamicRequest.getOssSts(new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object obj) {
                JSONObject object = (JSONObject) obj;
                SecurityToken[0] = object.optString("SecurityToken");
                String AccessKeyId = object.optString("AccessKeyId");
                String AccessKeySecret = object.optString("AccessKeySecret");
                OssConfigUtil instance = OssConfigUtil.getInstance();
                String uploadKey = OssConfigUtil.getObjectImageKey(img_path);
                instance.getOss(getContext(), AccessKeyId,
                        AccessKeySecret, SecurityToken[0]);
                instance.uploadFile(uploadKey, commitEntity.value,
                        new OssConfigUtil.OSSResultListener() {
                            @Override
                            public void onSuccess(List<String> urls) {
                                if (urls.size() > 0) {
                                    LogUtils.e("1111","urls:" + urls.get(0));
                                    commitEntity.value = urls.get(0);
                                    Collections.replaceAll(commitEntities, commitEntities.get(i), commitEntity);
                                    handler.sendEmptyMessage(1);
                                }
                            }

                            @Override
                            public void onFailure(String error) {
                                // As in upFile, a failed upload sends no message 1, so this
                                // attempt never reaches the comit call.
                                hideLoadingSmallToast();
                                ToastUtils.showToast(msg);
                            }
                        });

            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int code) {
                hideLoadingSmallToast();
                ToastUtils.showToast(msg);
            }
        });
    }

    /**
     * Receives the file picker started by selectFileFromLocal. Every OK result that carries a data
     * Uri is treated as the chosen file for the row stored in fileEntity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }

            Uri uri = data.getData();
            if(uri != null){
                String path = EaseFileUtils.getFilePath(getContext(), uri);
                if(!TextUtils.isEmpty(path)){
                    new File(path).exists();
                }
                // The chosen path replaces savefilepath and becomes the value of the file field
                // whose upload button opened the picker.
                savefilepath = FileChooseUtil.getInstance(getContext()).getChooseFileResultPath(uri);
                if (fileEntity != null) fileEntity.value = savefilepath;
                // savefileName changes only when the path has a slash. commit derives the name
                // again from the entry's value before sending.
                if (savefilepath.contains("/"))
                    savefileName = savefilepath.substring(savefilepath.lastIndexOf("/")+1);
                LogUtils.e("1111", "filepath:" + savefilepath);
                LogUtils.e("1111", "savefileName:" + savefileName);
            }


        }
    }

    String img_path;
    /**
     * File name built from the time this fragment object was created, in milliseconds, with a .jpg
     * extension.
     */
    String graduationFilename = System.currentTimeMillis() + ".jpg";
    /**
     * The Camera folder under DCIM on external storage. The trailing separator lets a file name be
     * appended directly.
     */
    private String imageDataPath = Environment.getExternalStorageDirectory()
            + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera"
            + File.separator;

    /**
     * Writes the bitmap as a JPEG at quality 100 to imageDataPath plus the given name, asks the
     * media scanner to index the file, and returns its absolute path. It returns null when
     * external storage is not mounted or the write throws IOException.
     */
    private String saveImage(Bitmap bitmap, String filename) {
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            showToast("SD存储卡不可用");
            return null;
        }

        // Creates the folder if needed; an existing folder is left as it is.
        new File(imageDataPath).mkdirs();
        File file = null;
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(imageDataPath + filename);

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            file = new File(imageDataPath + filename);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(file));
            getContext().sendBroadcast(intent);

            return file.getAbsolutePath();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    public static Uri getUriFromFile(Context context, File file) {
        if (context == null || file == null) {
            throw new NullPointerException();
        }
        Uri uri = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context.getApplicationContext(),
                    "com.draviza.mall.fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }

        return uri;
    }

    protected static final int REQUEST_CODE_SELECT_FILE = 2001;

    /**
     * Opens the system picker for any openable file type. ACTION_OPEN_DOCUMENT is used when
     * VersionUtils reports a Q target, and ACTION_GET_CONTENT otherwise. The choice comes back
     * through onActivityResult.
     */
    protected void selectFileFromLocal() {
        Intent intent = new Intent();
        if (VersionUtils.isTargetQ(getActivity())) {
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        } else {
            intent.setAction(Intent.ACTION_GET_CONTENT);
        }
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");

        startActivityForResult(intent, REQUEST_CODE_SELECT_FILE);

    }



    private void intoFileManager(int type, String filePath, String fileName) {
        Uri pathUri = null;
        File file = new File(filePath);
        if (!file.exists()) {
            return;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String permission[] = {
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                };
                for (String str : permission) {
                    if (getContext().checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                        getActivity().requestPermissions(permission, 101);
                        return;
                    }
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                pathUri = FileProvider.getUriForFile(getContext(),
                        getContext().getPackageName() + ".fileProvider", file);
            } else {
                pathUri = Uri.fromFile(file);
            }

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        if (file.exists()) {
            intent.setDataAndType(pathUri, "*/*");
        } else {
            intent.setType("*/*");
        }
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra("output", pathUri);
    }

    private void intoFileManager(String path) {
    }


    @Override
    public void onDetach() {
        // Drops messages already queued, so a pending form load or upload count does not build
        // rows or submit after the fragment is detached.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        super.onDetach();
    }


    /**
     * Configures the album picker used by image rows for a single image. setEnableCrop is called
     * twice, and the later call with true is the one that takes effect.
     */
    private FunctionConfig getFunctionConfig() {
        List<LocalMedia> selectMedia = new ArrayList<>();

        FunctionConfig functionConfig = new FunctionConfig();
        functionConfig.setType(1);
        functionConfig.setCopyMode(0);

        functionConfig.setCompress(false);
        functionConfig.setEnablePixelCompress(true);
        functionConfig.setEnableQualityCompress(true);
        // A single selection is why onSelectSuccess reads only the first item of the result list.
        functionConfig.setMaxSelectNum(1);
        functionConfig.setSelectMode(2);
        functionConfig.setShowCamera(false);
        functionConfig.setEnablePreview(true);
        functionConfig.setEnableCrop(false);
        functionConfig.setPreviewVideo(true);
        functionConfig.setRecordVideoDefinition(1);
        functionConfig.setRecordVideoSecond(60);
        functionConfig.setCheckNumMode(true);
        functionConfig.setCompressQuality(100);
        functionConfig.setImageSpanCount(4);
        functionConfig.setSelectMedia(selectMedia);
        functionConfig.setCompressFlag(2);
        functionConfig.setEnableCrop(true);
        // Theme and bottom bar colours come from app resources, so this needs an attached context.
        functionConfig.setThemeStyle(ContextCompat.getColor(getContext(), R.color.color_blue_3a9efb));
        functionConfig.setPreviewColor(ContextCompat.getColor(getContext(), R.color.white));
        functionConfig.setCompleteColor(ContextCompat.getColor(getContext(), R.color.white));
        functionConfig.setPreviewBottomBgColor(ContextCompat.getColor(getContext(), R.color
                .color_blue_3a9efb));
        functionConfig.setBottomBgColor(ContextCompat.getColor(getContext(), R.color.color_blue_3a9efb));
        return functionConfig;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sp_applyform, null, false);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The order is restored before super.init(view); without it initData requests nothing
            // and the form stays empty.
            order = (SPOrder) arguments.getSerializable(DATA);
        }
        super.init(view);
        return view;
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        // Requests the form by store id, made into a String by concatenation, and by order id.
        if (order != null)
            getApplicationData(order.getStoreId() + "", order.getOrderID());

    }

    @Override
    public void initEvent() {
    }

    /**
     * Resets datas and resultInfo, then requests the form. On success it parses ExperienceInfo
     * into experienceInfoEntity, each object under order_info.experience_content into resultInfo,
     * and each element of ExperienceFieldRelationList into datas. After parsing it posts message 2
     * so the rows get built. A missing or empty field list posts nothing and leaves the form
     * without rows.
     */
    private void getApplicationData(String sellID,String orderID) {
        this.datas = new ArrayList<>();
        resultInfo.clear();
        SPPersonRequest.getFreeTrialApplicationData(sellID,orderID,new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object obj) {
                JSONObject object = (JSONObject) obj;
                JSONObject info = object.optJSONObject("ExperienceInfo");
                experienceInfoEntity = GsonUtil.fromJson(String.valueOf(info),ExperienceInfoEntity.class);
                JSONObject order_info = object.optJSONObject("order_info");
                JSONObject content = order_info.optJSONObject("experience_content");
                if (content != null) {
                    // The keys of experience_content are only used to look up their objects;
                    // getComment matches on the id stored inside each object.
                    Iterator iterator = content.keys();
                    SPCourseExperienceCommitEntity entity = null;
                    while (iterator.hasNext()) {
                        String key = (String) iterator.next();
                        JSONObject object2 = content.optJSONObject(key);
                        if (object2 != null) {
                            entity = new SPCourseExperienceCommitEntity();
                            entity.id = object2.optString("id");
                            entity.value = object2.optString("value");
                            entity.field_attribute = object2.optInt("field_attribute");
                            entity.name = object2.optString("name");
                            if (object2.optString("errmsgerrmsg") != null)
                                entity.errmsg = object2.optString("errms" +
                                        "g");
                            entity.errcode = object2.optBoolean("errcode");
                            resultInfo.add(entity);
                        }
                    }


                }
                JSONArray list = object.optJSONArray("ExperienceFieldRelationList");
                if (list != null && list.length() > 0) {
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject object2 = list.optJSONObject(i);
                        SPExperienceFieldRelationEntity entity = new SPExperienceFieldRelationEntity();
                        entity.experience_id = object2.optString("experience_id");
                        entity.field_id = object2.optString("field_id");
                        entity.is_mandatory = object2.optInt("is_mandatory");
                        entity.id = object2.optString("id");
                        entity.store_id = object2.optString("store_id");
                        entity.field_name = object2.optString("field_name");
                        entity.field_attribute = object2.optInt("field_attribute");
                        entity.remarks = object2.optString("remarks");
                        entity.content = object2.optString("content");
                        entity.is_open = object2.optString("is_open");

                        // content_list describes a file field's template file; getBtnView
                        // downloads it from file_url and copies file_type to the entry.
                        JSONObject object1 = object2.optJSONObject("content_list");
                        if (object1 != null) {
                            entity.file_name = object1.optString("file_name");
                            entity.file_url = object1.optString("file_url");
                            entity.file_type = object1.optString("file_type");
                        }
                        // field_attribute_list holds the options shown by getCheckBoxView's
                        // dialog. Without it enlist stays unset and the choice row opens no
                        // dialog.
                        JSONArray array = object2.optJSONArray("field_attribute_list");
                        if (array != null) {
                            List<String> enlist = new ArrayList<>();
                            for (int j = 0; j < array.length(); j++) {
                                enlist.add(array.optString(j));
                            }
                            entity.setEnlist(enlist);
                        }
                        datas.add(entity);
                    }
                    // Sent once after every field is parsed, so addDatas sees the full list.
                    handler.sendEmptyMessage(2);

                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int code) {
                // A failed load only logs and shows the message; no rows or submit button are
                // added.
                LogUtils.e("1111","mess:" + msg);
                ToastUtils.showToast(msg);
            }
        });
    }

}
