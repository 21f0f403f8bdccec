/*
 * Gives a shop row of the search results typed access to six views of item_search_shop under a
 * ConstraintLayout root, including a nested RecyclerView. Every instance is made in bind, whether
 * reached through an inflate overload or called on an existing tree. bind returns a binding only
 * after all six lookups succeed, so each public field is non-null afterwards; any missing view
 * turns into a NullPointerException that names it.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSearchShopBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView shopGoodsNumberTv;

    @NonNull
    public final ShapeableImageView shopLogoImg;

    @NonNull
    public final TextView shopNameTv;

    /**
     * Despite its name, this field is declared and looked up as an ImageView, so TextView methods
     * cannot be called on it without a cast.
     */
    @NonNull
    public final ImageView shopTypeTv;

    @NonNull
    public final TextView shopYearTv;

    /**
     * The nested list is only located here; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView storeProductList;

    private ItemSearchShopBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView shopGoodsNumberTv, @NonNull ShapeableImageView shopLogoImg,
            @NonNull TextView shopNameTv, @NonNull ImageView shopTypeTv,
            @NonNull TextView shopYearTv, @NonNull RecyclerView storeProductList) {
        this.rootView = rootView;
        this.shopGoodsNumberTv = shopGoodsNumberTv;
        this.shopLogoImg = shopLogoImg;
        this.shopNameTv = shopNameTv;
        this.shopTypeTv = shopTypeTv;
        this.shopYearTv = shopYearTv;
        this.storeProductList = storeProductList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against the parent for its layout params but not attached by the
        // inflater; attaching happens only through addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_search_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchShopBinding bind(@NonNull View rootView) {
        int id;
        // There are six lookups in a fixed order, and id is set before each one. If shop_type_tv
        // is missing, the break leaves id equal to R.id.shop_type_tv, and shop_year_tv and
        // store_product_list are never looked up.
        missingId: {
            id = R.id.shop_goods_number_tv;
            TextView shopGoodsNumberTv = rootView.findViewById(id);
            if (shopGoodsNumberTv == null) {
                break missingId;
            }

            id = R.id.shop_logo_img;
            ShapeableImageView shopLogoImg = rootView.findViewById(id);
            if (shopLogoImg == null) {
                break missingId;
            }

            id = R.id.shop_name_tv;
            TextView shopNameTv = rootView.findViewById(id);
            if (shopNameTv == null) {
                break missingId;
            }

            id = R.id.shop_type_tv;
            ImageView shopTypeTv = rootView.findViewById(id);
            if (shopTypeTv == null) {
                break missingId;
            }

            id = R.id.shop_year_tv;
            TextView shopYearTv = rootView.findViewById(id);
            if (shopYearTv == null) {
                break missingId;
            }

            id = R.id.store_product_list;
            RecyclerView storeProductList = rootView.findViewById(id);
            if (storeProductList == null) {
                break missingId;
            }

            // The arguments are positional and three of them are TextViews, so this order must
            // match the constructor's. The cast fails if the root is not a ConstraintLayout.
            return new ItemSearchShopBinding((ConstraintLayout) rootView, shopGoodsNumberTv,
                    shopLogoImg, shopNameTv, shopTypeTv, shopYearTv, storeProductList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
