/*
 * Assigns 45 views, each found by resource id in the activity's tree and checked against the
 * expected widget class, into the activity's fields, and unbind sets the same 45 fields back to
 * null. This class writes those fields directly, so they cannot be private in the activity. The
 * target reference held here is the only state: it is set in the constructor and cleared on the
 * first unbind, so one binding covers one bind-unbind cycle.
 */
package com.draviza.mall.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draviza.mall.R;

public class SPMerchantsShopActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null value is how unbind detects a
   * repeat call.
   */
  private SPMerchantsShopActivity target;

  public SPMerchantsShopActivity_ViewBinding(SPMerchantsShopActivity target) {
    // Defaults the search root to the window's decor view, which holds the layout only after it
    // has been set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public SPMerchantsShopActivity_ViewBinding(SPMerchantsShopActivity target, View source) {
    // Each lookup below throws if its id is absent from source or the view is not an instance of
    // the given class, and the quoted field name appears in that error. Lookups run in order, so a
    // failure part way leaves earlier fields assigned: if merchants_l3 were missing, merchantsL1
    // and merchantsL2 would already hold views while merchantsImg2 onward stay as they were.
    this.target = target;

    target.merchantsL1 = Utils.findRequiredViewAsType(source, R.id.merchants_l1, "field 'merchantsL1'", LinearLayout.class);
    target.merchantsL2 = Utils.findRequiredViewAsType(source, R.id.merchants_l2, "field 'merchantsL2'", LinearLayout.class);
    target.merchantsL3 = Utils.findRequiredViewAsType(source, R.id.merchants_l3, "field 'merchantsL3'", LinearLayout.class);
    target.merchantsImg2 = Utils.findRequiredViewAsType(source, R.id.merchants_img2, "field 'merchantsImg2'", ImageView.class);
    target.merchantsImg3 = Utils.findRequiredViewAsType(source, R.id.merchants_img3, "field 'merchantsImg3'", ImageView.class);
    target.merchantsImg4 = Utils.findRequiredViewAsType(source, R.id.merchants_img4, "field 'merchantsImg4'", ImageView.class);
    target.merchantsTxt2 = Utils.findRequiredViewAsType(source, R.id.merchants_txt2, "field 'merchantsTxt2'", TextView.class);
    target.merchantsTxt3 = Utils.findRequiredViewAsType(source, R.id.merchants_txt3, "field 'merchantsTxt3'", TextView.class);
    target.merchantsTxt4 = Utils.findRequiredViewAsType(source, R.id.merchants_txt4, "field 'merchantsTxt4'", TextView.class);
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    target.merchantsNoticeLl = Utils.findRequiredViewAsType(source, R.id.merchants_notice_ll, "field 'merchantsNoticeLl'", LinearLayout.class);
    // The id and the field name differ here, so the binding is keyed by the R.id constant;
    // renaming the field needs the matching change in this line and in unbind.
    target.closeImg = Utils.findRequiredViewAsType(source, R.id.close_imgv, "field 'closeImg'", ImageView.class);
    target.sallerNameEt = Utils.findRequiredViewAsType(source, R.id.saller_name_et, "field 'sallerNameEt'", EditText.class);
    target.storePhoneEt = Utils.findRequiredViewAsType(source, R.id.store_phone_et, "field 'storePhoneEt'", EditText.class);
    target.storeAddressRl = Utils.findRequiredViewAsType(source, R.id.store_address_rl, "field 'storeAddressRl'", RelativeLayout.class);
    target.storeDistrictTv = Utils.findRequiredViewAsType(source, R.id.store_district_tv, "field 'storeDistrictTv'", TextView.class);
    target.addressDetailEt = Utils.findRequiredViewAsType(source, R.id.address_detail_et, "field 'addressDetailEt'", EditText.class);
    target.agreeImg = Utils.findRequiredViewAsType(source, R.id.agree_img, "field 'agreeImg'", ImageView.class);
    // btnNext and btnNext2 are both Buttons under separate ids; each id must be present in the
    // layout regardless of the view's visibility, or binding fails.
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.storeNameEt = Utils.findRequiredViewAsType(source, R.id.store_name_et, "field 'storeNameEt'", EditText.class);
    target.storeNameImg = Utils.findRequiredViewAsType(source, R.id.store_name_img, "field 'storeNameImg'", ImageView.class);
    target.storeLoginEt = Utils.findRequiredViewAsType(source, R.id.store_login_et, "field 'storeLoginEt'", EditText.class);
    target.storeTypeRl = Utils.findRequiredViewAsType(source, R.id.store_type_rl, "field 'storeTypeRl'", RelativeLayout.class);
    target.storeTypeTv = Utils.findRequiredViewAsType(source, R.id.store_type_tv, "field 'storeTypeTv'", TextView.class);
    target.sallerTypeRl = Utils.findRequiredViewAsType(source, R.id.saller_type_rl, "field 'sallerTypeRl'", RelativeLayout.class);
    target.sallerTypeTv = Utils.findRequiredViewAsType(source, R.id.saller_type_tv, "field 'sallerTypeTv'", TextView.class);
    target.typeRl = Utils.findRequiredViewAsType(source, R.id.type_rl, "field 'typeRl'", RelativeLayout.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.btnNext2 = Utils.findRequiredViewAsType(source, R.id.btn_next2, "field 'btnNext2'", Button.class);
    // A ScrollView-typed lookup accepts any subclass of ScrollView at this id, but a view of
    // another class fails the type check.
    target.scrollView3 = Utils.findRequiredViewAsType(source, R.id.scrollView3, "field 'scrollView3'", ScrollView.class);
    target.photoImg = Utils.findRequiredViewAsType(source, R.id.photo_img, "field 'photoImg'", ImageView.class);
    target.merchantsBtnImg = Utils.findRequiredViewAsType(source, R.id.merchants_btn_img, "field 'merchantsBtnImg'", ImageView.class);
    target.timeValidityStart = Utils.findRequiredViewAsType(source, R.id.time_validity_start, "field 'timeValidityStart'", RelativeLayout.class);
    target.timeStartTxt = Utils.findRequiredViewAsType(source, R.id.time_start_txt, "field 'timeStartTxt'", TextView.class);
    target.timeValidityEnd = Utils.findRequiredViewAsType(source, R.id.time_validity_end, "field 'timeValidityEnd'", RelativeLayout.class);
    target.timeEndTxt = Utils.findRequiredViewAsType(source, R.id.time_end_txt, "field 'timeEndTxt'", TextView.class);
    target.registEt1 = Utils.findRequiredViewAsType(source, R.id.regist_et1, "field 'registEt1'", EditText.class);
    target.registEt2 = Utils.findRequiredViewAsType(source, R.id.regist_et2, "field 'registEt2'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.relativeLayout4 = Utils.findRequiredViewAsType(source, R.id.relativeLayout4, "field 'relativeLayout4'", RelativeLayout.class);
    target.applyMsg = Utils.findRequiredViewAsType(source, R.id.apply_msg, "field 'applyMsg'", TextView.class);
    target.refuseMsg = Utils.findRequiredViewAsType(source, R.id.refuse_msg, "field 'refuseMsg'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", Button.class);
    // The id and the field name differ here as they do for closeImg, so keep both sides in step
    // when editing the layout or the field.
    target.enterProtocolTV = Utils.findRequiredViewAsType(source, R.id.enter_protocol, "field 'enterProtocolTV'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local first so the fields can still be reached after the shared reference is
    // cleared.
    SPMerchantsShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing before nulling the fields means any later unbind fails at the check above rather
    // than running the clearing again.
    this.target = null;

    // Drops the activity's references to every view bound in the constructor, in the same order.
    // Each assignment is independent, so the order carries no meaning, but a field added to the
    // constructor must also be added here or it keeps its view after unbind.
    target.merchantsL1 = null;
    target.merchantsL2 = null;
    target.merchantsL3 = null;
    target.merchantsImg2 = null;
    target.merchantsImg3 = null;
    target.merchantsImg4 = null;
    target.merchantsTxt2 = null;
    target.merchantsTxt3 = null;
    target.merchantsTxt4 = null;
    target.linearLayout1 = null;
    target.merchantsNoticeLl = null;
    target.closeImg = null;
    target.sallerNameEt = null;
    target.storePhoneEt = null;
    target.storeAddressRl = null;
    target.storeDistrictTv = null;
    target.addressDetailEt = null;
    target.agreeImg = null;
    target.btnNext = null;
    target.linearLayout2 = null;
    target.storeNameEt = null;
    target.storeNameImg = null;
    target.storeLoginEt = null;
    target.storeTypeRl = null;
    target.storeTypeTv = null;
    target.sallerTypeRl = null;
    target.sallerTypeTv = null;
    target.typeRl = null;
    target.typeTv = null;
    target.btnNext2 = null;
    target.scrollView3 = null;
    target.photoImg = null;
    target.merchantsBtnImg = null;
    target.timeValidityStart = null;
    target.timeStartTxt = null;
    target.timeValidityEnd = null;
    target.timeEndTxt = null;
    target.registEt1 = null;
    target.registEt2 = null;
    target.btnSubmit = null;
    target.relativeLayout4 = null;
    target.applyMsg = null;
    target.refuseMsg = null;
    target.backBtn = null;
    // Last of the 45 fields; the count here must match the assignments in the constructor.
    target.enterProtocolTV = null;
  }
}
