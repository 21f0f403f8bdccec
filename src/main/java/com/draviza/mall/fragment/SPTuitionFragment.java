/*
 * A fragment that shows a paged list of tuition experience orders, filtered by the status code it
 * is created with. Each resume reloads page 1 through
 * SPPersonRequest.getOrderTuitionListWithParams, and scrolling to the end appends further pages to
 * the shared orders list. Row buttons in the adapter post Handler messages that carry the order.
 * mHandler then sends each action to paying, cancelling or refunding, an experience screen or the
 * evaluation screen. Handler cases store the order in currentSelectOrder before cancelOrder or a
 * dialog callback reads it.
 */
package com.draviza.mall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.draviza.mall.R;
import com.draviza.mall.activity.person.SPRefundActivity;
import com.draviza.mall.activity.person.order.SPCourseExperienceActivity;
import com.draviza.mall.ui.activity.order.OrderDetailActivity;
import com.draviza.mall.activity.person.order.SPOrderTuitionActivity;
import com.draviza.mall.ui.activity.order.OrderEvaluateActivity;
import com.draviza.mall.ui.activity.store.StoreDetialActivity;
import com.draviza.mall.adapter.TuitionAdapter;
import com.draviza.mall.dialog.ExpresePayDialog;
import com.draviza.mall.global.SPMobileApplication;
import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.person.SPPersonRequest;
import com.draviza.mall.model.SPCommentData;
import com.draviza.mall.model.SPProduct;
import com.draviza.mall.model.order.SPOrder;
import com.draviza.mall.utils.SPConfirmDialog;
import com.draviza.mall.utils.SPUtils;
import com.draviza.mall.utils.ZhugeUtils;
import com.draviza.mall.widget.swipetoloadlayout.OnLoadMoreListener;
import com.draviza.mall.widget.swipetoloadlayout.OnRefreshListener;
import com.draviza.mall.widget.swipetoloadlayout.SuperRefreshRecyclerView;
import com.loopj.android.http.RequestParams;
import com.draviza.mall.utils.SPStringUtils;

import java.util.ArrayList;
import java.util.List;

public class SPTuitionFragment extends SPBaseFragment implements OnRefreshListener, OnLoadMoreListener {


    private RelativeLayout emptyRlayout;
    private TextView emptyTxtv;
    private SuperRefreshRecyclerView refreshRecyclerView;
    /**
     * One-based page number sent as "p". onRefresh resets it to 1, and onLoadMore increments it
     * before each request and decrements it on failure. Example: after a refresh (page 1), a
     * load-more asks for 2; if that fails it drops back to 1, so the next load-more asks for 2
     * again.
     */
    private int pageIndex;
    private TuitionAdapter mAdapter;
    /**
     * Replaced by the list a refresh returns and appended to by load-more; the same list object is
     * handed to the adapter each time.
     */
    private List<SPOrder> orders = new ArrayList<>();
    /**
     * Host activity, cast in initSubView, so the fragment must be attached to an
     * SPOrderTuitionActivity or the cast throws; payment and cancellation are delegated to it.
     */
    private SPOrderTuitionActivity activity;

    //默认切换到"全部订单"
    private int checkType;
    /**
     * Server filter derived from checkType; when it is empty no "type" parameter is sent.
     */
    private String type;

    /**
     * Order the latest handler action applies to; callbacks that run later, after a dialog or
     * network reply, read whatever order was stored most recently.
     */
    private SPOrder currentSelectOrder;

