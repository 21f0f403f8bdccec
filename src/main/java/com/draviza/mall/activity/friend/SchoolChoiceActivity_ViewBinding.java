/*
 * Finds the four views SchoolChoiceActivity marks with @BindView, by id inside a root view, and
 * assigns them to its fields; unbind later sets them back to null.
 */
package com.draviza.mall.activity.friend;

import android.view.View;
import android.widget.EditText;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draviza.mall.R;
import com.draviza.mall.widget.swipetoloadlayout.SuperRefreshRecyclerView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public class SchoolChoiceActivity_ViewBinding implements Unbinder {
  private SchoolChoiceActivity target;

  public SchoolChoiceActivity_ViewBinding(SchoolChoiceActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SchoolChoiceActivity_ViewBinding(SchoolChoiceActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message, so a layout that lacks any of these ids fails at bind time.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.schoolchoice_list, "field 'recyclerView'", SuperRefreshRecyclerView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'searchEdit'", EditText.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_load_more, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SchoolChoiceActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.searchEdit = null;
    target.swipeRefreshLayout = null;
  }
}
