/*
 * Shows one to four images from URL strings, in a fixed layout picked by how many there are.
 * setDatas replaces the list and calls notifyDataSetChanged, which clears every child and adds one
 * inflated layout. getView chooses that layout and has Glide load each URL into its slot. Lists
 * longer than four show only their first four images.
 */
package com.draviza.mall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.draviza.mall.R;

import java.util.ArrayList;
import java.util.List;

public class MultImgLayout extends RelativeLayout {

    /**
     * Image URLs in display order. setDatas may replace this with null, which leaves the view
     * empty.
     */
    private List<String> datas = new ArrayList<>();

    /**
     * Created on first use in getView and reused after that.
     */
    private LayoutInflater layoutInflater;

    public MultImgLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The one- and two-argument constructors chain down to the three-argument one, with null attrs
     * and style 0.
     */
    public MultImgLayout(Context context) {
        this(context, null);
    }

    public MultImgLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public void setDatas(List<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }


    /**
     * Rebuilds from the current datas; call it again after changing the list in place.
     */
    public void notifyDataSetChanged() {
        this.removeAllViews();
        // A null or empty list leaves the layout empty, which also keeps getView from running with
        // size 0.
        if (datas == null || datas.size() == 0)
            return;
        // Wrap-content params size the added child to the inflated layout's own dimensions.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        View view = getView();
        if (null == view)
            throw new NullPointerException("listview item layout is null, please check getView()...");
        this.addView(view, params);
    }


    private View getView() {

        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(getContext());
        }
        View view;
        // The case is the list size: 1, 2 and 3 each have their own layout, and every larger size
        // falls to default.
        switch (datas.size()) {
            case 1:
                view = layoutInflater.inflate(R.layout.view_multimg_one, null, false);
                ImageView imageView = view.findViewById(R.id.mult_one_iv);
                Glide.with(imageView.getContext())
                        .load(datas.get(0))
                        .into(imageView);
                break;
            case 2:
                view = layoutInflater.inflate(R.layout.view_multimg_two, null, false);
                ImageView imageView1 = view.findViewById(R.id.mult_cover_iv_1);
                ImageView imageView2 = view.findViewById(R.id.mult_cover_iv_2);

                Glide.with(imageView1.getContext())
                        .load(datas.get(0))
                        .into(imageView1);

                Glide.with(imageView2.getContext())
                        .load(datas.get(1))
                        .into(imageView2);
                break;
            case 3:
                view = layoutInflater.inflate(R.layout.view_multimg_three, null, false);
                ImageView imageView31 = view.findViewById(R.id.mult_cover_iv_1);
                ImageView imageView32 = view.findViewById(R.id.mult_cover_iv_2);
                ImageView imageView33 = view.findViewById(R.id.mult_cover_iv_3);

                Glide.with(imageView31.getContext())
                        .load(datas.get(0))
                        .into(imageView31);

                Glide.with(imageView32.getContext())
                        .load(datas.get(1))
                        .into(imageView32);

                Glide.with(imageView33.getContext())
                        .load(datas.get(2))
                        .into(imageView33);
                break;

            // Default uses the four-slot layout and reads indices 0 to 3, so with 6 URLs the last
            // two are not shown.
            default:
                view = layoutInflater.inflate(R.layout.view_multimg_four, null, false);
                ImageView imageView41 = view.findViewById(R.id.mult_cover_iv_1);
                ImageView imageView42 = view.findViewById(R.id.mult_cover_iv_2);
                ImageView imageView43 = view.findViewById(R.id.mult_cover_iv_3);
                ImageView imageView44 = view.findViewById(R.id.mult_cover_iv_4);

                Glide.with(imageView41.getContext())
                        .load(datas.get(0))
                        .into(imageView41);

                Glide.with(imageView42.getContext())
                        .load(datas.get(1))
                        .into(imageView42);

                Glide.with(imageView43.getContext())
                        .load(datas.get(2))
                        .into(imageView43);

                Glide.with(imageView44.getContext())
                        .load(datas.get(3))
                        .into(imageView44);

        }


        return view;
    }


}
