package com.draviza.mall.ui.adapter.provider;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draviza.mall.R;
import com.draviza.mall.bean.course.CourseMaterialsBean;
import com.draviza.mall.ui.activity.course.CourseMaterialsFileActivity;

import org.jetbrains.annotations.NotNull;

/** One material of a course: its title and file count; "查看" opens its files. */
public class CourseMaterialsProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_course_materials;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode data) {
        CourseMaterialsBean bean = (CourseMaterialsBean) data;
        helper.setText(R.id.tv_content, bean.getTitle());
        helper.setText(R.id.tv_file_number, bean.getFile_num() + "个文件");
        // Files are downloaded one by one on the files page (as there, no download button here).
        helper.setGone(R.id.btn_download, true);
        helper.getView(R.id.btn_check).setOnClickListener(v -> {
            // catalogue type: 1 materials under chapters, 2 a flat list
            int type = getAdapter().findParentNode(bean) >= 0 ? 1 : 2;
            CourseMaterialsFileActivity.start(getContext(), type, bean.getId());
        });
    }
}
