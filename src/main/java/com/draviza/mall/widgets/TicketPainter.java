/*
 * Draws each day cell of a calendar: a filled circle behind selected dates, the day number, an
 * optional price under it, and a small dot when the date falls in any range from setDatePoint. The
 * calendar calls one of the onDraw callbacks for each cell, and cells outside the current month
 * are drawn at alpha 100 instead of 255. setPriceMap and setDatePoint replace the shared data and
 * ask the calendar to redraw, while setSelect only stores a list that onDrawToday reads, so it
 * must be called before the today cell is drawn. All text goes through one Paint, and each draw
 * step resets its size, color and alpha.
 */
package com.draviza.mall.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import com.draviza.mall.bean.course.CalendarPointBean;
import com.draviza.mall.utils.DateUtils;
import com.draviza.mall.utils.SysUtils;

import com.necer.calendar.ICalendar;
import com.necer.painter.CalendarPainter;
import com.necer.utils.CalendarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

public class TicketPainter implements CalendarPainter {

    /**
     * Radius shared by the selection fill and the ring around today: 20dp in pixels.
     */
    private int mCircleRadius;
    public Paint mTextPaint;
    public Paint mBgPaint;
    public Paint mPointPaint;
    public Paint mStokePaint;
    private Context mContext;
    private ICalendar mICalendar;

    /**
     * Dates that count as selected on the today cell while the calendar's own selection is empty.
     * setSelect keeps the caller's list itself, not a copy.
     */
    private List<LocalDate> selectList;
    /**
     * 价格集合
     */
    private Map<LocalDate, String> mPriceMap;
    /**
     * 所有节假日集合
     */
    public List<LocalDate> mHolidayList;
    /**
     * 所有上班集合
     */
    public List<LocalDate> mWorkdayList;
    /**
     * Filled in place by setDatePoint, so drawPoint always reads this same list.
     */
    private List<CalendarPointBean> calendarPointBeans;

    /**
     * Every paint comes from getPaint, so all are anti-aliased and center-aligned. Each holiday
     * and workday string from CalendarUtil must parse as a LocalDate, or the constructor throws.
     */
    public TicketPainter(Context context, ICalendar iCalendar) {
        mContext = context;
        mICalendar = iCalendar;

        mTextPaint = getPaint();
        mBgPaint = getPaint();
        mPointPaint = getPaint();
        mStokePaint = getPaint();

        mBgPaint.setColor(Color.parseColor("#FC605F"));
        mPointPaint.setColor(Color.parseColor("#FC605F"));
        mCircleRadius = SysUtils.INSTANCE.dp2Px(context, 20);
        mStokePaint.setColor(Color.parseColor("#D6E0FF"));
        mStokePaint.setStyle(Paint.Style.STROKE);
        mStokePaint.setStrokeWidth(SysUtils.INSTANCE.dp2Px(mContext, 2));

        mPriceMap = new HashMap<>();
        mHolidayList = new ArrayList<>();
        mWorkdayList = new ArrayList<>();
        calendarPointBeans = new ArrayList<>();
        List<String> holidays = CalendarUtil.getHolidayList();
        for(int i=0;i<holidays.size();i++){
            mHolidayList.add(new LocalDate(holidays.get(i)));
        }
        List<String> workdays = CalendarUtil.getWorkdayList();
        for(int i=0;i<workdays.size();i++){
            mWorkdayList.add(new LocalDate(workdays.get(i)));
        }
    }

