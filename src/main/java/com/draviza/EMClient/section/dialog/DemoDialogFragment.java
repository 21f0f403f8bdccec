/*
 * Confirm dialogs built through Builder subclasses. A subclass supplies the fragment in create(),
 * and show() copies the title, the confirm listener and the cancel flag into it and shows it.
 * onCreateDialog builds an AlertDialog with createBody() as its view. Once the dialog is shown, it
 * replaces the OK button's click handler so that onConfirm runs before the fragment dismisses
 * itself. Subclasses change the body and what OK reports by overriding createBody and onConfirm.
 */
package com.draviza.EMClient.section.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the confirm dialogs: a title, an optional body view, OK and (if asked for) cancel. OK
 * calls the confirm listener with the OK button, then the dialog closes.
 */
public abstract class DemoDialogFragment extends DialogFragment {
    private String title;
    private OnConfirmClickListener confirmListener;
    private boolean showCancel;

    /** The view shown under the title, or null for none. */
    protected View createBody() {
        return null;
    }

    /**
     * This is the default OK action. A subclass that overrides it replaces the call to the
     * builder's confirm listener.
     */
    protected void onConfirm(View button) {
        if (confirmListener != null) {
            confirmListener.onConfirmClick(button);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // title is null when the builder's setTitle was never called, and setView(null) adds no
        // body.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setView(createBody())
                .setPositiveButton(android.R.string.ok, null);
        if (showCancel) {
            // The cancel button gets no listener, so it only closes the dialog.
            builder.setNegativeButton(android.R.string.cancel, null);
        }
        AlertDialog dialog = builder.create();
        // The buttons exist only once the dialog is shown, so the OK handler is attached here. It
        // replaces the AlertDialog's own close-on-click, and closing goes through the fragment's
        // dismiss instead.
        dialog.setOnShowListener(d -> {
            View ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            ok.setOnClickListener(v -> {
                onConfirm(v);
                dismiss();
            });
        });
        return dialog;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(View view);
    }

    public abstract static class Builder {
        protected final AppCompatActivity context;
        private String title;
        private OnConfirmClickListener confirmListener;
        private boolean showCancel;

        public Builder(AppCompatActivity context) {
            this.context = context;
        }

        /**
         * Takes a string resource id and resolves it at once through the activity.
         */
        public Builder setTitle(int title) {
            this.title = context.getString(title);
            return this;
        }

        public Builder setOnConfirmClickListener(OnConfirmClickListener listener) {
            this.confirmListener = listener;
            return this;
        }

        public Builder showCancelButton(boolean showCancel) {
            this.showCancel = showCancel;
            return this;
        }

        protected abstract DemoDialogFragment create();

        /**
         * Copies the collected settings into the plain fields of the fragment made by create(),
         * then shows it on the activity's fragment manager with no tag.
         */
        public DemoDialogFragment show() {
            DemoDialogFragment fragment = create();
            fragment.title = title;
            fragment.confirmListener = confirmListener;
            fragment.showCancel = showCancel;
            fragment.show(context.getSupportFragmentManager(), null);
            return fragment;
        }
    }
}
