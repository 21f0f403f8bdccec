/*
 * Shows a course's sections as an expandable list, with RootNode headers bound by
 * SectionHeadProvider and CourseMaterialsBean rows bound by CourseItemProvider beneath them;
 * getItemType picks the provider for each position. An item row sets its labels, its visibility
 * and the role of its resources button from is_buy, section_type, is_free, live_status and
 * is_audition, then attaches click listeners during that same bind. A row click either opens a
 * screen (materials, live room or video) or posts an EventMessage through EventBusHelper for the
 * hosting screen to handle. A header click expands or collapses its section through the adapter.
 */
package com.draviza.mall.ui.adapter.course;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draviza.mall.R;
import com.draviza.mall.bean.course.CourseMaterialsBean;
import com.draviza.mall.bean.event.EventCode;
import com.draviza.mall.bean.event.EventMessage;
import com.draviza.mall.bean.node.RootNode;
import com.draviza.mall.helper.EventBusHelper;
import com.draviza.mall.ui.activity.VideoActivity;
import com.draviza.mall.ui.activity.course.CourseMaterialsActivity;
import com.draviza.mall.ui.activity.live.LiveWatchActivity;
import com.draviza.mall.utils.ImageUtils;
import com.draviza.mall.utils.ToastUtil;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CourseNodeAdapter extends BaseNodeAdapter {
    /**
     * Uses BaseNodeAdapter's no-argument constructor, so the list starts without data. The header
     * provider is registered as full-span so it fills the whole row in a grid layout.
     */
    public CourseNodeAdapter() {
        addFullSpanNodeProvider(new SectionHeadProvider());
        addNodeProvider(new CourseItemProvider());
    }

    /**
     * Picks the row type: RootNode gives 0 and CourseMaterialsBean gives 1, matching what
     * getItemViewType() returns in the two providers below. Any other node also gets 0.
     */
    @Override
    public int getItemType(@NonNull List<? extends BaseNode> list, int position) {
        BaseNode rootNode = list.get(position);
        if (rootNode instanceof RootNode) {
            return 0;
        }
        if (rootNode instanceof CourseMaterialsBean) {
            return 1;
        }
        return 0;
    }

    /**
     * Binds one CourseMaterialsBean row. Its getItemViewType() returns 1, the value getItemType
     * gives for that class.
     */
    public class CourseItemProvider extends BaseNodeProvider {
        // 1: the data button opens the course materials; 2: it is a booking button
        private int clickAction = 1;

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_courselist;
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, BaseNode data) {
            // A null node returns at once and binds nothing, not even the child click ids.
            if (null == data) {
                return;
            }
            addChildClickViewIds(R.id.course_data_btn, R.id.course_appointment_btn);

            // This cast relies on getItemType sending only CourseMaterialsBean nodes to type 1.
            CourseMaterialsBean bean = (CourseMaterialsBean) data;
            TextView timeTv = helper.findView(R.id.course_time_tv);
            View learnprogressLl = helper.findView(R.id.course_study_progress_ll);
            ProgressBar progressBar = helper.findView(R.id.course_study_progress_bar);
            TextView progressTv = helper.findView(R.id.course_progress_tv);
            TextView lamp = helper.findView(R.id.course_living_status_btn);
            TextView resourcesBtn = helper.findView(R.id.course_data_btn);
            TextView location = helper.findView(R.id.location_tv);
            ShapeableImageView teacherImg = helper.findView(R.id.course_teacher_img);
            TextView title = helper.findView(R.id.course_name_tv);
            TextView course_type_tv = helper.findView(R.id.course_type_tv);
            TextView teacherName = helper.findView(R.id.course_teacher_name_tv);
            teacherName.setText(bean.getTeacher_name());
            MaterialButton btn = helper.findView(R.id.course_appointment_btn);
            // Loads the teacher photo into the shaped image view, passing ic_header_defaut as the
            // default drawable.
            ImageUtils.INSTANCE.setImage(bean.getTeacher_photo(), teacherImg, getContext(), R.drawable.ic_header_defaut);
            title.setText(bean.getTitle());
            // This address is only a first pass: every section-type branch below sets the location
            // view's visibility again, and type 4 replaces its text with getFace_course_addr.
            if (bean.getAddr() == null) {
                location.setVisibility(View.GONE);
            } else {
                location.setVisibility(View.VISIBLE);
                location.setText(bean.getAddr());
            }
            // A bought course (is_buy 1) starts with the status label hidden and the resources
            // button in its materials role; the branches below may change both.
            if (bean.is_buy() == 1) {
                lamp.setVisibility(View.GONE);
                resourcesBtn.setVisibility(View.VISIBLE);
                resourcesBtn.setText("\u8d44\u6599");
                clickAction = 1;
            }
            // section type: 1 live course, 2 recorded course, 4 face-to-face course, otherwise mixed
            // course; a live course's live status (1 not started, 2 on air, 3 and 4 ended) picks its button
            if (bean.getSection_type() == 1) {
                // The time text is a fixed string, not read from the bean; section type 4 and the
                // mixed branch use the same string.
                timeTv.setText("06\u670821\u65e5 \u5468\u4e8c   14:00:00-23:40:00");
                progressBar.setVisibility(View.GONE);
                location.setVisibility(View.GONE);
                learnprogressLl.setVisibility(View.GONE);
                course_type_tv.setText("\u76f4\u64ad\u8bfe");
                // Not bought (is_buy 2): the status label is shown but disabled, and only a free
                // class (is_free 1) gets the watch button.
                if (bean.is_buy() == 2) {
                    lamp.setVisibility(View.VISIBLE);
                    lamp.setText("\u672a\u8d2d\u4e70");
                    lamp.setEnabled(false);
                    if (bean.is_free() == 1) {
                        btn.setVisibility(View.VISIBLE);
                        // Default label for the watch button; a live_status outside 1 to 4 keeps
                        // it.
                        String text = "\u9884\u7ea6\u76f4\u64ad";
                        switch (bean.getLive_status()) {
                            case 1:
                                // Status 1 gives the same watch-button label either way; with any
                                // is_audition other than 1 the resources button becomes the
                                // booking button here, while is_audition 1 is handled after the
                                // switch.
                                if (bean.is_audition() == 1) {
                                    text = "\u672a\u5f00\u59cb";
                                } else {
                                    resourcesBtn.setVisibility(View.VISIBLE);
                                    resourcesBtn.setText("\u9884\u7ea6\u76f4\u64ad");
                                    clickAction = 2;
                                    text = "\u672a\u5f00\u59cb";
                                }
                                break;
                            case 2:
                                text = "\u770b\u76f4\u64ad";
                                break;
                            case 3:
                                text = "\u5df2\u7ed3\u675f";
                                break;
                            case 4:
                                text = "\u5df2\u7ed3\u675f";
                                break;

                        }
                        btn.setText(text);
                        // Runs for every live_status, so is_audition 1 always ends with the
                        // resources button in its cancel role. Example: is_buy 2, is_free 1,
                        // live_status 1 and is_audition 1 give the status-1 watch label, this
                        // cancel label and clickAction 2, so a click posts CANCEL_APPOMENT.
                        if (bean.is_audition() == 1) {
                            resourcesBtn.setVisibility(View.VISIBLE);
                            resourcesBtn.setText("\u53d6\u6d88\u9884\u7ea6");
                            clickAction = 2;
                        }
                    }

                } else {
                    // Any is_buy other than 2 counts as bought here and shows the materials
                    // button.
                    resourcesBtn.setVisibility(View.VISIBLE);
                    resourcesBtn.setText("\u8d44\u6599");
                    clickAction = 1;
                }
            } else if (bean.getSection_type() == 2) {
                // Recorded classes show their duration after a fixed label, in whatever form
                // getResources_duration returns.
                timeTv.setText("\u65f6\u957f  " + bean.getResources_duration());
                course_type_tv.setText("\u5f55\u64ad\u8bfe");
                location.setVisibility(View.GONE);

                // Not bought: the status label becomes an enabled buy label, and a free class also
                // shows the watch button with its trial text.
                if (bean.is_buy() == 2) {
                    lamp.setText("\u53bb\u8d2d\u4e70");
                    lamp.setEnabled(true);

                    if (bean.is_free() == 1) {
                        btn.setVisibility(View.VISIBLE);
                        btn.setText("\u514d\u8d39\u8bd5\u770b");
                    }
                } else {
                    // Bought recorded class: the watch button and the materials button are both
                    // shown.
                    lamp.setVisibility(View.GONE);
                    btn.setVisibility(View.VISIBLE);
                    btn.setText("\u770b\u5f55\u64ad");
                    resourcesBtn.setVisibility(View.VISIBLE);
                    resourcesBtn.setText("\u8d44\u6599");
                }
            } else if (bean.getSection_type() == 4) {
                // Face-to-face class: all three buttons and the progress views are hidden, and the
                // location shows getFace_course_addr instead of getAddr.
                course_type_tv.setText("\u9762\u6388\u8bfe");
                timeTv.setText("06\u670821\u65e5 \u5468\u4e8c   14:00:00-23:40:00");
                progressBar.setVisibility(View.GONE);
                location.setVisibility(View.VISIBLE);
                location.setText(bean.getFace_course_addr());
                resourcesBtn.setVisibility(View.GONE);
                lamp.setVisibility(View.GONE);
                btn.setVisibility(View.GONE);
                learnprogressLl.setVisibility(View.GONE);
            } else {
                // Any other section type shows as a mixed class, with only the enabled buy label
                // visible.
                course_type_tv.setText("\u6df7\u5408\u8bfe");
                timeTv.setText("06\u670821\u65e5 \u5468\u4e8c   14:00:00-23:40:00");
                progressBar.setVisibility(View.GONE);
                location.setVisibility(View.GONE);
                resourcesBtn.setVisibility(View.GONE);
                lamp.setEnabled(true);
                lamp.setText("\u53bb\u8d2d\u4e70");
                lamp.setVisibility(View.VISIBLE);
                btn.setVisibility(View.GONE);
                learnprogressLl.setVisibility(View.GONE);
            }
            // A new listener is set on every bind. It keeps the clickAction chosen in this
            // bind: 1 opens the materials, 2 books the live class or cancels the booking.
            final int action = clickAction;
            // The booking choice reads is_audition from the bean at click time: 1 posts
            // CANCEL_APPOMENT, and any other value posts DO_APPOMENT, each with the section id as
            // arg1.
            resourcesBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (action == 1) {
                        CourseMaterialsActivity.start(getContext(), bean.getCourse_id());
                    } else if (bean.is_audition() == 1) {
                        post(EventCode.CANCEL_APPOMENT, "cancel", bean.getId());
                    } else {
                        post(EventCode.DO_APPOMENT, "appointment", bean.getId());
                    }
                }
            });
            // Listeners of their own, as above: a screen's item-child listener keeps the ids added
            // above from being bound. The button watches the class, the label leads to buying it.
            btn.setOnClickListener(view -> watch(bean));
            // Posts COURSE_TO_BUY with the course id as the message and 0 as arg1.
            lamp.setOnClickListener(view -> post(EventCode.COURSE_TO_BUY, bean.getCourse_id(), 0));

        }

        /** A live class on air opens its room, a recorded one its video; either records the learning. */
        private void watch(CourseMaterialsBean bean) {
            // Only two cases go on: section 1 with live_status 2, and section 2. Example: section
            // 1 with live_status 3 returns here, so nothing is posted or opened.
            boolean live = bean.getSection_type() == 1 && bean.getLive_status() == 2;
            if (!live && bean.getSection_type() != 2) {
                return;
            }
            // LEARN_RECORD is posted before the screen opens, with "live" or "video" as the
            // message and the section id as arg1.
            post(EventCode.LEARN_RECORD, live ? "live" : "video", bean.getId());
            if (live) {
                // Passes the room id, a null third argument, whether is_buy differs from 1, and
                // the section id as a string.
                LiveWatchActivity.startWithSection(getContext(), bean.getRoom_id(), null, bean.is_buy() != 1, String.valueOf(bean.getId()));
            } else {
                VideoActivity.startWithTitle(getContext(), bean.getResources_url(), bean.getTitle());
            }
        }

        /** Posts a section's event to its screen; a goods page's rows (CourseProvider) post the page's own. */
        protected void post(EventCode code, String msg, int arg1) {
            // Wraps the three values in an EventMessage and hands it to EventBusHelper;
            // subscribers act on it, not this adapter.
            EventBusHelper.post(new EventMessage(code, msg, arg1));
        }
    }

    /**
     * Binds RootNode rows. Its getItemViewType() returns 0, the value getItemType gives for RootNode.
     */
    public class SectionHeadProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 0;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_course_section_head;
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, @Nullable BaseNode data) {
            // This cast relies on getItemType sending only RootNode to type 0.
            RootNode entity = (RootNode) data;
            // The header text is the number, one space, then the title: num 3 and title Intro give
            // "3 Intro".
            helper.setText(R.id.tv_header, entity.getNum() + " " + entity.getTitle());
            TextView textView = helper.getView(R.id.tv_header);
            View btn_buy = helper.getView(R.id.btn_buy);
            addChildClickViewIds(R.id.tv_header, R.id.btn_buy);
            // The buy button is made visible only when getIs_buy is 1.
            if (entity.getIs_buy() == 1) {
                btn_buy.setVisibility(View.VISIBLE);
            }
            // Listeners of their own: a screen's item-child listener keeps the ids added above from
            // being bound.
            textView.setOnClickListener(view -> onChildClick(helper, view, data, helper.getAdapterPosition()));
            btn_buy.setOnClickListener(view -> onChildClick(helper, view, data, helper.getAdapterPosition()));
            // The arrow at the header's end shows the node's current state: up when expanded, down
            // when collapsed.
            if (entity.isExpanded()) {
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.icon_course_up), null);
            } else {
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.icon_course_down), null);
            }
        }

        @Override
        public void onChildClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
            if (view.getId() == R.id.tv_header) {
                // Toggles this section's children in the list through the owning BaseNodeAdapter,
                // at the position the click passed in.
                getAdapter().expandOrCollapse(position);
            } else if (view.getId() == R.id.btn_buy) {
                // The buy button only shows a toast; no purchase event is posted from here.
                ToastUtil.INSTANCE.showToast("\u8d2d\u4e70");
            }
        }
    }
}