    @Override
    public void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> selectedDateList) {
        // The background circle goes first so the day number and price paint over it. The selected
        // flag turns both texts white on top of the circle.
        drawSelectBg(canvas, rectF, selectedDateList.contains(localDate), true);
        drawSolar(canvas, rectF, localDate, selectedDateList.contains(localDate), true);
        drawPrice(canvas, rectF, localDate, selectedDateList.contains(localDate), true);
        drawPoint(canvas, rectF, localDate);
    }

    @Override
    public void onDrawDisableDate(Canvas canvas, RectF rectF, LocalDate localDate) {

    }

    @Override
    public void onDrawLastOrNextMonth(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> selectedDateList) {
        drawSelectBg(canvas, rectF, selectedDateList.contains(localDate), false);
        drawSolar(canvas, rectF, localDate, selectedDateList.contains(localDate), false);
        drawPrice(canvas, rectF, localDate, selectedDateList.contains(localDate), false);
        drawPoint(canvas, rectF, localDate);
    }

    @Override
    public void onDrawToday(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> selectedDateList) {
        boolean isSelect = false;
        // Today counts as selected when selectList holds it and the calendar has no selection, or
        // when the calendar has selected it.
        if (selectList.contains(localDate) && selectedDateList.size() <= 0) {
            isSelect = true;
        }
        if (selectedDateList.contains(localDate)) {
            isSelect = true;
        }
        // The stroked ring is drawn before the fill, so a selected today's fill paints over the
        // inner part of the ring at the same radius.
        drawCurrDay(canvas, rectF, selectedDateList.contains(localDate), true);
        drawSelectBg(canvas, rectF, isSelect, true);
        drawSolar(canvas, rectF, localDate, isSelect, true);
        // The price uses only the calendar's selection, not isSelect. So when today is selected
        // only through selectList, the number turns white but the price stays red.
        drawPrice(canvas, rectF, localDate, selectedDateList.contains(localDate), true);
        drawPoint(canvas, rectF, localDate);
    }

    private void drawCurrDay(Canvas canvas, RectF rectF, boolean isSelect, boolean isCurrentMonth) {
        int alpha = isCurrentMonth ? 255 : 100;
        mStokePaint.setAlpha(alpha);
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), mCircleRadius, mStokePaint);
    }

    private void drawHolidays(Canvas canvas, RectF rectF, LocalDate localDate, boolean isSelect, boolean isCurrentMonth) {
        mTextPaint.setTextSize(SysUtils.INSTANCE.dp2Px(mContext, 10));
        if(mHolidayList.contains(localDate)){
            mTextPaint.setColor(isSelect ? Color.WHITE : Color.GREEN);
            int alpha = isCurrentMonth ? 255 : 100;
            mTextPaint.setAlpha(alpha);
            canvas.drawText("休",rectF.centerX() + SysUtils.INSTANCE.dp2Px(mContext, 10), rectF.centerY() - SysUtils.INSTANCE.dp2Px(mContext, 5), mTextPaint);
        }
        if(mWorkdayList.contains(localDate)){
            mTextPaint.setColor(isSelect ? Color.WHITE : Color.RED);
            int alpha = isCurrentMonth ? 255 : 100;
            mTextPaint.setAlpha(alpha);
            canvas.drawText("班",rectF.centerX() + SysUtils.INSTANCE.dp2Px(mContext, 10), rectF.centerY() - SysUtils.INSTANCE.dp2Px(mContext, 5), mTextPaint);
        }
    }

    /**
     * 绘制价格
     */
    private void drawPrice(Canvas canvas, RectF rectF, LocalDate localDate, boolean isSelect, boolean isCurrentMonth) {
        // A missing or empty price draws nothing. Otherwise the text is centered horizontally by
        // the CENTER alignment and has its baseline 12dp below the cell center.
        String text = mPriceMap.get(localDate);
        if (!TextUtils.isEmpty(text)) {
            mTextPaint.setTextSize(SysUtils.INSTANCE.dp2Px(mContext, 10));
            mTextPaint.setColor(isSelect ? Color.WHITE : Color.RED);
            int alpha = isCurrentMonth ? 255 : 100;
            mTextPaint.setAlpha(alpha);
            canvas.drawText(text, rectF.centerX(), rectF.centerY() + SysUtils.INSTANCE.dp2Px(mContext, 12), mTextPaint);
        }
    }

    /**
     * 绘制背景
     */
    private void drawSelectBg(Canvas canvas, RectF rectF, boolean isSelect, boolean isCurrentMonth) {
        if (isSelect) {
            int alpha = isCurrentMonth ? 255 : 100;
            mBgPaint.setAlpha(alpha);
            canvas.drawCircle(rectF.centerX(), rectF.centerY(), mCircleRadius, mBgPaint);
        }
    }

    private void drawSolar(Canvas canvas, RectF rectF, LocalDate localDate, boolean isSelect, boolean isCurrentMonth) {
        // The size must be set here because drawPrice leaves the paint at 10dp, and getBaseLineY
        // reads the metrics of this 12dp size.
        mTextPaint.setTextSize(SysUtils.INSTANCE.dp2Px(mContext, 12));
        mTextPaint.setColor(isSelect ? Color.WHITE : Color.BLACK);
        int alpha = isCurrentMonth ? 255 : 100;
        mTextPaint.setAlpha(alpha);
        // 有价格时日期上移到中线，否则垂直居中
        canvas.drawText(localDate.getDayOfMonth() + "", rectF.centerX(), TextUtils.isEmpty(mPriceMap.get(localDate)) ? getBaseLineY(rectF) : rectF.centerY(), mTextPaint);
    }

    /**
     * 绘制在中间的baseline
     */
    private int getBaseLineY(RectF rectF) {
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        float top = fontMetrics.top;
        float bottom = fontMetrics.bottom;
        // The top metric is negative and the bottom is positive, so this puts the text's vertical
        // middle on the center. For example, top -12, bottom 3 and centerY 50 give 50 + 6 - 1.5 =
        // 54.5, truncated to 54.
        return (int) (rectF.centerY() - top / 2 - bottom / 2);
    }

    /**
     * 获取画笔
     */
    private Paint getPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    //设置需要绘制圆点的任务日期区间并刷新
    public void setDatePoint(List<CalendarPointBean> data) {
        // A null list keeps the old ranges, and an empty list clears all dots.
        if (data != null) {
            calendarPointBeans.clear();
            calendarPointBeans.addAll(data);
            mICalendar.notifyCalendar();
        }
    }

    private void drawPoint(Canvas canvas, RectF rectF, LocalDate localDate) {
        if (calendarPointBeans != null && calendarPointBeans.size() > 0) {
            for (int i = 0; i < calendarPointBeans.size(); i++) {
                CalendarPointBean calendarPointBean = calendarPointBeans.get(i);
                // LocalDate.toString gives the yyyy-MM-dd form, so the cell date and both range
                // ends go through the same pattern. The check includes both ends, and overlapping
                // ranges draw the same dot again.
                String date = localDate.toString();
                Long begin = DateUtils.str2Long(calendarPointBean.getStartTime(), "yyyy-MM-dd");
                Long end = DateUtils.str2Long(calendarPointBean.getEndTime(), "yyyy-MM-dd");
                Long currentDay = DateUtils.str2Long(date, "yyyy-MM-dd");
                if (currentDay >= begin && currentDay <= end) {
                    // The dot has a 2dp radius, and its center is 8dp above the cell's bottom
                    // edge.
                    canvas.drawCircle(rectF.centerX(), rectF.bottom - SysUtils.INSTANCE.dp2Px(mContext, 8), SysUtils.INSTANCE.dp2Px(mContext, 2), mPointPaint);
                }
            }
        }
    }

    public void setPriceMap(Map<LocalDate, String> priceMap) {
        // Null is ignored. Otherwise the entries are copied into the internal map, so later
        // changes to the caller's map do not show until the next setPriceMap call.
        if (priceMap != null) {
            mPriceMap.clear();
            mPriceMap.putAll(priceMap);
            mICalendar.notifyCalendar();
        }
    }

    /**
     * Unlike the other setters, this one does not call notifyCalendar, so the new list only takes
     * effect on the next redraw.
     */
    public void setSelect(List<LocalDate> data) {
        if (data != null) {
            selectList = data;
        }
    }
}
