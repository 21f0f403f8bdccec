/*
 * Shows the lesson catalogue of one course, identified by a goods id passed as the "GOODS_ID"
 * intent extra. initData stores that id in the view model and asks it to load the catalogue, and
 * the click and event handlers later read the id and the loaded catalogue back from the view
 * model. Event-bus messages with an item id in arg1 become appointment, cancel or learning-record
 * calls on the view model. Title-bar buttons open a customer-service chat or prepare a share
 * dialog. The top strip and the course-to-buy event open product details.
 */
package com.draviza.mall.ui.activity.course;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draviza.mall.R;
import com.draviza.mall.base.activity.BaseMultiActivity;
import com.draviza.mall.bean.course.CourseCatalogue;
import com.draviza.mall.bean.course.CourseMaterialsBean;
import com.draviza.mall.bean.course.CourseStoreInfo;
import com.draviza.mall.bean.event.EventCode;
import com.draviza.mall.bean.event.EventMessage;
import com.draviza.mall.databinding.ActivityCourselistBinding;
import com.draviza.mall.tuikit.chat.ChatActivity;
import com.draviza.mall.ui.activity.shop.ProductDetailsActivity;
import com.draviza.mall.ui.adapter.course.CourseNodeAdapter;
import com.draviza.mall.ui.dialog.CourseShareDialog;
import com.draviza.mall.ui.viewmodel.CourseCatalogueViewModel;
import com.draviza.mall.utils.LogUtils;
import com.draviza.mall.utils.UmengUtils;
import com.tencent.qcloud.tim.uikit.StoreImData;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import com.draviza.mall.helper.EventBusHelper;

import java.util.List;

import kotlin.jvm.JvmStatic;

/**
 * The view model holds all shared state (goods id and catalogue), so every handler reads it
 * through getVm() and does nothing while a needed part is still null.
 */
public final class CourseCatalogueActivity extends BaseMultiActivity<CourseCatalogueViewModel, ActivityCourselistBinding> {
    public static final Companion Companion = new Companion();
    /**
     * One adapter instance lives as long as the activity; initView attaches it to the list and
     * initClick registers its child-click listener on it.
     */
    private final CourseNodeAdapter nodeAdapter = new CourseNodeAdapter();

    public static final class Companion {
        private Companion() {
        }

        /** Starts the catalogue page in a new task. */
        @JvmStatic
        public final void startNewTask(Context context, String goodsId) {
            // Both launchers return without starting anything when the helper reports the context
            // as blocked.
            if (EventBusHelper.helper.isBlocked(context)) {
                return;
            }
            // Same intent as start, plus extra flags passed as a raw int, so callers outside an
            // activity context can use it.
            Intent intent = new Intent(context, CourseCatalogueActivity.class).putExtra("GOODS_ID", goodsId).setFlags(268435456);
            context.startActivity(intent);
        }

        public final void start(Context context, String goodsId) {
            if (EventBusHelper.helper.isBlocked(context)) {
                return;
            }
            context.startActivity(new Intent(context, CourseCatalogueActivity.class).putExtra("GOODS_ID", goodsId));
        }
    }

    /**
     * Gives the static click handlers access to the adapter, since they receive the activity as a
     * parameter.
     */
    public final CourseNodeAdapter getNodeAdapter() {
        return this.nodeAdapter;
    }

    /**
     * Called with each posted event after the base class has handled it. Every appointment branch
     * needs a non-empty message, an arg1 other than -1 and a loaded goods id.
     */
    @Override
    public void handleEvent(EventMessage eventMessage) {
        super.handleEvent(eventMessage);
        if (eventMessage.getCode() == EventCode.DO_APPOMENT) {
            LogUtils.e("1111", "ms:" + eventMessage.getMsg());
            if (eventMessage.getMsg().length() > 0) {
                eventMessage.getMsg();
                // arg1 is the item id as an int; for example arg1 = 42 sends itemId "42" with the
                // current goods id. -1 means no item, and the call is skipped.
                if (eventMessage.getArg1() != -1) {
                    String itemId = String.valueOf(eventMessage.getArg1());
                    String goodsId = getVm().getGoodsId();
                    if (goodsId != null) {
                        getVm().makeAppointment(goodsId, itemId);
                    }
                }
            }
        } else if (eventMessage.getCode() == EventCode.CANCEL_APPOMENT) {
            if (eventMessage.getMsg().length() > 0) {
                eventMessage.getMsg();
                if (eventMessage.getArg1() != -1) {
                    String itemId = String.valueOf(eventMessage.getArg1());
                    String goodsId = getVm().getGoodsId();
                    if (goodsId != null) {
                        getVm().cancelAppointment(goodsId, itemId);
                    }
                }
            }
        } else if (eventMessage.getCode() == EventCode.COURSE_TO_BUY) {
            String goodsId = getVm().getGoodsId();
            if (goodsId != null) {
                ProductDetailsActivity.Companion.start(this, goodsId);
            }
        }
        // Runs after the if/else chain for every event, so it must reject all codes but
        // LEARN_RECORD itself. For example, a DO_APPOMENT event books the appointment above and
        // then returns here.
        if (eventMessage.getCode() != EventCode.LEARN_RECORD || !(eventMessage.getMsg().length() > 0)) {
            return;
        }
        eventMessage.getMsg();
        if (eventMessage.getArg1() != -1) {
            String itemId = String.valueOf(eventMessage.getArg1());
            String goodsId = getVm().getGoodsId();
            if (goodsId != null) {
                getVm().recordLearning(goodsId, itemId);
            }
        }
    }

