package com.draviza.mall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/** Five stars to rate with; the rank is the 0-based index of the last lit star (-1 for none), the listener gets the lit count. */
public class SPStarView extends RatingBar {

    public interface starChangeListener {
        void startChange(int start);
    }

    public SPStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumStars(5);
        setStepSize(1);
    }

    public int getRank() {
        return (int) getRating() - 1;
    }

    public void setRank(int rank) {
        setRating(rank + 1);
    }

    public void setListener(starChangeListener listener) {
        setOnRatingBarChangeListener((bar, rating, fromUser) -> listener.startChange((int) rating));
    }
}
