/*
 * Binds item_search_store_product, a ConstraintLayout root holding a product image, a LinearLayout
 * and a price TextView. inflate builds the tree and optionally attaches it, then delegates to
 * bind. bind resolves the three children in declaration order and either returns a fully filled
 * binding or throws naming the first missing one.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSearchStoreProductBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView shopProductIv;

    @NonNull
    public final LinearLayout shopProductPriceLayout;

    @NonNull
    public final TextView shopProductPriceTv;

    private ItemSearchStoreProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView shopProductIv,
            @NonNull LinearLayout shopProductPriceLayout, @NonNull TextView shopProductPriceTv) {
        this.rootView = rootView;
        this.shopProductIv = shopProductIv;
        this.shopProductPriceLayout = shopProductPriceLayout;
        this.shopProductPriceTv = shopProductPriceTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchStoreProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchStoreProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with the parent so its layout params are resolved, but the inflater
        // is told not to attach it; addView does that only on request, and then parent must not be
        // null.
        View root = inflater.inflate(R.layout.item_search_store_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchStoreProductBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this labelled block early skips the return. Execution then falls to the lines
        // after it, with id naming the failed lookup.
        missingId: {
            id = R.id.shop_product_iv;
            ShapeableImageView shopProductIv = rootView.findViewById(id);
            if (shopProductIv == null) {
                break missingId;
            }

            id = R.id.shop_product_price_layout;
            LinearLayout shopProductPriceLayout = rootView.findViewById(id);
            if (shopProductPriceLayout == null) {
                break missingId;
            }

            // The price text is looked up on its own, not through shopProductPriceLayout, so it
            // must carry this id somewhere under the root.
            id = R.id.shop_product_price_tv;
            TextView shopProductPriceTv = rootView.findViewById(id);
            if (shopProductPriceTv == null) {
                break missingId;
            }

            // Reached only when all three lookups returned views. The cast throws
            // ClassCastException if the root passed to bind is a different layout type.
            return new ItemSearchStoreProductBinding((ConstraintLayout) rootView, shopProductIv,
                    shopProductPriceLayout, shopProductPriceTv);
        }
        // If shop_product_price_layout is missing, id equals R.id.shop_product_price_layout here,
        // so the message carries that resource name rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
