/*
 * Binds the activity_about_us layout to typed fields: inflate creates the view tree and bind looks
 * up five required views under its RelativeLayout root. bind returns a binding only when all five
 * are found, so every public field of a returned binding is non-null; otherwise it throws with the
 * name of the first missing view.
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

public final class ActivityAboutUsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvVersion;

    private ActivityAboutUsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo, @NonNull TextView tvContent, @NonNull TextView tvInfo, @NonNull TextView tvPhone, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.tvContent = tvContent;
        this.tvInfo = tvInfo;
        this.tvPhone = tvPhone;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets a non-null parent supply layout parameters while
        // attaching stays with the explicit addView, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View rootView) {
        // id tracks the id being looked up, so a failed check leaves it at the first missing view,
        // e.g. R.id.tv_info when tv_info is absent.
        int id = R.id.iv_logo;
        ImageView ivLogo = (ImageView) rootView.findViewById(R.id.iv_logo);
        if (ivLogo != null) {
            id = R.id.tv_content;
            TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
            if (tvContent != null) {
                id = R.id.tv_info;
                TextView tvInfo = (TextView) rootView.findViewById(R.id.tv_info);
                if (tvInfo != null) {
                    id = R.id.tv_phone;
                    TextView tvPhone = (TextView) rootView.findViewById(R.id.tv_phone);
                    if (tvPhone != null) {
                        id = R.id.tv_version;
                        TextView tvVersion = (TextView) rootView.findViewById(R.id.tv_version);
                        if (tvVersion != null) {
                            // Reached only when all five lookups succeeded; the cast requires the
                            // root to be a RelativeLayout.
                            return new ActivityAboutUsBinding((RelativeLayout) rootView, ivLogo, tvContent, tvInfo, tvPhone, tvVersion);
                        }
                    }
                }
            }
        }
        // getResourceName converts the recorded id into its package:type/entry name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
