/*
 * Lists the files of one course catalogue entry and opens each according to its type. launch
 * stores the catalogue type and id as int extras, and initData reads them back and asks the view
 * model for the detail. Tapping an item's check button opens the item in one of three ways. Type 4
 * opens an image preview, type 1 opens a video player, and any other type goes through the storage
 * permission dispatcher before a download event is posted. onRequestPermissionsResult must forward
 * to that dispatcher so the download can continue after the user answers the permission prompt.
 */
package com.draviza.mall.ui.activity.course;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draviza.baselibrary.multi.MultiStateContainer;
import com.draviza.mall.R;
import com.draviza.mall.base.activity.BaseListActivity;
import com.draviza.mall.bean.course.CourseMaterialisDetialBean;
import com.draviza.mall.bean.event.EventCode;
import com.draviza.mall.bean.event.EventMessage;
import com.draviza.mall.databinding.ActivityCourseMaterialsBinding;
import com.draviza.mall.helper.EventBusHelper;
import com.draviza.mall.ui.activity.PicturePreviewActivity;
import com.draviza.mall.ui.activity.VideoActivity;
import com.draviza.mall.ui.adapter.course.CourseInformationAdapter;
import com.draviza.mall.widget.dialog.DialogHelper;
import com.draviza.mall.ui.viewmodel.course.CourseMaterialsViewModel;
import com.draviza.mall.utils.FileUtil;
import com.draviza.mall.utils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * @description:资料
 */
@RuntimePermissions
public final class CourseMaterialsFileActivity extends BaseListActivity<CourseMaterialsViewModel, ActivityCourseMaterialsBinding, CourseMaterialisDetialBean> {
    @NonNull
    private final CourseInformationAdapter courseMaterialsAdapter = new CourseInformationAdapter();
    @NonNull
    public static final Companion companion = new Companion();

    @Override
    public void initClick() {
        // If getAdapter returns null at this point, no child-click listener is ever installed.
        BaseQuickAdapter<CourseMaterialisDetialBean, ?> adapter = getAdapter();
        if (adapter != null) {
            adapter.setOnItemChildClickListener((base,  view, position) -> {
                // Only the btn_check child view reacts; other child clicks are ignored.
                if (view.getId() == R.id.btn_check){
                    // Items whose resource URL is null or empty do nothing when tapped.
                    if (!TextUtils.isEmpty(getAdapter().getItem(position).getResources_url())){
                        // fileType is only logged; the switch below goes by the item's type field,
                        // not by the URL's extension.
                        String fileType = FileUtil.getFileType(getAdapter().getItem(position).getResources_url());
                        LogUtils.e("1111","filetype:"+fileType);

                        switch (getAdapter().getItem(position).getType()) {

                            // Type 4 shows the URL as a one-image preview starting at index 0.
                            case 4:
                                List<String> urls = new ArrayList<>();
                                urls.add(getAdapter().getItem(position).getResources_url());
                                // The cast holds because urls was created as an ArrayList.
                                PicturePreviewActivity.Companion.start(CourseMaterialsFileActivity.this, 0, (ArrayList<String>) urls, false);
                                break;
                            case 1:
                                // Type 1 plays the URL in VideoActivity, passing an empty string
                                // and true as the other arguments.
                                VideoActivity.Companion.launch(this, getAdapter().getItem(position).getResources_url(), "", true);
                                break;
                            default:
                                // Any other type calls the generated dispatcher, which runs
                                // downloadFile once storage read and write permissions are
                                // granted.
                                CourseMaterialsFileActivityPermissionsDispatcher.downloadFileWithCheck(this,getAdapter().getItem(position).getResources_url());
                                break;

                        }
                    }
                }
            });
        }
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Both extras fall back to -1 when absent, and loadDetail is still called with those
            // values.
            int type = intent.getIntExtra("calalogue_type",-1);
            int id= intent.getIntExtra("ID",-1);
            getVm().loadDetail(type,id);
        }
    }

    @Override
    public void initView() {
        // Pull-to-refresh and load-more are enabled here, unlike the materials list screen.
        getVb().refreshLayout.setEnableLoadMore(true);
        getVb().refreshLayout.setEnableRefresh(true);

        getVb().recyclerView.setLayoutManager(new LinearLayoutManager(getMContext()));
        getVb().recyclerView.setAdapter(courseMaterialsAdapter);
        // The adapter shows this layout whenever its data list is empty.
        courseMaterialsAdapter.setEmptyView(R.layout.empty_course_file);


        SmartRefreshLayout smartRefreshLayout = getVb().refreshLayout;
        MultiStateContainer multiStateContainer = getVb().multiContainer;
        bindViews(smartRefreshLayout, multiStateContainer, courseMaterialsAdapter);
    }

    @Override
    public void initViewModel() {
    }

    /**
     * NOTE: delegate the permission handling to generated function
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding, a permission granted from the prompt would never reach
        // downloadFile.
        CourseMaterialsFileActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @NonNull
    public final CourseInformationAdapter getCourseMaterialsAdapter() {
        return this.courseMaterialsAdapter;
    }

    //需要申请的权限
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public final void downloadFile(@NonNull String filePath) {
        // No download happens here: an EventMessage with DOWNLOAD_FILE and the URL is posted on
        // the event bus for a subscriber to handle.
        EventBusHelper.INSTANCE.post(new EventMessage(EventCode.DOWNLOAD_FILE, filePath, 0, 0, getMContext(), 12, null));
    }

    //提示用户需要存储权限
    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public final void onStoragePermissionDenied() {
        // Runs only after the user denied storage permission with "never ask again"; a hint dialog
        // is shown and nothing is downloaded.
        DialogHelper.INSTANCE.showHint(getMContext(), R.string.permissions_storage_hint);
    }

    public final void setFileList(@NonNull List<CourseMaterialisDetialBean> list) {
        BaseQuickAdapter<CourseMaterialisDetialBean, ?> adapter = getAdapter();
        if (adapter != null) {
            // The passed list replaces the adapter's data; nothing happens if getAdapter returns
            // null.
            adapter.setNewInstance(list);
        }

    }

    public static void start(@NonNull Context context, int type, int id) {
        companion.launch(context, type, id);
    }

    public static final class Companion {
        private Companion() {
        }

        public final void launch(@NonNull Context context, int type,int id) {
            // The keys "calalogue_type" and "ID" must match those read in initData, or it falls
            // back to -1 for both.
            Intent intent = (new Intent(context, CourseMaterialsFileActivity.class)).putExtra("calalogue_type",type)
                    .putExtra("ID" ,id);
            context.startActivity(intent);
        }

    }
}
