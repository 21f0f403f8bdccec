/*
 * Shows picked image paths as tiles, plus a trailing add tile while fewer than maxSelectCount
 * images are held. getItemViewType marks the slot at index imagePaths.size() as the add tile.
 * Tapping that tile reports to OnAddPicClickListener. Image tiles load their path through Glide
 * and carry a delete button that removes the path from the shared list and reports to
 * OnPicItemListener. Item click and long-click handlers are attached only in onCreateViewHolder,
 * so setItemListener must be called before holders are first created.
 */
package com.draviza.mall.ui.adapter.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.draviza.mall.R;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

public class OrderEvaluatemageAdapter extends RecyclerView.Adapter<OrderEvaluatemageAdapter.ViewHolder> {
    /**
     * itemHeight and itemWidth are applied to each tile only when both are nonzero; otherwise the
     * inflated layout size is kept.
     */
    private int itemHeight;
    private int itemWidth;
    /**
     * Zero means the add tile shows the default add drawable.
     */
    private int resetImageRes;
    /**
     * setImagePaths replaces this reference, so deletes and addImagePaths change whatever list the
     * caller passed in.
     */
    private List<String> imagePaths = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    /**
     * Caps the number of tiles. When the list reaches this size, the add tile disappears.
     */
    private int maxSelectCount = 9;
    private OnAddPicClickListener addPicListener;
    public OnPicItemListener itemListener;
    public final int typeAdd = 1;
    public final int typeItem = 2;

    public OrderEvaluatemageAdapter(Context context) {
        this.context = context;
    }

    /**
     * 是否添加图片 position
     */
    private boolean isAddPosition(int position) {
        return position == imagePaths.size();
    }

    @Override
    public int getItemCount() {
        // Example: with 3 images and a cap of 9 there are 4 tiles and index 3 is the add tile.
        // With 9 images there are 9 tiles and no add tile is ever bound.
        if (imagePaths.size() < maxSelectCount) {
            return imagePaths.size() + 1;
        }
        return imagePaths.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            return typeAdd;
        } else {
            return typeItem;
        }
    }

    public List<String> getImagePaths() {
        return imagePaths;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Tiles are recycled, so the size is reapplied on every bind.
        if (itemHeight != 0 && itemWidth != 0) {
            ViewGroup.LayoutParams layoutParams = holder.parentView.getLayoutParams();
            layoutParams.height = itemHeight;
            layoutParams.width = itemWidth;
            holder.parentView.setLayoutParams(layoutParams);
        }
        if (getItemViewType(position) == typeAdd) {
            if (resetImageRes != 0) {
                holder.imageView.setImageResource(resetImageRes);
            } else {
                holder.imageView.setImageResource(R.drawable.ic_order_comments_add);
            }
            // The listener is set again on each bind and reads the position at click time, because
            // a recycled holder may now sit at a different index. The type argument is always 0
            // here.
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (addPicListener != null) {

                        addPicListener.onAddPicClick(0, holder.getAdapterPosition());
                    }
                }
            });
            // The delete button must be hidden here and made visible in the other branch, because
            // one holder can be rebound as either tile type.
            holder.deleteView.setVisibility(View.GONE);
        } else {
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getAdapterPosition();
                    // Ignores clicks from a holder that is no longer bound, and any index that is
                    // not a real image.
                    if (pos == RecyclerView.NO_POSITION || pos >= getImagePaths().size()) {
                        return;
                    }
                    getImagePaths().remove(pos);
                    // A full refresh is needed because removal shifts every later index and can
                    // bring back the add tile. For example, going from 9 images to 8 raises the
                    // count from 9 tiles to 9 tiles again, with the add tile now at index 8.
                    notifyDataSetChanged();
                    if (itemListener != null) {
                        // The listener receives the index that has already been removed from the
                        // list.
                        itemListener.onItemDelete(pos);
                    }
                }
            });
            Glide.with(context)
                    .load(imagePaths.get(position))
                    .into(holder.imageView);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        View view = inflater.inflate(R.layout.picselector_gv_filter_image, viewGroup, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        // Holders created while itemListener is null never get these handlers. Clicks on the add
        // tile's item view can report index imagePaths.size().
        if (itemListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemListener.onItemClick(viewHolder.getAdapterPosition(), v);
                }
            });
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = viewHolder.getAdapterPosition();
                    return itemListener.onItemLongClick(position, v);
                }
            });
        }
        return viewHolder;
    }

    /**
     * The list is stored as given rather than copied, and the whole grid is rebound.
     */
    public void setImagePaths(List<String> imagePaths) {
        this.imagePaths = imagePaths;
        notifyDataSetChanged();
    }

    /**
     * Arguments are height first, then width; a zero in either disables sizing.
     */
    public void setItemSize(int itemHeight, int itemWidth, int resetImageRes) {
        this.itemHeight = itemHeight;
        this.itemWidth = itemWidth;
        this.resetImageRes = resetImageRes;
        notifyDataSetChanged();
    }

    public void setItemListener(OnPicItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * This does not refresh the grid, so a changed cap only shows on the next notify.
     */
    public void setMaxSelectCount(int selectMax) {
        this.maxSelectCount = selectMax;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ShapeableImageView imageView;
        public LinearLayout deleteView;
        public RelativeLayout parentView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.fiv);
            deleteView = itemView.findViewById(R.id.ll_del);
            parentView = itemView.findViewById(R.id.rl_parent);
        }
    }

    public interface OnPicItemListener {
        void onItemClick(int position, View v);

        void onItemDelete(int position);

        boolean onItemLongClick(int position, View v);
    }

    public interface OnAddPicClickListener {
        void onAddPicClick(int type, int position);
    }

    public void setAddPicListener(OnAddPicClickListener mOnAddPicClickListener) {
        addPicListener = mOnAddPicClickListener;
    }

    /**
     * Nothing checks the cap here. Past maxSelectCount, getItemCount simply returns the list size
     * and no add tile is shown.
     */
    public void addImagePaths(List<String> imagePaths) {
        this.imagePaths.addAll(imagePaths);
        notifyDataSetChanged();
    }
}
