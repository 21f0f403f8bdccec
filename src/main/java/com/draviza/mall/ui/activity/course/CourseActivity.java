/*
 * Shows the user's class schedule against a month calendar. initView attaches a custom painter to
 * the calendar and the schedule adapter to the list. initClick turns the month buttons into page
 * turns, a checked date into a load of that day's classes through showDay, the tip button into a
 * jump to the near date, and list taps into booking, cancelling or opening a course. initData
 * calls getList and then shows today. The view model holds the day shown (datastr) and the near
 * date.
 */
package com.draviza.mall.ui.activity.course;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draviza.mall.R;
import com.draviza.mall.base.activity.BaseActivity;
import com.draviza.mall.bean.course.CourseScheduleBean;
import com.draviza.mall.databinding.ActivityCourseBinding;
import com.draviza.mall.helper.EventBusHelper;
import com.draviza.mall.ui.viewmodel.CourseScheduleViewModel;
import com.draviza.mall.utils.TimeUtils;
import com.draviza.mall.widgets.ExaminationCalendarPainter;

import java.util.List;

/** Course timetable: a month calendar marking the days with classes, the classes of the chosen day, booking. */
public final class CourseActivity extends BaseActivity<CourseScheduleViewModel, ActivityCourseBinding> {
    /**
     * Created together with the activity, so getCourseAdapter never returns null, whereas
     * getCalendarView returns null until initView runs.
     */
    private final ScheduleAdapter courseAdapter = new ScheduleAdapter();
    private ExaminationCalendarPainter calendarPainter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CourseActivity.class));
    }

    public ScheduleAdapter getCourseAdapter() {
        return courseAdapter;
    }

    public ExaminationCalendarPainter getCalendarView() {
        return calendarPainter;
    }

    @Override
    public void initView() {
        calendarPainter = new ExaminationCalendarPainter(this, getVb().calendarView);
        getVb().calendarView.setCalendarPainter(calendarPainter);
        getVb().courseListView.setLayoutManager(new LinearLayoutManager(this));
        getVb().courseListView.setAdapter(courseAdapter);
        courseAdapter.setEmptyView(R.layout.item_course_empt);
    }

    @Override
    public void initClick() {
        getVb().lastmothTv.setOnClickListener(v -> getVb().calendarView.toLastPager());
        getVb().nextmothTv.setOnClickListener(v -> getVb().calendarView.toNextPager());
        getVb().calendarView.setOnCalendarChangedListener((calendar, year, month, localDate, behavior) -> {
            // Year and month are joined with a dot and no padding, so a single-digit month shows
            // one digit.
            getVb().yearTv.setText(year + "." + month);
            // Only a checked day loads its classes: the first page and page turns keep the day shown.
            if (!calendar.getCurrPagerCheckDateList().isEmpty()) showDay(localDate.toString("yyyy-MM-dd"));
        });
        // The tip of the nearest class jumps to its day; it is not shown again.
        getVb().btnToTip.setOnClickListener(v -> {
            getVm().setShowTip(false);
            getVb().rlTopTip.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(getVm().getNearDate())) getVb().calendarView.jumpDate(getVm().getNearDate());
        });
        courseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CourseScheduleBean item = courseAdapter.getItem(position);
            if (view.getId() == R.id.course_appointment_btn) {
                // is_audition 1 marks a class already booked (its button reads 取消预约), so the same
                // button cancels it. Any other value books it.
                if (item.is_audition() == 1) getVm().cancelAppointment(item.getGoods_id(), item.getSection_id());
                else getVm().appointmentCourse(item.getGoods_id(), item.getSection_id());
            }
        });
        courseAdapter.setOnItemClickListener((adapter, view, position) -> {
            CourseScheduleBean item = courseAdapter.getItem(position);
            // The course page opens right away, alongside the record call rather than after it.
            getVm().learnRecord(position, item.getGoods_id(), item.getSection_id());
            EventBusHelper.jump("course", item.getGoods_id(), this);
        });
    }

    private void showDay(String date) {
        // The calendar reports the day already shown when it lays out: one load of a day at a time,
        // so an older answer can't come last and replace the day picked after it.
        if (date.equals(getVm().getDatastr())) return;
        // getUserCourse takes no argument, so the day must be stored before the call.
        getVm().setDatastr(date);
        getVm().getUserCourse();
    }

    @Override
    public void initData() {
        getVm().getList();
        // If the calendar later reports today in the same form, the equality check in showDay
        // skips a second load.
        showDay(TimeUtils.stampToStr_yMd(TimeUtils.getCurrentTimeMillis()));
    }

    @Override
    public void initViewModel() {
    }

    /** The classes of one day: name, time, booking state; a learned class is marked. */
    public static final class ScheduleAdapter extends BaseQuickAdapter<CourseScheduleBean, BaseViewHolder> {
        /**
         * Registers the booking button as a child click view so that setOnItemChildClickListener
         * in initClick receives its taps.
         */
        ScheduleAdapter() {
            super(R.layout.item_courselist);
            addChildClickViewIds(R.id.course_appointment_btn);
        }

        public void setCourseList(List<CourseScheduleBean> list) {
            setList(list);
        }

        public void refreshLearnRecord(int position) {
            // Out-of-range positions are ignored, such as a position from a list already replaced
            // by another day's.
            if (position < 0 || position >= getData().size()) return;
            getItem(position).set_learn(1);
            // The header count is added because adapter rows sit after any headers. With no
            // headers this is the same index.
            notifyItemChanged(position + getHeaderLayoutCount());
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, CourseScheduleBean item) {
            holder.setText(R.id.course_name_tv, item.getTitle());
            holder.setText(R.id.course_time_tv, item.getStart_time() + "-" + item.getEnd_time());
            // Text and visibility are set on both branches in every bind, so a recycled row never
            // keeps another row's state.
            holder.setText(R.id.course_appointment_btn, item.is_audition() == 1 ? "取消预约" : "预约直播");
            holder.setText(R.id.course_living_status_btn, "已学习");
            holder.getView(R.id.course_living_status_btn).setVisibility(item.is_learn() == 1 ? View.VISIBLE : View.GONE);
            // The date, progress and location views of the shared row layout are hidden on every
            // bind in this list.
            holder.getView(R.id.course_data_btn).setVisibility(View.GONE);
            holder.getView(R.id.course_study_progress_ll).setVisibility(View.GONE);
            holder.getView(R.id.location_tv).setVisibility(View.GONE);
        }
    }
}
