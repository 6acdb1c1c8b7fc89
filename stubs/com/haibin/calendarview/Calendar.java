package com.haibin.calendarview;

/**
 * Stand-in for com.haibin.calendarview.Calendar (the calendar view library is not served by any
 * registry here): one day shown by CalendarView. month is 1-based.
 */
public class Calendar {
    private final int year;
    private final int month;
    private final int day;
    private final boolean currentDay;

    public Calendar(int year, int month, int day, boolean currentDay) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.currentDay = currentDay;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }
}
