/*
 * Adds or edits a shipping address. initData reads the AddressBean from the "DATA" extra. When it
 * is null the title says add and the delete button is hidden; otherwise the fields are filled from
 * the bean. initClick wires the area picker dialog, the save button and the delete button. Save
 * checks the fields in order and hands them to the view model; delete asks for confirmation first.
 * Companion.start packs the bean into the intent that opens the screen.
 */
package com.draviza.mall.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.draviza.mall.base.activity.BaseActivity;
import com.draviza.mall.bean.AddressBean;
import com.draviza.mall.databinding.ActivityEditAddressBinding;
import com.draviza.mall.ui.dialog.AddressSelectDialog;
import com.draviza.mall.ui.viewmodel.EditAddressViewModel;
import com.draviza.mall.utils.ToastUtil;
import com.draviza.mall.widget.dialog.DialogHelper;
import com.draviza.mall.listener.ConfirmClickListener;

import org.jetbrains.annotations.NotNull;

/**
 * @Description 新增 / 编辑收货地址 (name, phone, province-city-district, detail, default)
 */
public final class EditAddressActivity extends BaseActivity<EditAddressViewModel, ActivityEditAddressBinding> {
    @NotNull
    public static final Companion companion = new Companion();

    /** The address being edited; null when adding. */
    private AddressBean address;

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // Started without an address, this is null, and every add-or-edit choice below keys on
        // that null.
        address = (AddressBean) getIntent().getSerializableExtra("DATA");
        ActivityEditAddressBinding vb = getVb();
        vb.addressTitleTv.setText(address == null ? "新增收货地址" : "编辑收货地址");
        vb.btnDelect.setVisibility(address == null ? View.GONE : View.VISIBLE);
        if (address != null) {
            vb.nameEt.setText(address.getName());
            vb.phoneEt.setText(address.getMobile());
            vb.userAddressTv.setText(address.getArea_path());
            vb.addressDetialEt.setText(address.getAddress());
            // is_default is an int flag: 1 turns the switch on, and any other value leaves it off.
            vb.switchDefaultAddress.setChecked(address.is_default() == 1);
        }
    }

    @Override
    public void initViewModel() {
    }

    @Override
    public void initClick() {
        ActivityEditAddressBinding vb = getVb();
        // One listener serves both the button and the text view, so tapping either opens a new
        // picker. The area string it returns replaces the text shown.
        View.OnClickListener pickArea = v -> {
            AddressSelectDialog dialog = new AddressSelectDialog(getMContext());
            dialog.show();
            dialog.setListener(area -> vb.userAddressTv.setText(area));
        };
        vb.btnToSelectAddress.setOnClickListener(pickArea);
        vb.userAddressTv.setOnClickListener(pickArea);
        vb.addAddressTv.setOnClickListener(v -> {
            String name = vb.nameEt.getText().toString().trim();
            String mobile = vb.phoneEt.getText().toString().trim();
            String area = vb.userAddressTv.getText().toString();
            String detail = vb.addressDetialEt.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showToast("请填写收货人");
            } else if (mobile.length() != 11) {
                ToastUtil.showToast("请填写正确的手机号");
            } else if (TextUtils.isEmpty(area)) {
                ToastUtil.showToast("请选择所在地区");
            } else if (TextUtils.isEmpty(detail)) {
                ToastUtil.showToast("请填写详细地址");
            } else {
                // When adding, the id is null, so a new address goes up with no id. The switch
                // becomes 1 or 0 to match the is_default form.
                getVm().saveAddress(address == null ? null : address.getId(), name, mobile, area, detail, vb.switchDefaultAddress.isChecked() ? 1 : 0);
            }
        });
        vb.btnDelect.setOnClickListener(v -> DialogHelper.showConfirmDialog(getMContext(), "确认要删除该地址么？", "取消", "确定", new ConfirmClickListener() {
            @Override
            public void leftClick() {
            }

            @Override
            public void rightClick() {
                // address is non-null here because the delete button is visible only when editing.
                getVm().deleteAddress(address.getId());
            }
        }));
    }

    public static final class Companion {
        private Companion() {
        }

        /** Edits [address] (null: adds one); requestCode is the address list's pick mode. */
        public final void start(@NotNull Context context, AddressBean address, int requestCode) {
            context.startActivity(new Intent(context, EditAddressActivity.class).putExtra("DATA", address).putExtra("requestcode", requestCode));
        }
    }
}
