/*
 * Binds the dialog_realname_tip layout: a ConstraintLayout root with a close image, a title, a
 * description and a tv_know text view. The inflate overloads produce the view tree and hand it to
 * bind, which resolves the four children in order. It constructs the binding only when all four
 * are present; otherwise it throws a NullPointerException carrying the missing view's resource
 * name.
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
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class DialogRealnameTipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The element with btn_close must be an ImageView or a subclass; any other type fails the
     * assignment in bind with ClassCastException.
     */
    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvKnow;

    @NonNull
    public final TextView tvTitle;

    private DialogRealnameTipBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnClose, @NonNull TextView tvDes, @NonNull TextView tvKnow,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.tvDes = tvDes;
        this.tvKnow = tvKnow;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRealnameTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRealnameTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself; the explicit addView below handles that, so
        // bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.dialog_realname_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRealnameTipBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run btn_close, tv_des, tv_know, tv_title; the first null breaks out with id
        // still set to that lookup.
        missingId: {
            id = R.id.btn_close;
            ImageView btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = rootView.findViewById(id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_know;
            TextView tvKnow = rootView.findViewById(id);
            if (tvKnow == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a ConstraintLayout.
            return new DialogRealnameTipBinding((ConstraintLayout) rootView, btnClose, tvDes,
                    tvKnow, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
