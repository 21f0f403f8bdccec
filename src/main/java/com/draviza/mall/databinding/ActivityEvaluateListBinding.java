/*
 * Gives typed access to four TextViews in the activity_evaluate_list layout, whose root must be a
 * ConstraintLayout. Callers either use an inflate method, which inflates the layout and then calls
 * bind, or call bind on a tree they already have. bind checks the four ids in a fixed order and
 * either returns a binding with every field set or throws.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class ActivityEvaluateListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentAllBtn;

  @NonNull
  public final TextView commentAverageBtn;

  @NonNull
  public final TextView commentBadBtn;

  @NonNull
  public final TextView commentGreatBtn;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ActivityEvaluateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentAllBtn, @NonNull TextView commentAverageBtn,
      @NonNull TextView commentBadBtn, @NonNull TextView commentGreatBtn) {
    this.rootView = rootView;
    this.commentAllBtn = commentAllBtn;
    this.commentAverageBtn = commentAverageBtn;
    this.commentBadBtn = commentBadBtn;
    this.commentGreatBtn = commentGreatBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent says, so the returned View is the layout root
    // and addView below does any attaching. With attachToParent true and a null parent, that
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_evaluate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view jumps straight past the return to the error path, and id still holds the id
    // whose lookup returned null. For example, if comment_all_btn and comment_average_btn are
    // found but comment_bad_btn is not, the message names comment_bad_btn.
    missingId: {
      id = R.id.comment_all_btn;
      TextView commentAllBtn = rootView.findViewById(id);
      if (commentAllBtn == null) {
        break missingId;
      }

      id = R.id.comment_average_btn;
      TextView commentAverageBtn = rootView.findViewById(id);
      if (commentAverageBtn == null) {
        break missingId;
      }

      id = R.id.comment_bad_btn;
      TextView commentBadBtn = rootView.findViewById(id);
      if (commentBadBtn == null) {
        break missingId;
      }

      id = R.id.comment_great_btn;
      TextView commentGreatBtn = rootView.findViewById(id);
      if (commentGreatBtn == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; a root that is not a
      // ConstraintLayout fails this cast with ClassCastException.
      return new ActivityEvaluateListBinding((ConstraintLayout) rootView, commentAllBtn,
          commentAverageBtn, commentBadBtn, commentGreatBtn);
    }
    // getResourceName maps the failing id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
