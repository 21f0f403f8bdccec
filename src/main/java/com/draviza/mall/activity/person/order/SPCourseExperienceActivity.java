/*
 * Shows a four-step progress header and, in the fl_parent container, one fragment chosen by an
 * integer type that actionStart places in the launching intent along with an order. initData reads
 * both extras back; each type then highlights connecting lines, enables step markers and captions,
 * and swaps in its fragment through showFragment. It works on the views that initSubViews finds,
 * so those lookups must happen before initData, and the layout must be set before both.
 */
package com.draviza.mall.activity.person.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.draviza.mall.R;
import com.draviza.mall.activity.common.SPBaseActivity;
import com.draviza.mall.fragment.SPApplyFormFragment;
import com.draviza.mall.fragment.SPCourseExperienceFinishFragment;
import com.draviza.mall.fragment.SPCourseExperienceFragment;
import com.draviza.mall.fragment.SPCourseReviewFragment;
import com.draviza.mall.model.order.SPOrder;
import com.draviza.mall.utils.LogUtils;

/**
 * @Description：课程体验页面
 */
public class SPCourseExperienceActivity extends SPBaseActivity {
    //DATA
    public static final String DATA = "SPCourseExperienceActivity_DATA";
    private FrameLayout flParent;
    //点
    private TextView tv1, tv2, tv3, tv4, tv_1, tv_2, tv_3, tv_4;
    //线条
    private View line1, line2, line3;
    /**
     * Defaults to 0, the apply-form case, when the intent carries no "type" extra.
     */
    private int type;
    /**
     * Read from the DATA extra; type 2 reads its experience address and times directly, so a
     * caller starting type 2 must pass a non-null order.
     */
    private SPOrder spOrder;


    /**
     * 打开课程体验页面
     *
     * @param context
     * @param type    类型
     */
    public static void actionStart(Context context, int type, SPOrder spOrder) {
        // The order travels as a serializable extra under DATA and the step under the literal key
        // "type"; initData reads them back with the same keys.
        Intent intent = new Intent(context, SPCourseExperienceActivity.class);
        intent.putExtra(DATA, spOrder);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        setCustomerTitle(true, true, getString(R.string.course_experience));
        super.onCreate(savedInstanceState);
        // The layout is set before init so that later findViewById calls resolve against it.
        setContentView(R.layout.activity_course_experience);
        init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1000) {
                LogUtils.e("1111", "10000");
                super.onActivityResult(requestCode, resultCode, data);
            } else if (requestCode == 1) {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void initSubViews() {
        // tv1 to tv4 are the step markers, tv_1 to tv_4 their captions, and line1 to line3 join
        // neighbouring markers; initData toggles all three groups.
        flParent = (FrameLayout) findViewById(R.id.fl_parent);
        tv1 = (TextView) findViewById(R.id.tv1);
        line1 = (View) findViewById(R.id.line1);
        tv2 = (TextView) findViewById(R.id.tv2);
        line2 = (View) findViewById(R.id.line2);
        tv3 = (TextView) findViewById(R.id.tv3);
        line3 = (View) findViewById(R.id.line3);
        tv4 = (TextView) findViewById(R.id.tv4);

        tv_1 = (TextView) findViewById(R.id.tv_1);
        tv_2 = (TextView) findViewById(R.id.tv_2);
        tv_3 = (TextView) findViewById(R.id.tv_3);
        tv_4 = (TextView) findViewById(R.id.tv_4);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            spOrder = (SPOrder) intent.getSerializableExtra(DATA);
            type = intent.getIntExtra("type", 0);
        }
        // Each case marks progress cumulatively: type 1 highlights line1 and enables step 2, type
        // 2 adds line2 and step 3, and type 4 adds line3 and step 4. Any value other than 0 to 4
        // matches no case, so no fragment is placed and the header stays as the layout defines it.
        switch (type) {
            case 0://申请
                LogUtils.e("111", "applyfragment:" + type);
                showFragment(SPApplyFormFragment.newInstance(spOrder));
                break;
            case 1://申请审核
                line1.setBackgroundColor(ContextCompat.getColor(this, R.color.ffff4c4c));
                tv2.setEnabled(true);
                tv_2.setEnabled(true);
                LogUtils.e("111", "SPCourseReviewFragment:" + type);
                showFragment(SPCourseReviewFragment.newInstance());
                break;
            case 2://体验时间
                line1.setBackgroundColor(ContextCompat.getColor(this, R.color.ffff4c4c));
                tv2.setEnabled(true);
                tv_2.setEnabled(true);
                line2.setBackgroundColor(ContextCompat.getColor(this, R.color.ffff4c4c));
                tv3.setEnabled(true);
                tv_3.setEnabled(true);
                // The time range is start and end joined by a tilde, so a start of 09:00 and an
                // end of 11:00 shows as 09:00~11:00.
                showFragment(SPCourseExperienceFragment.newInstance(
                        spOrder.getCourse_experience_address(),
                        spOrder.getCourse_experience_starttime() + "~" +
                                spOrder.getCourse_experience_endtime()));
                break;
            case 3://未通过
                // A rejected application collapses the header to two steps: the first and last
                // markers and captions are hidden along with line1 and line3, the middle two are
                // renumbered 1 and 2 with new captions, line2 between them is highlighted, and the
                // apply form is shown again.
                line1.setVisibility(View.GONE);
                tv1.setVisibility(View.GONE);
                tv_1.setVisibility(View.GONE);
                line3.setVisibility(View.GONE);
                tv4.setVisibility(View.GONE);
                tv_4.setVisibility(View.GONE);
                line2.setBackgroundColor(ContextCompat.getColor(this, R.color.ffff4c4c));
                tv2.setText("1");
                tv_2.setText("体验申请表");
                tv2.setEnabled(true);
                tv_2.setEnabled(true);
                tv3.setText("2");
                tv_3.setText("审核未通过");
                tv3.setEnabled(true);
                tv_3.setEnabled(true);
                showFragment(SPApplyFormFragment.newInstance(spOrder));
                break;
            case 4://体验完成
                line1.setBackgroundColor(ContextCompat.getColor(this, R.color.ffff4c4c));
                tv2.setEnabled(true);
                tv_2.setEnabled(true);
                line2.setBackgroundColor(ContextCompat.getColor(this, R.color.ffff4c4c));
                tv3.setEnabled(true);
                tv_3.setEnabled(true);
                line3.setBackgroundColor(ContextCompat.getColor(this, R.color.ffff4c4c));
                tv4.setEnabled(true);
                tv_4.setEnabled(true);
                LogUtils.e("111", "SPCourseExperienceFinishFragment:" + type);
                showFragment(SPCourseExperienceFinishFragment.newInstance(spOrder));
                break;
        }
    }

    /**
     * replace removes whatever fragment fl_parent held before, so the container shows only the
     * fragment for the current type; commit schedules the change rather than running it at once.
     */
    private void showFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        fm.beginTransaction()
                .replace(R.id.fl_parent, fragment)
                .commit();
    }
}
