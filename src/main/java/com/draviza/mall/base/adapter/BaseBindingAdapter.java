package com.draviza.mall.base.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draviza.mall.utils.viewBindingExpand.ViewBindingUtil;

/**
 * Views come from a generic ViewBinding rather than a layout id, so items need no layout resource.
 */
public abstract class BaseBindingAdapter<T, VB extends ViewBinding> extends BaseQuickAdapter<T, BaseBindingAdapter.BaseBindingHolder> {
  public BaseBindingAdapter(@LayoutRes int layoutResId) {
    super(layoutResId, null);
  }

  /**
   * -1 stands for "no layout resource"; G0 builds item views from the binding instead.
   */
  public BaseBindingAdapter() {
    this(-1);
  }

  @Override
  public BaseBindingHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
    ViewBinding binding = ViewBindingUtil.inflateWithGeneric(this, parent);
    return new BaseBindingHolder(binding);
  }

  public static final class BaseBindingHolder extends BaseViewHolder {

    // A field, not a getBinding(): BaseViewHolder has a getBinding() of its own for data binding.
    public final ViewBinding binding;

    public BaseBindingHolder(@NonNull ViewBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public BaseBindingHolder(@NonNull View itemView) {
      // Wraps a plain item view in a binding whose root is that view
      this(() -> itemView);
    }
  }
}
