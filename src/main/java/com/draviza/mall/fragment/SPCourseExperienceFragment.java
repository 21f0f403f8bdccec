/*
 * Shows a course experience's location and time, passed in as arguments through newInstance.
 */
package com.draviza.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draviza.mall.R;

public class SPCourseExperienceFragment extends SPBaseFragment {

    private TextView tvExperienceLocation;
    private TextView tvExperienceTime;
    private String location;
    private String time;

    /**
     * Puts both strings into the arguments bundle, so they survive the fragment being recreated
     * and are read back in initSubView.
     */
    public static SPCourseExperienceFragment newInstance(String location, String time) {
        SPCourseExperienceFragment spCourseExperienceFragment = new SPCourseExperienceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("location", location);
        bundle.putString("time", time);
        spCourseExperienceFragment.setArguments(bundle);
        return spCourseExperienceFragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewContent = inflater.inflate(R.layout.fragment_sp_experience, null, false);
        super.init(viewContent);
        return viewContent;
    }

    @Override
    public void initSubView(View view) {
        // If there are no arguments, location and time stay null, and the text views are given
        // null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            location = arguments.getString("location");
            time = arguments.getString("time");
        }


        tvExperienceLocation = (TextView) view.findViewById(R.id.tv_experience_location);
        tvExperienceTime = (TextView) view.findViewById(R.id.tv_experience_time);
        tvExperienceLocation.setText(location);
        tvExperienceTime.setText(time);
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }
}
