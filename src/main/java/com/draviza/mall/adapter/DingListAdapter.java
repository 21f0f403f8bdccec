/*
 * Binds DingEntity items into a multi-type list. The constructor maps type 0 to a header layout,
 * type 1 to a today row, and types 2 and 4 to one shared layout, then registers child ids for
 * click events. convert switches on the row's type: it fills the header's background, avatar and
 * name, or it fills content, an image grid and an image count. For type 4 it also fills the year
 * and month-day parsed from create_time.
 */
package com.draviza.mall.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draviza.mall.R;
import com.draviza.mall.entity.DingEntity;
import com.draviza.mall.utils.LogUtils;
import com.draviza.mall.utils.SPUtils;
import com.draviza.mall.widget.MultImgLayout;
import com.hyphenate.easeui.widget.EaseImageView;

import java.util.ArrayList;
import java.util.List;

public class DingListAdapter extends BaseMultiItemQuickAdapter<DingEntity, BaseViewHolder> {


    private List<DingEntity> list = new ArrayList<>();
    private ClickItem clickItem;


    public DingListAdapter(List<DingEntity> data) {
        super(data);
        addItemType(0, R.layout.item_ding_top);
        addItemType(1, R.layout.item_ding_today);
        addItemType(2, R.layout.item_ding_comm);
        // Types 2 and 4 share a layout and are told apart only inside convert.
        addItemType(4, R.layout.item_ding_comm);

        // Registering these ids routes taps on those children to the base adapter's child click
        // listener rather than to whole-row clicks.
        addChildClickViewIds(R.id.item_bg_iv);
        addChildClickViewIds(R.id.comm_layout);
        addChildClickViewIds(R.id.item_take);
    }


    public void setClickItem(ClickItem item) {
        this.clickItem = item;
    }

    @Override
    protected void convert(BaseViewHolder helper, DingEntity entity) {

        int viewType = helper.getItemViewType();

        switch (viewType) {
            case 0:
                ImageView bg_top_iv = helper.findView(R.id.item_bg_iv);
                // The background is only loaded when a path is present, so an empty path leaves
                // whatever image the view already had.
                if (!TextUtils.isEmpty(entity.circle_bg_path)) {
                    Glide.with(bg_top_iv.getContext()).load(entity.circle_bg_path).into(bg_top_iv);
                }

                String icon = SPUtils.getImageUrl(entity.getHead_pic());
                EaseImageView iconEMiv = helper.findView(R.id.item_user_icon);
                // The avatar URL comes from SPUtils.getImageUrl applied to head_pic and is loaded
                // unconditionally, unlike the background.
                Glide.with(bg_top_iv.getContext()).load(icon).into(iconEMiv);

                helper.setText(R.id.item_username_tv, entity.getCreate_name());
                break;
            case 1:
                // For the today row these lookups bind no data; the row shows its layout as
                // inflated.
                helper.findView(R.id.item_today_tv);
                helper.findView(R.id.item_take);

                break;
            case 2:
            case 4:
                helper.findView(R.id.comm_layout);
                TextView year = helper.findView(R.id.item_year_tv);
                TextView date_day = helper.findView(R.id.item_date_tv);
                TextView content = helper.findView(R.id.item_content_tv);

                if (viewType == 2) {

                    MultImgLayout multImgLayout = helper.findView(R.id.item_imgs);
                    TextView page_view = helper.getView(R.id.item_page_size);
                    // Type 2 rows never show the year or date, only the content, images and count.
                    year.setVisibility(View.GONE);
                    date_day.setVisibility(View.GONE);

                    content.setText(entity.getContent());
                    multImgLayout.setDatas(entity.getImgList());
                    int pageSize = entity.getImgList().size();
                    if (pageSize > 0) {
                        page_view.setVisibility(View.VISIBLE);
                        // The label wraps the image count, so three images produce 共3张; with no
                        // images the label is hidden.
                        helper.setText(R.id.item_page_size, "共" + pageSize + "张");
                    } else {
                        page_view.setVisibility(View.GONE);
                    }

                    LogUtils.e("1111", "ding:" + entity.getContent());
                } else {

                    MultImgLayout multImgLayout = helper.findView(R.id.item_imgs);
                    TextView page_view = helper.getView(R.id.item_page_size);
                    int pageSize = entity.getImgList().size();
                    if (pageSize > 0) {
                        page_view.setVisibility(View.VISIBLE);
                        helper.setText(R.id.item_page_size, "共" + pageSize + "张");
                    } else {
                        page_view.setVisibility(View.GONE);
                    }
                    // isTopYear decides whether this row shows its year label, so only rows
                    // flagged in the entity display it.
                    year.setVisibility(entity.isTopYear ? View.VISIBLE : View.GONE);
                    String time = entity.getCreate_time();
                    if (!TextUtils.isEmpty(time)) {
                        // "yyyy-MM-dd HH:mm..." -> year and "MM月dd日"
                        int end = time.indexOf("-");
                        helper.setText(R.id.item_year_tv, time.substring(0, end));
                        int date_start = time.indexOf(" ");
                        date_day.setText(entity.getCreate_time().substring(end + 1, date_start).replace("-","月") + "日");
                    }
                    content.setText(entity.getContent());
                    multImgLayout.setDatas(entity.getImgList());

                }
                break;
        }
    }


    /**
     * Callback contract for a tap on the header background, stored through setClickItem.
     */
    public interface ClickItem {

        void topBgClick();
    }


}
