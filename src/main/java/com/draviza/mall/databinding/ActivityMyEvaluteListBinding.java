/*
 * Holds typed references to the views of the activity_my_evalute_list layout, so callers get them
 * without repeated id lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each of the four child views by id and stops at the first one that is missing.
 * The private constructor only stores what bind found, and getRoot returns the top
 * ConstraintLayout.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.draviza.mall.R;

public final class ActivityMyEvaluteListBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it is given to ConstraintLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final RelativeLayout rlWriteEval;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMyEvaluteListBinding(@NonNull ConstraintLayout rootView, @NonNull View lineView,
      @NonNull RelativeLayout rlWriteEval, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.rlWriteEval = rlWriteEval;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyEvaluteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from any container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyEvaluteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so here the parent only
    // supplies layout params. The addView below does the attaching; a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_my_evalute_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyEvaluteListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is overwritten before each search, so after a break it names the view that was not
      // found. findViewById searches rootView and all of its descendants.
      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.rl_write_eval;
      RelativeLayout rlWriteEval = rootView.findViewById(id);
      if (rlWriteEval == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The result is cast to SlidingTabLayout on assignment, so a view of another type under this
      // id throws ClassCastException rather than taking the missing-id path.
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMyEvaluteListBinding((ConstraintLayout) rootView, lineView, rlWriteEval,
          tabLayout, viewPager);
    }
    // getResourceName turns the numeric id into the full resource name, so a missing tab_layout
    // gives a message ending in id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
