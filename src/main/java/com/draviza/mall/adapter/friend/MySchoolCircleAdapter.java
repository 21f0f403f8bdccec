/*
 * Lists the user's school circles, one row per SchoolCircleEntity, showing the school name, the
 * member total and the logo loaded through Glide.
 */
package com.draviza.mall.adapter.friend;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draviza.mall.R;
import com.draviza.mall.entity.SchoolCircleEntity;

import java.util.List;

public class MySchoolCircleAdapter extends BaseQuickAdapter<SchoolCircleEntity, BaseViewHolder> {

    public MySchoolCircleAdapter(List<SchoolCircleEntity> data) {
        super(R.layout.item_my_school_circle, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SchoolCircleEntity entity) {
        baseViewHolder.setText(R.id.tv_school_title, entity.school_name);
        // The count is turned into a string and inserted into the my_school_circle_total resource.
        // The result is parsed as HTML, so markup in that resource is rendered rather than shown
        // as text.
        baseViewHolder.setText(R.id.tv_school_total, Html.fromHtml(getContext().getResources().getString(R.string.my_school_circle_total, entity.getNum() + "")));
        ImageView imageView = baseViewHolder.getView(R.id.iv_school_logo);
        // With an empty or null logo no load is started; any earlier load is cleared and the default logo is shown.
        if (!TextUtils.isEmpty(entity.schoolLogo)) {
            Glide.with(imageView)
                    .load(entity.schoolLogo)
                    .placeholder(R.drawable.ic_school_logo_default)
                    .into(imageView);
        } else {
            Glide.with(imageView).clear(imageView);
            imageView.setImageResource(R.drawable.ic_school_logo_default);
        }

    }
}
