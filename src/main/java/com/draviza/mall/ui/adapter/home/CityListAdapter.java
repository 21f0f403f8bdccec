/*
 * Drives a city picker list in which the first three rows can be special: row 0 shows the current
 * region with a foldable nested grid of county cities, row 1 shows the locating state plus up to
 * two history cities, row 2 shows a grid of hot cities, and every other row is a plain name. Which
 * special row applies is decided from the first character of the row's section text. Taps are
 * reported to an InnerListener as dismiss, locate or showFold calls. Rows 0 and 1 are replaced in
 * place by updateCurrentCity and updateLocation, and the location row's refresh is deferred
 * through locationPending until the layout manager shows the top of the list.
 */
package com.draviza.mall.ui.adapter.home;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draviza.mall.R;
import com.draviza.mall.utils.SPUtils;
import com.zaaach.citypicker.adapter.GridListAdapter;
import com.zaaach.citypicker.adapter.decoration.GridItemDecoration;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zaaach.citypicker.adapter.InnerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Holders all extend BaseViewHolder2, so onBindViewHolder dispatches on the holder's runtime type
 * rather than on the view type.
 */
public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.BaseViewHolder2> {

    /**
     * View type codes for the special rows; any other row uses the default type returned by the
     * superclass.
     */
    private static final int TYPE_LOCATION = 10;
    private static final int TYPE_HOT = 11;
    private static final int TYPE_HISTORY = 12;

    /**
     * Row data shared with whoever passed it in; it is stored, not copied, and the update methods
     * change it in place.
     */
    private List<City> cities;
    private List<HotCity> hotCities;
    /**
     * Cities shown in row 0's nested grid; empty until updateCurrentCity supplies them.
     */
    private List<City> countyData = new ArrayList<>();
    private Context context;
    private LinearLayoutManager layoutManager;
    /**
     * One-shot request to start locating on the first bind of the location row while it is in the
     * locating state.
     */
    private boolean autoLocate;
    /**
     * Set when the location state changed but row 1 has not been refreshed yet.
     */
    private boolean locationPending;
    private InnerListener listener;
    /**
     * Location state, using 123 for locating, 321 for failed and 132 for located, as the labels in
     * onBindViewHolder show.
     */
    private int locateState;

    public CityListAdapter(Context context, List<City> data, List<HotCity> hotData,int locateState) {
        this.cities = data;
        this.context = context;
        this.hotCities = hotData;
        this.locateState = locateState;

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return cities == null ? 0 : cities.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each special type is only possible at its fixed position, and getSection must return a
        // non-empty string there or substring throws. For example, position 1 with section "定位"
        // gives TYPE_LOCATION, while the same section at position 3 falls through to the default
        // type.
        if (position == 0 && TextUtils.equals("区", cities.get(position).getSection().substring(0, 1))) {
            return TYPE_HISTORY;
        } else if (position == 1 && TextUtils.equals("定", cities.get(position).getSection().substring(0, 1))) {
            return TYPE_LOCATION;
        } else if (position == 2 && TextUtils.equals("热", cities.get(position).getSection().substring(0, 1))) {
            return TYPE_HOT;
        }
        // The superclass returns 0, which matches none of the constants, so onCreateViewHolder
        // takes its default branch.
        return super.getItemViewType(position);
    }

    public void setAutoLocate(boolean autoLocate) {
        this.autoLocate = autoLocate;
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder2 viewHolder, int position) {
        if (viewHolder instanceof DefaultViewHolder) {

            // The adapter position is captured once here and reused by the click listeners below.
            final int adapterPosition = viewHolder.getAdapterPosition();
            final City city = cities.get(adapterPosition);
            if (city == null) return;
            DefaultViewHolder holder = (DefaultViewHolder) viewHolder;
            holder.nameText.setText(city.getName());
            holder.nameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.dismiss(adapterPosition, city);
                    }
                }
            });
        }
        if (viewHolder instanceof LocationViewHolder) {

            final int adapterPosition = viewHolder.getAdapterPosition();
            final City city = cities.get(adapterPosition);
            if (city == null) return;
            // Any state other than the three codes leaves the label and icon as they were.
            switch (locateState) {
                case 123: //定位中
                    ((LocationViewHolder) viewHolder).locationIcon.setVisibility(View.GONE);
                    ((LocationViewHolder) viewHolder).locationText.setText(R.string.cp_locating);
                    break;
                case 321: //定位失败
                    ((LocationViewHolder) viewHolder).locationIcon.setVisibility(View.GONE);
                    ((LocationViewHolder) viewHolder).locationText.setText(R.string.cp_locate_failed);
                    break;
                case 132: //定位成功
                    ((LocationViewHolder) viewHolder).locationIcon.setVisibility(View.VISIBLE);
                    ((LocationViewHolder) viewHolder).locationText.setText(city.getName());
                    break;
            }
            ((LocationViewHolder)viewHolder).llLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A located city is picked directly; in the failed or locating state a tap
                    // switches to locating, redraws row 1 and asks the listener to locate again.
                    if (locateState == 132) {
                        if (listener != null) {
                            listener.dismiss(adapterPosition, city);
                        }
                    } else if (locateState == 321 || locateState == 123) {
                        //点击的是"定位失败"，激活定位
                        locateState = 123;
                        notifyItemChanged(1);
                        if (listener != null) {
                            //发起定位操作
                            listener.locate();
                        }
                    }
                }
            });
            ((LocationViewHolder)viewHolder).historyText1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // History is read again on each tap, and the tap does nothing unless at least
                    // one entry exists.
                    List<City> selectHistoryCityList = SPUtils.getSelectHistoryCityList();
                    if (selectHistoryCityList.size() > 0){
                        if (listener != null) {
                            listener.dismiss(adapterPosition,selectHistoryCityList.get(0));
                        }
                    }


                }
            });
            ((LocationViewHolder)viewHolder).historyText2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Same as the first label, but it needs at least two entries and picks the
                    // second one.
                    List<City> selectHistoryCityList = SPUtils.getSelectHistoryCityList();
                    if (selectHistoryCityList.size() > 1){
                        if (listener != null) {
                            listener.dismiss(adapterPosition,selectHistoryCityList.get(1));
                        }
                    }

                }
            });

            // Only the first two history entries are shown. With exactly one entry, the second
            // label's visibility is left as it was.
            List<City> selectHistoryCityList = SPUtils.getSelectHistoryCityList();
            if (selectHistoryCityList != null && selectHistoryCityList.size() > 0){
                for (int i = 0; i < selectHistoryCityList.size(); i++) {

                    if ( i == 0){
                        ((LocationViewHolder)viewHolder).historyText1.setVisibility(View.VISIBLE);
                        ((LocationViewHolder)viewHolder).historyText1.setText(selectHistoryCityList.get(i).getName());
                    } else if (i == 1){
                        ((LocationViewHolder)viewHolder).historyText2.setVisibility(View.VISIBLE);
                        ((LocationViewHolder)viewHolder).historyText2.setText(selectHistoryCityList.get(i).getName());
                    }


                }
            } else {
                ((LocationViewHolder)viewHolder).historyText1.setVisibility(View.GONE);
                ((LocationViewHolder)viewHolder).historyText2.setVisibility(View.GONE);
            }


            // Locating starts at most once automatically, and only when a listener exists; the
            // flag stays set until then.
            if (autoLocate && locateState == 123) {
                if (listener != null) {
                    listener.locate();
                    autoLocate = false;
                }
            }


        }
        if (viewHolder instanceof HotViewHolder) {

            final int adapterPosition = viewHolder.getAdapterPosition();
            final City city = cities.get(adapterPosition);

            if (city == null) return;

            // A new grid adapter is built on every bind and shares this adapter's listener, so hot
            // city taps reach the same InnerListener.
            GridListAdapter adapter = new GridListAdapter(context, hotCities);
            adapter.setInnerListener(listener);
            ((HotViewHolder) viewHolder).hotList.setAdapter(adapter);
        }

        if (viewHolder instanceof HistoryViewHolder) {
            final int adapterPosition = viewHolder.getAdapterPosition();
            final City city = cities.get(adapterPosition);
            HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
            // Shows the row's city after a "current" prefix, replacing the name "区县" with "全国".
            holder.tvHistory.setText("当前：" + ("区县".equals(city.getName()) ? "全国" : city.getName()));
            holder.recyclerView.setLayoutManager(new GridLayoutManager(context,3));
            // A fresh nested adapter is created per bind. The selection is set before
            // setNewInstance loads countyData, so the first bind already highlights the matching
            // county.
            CityAdapter cityAdapter = new CityAdapter();
            holder.recyclerView.setAdapter(cityAdapter);
            cityAdapter.setSelectedCity(city);
            cityAdapter.setNewInstance(countyData);
            cityAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    if (listener != null) {
                        // Reports the tapped county together with the outer row's position, not
                        // the position inside the grid.
                        listener.dismiss(adapterPosition, cityAdapter.getItem(position));
                    }
                }
            });

            // The fold flag decides both whether the grid shows and which arrow the switch label
            // carries: up when expanded, down when collapsed.
            if (city.isFold()) {
                holder.recyclerView.setVisibility(View.VISIBLE);
                //设置上图下文，通过传递Drawable参数
                holder.tvSwitch.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_city_up), null);

            } else {
                holder.recyclerView.setVisibility(View.GONE);
                //设置上图下文，通过传递Drawable参数
                holder.tvSwitch.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_city_down), null);
            }

            holder.tvSwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is called without a null check, so it must be set before this
                    // row can be tapped.
                    listener.showFold(city.getParent_region_code(), city.getRegion_code(), city.getLevel());
                }
            });
        }
    }

    @NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Each special type inflates its own layout; any other value, including the superclass
        // default 0, gets the plain name row.
        switch (viewType) {
            case TYPE_LOCATION:
                view = LayoutInflater.from(context).inflate(R.layout.cp_list_item_location_layout, parent, false);
                return new LocationViewHolder(view);
            case TYPE_HOT:
                view = LayoutInflater.from(context).inflate(R.layout.cp_list_item_hot_layout, parent, false);
                return new HotViewHolder(view);
            case TYPE_HISTORY:
                view = LayoutInflater.from(context).inflate(R.layout.cp_list_item_history_layout, parent, false);
                return new HistoryViewHolder(view);

            default:
                view = LayoutInflater.from(context).inflate(R.layout.cp_list_item_default_layout, parent, false);
                return new DefaultViewHolder(view);
        }
    }

    /**
     * 定位状态有变化时刷新定位item
     */
    public void refreshLocationItem() {
        //没有待刷新的定位item，直接忽略
        if (!locationPending) {
            // This needs setLayoutManager2 to have been called, because the layout manager is used
            // below without a null check.
            return;
        }
        //列表首项可见时才更新
        if (layoutManager.findFirstVisibleItemPosition() == 0) {
            notifyItemChanged(1);
            locationPending = false;    //更新完毕后，重置标志位
        }
    }

    /**
     * Scrolls so that the first row whose section starts with the same character as the given
     * section sits at the top. For example, "热门" matches the row whose section begins with "热".
     */
    public void scrollToSection(String section) {
        if (cities == null || cities.isEmpty()) return;

        if (TextUtils.isEmpty(section)) return;

        // Only the first match is used. Without a layout manager nothing scrolls and the loop goes
        // on to the end.
        for (int i = 0, size = cities.size(); i < size; i++) {
            if (TextUtils.equals(section.substring(0, 1), cities.get(i).getSection().substring(0, 1))) {
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(i, 0);
                    //点击"定位"时延迟更新定位item
                    if (TextUtils.equals(section.substring(0, 1), "定")) {
                        // The handler is tied to the calling thread's looper. After 1000 ms it
                        // redraws row 1 only if a refresh is still pending, and it does not clear
                        // the flag.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (locationPending) {
                                    notifyItemChanged(1);
                                }
                            }
                        }, 1000);
                    }
                    return;
                }
            }
        }
    }

    public void setListener(InnerListener listener) {
        this.listener = listener;
    }

    public void setLayoutManager2(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setCities(List<City> data) {
        this.cities = data;
        notifyDataSetChanged();
    }

    /**
     * The list must already have a row 0 and support removal. Only row 0 is redrawn, which
     * rebuilds its nested grid with the new county data.
     */
    public void updateCurrentCity(List<City> countyData, City city) {
        this.countyData = countyData;
        cities.remove(0);
        cities.add(0, city);
        notifyItemChanged(0);
    }

    /**
     * The list must already have a row 1. The row is marked pending only when the state actually
     * changes: from 123 to 132 it is pending, while 132 again is not.
     */
    public void updateLocation(LocatedCity city, int state) {
        cities.remove(1);
        cities.add(1, city);
        locationPending = locateState != state;
        locateState = state;
        refreshLocationItem();  //尝试更新定位item
    }

    /**
     * Common holder type so that one adapter can return its four different holders.
     */
    public static class BaseViewHolder2 extends RecyclerView.ViewHolder {
        public BaseViewHolder2(View itemView) {
            super(itemView);
        }
    }

    public static class DefaultViewHolder extends BaseViewHolder2 {

        public TextView nameText;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.cp_list_item_name);
        }
    }

    /**
     * Holds the locate button area, its label and icon, and the two history city labels.
     */
    public static class LocationViewHolder extends BaseViewHolder2 {

        public LinearLayout llLocation;
        public TextView locationText;
        public ImageView locationIcon;
        public TextView historyText1;
        public TextView historyText2;

        public LocationViewHolder(View itemView) {
            super(itemView);
            llLocation = itemView.findViewById(R.id.ll_location);
            locationText = (TextView) itemView.findViewById(R.id.cp_list_item_location);
            locationIcon = (ImageView) itemView.findViewById(R.id.iv_location);
            historyText1 = (TextView) itemView.findViewById(R.id.tv_history1);
            historyText2 = (TextView) itemView.findViewById(R.id.tv_history2);
        }
    }

    public static class HotViewHolder extends BaseViewHolder2 {

        public RecyclerView hotList;

        public HotViewHolder(View itemView) {
            super(itemView);
            hotList = (RecyclerView) itemView.findViewById(R.id.cp_hot_list);
            // The three-column grid and its spacing are set up once here, so rebinding does not
            // stack up item decorations.
            hotList.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3, LinearLayoutManager.VERTICAL, false));
            int space = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.cp_grid_item_space);
            hotList.addItemDecoration(new GridItemDecoration(3, space));
        }
    }

    /**
     * Holds row 0's current-region label, its fold switch and the nested county grid.
     */
    public static class HistoryViewHolder extends BaseViewHolder2 {

        public TextView tvHistory;
        public TextView tvSwitch;
        public RecyclerView recyclerView;

        public HistoryViewHolder(View itemView) {
            super(itemView);

            tvHistory = (TextView) itemView.findViewById(R.id.tv_history);
            tvSwitch = (TextView) itemView.findViewById(R.id.tv_switch);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);
        }
    }

}
