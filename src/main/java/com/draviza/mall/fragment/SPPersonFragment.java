package com.draviza.mall.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.draviza.mall.R;
import com.draviza.mall.activity.common.BadgeView;
import com.draviza.mall.activity.common.SPCommonWebActivity;
import com.draviza.mall.activity.person.MyRegistrationActivity;
import com.draviza.mall.ui.activity.my.BrowseRecordActivity;
import com.draviza.mall.ui.activity.CollectActivity;
import com.draviza.mall.activity.person.SPCouponCenterActivity;
import com.draviza.mall.ui.activity.persion.CouponActivity;
import com.draviza.mall.activity.person.SPMerchantsSettledActivity;
import com.draviza.mall.ui.activity.SettingActivity;
import com.draviza.mall.ui.activity.AddressListActivity;
import com.draviza.mall.activity.person.distribution.SPDistributionActivity;
import com.draviza.mall.ui.activity.persion.MyEvaluteListActivity;
import com.draviza.mall.ui.activity.order.OrderListActivity;
import com.draviza.mall.activity.person.order.SPOrderTuitionActivity;
import com.draviza.mall.ui.activity.AccountActivity;
import com.draviza.mall.ui.activity.shop.CustomServiceMessageActivity;
import com.draviza.mall.ui.activity.persion.PersonalDataActivity;
import com.draviza.mall.activity.person.user.SPUserPosterActivity;
import com.draviza.mall.activity.person.user.SPUserSignActivity;
import com.draviza.mall.common.SPMobileConstants;
import com.draviza.mall.entity.OnlineSchoolJsonBean;
import com.draviza.mall.global.SPMobileApplication;
import com.draviza.mall.global.SPShopCartManager;
import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.home.SPHomeRequest;
import com.draviza.mall.http.person.SPUserRequest;
import com.draviza.mall.model.person.SPMenuBean;
import com.draviza.mall.model.person.SPUser;
import com.draviza.mall.utils.GsonUtil;
import com.draviza.mall.utils.SPOrderUtils;
import com.draviza.mall.utils.SPUtils;
import com.draviza.mall.utils.SharedPreferencesUtil;
import com.draviza.mall.utils.ZhugeUtils;
import com.draviza.mall.widget.SPArrowRowView;
import com.draviza.mall.utils.SPStringUtils;

import java.util.List;

/**
 * The personal-center tab. It shows the avatar, name, points and coupon count, badges for shop and
 * course orders, and a grid of shortcuts. The grid comes from the server menu, or from the local
 * list when there is none.
 */
public class SPPersonFragment extends SPBaseFragment implements OnClickListener {
    public Context mContext;
    public List<SPMenuBean> menuList;
    private ImageView msgIv;
    private TextView msgTv;
    private View orderAview,collectLayout,settingsView,integrateView,
            waitPayLayout,waitSendLayout,waitReceiveLayout,waitCommentLayout,waitReturnLayout,
            pointView, couponView,myCoupon,myBalance,myPoints;//我的收藏、我的积分、系统设置
    private TextView pointTxtv,couponCountTxtv, nicknameTxtv;
    private SimpleDraweeView nickImage;
    private Button settingBtn,levelTv;
    private GridLayout mGridView;
    /**
     * Holds the last expired-token error code, and is 0 after a successful user-info response.
     * refreshView and checkLogin both read it.
     */
    private int error;
    private BadgeView badWaitPay, badWaitSend, badWaitReceive, badUnComment, badReturnGoods
            ,badPaid,badExperience,badExperienceing,badEvaluation;//角标
    @SuppressLint("StaticFieldLeak")
    public static SPPersonFragment mFragment;
    private TextView hisTxt, likeTxt, favTxt;
    private View receiveAddressView, virtualOrderView, liftingView, groupOrderView, createStoreView, distributionCenterView, couponCenterView, personUseHelp, feedBackView,xxtmCenterView;
    private LinearLayout llTuitionPaid,llTuitionExperience,llTuitionExperienceing,llTuitionEvaluation;
    private View levelView;
    private RelativeLayout headerRelayout, rlTuitionParent;

