package com.draviza.mall.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draviza.mall.R;
import com.draviza.mall.entity.SchoolEntity;

import java.util.List;

public class SchoolChoiceAdapter extends BaseQuickAdapter<SchoolEntity, BaseViewHolder> {

    private String searchKey;

    public SchoolChoiceAdapter(List<SchoolEntity> data) {
        super(R.layout.item_schoolchoice, data);
        // Clicks on root_ll are reported through the adapter's child-click listener.
        addChildClickViewIds(R.id.root_ll);
    }

    public void setSearchKey(String key){
        this.searchKey = key;
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolEntity item) {
        TextView name = helper.findView(R.id.school_name_tv);
        ImageView icon = helper.getView(R.id.school_icon_iv);

        // Highlighting runs only when a non-empty key occurs in the name; otherwise the plain name
        // is shown.
        if(searchKey != null && !searchKey.isEmpty() && item.name.contains(searchKey)){
            SpannableStringBuilder builder = new SpannableStringBuilder(item.name);

            // The whole key is located in the name to bound the span.
            int start = item.name.indexOf(searchKey);
            // end is the match start plus the key length. For the name "北京大学" and key
            // "京大", start is 1 and end is 1 + 2 = 3, which colours "京大".
            int end = start + searchKey.length();

            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.certification_pop_btn));
            builder.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            name.setText(builder);
        }else {
            name.setText(item.name);
        }
    }
}
