/*
 * Draws one node of a vertical timeline from an inflated layout: the four public show methods
 * differ only in which line segments they reveal, and all of them go through show, which also
 * recolours the dot.
 */
package com.draviza.mall.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.draviza.mall.databinding.LayoutStepCourseLineBinding;

/** The time line beside one exam step: a dot in the step's colour, the line above and below it. */
public class StepCourseLineView extends FrameLayout {
    private final LayoutStepCourseLineBinding binding;

    public StepCourseLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutStepCourseLineBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Takes a colour int that is already resolved, and gives it to both dot layers as their
     * background.
     */
    public void setDefaultColor(int color) {
        binding.ivCircle.setBackgroundColor(color);
        binding.ivCirclePoint.setBackgroundColor(color);
    }

    /** The only step: no line above or below. */
    public void showTopEnd(String color) {
        show(color, false, false);
    }

    public void showTop(String color) {
        show(color, false, true);
    }

    public void showEnd(String color) {
        show(color, true, false);
    }

    public void showDefault(String color) {
        show(color, true, true);
    }

    /**
     * Segments are set INVISIBLE rather than GONE, so they keep their space and the dot stays at
     * the same height in every step; for example, showTop hides only the segment above.
     */
    private void show(String color, boolean above, boolean below) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot read, such as an
        // empty one.
        setDefaultColor(Color.parseColor(color));
        binding.viewTop.setVisibility(above ? View.VISIBLE : View.INVISIBLE);
        binding.viewLine.setVisibility(below ? View.VISIBLE : View.INVISIBLE);
    }
}
