/*
 * Shows a grid of picture sources with Glide loading each into a tile, plus an extra add tile
 * after the last picture while the count is below selectMax. getItemCount and getItemViewType both
 * key off pictures.size(), so the add tile always sits at index size and the pictures fill 0 to
 * size-1. Taps on the add tile go to OnAddPicClickListener with action 0. Delete taps remove the
 * picture from the list directly, and whole-tile taps go to OnItemClickListener. The list is
 * changed in place by deletion and addPictures, and each change is followed by a full refresh.
 */
package com.draviza.mall.ui.adapter.friend;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.draviza.mall.R;
import com.google.android.material.imageview.ShapeableImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class DynamicGridImageAdapter extends
        RecyclerView.Adapter<DynamicGridImageAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    private OnAddPicClickListener addPicClickListener;
    private List<String> pictures = new ArrayList<>();
    /**
     * Cap on pictures; once the list reaches it, the add tile is dropped.
     */
    private int selectMax = 9;//最多选择9张图片 ，后期可变
    public final int TYPE_ADD = 1;//添加图片的显示类型
    public final int TYPE_ITEM = 2;//图片的显示类型

    public DynamicGridImageAdapter(Context context) {
        this.context = context;
    }

    /**
     * 根据position判断Item的显示类型
     */
    private boolean isAddPosition(int position) {
        // True only for the slot just past the last picture, which getItemCount provides only
        // while the count is below selectMax.
        return position == pictures.size();
    }

    @Override
    public int getItemCount() {

        // Example: 3 pictures with the default cap of 9 gives 4 items, the fourth being the add
        // tile; 9 pictures gives 9 items and no add tile.
        if (pictures.size() < selectMax) {
            return pictures.size() + 1;
        } else {
            return pictures.size();
        }
    }


    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            return TYPE_ADD;
        }
        return TYPE_ITEM;
    }

    public String getItem(int position) {
        return pictures.get(position);
    }

    public List<String> getPictures() {
        return pictures;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        if (getItemViewType(position) == TYPE_ADD) {
            holder.imageView.setImageResource(R.drawable.ic_dynamic_pic_add);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports action 0 with the tile's current position, which for the add tile
                    // equals the picture count.
                    if (addPicClickListener != null)
                        addPicClickListener.onPicAction(0,holder.getAdapterPosition());

                }
            });
            // A recycled holder may have shown a picture, so the delete control is hidden again
            // here.
            holder.deleteLayout.setVisibility(View.GONE);
        } else {
            holder.deleteLayout.setVisibility(View.VISIBLE);
            holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (addPicClickListener != null)
                        addPicClickListener.onPicAction(1,holder.getAdapterPosition());
                }
            });
            //点击删除
            holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is read at tap time rather than the bound one, since earlier
                    // removals shift indexes; stale positions and the add-tile position are
                    // ignored.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION || pos >= pictures.size()) {
                        return;
                    }
                    pictures.remove(pos);
                    // A full refresh also rebinds the add tile, which reappears once the count
                    // drops below selectMax.
                    notifyDataSetChanged();
                }
            });
            //图片载入图版
            Glide.with(context).load(pictures.get(position)).into(holder.imageView);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }

        // Both view types share one layout, and onBindViewHolder tells them apart.
        View view = inflater.inflate(R.layout.picselector_gv_filter_image, viewGroup, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        // Click listeners are attached only here, when a holder is created, so
        // setOnItemClickListener must be called before the grid builds its holders or those taps
        // are not reported.
        if (onItemClickListener != null) {

            // 单击
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    onItemClickListener.onItemClick(viewHolder.getAdapterPosition(), v);

                }
            });

            // 长按
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {

                    int adapterPosition = viewHolder.getAdapterPosition();
                    return onItemClickListener.onItemLongClick(adapterPosition, v);

                }
            });
        }
        return viewHolder;
    }

    public void setPictures(List<String> datas) {
        // Keeps the caller's list itself, so later deletions and addPictures change that same
        // list.
        this.pictures = datas;
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ShapeableImageView imageView;
        public LinearLayout deleteLayout;    //删除图片

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.fiv);
            deleteLayout = itemView.findViewById(R.id.ll_del);

        }
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public OnItemClickListener onItemClickListener;

    /**
     * Takes effect on the next getItemCount call; no refresh is triggered here.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnAddPicClickListener(OnAddPicClickListener mOnAddPicClickListener) {
        this.addPicClickListener = mOnAddPicClickListener;
    }

    public interface OnAddPicClickListener {
        // action：0 添加图片，1 删除图片
        void onPicAction(int action, int position);

        boolean onLongClick(View v);
    }


    public interface OnItemClickListener {
        void onItemClick(int position, View v); // Item点击

        boolean onItemLongClick(int position, View v); // Item长按
    }


    /**
     * 添加图片
     */
    public void addPictures(List<String> picturList) {
        // Appends the given sources after the existing ones; the add tile then moves to the new
        // end, or disappears once the count reaches selectMax.
        pictures.addAll(picturList);
        notifyDataSetChanged();
    }
}
