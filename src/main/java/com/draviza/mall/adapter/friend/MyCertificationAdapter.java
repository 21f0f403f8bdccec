/*
 * Shows the user's education certification records, each with school name, major, years, school
 * logo and a status badge chosen from the record's status. The logo URL is built by
 * SPUtils.getTotalUrl, and a default school logo stands in while it loads. The root layout is
 * registered as a child click view, so taps on it reach the adapter's child click listener.
 */
package com.draviza.mall.adapter.friend;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draviza.mall.R;
import com.draviza.mall.entity.EducationEntity;
import com.draviza.mall.utils.SPUtils;

import java.util.List;

public class MyCertificationAdapter extends BaseQuickAdapter<EducationEntity, BaseViewHolder> {

    public MyCertificationAdapter(List<EducationEntity> data) {
        super(R.layout.item_my_certification, data);
        addChildClickViewIds(R.id.root_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EducationEntity educationEntity) {
        // The time line reads, for example, "时间：2015-2019年".
        baseViewHolder.setText(R.id.tv_name, educationEntity.getSchool_name())
                .setText(R.id.tv_profession, "专业：" + educationEntity.getMajor())
                .setText(R.id.tv_time, "时间：" + educationEntity.getStart_time() + "-" + educationEntity.getEnd_time() + "年");

        Glide.with(getContext())
                .load(SPUtils.getTotalUrl(educationEntity.getSchool_logo()))
                .placeholder(R.drawable.ic_school_logo_default)
                .into((ImageView) baseViewHolder.getView(R.id.iv_logo));

        TextView tvReview = (TextView) baseViewHolder.getView(R.id.tv_review);
        View tvVerified = baseViewHolder.getView(R.id.tv_verified);
        View tvFailed = baseViewHolder.getView(R.id.tv_failed);

        // Status 0 and 1 both show the in-review label, 2 shows the verified view and 3 the failed
        // view; any other value leaves all three views as the recycled row last had them.
        switch (educationEntity.getStatus()) {
            case 0:
            case 1:
                tvReview.setVisibility(View.VISIBLE);
                tvVerified.setVisibility(View.GONE);
                tvFailed.setVisibility(View.GONE);
                ((TextView) tvReview).setText("审核中");
                break;
            case 2:
                tvVerified.setVisibility(View.VISIBLE);
                tvReview.setVisibility(View.GONE);
                tvFailed.setVisibility(View.GONE);
                break;
            case 3:
                tvReview.setVisibility(View.GONE);
                tvVerified.setVisibility(View.GONE);
                tvFailed.setVisibility(View.VISIBLE);
                break;
        }
    }
}
