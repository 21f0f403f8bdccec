/*
 * Gives callers typed, final references to fourteen views in the activity_search layout, plus its
 * LinearLayout root. The layout has two RecyclerViews with separate ids, and a history group made
 * of a RelativeLayout container, its title, a nested LinearLayout and several text and image
 * controls. Both inflate overloads create the tree and pass it to bind, which can also take a root
 * inflated elsewhere. bind finds the views by id in constructor order and throws at the first one
 * absent, so an instance never holds a null field.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  /**
   * One of two RecyclerViews in this layout. It is told apart from historyListView only by its id,
   * find_list_view.
   */
  @NonNull
  public final RecyclerView findListView;

  @NonNull
  public final TextView findtitleTv;

  /**
   * A LinearLayout nested in the tree. It is not the root, which stays private behind getRoot.
   */
  @NonNull
  public final LinearLayout historyClearLayout;

  @NonNull
  public final TextView historyDelectAllTv;

  @NonNull
  public final ImageView historyDelectIv;

  @NonNull
  public final TextView historyFinishTv;

  /**
   * Typed as RelativeLayout, so the element with history_layout must be that class or a subclass,
   * or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout historyLayout;

  @NonNull
  public final RecyclerView historyListView;

  @NonNull
  public final TextView historyTitleTv;

  @NonNull
  public final TextView screenBtn;

  @NonNull
  public final ImageView searchClearIv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Private, so instances exist only after bind has found all fourteen views. Parameters follow
   * the lookup order in bind.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull RecyclerView findListView, @NonNull TextView findtitleTv,
      @NonNull LinearLayout historyClearLayout, @NonNull TextView historyDelectAllTv,
      @NonNull ImageView historyDelectIv, @NonNull TextView historyFinishTv,
      @NonNull RelativeLayout historyLayout, @NonNull RecyclerView historyListView,
      @NonNull TextView historyTitleTv, @NonNull TextView screenBtn,
      @NonNull ImageView searchClearIv, @NonNull EditText searchEt,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.findListView = findListView;
    this.findtitleTv = findtitleTv;
    this.historyClearLayout = historyClearLayout;
    this.historyDelectAllTv = historyDelectAllTv;
    this.historyDelectIv = historyDelectIv;
    this.historyFinishTv = historyFinishTv;
    this.historyLayout = historyLayout;
    this.historyListView = historyListView;
    this.historyTitleTv = historyTitleTv;
    this.screenBtn = screenBtn;
    this.searchClearIv = searchClearIv;
    this.searchEt = searchEt;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root keeps no container-derived layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params for the root. Attaching is done
    // separately by addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The optional attach happens first, so a root with a missing view may already be in the
    // parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // Each step writes id before searching, so when a check breaks out of this block, id still
    // holds the failed view for the message below. If close_iv, find_list_view and findtitle_tv
    // are found but history_clear_layout is not, id is R.id.history_clear_layout and the remaining
    // ten lookups are skipped.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.find_list_view;
      RecyclerView findListView = rootView.findViewById(id);
      if (findListView == null) {
        break missingId;
      }

      id = R.id.findtitle_tv;
      TextView findtitleTv = rootView.findViewById(id);
      if (findtitleTv == null) {
        break missingId;
      }

      id = R.id.history_clear_layout;
      LinearLayout historyClearLayout = rootView.findViewById(id);
      if (historyClearLayout == null) {
        break missingId;
      }

      id = R.id.history_delect_all_tv;
      TextView historyDelectAllTv = rootView.findViewById(id);
      if (historyDelectAllTv == null) {
        break missingId;
      }

      id = R.id.history_delect_iv;
      ImageView historyDelectIv = rootView.findViewById(id);
      if (historyDelectIv == null) {
        break missingId;
      }

      id = R.id.history_finish_tv;
      TextView historyFinishTv = rootView.findViewById(id);
      if (historyFinishTv == null) {
        break missingId;
      }

      id = R.id.history_layout;
      RelativeLayout historyLayout = rootView.findViewById(id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.history_list_view;
      // Looked up by its own id. A layout that reused find_list_view's id here would not satisfy
      // this check.
      RecyclerView historyListView = rootView.findViewById(id);
      if (historyListView == null) {
        break missingId;
      }

      id = R.id.history_title_tv;
      TextView historyTitleTv = rootView.findViewById(id);
      if (historyTitleTv == null) {
        break missingId;
      }

      id = R.id.screen_btn;
      TextView screenBtn = rootView.findViewById(id);
      if (screenBtn == null) {
        break missingId;
      }

      id = R.id.search_clear_iv;
      ImageView searchClearIv = rootView.findViewById(id);
      if (searchClearIv == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed. The cast requires the root passed to bind to
      // be a LinearLayout, otherwise it throws ClassCastException.
      return new ActivitySearchBinding((LinearLayout) rootView, closeIv, findListView, findtitleTv,
          historyClearLayout, historyDelectAllTv, historyDelectIv, historyFinishTv, historyLayout,
          historyListView, historyTitleTv, screenBtn, searchClearIv, searchEt, topLayout);
    }
    // getResourceName converts the integer id into its readable package:type/entry form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
