/*
 * Builds the distribution center screen: it binds labels and tappable rows, loads the user's
 * distribution summary with getDistributionData, and fills the labels from the returned
 * SPDistributeModel. distributionView derives isDistribution from the level text. onClick uses
 * that flag to block shop settings, team orders, referrals and the goods list for
 * non-distributors, showing a toast instead. distributionView also fires a second request,
 * getStoreDetail, which fills the join-date label when the store record arrives. The fragment
 * requires its host to be SPDistributionActivity, which it uses to start activities and to switch
 * tabs.
 */
package com.draviza.mall.fragment.Distribution;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.draviza.mall.R;
import com.draviza.mall.activity.common.SPCommonWebActivity;
import com.draviza.mall.activity.person.distribution.SPDistributeListActivity;
import com.draviza.mall.activity.person.distribution.SPDistributionActivity;
import com.draviza.mall.activity.person.distribution.SPMyShopSettingActivity;
import com.draviza.mall.activity.person.distribution.SPTeamCommissionActivity;
import com.draviza.mall.activity.person.user.SPUserPosterActivity;
import com.draviza.mall.common.SPMobileConstants;
import com.draviza.mall.fragment.SPBaseFragment;
import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.person.SPPersonRequest;
import com.draviza.mall.model.distribute.SPDistributeModel;
import com.draviza.mall.model.shop.SPStore;
import com.draviza.mall.utils.SPUtils;
import com.draviza.mall.utils.SPStringUtils;

public class SPDistributionCenterFragment extends SPBaseFragment implements View.OnClickListener {
    private RelativeLayout blackRal;
    private ImageView memberIv;
    private TextView memberNameTv;
    private ImageView settingIv;
    private TextView memberSortTv;
    private TextView withdrawalTv;
    private TextView totalSalesTv;
    private TextView withdrawalBtn;
    private ImageView memberHeadIv;
    private RelativeLayout teamOrdersRal;
    private RelativeLayout myReferralsRal;
    private TextView earningsTodayTv;
    private TextView allwithdrawalTv;
    private TextView memberAddTimeTv;
    private RelativeLayout noviceMustSeeRal;
    private RelativeLayout teamCommissionRal;
    private TextView teamOrdersMoneyTv;
    private TextView myReferralsMoneyTv;
    private RelativeLayout promotionalPostersRal;
    private TextView teamCommissionMoneyTv;
    private RelativeLayout distributionOfGoodsRal;
    private RelativeLayout detailsOfWithdrawalRal;
    private TextView accumulatedCommissionTv;
    private TextView detailsOfWithdrawalMeneyTv;

    /**
     * Host activity, cast in onAttach; it serves as the context for intents and as the target of
     * onTabSelect.
     */
    private SPDistributionActivity mActivity;
    private SPDistributeModel distributeModel;

    /**
     * Stays false until distributionView reads a level, so every gated row shows the toast if
     * tapped before the summary request returns.
     */
    private boolean isDistribution = false; // 是否为分销商

    private String shopTimeString =""; //入会时间

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        mActivity = (SPDistributionActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_distribution_center, null, false);
        super.init(view);
        return view;
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    @Override
    public void initSubView(View fragmentRootView) {
        // Looks up every label and row in the inflated layout; initEvent and distributionView
        // dereference these fields, so both need this lookup done first.
        blackRal = fragmentRootView.findViewById(R.id.back_ral);
        memberIv = fragmentRootView.findViewById(R.id.member_iv);
        settingIv = fragmentRootView.findViewById(R.id.setting_iv);
        memberNameTv = fragmentRootView.findViewById(R.id.member_tv);
        withdrawalTv = fragmentRootView.findViewById(R.id.withdrawal_tv);
        totalSalesTv = fragmentRootView.findViewById(R.id.total_sales_tv);
        memberSortTv = fragmentRootView.findViewById(R.id.member_sort_tv);
        memberHeadIv = fragmentRootView.findViewById(R.id.head_memeber_iv);
        withdrawalBtn = fragmentRootView.findViewById(R.id.withdrawal_btn);
        teamOrdersRal = fragmentRootView.findViewById(R.id.team_orders_ral);
        myReferralsRal = fragmentRootView.findViewById(R.id.my_referrals_ral);
        allwithdrawalTv = fragmentRootView.findViewById(R.id.all_withdrawal_tv);
        earningsTodayTv = fragmentRootView.findViewById(R.id.earnings_today_tv);
        memberAddTimeTv = fragmentRootView.findViewById(R.id.member_add_time_tv);
        noviceMustSeeRal = fragmentRootView.findViewById(R.id.novice_must_see_ral);
        teamCommissionRal = fragmentRootView.findViewById(R.id.team_commission_ral);
        teamOrdersMoneyTv = fragmentRootView.findViewById(R.id.team_orders_money_tv);
        myReferralsMoneyTv = fragmentRootView.findViewById(R.id.my_referrals_money_tv);
        promotionalPostersRal = fragmentRootView.findViewById(R.id.promotional_posters_ral);
        teamCommissionMoneyTv = fragmentRootView.findViewById(R.id.team_commission_money_tv);
        distributionOfGoodsRal = fragmentRootView.findViewById(R.id.distribution_of_goods_ral);
        detailsOfWithdrawalRal = fragmentRootView.findViewById(R.id.details_of_withdrawal_ral);
        accumulatedCommissionTv = fragmentRootView.findViewById(R.id.accumulated_commission_tv);
        detailsOfWithdrawalMeneyTv = fragmentRootView.findViewById(R.id.details_of_withdrawal_meney_tv);
    }