    /**
     * The number is stored under "checkType" and read back in onCreateView to choose the status
     * filter.
     */
    public static SPTuitionFragment newInstance(int num) {
        Bundle args = new Bundle();
        SPTuitionFragment indentInfo1 = new SPTuitionFragment();
        args.putInt("checkType", num);
        indentInfo1.setArguments(args);
        return indentInfo1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_s_p_tuition, null, false);
        Bundle args = getArguments();
        if (args != null) {
            checkType = args.getInt("checkType");
            // Maps 1 to 4 onto the server status strings; any other value, e.g. 0, gives an empty
            // type. If arguments are absent, type stays null and TextUtils.isEmpty also treats it
            // as no filter in onRefresh.
            switch (checkType) {
                case 1:
                    type = "WAITPAYEXPERIENCE"; //待支付订单
                    break;
                case 2:
                    type = "WAITEXPERIENCE"; //待体验订单
                    break;
                case 3:
                    type = "NOWEXPERIENCE"; //体验中订单
                    break;
                case 4:
                    type = "WAITCCOMMENTEXPERIENC"; //待评价订单
                    break;
                default:
                    type = "";
                    break;
            }
        }
        init(view);
        return view;
    }

    @Override
    public void initSubView(View view) {

        activity = (SPOrderTuitionActivity) getActivity();

        refreshRecyclerView = view.findViewById(R.id.super_recyclerview);
        emptyTxtv = view.findViewById(R.id.empty_txtv);
        emptyRlayout = view.findViewById(R.id.empty_rlayout);

        // showEmpty and showData switch between this layout and the list.
        refreshRecyclerView.setEmptyView(emptyRlayout);
        // The fragment itself is passed as both the refresh listener and the load-more listener,
        // so onRefresh and onLoadMore below are its callbacks.
        refreshRecyclerView.init(new LinearLayoutManager(getActivity()), this, this);
        refreshRecyclerView.setRefreshEnabled(true);
        refreshRecyclerView.setLoadingMoreEnable(true);

        // The adapter gets mHandler so its row buttons can post the action messages handled
        // further down.
        mAdapter = new TuitionAdapter(mHandler);
        refreshRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the detail screen by order ID for the tapped row.
                SPOrder transferOrder = (SPOrder) mAdapter.getItem(position);
                OrderDetailActivity.start(getContext(), transferOrder.getOrderID());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, so returning from the pay, refund or experience screens
        // shows updated states; initData is empty, so this is also the first load.
        onRefresh();
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceSte) {

    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        RequestParams params = new RequestParams();
        if (!SPStringUtils.isEmpty(type)) {
            params.put("type", type);
        }
        params.put("p", pageIndex);
        SPPersonRequest.getOrderTuitionListWithParams(params, new SPSuccessListener() {
            @Override
            public void onRespone(String successMsg, Object object) {
                refreshRecyclerView.setLoadingMore(false);
                // Only a non-empty ArrayList is appended; otherwise the list and the already
                // advanced pageIndex stay as they are.
                if (object != null && object instanceof ArrayList && ((List<SPOrder>) object).size() > 0) {
                    List<SPOrder> list = (List<SPOrder>) object;
                    orders.addAll(list);
                    // Rebinds the adapter to the grown list so the appended rows appear.
                    mAdapter.setNewInstance(orders);
                }
            }
        }, new SPFailuredListener(this) {
            @Override
            public void onRespone(String failedMsg, int errorType) {
                refreshRecyclerView.setLoadingMore(false);
                pageIndex--;
                // On failure, rows already loaded stay visible; the empty view is shown only when
                // nothing has been loaded.
                if (orders == null || orders.size() <= 0) {
                    refreshRecyclerView.showEmpty();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        RequestParams params = new RequestParams();
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        params.put("p", pageIndex);
        // Only a refresh shows the small loading toast; load-more relies on the list's own footer
        // state.
        showLoadingSmallToast();
        SPPersonRequest.getOrderTuitionListWithParams(params, new SPSuccessListener() {
            @Override
            public void onRespone(String successMsg, Object object) {
                hideLoadingSmallToast();
                refreshRecyclerView.setRefreshing(false);
                if (object != null && object instanceof ArrayList && ((List<SPOrder>) object).size() > 0) {
                    // The response list replaces the field reference, so later load-more calls
                    // append to this new list.
                    orders = (List<SPOrder>) object;
                    mAdapter.setNewInstance(orders);
                    refreshRecyclerView.showData();
                } else {
                    // An empty or non-list response shows the empty view without clearing the
                    // adapter's data.
                    refreshRecyclerView.showEmpty();
                }
            }
        }, new SPFailuredListener(this) {
            @Override
            public void onRespone(String failedMsg, int errorType) {
                hideLoadingSmallToast();
                refreshRecyclerView.setRefreshing(false);
                // A failed refresh keeps any previous rows and falls back to the empty view only
                // when there are none.
                if (orders == null || orders.size() <= 0) {
                    refreshRecyclerView.showEmpty();
                }
            }
        });
    }

    /**
     * Receives row actions from TuitionAdapter: msg.what selects the action and msg.obj carries
     * the SPOrder, except case 140, where it carries a store identifier. The no-argument Handler
     * binds to the looper of the thread that constructs the fragment.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 701://联系老师
                    connectSaller((SPOrder) msg.obj);
                    break;
                // 666 and 707 both take the cancel path; cancelOrder reads the order stored here.
                case 666:
                case 707://取消订单
                    currentSelectOrder = (SPOrder) msg.obj;
                    ZhugeUtils.Companion.getInstance().commitRefundOrder();
                    cancelOrder();
                    break;
                case 140://进店逛逛
                    Intent intent = new Intent(getActivity(), StoreDetialActivity.class);
                    // The store identifier is passed as a string via toString.
                    intent.putExtra("STORE_ID", msg.obj.toString());
                    startActivity(intent);
                    break;
                case 667://去支付
                    // Sets the application-wide fellBack field to 3 before paying. fellBackOrder
                    // is the same object as msg.obj, so the order handed to gotoPay has its
                    // virtual flag cleared.
                    SPMobileApplication.getInstance().fellBack = 3;
                    SPOrder fellBackOrder = (SPOrder) msg.obj;
                    fellBackOrder.setVirtual(false);
                    activity.gotoPay((SPOrder) msg.obj);
                    break;
                case 706://点击支付
                    currentSelectOrder = (SPOrder) msg.obj;
                    // Only the dialog's delectClick confirms payment. It pays currentSelectOrder
                    // as it is when clicked, then refreshes the list on success or toasts the
                    // server message on failure.
                    ExpresePayDialog expresePayDialog = new ExpresePayDialog(getActivity());
                    expresePayDialog.show();
                    expresePayDialog.setListener(new ExpresePayDialog.ClickListener() {
                        @Override
                        public void delectClick() {
                            showLoadingSmallToast();
                            SPPersonRequest.payTuitionPay(currentSelectOrder.getOrderID(), new SPSuccessListener() {
                                @Override
                                public void onRespone(String successMsg, Object object) {
                                    hideLoadingSmallToast();
                                    onRefresh();
                                }
                            }, new SPFailuredListener() {
                                @Override
                                public void onRespone(String failedMsg, int errorType) {
                                    hideLoadingSmallToast();
                                    showToast(failedMsg);
                                }
                            });
                        }
                    });
                    break;

                case 708://继续体验
                    currentSelectOrder = (SPOrder) msg.obj;
                    int freeState = currentSelectOrder.getExperience_status();
                    // 按体验状态进入对应页面
                    switch (freeState) {
                        case -1:
                            SPCourseExperienceActivity.actionStart(getContext(), 3, currentSelectOrder);
                            break;
                        case 0:
                            SPCourseExperienceActivity.actionStart(getContext(), 1, currentSelectOrder);
                            break;
                        case 1:
                            SPCourseExperienceActivity.actionStart(getContext(), 2, currentSelectOrder);
                            break;
                        case 2:
                            SPCourseExperienceActivity.actionStart(getContext(), 4, currentSelectOrder);
                            break;
                        default:
                            break;
                    }
                    break;
                case 705://申请体验
                    currentSelectOrder = (SPOrder) msg.obj;
                    ZhugeUtils.Companion.getInstance().freeExpressOrder(currentSelectOrder.getOrderID());
                    SPCourseExperienceActivity.actionStart(getContext(), 0, currentSelectOrder);
                    break;
                case 709://评价
                    currentSelectOrder = (SPOrder) msg.obj;
                    int status = currentSelectOrder.getExperience_status();
                    // Assumes the order has at least one product; an empty product list would
                    // throw here.
                    SPProduct product = currentSelectOrder.getProducts().get(0);
                    // A finished experience (status 2) whose product is still uncommented reopens
                    // the experience screen in mode 4, as case 708 does. Every other case goes to
                    // the evaluation screen with order ID, order SN and store ID as a string.
                    if (status == 2 && product.getIsComment() == 0) {
                        SPCourseExperienceActivity.actionStart(getContext(), 4, currentSelectOrder);
                    } else {//评价
                        SPCommentData commentData = new SPCommentData();
                        commentData.setRecId(product.getRecId());
                        commentData.setGoodsId(product.getGoodsID());
                        commentData.setOrderId(product.getOrderID());
                        commentData.setGoodsName(product.getGoodsName());
                        OrderEvaluateActivity.Companion.launch(getContext(), commentData.getOrderId(), currentSelectOrder.getOrderSN(), "" + currentSelectOrder.getStoreId());
                    }
                    break;
            }
        }
    };

    /**
     * Requires currentSelectOrder to be set first, which the 666/707 handler case does. A paid
     * order (payStatus 1) goes to the refund screen. Any other order asks for confirmation, then
     * cancels through the host activity and refreshes the list on success.
     */
    public void cancelOrder() {
        if (currentSelectOrder.getPayStatus() == 1) {//如果支付了走退款流程
            SPRefundActivity.launch(getActivity(), currentSelectOrder);
        } else {
            showConfirmDialog("确定取消订单?", "订单提醒", new SPConfirmDialog.ConfirmDialogListener() {
                @Override
                public void clickOk(int dialog) {
                    showLoadingSmallToast();
                    // The success callback reads currentSelectOrder again, so it reports whatever
                    // order is stored when the reply arrives.
                    activity.cancelOrder(currentSelectOrder.getOrderID(), new SPSuccessListener() {
                        @Override
                        public void onRespone(String successMsg, Object object) {
                            ZhugeUtils.Companion.getInstance().refundSuccessOrder(currentSelectOrder.getOrderID());
                            hideLoadingSmallToast();
                            showSuccessToast(successMsg);
                            onRefresh();
                        }
                    }, new SPFailuredListener(SPTuitionFragment.this) {
                        @Override
                        public void onRespone(String failedMsg, int errorType) {
                            hideLoadingSmallToast();
                            showFailedToast(failedMsg);
                        }
                    });
                }
            }, 666);
        }
    }

    //联系商家
    private void connectSaller(SPOrder order) {
        // Hands the order and context to SPUtils.ContactCustomerService, which handles the contact
        // flow for case 701.
        SPUtils.ContactCustomerService(order, getContext());
    }
}
