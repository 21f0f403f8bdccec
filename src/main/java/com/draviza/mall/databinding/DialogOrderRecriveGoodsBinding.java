/*
 * Wraps the views of the dialog_order_recrive_goods layout so callers reach them as typed fields
 * instead of repeated lookups. Both inflate overloads end in bind, which resolves all eight
 * required child views by id and builds the instance. The instance holds the root plus one final
 * reference per child and never changes after construction. If any child is absent, bind stops at
 * the first gap and throws, so it never returns a partly filled binding and every public field is
 * non-null once an instance exists.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogOrderRecriveGoodsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ShapeableImageView imgGoodsCover;

    @NonNull
    public final LinearLayout llGoodsNumber;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvGoodsNumber;

    @NonNull
    public final TextView tvNegative;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private DialogOrderRecriveGoodsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgClose, @NonNull ShapeableImageView imgGoodsCover,
            @NonNull LinearLayout llGoodsNumber, @NonNull TextView tvDes,
            @NonNull TextView tvGoodsNumber, @NonNull TextView tvNegative,
            @NonNull TextView tvSure, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.imgGoodsCover = imgGoodsCover;
        this.llGoodsNumber = llGoodsNumber;
        this.tvDes = tvDes;
        this.tvGoodsNumber = tvGoodsNumber;
        this.tvNegative = tvNegative;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOrderRecriveGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container; the caller must place getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOrderRecriveGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it; attaching is done
        // separately below and never by the inflater.
        View root = inflater.inflate(R.layout.dialog_order_recrive_goods, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOrderRecriveGoodsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id into id before searching, so after a break id names the first
        // missing view; e.g. a missing tv_des exits after img_close, img_goods_cover and
        // ll_goods_number were found and discarded.
        missingId: {
            id = R.id.img_close;
            ImageView imgClose = rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.img_goods_cover;
            ShapeableImageView imgGoodsCover = rootView.findViewById(id);
            if (imgGoodsCover == null) {
                break missingId;
            }

            id = R.id.ll_goods_number;
            LinearLayout llGoodsNumber = rootView.findViewById(id);
            if (llGoodsNumber == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = rootView.findViewById(id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_goods_number;
            TextView tvGoodsNumber = rootView.findViewById(id);
            if (tvGoodsNumber == null) {
                break missingId;
            }

            id = R.id.tv_negative;
            TextView tvNegative = rootView.findViewById(id);
            if (tvNegative == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogOrderRecriveGoodsBinding((ConstraintLayout) rootView, imgClose,
                    imgGoodsCover, llGoodsNumber, tvDes, tvGoodsNumber, tvNegative, tvSure,
                    tvTitle);
        }
        // Turns the numeric id into its resource name so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
