/*
 * Shows the user's check-in page: avatar and name, the month and total points, today's check-in
 * state, a streak line and the checked-in days on a SignDate calendar. initData fills the user
 * header and then calls refreshSignInfo, which fetches SPSignData and rewrites every points and
 * status view. Tapping the check-in area posts today's date through sign(). A reply with positive
 * points calls refreshSignInfo again so the page shows the new state. The back button starts
 * MainActivity rather than finishing this screen.
 */
package com.draviza.mall.activity.person.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.draviza.mall.R;
import com.draviza.mall.ui.activity.MainActivity;
import com.draviza.mall.activity.common.SPBaseActivity;
import com.draviza.mall.common.SPMobileConstants;
import com.draviza.mall.global.SPMobileApplication;
import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.person.SPUserRequest;
import com.draviza.mall.model.SPSignData;
import com.draviza.mall.model.person.SPUser;
import com.draviza.mall.utils.DateUtil;
import com.draviza.mall.widget.SignDate;
import com.loopj.android.http.RequestParams;
import com.draviza.mall.utils.SPStringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SPUserSignActivity extends SPBaseActivity implements View.OnClickListener {


    @BindView(R.id.user_head_img)
    ImageView userHeadImg;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.month_integral_tv)
    TextView monthIntegralTv;
    @BindView(R.id.total_integral_tv)
    TextView totalIntegralTv;
    @BindView(R.id.sign_ll)
    LinearLayout signLl;
    @BindView(R.id.sign_tv)
    TextView signTv;
    @BindView(R.id.sign_integral_tv)
    TextView signIntegralTv;
    @BindView(R.id.sign_desc_tv)
    TextView signDescTv;
    @BindView(R.id.sign_date_view)
    SignDate signDateView;
    @BindView(R.id.back_tv)
    TextView backTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before setContentView adds content to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_sign);
        ButterKnife.bind(this);
        super.init();
    }

    @Override
    public void initSubViews() {

    }

    @Override
    public void initEvent() {
        signLl.setOnClickListener(this);
        backTv.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The header is filled only when a user is logged in; the sign info request runs either
        // way.
        SPUser user = SPMobileApplication.getInstance().getLoginUser();
        if (user != null) {
            Glide.with(this)
                    .load(SPMobileConstants.KEY_HEAD_PIC)
                    .fitCenter()
                    .placeholder(R.drawable.person_default_head)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(userHeadImg);
            // Uses the nickname when it is non-empty, otherwise the mobile number, and otherwise
            // an empty string.
            String userName = (SPStringUtils.isEmpty(user.getMobile()) && SPStringUtils.isEmpty(user.getNickName())) ? "" : SPStringUtils.isEmpty(user.getNickName()) ? user.getMobile() : user.getNickName();
            userNameTv.setText(userName);
        }
        refreshSignInfo();
    }

    /**
     * Views are rewritten only when the reply object is non-null. A failure shows the server's tip
     * and leaves every view as it was.
     */
    private void refreshSignInfo() {
        SPUserRequest.getUserSignInfo(new SPSuccessListener() {
            @Override
            public void onRespone(String tips, Object obj) {
                SPSignData signData = (SPSignData) obj;
                if (signData != null) {
                    // A missing month or total value is shown as "0".
                    String monthTip = SPStringUtils.isEmpty(signData.getSignInfo().getThisMonth())?"0":signData.getSignInfo().getThisMonth();
                    monthIntegralTv.setText("本月已获：" + monthTip + "分");
                    String totalTip = SPStringUtils.isEmpty(signData.getSignInfo().getCumtrapz()) ? "0" : signData.getSignInfo().getCumtrapz();
                    totalIntegralTv.setText("累计总积分：" + totalTip + "分");
                    // An empty tab marks today as already checked in and shows the configured
                    // per-check-in points. A non-empty tab shows the check-in prompt instead.
                    if (SPStringUtils.isEmpty(signData.getTab())) {
                        signTv.setText("今日已签");
                        signIntegralTv.setText("+" + signData.getSignConfig().getSignIntegral() + "积分");
                    } else {
                        signTv.setText("签到");
                        signIntegralTv.setText("奖励积分");
                    }
                    // Combines the current streak from signInfo with the streak length required by
                    // signConfig and the jifen reward.
                    signDescTv.setText("本月已连续签到" + signData.getSignInfo().getSignCount() + "天，连续签到" +
                            signData.getSignConfig().getSignSigncount() + "天即得" + signData.getJifen() + "积分");
                    // str holds comma-separated day numbers, and each is shifted by
                    // getFirstDayOfMonth() - 2 to get the index SignDate marks. For example, if
                    // that call returns 3, "5" becomes 6. A non-numeric entry makes
                    // Integer.valueOf throw NumberFormatException. When str is empty, setStatus is
                    // not called and the calendar keeps its previous marks.
                    if (!SPStringUtils.isEmpty(signData.getStr())) {
                        String[] str = signData.getStr().split(",");
                        List<Integer> status = new ArrayList<>();
                        for (String s : str) {
                            status.add(DateUtil.getFirstDayOfMonth() - 2 + Integer.valueOf(s));
                        }
                        signDateView.setStatus(status);
                    }
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String tips, int retCode) {
                showFailedToast(tips);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sign_ll:
                sign();
                break;
            case R.id.back_tv:
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("selectIndex", 3);
                startActivity(intent);
                break;
        }
    }


    private void sign() {
        RequestParams requestParams = new RequestParams();
        // The device's current date is sent in yyyy-MM-dd form.
        String time = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        requestParams.put("date", time);
        SPUserRequest.getUserSign(requestParams, new SPSuccessListener() {
            @Override
            public void onRespone(String tips, Object obj) {
                // The reply object is the points awarded. Only a value above zero counts as
                // success and reloads the page; zero or less shows the server's tip.
                int jifen = ((Integer) obj).intValue();
                if (jifen > 0) {
                    showToast("签到成功");
                    refreshSignInfo();
                } else {
                    showToast(tips);
                }

            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String tips, int retCode) {
                showFailedToast(tips);
            }
        });
    }
}
