package com.draviza.EMClient.section.dialog;

import androidx.appcompat.app.AppCompatActivity;

/** A question with OK (and cancel): the title says it all. */
public class SimpleDialogFragment extends DemoDialogFragment {

    public static class Builder extends DemoDialogFragment.Builder {

        public Builder(AppCompatActivity context) {
            super(context);
        }

        @Override
        protected DemoDialogFragment create() {
            return new SimpleDialogFragment();
        }
    }
}
