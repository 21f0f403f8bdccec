/*
 * Binds the views of the second contact-list fragment layout, a LinearLayout root whose children
 * are search rows, group rows and count labels. Callers get an instance from an inflate overload,
 * which inflates and then calls bind, or from bind on a tree they already hold. bind looks up
 * fifteen ids one after another under the root. It returns an instance holding all of them, or
 * throws an exception naming the first one absent.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class FragmentContactList2Binding implements ViewBinding {
  /**
   * The LinearLayout that bind was given; only getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSearchParent;

  @NonNull
  public final LinearLayout llAllFriend;

  @NonNull
  public final LinearLayout llColleague;

  @NonNull
  public final LinearLayout llFellow;

  @NonNull
  public final LinearLayout llNewFriend;

  @NonNull
  public final LinearLayout llPeer;

  @NonNull
  public final LinearLayout llSchoolmate;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvColleagueNum;

  @NonNull
  public final TextView tvHometownTotal;

  @NonNull
  public final TextView tvNewFriend;

  @NonNull
  public final TextView tvOccupationTotal;

  @NonNull
  public final TextView tvSchoolmateNum;

  @NonNull
  public final TextView tvSearch;

  /**
   * Only bind calls this, after each lookup has produced a non-null view, so the fields need no
   * null checks when read.
   */
  private FragmentContactList2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSearchParent, @NonNull LinearLayout llAllFriend,
      @NonNull LinearLayout llColleague, @NonNull LinearLayout llFellow,
      @NonNull LinearLayout llNewFriend, @NonNull LinearLayout llPeer,
      @NonNull LinearLayout llSchoolmate, @NonNull LinearLayout llSearch, @NonNull TextView tvAll,
      @NonNull TextView tvColleagueNum, @NonNull TextView tvHometownTotal,
      @NonNull TextView tvNewFriend, @NonNull TextView tvOccupationTotal,
      @NonNull TextView tvSchoolmateNum, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.flSearchParent = flSearchParent;
    this.llAllFriend = llAllFriend;
    this.llColleague = llColleague;
    this.llFellow = llFellow;
    this.llNewFriend = llNewFriend;
    this.llPeer = llPeer;
    this.llSchoolmate = llSchoolmate;
    this.llSearch = llSearch;
    this.tvAll = tvAll;
    this.tvColleagueNum = tvColleagueNum;
    this.tvHometownTotal = tvHometownTotal;
    this.tvNewFriend = tvNewFriend;
    this.tvOccupationTotal = tvOccupationTotal;
    this.tvSchoolmateNum = tvSchoolmateNum;
    this.tvSearch = tvSearch;
  }

  /**
   * Returns the root LinearLayout; every public field refers to a view inside it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attach, giving a detached root
   * without container layout parameters.
   */
  @NonNull
  public static FragmentContactList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attachToRoot false gives the root layout parameters
    // for that parent while deferring the attach.
    View root = inflater.inflate(R.layout.fragment_contact_list2, parent, false);
    // Needs a non-null parent when true; a null parent here makes addView throw
    // NullPointerException, and bind is never reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the same root in the attached and detached cases, so field references do not
    // depend on the flag.
    return bind(root);
  }

  /**
   * The local id always holds the id of the most recent lookup, which makes it the missing one
   * when a break happens; if the first seven rows resolve but ll_search does not, the thrown
   * message names ll_search and the label ids after it are never looked up.
   */
  @NonNull
  public static FragmentContactList2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported in the exception.
    int id;
    missingId: {
      id = R.id.fl_search_parent;
      FrameLayout flSearchParent = rootView.findViewById(id);
      if (flSearchParent == null) {
        break missingId;
      }

      id = R.id.ll_all_friend;
      LinearLayout llAllFriend = rootView.findViewById(id);
      if (llAllFriend == null) {
        break missingId;
      }

      id = R.id.ll_colleague;
      LinearLayout llColleague = rootView.findViewById(id);
      if (llColleague == null) {
        break missingId;
      }

      id = R.id.ll_fellow;
      LinearLayout llFellow = rootView.findViewById(id);
      if (llFellow == null) {
        break missingId;
      }

      id = R.id.ll_new_friend;
      LinearLayout llNewFriend = rootView.findViewById(id);
      if (llNewFriend == null) {
        break missingId;
      }

      id = R.id.ll_peer;
      LinearLayout llPeer = rootView.findViewById(id);
      if (llPeer == null) {
        break missingId;
      }

      id = R.id.ll_schoolmate;
      LinearLayout llSchoolmate = rootView.findViewById(id);
      if (llSchoolmate == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_colleague_num;
      TextView tvColleagueNum = rootView.findViewById(id);
      if (tvColleagueNum == null) {
        break missingId;
      }

      id = R.id.tv_hometown_total;
      TextView tvHometownTotal = rootView.findViewById(id);
      if (tvHometownTotal == null) {
        break missingId;
      }

      id = R.id.tv_new_friend;
      TextView tvNewFriend = rootView.findViewById(id);
      if (tvNewFriend == null) {
        break missingId;
      }

      id = R.id.tv_occupation_total;
      TextView tvOccupationTotal = rootView.findViewById(id);
      if (tvOccupationTotal == null) {
        break missingId;
      }

      id = R.id.tv_schoolmate_num;
      TextView tvSchoolmateNum = rootView.findViewById(id);
      if (tvSchoolmateNum == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups; the root is cast to LinearLayout, which throws
      // ClassCastException for a tree with another root type.
      return new FragmentContactList2Binding((LinearLayout) rootView, flSearchParent, llAllFriend,
          llColleague, llFellow, llNewFriend, llPeer, llSchoolmate, llSearch, tvAll,
          tvColleagueNum, tvHometownTotal, tvNewFriend, tvOccupationTotal, tvSchoolmateNum,
          tvSearch);
    }
    // Resolves the id left from the failed lookup into its resource name for a readable exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
