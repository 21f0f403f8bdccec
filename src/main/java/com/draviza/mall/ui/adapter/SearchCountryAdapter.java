package com.draviza.mall.ui.adapter;

import com.draviza.mall.R;
import com.draviza.mall.base.adapter.BaseBindingAdapter;
import com.draviza.mall.bean.CountryBean;
import com.draviza.mall.databinding.ItemSearchCountryBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010!\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\u000e\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u0007\u00a2\u0006\u0004\b&\u0010\u0018J\u001d\u0010\b\u001a\u00020\u00072\u0006\u0010\u0004\u001a\u00020\u00022\u0006\u0010\u0006\u001a\u00020\u0005\u00a2\u0006\u0004\b\b\u0010\tJ#\u0010\u000f\u001a\u00020\u000e2\f\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\u00020\n2\u0006\u0010\r\u001a\u00020\f\u00a2\u0006\u0004\b\u000f\u0010\u0010J\u001b\u0010\u0012\u001a\u00020\u000e2\f\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00020\n\u00a2\u0006\u0004\b\u0012\u0010\u0013J\u0013\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u00020\n\u00a2\u0006\u0004\b\u0014\u0010\u0015J\u0013\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\f0\n\u00a2\u0006\u0004\b\u0016\u0010\u0015J\r\u0010\u0017\u001a\u00020\u000e\u00a2\u0006\u0004\b\u0017\u0010\u0018J\u001f\u0010\u001b\u001a\u00020\u000e2\u0006\u0010\u001a\u001a\u00020\u00192\u0006\u0010\u0004\u001a\u00020\u0002H\u0014\u00a2\u0006\u0004\b\u001b\u0010\u001cR(\u0010!\u001a\b\u0012\u0004\u0012\u00020\f0\n8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u001d\u0010\u001e\u001a\u0004\b\u001f\u0010\u0015\"\u0004\b \u0010\u0013R(\u0010%\u001a\b\u0012\u0004\u0012\u00020\u00020\n8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\"\u0010\u001e\u001a\u0004\b#\u0010\u0015\"\u0004\b$\u0010\u0013\u00a8\u0006'", d2 = {"Lcom/draviza/mall/ui/adapter/SearchCountryAdapter;", "Lcom/draviza/mall/base/adapter/BaseBindingAdapter;", "Lcom/draviza/mall/bean/CountryBean;", "Lcom/draviza/mall/databinding/ItemSearchCountryBinding;", "item", "", "position", "", "H1", "(Lcom/draviza/mall/bean/CountryBean;I)Z", "", "datas", "", "content", "Li/k2;", "P1", "(Ljava/util/List;Ljava/lang/String;)V", "select", "O1", "(Ljava/util/List;)V", "L1", "()Ljava/util/List;", "K1", "I1", "()V", "Lcom/draviza/mall/base/adapter/BaseBindingAdapter$BaseBindingHolder;", "holder", "J1", "(Lcom/draviza/mall/base/adapter/BaseBindingAdapter$BaseBindingHolder;Lcom/draviza/mall/bean/CountryBean;)V", "I", "Ljava/util/List;", "N1", "R1", "selectStr", "H", "M1", "Q1", "selectData", "<init>", "app_yybRelease"}, k = 1, mv = {1, 5, 1})
public final class SearchCountryAdapter extends BaseBindingAdapter<CountryBean, ItemSearchCountryBinding> {
    @NotNull
    private List<CountryBean> selectData = new ArrayList();
    @NotNull
    private List<String> selectStr = new ArrayList();

    public SearchCountryAdapter() {
        super();
    }

    public final boolean toggleSelect(@NotNull CountryBean countryBean, int position) {
        Intrinsics.checkNotNullParameter(countryBean, "item");
        if (this.selectData.contains(countryBean)) {
            countryBean.setSelected(Boolean.FALSE);
            this.selectData.remove(countryBean);
            this.selectStr.remove(countryBean.getName());
            notifyItemChanged(position);
            return false;
        }
        countryBean.setSelected(Boolean.TRUE);
        this.selectData.add(countryBean);
        this.selectStr.add(countryBean.getName());
        notifyItemChanged(position);
        return true;
    }

    public final void clearSelect() {
        this.selectData.clear();
        this.selectStr.clear();
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NotNull BaseBindingHolder baseBindingHolder, @NotNull CountryBean countryBean) {
        Intrinsics.checkNotNullParameter(baseBindingHolder, "holder");
        Intrinsics.checkNotNullParameter(countryBean, "item");
        ItemSearchCountryBinding binding = (ItemSearchCountryBinding) baseBindingHolder.binding;
        binding.itemNameTv.setText(countryBean.getName());
        if (getSelectList().contains(countryBean)) {
            binding.itemNameTv.setBackground(getContext().getDrawable(R.drawable.shape_interest_red_corners_6dp));
            binding.itemNameTv.setTextColor(getContext().getColor(R.color.btn_red_color));
            return;
        }
        binding.itemNameTv.setBackground(getContext().getDrawable(R.drawable.shape_interest_corners_6dp));
        binding.itemNameTv.setTextColor(getContext().getColor(R.color.color_black_33));
    }

    // Adds the names of selected countries that are not yet in selectStr
    @NotNull
    public final List<String> getSelectNames() {
        if (this.selectData.size() == 0) {
            return this.selectStr;
        }
        int index = 0;
        int size = this.selectData.size();
        if (size <= 0) {
            return this.selectStr;
        }
        while (true) {
            int nextIndex = index + 1;
            String name = this.selectData.get(index).getName();
            if (!this.selectStr.contains(name)) {
                this.selectStr.add(name);
            }
            if (nextIndex >= size) {
                return this.selectStr;
            }
            index = nextIndex;
        }
    }

    @NotNull
    public final List<CountryBean> getSelectList() {
        return this.selectData;
    }

    @NotNull
    public final List<CountryBean> getSelectData() {
        return this.selectData;
    }

    @NotNull
    public final List<String> getSelectStr() {
        return this.selectStr;
    }

    public final void updateSelectData(@NotNull List<CountryBean> list) {
        Intrinsics.checkNotNullParameter(list, "select");
        this.selectData = list;
        this.selectStr = new ArrayList();
        getSelectNames();
        notifyDataSetChanged();
    }

    // Longer lists are cut to 15 entries, the last one replaced by an entry with id -1
    public final void setCountryList(@NotNull List<CountryBean> list, @NotNull String str) {
        Intrinsics.checkNotNullParameter(list, "datas");
        Intrinsics.checkNotNullParameter(str, "content");
        ArrayList arrayList = new ArrayList();
        if (list.size() > 15) {
            arrayList.addAll(list.subList(0, 15));
            arrayList.set(14, new CountryBean(-1, Intrinsics.stringPlus("全部", str), false));
        } else {
            arrayList.addAll(list);
        }
        setList(arrayList);
    }

    public final void setSelectData(@NotNull List<CountryBean> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.selectData = list;
    }

    public final void setSelectStr(@NotNull List<String> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.selectStr = list;
    }
}
