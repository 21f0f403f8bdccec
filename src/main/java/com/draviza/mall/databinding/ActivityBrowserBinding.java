/*
 * Binds the activity_browser layout, whose LinearLayout root holds buttons, a URL field, a
 * progress bar, a log text view and a FrameLayout. Both inflate overloads funnel into bind. bind
 * resolves all twelve child views by ID and either returns a fully populated binding or throws
 * naming the first view it could not find. All references are final and set once in the private
 * constructor.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class ActivityBrowserBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack1;

  @NonNull
  public final ImageButton btnExit1;

  @NonNull
  public final ImageButton btnForward1;

  @NonNull
  public final Button btnGo1;

  @NonNull
  public final ImageButton btnHome1;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final EditText editUrl1;

  @NonNull
  public final TextView logView1;

  @NonNull
  public final LinearLayout navigation1;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final LinearLayout toolbar1;

  /**
   * Typed as FrameLayout, so callers get only FrameLayout and ViewGroup methods here without a
   * cast.
   */
  @NonNull
  public final FrameLayout webView1;

  /**
   * Private; only bind calls it, after every lookup has returned a non-null view.
   */
  private ActivityBrowserBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack1,
      @NonNull ImageButton btnExit1, @NonNull ImageButton btnForward1, @NonNull Button btnGo1,
      @NonNull ImageButton btnHome1, @NonNull ImageButton btnMore, @NonNull EditText editUrl1,
      @NonNull TextView logView1, @NonNull LinearLayout navigation1,
      @NonNull ProgressBar progressBar1, @NonNull LinearLayout toolbar1,
      @NonNull FrameLayout webView1) {
    this.rootView = rootView;
    this.btnBack1 = btnBack1;
    this.btnExit1 = btnExit1;
    this.btnForward1 = btnForward1;
    this.btnGo1 = btnGo1;
    this.btnHome1 = btnHome1;
    this.btnMore = btnMore;
    this.editUrl1 = editUrl1;
    this.logView1 = logView1;
    this.navigation1 = navigation1;
    this.progressBar1 = progressBar1;
    this.toolbar1 = toolbar1;
    this.webView1 = webView1;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout for callers.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent: no layout params from a container and
   * no attachment.
   */
  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always passed to the inflater as false. The layout params come from
    // parent when it is non-null, and attaching happens explicitly just below.
    View root = inflater.inflate(R.layout.activity_browser, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the twelve IDs in declared order and fails fast on the first null result. This works
   * on any tree that holds views with these IDs, not only one built by inflate.
   */
  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with id set to the missing view's ID.
    int id;
    missingId: {
      // Example trace: if editUrl1 is absent, the six button lookups before it succeed, then id is
      // left as R.id.editUrl1 and the later IDs are never checked.
      id = R.id.btnBack1;
      ImageButton btnBack1 = rootView.findViewById(id);
      if (btnBack1 == null) {
        break missingId;
      }

      id = R.id.btnExit1;
      ImageButton btnExit1 = rootView.findViewById(id);
      if (btnExit1 == null) {
        break missingId;
      }

      id = R.id.btnForward1;
      ImageButton btnForward1 = rootView.findViewById(id);
      if (btnForward1 == null) {
        break missingId;
      }

      id = R.id.btnGo1;
      Button btnGo1 = rootView.findViewById(id);
      if (btnGo1 == null) {
        break missingId;
      }

      id = R.id.btnHome1;
      ImageButton btnHome1 = rootView.findViewById(id);
      if (btnHome1 == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ImageButton btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.editUrl1;
      EditText editUrl1 = rootView.findViewById(id);
      if (editUrl1 == null) {
        break missingId;
      }

      id = R.id.logView1;
      TextView logView1 = rootView.findViewById(id);
      if (logView1 == null) {
        break missingId;
      }

      id = R.id.navigation1;
      LinearLayout navigation1 = rootView.findViewById(id);
      if (navigation1 == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.toolbar1;
      LinearLayout toolbar1 = rootView.findViewById(id);
      if (toolbar1 == null) {
        break missingId;
      }

      id = R.id.webView1;
      FrameLayout webView1 = rootView.findViewById(id);
      if (webView1 == null) {
        break missingId;
      }

      // This line is reached only when every lookup found a view. The cast requires the root
      // itself to be a LinearLayout, otherwise a ClassCastException is thrown.
      return new ActivityBrowserBinding((LinearLayout) rootView, btnBack1, btnExit1, btnForward1,
          btnGo1, btnHome1, btnMore, editUrl1, logView1, navigation1, progressBar1, toolbar1,
          webView1);
    }
    // The id variable holds the first missing ID at this point, and getResourceName converts it to
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