    /**
     * Wires two title-bar buttons, two views in the layout, the marquee close icon and the
     * adapter's child views to the static handlers below.
     */
    @Override
    public void initClick() {
        getBaseBinding().titleBar.setIvRightOnClick(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CourseCatalogueActivity.onCustomerServiceClick(CourseCatalogueActivity.this, view);
            }
        });
        getVb().courseDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CourseCatalogueActivity.onCourseDateClick(CourseCatalogueActivity.this, view);
            }
        });
        // The adapter passes the tapped child view and the row position, which
        // onCourseItemChildClick uses to pick the row's item.
        getNodeAdapter().setOnItemChildClickListener((adapter, view, position) ->
                CourseCatalogueActivity.onCourseItemChildClick(CourseCatalogueActivity.this, adapter, view, position));
        getVb().ivCloseMarquee.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CourseCatalogueActivity.onCloseMarqueeClick(CourseCatalogueActivity.this, view);
            }
        });
        getVb().viewTopTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CourseCatalogueActivity.onTopTitleClick(CourseCatalogueActivity.this, view);
            }
        });
        getBaseBinding().titleBar.setTextRightOnClick(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CourseCatalogueActivity.onShareClick(CourseCatalogueActivity.this, view);
            }
        });
    }

    /**
     * Builds the chat target from the loaded catalogue: chat type 1, the first customer-service
     * entry's seller id, and the store name and id.
     */
    private static void onCustomerServiceClick(CourseCatalogueActivity courseCatalogueActivity, View view) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        CourseCatalogue catalogue = courseCatalogueActivity.getVm().getCatalogue();
        // With no catalogue or no customer_service list, no chat is opened at all.
        if ((catalogue == null ? null : catalogue.getCustomer_service()) == null) {
            return;
        }
        CourseCatalogue catalogue2 = courseCatalogueActivity.getVm().getCatalogue();
        List<StoreImData> customerService = catalogue2 == null ? null : catalogue2.getCustomer_service();
        // An empty list still opens the chat, but without an id; only the first entry is ever
        // used.
        if (!customerService.isEmpty()) {
            CourseCatalogue catalogue3 = courseCatalogueActivity.getVm().getCatalogue();
            List<StoreImData> customerService2 = catalogue3 == null ? null : catalogue3.getCustomer_service();
            chatInfo.setId(customerService2.get(0).getSeller_im_id());
        }
        CourseCatalogue catalogue4 = courseCatalogueActivity.getVm().getCatalogue();
        CourseStoreInfo storeInfo = catalogue4 == null ? null : catalogue4.getStore_info();
        // Store name and store id stay null when the catalogue lacks store_info.
        chatInfo.setChatName(storeInfo == null ? null : storeInfo.getStore_name());
        CourseCatalogue catalogue5 = courseCatalogueActivity.getVm().getCatalogue();
        CourseStoreInfo storeInfo2 = catalogue5 == null ? null : catalogue5.getStore_info();
        chatInfo.setStoreId(storeInfo2 == null ? null : storeInfo2.getStore_id());
        ChatActivity.Companion.start(courseCatalogueActivity.getMContext(), chatInfo, null);
    }

    /**
     * Opens the materials page for this course.
     */
    private static void onCourseDateClick(CourseCatalogueActivity courseCatalogueActivity, View view) {
        // TextUtils.isEmpty treats both null and "" as missing, so neither opens the page.
        if (TextUtils.isEmpty(courseCatalogueActivity.getVm().getGoodsId())) {
            return;
        }
        String goodsId = courseCatalogueActivity.getVm().getGoodsId();
        if (goodsId != null) {
            CourseMaterialsActivity.start(courseCatalogueActivity, goodsId);
        }
    }

    // Both buttons only read the purchase state; no action follows.
    private static void onCourseItemChildClick(CourseCatalogueActivity courseCatalogueActivity, BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id != R.id.course_appointment_btn) {
            if (id == R.id.course_data_btn) {
                // The cast requires every adapter item to be a CourseMaterialsBean; any other item
                // type would throw here.
                Integer isBuy = ((CourseMaterialsBean) courseCatalogueActivity.getNodeAdapter().getItem(position)).is_buy();
                if (isBuy != null) {
                    isBuy.intValue();
                }
            }
        } else {
            Integer isBuy = ((CourseMaterialsBean) courseCatalogueActivity.getNodeAdapter().getItem(position)).is_buy();
            if (isBuy != null) {
                isBuy.intValue();
            }
        }
    }

    /**
     * Changes the visibility of the title strip only; the strip keeps its own click handler.
     */
    private static void onCloseMarqueeClick(CourseCatalogueActivity courseCatalogueActivity, View view) {
        courseCatalogueActivity.getVb().viewTopTitle.setVisibility(8);
    }

    /**
     * Opens product details only when the catalogue, its guide_new and a non-empty guide content
     * are all present.
     */
    private static void onTopTitleClick(CourseCatalogueActivity courseCatalogueActivity, View view) {
        if (courseCatalogueActivity.getVm().getCatalogue() == null) {
            return;
        }
        CourseCatalogue catalogue = courseCatalogueActivity.getVm().getCatalogue();
        if (catalogue.getGuide_new() == null) {
            return;
        }
        CourseCatalogue catalogue2 = courseCatalogueActivity.getVm().getCatalogue();
        if (TextUtils.isEmpty(catalogue2.getGuide_new().getContent())) {
            return;
        }
        ProductDetailsActivity.Companion.start(courseCatalogueActivity, courseCatalogueActivity.getVm().getGoodsId());
    }

    /**
     * Needs the same catalogue and guide_new as onTopTitleClick, but checks the guide's h5url
     * instead of its content.
     */
    private static void onShareClick(CourseCatalogueActivity courseCatalogueActivity, View view) {
        if (courseCatalogueActivity.getVm().getCatalogue() == null) {
            return;
        }
        CourseCatalogue catalogue = courseCatalogueActivity.getVm().getCatalogue();
        if (catalogue.getGuide_new() == null) {
            return;
        }
        CourseCatalogue catalogue2 = courseCatalogueActivity.getVm().getCatalogue();
        if (TextUtils.isEmpty(catalogue2.getGuide_new().getH5url())) {
            return;
        }
        // The builder gets the course title as the name, an empty second argument and the guide's
        // h5url as the link. getTitle() is not null-checked.
        CourseShareDialog.ShareDialogBuilder shareDialogBuilder = new CourseShareDialog.ShareDialogBuilder(courseCatalogueActivity);
        CourseCatalogue catalogue3 = courseCatalogueActivity.getVm().getCatalogue();
        String course_name = catalogue3.getTitle().getCourse_name();
        CourseCatalogue catalogue4 = courseCatalogueActivity.getVm().getCatalogue();
        shareDialogBuilder.setGoodsInfo(course_name, "", catalogue4.getGuide_new().getH5url());
    }

    /**
     * Reads the goods id once from the launching intent. Without an intent or with an empty id,
     * nothing loads and the handlers find no goods id.
     */
    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            getVm().setGoodsId(intent.getStringExtra("GOODS_ID"));
            // Checked again after storing, so a null or empty extra never reaches loadCatalogue.
            if (!TextUtils.isEmpty(getVm().getGoodsId())) {
                String goodsId = getVm().getGoodsId();
                if (goodsId != null) {
                    getVm().loadCatalogue(getMContext(), goodsId);
                }
            }
        }
    }

    /**
     * Sets up the title bar (customer-service icon and a "分享" share label) and the course list,
     * then reports the course opening to the analytics helper.
     */
    @Override
    public void initView() {
        getBaseBinding().titleBar.setTitleContent(getString(R.string.course_list));
        getBaseBinding().titleBar.setIvRightIcon(R.drawable.ic_course_customer);
        getBaseBinding().titleBar.setIvRightVisibility(0);
        getBaseBinding().titleBar.setTextRightContent("分享");
        getBaseBinding().titleBar.setTextRightVisibility(0);
        // Nested scrolling is turned off so the list scrolls together with its enclosing scroll
        // container instead of on its own.
        getVb().courseList.setNestedScrollingEnabled(false);
        getVb().courseList.setLayoutManager(new LinearLayoutManager(this));
        getVb().courseList.setAdapter(getNodeAdapter());
        UmengUtils.Companion.getInstance().classOpen();
    }

    /**
     * Intentionally empty override; the view model needs no setup here.
     */
    @Override
    public void initViewModel() {
    }

    /**
     * Static entry point that always uses the new-task launcher, not the plain start.
     */
    @JvmStatic
    public static final void start(Context context, String goodsId) {
        Companion.startNewTask(context, goodsId);
    }
}
