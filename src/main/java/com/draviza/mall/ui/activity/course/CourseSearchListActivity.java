/*
 * Lists the user's courses page by page, with an empty-state layout. The search button, the
 * keyboard's search action, pull to refresh and initData all run search, which resets the view
 * model's page to 1 before getUserCourse. Load-more increments that page and calls the same
 * method, so the page on the view model is the only paging state. A tap records learning for the
 * row's goods and section, then jumps through EventBusHelper with "course" and the goods id.
 */
package com.draviza.mall.ui.activity.course;

import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draviza.mall.R;
import com.draviza.mall.base.activity.BaseActivity;
import com.draviza.mall.bean.CourseData;
import com.draviza.mall.databinding.ActivityCourseSearchListBinding;
import com.draviza.mall.helper.EventBusHelper;
import com.draviza.mall.ui.viewmodel.course.CourseSearchListViewModel;

/** Search in my courses by name; a course opens its catalogue. */
public final class CourseSearchListActivity extends BaseActivity<CourseSearchListViewModel, ActivityCourseSearchListBinding> {
    public final CourseListAdapter courseAdapter = new CourseListAdapter();

    public static void start(Context context) {
        context.startActivity(new Intent(context, CourseSearchListActivity.class));
    }

    @Override
    public void initView() {
        getVb().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getVb().recyclerView.setAdapter(courseAdapter);
        // The empty layout shows whenever the adapter's list is empty, for example after a search
        // with no match.
        courseAdapter.setEmptyView(R.layout.item_search_empt);
    }

    @Override
    public void initClick() {
        getVb().imgBack.setOnClickListener(v -> finish());
        getVb().calendarClearIv.setOnClickListener(v -> getVb().courseEt.setText(""));
        getVb().searchBtn.setOnClickListener(v -> search());
        // Returns true for every editor action, so all are consumed, but only IME_ACTION_SEARCH
        // starts a search.
        getVb().courseEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search();
            return true;
        });
        getVb().refreshLayout.setOnRefreshListener(layout -> search());
        getVb().refreshLayout.setOnLoadMoreListener(layout -> {
            // getUserCourse takes no page argument, so the page is advanced on the view model
            // before the call.
            getVm().setPage(getVm().getPage() + 1);
            getVm().getUserCourse();
        });
        courseAdapter.setOnItemClickListener((adapter, view, position) -> {
            CourseData item = courseAdapter.getItem(position);
            // learnRecord receives the row position along with the goods and section ids, and runs
            // before the jump.
            getVm().learnRecord(position, item.getGoods_id(), item.getSection_id());
            EventBusHelper.jump("course", item.getGoods_id(), this);
        });
    }

    /**
     * Page 1 means a fresh list rather than an appended page.
     */
    private void search() {
        getVm().setPage(1);
        getVm().getUserCourse();
    }

    @Override
    public void initData() {
        search();
    }

    @Override
    public void initViewModel() {
    }

    /** My courses: name, sections learned of all. */
    public static final class CourseListAdapter extends BaseQuickAdapter<CourseData, BaseViewHolder> {
        /**
         * Each row inflates item_course, which convert fills.
         */
        public CourseListAdapter() {
            super(R.layout.item_course);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, CourseData item) {
            holder.setText(R.id.course_name_tv, item.getGoods_name());
            // For example, section_num 12 and learn_num 3 read 共12节 and 3/12.
            holder.setText(R.id.course_count_tv, "共" + item.getSection_num() + "节");
            holder.setText(R.id.tv_course_progress, item.getLearn_num() + "/" + item.getSection_num());
            // The max is at least 1, so a course with 0 sections still gets a positive max.
            holder.<android.widget.ProgressBar>getView(R.id.progress_bar).setMax(Math.max(1, item.getSection_num()));
            holder.<android.widget.ProgressBar>getView(R.id.progress_bar).setProgress(item.getLearn_num());
        }
    }
}