    /**
     * Once created, the same instance is returned for the life of the process. The static field
     * holds it, which is why the lint check is suppressed.
     */
    public static SPPersonFragment newInstance() {
        if (mFragment == null) {
            mFragment = new SPPersonFragment();
        }
        return mFragment;
    }


    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.person_fragment, null, false);
        super.init(view);
        ZhugeUtils.Companion.getInstance().identify();
        return view;
    }

    @Override
    public void initSubView(View view) {
        msgIv = (ImageView) view.findViewById(R.id.person_msg_iv);//消息
        msgTv = (TextView) view.findViewById(R.id.person_msg_num_tv);
        waitPayLayout = view.findViewById(R.id.personal_order_waitpay_layout);//待付款
        waitSendLayout = view.findViewById(R.id.personal_order_waitsend_layout);//待发货
        waitReceiveLayout = view.findViewById(R.id.personal_order_waitreceive_layout);//待收货
        waitCommentLayout = view.findViewById(R.id.personal_order_waitcomment_layout);//待评论
        waitReturnLayout = view.findViewById(R.id.personal_order_returned);//退货退款

        orderAview = view.findViewById(R.id.person_order_aview);//全部订单
        collectLayout = view.findViewById(R.id.person_collect_aview);
        integrateView = view.findViewById(R.id.person_integrate_rlayout);//积分兑换
        settingsView = view.findViewById(R.id.person_system_setting);

        pointTxtv = (TextView) view.findViewById(R.id.person_point_txtv);
        couponCountTxtv = (TextView) view.findViewById(R.id.person_coupon_txtv);
        nicknameTxtv = (TextView) view.findViewById(R.id.nickname_txtv);
        nickImage = (SimpleDraweeView) view.findViewById(R.id.head_mimgv);//头像
        settingBtn = (Button) view.findViewById(R.id.setting_btn);

        pointView = view.findViewById(R.id.point_ral);
        couponView = view.findViewById(R.id.coupon_ral);
        myBalance = view.findViewById(R.id.my_balance);
        myPoints = view.findViewById(R.id.my_points);
        myCoupon = view.findViewById(R.id.my_coupon);

        mGridView = (GridLayout) view.findViewById(R.id.m_grid);
        levelTv = (Button) view.findViewById(R.id.level_name_txtv);
        levelView = view.findViewById(R.id.level_cardview);

        badWaitPay = new BadgeView(getActivity(), waitPayLayout);
        badWaitSend = new BadgeView(getActivity(), waitSendLayout);
        badWaitReceive = new BadgeView(getActivity(), waitReceiveLayout);
        badUnComment = new BadgeView(getActivity(), waitCommentLayout);
        badReturnGoods = new BadgeView(getActivity(), waitReturnLayout);

        rlTuitionParent = (RelativeLayout) view.findViewById(R.id.rl_tuition_parent);//课程订单
        llTuitionPaid = (LinearLayout) view.findViewById(R.id.ll_tuition_paid);//待付款
        llTuitionExperience = (LinearLayout) view.findViewById(R.id.ll_tuition_experience);//待体验
        llTuitionExperienceing = (LinearLayout) view.findViewById(R.id.ll_tuition_experienceing);//体验中
        llTuitionEvaluation = (LinearLayout) view.findViewById(R.id.ll_tuition_evaluation);//待评价

        badPaid = new BadgeView(getActivity(), llTuitionPaid);//待付款
        badExperience = new BadgeView(getActivity(), llTuitionExperience);// 待体验
        badExperienceing = new BadgeView(getActivity(), llTuitionExperienceing);//体验中
        badEvaluation = new BadgeView(getActivity(), llTuitionEvaluation);//待评价

    }

    @Override
    public void initEvent() {
        msgIv.setOnClickListener(this);
        waitPayLayout.setOnClickListener(this);
        waitSendLayout.setOnClickListener(this);
        waitReceiveLayout.setOnClickListener(this);
        waitCommentLayout.setOnClickListener(this);
        waitReturnLayout.setOnClickListener(this);

        collectLayout.setOnClickListener(this);
        integrateView.setOnClickListener(this);
        orderAview.setOnClickListener(this);

        nickImage.setOnClickListener(this);
        nicknameTxtv.setOnClickListener(this);
        settingBtn.setOnClickListener(this);

        myCoupon.setOnClickListener(this);
        myPoints.setOnClickListener(this);
        myBalance.setOnClickListener(this);
        pointView.setOnClickListener(this);
        couponView.setOnClickListener(this);

        rlTuitionParent.setOnClickListener(this);
        llTuitionPaid.setOnClickListener(this);
        llTuitionExperience.setOnClickListener(this);
        llTuitionExperienceing.setOnClickListener(this);
        llTuitionEvaluation.setOnClickListener(this);
    }

    /**
     * On first display menuList is still null, so the grid is filled from the local menu until the
     * server menu arrives.
     */
    @Override
    public void initData() {
        //首先进来就显示默认图标等待网络加载接口数据
        joinView();
    }


    /**
     * This runs on every resume. When logged in, it fetches the user record and the unread message
     * count. When logged out, it hides the unread label and draws the default header. The menu is
     * requested in both cases.
     */
    public void refreshData() {
        if (SPMobileApplication.getInstance().isLogined()) {
            SPUserRequest.getUserInfo(new SPSuccessListener() {
                @Override
                public void onRespone(String msg, Object data) {
                    // A null payload is ignored, so the header keeps its previous values and error
                    // is not reset.
                    if (data != null) {
                        SPUser spUser = (SPUser) data;
                        SPMobileApplication.getInstance().setLoginUser(spUser);
                        // The cart count from the fresh user record is pushed to the shared cart
                        // manager, so other screens can show the badge without fetching it again.
                        SPShopCartManager.getInstance(getActivity()).setShopCount(spUser.getCartCount());
                        error = 0;
                        refreshView();
                    }
                }
            }, new SPFailuredListener() {
                @Override
                public void onRespone(String msg, int errorCode) {
                    // On an expired token, the code is stored in error and the session is ended.
                    // checkLogin and refreshView then treat the user as logged out. Any other
                    // failure code leaves error unchanged, and the header is redrawn from whatever
                    // user is cached.
                    if (SPUtils.isTokenExpire(errorCode)) {
                        error = errorCode;
                        SPMobileApplication.getInstance().exitLogin();
                    }
                    refreshView();
                }
            });
            requestMsgNum();

        } else {
            // msgTv may not be bound yet, so it is checked before being hidden.
            if (msgTv != null) {
                msgTv.setVisibility(View.GONE);
            }
            refreshView();
        }
        getUserMenu();
    }

    /**
     * Redraws the whole header from the cached login user. Every count defaults to 0, so a missing
     * user hides all order and course badges.
     */
    private void refreshView() {
        SPUser user = null;
        String nickname = "登录/注册";
        Uri uri;
        String point = "", couponCount = "";
        int returnCountNum = 0,
                tuitionPaid =  0,//待付款
                tuitionExperie = 0,//待体验
                tuitionExperieIng = 0,//体验中
                tuitionEvaluation = 0,//待评价
                waitPayNum = 0, waitSendNum = 0, waitReceiveNum = 0,waitCommentNum=0;

        // The cached user is shown only while logged in and while error does not mark an expired
        // token. error is reset to 0 only by a successful user-info response. Until then an
        // expired token keeps the header in its logged-out state even if isLogined still reports
        // true.
        if (SPMobileApplication.getInstance().isLogined() && !SPUtils.isTokenExpire(error)) {
            user = SPMobileApplication.getInstance().getLoginUser();
        }
        if (user != null) {
            String headPic = user.getHeadPic();
            String.valueOf(user.getUserMoney());
            point = String.valueOf(user.getPayPoints());
            returnCountNum = user.getReturnCount();
            waitPayNum = user.getWaitPay();
            waitSendNum = user.getWaitSend();
            waitReceiveNum = user.getWaitReceive();
            couponCount = user.getCouponCount();
            waitCommentNum = user.getUnCommentCount();

            tuitionPaid = user.getWaitexperiencePay();
            tuitionExperie = user.getWaitexperienceSend();
            tuitionExperieIng = user.getWaitexperienceReceive();
            tuitionEvaluation = user.getUnexperiencecomment_count();



            // The name shown is the nickname if present, otherwise the mobile number. If both are
            // empty, the same login/register prompt as the logged-out state is shown.
            if (SPStringUtils.isEmpty(user.getMobile()) && SPStringUtils.isEmpty(user.getNickName())) {
                nickname = "登录/注册";
            } else {
                if (SPStringUtils.isEmpty(user.getNickName())) {
                    nickname = user.getMobile();
                } else {
                    nickname = user.getNickName();
                }

            }
            // KEY_HEAD_PIC is a shared static. It is set to the full image URL when the user has a
            // head picture and cleared to "" when they do not, so it always follows the last user
            // drawn here.
            if (!SPStringUtils.isEmpty(headPic)) {
                SPMobileConstants.KEY_HEAD_PIC = SPUtils.getImageUrl(headPic);
                nickImage.setImageURI(SPUtils.getImageUri(getActivity(), SPMobileConstants.KEY_HEAD_PIC));
            } else {
                SPMobileConstants.KEY_HEAD_PIC = "";
                // With no head picture, the default avatar drawable is loaded through a local
                // resource URI, so the same image view API handles both cases.
                uri = new Uri.Builder()
                        .scheme(UriUtil.LOCAL_RESOURCE_SCHEME)
                        .path(String.valueOf(R.drawable.person_default_head))
                        .build();
                nickImage.setImageURI(uri);
            }
            String levelName;
            levelName = user.getLevelName();
            levelTv.setText(levelName);
            // The level card stays hidden in both the logged-in and logged-out branches. The level
            // text is still filled in for a logged-in user.
            levelView.setVisibility(View.GONE);
        } else {
            uri = new Uri.Builder()
                    .scheme(UriUtil.LOCAL_RESOURCE_SCHEME)
                    .path(String.valueOf(R.drawable.person_default_head))
                    .build();
            if (nickImage != null && uri != null) {
                nickImage.setImageURI(uri);
            }
            levelView.setVisibility(View.GONE);
            // For a logged-out user, points show "0" and the coupon count is left empty, which the
            // check further down displays as "0".
            point = "0";
            couponCount = "";
        }
        pointTxtv.setText(point);
        //课程订单
        if (tuitionPaid != 0) {//显示待付款角标
            // A count of 0 hides the badge. A count of 1 to 9 uses margins (40, 25), and 10 or
            // more uses (30, 25). For example, 7 uses 40 and 12 uses 30. Every badge below follows
            // the same rule.
            if (tuitionPaid < 10) {
                badPaid.setBadgeMargin(40, 25);
            } else {
                badPaid.setBadgeMargin(30, 25);
            }
            badPaid.setText(tuitionPaid + "");
            badPaid.show();
        } else {
            badPaid.hide();
        }
        if (tuitionExperie != 0) {//显示待体验课程的角标
            if (tuitionExperie < 10) {
                badExperience.setBadgeMargin(40, 25);
            } else {
                badExperience.setBadgeMargin(30, 25);
            }
            badExperience.setText(tuitionExperie + "");
            badExperience.show();
        } else {
            badExperience.hide();
        }
        if (tuitionExperieIng != 0) {//显示体验中课程的角标
            if (tuitionExperieIng < 10) {
                badExperienceing.setBadgeMargin(40, 25);
            } else {
                badExperienceing.setBadgeMargin(30, 25);
            }
            badExperienceing.setText(tuitionExperieIng + "");
            badExperienceing.show();
        } else {
            badExperienceing.hide();
        }
        if (tuitionEvaluation != 0) {//显示待评价课程的角标
            if (tuitionEvaluation < 10) {
                badEvaluation.setBadgeMargin(40, 25);
            } else {
                badEvaluation.setBadgeMargin(30, 25);
            }
            badEvaluation.setText(tuitionEvaluation + "");
            badEvaluation.show();
        } else {
            badEvaluation.hide();
        }


        if (waitPayNum != 0) {//显示待付款角标
            if (waitPayNum < 10) {
                badWaitPay.setBadgeMargin(40, 25);
            } else {
                badWaitPay.setBadgeMargin(30, 25);
            }
            badWaitPay.setText(waitPayNum + "");
            badWaitPay.show();
        } else {
            badWaitPay.hide();
        }
        if (waitSendNum != 0) {//显示待发货角标
            if (waitSendNum < 10) {
                badWaitSend.setBadgeMargin(40, 25);
            } else {
                badWaitSend.setBadgeMargin(30, 25);
            }
            badWaitSend.setText(waitSendNum + "");
            badWaitSend.show();
        } else {
            badWaitSend.hide();
        }
        if (waitReceiveNum != 0) {//显示待收货角标
            if (waitReceiveNum < 10) {
                badWaitReceive.setBadgeMargin(40, 25);
            } else {
                badWaitReceive.setBadgeMargin(30, 25);
            }
            badWaitReceive.setText(waitReceiveNum + "");
            badWaitReceive.show();
        } else {
            badWaitReceive.hide();
        }
        if (waitCommentNum != 0) {//显示待评价角标
            if (waitCommentNum < 10) {
                badUnComment.setBadgeMargin(40, 25);
            } else {
                badUnComment.setBadgeMargin(30, 25);
            }
            badUnComment.setText(waitCommentNum + "");
            badUnComment.show();
        } else {
            badUnComment.hide();
        }
        if (returnCountNum != 0) {//显示待退货的角标
            if (returnCountNum < 10) {
                badReturnGoods.setBadgeMargin(40, 25);
            } else {
                badReturnGoods.setBadgeMargin(30, 25);
            }
            badReturnGoods.setText(returnCountNum + "");
            badReturnGoods.show();
        } else {
            badReturnGoods.hide();
        }


        // An empty coupon count, from a logged-out user or a blank server value, is shown as "0".
        if (SPStringUtils.isEmpty(couponCount)) {
            couponCountTxtv.setText("0");
        } else
            couponCountTxtv.setText(couponCount + "");

        nicknameTxtv.setText(nickname);


    }

    /**
     * Most entries call checkLogin first. When it fails, the login page opens and the target
     * screen is not started. The header avatar and nickname share one case, and so do the two
     * settings entries.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.person_msg_iv://消息
                if (!checkLogin()) {
                    return;
                }
                Intent msgIntent = new Intent(getActivity(), CustomServiceMessageActivity.class);
                startActivity(msgIntent);
                break;
            case R.id.personal_order_waitpay_layout:
                if (!checkLogin()) {
                    return;
                }
                startupOrderList(SPOrderUtils.OrderStatus.waitPay.value());
                break;
            case R.id.personal_order_waitreceive_layout:
                if (!checkLogin()) {
                    return;
                }
                startupOrderList(SPOrderUtils.OrderStatus.waitReceive.value());
                break;
            case R.id.personal_order_waitsend_layout:
                if (!checkLogin()) {
                    return;
                }
                startupOrderList(SPOrderUtils.OrderStatus.waitSend.value());
                break;
            case R.id.personal_order_waitcomment_layout:
                if (!checkLogin()) {
                    return;
                }
                // 要传的数据
                Intent infoData = new Intent(getActivity(),MyEvaluteListActivity.class);
                SPUser user = SPMobileApplication.getInstance().getLoginUser();
                // The comment center receives three counts from the cached user: reviewed ("had"),
                // not yet reviewed ("no") and "serve".
                infoData.putExtra("had",user.getCommentCount());//已评价量
                infoData.putExtra("no",user.getUnCommentCount());//未评价量
                infoData.putExtra("serve",user.getServiceCount());
                startActivity(infoData);
                break;
            case R.id.personal_order_returned://退货退款
                if (!checkLogin()) {
                    return;
                }
                String payInstructionUrl = "https://www.shop.example//index.php?m=api&c=order&a=return_goods_index";
                // The return and refund list is a web page, opened only after the token check
                // passes.
                checkTokenPastDue(getResources().getString(R.string.title_exchange_list), payInstructionUrl);
                break;
            case R.id.person_order_aview:
                if (!checkLogin()) {
                    return;
                }
                startupOrderList(SPOrderUtils.OrderStatus.all.value());
                break;
            case R.id.head_mimgv://头像
            case R.id.nickname_txtv:
                if (!checkLogin()) {
                    return;
                }
                loginOrDetail();
                break;

            case R.id.setting_btn://设置
            case R.id.person_system_setting://设置
                if (!checkLogin()) {
                    return;
                }
                Intent infoSet = new Intent(getActivity(), SettingActivity.class);
                startActivity(infoSet);
                break;

            // This entry skips the local login check. Whether the page opens depends only on the
            // server's token check.
            case R.id.point_ral://积分
                checkTokenPastDue(getResources().getString(R.string.capital_point_detail),
                        "https://www.shop.example//index.php?m=Api&c=User&a=points_list");
                break;
            case R.id.coupon_ral://优惠券
                if (!checkLogin()) {
                    return;
                }
                Intent intentc = new Intent(mContext, CouponActivity.class);
                startActivity(intentc);
                break;
            case R.id.my_coupon://我的优惠券
                if (!checkLogin()) {
                    return;
                }
                startActivity(new Intent(getActivity(), CouponActivity.class));
                break;
            case R.id.rl_tuition_parent://课程总订单
                if (!checkLogin()) {
                    return;
                }
                // Course order screens are opened by tab index: 0 for all, 1 for awaiting payment,
                // 2 for awaiting trial, 3 for in trial and 4 for awaiting review. These match the
                // header rows below.
                SPOrderTuitionActivity.actionStart(mContext,0);
                break;
            case R.id.ll_tuition_paid://课程待付款
                if (!checkLogin()) {
                    return;
                }
                SPOrderTuitionActivity.actionStart(mContext,1);
                break;
            case R.id.ll_tuition_experience://课程待体验
                if (!checkLogin()) {
                    return;
                }
                SPOrderTuitionActivity.actionStart(mContext,2);
                break;
            case R.id.ll_tuition_experienceing://课程体验中
                if (!checkLogin()) {
                    return;
                }
                SPOrderTuitionActivity.actionStart(mContext,3);
                break;
            case R.id.ll_tuition_evaluation://课程待评价
                if (!checkLogin()) {
                    return;
                }
                SPOrderTuitionActivity.actionStart(mContext,4);
                break;

            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both the header and the menu are refreshed each time the tab comes back, so changes made
        // on other screens show up here.
        refreshData();
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    /**
     * Opens the user's details screen when logged in, otherwise the login screen.
     */
    private void loginOrDetail() {
        if (SPMobileApplication.getInstance().isLogined()) {
            //个人信息
            Intent intent = new Intent(getActivity(), PersonalDataActivity.class).putExtra("USER_ID", SPUtils.getUserId());
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), AccountActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Opens the web page only after the server accepts the current token. An expired-token code
     * sends the user to login. Any other failure does nothing, so the tap has no visible effect.
     */
    public void checkTokenPastDue(final String title, final String fromUrl) {
        SPUserRequest.getTokenStatus(new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object data) {
                Intent intent = new Intent(getActivity(), SPCommonWebActivity.class);
                intent.putExtra("web_title", title);
                intent.putExtra("web_url", fromUrl);
                startActivity(intent);
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                if (SPUtils.isTokenExpire(errorCode)) {
                    toLoginPage();
                }
            }
        });
    }

    /**
     * A false result means the login page has already been started. Callers only need to return
     * without doing anything more.
     */
    private boolean checkLogin() {
        // error is checked as well as the login flag, so an expired token sends the user to login
        // even before isLogined changes.
        if (!SPMobileApplication.getInstance().isLogined() || SPUtils.isTokenExpire(error)) {
            toLoginPage();
            return false;
        }
        return true;
    }

    /**
     * @param orderStatus 针对订单 跳转
     */
    public void startupOrderList(int orderStatus) {
        Intent intent = new Intent(getActivity(), OrderListActivity.class);
        intent.putExtra("orderStatus", orderStatus);
        startActivity(intent);
    }

    private void requestMsgNum() {
        SPHomeRequest.getUserMessageNoReadCount(new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object data) {
                // Counts above 9 are capped at "9+", so 12 shows "9+" and 5 shows "5". A count of
                // 0 or less hides the label.
                int count = (int) data;
                if (count > 0) {
                    if (count > 9) {
                        msgTv.setText("9+");
                    } else {
                        msgTv.setText(String.valueOf(count));
                    }
                    msgTv.setVisibility(View.VISIBLE);
                } else {
                    msgTv.setVisibility(View.GONE);
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                // Any failure hides the unread label rather than leaving an old count on screen.
                msgTv.setVisibility(View.GONE);
            }
        });

    }


    /**
     * This is the local fallback menu, and the order here is the order the cells appear in.
     * setView matches these strings exactly in its switch, so a title changed here without
     * changing its case still gets a cell, but with no icon and no click action.
     */
    private String[] joinTitle = {"虚拟订单", "拼团订单", "自提订单", "我的优惠券",
            "我的签到", "收货地址", "关于我们", "领券中心", "分销中心", "我要开店", "使用帮助"};

    /**
     * 获取用户菜单数据
     */
    private void getUserMenu() {
        // The old list is emptied before the request goes out. If the request fails, joinView is
        // not called, so the grid keeps showing its last cells while menuList is empty.
        if (menuList != null) {
            menuList.clear();
        }
        SPHomeRequest.getUserMenu(new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object data) {
                // A successful response replaces the list object, and the grid is rebuilt from it.
                // An empty or null result makes joinView fall back to the local menu in setView.
                menuList = (List<SPMenuBean>) data;
                joinView();
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {

            }
        });


    }

    /**
     * 按后台返回的菜单加载功能入口，没有菜单时加载本地菜单
     */
    private void joinView() {

        // The grid is rebuilt from scratch on every call. joinView runs from initData and again on
        // each menu response, so without this the cells would pile up on every resume.
        mGridView.removeAllViews();
        if (menuList != null && menuList.size() > 0) {
            for (int i = 0; i < menuList.size(); i++) {
                final SPMenuBean menuBean = menuList.get(i);
                // The item is inflated without a parent, so the root's XML layout params are not
                // kept. That is why explicit GridLayout params are set before the cell is added.
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.person_arrow_view, null);
                ImageView shortIv = (ImageView) itemView.findViewById(R.id.shortcut_iv);
                TextView shortTv = (TextView) itemView.findViewById(R.id.shortcut_tv);
                LinearLayout linearLayout = (LinearLayout) itemView.findViewById(R.id.shortcut_lay);
                SPArrowRowView arrowRowView = (SPArrowRowView) itemView.findViewById(R.id.arrow_view);
                View lineView = (View) itemView.findViewById(R.id.arrow_line_view);
                shortTv.setText(menuBean.getMenu_name());
                // 遇到在线学堂菜单时停止加载后续菜单
                if (menuBean.getMenu_id() == 21||menuBean.getMenu_id() == 22||menuBean.getMenu_id() == 23) {
                    return;
                }

                switch (menuBean.getMenu_id()) {
                    case 1: //待评价
                        shortIv.setImageResource(R.drawable.ss_1);
                        linearLayout.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!checkLogin()) {
                                    return;
                                }
                                //跳转评价中心
                                startActivity(new Intent(getActivity(), MyEvaluteListActivity.class));
                            }
                        });
                        break;
                    case 2://拼团订单
                        //拼团
                        shortIv.setImageResource(R.drawable.group_order);
                        linearLayout.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!checkLogin()) {
                                    return;
                                }
                                startActivity(new Intent(getActivity(), OrderListActivity.class));
                            }
                        });
                        break;
                    case 12://我的签到
                        shortIv.setImageResource(R.drawable.qd_1);
                        linearLayout.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!checkLogin()) {
                                    return;
                                }
                                Intent sign = new Intent(getActivity(), SPUserSignActivity.class);
                                startActivity(sign);
                            }
                        });
                        break;
                    case 3://我的推广
                        shortIv.setImageResource(R.drawable.ss_4);
                        linearLayout.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!checkLogin()) {
                                    return;
                                }
                                startActivity(new Intent(getActivity(), SPUserPosterActivity.class));
                            }
                        });
                        break;
                    case 5://虚拟订单
                        shortIv.setImageResource(R.drawable.virtual_order);
                        linearLayout.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!checkLogin()) {
                                    return;
                                }
                                startActivity(new Intent(getActivity(), OrderListActivity.class));
                            }
                        });
                        break;
                    case 4://分销中心
                        shortIv.setImageResource(R.drawable.icon_distribution);
                        linearLayout.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!checkLogin()) {
                                    return;
                                }
                                startActivity(new Intent(getActivity(), SPDistributionActivity.class));
                            }
                        });
                        break;

                    case 6://积分兑换
                        shortIv.setImageResource(R.drawable.ss_7);
                        linearLayout.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!checkLogin()) {
                                    return;
                                }
                                Intent infoExchange = new Intent(getActivity(), SPCommonWebActivity.class);
                            }
                        });
                        break;
                    case 7://领券中心
                        shortIv.setImageResource(R.drawable.icon_coupon_center);
                        linearLayout.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!checkLogin()) {
                                    return;
                                }
                                startActivity(new Intent(getActivity(), SPCouponCenterActivity.class));
                            }
                        });
                        break;
                    case 8://浏览记录
                        shortIv.setImageResource(R.drawable.ss_9);
                        linearLayout.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!checkLogin()) {
                                    return;
                                }
                                startActivity(new Intent(getActivity(), BrowseRecordActivity.class));
                            }
                        });
                        break;
                    case 9://收货地址
                        shortIv.setImageResource(R.drawable.my_address);
                        linearLayout.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!checkLogin()) {
                                    return;
                                }
                                startActivity(new Intent(getActivity(), AddressListActivity.class));
                            }
                        });
                        break;
                    case 10://我要开店
                        shortIv.setImageResource(R.drawable.create_store);
                        linearLayout.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!checkLogin()) {
                                    return;
                                }
                                startActivity(new Intent(getActivity(), SPMerchantsSettledActivity.class));
                            }
                        });
                        break;
                    case 13://我的收藏
                        shortIv.setImageResource(R.drawable.w13);
                        linearLayout.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!checkLogin()) {
                                    return;
                                }

                                Intent infoCollet = new Intent(getActivity(), CollectActivity.class);
                                startActivity(infoCollet);
                            }
                        });
                        break;
                    case 21:///在线学堂
                        shortIv.setImageResource(R.drawable.order);
                        linearLayout.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!checkLogin()) {
                                    return;
                                }
                                // 传手机号到在线学堂
                                String gsonStr = GsonUtil.toJson(new OnlineSchoolJsonBean("android", SPMobileApplication.getInstance().getLoginUser().getMobile()));
                                gotoWebActivity("", SharedPreferencesUtil.getValue(getContext(), "wangxiao") + "/mobile/#/order?type=app&mobile=" + Base64.encodeToString(gsonStr.getBytes(), Base64.DEFAULT));
                            }
                        });
                        break;
                    case 22:///在线学堂
                        shortIv.setImageResource(R.drawable.curriculum);
                        linearLayout.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!checkLogin()) {
                                    return;
                                }
                                // 传手机号到在线学堂
                                String gsonStr = GsonUtil.toJson(new OnlineSchoolJsonBean("android", SPMobileApplication.getInstance().getLoginUser().getMobile()));
                                gotoWebActivity("", SharedPreferencesUtil.getValue(getContext(), "wangxiao") + "/mobile/#/classes?type=app&mobile=" + Base64.encodeToString(gsonStr.getBytes(), Base64.DEFAULT));
                            }
                        });
                        break;
                    case 23:///在线学堂
                        shortIv.setImageResource(R.drawable.card);
                        linearLayout.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!checkLogin()) {
                                    return;
                                }
                                // 传手机号到在线学堂
                                String gsonStr = GsonUtil.toJson(new OnlineSchoolJsonBean("android", SPMobileApplication.getInstance().getLoginUser().getMobile()));
                                gotoWebActivity("", SharedPreferencesUtil.getValue(getContext(), "wangxiao") + "/mobile/#/classSchedule?type=app&mobile=" + Base64.encodeToString(gsonStr.getBytes(), Base64.DEFAULT));
                            }
                        });
                        break;
                    case 19:
                        shortIv.setImageResource(R.drawable.my_help);
                        linearLayout.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!checkLogin()) {
                                    return;
                                }
                                Intent info = new Intent(getActivity(), SPCommonWebActivity.class);
                                info.putExtra("web_title", "帮助手册");
                                // The help list page is requested with app=1.
                                info.putExtra("web_url", String.format("https://www.shop.example//index.php?m=Mobile&c=article&a=userHelpList&app=%s", 1));
                                startActivity(info);
                            }
                        });
                        break;
                    case 20://我的邀约
                        shortIv.setImageResource(R.drawable.w13);
                        linearLayout.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!checkLogin()) {
                                    return;
                                }
                                startActivity(new Intent(getActivity(), MyRegistrationActivity.class));
                            }
                        });
                        break;
                    default:
                        // A menu id with no case here is skipped entirely, so an unknown id from
                        // the server never adds a cell. This differs from setView, where an
                        // unmatched title still gets a cell with text only.
                        continue;
                }

                GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                // Each cell is a quarter of the window width after 50dp is taken off. For example,
                // a 1080px window at density 3 has 150px removed, giving (1080 - 150) / 4 = 232px
                // per cell. Integer division drops any remainder.
                params.width = (SPUtils.getWindowWidth(mContext) - SPUtils.dipToPx(mContext, 50)) / 4;
                itemView.setLayoutParams(params);
                mGridView.addView(itemView);
            }

        } else {//从本地获取菜单

            setView();
        }

    }
    /**
     * Opens the shared web activity with the given title and URL. getActivity() must be non-null
     * when this is called.
     */
    private void gotoWebActivity(String title, String url) {
        Intent intent = new Intent(getContext(), SPCommonWebActivity.class);
        intent.putExtra("web_title", title);
        intent.putExtra("web_url", url);
        getActivity().startActivity(intent);
    }
    /**
     * 加载本地菜单
     */
    private void setView() {
        for (int j = 0; j < joinTitle.length; j++) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.person_arrow_view, null);
            ImageView shortIv = (ImageView) itemView.findViewById(R.id.shortcut_iv);
            TextView shortTv = (TextView) itemView.findViewById(R.id.shortcut_tv);
            LinearLayout linearLayout = (LinearLayout) itemView.findViewById(R.id.shortcut_lay);
            SPArrowRowView arrowRowView = (SPArrowRowView) itemView.findViewById(R.id.arrow_view);
            View lineView = (View) itemView.findViewById(R.id.arrow_line_view);
            shortTv.setText(joinTitle[j]);
            switch (joinTitle[j]) {
                case "虚拟订单":
                    shortIv.setImageResource(R.drawable.virtual_order);
                    linearLayout.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!checkLogin()) return;
                            startActivity(new Intent(getActivity(), OrderListActivity.class));
                        }
                    });
                    break;
                case "自提订单":
                    shortIv.setImageResource(R.drawable.lifting_order);
                    linearLayout.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!checkLogin()) {
                                return;
                            }
                            Intent intent = new Intent(getActivity(), OrderListActivity.class);
                            // The self-pickup list opens with status 0 and isLifting set to true.
                            intent.putExtra("orderStatus", 0);
                            intent.putExtra("isLifting", true);
                            startActivity(intent);
                        }
                    });
                    break;
                case "拼团订单":
                    shortIv.setImageResource(R.drawable.group_order);
                    linearLayout.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!checkLogin()) {
                                return;
                            }
                            startActivity(new Intent(getActivity(), OrderListActivity.class));
                        }
                    });
                    break;
                case "我的优惠券":
                    shortIv.setImageResource(R.drawable.my_coupon);
                    linearLayout.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!checkLogin()) {
                                return;
                            }
                            startActivity(new Intent(mContext, CouponActivity.class));
                        }
                    });
                    break;
                case "我的签到":
                    shortIv.setImageResource(R.drawable.create_store);
                    linearLayout.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!checkLogin()) {
                                return;
                            }
                            Intent sign = new Intent(getActivity(), SPUserSignActivity.class);
                            startActivity(sign);
                        }
                    });
                    break;
                case "收货地址":
                    shortIv.setImageResource(R.drawable.my_address);
                    linearLayout.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!checkLogin()) {
                                return;
                            }
                            startActivity(new Intent(getActivity(), AddressListActivity.class));
                        }
                    });
                    break;
                case "关于我们":
                    shortIv.setImageResource(R.drawable.my_about);
                    linearLayout.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent info = new Intent(getActivity(), SPCommonWebActivity.class);
                            info.putExtra("web_title", getResources().getString(R.string.person_about_us));
                            info.putExtra("web_url", "https://www.shop.example//index.php?m=api&c=user&a=about_us");
                            startActivity(info);
                        }
                    });
                    break;
                case "领券中心":
                    shortIv.setImageResource(R.drawable.icon_coupon_center);
                    linearLayout.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!checkLogin()) {
                                return;
                            }
                            startActivity(new Intent(getActivity(), SPCouponCenterActivity.class));
                        }
                    });
                    break;
                case "分销中心":
                    shortIv.setImageResource(R.drawable.icon_distribution);
                    linearLayout.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!checkLogin()) {
                                return;
                            }
                            startActivity(new Intent(getActivity(), SPDistributionActivity.class));
                        }
                    });
                    break;
                case "我要开店":
                    shortIv.setImageResource(R.drawable.create_store);
                    linearLayout.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!checkLogin()) {
                                return;
                            }
                            startActivity(new Intent(getActivity(), SPMerchantsSettledActivity.class));
                        }
                    });
                    break;
                case "使用帮助":
                    shortIv.setImageResource(R.drawable.my_help);
                    linearLayout.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!checkLogin()) {
                                return;
                            }
                            Intent info = new Intent(getActivity(), SPCommonWebActivity.class);
                            info.putExtra("web_title", "帮助手册");
                            info.putExtra("web_url", String.format("https://www.shop.example//index.php?m=Mobile&c=article&a=userHelpList&app=%s", 1));
                            startActivity(info);
                        }
                    });
                    break;
                // An unmatched title still falls through to add a cell, showing only its text.
                default:
                    break;
            }
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = (SPUtils.getWindowWidth(mContext) - SPUtils.dipToPx(mContext, 50)) / 4;
            itemView.setLayoutParams(params);
            mGridView.addView(itemView);
        }
    }

    private void checkMenu() {

    }


}
