/*
 * Collects a name, phone number and optional note in a dialog fragment and submits them for one
 * goods item and store through SPShopRequest.addUserGoodsForm. newInstance stores both ids in the
 * fragment arguments, and initLister reads them when the dialog is built. On submit, the fields
 * are checked in order and the first failure shows a toast and stops. A logged-in user's request
 * then runs; success shows the message, dismisses the fragment and calls the CallBack, while
 * failure only shows the message so the user can retry.
 */
package com.draviza.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.draviza.mall.R;
import com.draviza.mall.global.SPMobileApplication;
import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.shop.SPShopRequest;
import com.draviza.mall.utils.SPDialogUtils;
import com.draviza.mall.utils.SPUtils;

public class RegisterFreeDialog extends AppCompatDialogFragment {

    private ImageView mIvClose;
    private EditText mEditUsername;
    private EditText mEditPhone;
    private EditText mEditInputContent;
    private TextView mTvSubmit;
    private Context context;
    /**
     * Called only after a successful submit, once the fragment has been dismissed.
     */
    private RegisterFreeDialog.CallBack callBack;

    /**
     * Creates the dialog with the goods id and store id passed as arguments.
     */
    public static RegisterFreeDialog newInstance(String param,String storeId) {
        // The ids go into the arguments Bundle rather than fields, so the fragment framework
        // restores them if it recreates the fragment.
        RegisterFreeDialog fragment = new RegisterFreeDialog();
        Bundle args = new Bundle();
        args.putString("goodsId", param);
        args.putString("storeId", storeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Kept so the click handlers can show toasts without looking up a context again.
        context = getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_register_free, null);
        initView(view);
        // Must follow initView, because it attaches listeners to the views that initView assigns.
        initLister();
        AppCompatDialog appCompatDialog = new AppCompatDialog(context, R.style.DialogNoTitle);
        appCompatDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Outside taps don't close it; only the close icon or a successful submit dismisses the
        // dialog.
        appCompatDialog.setCanceledOnTouchOutside(false);
        return appCompatDialog;
    }

    private void initLister() {

        // Both ids are read once here and captured by the submit handler; this expects the
        // arguments set by newInstance.
        Bundle bundle = getArguments();
        String goodsId = bundle.getString("goodsId");
        String storeId = bundle.getString("storeId");

        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String username = mEditUsername.getText().toString();
                String phone = mEditPhone.getText().toString();
                String content = mEditInputContent.getText().toString();
                // Checks run in order: empty name, empty phone, then phone format. For example,
                // name "Li" with an empty phone shows the phone prompt. The note may be empty, and
                // a name of only spaces passes because its length is above zero.
                if (username.length() <= 0) {
                    SPDialogUtils.showToast(context, "请输入您的姓名");
                    return;
                }
                if (phone.length() <= 0) {
                    SPDialogUtils.showToast(context, "请输入手机号");
                    return;
                }

                // The format rule is whatever SPUtils.isPhoneLegal accepts.
                if (!SPUtils.isPhoneLegal(phone)) {
                    SPDialogUtils.showToast(context, "请输入正确的手机号");
                    return;
                }
                submit(goodsId, username, phone, content,storeId);

            }
        });

    }

    private void initView(View view) {

        mIvClose = view.findViewById(R.id.iv_close);
        mEditUsername = view.findViewById(R.id.edit_username);
        mEditPhone = view.findViewById(R.id.edit_phone);
        mEditInputContent = view.findViewById(R.id.edit_input_content);
        mTvSubmit = view.findViewById(R.id.tv_submit);
    }


    /**
     * Public, so callers can submit directly; the login check still comes first, and a logged-out
     * user gets a toast and no request is sent.
     */
    public void submit(String goodsId, String userName, String phoneNo, String formGood,String storeId) {
        if (!SPMobileApplication.getInstance().isLogined()) {
            SPDialogUtils.showToast(getActivity(), getString(R.string.toast_person_unlogin));
            return;
        }
        SPShopRequest.addUserGoodsForm(goodsId, userName, phoneNo, formGood,storeId, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object successObj) {
                // Success shows the server message, closes the fragment and then tells the
                // CallBack.
                SPDialogUtils.showToast(RegisterFreeDialog.this.getContext(), msg);
                RegisterFreeDialog.this.dismiss();
                callBack.dismiss();
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorType) {
                // On failure the dialog stays open with the entered values kept.
                SPDialogUtils.showToast(RegisterFreeDialog.this.getContext(), msg);
            }
        });
    }


    public interface CallBack {
        void dismiss();
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
}
