package com.draviza.mall.activity.person.distribution;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.draviza.mall.activity.common.SPBaseActivity;
import com.draviza.mall.fragment.Distribution.SPBalanceHistoryFragment;

/** Team commission: the account records of the commission the team's orders brought in. */
public class SPTeamCommissionActivity extends SPBaseActivity {
    private FrameLayout mContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, "团队佣金");
        super.onCreate(savedInstanceState);
        mContainer = new FrameLayout(this);
        mContainer.setId(View.generateViewId());
        setContentView(mContainer);
        super.init();
    }

    @Override
    public void initSubViews() {
        getSupportFragmentManager().beginTransaction()
                .replace(mContainer.getId(), SPBalanceHistoryFragment.getInstance("commission")).commitNow();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }
}
