/*
 * Binds the function header layout: a FrameLayout root holding a scroll frame, a plain View named
 * mainLine and a RecyclerView. inflate creates the tree and, on request, adds it to a parent
 * before passing it to bind. bind checks the three ids in the order fl_scroll, main_line,
 * recycler_view and throws, naming the first one it does not find; otherwise it builds the binding
 * from all three.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class FragmentHomeHeaderFunctionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flScroll;

  @NonNull
  public final View mainLine;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentHomeHeaderFunctionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flScroll, @NonNull View mainLine, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.flScroll = flScroll;
    this.mainLine = mainLine;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHeaderFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHeaderFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the header root is returned rather than the parent; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_home_header_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHeaderFunctionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_scroll;
      FrameLayout flScroll = rootView.findViewById(id);
      if (flScroll == null) {
        break missingId;
      }

      id = R.id.main_line;
      // mainLine is typed only as View, so a view of any class under this id satisfies the lookup.
      View mainLine = rootView.findViewById(id);
      if (mainLine == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The home screen binding looks up the same recycler_view id, but each binding searches only
      // under the root it was given.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws ClassCastException otherwise.
      return new FragmentHomeHeaderFunctionBinding((FrameLayout) rootView, flScroll, mainLine,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
