/*
 * Binds the dialog_time_check layout, a LinearLayout root holding cancel and confirm text views
 * and two WheelView widgets from the com.wx.wheelview library, named start and end. inflate
 * produces the tree and delegates to bind. bind resolves the four children and either builds the
 * binding or throws naming the first one missing. The binding only holds references; it sets no
 * wheel data or listeners.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.wx.wheelview.widget.WheelView;

public final class DialogTimeCheckBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dialogCancelTv;

    @NonNull
    public final TextView dialogSureTv;

    /**
     * The start and end wheels are separate fields; this class sets no relation between them.
     */
    @NonNull
    public final WheelView wheelviewEnd;

    @NonNull
    public final WheelView wheelviewStart;

    private DialogTimeCheckBinding(@NonNull LinearLayout rootView,
            @NonNull TextView dialogCancelTv, @NonNull TextView dialogSureTv,
            @NonNull WheelView wheelviewEnd, @NonNull WheelView wheelviewStart) {
        this.rootView = rootView;
        this.dialogCancelTv = dialogCancelTv;
        this.dialogSureTv = dialogSureTv;
        this.wheelviewEnd = wheelviewEnd;
        this.wheelviewStart = wheelviewStart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTimeCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attachment; the caller must place getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTimeCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching; addView below does the attaching when asked.
        View root = inflater.inflate(R.layout.dialog_time_check, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTimeCheckBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run dialog_cancel_tv, dialog_sure_tv, wheelview_end, wheelview_start; the end
        // wheel is checked before the start wheel, so if both wheels are absent the message names
        // wheelview_end.
        missingId: {
            id = R.id.dialog_cancel_tv;
            TextView dialogCancelTv = rootView.findViewById(id);
            if (dialogCancelTv == null) {
                break missingId;
            }

            id = R.id.dialog_sure_tv;
            TextView dialogSureTv = rootView.findViewById(id);
            if (dialogSureTv == null) {
                break missingId;
            }

            id = R.id.wheelview_end;
            WheelView wheelviewEnd = rootView.findViewById(id);
            if (wheelviewEnd == null) {
                break missingId;
            }

            id = R.id.wheelview_start;
            WheelView wheelviewStart = rootView.findViewById(id);
            if (wheelviewStart == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new DialogTimeCheckBinding((LinearLayout) rootView, dialogCancelTv, dialogSureTv,
                    wheelviewEnd, wheelviewStart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
