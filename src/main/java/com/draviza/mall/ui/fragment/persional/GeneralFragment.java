/*
 * Shows the total cache size reported by DataCleanManagerUtils in tvCache. Tapping rlClear opens a
 * confirm dialog, and confirming clears all cache and shows the recomputed size. An exception from
 * either utility call is printed, and tvCache keeps its previous text.
 */
package com.draviza.mall.ui.fragment.persional;

import android.view.View;

import com.draviza.mall.base.fragment.BaseFragment;
import com.draviza.mall.base.viewmodel.BaseViewModel;
import com.draviza.mall.databinding.FragmentGeneralBinding;
import com.draviza.mall.utils.DataCleanManagerUtils;

import com.draviza.mall.listener.ConfirmClickListener;
import com.draviza.mall.widget.dialog.DialogHelper;

/**
 * 描述 通用
 */
public final class GeneralFragment extends BaseFragment<BaseViewModel<FragmentGeneralBinding>, FragmentGeneralBinding> {

    @Override
    public void initData() {

    }

    /**
     * The dialog's left button does nothing and its right button does the clearing. Both calls use
     * the host activity as their context.
     */
    private static final void confirmClearCache(GeneralFragment fragment, View it) {
        DialogHelper.INSTANCE.showConfirmDialog(fragment.getHostActivity(), "确认要清除缓存吗？", "取消", "确认", new ConfirmClickListener() {
             @Override
             public void leftClick() {
            }

             @Override
             public void rightClick() {
                // Clearing and re-reading share one try block, so a failed clear also skips the
                // refresh and the old size stays on screen.
                try {
                    DataCleanManagerUtils.clearAllCache(fragment.getHostActivity());
                    fragment.getViewBinding().tvCache.setText(DataCleanManagerUtils.getTotalCacheSize(fragment.getHostActivity()));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void initListener() {
        getViewBinding().rlClear.setOnClickListener(it->confirmClearCache(GeneralFragment.this, it));
    }

    @Override
    public void initView() {
        // If reading the size throws, tvCache keeps whatever text the layout gave it.
        try {
            getViewBinding().tvCache.setText(DataCleanManagerUtils.getTotalCacheSize(getHostActivity()));
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void loadData2() {

    }
}
