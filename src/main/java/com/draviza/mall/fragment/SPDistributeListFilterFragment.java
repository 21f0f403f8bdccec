package com.draviza.mall.fragment;

import android.os.Handler;

import androidx.fragment.app.Fragment;

/**
 * Filter pane of the distribution goods list. It hands a choice to the list's handler as message
 * 12 with "label,id"; the list asks for an instance with its handler.
 */
public class SPDistributeListFilterFragment extends Fragment {
    private Handler mHandler;

    public static SPDistributeListFilterFragment getInstance(Handler handler) {
        SPDistributeListFilterFragment fragment = new SPDistributeListFilterFragment();
        fragment.mHandler = handler;
        return fragment;
    }
}
