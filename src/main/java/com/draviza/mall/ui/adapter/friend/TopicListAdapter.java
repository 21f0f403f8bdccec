/*
 * Binds ThemeInfo topics into list rows with a follow button, a label icon and the theme title
 * wrapped in # marks. When a search key is set, the title goes through FindUtil.findSearch with a
 * blue highlight color; otherwise it is plain text. The button visibility and the search key are
 * adapter-wide settings read on each bind.
 */
package com.draviza.mall.ui.adapter.friend;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.draviza.mall.R;
import com.draviza.mall.base.adapter.BaseBindingAdapter;
import com.draviza.mall.bean.friend.ThemeInfo;
import com.draviza.mall.databinding.ItemTopicListBinding;
import com.draviza.mall.utils.FindUtil;

public final class TopicListAdapter extends BaseBindingAdapter<ThemeInfo, ItemTopicListBinding> {
    private final boolean follow;
    private String searchKey;
    private boolean showAttentionBtn;

    public TopicListAdapter() {
        this(false);
    }

    public TopicListAdapter(boolean follow) {
        this.follow = follow;
        // Registers the follow button so that taps on it are reported through the base adapter's
        // child click handling.
        this.addChildClickViewIds(R.id.btn_attention);
        searchKey = "";
        showAttentionBtn = true;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void convert(BaseBindingAdapter.BaseBindingHolder holder, ThemeInfo item) {
        ItemTopicListBinding binding = (ItemTopicListBinding) holder.binding;
        Button btnAttention = binding.btnAttention;
        btnAttention.setVisibility(View.VISIBLE);

        // Overrides the line above, so the showAttentionBtn flag alone decides visibility.
        binding.btnAttention.setVisibility(this.isShowAttentionBtn() ? View.VISIBLE : View.GONE);


        // Text and color are set in both branches so that a recycled row never keeps the other
        // state.
        if (item.is_follow() == 1) {
            binding.btnAttention.setText("已关注");
            binding.btnAttention.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_blue_97B0FC));
        } else {
            binding.btnAttention.setText("关注");
            binding.btnAttention.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_blue_3465FE));
        }

        // Uses the same order as the topic cards: top over hot, then the attention label.
        if (item.is_top() == 1) {
            binding.ivLabel.setImageResource(R.drawable.icon_friend_top);
        } else if (item.is_hot() == 1) {
            binding.ivLabel.setImageResource(R.drawable.icon_friend_hot);
        } else {
            binding.ivLabel.setImageResource(R.drawable.icon_friend_attention);
        }
        binding.tvContent.setText("讨论：" + item.getDiscusses() + "   阅读：" + item.getViews());

        if (!TextUtils.isEmpty(this.getSearchKey())) {
            binding.tvTitle.setText(FindUtil.findSearch(ContextCompat.getColor(getContext(), R.color.txt_blue_color),
                    "#" + item.getTheme() + "#", this.getSearchKey()));
        } else {
            binding.tvTitle.setText("#" + item.getTheme() + "#");
        }
    }

    public final String getSearchKey() {
        return this.searchKey;
    }

    public final boolean isShowAttentionBtn() {
        return this.showAttentionBtn;
    }

    /**
     * Only stores the key; rows already shown keep their old title until they are rebound.
     */
    public final void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public final void setShowAttentionBtn(boolean showAttentionBtn) {
        this.showAttentionBtn = showAttentionBtn;
    }

    /**
     * Unlike setShowAttentionBtn, this refreshes every row so the new visibility shows at once.
     */
    public final void updateShowAttentionBtn(boolean isShow) {
        showAttentionBtn = isShow;
        notifyDataSetChanged();
    }
}
