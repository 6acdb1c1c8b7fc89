package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.haibin.calendarview.CalendarView (library not served here). It hosts the week
 * view its layout names in app:week_view (a WeekView subclass with a (Context) constructor), shows
 * one week from Sunday, starting at today's, with today selected, and reports a tapped day to its
 * OnCalendarSelectListener.
 */
public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final WeekView weekView;
    private LocalDate weekStart;
    private LocalDate selected = LocalDate.now();
    private OnCalendarSelectListener listener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int attr = context.getResources().getIdentifier("week_view", "attr", context.getPackageName());
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        String className = a.getString(0);
        a.recycle();
        try {
            weekView = (WeekView) Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("week_view: " + className, e);
        }
        weekView.host = this;
        addView(weekView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        weekStart = selected.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY));
        showWeek();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    void select(Calendar calendar) {
        selected = LocalDate.of(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        showWeek();
        if (listener != null) listener.onCalendarSelect(calendar, true);
    }

    void turnWeek(int weeks) {
        weekStart = weekStart.plusWeeks(weeks);
        showWeek();
    }

    private void showWeek() {
        LocalDate today = LocalDate.now();
        List<Calendar> days = new ArrayList<>();
        int selectedIndex = -1;
        for (int i = 0; i < 7; i++) {
            LocalDate d = weekStart.plusDays(i);
            days.add(new Calendar(d.getYear(), d.getMonthValue(), d.getDayOfMonth(), d.equals(today)));
            if (d.equals(selected)) selectedIndex = i;
        }
        weekView.setup(days, selectedIndex);
    }
}
