// Stand-in for NCalendar (com.necer): not served; only what the app calls.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarPainter;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/**
 * A month page of dates, Sunday first, each cell drawn by the painter. Tapping a date checks it
 * (a date of the month before or after also turns the page); a horizontal swipe or the pager calls
 * turn the page. Every page or check change is reported to the listener.
 */
public class BaseCalendar extends View implements ICalendar {

    private LocalDate pageMonth = new LocalDate().withDayOfMonth(1);
    private final List<LocalDate> checked = new ArrayList<>();
    private CheckModel checkModel = CheckModel.SINGLE_DEFAULT_UNCHECKED;
    private CalendarPainter calendarPainter;
    private OnCalendarChangedListener listener;
    private final RectF cell = new RectF();
    private float downX;
    private float downY;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCheckMode(CheckModel checkModel) {
        // The mode is only stored, because check() always replaces the list with the one date. So
        // NCalendar's MULTIPLE mode, which toggles several dates, and its default-checked mode,
        // which checks a date when the page turns, both act like single-unchecked here.
        this.checkModel = checkModel;
    }

    public void setCalendarPainter(CalendarPainter calendarPainter) {
        this.calendarPainter = calendarPainter;
        invalidate();
    }

    public CalendarPainter getCalendarPainter() {
        return calendarPainter;
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void notifyCalendar() {
        invalidate();
    }

    public void toLastPager() {
        showPage(pageMonth.minusMonths(1), DateChangeBehavior.PAGE);
    }

    public void toNextPager() {
        showPage(pageMonth.plusMonths(1), DateChangeBehavior.PAGE);
    }

    public void toToday() {
        check(new LocalDate(), DateChangeBehavior.API);
    }

    /** Shows and checks the date, given as "yyyy-MM-dd". */
    public void jumpDate(String formatDate) {
        check(new LocalDate(formatDate), DateChangeBehavior.API);
    }

    /** The checked dates that lie in the month shown. */
    public List<LocalDate> getCurrPagerCheckDateList() {
        List<LocalDate> list = new ArrayList<>();
        for (LocalDate date : checked) {
            if (date.withDayOfMonth(1).equals(pageMonth)) list.add(date);
        }
        return list;
    }

    public List<LocalDate> getTotalCheckedDateList() {
        return new ArrayList<>(checked);
    }

    private void check(LocalDate date, DateChangeBehavior behavior) {
        checked.clear();
        checked.add(date);
        showPage(date.withDayOfMonth(1), behavior);
    }

    private void showPage(LocalDate month, DateChangeBehavior behavior) {
        // The page changes at once, with no sliding. In NCalendar, the calendar is a ViewPager
        // that animates between month pages.
        pageMonth = month;
        invalidate();
        if (listener == null) return;
        List<LocalDate> inPage = getCurrPagerCheckDateList();
        LocalDate date = inPage.isEmpty() ? pageMonth : inPage.get(0);
        listener.onCalendarChange(this, pageMonth.getYear(), pageMonth.getMonthOfYear(), date, behavior);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(() -> showPage(pageMonth, DateChangeBehavior.INITIALIZE));
    }

    /** The first date shown: the Sunday on or before the 1st of the month. */
    private LocalDate firstCell() {
        // Weeks always start on Sunday in this stub, whereas NCalendar can be set to start them on
        // Monday.
        return pageMonth.minusDays(pageMonth.getDayOfWeek() % 7);
    }

    private int rows() {
        int cells = pageMonth.getDayOfWeek() % 7 + pageMonth.dayOfMonth().getMaximumValue();
        return (cells + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : Math.round(6 * 50 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (calendarPainter == null) return;
        LocalDate today = new LocalDate();
        float w = getWidth() / 7f;
        float h = getHeight() / (float) rows();
        LocalDate date = firstCell();
        for (int i = 0; i < rows() * 7; i++, date = date.plusDays(1)) {
            cell.set(w * (i % 7), h * (i / 7), w * (i % 7 + 1), h * (i / 7 + 1));
            if (date.equals(today)) {
                calendarPainter.onDrawToday(canvas, cell, date, checked);
            } else if (date.withDayOfMonth(1).equals(pageMonth)) {
                calendarPainter.onDrawCurrentMonthOrWeek(canvas, cell, date, checked);
            } else {
                calendarPainter.onDrawLastOrNextMonth(canvas, cell, date, checked);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                if (Math.abs(dx) > getWidth() / 4f) {
                    showPage(pageMonth.plusMonths(dx < 0 ? 1 : -1), DateChangeBehavior.PAGE);
                } else if (Math.abs(dx) < 20 && Math.abs(event.getY() - downY) < 20) {
                    int col = (int) (event.getX() / (getWidth() / 7f));
                    int row = (int) (event.getY() / (getHeight() / (float) rows()));
                    LocalDate date = firstCell().plusDays(Math.min(row, rows() - 1) * 7 + Math.min(col, 6));
                    boolean samePage = date.withDayOfMonth(1).equals(pageMonth);
                    check(date, samePage ? DateChangeBehavior.CLICK : DateChangeBehavior.CLICK_PAGE);
                }
                return true;
            default:
                return true;
        }
    }
}
