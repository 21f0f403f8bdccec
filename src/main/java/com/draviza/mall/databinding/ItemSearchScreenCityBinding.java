/*
 * Binds the item_search_screen_city layout, a RelativeLayout root with two text views and an
 * image. The short inflate forwards with no parent and no attaching; the long one inflates and
 * attaches if asked. Both end in bind. The constructor is private, so bind is the only place an
 * instance is made, and it either fills every field or throws.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class ItemSearchScreenCityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final ImageView selectImg;

    @NonNull
    public final TextView titleBtn;

    private ItemSearchScreenCityBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView contentTv, @NonNull ImageView selectImg, @NonNull TextView titleBtn) {
        this.rootView = rootView;
        this.contentTv = contentTv;
        this.selectImg = selectImg;
        this.titleBtn = titleBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchScreenCityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no container to build layout params from, so the
        // root's layout_ attributes take effect only once it is added to a parent later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchScreenCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search_screen_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchScreenCityBinding bind(@NonNull View rootView) {
        // The lookups run content_tv, then select_img, then title_btn. The first one that returns
        // null stops the search and is the one reported; the later ones are never tried.
        int id;
        missingId: {
            id = R.id.content_tv;
            TextView contentTv = rootView.findViewById(id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.select_img;
            ImageView selectImg = rootView.findViewById(id);
            if (selectImg == null) {
                break missingId;
            }

            id = R.id.title_btn;
            TextView titleBtn = rootView.findViewById(id);
            if (titleBtn == null) {
                break missingId;
            }

            return new ItemSearchScreenCityBinding((RelativeLayout) rootView, contentTv, selectImg,
                    titleBtn);
        }
        // getResourceName turns the numeric id into a readable name, for example one ending in
        // id/select_img, so the message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
