/*
 * Placeholder fragment that only inflates the review layout; it has no arguments, data or events.
 */
package com.draviza.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draviza.mall.R;

public class SPCourseReviewFragment extends SPBaseFragment {

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    public static SPCourseReviewFragment newInstance() {
        return new SPCourseReviewFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; super.init(view) then calls the empty hooks below.
        View view = inflater.inflate(R.layout.fragment_sp_review,null,false);
        super.init(view);
        return view;
    }

    @Override
    public void initSubView(View view) {

    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }
}
