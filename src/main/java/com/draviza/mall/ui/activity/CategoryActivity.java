/*
 * Shows a two-pane category browser. The left list holds top-level categories loaded with
 * parentId, newAd and isRecommend, and the right list holds the children of the selected one. When
 * showLeftCategories receives data, it selects the first tab, and each selection asks the view
 * model for that tab's children. showRightCategories then fills the right list and shows or hides
 * an ad banner. Tapping a child opens search results for its mobile name, and both tab taps and
 * child taps record an analytics event first.
 */
package com.draviza.mall.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.draviza.mall.R;
import com.draviza.mall.base.activity.BaseMultiActivity;
import com.draviza.mall.bean.Adv;
import com.draviza.mall.bean.Category;
import com.draviza.mall.databinding.ActivityCategoryBinding;
import com.draviza.mall.ui.adapter.CategoryContentAdapter;
import com.draviza.mall.ui.adapter.CategoryTabAdapter;
import com.draviza.mall.ui.viewmodel.CategoryViewModel;
import com.draviza.mall.utils.UmengUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Description 商品分类
 */
public final class CategoryActivity extends BaseMultiActivity<CategoryViewModel, ActivityCategoryBinding> {

    /**
     * Defaults to 0. The value only reaches the view model if it is set before initView calls
     * setParams.
     */
    private int parentId;

    @NotNull
    private final CategoryTabAdapter tabAdapter = new CategoryTabAdapter();

    @NotNull
    private final CategoryContentAdapter contentAdapter = new CategoryContentAdapter();

    /**
     * Defaults to 1; like parentId, it is read once in initView.
     */
    private int newAd = 1;

    /**
     * Defaults to 1 and is sent with the other two values in initView.
     */
    private int isRecommend=1;

    public final void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public final void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    @Override
    public void initViewModel() {
    }

    @Override
    public void initClick() {
        tabAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // The analytics event is recorded before the selection changes.
                    UmengUtils.Companion.getInstance().classifyOne();
                    selectLeftCategory(position);
                }

        );
        ((ActivityCategoryBinding) this.getVb()).categorySearchLayout.setOnClickListener((it) -> {
                    this.startActivity(new Intent(this, SearchActivity.class));
                }

        );
        contentAdapter.setOnItemClickListener((adapter, view, position) -> {
                    UmengUtils.Companion.getInstance().classifyTwo();
                    // The child category's mobile name becomes the search keyword.
                    Category category = contentAdapter.getItem(position);
                    // The remaining search arguments keep their default values
                    SearchResultListActivity.start(this, category.getMobile_name());
                }

        );
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // The title comes from a string resource, unlike the list's literal titles.
        this.getBaseBinding().titleBar.setTitleContent(getString(R.string.findclass));
        ((ActivityCategoryBinding) this.getVb()).listTabView.setLayoutManager(new LinearLayoutManager(this.getMContext(), 1, false));
        ((ActivityCategoryBinding) this.getVb()).listTabView.setAdapter(tabAdapter);
        ((ActivityCategoryBinding) this.getVb()).listContent.setLayoutManager(new LinearLayoutManager(this.getMContext(), 1, false));
        ((ActivityCategoryBinding) this.getVb()).listContent.setAdapter(contentAdapter);
        // The parameters are stored before the first load, so the left-category request uses them.
        getVm().setParams(parentId,newAd,isRecommend);
        getVm().loadLeftCategories();
    }

    public final void selectLeftCategory(int position) {
        // The full notifyDataSetChanged redraws every tab, so the old tab loses its highlight and
        // the new one gains it.
        tabAdapter.setSelectedPosition(position);
        tabAdapter.notifyDataSetChanged();
        Category category = tabAdapter.getItem(position);

        // Category 1 is loaded with the view model's default arguments
        if(category.getId()==1){
            getVm().loadRightCategories(category.getId());
        }else{
            // Every other id passes two extra zeros; for example, id 5 calls
            // loadRightCategories(5, 0, 0).
            getVm().loadRightCategories(category.getId(),0,0);
        }
    }

    public final int getParentId() {
        return parentId;
    }

    @NotNull
    public final CategoryTabAdapter getTabAdapter() {
        return tabAdapter;
    }

    @NotNull
    public final CategoryContentAdapter getContentAdapter() {
        return contentAdapter;
    }

    public final int getNewAd() {
        return newAd;
    }

    public final int getIsRecommend() {
        return isRecommend;
    }

    public final void showLeftCategories(@NotNull List<Category> leftCategoryData) {
        // The tabs are replaced even when the list is empty.
        tabAdapter.setList(leftCategoryData);
        // For an empty list nothing is selected and the right pane keeps its previous content;
        // otherwise tab 0 is selected, which also loads its children.
        if (leftCategoryData.size() > 0) {
            this.selectLeftCategory(0);
        }

    }

    public final void showRightCategories(@NotNull List<Category> rightCategoryData, @Nullable Adv adv) {
        contentAdapter.setList(rightCategoryData);
        // The banner is shown only when adv is present and its content has a non-empty banner URL.
        // A null content yields null, which TextUtils.isEmpty treats as empty, so the banner is
        // hidden.
        if (null != adv && !TextUtils.isEmpty(adv.getContent() == null ? null : adv.getContent().getBannerUrl())) {
            // The placeholder image fills the banner while Glide loads the URL.
            Glide.with(((ActivityCategoryBinding) this.getVb()).adImg).load(adv.getContent() == null ? null : adv.getContent().getBannerUrl()).placeholder(R.drawable.icon_place_big).into(((ActivityCategoryBinding) this.getVb()).adImg);
            ((ActivityCategoryBinding) this.getVb()).adImg.setVisibility(View.VISIBLE);
        } else {
            ((ActivityCategoryBinding) this.getVb()).adImg.setVisibility(View.GONE);
        }

    }

    public final void setNewAd(int newAd) {
        this.newAd = newAd;
    }
}
