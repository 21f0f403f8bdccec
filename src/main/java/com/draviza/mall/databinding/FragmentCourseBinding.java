/*
 * Wraps the inflated fragment_course layout, whose root must be a LinearLayout, and holds a direct
 * non-null reference to each of 37 child views looked up by ID. Callers get an instance only
 * through inflate or bind. inflate inflates the layout, optionally adds it to a parent, and hands
 * the root to bind. bind looks each view up in a fixed order and either builds the object through
 * the private constructor or throws on the first missing ID. Once built, the object only holds
 * these references, keeps no other state, and getRoot returns the same root every time.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.draviza.mall.widgets.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding, so code written against that interface can reach the root through
 * getRoot without knowing this concrete layout.
 */
public final class FragmentCourseBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private and exposed only through getRoot, which returns it
   * typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the constructor from a lookup in bind that was
   * checked for null, so callers can use these fields without null checks for the life of this
   * object.
   */
  @NonNull
  public final ImageView closeRecommendTv;

  @NonNull
  public final RecyclerView courseListView;

  @NonNull
  public final ImageView courseStateImg;

  @NonNull
  public final TextView courseStateTv;

  @NonNull
  public final LinearLayout courseStateView;

  @NonNull
  public final RelativeLayout courseStatusRl;

  @NonNull
  public final LinearLayout courseTitleLayout;

  @NonNull
  public final ImageView courseTypeImg;

  @NonNull
  public final TextView courseTypeTv;

  @NonNull
  public final LinearLayout courseTypeView;

  @NonNull
  public final TextView currentToRecommendTv;

  @NonNull
  public final ImageView ivSchedule;

  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final RecyclerView listContentThird;

  @NonNull
  public final RecyclerView listTabView;

  @NonNull
  public final LinearLayout llSearchCourse;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final RecyclerView recyclerType;

  @NonNull
  public final RecyclerView recyclerTypeCourse;

  /**
   * Typed as the SmartRefreshLayout library class, so the view with ID refresh_layout must be that
   * class or a subclass, or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView searchClearIv;

  @NonNull
  public final TextView searchEt;

  @NonNull
  public final TextView stateAllBtn;

  @NonNull
  public final TextView stateEndBtn;

  @NonNull
  public final RelativeLayout stateLayout;

  @NonNull
  public final TextView stateOngoingBtn;

  @NonNull
  public final TextView stateStartBtn;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCourseSelect;

  @NonNull
  public final TextView typeAllBtn;

  /**
   * Declared as a plain View, so any widget type under type_bg_view passes the lookup; only a null
   * result makes bind fail for it.
   */
  @NonNull
  public final View typeBgView;

  @NonNull
  public final TextView typeFaceBtn;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final TextView typeLivingBtn;

  @NonNull
  public final TextView typeMultBtn;

  @NonNull
  public final TextView typeRecordBtn;

  /**
   * Private, so instances come only from bind, which passes each argument only after its null
   * check; the constructor itself copies the references without checking them.
   */
  private FragmentCourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeRecommendTv,
      @NonNull RecyclerView courseListView, @NonNull ImageView courseStateImg,
      @NonNull TextView courseStateTv, @NonNull LinearLayout courseStateView,
      @NonNull RelativeLayout courseStatusRl, @NonNull LinearLayout courseTitleLayout,
      @NonNull ImageView courseTypeImg, @NonNull TextView courseTypeTv,
      @NonNull LinearLayout courseTypeView, @NonNull TextView currentToRecommendTv,
      @NonNull ImageView ivSchedule, @NonNull RecyclerView listContent,
      @NonNull RecyclerView listContentThird, @NonNull RecyclerView listTabView,
      @NonNull LinearLayout llSearchCourse, @NonNull LinearLayout llSelect,
      @NonNull LinearLayout recommendLayout, @NonNull RecyclerView recyclerType,
      @NonNull RecyclerView recyclerTypeCourse, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView searchClearIv, @NonNull TextView searchEt, @NonNull TextView stateAllBtn,
      @NonNull TextView stateEndBtn, @NonNull RelativeLayout stateLayout,
      @NonNull TextView stateOngoingBtn, @NonNull TextView stateStartBtn,
      @NonNull TitleBar titleBar, @NonNull TextView tvCourseSelect, @NonNull TextView typeAllBtn,
      @NonNull View typeBgView, @NonNull TextView typeFaceBtn, @NonNull LinearLayout typeLayout,
      @NonNull TextView typeLivingBtn, @NonNull TextView typeMultBtn,
      @NonNull TextView typeRecordBtn) {
    this.rootView = rootView;
    this.closeRecommendTv = closeRecommendTv;
    this.courseListView = courseListView;
    this.courseStateImg = courseStateImg;
    this.courseStateTv = courseStateTv;
    this.courseStateView = courseStateView;
    this.courseStatusRl = courseStatusRl;
    this.courseTitleLayout = courseTitleLayout;
    this.courseTypeImg = courseTypeImg;
    this.courseTypeTv = courseTypeTv;
    this.courseTypeView = courseTypeView;
    this.currentToRecommendTv = currentToRecommendTv;
    this.ivSchedule = ivSchedule;
    this.listContent = listContent;
    this.listContentThird = listContentThird;
    this.listTabView = listTabView;
    this.llSearchCourse = llSearchCourse;
    this.llSelect = llSelect;
    this.recommendLayout = recommendLayout;
    this.recyclerType = recyclerType;
    this.recyclerTypeCourse = recyclerTypeCourse;
    this.refreshLayout = refreshLayout;
    this.searchClearIv = searchClearIv;
    this.searchEt = searchEt;
    this.stateAllBtn = stateAllBtn;
    this.stateEndBtn = stateEndBtn;
    this.stateLayout = stateLayout;
    this.stateOngoingBtn = stateOngoingBtn;
    this.stateStartBtn = stateStartBtn;
    this.titleBar = titleBar;
    this.tvCourseSelect = tvCourseSelect;
    this.typeAllBtn = typeAllBtn;
    this.typeBgView = typeBgView;
    this.typeFaceBtn = typeFaceBtn;
    this.typeLayout = typeLayout;
    this.typeLivingBtn = typeLivingBtn;
    this.typeMultBtn = typeMultBtn;
    this.typeRecordBtn = typeRecordBtn;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the stored root typed as LinearLayout,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout parameters from the XML are not resolved
   * against any parent and the view stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null it is used to build the root's layout parameters even if
   * attachToParent is false; when attachToParent is true, parent must be non-null or
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true the inflater would return the
    // parent instead of the layout root, and bind would then receive the parent rather than the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    // Attaching here, after inflation, appends the root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same root is passed to bind whether or not it was attached, so attaching does not change
    // which views are found.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the listed IDs, such as a view already inflated
   * elsewhere; findViewById checks rootView itself and its descendants, returning one match when
   * an ID occurs more than once.
   */
  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path, with id still holding the ID that failed; a successful pass returns from inside
    // the block, so the code after it runs only on failure.
    missingId: {
      // The 37 lookups run in this order and stop at the first null. For example, if
      // course_list_view is absent, the exception names it and the remaining 35 lookups never run,
      // so a layout missing several IDs reports only one per call.
      id = R.id.close_recommend_tv;
      ImageView closeRecommendTv = rootView.findViewById(id);
      if (closeRecommendTv == null) {
        break missingId;
      }

      id = R.id.course_list_view;
      // findViewById is generic, so this assignment casts the found view to RecyclerView; a view
      // of another type under this ID throws a ClassCastException here rather than the
      // missing-view error.
      RecyclerView courseListView = rootView.findViewById(id);
      if (courseListView == null) {
        break missingId;
      }

      id = R.id.course_state_img;
      ImageView courseStateImg = rootView.findViewById(id);
      if (courseStateImg == null) {
        break missingId;
      }

      id = R.id.course_state_tv;
      TextView courseStateTv = rootView.findViewById(id);
      if (courseStateTv == null) {
        break missingId;
      }

      id = R.id.course_state_view;
      LinearLayout courseStateView = rootView.findViewById(id);
      if (courseStateView == null) {
        break missingId;
      }

      id = R.id.course_status_rl;
      RelativeLayout courseStatusRl = rootView.findViewById(id);
      if (courseStatusRl == null) {
        break missingId;
      }

      id = R.id.course_title_layout;
      LinearLayout courseTitleLayout = rootView.findViewById(id);
      if (courseTitleLayout == null) {
        break missingId;
      }

      id = R.id.course_type_img;
      ImageView courseTypeImg = rootView.findViewById(id);
      if (courseTypeImg == null) {
        break missingId;
      }

      id = R.id.course_type_tv;
      TextView courseTypeTv = rootView.findViewById(id);
      if (courseTypeTv == null) {
        break missingId;
      }

      id = R.id.course_type_view;
      LinearLayout courseTypeView = rootView.findViewById(id);
      if (courseTypeView == null) {
        break missingId;
      }

      id = R.id.current_to_recommend_tv;
      TextView currentToRecommendTv = rootView.findViewById(id);
      if (currentToRecommendTv == null) {
        break missingId;
      }

      id = R.id.iv_schedule;
      ImageView ivSchedule = rootView.findViewById(id);
      if (ivSchedule == null) {
        break missingId;
      }

      id = R.id.list_content;
      RecyclerView listContent = rootView.findViewById(id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.list_content_third;
      RecyclerView listContentThird = rootView.findViewById(id);
      if (listContentThird == null) {
        break missingId;
      }

      id = R.id.list_tab_view;
      RecyclerView listTabView = rootView.findViewById(id);
      if (listTabView == null) {
        break missingId;
      }

      id = R.id.ll_search_course;
      LinearLayout llSearchCourse = rootView.findViewById(id);
      if (llSearchCourse == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.recommend_layout;
      LinearLayout recommendLayout = rootView.findViewById(id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.recycler_type;
      RecyclerView recyclerType = rootView.findViewById(id);
      if (recyclerType == null) {
        break missingId;
      }

      id = R.id.recycler_type_course;
      RecyclerView recyclerTypeCourse = rootView.findViewById(id);
      if (recyclerTypeCourse == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_clear_iv;
      ImageView searchClearIv = rootView.findViewById(id);
      if (searchClearIv == null) {
        break missingId;
      }

      id = R.id.search_et;
      TextView searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.state_all_btn;
      TextView stateAllBtn = rootView.findViewById(id);
      if (stateAllBtn == null) {
        break missingId;
      }

      id = R.id.state_end_btn;
      TextView stateEndBtn = rootView.findViewById(id);
      if (stateEndBtn == null) {
        break missingId;
      }

      id = R.id.state_layout;
      RelativeLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.state_ongoing_btn;
      TextView stateOngoingBtn = rootView.findViewById(id);
      if (stateOngoingBtn == null) {
        break missingId;
      }

      id = R.id.state_start_btn;
      TextView stateStartBtn = rootView.findViewById(id);
      if (stateStartBtn == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_course_select;
      TextView tvCourseSelect = rootView.findViewById(id);
      if (tvCourseSelect == null) {
        break missingId;
      }

      id = R.id.type_all_btn;
      TextView typeAllBtn = rootView.findViewById(id);
      if (typeAllBtn == null) {
        break missingId;
      }

      id = R.id.type_bg_view;
      View typeBgView = rootView.findViewById(id);
      if (typeBgView == null) {
        break missingId;
      }

      id = R.id.type_face_btn;
      TextView typeFaceBtn = rootView.findViewById(id);
      if (typeFaceBtn == null) {
        break missingId;
      }

      id = R.id.type_layout;
      LinearLayout typeLayout = rootView.findViewById(id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.type_living_btn;
      TextView typeLivingBtn = rootView.findViewById(id);
      if (typeLivingBtn == null) {
        break missingId;
      }

      id = R.id.type_mult_btn;
      TextView typeMultBtn = rootView.findViewById(id);
      if (typeMultBtn == null) {
        break missingId;
      }

      id = R.id.type_record_btn;
      TextView typeRecordBtn = rootView.findViewById(id);
      if (typeRecordBtn == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; it runs only after all 37 lookups
      // succeed, so a wrong root type shows up as a ClassCastException and never as a missing-view
      // error.
      return new FragmentCourseBinding((LinearLayout) rootView, closeRecommendTv, courseListView,
          courseStateImg, courseStateTv, courseStateView, courseStatusRl, courseTitleLayout,
          courseTypeImg, courseTypeTv, courseTypeView, currentToRecommendTv, ivSchedule, listContent,
          listContentThird, listTabView, llSearchCourse, llSelect, recommendLayout, recyclerType,
          recyclerTypeCourse, refreshLayout, searchClearIv, searchEt, stateAllBtn, stateEndBtn,
          stateLayout, stateOngoingBtn, stateStartBtn, titleBar, tvCourseSelect, typeAllBtn,
          typeBgView, typeFaceBtn, typeLayout, typeLivingBtn, typeMultBtn, typeRecordBtn);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, so the message
    // names the view as written in the layout rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers catching that type also catch this; no binding
    // is returned and nothing partly bound escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
