/*
 * Binds each Hot topic into a card showing its theme and its discussion and view counts, with the
 * label, background and text colors chosen by its flags. The type flag passed at construction is
 * only stored for callers to read back.
 */
package com.draviza.mall.ui.adapter.friend;

import android.annotation.SuppressLint;

import androidx.core.content.ContextCompat;

import com.draviza.mall.R;
import com.draviza.mall.base.adapter.BaseBindingAdapter;
import com.draviza.mall.bean.friend.Hot;
import com.draviza.mall.databinding.ItemFriendTopicBinding;

public final class FriendTopicAdapter extends BaseBindingAdapter<Hot, ItemFriendTopicBinding> {
    private final boolean type;

    public FriendTopicAdapter(boolean type) {
        this.type = type;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void convert(BaseBindingHolder holder, Hot item) {
        // The base holder keeps the binding in a general form, so it is cast to this item's layout
        // binding.
        ItemFriendTopicBinding binding = (ItemFriendTopicBinding) holder.binding;
        binding.tvName.setText(item.getTheme());
        binding.tvContent.setText("讨论：" + item.getDiscusses() + "  阅读：" + item.getViews());

        // The top flag wins over the hot flag, so an item with both gets the top label, the top
        // background and blue text.
        if (item.is_top() == 1) {
            binding.ivLabel.setImageResource(R.drawable.icon_friend_top);
            binding.getRoot().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_friend_top));
            binding.tvName.setTextColor(getContext().getColor(R.color.color_2B56D9));
            binding.tvContent.setTextColor(getContext().getColor(R.color.color_83ABFE));
        } else if (item.is_hot() == 1) {
            binding.ivLabel.setImageResource(R.drawable.icon_friend_hot);
            binding.getRoot().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_friend_hot));
            binding.tvName.setTextColor(getContext().getColor(R.color.color_A81B18));
            binding.tvContent.setTextColor(getContext().getColor(R.color.color_DA8682));
        } else {
            // Items with neither flag get the attention label and green text but reuse the top
            // background shape.
            binding.ivLabel.setImageResource(R.drawable.icon_friend_attention);
            binding.getRoot().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_friend_top));
            binding.tvName.setTextColor(getContext().getColor(R.color.color_008B6C));
            binding.tvContent.setTextColor(getContext().getColor(R.color.color_64C0AB));
        }
    }

    public final boolean getType() {
        return type;
    }
}
