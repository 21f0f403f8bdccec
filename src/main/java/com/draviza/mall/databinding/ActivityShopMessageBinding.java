/*
 * Binds the activity_shop_message layout, whose LinearLayout root holds a ConversationListLayout
 * and a SmartRefreshLayout. inflate creates the view tree and hands it to bind. bind resolves both
 * children by id and constructs the instance only if both exist, so the public fields are never
 * null on a returned object.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;

public final class ActivityShopMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConversationListLayout conversationList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityShopMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ConversationListLayout conversationList,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.conversationList = conversationList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Attaching by hand afterwards keeps root as the
    // inflated layout, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_shop_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopMessageBinding bind(@NonNull View rootView) {
    int id;
    // conversation_list is checked before refresh_layout. Since id is set before each search, a
    // break reports whichever of the two was missing first.
    missingId: {
      id = R.id.conversation_list;
      ConversationListLayout conversationList = rootView.findViewById(id);
      if (conversationList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast requires a LinearLayout root and throws
      // ClassCastException otherwise.
      return new ActivityShopMessageBinding((LinearLayout) rootView, conversationList,
          refreshLayout);
    }
    // The missing view's numeric id is resolved to its resource name so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