    @Override
    public void initEvent() {
        // This fragment is the one listener for all ten clickable views, and onClick tells them
        // apart by view id.
        blackRal.setOnClickListener(this);
        settingIv.setOnClickListener(this);
        teamOrdersRal.setOnClickListener(this);
        withdrawalBtn.setOnClickListener(this);
        myReferralsRal.setOnClickListener(this);
        noviceMustSeeRal.setOnClickListener(this);
        teamCommissionRal.setOnClickListener(this);
        promotionalPostersRal.setOnClickListener(this);
        detailsOfWithdrawalRal.setOnClickListener(this);
        distributionOfGoodsRal.setOnClickListener(this);
    }

    /**
     * On failure distributionView is not called, so distributeModel stays null and isDistribution
     * stays false; the gated rows keep refusing.
     */
    @Override
    public void initData() {
        showLoadingSmallToast();
        SPPersonRequest.getDistributionData(new SPSuccessListener() {
            @Override
            public void onRespone(String shortMessage, Object objectMessage) {
                hideLoadingSmallToast();
                // The cast result may be null; distributionView then skips every text field but
                // still loads the head picture.
                distributeModel = (SPDistributeModel) objectMessage;
                distributionView();
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String shortMessage, int errorStatus) {
                hideLoadingSmallToast();
                showFailedToast(shortMessage);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Back, the withdrawal button, team commission, posters, withdrawal details and the
        // beginner guide are not gated by isDistribution; the other four rows are.
        switch (view.getId()) {
            case R.id.back_ral:
                // Closes the host activity instead of leaving only this fragment.
                getActivity().finish();
                break;
            case R.id.setting_iv:
                // Each gated branch returns right after its toast, so nothing else runs for that
                // tap.
                if (!isDistribution) {
                    showToast("您还不是分销商");
                    return;
                }
                startActivity(new Intent(mActivity, SPMyShopSettingActivity.class));
                break;
            case R.id.withdrawal_btn:
            // Falls through, so the withdrawal button and the team commission row open the same
            // activity.
            case R.id.team_commission_ral:
                mActivity.startActivity(new Intent(mActivity, SPTeamCommissionActivity.class));
                break;
            case R.id.team_orders_ral: //团队订单
                if (!isDistribution) {
                    showToast("您还不是分销商");
                    return;
                }
                // Switches the host activity's tab instead of starting a new activity.
                mActivity.onTabSelect(4);
                break;
            case R.id.my_referrals_ral: //我的推荐
                if (!isDistribution) {
                    showToast("您还不是分销商");
                    return;
                }
                mActivity.onTabSelect(2);
                break;
            case R.id.promotional_posters_ral: //推广海报
                startActivity(new Intent(mActivity, SPUserPosterActivity.class));
                break;
            case R.id.details_of_withdrawal_ral: //提现明细
                Intent detailIntent = new Intent(

                        mActivity, SPCommonWebActivity.class
                );
                detailIntent.putExtra("web_title", getResources().getString(R.string.capital_withdraw_history));
                // String.format substitutes "1" for the single %s placeholder in the page address.
                detailIntent.putExtra("web_url", String.format("https://www.shop.example//index.php?m=Mobile&c=distribut&a=withdrawals_log&app=%s&type=1", "1"));
                startActivity(detailIntent);
                break;
            case R.id.novice_must_see_ral:
                Intent intent1 = new Intent(mActivity, SPCommonWebActivity.class);
                intent1.putExtra("web_title", "新手必看");
                // This format string has no placeholder, so String.format ignores the extra
                // argument 1 and returns the address as written.
                intent1.putExtra("web_url", String.format("https://www.shop.example//index.php?m=api&c=Article&a=agreement&doc_code=create_circle",1));
                startActivity(intent1);
                break;
            case R.id.distribution_of_goods_ral:
                if (!isDistribution) {
                    showToast("您还不是分销商");
                    return;
                }
                Intent goodsListIntent = new Intent(getContext(), SPDistributeListActivity.class);
                goodsListIntent.putExtra("hasshop",true);
                startActivity(goodsListIntent);
                break;
        }
    }

    private void distributionView() {
        if (null != distributeModel) {

            // Reads getUserModel and getMoneyModel without null checks, so once distributeModel
            // exists both sub-models must be non-null.
            memberNameTv.setText(distributeModel.getUserModel().getNickName());

            // The level text sets the flag. Null or empty shows the fixed not-a-distributor label
            // with the flag off. Text containing the not-a-distributor phrase is shown as it is,
            // also with the flag off. Any other text, such as a tier name, is shown and turns the
            // flag on.
            if (null != distributeModel.getDistributLevel() && !SPStringUtils.isEmpty(distributeModel.getDistributLevel())) {
                if (distributeModel.getDistributLevel().contains("未成为分销商")) {
                    memberSortTv.setText(distributeModel.getDistributLevel());
                    isDistribution = false;
                } else {
                    isDistribution = true;
                    memberSortTv.setText(distributeModel.getDistributLevel());
                }
            } else {
                memberSortTv.setText("未成为分销商");
                isDistribution =false;
            }

            // Starts the store-detail request before the money labels are filled; its callback
            // touches only memberAddTimeTv, so it does not affect the labels set below.
            getStoreDetail();

            accumulatedCommissionTv.setText(distributeModel.getUserModel().getDistributMoney());
            // Each money value is joined with an empty string to turn it into text for setText.
            earningsTodayTv.setText(distributeModel.getMoneyModel().getTodayMoney() + "");
            totalSalesTv.setText(distributeModel.getMoneyModel().getAchieveMoney() + "");
            withdrawalTv.setText(distributeModel.getUserModel().getWithdraw());
            allwithdrawalTv.setText(distributeModel.getUserModel().getWithdrawalTotalMoney());
            teamCommissionMoneyTv.setText("¥"+distributeModel.getUserModel().getRebateMoney());
            // A null rebate log count is shown as 0 followed by the unit character.
            detailsOfWithdrawalMeneyTv.setText(distributeModel.getUserModel().getRebateLog() != null
                    ? distributeModel.getUserModel().getRebateLog() + "笔" : "0笔");
            //团队订单
            if (distributeModel.getUserModel().getUserTeamoOrder() != null) {
                // When team-order data exists, its total amount replaces the achieve money written
                // into totalSalesTv a few lines above.
                totalSalesTv.setText(distributeModel.getUserModel().getUserTeamoOrder().getTotal_amount());
                myReferralsMoneyTv.setText(distributeModel.getUserModel().getUserTeamoOrder().getUser_count() + "人");
                teamOrdersMoneyTv.setText(distributeModel.getUserModel().getUserTeamoOrder().getOrder_count() + "笔");
            }
        }
        // Runs even when distributeModel is null. It loads the image addressed by
        // SPMobileConstants.KEY_HEAD_PIC, uses the default head as placeholder and caches both
        // source and transformed images on disk.
        Glide.with(mActivity).load(SPMobileConstants.KEY_HEAD_PIC).fitCenter().placeholder(R.drawable.person_default_head).diskCacheStrategy(DiskCacheStrategy.ALL).into(memberHeadIv);
    }

    /**
     * Fetches the store record to show the join date; the failure callback does nothing, so on
     * failure the label keeps the text from the layout.
     */
    private void getStoreDetail(){
        SPPersonRequest.getStoreDetailData(new SPSuccessListener() {
            @Override
            public void onRespone(String shortMessage, Object objectMessage) {
                SPStore spStore = (SPStore) objectMessage;
                if(spStore!=null){
                    // Parses the store time string with Long.parseLong, which throws
                    // NumberFormatException on a non-numeric value, then formats it with a day
                    // pattern ending in the join suffix.
                    memberAddTimeTv.setText(SPUtils.convertFullTimeFromPhpTime(Long.parseLong(spStore.getStoreTime()),"yyyy年MM月dd日入会"));
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String shortMessage, int errorStatus) {

            }
        });
    }
}
