/*
 * Holds typed references to the group information layout: a member list RecyclerView, eight
 * TextViews, and two views typed only as View. inflate builds the tree from
 * R.layout.activity_group_infomation, attaches it when asked, and passes it to bind. bind finds
 * all eleven children by id in declaration order. If any is missing, it throws an exception naming
 * that id. Once built, the object never changes, and getRoot returns the LinearLayout the layout
 * starts from.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class ActivityGroupInfomationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewMembers;

  @NonNull
  public final TextView tvAnnountcementInfo;

  @NonNull
  public final TextView tvGroupDisband;

  @NonNull
  public final TextView tvGroupExit;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMoreMember;

  @NonNull
  public final TextView tvSetGroupAnnountcement;

  @NonNull
  public final TextView tvSetGroupName;

  @NonNull
  public final TextView tvSetGroupQrcode;

  /**
   * Typed as plain View, so callers can only use View members such as visibility on it, without a
   * cast.
   */
  @NonNull
  public final View viewDisband;

  @NonNull
  public final View viewLine;

  private ActivityGroupInfomationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewMembers, @NonNull TextView tvAnnountcementInfo,
      @NonNull TextView tvGroupDisband, @NonNull TextView tvGroupExit, @NonNull TextView tvHint,
      @NonNull TextView tvMoreMember, @NonNull TextView tvSetGroupAnnountcement,
      @NonNull TextView tvSetGroupName, @NonNull TextView tvSetGroupQrcode,
      @NonNull View viewDisband, @NonNull View viewLine) {
    this.rootView = rootView;
    this.recyclerViewMembers = recyclerViewMembers;
    this.tvAnnountcementInfo = tvAnnountcementInfo;
    this.tvGroupDisband = tvGroupDisband;
    this.tvGroupExit = tvGroupExit;
    this.tvHint = tvHint;
    this.tvMoreMember = tvMoreMember;
    this.tvSetGroupAnnountcement = tvSetGroupAnnountcement;
    this.tvSetGroupName = tvSetGroupName;
    this.tvSetGroupQrcode = tvSetGroupQrcode;
    this.viewDisband = viewDisband;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupInfomationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching disabled, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that the parent is used only for layout params during
    // inflation. When attachToParent is true, a null parent leads to a NullPointerException.
    View root = inflater.inflate(R.layout.activity_group_infomation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupInfomationBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Each of the eleven steps sets id, searches the root's subtree, and breaks out on null. The
    // code after the block therefore sees the id that failed, and skips any lookups that remain.
    missingId: {
      id = R.id.recycler_view_members;
      RecyclerView recyclerViewMembers = rootView.findViewById(id);
      if (recyclerViewMembers == null) {
        break missingId;
      }

      id = R.id.tv_annountcement_info;
      TextView tvAnnountcementInfo = rootView.findViewById(id);
      if (tvAnnountcementInfo == null) {
        break missingId;
      }

      id = R.id.tv_group_disband;
      TextView tvGroupDisband = rootView.findViewById(id);
      if (tvGroupDisband == null) {
        break missingId;
      }

      id = R.id.tv_group_exit;
      TextView tvGroupExit = rootView.findViewById(id);
      if (tvGroupExit == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_more_member;
      TextView tvMoreMember = rootView.findViewById(id);
      if (tvMoreMember == null) {
        break missingId;
      }

      id = R.id.tv_set_group_annountcement;
      TextView tvSetGroupAnnountcement = rootView.findViewById(id);
      if (tvSetGroupAnnountcement == null) {
        break missingId;
      }

      id = R.id.tv_set_group_name;
      TextView tvSetGroupName = rootView.findViewById(id);
      if (tvSetGroupName == null) {
        break missingId;
      }

      id = R.id.tv_set_group_qrcode;
      TextView tvSetGroupQrcode = rootView.findViewById(id);
      if (tvSetGroupQrcode == null) {
        break missingId;
      }

      // findViewById is typed to View for these two ids, so the view in the layout can be of any
      // View subclass.
      id = R.id.view_disband;
      View viewDisband = rootView.findViewById(id);
      if (viewDisband == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Runs only after every lookup succeeds, and requires the root to be a LinearLayout for the
      // cast.
      return new ActivityGroupInfomationBinding((LinearLayout) rootView, recyclerViewMembers,
          tvAnnountcementInfo, tvGroupDisband, tvGroupExit, tvHint, tvMoreMember,
          tvSetGroupAnnountcement, tvSetGroupName, tvSetGroupQrcode, viewDisband, viewLine);
    }
    // Maps the failing numeric id back to its resource name; for example, a missing tv_hint is
    // reported as its package:id/tv_hint name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
