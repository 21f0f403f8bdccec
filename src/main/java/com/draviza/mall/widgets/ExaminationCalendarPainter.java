/*
 * Paints the day cells of a calendar view by answering the CalendarPainter callbacks, which the
 * calendar calls once per visible date with that cell's rectangle and the list of selected dates.
 * Each callback stacks layers in a fixed order: an outline ring for today, then a filled circle
 * for selected dates, the day number, an optional price line and coloured marker dots. The dots
 * come from the point beans passed to setDatePoint, which also asks the calendar to redraw.
 * setSelect supplies a fallback selection that only today's cell reads. The four paints are shared
 * across all cells, so each helper sets the paint properties it relies on before drawing.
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

public class ExaminationCalendarPainter implements CalendarPainter {
    private Context mContext;
    /**
     * The text paint is reused for the day number, the price and the holiday labels. The
     * background and point paints start in the same red, and the stroke paint draws the pale ring
     * around today.
     */
    public Paint mTextPaint, mBgPaint,mPointPaint,mStokePaint;
    /**
     * Radius in pixels, converted once from 20dp in the constructor. The selection circle and the
     * today ring share it, so the two line up.
     */
    private int mCircleRadius;
    private ICalendar mICalendar;
    /**
     * Price text keyed by date. A date with a non-empty entry gets a price line, and its day
     * number is raised to the cell centre.
     */
    private Map<LocalDate, String> mPriceMap;
    /**
     * Dates parsed from the library's holiday strings. Lookups use contains, so they rely on
     * LocalDate equality and scan the list linearly.
     */
    public List<LocalDate> mHolidayList;//休
    public List<LocalDate> mWorkdayList;//班
    /**
     * Marker ranges for the dots. A bean's position in this list, not its date, decides where its
     * dot sits.
     */
    private List<CalendarPointBean> calendarPointBeans;
    /**
     * Fallback selection set through setSelect. It starts empty and only onDrawToday reads it.
     */
    private List<LocalDate> selectList = new ArrayList<>();

    public ExaminationCalendarPainter(Context context, ICalendar iCalendar) {
        mContext = context;
        mICalendar = iCalendar;

        mTextPaint = getPaint();
        mBgPaint = getPaint();
        mPointPaint = getPaint();
        mStokePaint = getPaint();

        mBgPaint.setColor(Color.parseColor("#FC605F"));
        mPointPaint.setColor(Color.parseColor("#FC605F"));
        mStokePaint.setColor(Color.parseColor("#D6E0FF"));

        mStokePaint.setStyle(Paint.Style.STROKE);

        // The stroke is centred on the circle's edge and uses the same radius as the selection
        // fill. The fill is drawn after it, so only the outer half of its 2dp width stays visible
        // around a selected today.
        mStokePaint.setStrokeWidth(SysUtils.INSTANCE.dp2Px(mContext, 2f));

        mCircleRadius = SysUtils.INSTANCE.dp2Px(context, 20f);
        mPriceMap = new HashMap<>();
        mHolidayList = new ArrayList<>();
        mWorkdayList = new ArrayList<>();
        calendarPointBeans = new ArrayList<>();
        // Holiday and workday strings are parsed into LocalDate once here, so the per-cell lookups
        // compare dates instead of reparsing text.
        List<String> holidayList = CalendarUtil.getHolidayList();
        for (int i = 0; i < holidayList.size(); i++) {
            mHolidayList.add(new LocalDate(holidayList.get(i)));
        }
        List<String> workdayList = CalendarUtil.getWorkdayList();
        for (int i = 0; i < workdayList.size(); i++) {
            mWorkdayList.add(new LocalDate(workdayList.get(i)));
        }
    }

    /**
     * 画日期数字
     *
     * @param canvas
     * @param rectF       日期数字在画布上的矩阵
     * @param localDate
     * @param isSelect        是否是选中日期
     * @param isCurrentMonth 是否是当前月份
     */
    private void drawSolar(Canvas canvas, RectF rectF, LocalDate localDate,
                           boolean isSelect, boolean isCurrentMonth) {
        mTextPaint.setTextSize(SysUtils.INSTANCE.dp2Px(mContext, 12f));
        mTextPaint.setColor(isSelect ? Color.WHITE : Color.BLACK);
        // Alpha is set after the colour because setColor replaces the alpha channel. A value of
        // 100 out of 255 fades days from neighbouring months.
        mTextPaint.setAlpha(isCurrentMonth ? 255 : 100);
        // Without a price, getBaseLineY centres the number vertically. With a price, its baseline
        // sits on the centre line, which leaves room for the price drawn 12dp lower.
        float baseLineY = TextUtils.isEmpty(mPriceMap.get(localDate)) ? getBaseLineY(rectF) : rectF.centerY();
        canvas.drawText(localDate.getDayOfMonth() + "", rectF.centerX(), baseLineY, mTextPaint);
    }

    /**
     * 画选中背景
     *
     * @param canvas
     * @param rectF     日期数字在画布上的矩阵
     * @param isSelect        是否是选中日期
     * @param isCurrentMonth 是否是当前月份
     */
    private void drawSelectBg(Canvas canvas, RectF rectF, boolean isSelect, boolean isCurrentMonth) {
        // Unselected dates get no background, so the cell shows only the today ring, if any.
        if (!isSelect) {
            return;
        }
        mBgPaint.setAlpha(isCurrentMonth ? 255 : 100);
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), mCircleRadius, mBgPaint);
    }
    /**
     * 画当前日期背景
     *
     * @param canvas
     * @param rectF     日期数字在画布上的矩阵
     * @param isSelect        是否是选中日期
     * @param isCurrentMonth 是否是当前月份
     */
    private void drawCurrDay(Canvas canvas, RectF rectF, boolean isSelect, boolean isCurrentMonth) {

        // The ring is drawn whatever isSelect holds. Its only caller passes true for
        // isCurrentMonth, so in practice it is fully opaque.
        mStokePaint.setAlpha(isCurrentMonth ? 255 : 100);
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), mCircleRadius, mStokePaint);
    }

    /**
     * 画点
     *
     * @param canvas
     * @param rectF
     * @param localDate
     */
    private void drawPoint(Canvas canvas, RectF rectF, LocalDate localDate) {
        // Each bean whose inclusive start-to-end day range covers this date adds one dot, 2dp in
        // radius and 8dp above the cell bottom. The dot's slot comes from the bean's index i and
        // the list size, not from how many beans match.
        if (calendarPointBeans!=null&&calendarPointBeans.size()>0){
            for (int i = 0; i < calendarPointBeans.size(); i++) {
                CalendarPointBean bean = calendarPointBeans.get(i);
                // LocalDate.toString yields the ISO yyyy-MM-dd form, so this date parses with the
                // same pattern as the bean's start and end strings.
                String date=localDate.toString();
                long start = DateUtils.str2Long(bean.getStartTime(), "yyyy-MM-dd");
                long end = DateUtils.str2Long(bean.getEndTime(), "yyyy-MM-dd");
                long datelong=DateUtils.str2Long(date, "yyyy-MM-dd");
                if (datelong>=start&&datelong<=end){
                    // A matching bean at index 3 ends the whole method. Beans past index 2 never
                    // reach a drawing branch in any case, so only the first three beans can show.
                    if (i==3){
                        return;
                    }
                    // With three or more beans the slots sit at -6dp, 0 and +6dp from the centre.
                    // For example, if only beans 0 and 2 match, the middle slot stays empty.
                    if (calendarPointBeans.size()>=3){
                        if (i==0){
                            mPointPaint.setColor(Color.parseColor(bean.getColor()));
                            canvas.drawCircle(rectF.centerX()-SysUtils.INSTANCE.dp2Px(mContext,6), rectF.bottom-SysUtils.INSTANCE.dp2Px(mContext,8), SysUtils.INSTANCE.dp2Px(mContext,2), mPointPaint);
                        }else if (i==1){
                            mPointPaint.setColor(Color.parseColor(bean.getColor()));
                            canvas.drawCircle(rectF.centerX(), rectF.bottom-SysUtils.INSTANCE.dp2Px(mContext,8), SysUtils.INSTANCE.dp2Px(mContext,2), mPointPaint);
                        }else if (i==2){
                            mPointPaint.setColor(Color.parseColor(bean.getColor()));
                            canvas.drawCircle(rectF.centerX()+SysUtils.INSTANCE.dp2Px(mContext,6), rectF.bottom-SysUtils.INSTANCE.dp2Px(mContext,8), SysUtils.INSTANCE.dp2Px(mContext,2), mPointPaint);
                        }
                    }else if (calendarPointBeans.size()==2) {
                        if (i==0){
                            mPointPaint.setColor(Color.parseColor(bean.getColor()));
                            canvas.drawCircle(rectF.centerX()-SysUtils.INSTANCE.dp2Px(mContext,3), rectF.bottom-SysUtils.INSTANCE.dp2Px(mContext,8), SysUtils.INSTANCE.dp2Px(mContext,2), mPointPaint);
                        }else if (i==1){
                            mPointPaint.setColor(Color.parseColor(bean.getColor()));
                            canvas.drawCircle(rectF.centerX()+SysUtils.INSTANCE.dp2Px(mContext,3), rectF.bottom-SysUtils.INSTANCE.dp2Px(mContext,8), SysUtils.INSTANCE.dp2Px(mContext,2), mPointPaint);
                        }
                    } else if (calendarPointBeans.size()==1){
                        mPointPaint.setColor(Color.parseColor(bean.getColor()));
                        canvas.drawCircle(rectF.centerX(), rectF.bottom-SysUtils.INSTANCE.dp2Px(mContext,8), SysUtils.INSTANCE.dp2Px(mContext,2), mPointPaint);
                    }
                }
            }
        }
    }
    /**
     * 按标记的颜色列表画点，最多三个
     */
    private void drawPoint2(Canvas canvas, RectF rectF, LocalDate localDate) {
        if (calendarPointBeans!=null&&calendarPointBeans.size()>0){
            for (CalendarPointBean bean : calendarPointBeans) {
                if (bean.getLocalDate()==localDate){
                    List<String> datas=new ArrayList<>();
                    // Only the first three colours are kept. A list of three or fewer is used as
                    // it is, without copying.
                    if (bean.getColorList().size()>3){
                        datas.add(bean.getColorList().get(0));
                        datas.add(bean.getColorList().get(1));
                        datas.add(bean.getColorList().get(2));
                    }else {
                        datas=bean.getColorList();
                    }
                    // Unlike drawPoint, the slots here follow the number of colours on the one
                    // bean: three at -6dp, 0 and +6dp, two at -3dp and +3dp, and one centred. An
                    // empty list draws nothing.
                    if (datas.size()>=3){
                        mPointPaint.setColor(Color.parseColor(datas.get(0)));
                        canvas.drawCircle(rectF.centerX()-SysUtils.INSTANCE.dp2Px(mContext,6), rectF.bottom-SysUtils.INSTANCE.dp2Px(mContext,8), SysUtils.INSTANCE.dp2Px(mContext,2), mPointPaint);
                        mPointPaint.setColor(Color.parseColor(datas.get(1)));
                        canvas.drawCircle(rectF.centerX(), rectF.bottom-SysUtils.INSTANCE.dp2Px(mContext,8), SysUtils.INSTANCE.dp2Px(mContext,2), mPointPaint);
                        mPointPaint.setColor(Color.parseColor(datas.get(2)));
                        canvas.drawCircle(rectF.centerX()+SysUtils.INSTANCE.dp2Px(mContext,6), rectF.bottom-SysUtils.INSTANCE.dp2Px(mContext,8), SysUtils.INSTANCE.dp2Px(mContext,2), mPointPaint);
                    }else if (datas.size()==2) {
                        mPointPaint.setColor(Color.parseColor(datas.get(0)));
                        canvas.drawCircle(rectF.centerX()-SysUtils.INSTANCE.dp2Px(mContext,3), rectF.bottom-SysUtils.INSTANCE.dp2Px(mContext,8), SysUtils.INSTANCE.dp2Px(mContext,2), mPointPaint);
                        mPointPaint.setColor(Color.parseColor(datas.get(1)));
                        canvas.drawCircle(rectF.centerX()+SysUtils.INSTANCE.dp2Px(mContext,3), rectF.bottom-SysUtils.INSTANCE.dp2Px(mContext,8), SysUtils.INSTANCE.dp2Px(mContext,2), mPointPaint);
                    } else if (datas.size()==1){
                        mPointPaint.setColor(Color.parseColor(datas.get(0)));
                        canvas.drawCircle(rectF.centerX(), rectF.bottom-SysUtils.INSTANCE.dp2Px(mContext,8), SysUtils.INSTANCE.dp2Px(mContext,2), mPointPaint);
                    }
                }
            }
        }
    }
    /**
     * 画日期下方的价格
     *
     * @param canvas
     * @param rectF
     * @param localDate
     * @param isSelect         是否是选中日期
     * @param isCurrentMonth  是否是当前月份
     */
    private void drawPrice(Canvas canvas, RectF rectF, LocalDate localDate,
                           boolean isSelect, boolean isCurrentMonth) {
        // An absent or empty price skips drawing. Otherwise the text is 10dp, red, or white when
        // selected, and its baseline sits 12dp below the centre.
        String price = mPriceMap.get(localDate);
        if (TextUtils.isEmpty(price)) {
            return;
        }
        mTextPaint.setTextSize(SysUtils.INSTANCE.dp2Px(mContext, 10));
        mTextPaint.setColor(isSelect ? Color.WHITE : Color.RED);
        mTextPaint.setAlpha(isCurrentMonth ? 255 : 100);
        canvas.drawText(price, rectF.centerX(), rectF.centerY() + SysUtils.INSTANCE.dp2Px(mContext, 12), mTextPaint);
    }

    /**
     * 画假日休，班
     *
     * @param canvas
     * @param rectF
     * @param localDate
     * @param isSelect         是否是选中日期
     * @param isCurrentMonth  是否是当前月份
     */
    private void drawHolidays(Canvas canvas, RectF rectF, LocalDate localDate,
                              boolean isSelect, boolean isCurrentMonth) {
        mTextPaint.setTextSize(SysUtils.INSTANCE.dp2Px(mContext, 10));

        // A date present in both lists draws both labels at the same spot, 10dp right of centre
        // and 5dp above it.
        if (mHolidayList.contains(localDate)) {
            mTextPaint.setColor(isSelect ? Color.WHITE : Color.GREEN);
            mTextPaint.setAlpha(isCurrentMonth ? 255 : 100);
            canvas.drawText("休", rectF.centerX()+SysUtils.INSTANCE.dp2Px(mContext, 10), rectF.centerY() - SysUtils.INSTANCE.dp2Px(mContext, 5), mTextPaint);
        }
        if (mWorkdayList.contains(localDate)) {
            mTextPaint.setColor(isSelect ? Color.WHITE : Color.RED);
            mTextPaint.setAlpha(isCurrentMonth ? 255 : 100);
            canvas.drawText("班", rectF.centerX()+SysUtils.INSTANCE.dp2Px(mContext, 10), rectF.centerY() - SysUtils.INSTANCE.dp2Px(mContext, 5), mTextPaint);
        }
    }
    /**
     * 设置标记点
     *
     * @param data
     */
    public void setDatePoint(List<CalendarPointBean> data) {
        // A null list is ignored and keeps the current markers, while an empty list clears them.
        // Because the elements are copied into the owned list, later changes to the caller's list
        // don't affect painting. notifyCalendar then triggers the redraw that applies the new
        // markers.
        if (data != null) {
            calendarPointBeans.clear();
            calendarPointBeans.addAll(data);
            mICalendar.notifyCalendar();
        }
    }
    /**
     * 设置选中日期
     *
     * @param data
     */
    public void setSelect(List<LocalDate> data) {
        if (data != null) {
            // The caller's list is kept by reference and no redraw is requested. The change
            // appears the next time today's cell is painted.
            selectList=data;
        }
    }

    @Override
    public void onDrawToday(Canvas canvas, RectF rectF, LocalDate localDate,
                            List<LocalDate> selectedDateList) {
        // The fallback selectList (empty until setSelect) is used only while selectedDateList is empty.
        boolean select=false;
        if (selectList.contains(localDate)&&selectedDateList.size()<=0){
            select=true;
        }else {
            select=selectedDateList.contains(localDate);
        }
        // The ring, number and price follow selectedDateList alone. So a today selected only
        // through the fallback gets the red fill but black text.
        drawCurrDay(canvas, rectF, selectedDateList.contains(localDate), true);
        drawSelectBg(canvas, rectF, select, true);
        drawSolar(canvas, rectF, localDate, selectedDateList.contains(localDate), true);
        drawPrice(canvas, rectF, localDate, selectedDateList.contains(localDate), true);
        drawPoint(canvas, rectF, localDate);
    }

    @Override
    public void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rectF,
                                         LocalDate localDate, List<LocalDate> selectedDateList) {
        // Dates of the shown month or week draw at full opacity and never get the today ring.
        drawSelectBg(canvas, rectF, selectedDateList.contains(localDate), true);
        drawSolar(canvas, rectF, localDate, selectedDateList.contains(localDate), true);
        drawPrice(canvas, rectF, localDate, selectedDateList.contains(localDate), true);
        drawPoint(canvas, rectF, localDate);
    }

    @Override
    public void onDrawLastOrNextMonth(Canvas canvas, RectF rectF,
                                      LocalDate localDate, List<LocalDate> selectedDateList) {
        // Uses the same layers as the current month but with isCurrentMonth false, so the fill,
        // number and price use alpha 100. The dots take their alpha only from the bean colour.
        drawSelectBg(canvas, rectF, selectedDateList.contains(localDate), false);
        drawSolar(canvas, rectF, localDate, selectedDateList.contains(localDate), false);
        drawPrice(canvas, rectF, localDate, selectedDateList.contains(localDate), false);
        drawPoint(canvas, rectF, localDate);
    }

    /**
     * Disabled dates are left blank, with nothing drawn in their cell.
     */
    @Override
    public void onDrawDisableDate(Canvas canvas, RectF rectF, LocalDate localDate) {
    }

    private Paint getPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // CENTER alignment makes the x passed to drawText the middle of the text, which is why
        // every text call uses rectF.centerX().
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    private int getBaseLineY(RectF rectF) {
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        float top=fontMetrics.top;
        float bottom=fontMetrics.bottom;
        // top is negative and bottom positive, so subtracting their average centres the glyph box
        // on the cell. For example, centerY 100, top -40 and bottom 10 give 100 + 20 - 5 = 115,
        // and the int cast truncates any fraction.
        return (int) (rectF.centerY()-top/2-bottom/2);
    }

}
