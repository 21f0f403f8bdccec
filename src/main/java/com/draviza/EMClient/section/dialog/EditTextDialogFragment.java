/*
 * Text-input dialog. Its Builder adds the starting content and a text listener to the base
 * settings, and create() passes them to a new fragment. createBody puts the content into an
 * EditText, and onConfirm hands the trimmed text to that listener.
 */
package com.draviza.EMClient.section.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

/** Asks for a text, prefilled with the current content; OK hands the text to the listener. */
public class EditTextDialogFragment extends DemoDialogFragment {
    private String content;
    private ConfirmClickListener listener;
    private EditText editText;

    @Override
    protected View createBody() {
        // Built inside onCreateDialog before OK can be pressed, so editText is set by the time
        // onConfirm runs.
        editText = new EditText(requireContext());
        editText.setText(content);
        return editText;
    }

    @Override
    protected void onConfirm(View button) {
        if (listener != null) {
            listener.onConfirmClick(button, editText.getText().toString().trim());
        }
    }

    public interface ConfirmClickListener {
        void onConfirmClick(View view, String content);
    }

    public static class Builder extends DemoDialogFragment.Builder {
        private String content;
        private ConfirmClickListener listener;

        public Builder(AppCompatActivity context) {
            super(context);
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setConfirmClickListener(ConfirmClickListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        protected DemoDialogFragment create() {
            EditTextDialogFragment fragment = new EditTextDialogFragment();
            fragment.content = content;
            fragment.listener = listener;
            return fragment;
        }
    }
}
