/*
 * Builds a themed software-update dialog from a layout resource. The builder collects a message
 * and a force flag, then build() inflates the view, sizes its panel, fills in the title and
 * message, and shows the cancel button only for updates that are not forced. Click listeners are
 * attached through the builder after build(), because the button fields are assigned only there.
 * The context passed in must be an Activity, since build() casts it to read screen dimensions.
 */
package com.draviza.mall.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draviza.mall.R;
import com.draviza.mall.utils.SysUtils;

public class UpdateDialog extends Dialog {

    /**
     * Private, so instances come only from UpdateDialogBuilder.build(), which supplies the dialog
     * theme.
     */
    private UpdateDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Helper class for creating a custom dialog
     */
    public static class UpdateDialogBuilder {
        /**
         * When true, build() skips making the cancel button visible; it defaults to false.
         */
        private boolean force;
        private Context context;

        private String message;
        /**
         * Both are assigned by build() and are null until then, so the listener setters need
         * build() to have run first.
         */
        private Button cancelButton, downloadButton;

        /**
         * Constructor
         */
        public UpdateDialogBuilder(Context context) {
            this.context = context;

        }

        /**
         * Create the custom dialog
         */
        @SuppressLint("SetTextI18n")
        public UpdateDialog build() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final UpdateDialog dialog = new UpdateDialog(context, R.style.DialogStyle);
            // Inflated with a null parent, so the root's own layout params are dropped; the panel
            // size is set explicitly below instead.
            View layout = inflater.inflate(R.layout.update_view, null);

            View mLLDialog = layout.findViewById(R.id.dialog_ll);
            SysUtils utils = SysUtils.INSTANCE;
            int screenWidth = utils.getScreenWidth((Activity) context);
            int screenHeight = utils.getScreenHeight((Activity) context);

            //设置弹窗大小
            LinearLayout.LayoutParams mLLDialogParams = new LinearLayout.LayoutParams(
                    utils.dp2Px(context, 253),
                    utils.dp2Px(context, 274));

            // A fixed 253 by 274 dp panel, converted to pixels for the current density, replaces
            // whatever size the layout declared.
            mLLDialog.setLayoutParams(mLLDialogParams);
            cancelButton = (Button) layout.findViewById(R.id.cancelBtn);
            downloadButton = (Button) layout.findViewById(R.id.downloadBtn);
            //set the message
            TextView mMessage = (TextView) layout.findViewById(R.id.updateMsg);
            // With no message set, the text view keeps the text the layout gives it.
            if (message != null) {
                mMessage.setText(message);
            }

            // The cancel button is only ever made visible here; otherwise it keeps the visibility
            // the layout declares.
            if (!force) {
                //如果不是强制更新显示取消按钮
                cancelButton.setVisibility(View.VISIBLE);
            }
            //设置标题
            TextView mTvTitle = layout.findViewById(R.id.tv_title);
            // The title is the app name followed by a fixed suffix.
            mTvTitle.setText(context.getString(R.string.app_name) + "新版本");

            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Throws NullPointerException if called before build(), because cancelButton is still null
         * then.
         */
        public void setCancelListener(View.OnClickListener listener) {
            this.cancelButton.setOnClickListener(listener);
        }

        public void setDownloadListener(View.OnClickListener listener) {
            this.downloadButton.setOnClickListener(listener);
        }


        public UpdateDialogBuilder setForce(boolean f) {
            this.force = f;
            return this;
        }

        /**
         * Set the Dialog message from resource
         */
        public UpdateDialogBuilder setMessageRes(int message) {
            // getText returns a CharSequence. Only its plain text is kept as a String.
            this.message = context.getText(message).toString();
            return this;
        }

        /**
         * Set the Dialog message from String
         */
        public UpdateDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

    }

}
