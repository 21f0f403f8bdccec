/*
 * Holds direct references to the views of the fragment_home_header_three_cards layout, so callers
 * can reach them without their own lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds each of the nine required children by id in a fixed order
 * and builds the binding only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first missing id. The root must be a LinearLayout, and the final
 * fields never change after construction.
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
import androidx.viewbinding.ViewBinding;

import com.draviza.banner.Banner;
import com.draviza.mall.R;

public final class FragmentHomeHeaderThreeCardsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object passed to bind and is not looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerContent;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final RelativeLayout rlOneParent;

  @NonNull
  public final RelativeLayout rlTwoParent;

  @NonNull
  public final TextView tvSubtitleOne;

  @NonNull
  public final TextView tvSubtitleTwo;

  @NonNull
  public final TextView tvTitleOne;

  @NonNull
  public final TextView tvTitleTwo;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private FragmentHomeHeaderThreeCardsBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerContent, @NonNull ImageView ivOne, @NonNull ImageView ivTwo,
      @NonNull RelativeLayout rlOneParent, @NonNull RelativeLayout rlTwoParent,
      @NonNull TextView tvSubtitleOne, @NonNull TextView tvSubtitleTwo,
      @NonNull TextView tvTitleOne, @NonNull TextView tvTitleTwo) {
    this.rootView = rootView;
    this.bannerContent = bannerContent;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.rlOneParent = rlOneParent;
    this.rlTwoParent = rlTwoParent;
    this.tvSubtitleOne = tvSubtitleOne;
    this.tvSubtitleTwo = tvSubtitleTwo;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleTwo = tvTitleTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHeaderThreeCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHeaderThreeCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so that the root's layout parameters are built for it,
    // and attaching is deferred to the next step. With attachToParent true, the parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_header_three_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHeaderThreeCardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in this order, so when several views are absent the error names the earliest
    // one. For example, with both iv_two and tv_title_one missing, id holds R.id.iv_two when the
    // block is left.
    missingId: {
      id = R.id.banner_content;
      Banner bannerContent = rootView.findViewById(id);
      if (bannerContent == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = rootView.findViewById(id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.rl_one_parent;
      RelativeLayout rlOneParent = rootView.findViewById(id);
      if (rlOneParent == null) {
        break missingId;
      }

      id = R.id.rl_two_parent;
      RelativeLayout rlTwoParent = rootView.findViewById(id);
      if (rlTwoParent == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_one;
      TextView tvSubtitleOne = rootView.findViewById(id);
      if (tvSubtitleOne == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_two;
      TextView tvSubtitleTwo = rootView.findViewById(id);
      if (tvSubtitleTwo == null) {
        break missingId;
      }

      id = R.id.tv_title_one;
      TextView tvTitleOne = rootView.findViewById(id);
      if (tvTitleOne == null) {
        break missingId;
      }

      id = R.id.tv_title_two;
      TextView tvTitleTwo = rootView.findViewById(id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new FragmentHomeHeaderThreeCardsBinding((LinearLayout) rootView, bannerContent, ivOne,
          ivTwo, rlOneParent, rlTwoParent, tvSubtitleOne, tvSubtitleTwo, tvTitleOne, tvTitleTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
