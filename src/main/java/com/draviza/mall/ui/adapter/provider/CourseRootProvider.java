package com.draviza.mall.ui.adapter.provider;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draviza.mall.R;
import com.draviza.mall.bean.event.EventCode;
import com.draviza.mall.bean.event.EventMessage;
import com.draviza.mall.bean.node.RootNode;
import com.draviza.mall.helper.EventBusHelper;

import org.jetbrains.annotations.NotNull;

/** Chapter head of a course tree: number and title, tap to fold; a not-bought chapter offers to buy. */
public class CourseRootProvider extends BaseNodeProvider {
    private final boolean showBuy;

    public CourseRootProvider() {
        this(true);
    }

    public CourseRootProvider(boolean showBuy) {
        this.showBuy = showBuy;
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_course_section_head;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode data) {
        RootNode node = (RootNode) data;
        TextView header = helper.getView(R.id.tv_header);
        header.setText((node.getNum() == null ? "" : node.getNum() + " ") + node.getTitle());
        header.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(getContext(), node.isExpanded() ? R.drawable.icon_course_up : R.drawable.icon_course_down), null);
        // is_buy 2: not bought
        View buy = helper.getView(R.id.btn_buy);
        buy.setVisibility(showBuy && node.getIs_buy() == 2 ? View.VISIBLE : View.GONE);
        // Listeners of their own: the screens' adapters may hold an item-child listener, which
        // would keep a provider's child clicks from being bound.
        header.setOnClickListener(v -> getAdapter().expandOrCollapse(helper.getAdapterPosition()));
        buy.setOnClickListener(v -> EventBusHelper.post(new EventMessage(EventCode.COURSE_TO_BUY, node.getCourse_id())));
    }
}
