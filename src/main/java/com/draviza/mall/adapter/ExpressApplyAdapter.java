/*
 * Backs a grid whose cells come straight from the caller's bitmap list. The adapter both reads
 * that list and shrinks it. A delete tap removes the bitmap, redraws every cell from the shorter
 * list, and then reports the index that was removed through AddPicOnclick. The screen and the grid
 * share one list object, so the screen sees the removal without any copy being passed back.
 */
package com.draviza.mall.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.draviza.mall.R;

import java.util.List;

/** Grid of the photos picked for a review; a photo's delete mark removes it and tells the screen its position. */
public class ExpressApplyAdapter extends BaseAdapter {

    public interface AddPicOnclick {
        void addPic(int position);
    }

    private final Context context;
    /**
     * The same list object the caller passed in, so a delete here also removes the bitmap from the
     * caller's list.
     */
    private final List<Bitmap> photos;
    private final AddPicOnclick listener;

    public ExpressApplyAdapter(Context context, List<Bitmap> photos, AddPicOnclick listener) {
        this.context = context;
        this.photos = photos;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public Object getItem(int position) {
        return photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.picselector_gv_filter_image, parent, false);
        ((ImageView) view.findViewById(R.id.fiv)).setImageBitmap(photos.get(position));
        // A new listener is set on every getView, so a recycled cell's delete mark uses the
        // position that cell is bound to now.
        view.findViewById(R.id.ll_del).setOnClickListener(v -> {
            // remove(int) drops by index: deleting position 1 of [a, b, c] leaves [a, c], and c's
            // cell becomes position 1 after the redraw.
            photos.remove(position);
            notifyDataSetChanged();
            // Runs after the list has shrunk, so the listener already sees the new size. There is
            // no null check, so listener must be non-null.
            listener.addPic(position);
        });
        return view;
    }
}
