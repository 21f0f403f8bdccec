/*
 * Guides the user through a three-step region pick (province, then city, then district) shown as
 * three tabs above a single RecyclerView list. Each item click records that level's position, id,
 * name and region code in ProvinceAreaViewModel, relabels the tabs and asks the view model to load
 * the next list. On the district step, or on the level-2 case for one parent region, it returns an
 * "ADDRESS_INFO" string list as an OK result and finishes. Tapping back to tab 0 or 1 refills the
 * adapter from the province or city list held by the view model.
 */
package com.draviza.mall.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draviza.mall.R;
import com.draviza.mall.base.activity.BaseMultiActivity;
import com.draviza.mall.bean.ProvinceAreaBean;
import com.draviza.mall.bean.TabEntity;
import com.draviza.mall.databinding.ActivityProvinceAreaBinding;
import com.draviza.mall.ui.adapter.ProvinceAreaAdapter;
import com.draviza.mall.ui.viewmodel.ProvinceAreaViewModel;
import com.draviza.mall.utils.LogUtils;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

public final class ProvinceAreaActivity extends BaseMultiActivity<ProvinceAreaViewModel, ActivityProvinceAreaBinding> {
    public static final ProvinceAreaLauncher Companion = new ProvinceAreaLauncher();
    private final ProvinceAreaAdapter madapter = new ProvinceAreaAdapter();

    /**
     * Three labels keep three tabs from the start: a prompt on the first tab and blank
     * placeholders for city and district.
     */
    private String[] mTitles = {"请选择", "", ""};

    /**
     * Dispatches on bean.level: 1 is a province and 2 a city, while any other value, including 0
     * or 3, takes the district path that finishes the screen.
     */
    private static void handleItemClick(ProvinceAreaActivity activity, BaseQuickAdapter adapter, View view, int position) {
        // Highlights the clicked row before the view model is asked for the next list.
        activity.getMadapter().setSelectedPosition(position);
        ProvinceAreaBean bean = activity.getMadapter().getItem(position);
        switch (bean.level) {
            case 1:
                //省
                activity.getVm().setProvincePosition(position);
                // For example, picking province "A" relabels the tabs to "A | 请选择 | blank" and
                // moves to tab 1.
                String[] strings = {bean.name, "请选择", ""};
                ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
                for (String string : strings) {
                    mTabEntities.add(new TabEntity(string));
                }
                activity.getVb().tabLayout.setTabData(mTabEntities);
                activity.getVb().tabLayout.setCurrentTab(1);
                activity.getVm().setProvinceName(bean.name);
                activity.getVm().setProvinceId(bean.id);
                activity.getVm().setRegionCode(bean.region_code);
                activity.getVm().setCurrentName(bean.name);
                activity.getVm().loadAreaList();
                activity.getVm().getLevel();

                break;
            case 2:
                activity.getVm().setCityPosition(position);
                // The first tab shows the province name stored at level 1,
                // and setCurrentName below replaces the current name with the city.
                String[] strings2 = {activity.getVm().getProvinceName(), bean.name, "请选择"};
                ArrayList<CustomTabEntity> mTabEntities2 = new ArrayList<>();
                for (String string : strings2) {
                    mTabEntities2.add(new TabEntity(string));
                }
                activity.getVb().tabLayout.setTabData(mTabEntities2);
                activity.getVb().tabLayout.setCurrentTab(2);
                activity.getVm().setCityId(bean.id);
                activity.getVm().setCityName(bean.name);
                activity.getVm().setRegionCode(bean.region_code);
                activity.getVm().setCurrentName(bean.name);
                activity.getVm().loadAreaList();
                activity.getVm().getLevel();
                // for this parent region the selection ends at the second level
                if ("110000000000".equals(bean.parent_region_code)) {
                    // The result holds three entries here: province id, city id, then both names
                    // joined without a separator. For example, "A" and "B" give [provinceId,
                    // cityId, "AB"]. The district path below adds a fourth entry, so receivers
                    // must check the size.
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(activity.getVm().getProvinceId());
                    arrayList.add(activity.getVm().getCityId());

                    arrayList.add(activity.getVm().getProvinceName() + activity.getVm().getCityName());

                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("ADDRESS_INFO", arrayList);
                    activity.setResult(RESULT_OK, intent);
                    activity.finish();
                }
                break;
            default:
                activity.getVm().setDistrictPosition(position);
                activity.getVm().setDistrictId(bean.id);
                activity.getVm().setDistrictName(bean.name);
                String[] strings3 = {activity.getVm().getProvinceName(), activity.getVm().getCityName(), bean.name};
                ArrayList<CustomTabEntity> mTabEntities3 = new ArrayList<>();
                for (String string : strings3) {
                    mTabEntities3.add(new TabEntity(string));
                }
                activity.getVb().tabLayout.setTabData(mTabEntities3);
                // Stays on tab 2 because there is no fourth tab to advance to.
                activity.getVb().tabLayout.setCurrentTab(2);
                // Entry order: province id, city id, district id, then the full name joined with
                // no separator. For example, "A", "B" and "C" give "ABC".
                ArrayList arrayList2 = new ArrayList();
                arrayList2.add(activity.getVm().getProvinceId());
                arrayList2.add(activity.getVm().getCityId());
                arrayList2.add(activity.getVm().getDistrictId());
                arrayList2.add(activity.getVm().getProvinceName() + activity.getVm().getCityName() + bean.name);
                Intent intent = new Intent();
                intent.putStringArrayListExtra("ADDRESS_INFO", arrayList2);
                activity.setResult(RESULT_OK, intent);
                activity.finish();
                break;
        }
    }

