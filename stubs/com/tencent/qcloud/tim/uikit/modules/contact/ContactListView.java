// Stand-in for Tencent TUIKit (not runnable here: native libraries and cloud); works on the in-memory IM stand-in.
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

/** The logged-in user's friends (data source 1) or groups (3); with a select listener rows can be ticked. */
public class ContactListView extends LinearLayout {
    public static final int DATA_TYPE_FRIEND = 1;
    public static final int DATA_TYPE_GROUP = 3;
    private final ContactAdapter adapter = new ContactAdapter();
    private OnDataLoadFinishListener loadFinishListener;

    public ContactListView(Context context) {
        this(context, null);
    }

    public ContactListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ContactAdapter getAdapter() {
        return adapter;
    }

    public void loadDataSource(int dataSource) {
        if (dataSource == DATA_TYPE_FRIEND) {
            V2TIMManager.getFriendshipManager().getFriendList(new Loaded<List<V2TIMFriendInfo>>() {
                @Override
                public void onSuccess(List<V2TIMFriendInfo> friends) {
                    List<ContactItemBean> list = new ArrayList<>();
                    for (V2TIMFriendInfo f : friends) list.add(new ContactItemBean().covertTIMFriend(f));
                    loaded(list);
                }
            });
        } else if (dataSource == DATA_TYPE_GROUP) {
            V2TIMManager.getGroupManager().getJoinedGroupList(new Loaded<List<V2TIMGroupInfo>>() {
                @Override
                public void onSuccess(List<V2TIMGroupInfo> groups) {
                    List<ContactItemBean> list = new ArrayList<>();
                    for (V2TIMGroupInfo g : groups) list.add(new ContactItemBean().covertTIMGroupBaseInfo(g));
                    loaded(list);
                }
            });
        } else {
            // Any other data source, such as a blacklist, yields an empty list in this stub, while
            // TUIKit loads it.
            loaded(new ArrayList<>());
        }
    }

    private void loaded(List<ContactItemBean> list) {
        setDataSource(list);
        if (loadFinishListener != null) loadFinishListener.onDataLoadFinish();
    }

    /**
     * Contacts stay in the order they are given, with no letter index. TUIKit sorts its contact
     * list by name and shows an index bar.
     */
    public void setDataSource(List<ContactItemBean> list) {
        adapter.setDataSource(list);
    }

    /** The contacts shown (an ArrayList; the search row is not in it). */
    public List<ContactItemBean> getGroupData() {
        return adapter.data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        adapter.itemClickListener = listener;
    }

    public void setOnSelectChangeListener(OnSelectChangedListener listener) {
        adapter.selectListener = listener;
        adapter.notifyDataSetChanged();
    }

    public void setOnDataLoadFinishListener(OnDataLoadFinishListener listener) {
        loadFinishListener = listener;
    }

    private abstract static class Loaded<T> implements V2TIMValueCallback<T> {
        @Override
        public void onError(int code, String desc) {
        }
    }

    /** Position 0 (contact null) is the search row. */
    public interface OnItemClickListener {
        void onItemClick(int position, ContactItemBean contact);
    }

    public interface OnSelectChangedListener {
        void onSelectChanged(ContactItemBean contact, boolean selected);
    }

    public interface OnDataLoadFinishListener {
        void onDataLoadFinish();
    }
}
