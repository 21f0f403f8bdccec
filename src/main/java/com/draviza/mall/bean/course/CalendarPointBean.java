/*
 * Calendar marker holding start and end time strings, a main color, an optional date and a list of
 * extra colors. The list is created lazily in three places (addColorList, getColorList, hasColor),
 * so none of them ever reads it as null.
 */
package com.draviza.mall.bean.course;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

public class CalendarPointBean {
    private String startTime;
    private String endTime;
    private String color;
    private List<String> colorList;
    private LocalDate localDate;

    /**
     * The arguments are stored as given, with no parsing. localDate stays null until setLocalDate
     * is called.
     */
    public CalendarPointBean(String startDate, String endDate, String color) {
        startTime = startDate;
        this.color = color;
        this.endTime = endDate;
    }

    public void addColorList(String color) {
        if (colorList == null) {
            colorList = new ArrayList<>();
        }
        colorList.add(color);
    }

    public String getColor() {
        return color;
    }

    public List<String> getColorList() {
        if (colorList == null) {
            colorList = new ArrayList<>();
        }
        return colorList;
    }

    public String getEndTime() {
        return endTime;
    }

    public LocalDate getLocalDate() {
        return localDate;
    }

    public String getStartTime() {
        return startTime;
    }


    /**
     * Linear search using String.equals. It returns false on an empty list. addColorList does not
     * skip duplicates, so a color may appear more than once.
     */
    public boolean hasColor(String color) {
        if (colorList == null) {
            colorList = new ArrayList<>();
        }
        for (String s : colorList) {
            if (s.equals(color)) {
                return true;
            }
        }
        return false;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setLocalDate(LocalDate d) {
        this.localDate = d;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
