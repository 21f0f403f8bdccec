/*
 * Binds SPGoodsComment items to activity_product_review_item. Each bind writes the name, date and
 * text and hands the head picture to ImageUtils. It also gives the row's inner RecyclerView a new
 * three-column grid and a new ProductReviewImageViewAdapter over that comment's images. An image
 * tap inside a row is forwarded with the comment's whole image list and the tapped index, so a
 * viewer can page through all of its pictures.
 */
package com.draviza.mall.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draviza.mall.R;
import com.draviza.mall.model.shop.SPGoodsComment;
import com.draviza.mall.ui.adapter.shop.ProductReviewImageViewAdapter;
import com.draviza.mall.utils.ImageUtils;

import java.util.List;

/** Reviews of a goods: avatar, name, date, text and pictures three a row; a tapped picture goes to the listener. */
public class SPProductDetailCommentAdapter extends BaseQuickAdapter<SPGoodsComment, BaseViewHolder> {

    public interface OnImageClickListener {
        void onClickListener(List<String> imageUrlList, int position);
    }

    /**
     * May stay null, in which case image taps are dropped. It is read at tap time, so setting it
     * after rows are bound still takes effect.
     */
    private OnImageClickListener mListener;

    public SPProductDetailCommentAdapter(Context context) {
        super(R.layout.activity_product_review_item);
    }

    public void setOnImageListener(OnImageClickListener listener) {
        mListener = listener;
    }

    /** Shows the given reviews; type (the caller passes 1) is not used. */
    public void setData(List<SPGoodsComment> comments, int type) {
        setList(comments);
    }

    @Override
    protected void convert(BaseViewHolder helper, SPGoodsComment item) {
        helper.setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_date, item.getAdd_time())
                .setText(R.id.tv_content, item.getContent());
        ImageUtils.setImage(item.getHead_pic(), helper.getView(R.id.iv_head));
        // Built anew on every bind, so a recycled row never keeps the previous comment's images or
        // its click target.
        ProductReviewImageViewAdapter images = new ProductReviewImageViewAdapter();
        images.setList(item.getImg());
        images.setOnItemClickListener((adapter, view, position) -> {
            if (mListener != null) mListener.onClickListener(item.getImg(), position);
        });
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(images);
    }
}
