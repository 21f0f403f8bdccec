/*
 * Binds the activity_collect layout, which has a ConstraintLayout root with a back button, a
 * SlidingTabLayout, a text view and a ViewPager. Callers either inflate the layout or bind an
 * existing view tree. Both paths converge on bind, which returns a binding only when all four
 * views are found and otherwise throws naming the first missing one. The references are final and
 * set once in the private constructor.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.draviza.mall.R;

public final class ActivityCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ivBack;

  /**
   * Held as a separate reference from viewPager; this binding does not connect the tab strip to
   * the pager.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvTopFinish;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; only bind calls it, once all four lookups have returned views.
   */
  private ActivityCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ivBack, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView tvTopFinish, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.tvTopFinish = tvTopFinish;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root typed as ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, which leaves the root unattached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent supplies layout params only, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_collect, parent, false);
    // addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with id set to the missing view's ID.
    int id;
    missingId: {
      // The lookup order sets which ID is reported. If both tab_layout and view_pager are missing,
      // tab_layout is named, because the search stops there.
      id = R.id.iv_back;
      AppCompatImageButton ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_top_finish;
      TextView tvTopFinish = rootView.findViewById(id);
      if (tvTopFinish == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // This line is reached only when all four views exist. The cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityCollectBinding((ConstraintLayout) rootView, ivBack, tabLayout, tvTopFinish,
          viewPager);
    }
    // Converts the first missing ID still held in id to its package:type/entry name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
