/*
 * Binds item_seckill_list, a ConstraintLayout row with fourteen required views: two
 * MaterialButtons, a LinearLayout, an image, a ProgressBar, two RelativeLayouts and seven
 * TextViews. Both inflate overloads produce a tree and hand it to bind, the only place the private
 * constructor is called. bind checks the fourteen ids one by one, stops at the first missing view
 * and throws a NullPointerException naming it. It returns a binding only when every view was
 * found, so the public fields are never null on a returned instance.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSeckillListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Both buttons are held as references only; this class sets no visibility, text or click
     * listener on them, and callers decide which one to show.
     */
    @NonNull
    public final MaterialButton btnGoBuy;

    @NonNull
    public final MaterialButton btnRemind;

    @NonNull
    public final LinearLayout llRightBtn;

    @NonNull
    public final ShapeableImageView logoGoods;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * rlProgress and rlProgressFull are separate containers, each with its own text view
     * (tvProgress and tvProgressFull); both must exist in the layout even if only one is shown at
     * a time.
     */
    @NonNull
    public final RelativeLayout rlProgress;

    @NonNull
    public final RelativeLayout rlProgressFull;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsPriceActive;

    /**
     * The field name keeps the layout id's spelling, tv_goods_price_orign, so renaming either one
     * alone breaks the lookup in bind.
     */
    @NonNull
    public final TextView tvGoodsPriceOrign;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvProgressFull;

    /**
     * Parameters are positional, and seven of them are TextViews. An argument in the wrong slot in
     * bind would compile and silently bind the wrong view to a field.
     */
    private ItemSeckillListBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnGoBuy, @NonNull MaterialButton btnRemind,
            @NonNull LinearLayout llRightBtn, @NonNull ShapeableImageView logoGoods,
            @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlProgress,
            @NonNull RelativeLayout rlProgressFull, @NonNull TextView tvCount,
            @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPriceActive,
            @NonNull TextView tvGoodsPriceOrign, @NonNull TextView tvNumber,
            @NonNull TextView tvProgress, @NonNull TextView tvProgressFull) {
        this.rootView = rootView;
        this.btnGoBuy = btnGoBuy;
        this.btnRemind = btnRemind;
        this.llRightBtn = llRightBtn;
        this.logoGoods = logoGoods;
        this.progressBar = progressBar;
        this.rlProgress = rlProgress;
        this.rlProgressFull = rlProgressFull;
        this.tvCount = tvCount;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsPriceActive = tvGoodsPriceActive;
        this.tvGoodsPriceOrign = tvGoodsPriceOrign;
        this.tvNumber = tvNumber;
        this.tvProgress = tvProgress;
        this.tvProgressFull = tvProgressFull;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSeckillListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSeckillListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given for layout params, but attaching is done only by the explicit
        // addView, which throws if parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.item_seckill_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSeckillListBinding bind(@NonNull View rootView) {
        int id;
        // The fourteen lookups run in the order the fields are declared, each assigning id first.
        // If btn_remind is absent, btn_go_buy is found and then the break leaves id equal to
        // R.id.btn_remind, so the other twelve are never searched and that name is reported.
        missingId: {
            id = R.id.btn_go_buy;
            MaterialButton btnGoBuy = rootView.findViewById(id);
            if (btnGoBuy == null) {
                break missingId;
            }

            id = R.id.btn_remind;
            MaterialButton btnRemind = rootView.findViewById(id);
            if (btnRemind == null) {
                break missingId;
            }

            id = R.id.ll_right_btn;
            LinearLayout llRightBtn = rootView.findViewById(id);
            if (llRightBtn == null) {
                break missingId;
            }

            id = R.id.logo_goods;
            ShapeableImageView logoGoods = rootView.findViewById(id);
            if (logoGoods == null) {
                break missingId;
            }

            // findViewById searches the root and all its descendants, so a view nested inside
            // rl_progress is still found from the root.
            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rl_progress;
            RelativeLayout rlProgress = rootView.findViewById(id);
            if (rlProgress == null) {
                break missingId;
            }

            id = R.id.rl_progress_full;
            RelativeLayout rlProgressFull = rootView.findViewById(id);
            if (rlProgressFull == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = rootView.findViewById(id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_goods_price_active;
            TextView tvGoodsPriceActive = rootView.findViewById(id);
            if (tvGoodsPriceActive == null) {
                break missingId;
            }

            id = R.id.tv_goods_price_orign;
            TextView tvGoodsPriceOrign = rootView.findViewById(id);
            if (tvGoodsPriceOrign == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = rootView.findViewById(id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = rootView.findViewById(id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_progress_full;
            TextView tvProgressFull = rootView.findViewById(id);
            if (tvProgressFull == null) {
                break missingId;
            }

            // This argument order must mirror the constructor exactly. The cast throws
            // ClassCastException if bind is handed a root that is not a ConstraintLayout.
            return new ItemSeckillListBinding((ConstraintLayout) rootView, btnGoBuy, btnRemind, llRightBtn, logoGoods, progressBar, rlProgress, rlProgressFull, tvCount, tvGoodsName, tvGoodsPriceActive, tvGoodsPriceOrign, tvNumber, tvProgress, tvProgressFull);
        }
        // getResourceName converts the failed id into a name ending in id/ followed by the layout
        // id, for example id/tv_progress_full.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
