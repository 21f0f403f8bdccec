/*
 * Shows a bottom sheet that walks three levels of regions. Level is the tab being picked, regions
 * holds the rows shown, and picked and parents keep the chosen name and id for each level. The
 * load method asks SPCityUtil for the provinces or for a parent's children, and the reply arrives
 * as a message on the main-thread Handler, which replaces regions and redraws the list. Tapping a
 * row calls pick, which records it and opens the next tab. Going back to an earlier tab clears the
 * later picks and reloads that level.
 */
package com.draviza.mall.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draviza.mall.databinding.AddressPickerViewBinding;
import com.draviza.mall.databinding.ItemAddressTextBinding;
import com.draviza.mall.utils.SPCityUtil;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks province, city and district (one tab each, regions from the server); "sure" gives the
 * listener the names joined, e.g. "北京市北京市朝阳区".
 */
public class AddressSelectDialog extends Dialog {
    /**
     * Receives the picked names concatenated with no separator between them.
     */
    public interface OnAddressSelectListener {
        void onSelected(String address);
    }

    private static final String[] TABS = {"省份", "城市", "区县"};
    private final AddressPickerViewBinding b;
    private final SPCityUtil cityUtil;
    /**
     * Rows of the level currently open. Each row is a JSONObject read for its "name" and "id".
     */
    private final List<JSONObject> regions = new ArrayList<>();
    /**
     * The value at picked[i] is the name chosen at level i, or null while nothing is chosen there.
     * The value at parents[i] is that region's id, which becomes the parent when level i + 1 is
     * loaded.
     */
    private final String[] picked = new String[3];
    private final String[] parents = new String[3];
    /**
     * Runs from 0 to 2 and always equals the position of the last tab.
     */
    private int level;
    private OnAddressSelectListener listener;

    public AddressSelectDialog(@NonNull Context context) {
        super(context);
        b = AddressPickerViewBinding.inflate(LayoutInflater.from(context));
        setContentView(b.getRoot());
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // The handler casts msg.obj to a List and each element to JSONObject, so a reply of any
        // other shape fails the cast. Clearing first makes each reply replace the rows rather than
        // add to them.
        cityUtil = new SPCityUtil(context, new Handler(Looper.getMainLooper(), msg -> {
            regions.clear();
            for (Object o : (List<?>) msg.obj) regions.add((JSONObject) o);
            b.rvList.getAdapter().notifyDataSetChanged();
            return true;
        }));
        b.rvList.setLayoutManager(new LinearLayoutManager(context));
        b.rvList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ItemAddressTextBinding row = ItemAddressTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new RecyclerView.ViewHolder(row.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                JSONObject region = regions.get(position);
                ItemAddressTextBinding row = ItemAddressTextBinding.bind(holder.itemView);
                row.itemTvTitle.setText(region.optString("name"));
                // The listener captures this row's own region object, so a recycled view gets the
                // new region when it is bound again.
                row.getRoot().setOnClickListener(v -> pick(region));
            }

            @Override
            public int getItemCount() {
                return regions.size();
            }
        });
        b.tlTabLayout.addTab(b.tlTabLayout.newTab().setText(TABS[0]));
        b.tlTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Going back to an earlier tab picks that level again.
                int to = tab.getPosition();
                // Selecting the current tab does nothing here, and that includes the new tab that
                // pick adds and selects. Only an earlier tab restarts picking.
                if (to >= level) return;
                level = to;
                while (b.tlTabLayout.getTabCount() > to + 1) b.tlTabLayout.removeTabAt(to + 1);
                // This tab showed the name picked earlier, so its label goes back to the level
                // title.
                tab.setText(TABS[to]);
                for (int i = to; i < 3; i++) picked[i] = null;
                // Level 0 reloads the provinces. Any other level reloads the children of the
                // region picked one level up.
                load(to == 0 ? null : parents[to - 1]);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        b.tvSure.setOnClickListener(v -> {
            // Nothing happens until at least a province is picked. A partial pick, such as a
            // province and city with no district, is still accepted.
            if (picked[0] == null) return;
            StringBuilder sb = new StringBuilder();
            // Null slots are skipped, so a province-only pick gives just the province name.
            for (String p : picked) if (p != null) sb.append(p);
            if (listener != null) listener.onSelected(sb.toString());
            dismiss();
        });
        load(null);
    }

    private void load(String parentId) {
        if (parentId == null) cityUtil.initProvince();
        else cityUtil.initChildrenRegion(parentId, level + 1);
    }

    private void pick(JSONObject region) {
        picked[level] = region.optString("name");
        parents[level] = region.optString("id");
        // The current tab's label becomes the picked name.
        b.tlTabLayout.getTabAt(level).setText(picked[level]);
        // At the district level the pick only records the name. The dialog stays open until sure
        // is tapped, and picking another district overwrites the first one.
        if (level < 2) {
            level++;
            // Adding with true selects the new tab. The tab listener ignores that selection
            // because its position equals the raised level.
            b.tlTabLayout.addTab(b.tlTabLayout.newTab().setText(TABS[level]), true);
            load(parents[level - 1]);
        }
    }

    public void setListener(OnAddressSelectListener listener) {
        this.listener = listener;
    }
}
