/*
 * Shows one SPBalanceHistoryFragment, created for "commission", in a container built in code below
 * SPBaseActivity's title row. The container's generated id is kept in the saved state, so a
 * restored fragment finds its view again. initSubViews then replaces it with a new instance
 * through a synchronous commit.
 */
package com.draviza.mall.activity.person.distribution;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.draviza.mall.activity.common.SPBaseActivity;
import com.draviza.mall.fragment.Distribution.SPBalanceHistoryFragment;

/** Team commission: the account records of the commission the team's orders brought in. */
public class SPTeamCommissionActivity extends SPBaseActivity {
    private static final String KEY_CONTAINER_ID = "container_id";
    private FrameLayout mContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, "团队佣金");
        super.onCreate(savedInstanceState);
        mContainer = new FrameLayout(this);
        int containerId = savedInstanceState != null
                ? savedInstanceState.getInt(KEY_CONTAINER_ID, View.NO_ID) : View.NO_ID;
        mContainer.setId(containerId != View.NO_ID ? containerId : View.generateViewId());
        setContentView(mContainer);
        // init() builds the title row around mContainer, which is why setContentView comes first.
        super.init();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CONTAINER_ID, mContainer.getId());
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