    @Override
    public void initClick() {
        getVb().tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int i) {

            }

            @Override
            public void onTabSelect(int i) {
                LogUtils.e("1111", "pos:" + i);
                // Tab 2 has no case, so tapping the district tab leaves the list as it is.
                switch (i) {
                    case 0:
                        // Refills the adapter only when the view model's level is not 1. It then
                        // restores the saved province position so the earlier pick stays
                        // highlighted.
                        if (getVm().getLevel() != 1) {
                            madapter.setList(getVm().getProvinceList());
                            madapter.setSelectedPosition(getVm().getProvincePosition());
                        }

                        break;
                    case 1:
                        // Same rule for cities: the adapter is refilled only when the level is not
                        // 2, and the saved city position is restored.
                        if (getVm().getLevel() != 2) {
                            madapter.setList(getVm().getCityList());
                            madapter.setSelectedPosition(getVm().getCityPosition());

                        }

                        break;
                }
            }
        });
        // Forwards row clicks to the static handler, which reaches the adapter and view model
        // through this activity.
        madapter.setOnItemClickListener((adapter, view, position) -> handleItemClick(ProvinceAreaActivity.this, adapter, view, position));
    }

    @Override
    public void initData() {
        // Starts the first list load; every later load is triggered from handleItemClick.
        getVm().loadAreaList();
    }

    @Override
    public void initView() {

        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        for (String title : mTitles) {
            mTabEntities.add(new TabEntity(title));
        }

        getVb().tabLayout.setTabData(mTabEntities);

        getVb().recyclerView.setLayoutManager(new LinearLayoutManager(getMContext()));
        getVb().recyclerView.setAdapter(madapter);
        // Shown whenever the adapter's list is empty, for example while a load has not yet
        // returned items.
        madapter.setEmptyView(R.layout.mult_state_empty);

    }

    @Override
    public void initViewModel() {

    }

    /**
     * Lets the static click handler reach the adapter.
     */
    public final ProvinceAreaAdapter getMadapter() {
        return this.madapter;
    }

    public final String[] getMTitles() {
        return this.mTitles;
    }

    public final void setMTitles(String[] strArr) {
        this.mTitles = strArr;
    }

    public static final class ProvinceAreaLauncher {
        private ProvinceAreaLauncher() {

        }

        public final void start(Activity context) {
            context.startActivity(new Intent(context, ProvinceAreaActivity.class));
        }


        /**
         * The caller receives the "ADDRESS_INFO" list in onActivityResult under this request code.
         * The plain start method above gives it no way to read the result.
         */
        public final void startForResult(Activity context, int requestcode) {
            context.startActivityForResult(new Intent(context, ProvinceAreaActivity.class), requestcode);
        }


    }
}
