/*
 * Fragment dialog that presents a free-registration form with name, phone and message fields, a
 * submit label and a close icon. newInstance stores goodsId and storeId as arguments.
 * onCreateDialog inflates the layout, binds the views, attaches the listeners, then wraps the view
 * in a full-size AppCompatDialog. Both the submit label and the close icon only dismiss the
 * dialog.
 */
package com.draviza.mall.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.draviza.mall.R;

public class RegisterFreeDialog extends AppCompatDialogFragment {


    private Context context;


    private EditText nameEdit;
    private EditText phoneEdit;
    private EditText contentEdit;
    private TextView submitView;

    /**
     * Must run after initView, since it sets a listener on submitView. It reads the arguments
     * bundle, so the fragment has to be created through newInstance.
     */
    private void bindListeners() {
        Bundle bundle = getArguments();
        String goodsId = bundle.getString("goodsId");
        String storeId = bundle.getString("storeId");
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public static RegisterFreeDialog newInstance(String goodsId,String storeId) {
        RegisterFreeDialog fragment = new RegisterFreeDialog();
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goodsId);
        bundle.putString("storeId", storeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initView(View view) {
        nameEdit = view.findViewById(R.id.edit_name);
        phoneEdit = view.findViewById(R.id.edit_phone);
        contentEdit = view.findViewById(R.id.edit_consult_content);
        submitView = view.findViewById(R.id.tv_sumbit);
        view.findViewById(R.id.iv_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    public void submitRegister(String goodsId, String username, String phone, String message, String storeId) {

    }


    private RegisterCallback callBack;
    public void setCallBack(RegisterCallback callBack) {
        this.callBack = callBack;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        context = getContext();
        // Inflated without a parent; the MATCH_PARENT params passed to setContentView below give
        // the layout its size.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_free_register,null);
        initView(view);
        bindListeners();
        AppCompatDialog dialog = new AppCompatDialog(context,R.style.DialogNoTitle);
        dialog.setContentView(view,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        // Only outside touches are blocked here; the back key can still cancel the dialog.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public interface RegisterCallback{
        public void dismiss();
    }
}
