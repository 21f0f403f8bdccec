/*
 * Base for dialog fragments whose subclasses supply a layout id, view setup and data setup.
 * onCreateDialog inflates that layout, runs initView and then initData, and wraps the result in a
 * wrap-content AppCompatDialog. Public flags must be set before the dialog is built, because they
 * decide outside-touch cancelling and back-key handling. Lifecycle callbacks keep an active flag,
 * and show() adds the fragment through a transaction that tolerates state loss.
 */
package com.draviza.mall.base.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.draviza.mall.R;

public abstract class BaseDialogJFragment extends AppCompatDialogFragment {

  /**
   * Read once in onCreateDialog and only passed to setCanceledOnTouchOutside, so changing it after
   * the dialog exists has no effect here.
   */
  public boolean cancelable = true;
  public   boolean showRequested;
  public  boolean interceptBackKey = false;
  public Context context;
  private boolean active;
  private Toast toast;
  public boolean dismissed;

  /** 返回当前fragment的状态 */
  public boolean isActive() {
    // True between onStart or onResume and the next onStop or onSaveInstanceState.
    return  active;
  }

  /**
   * 吐司
   * @param context
   * @param text
   */
  public void showToast(Context context,String text){

     // The first call creates the toast with the given context; later calls reuse it and only swap
     // the text, ignoring the context argument.
     if (toast == null) {
       toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
     }else {
       toast.setText(text);
     }
     toast.show();
  }


  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    context = getContext();
    // Inflated with no parent, so the root's own layout params are dropped; the dialog sets
    // wrap-content params below instead.
    View rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
    initView(rootView);
    initData();
    AppCompatDialog dialog = new AppCompatDialog(context, R.style.DialogNoTitle);
    dialog.setContentView(rootView,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    dialog.setCanceledOnTouchOutside(cancelable);
    if (interceptBackKey) {
       // Returning true only for the back key consumes it so the dialog stays open, while every
       // other key falls through.
       dialog.setOnKeyListener((dialog1, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
    }
    return dialog;
  }


   @Override
   public void onResume() {
     active = true;
     super.onResume();
   }

   @Override
   public void onSaveInstanceState(@NonNull Bundle outState) {
     active = false;
     super.onSaveInstanceState(outState);
   }

   @Override
   public void onStart() {
     super.onStart();
     active = true;
   }

   @Override
   public void onStop() {
     active = false;
     super.onStop();
   }

   /**
    * 重写show方法 用来响应弹窗界面的弹出和消失
    * @param manager
    * @param tag
    */
   @Override
  public void show(@NonNull FragmentManager manager, @Nullable String tag) {
     dismissed = false;
     showRequested = true;
     FragmentTransaction fragmentTransaction = manager.beginTransaction();
     fragmentTransaction.add(this, tag);
    fragmentTransaction.commitAllowingStateLoss();   //这个方法运行的时候，即便到了activitiStoped的生命周期 也不会崩溃

   }

  /**
   * 界面初始化
   *
   * @param rootView
   */
  public abstract void initView(View rootView);

  /**
   * 布局资源 id
   *
   * @return
   */
  public abstract int getLayoutId();

  /**
   * 设置数据
   */
  public abstract void initData();





}
