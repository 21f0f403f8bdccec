/*
 * Binds the dialog_share layout, whose ConstraintLayout root holds nine required children: two
 * images, a RecyclerView, four LinearLayout rows, and name and title text views. Callers get an
 * instance by inflating the layout or by passing an already inflated root to bind. bind resolves
 * the children in a fixed order, storing each id before its lookup so the first absent view can be
 * reported by name. It constructs the binding only after all nine lookups succeed, so every public
 * field is final and non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class DialogShareBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgLogo;

    /**
     * Only the reference is held; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final LinearLayout llIgnoreBtm;

    @NonNull
    public final LinearLayout llShareIgnorePerson;

    @NonNull
    public final LinearLayout llShareIgnoreThis;

    @NonNull
    public final LinearLayout llShareReport;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTitle;

    private DialogShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose,
            @NonNull ImageView imgLogo, @NonNull RecyclerView listView,
            @NonNull LinearLayout llIgnoreBtm, @NonNull LinearLayout llShareIgnorePerson,
            @NonNull LinearLayout llShareIgnoreThis, @NonNull LinearLayout llShareReport,
            @NonNull TextView tvName, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.imgLogo = imgLogo;
        this.listView = listView;
        this.llIgnoreBtm = llIgnoreBtm;
        this.llShareIgnorePerson = llShareIgnorePerson;
        this.llShareIgnoreThis = llShareIgnoreThis;
        this.llShareReport = llShareReport;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root take layout params from it, while false keeps the inflater
        // from attaching it.
        View root = inflater.inflate(R.layout.dialog_share, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run img_close, img_logo, list_view, ll_ignore_btm, ll_share_ignore_person,
        // ll_share_ignore_this, ll_share_report, tv_name, tv_title. If list_view is missing, id
        // equals R.id.list_view at the break and the two earlier finds are discarded.
        missingId: {
            id = R.id.img_close;
            ImageView imgClose = rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.img_logo;
            ImageView imgLogo = rootView.findViewById(id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.list_view;
            // findViewById infers RecyclerView here, so an element of another type under list_view
            // fails with ClassCastException rather than with the missing-view exception.
            RecyclerView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.ll_ignore_btm;
            LinearLayout llIgnoreBtm = rootView.findViewById(id);
            if (llIgnoreBtm == null) {
                break missingId;
            }

            id = R.id.ll_share_ignore_person;
            LinearLayout llShareIgnorePerson = rootView.findViewById(id);
            if (llShareIgnorePerson == null) {
                break missingId;
            }

            id = R.id.ll_share_ignore_this;
            LinearLayout llShareIgnoreThis = rootView.findViewById(id);
            if (llShareIgnoreThis == null) {
                break missingId;
            }

            id = R.id.ll_share_report;
            LinearLayout llShareReport = rootView.findViewById(id);
            if (llShareReport == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogShareBinding((ConstraintLayout) rootView, imgClose, imgLogo, listView,
                    llIgnoreBtm, llShareIgnorePerson, llShareIgnoreThis, llShareReport, tvName,
                    tvTitle);
        }
        // Reached only through a break, when id names a view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
