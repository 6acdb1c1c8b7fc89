/*
 * Draws a month-calendar home-screen widget as nested RemoteViews: a weekday header row followed
 * by week rows of day cells. The displayed month and year are shared by all instances through two
 * keys in the default SharedPreferences. The previous, next and reset controls broadcast custom
 * actions back to this provider; onReceive shifts or clears the stored month and then redraws
 * every instance. drawWidget chooses between a full view of six weeks, taken from the stored
 * month, and a mini view of one or two weeks starting at the current week, based on the widget's
 * minimum size. When no month or year is stored, the current month is used.
 */
package com.lansadex.module_appwidget_month_calendar;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.RemoteViews;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * Implementation of App Widget functionality.
 */
public class MonthCalendarWidget extends AppWidgetProvider {

    /**
     * One pair of keys covers every widget instance, so paging one widget pages them all; the
     * month is stored as a Calendar.MONTH value from 0 to 11.
     */
    private static final String PREF_MONTH = "month";
    private static final String PREF_YEAR  = "year";

    /**
     * The explicit intents built in drawWidget carry these strings, and onReceive compares against
     * the same constants, which keeps sender and receiver in step.
     */
    private static final String ACTION_PREVIOUS_MONTH = "com.example.android.monthcalendarwidget.action.PREVIOUS_MONTH";
    private static final String ACTION_NEXT_MONTH     = "com.example.android.monthcalendarwidget.action.NEXT_MONTH";
    private static final String ACTION_RESET_MONTH    = "com.example.android.monthcalendarwidget.action.RESET_MONTH";

    /**
     * Drawing reads the shared preferences, so every id listed here shows the same month.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        for (int appWidgetId : appWidgetIds) {
            drawWidget(context, appWidgetId);
        }
    }

    /**
     * Because the month state is shared, a change triggered from one instance has to redraw every
     * instance of this provider, not only the one that was tapped.
     */
    private void redrawWidgets(Context context) {
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);

        int[] widgetIds = widgetManager.getAppWidgetIds(new ComponentName(context, MonthCalendarWidget.class));
        for (int appWidgetId : widgetIds) {
            drawWidget(context, appWidgetId);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class dispatches the standard widget broadcasts to onUpdate and the other
        // callbacks; custom actions fall through to the checks below.
        super.onReceive(context, intent);
        String action = intent.getAction();
        if (ACTION_PREVIOUS_MONTH.equals(action)) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            // Without stored values, the current month and year are the starting point.
            Calendar calendar = Calendar.getInstance();
            int month = preferences.getInt(PREF_MONTH, calendar.get(Calendar.MONTH));
            int year = preferences.getInt(PREF_YEAR, calendar.get(Calendar.YEAR));

            // Day 1 is set first so that setting the month cannot overflow. For example, when the
            // current day is the 31st and the stored month is February, keeping day 31 would
            // normalize to early March.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.YEAR, year);

            // Subtracting a month carries into the year: month 0 of year Y becomes month 11 of
            // year Y-1.
            calendar.add(Calendar.MONTH, -1);

            // apply writes to disk asynchronously, but the in-memory values change at once, so the
            // redraw below already sees the new month.
            preferences.edit()
                    .putInt(PREF_MONTH, calendar.get(Calendar.MONTH))
                    .putInt(PREF_YEAR, calendar.get(Calendar.YEAR))
                    .apply();

            redrawWidgets(context);
        } else if (ACTION_NEXT_MONTH.equals(action)) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            Calendar calendar = Calendar.getInstance();
            int month = preferences.getInt(PREF_MONTH, calendar.get(Calendar.MONTH));
            int year = preferences.getInt(PREF_YEAR, calendar.get(Calendar.YEAR));

            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.YEAR, year);

            // Adding a month carries forward: month 11 of year Y becomes month 0 of year Y+1.
            calendar.add(Calendar.MONTH, 1);

            preferences.edit()
                    .putInt(PREF_MONTH, calendar.get(Calendar.MONTH))
                    .putInt(PREF_YEAR, calendar.get(Calendar.YEAR))
                    .apply();

            redrawWidgets(context);
        } else if (ACTION_RESET_MONTH.equals(action)) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

            // With both keys removed, drawWidget falls back to the current month.
            preferences.edit()
                    .remove(PREF_MONTH)
                    .remove(PREF_YEAR)
                    .apply();

            redrawWidgets(context);
        }
    }

    /**
     * A resize changes the minimum width and height, which can switch this instance between the
     * mini and full layouts and change the label format, so it is redrawn.
     */
    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);

        drawWidget(context, appWidgetId);
    }

    private void drawWidget(Context context, int appWidgetId) {
        boolean isMiniView;
        boolean isShortMonthLabel;
        int numRows;

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        Resources resources = context.getResources();
        Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);

        // If no options are available, the full six-row grid with the long month label is drawn.
        if (options != null) {
            int minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
            int minHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);
            // Both thresholds use dp from integer resources and are inclusive: a minHeight equal
            // to max_height_mini_view_1_row_dp gives one row, and a value above that but not above
            // the mini-view limit gives two.
            isShortMonthLabel = minWidth <= resources.getInteger(R.integer.max_width_short_month_label_dp);
            isMiniView = minHeight <= resources.getInteger(R.integer.max_height_mini_view_dp);
            if (isMiniView) {
                numRows = minHeight <= resources.getInteger(R.integer.max_height_mini_view_1_row_dp) ? 1 : 2;
            } else {
                numRows = 6;
            }
        } else {
            numRows = 6;
            isShortMonthLabel = false;
            isMiniView = false;
        }

        int month;
        int year;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        RemoteViews widget = new RemoteViews(context.getPackageName(), R.layout.widget);
        // The mini view gets a 1024 by 512 background bitmap, while the month view gets a 512 by
        // 512 one.
        if (!isMiniView) {//月历模式
            widget.setImageViewBitmap(R.id.ivBackground, Utils.INSTANCE.getBitmap(android.graphics.Color.BLACK,512,512,20));
        } else {//列表模式
            widget.setImageViewBitmap(R.id.ivBackground, Utils.INSTANCE.getBitmap(android.graphics.Color.BLACK,1024,512,20));
        }

        Calendar calendar = Calendar.getInstance();
        // Today's day of year and year are captured before the calendar is moved, so they can be
        // used for the highlight test.
        int currentDay = calendar.get(Calendar.DAY_OF_YEAR);
        int currentYear = calendar.get(Calendar.YEAR);
        // The full view jumps to day 1 of the stored month. The mini view stays on today and
        // ignores the stored month.
        if (!isMiniView) {
            month = preferences.getInt(PREF_MONTH, calendar.get(Calendar.MONTH));
            year = preferences.getInt(PREF_YEAR, calendar.get(Calendar.YEAR));

            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.YEAR, year);
        } else {
            month = calendar.get(Calendar.MONTH);
        }

        // The label is formatted from the calendar's current position: the stored month in the
        // full view, or today's month in the mini view.
        widget.setTextViewText(R.id.month_label, DateFormat.format(isShortMonthLabel ? "MMM yy" : "MMMM yyyy", calendar));

        if (!isMiniView) {
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            // Backs up to the Sunday on or before the 1st. DAY_OF_WEEK runs from 1 (Sunday) to 7,
            // so a 1st that falls on a Wednesday (4) shifts by 1 - 4 = -3 days. Six rows give 42
            // cells, which covers up to 6 leading days plus a 31-day month.
            calendar.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK));
        } else {
            // The mini view starts on the Sunday of the current week, so today falls in the first
            // row.
            calendar.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK));
        }

        RemoteViews row;

        // Clearing the container first keeps each redraw from appending rows after the previous
        // ones.
        widget.removeAllViews(R.id.calendar);

        RemoteViews header = buildHeaderRow(context);
        widget.addView(R.id.calendar, header);

        // Each cell advances the calendar by one day, so each row continues where the previous row
        // ended, across month and year boundaries.
        for (int rowIndex = 0; rowIndex < numRows; rowIndex++) {
            row = new RemoteViews(context.getPackageName(), R.layout.row_week);

            for (int day_of_week_index = 0; day_of_week_index < 7; day_of_week_index++) {
                // Cell style is chosen by priority: today first, then any day of the shown month,
                // then the plain layout for days outside it.
                boolean isThisMonth = calendar.get(Calendar.MONTH) == month;
                boolean isToday = calendar.get(Calendar.YEAR) == currentYear && isThisMonth && calendar.get(Calendar.DAY_OF_YEAR) == currentDay;
                // First-of-month cells also show the short month name, which marks where a new
                // month begins within the grid.
                boolean hasMonthLabel = calendar.get(Calendar.DAY_OF_MONTH) == 1;

                int layoutID = R.layout.cell_day;

                if (isToday) {
                    layoutID = R.layout.cell_today;
                } else if (isThisMonth) {
                    layoutID = R.layout.cell_day_this_month;
                }

                RemoteViews day_of_week_cell = new RemoteViews(context.getPackageName(), layoutID);
                day_of_week_cell.setTextViewText(android.R.id.text1, Integer.toString(calendar.get(Calendar.DAY_OF_MONTH)));
                if (hasMonthLabel) {
                    day_of_week_cell.setTextViewText(R.id.month_label, DateFormat.format("MMM", calendar));
                }
                row.addView(R.id.row_container, day_of_week_cell);
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }

            widget.addView(R.id.calendar, row);
        }

        // The paging buttons are hidden in the mini view, because that view always shows the
        // current week and ignores the stored month.
        widget.setViewVisibility(R.id.prev_month_button, isMiniView ? View.GONE : View.VISIBLE);
        // All three broadcasts use request code 0, but their different actions make the intents
        // unequal, so each button gets its own PendingIntent.
        widget.setOnClickPendingIntent(R.id.prev_month_button, PendingIntent.getBroadcast(context, 0, new Intent(context, MonthCalendarWidget.class)
                .setAction(ACTION_PREVIOUS_MONTH), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        widget.setViewVisibility(R.id.next_month_button, isMiniView ? View.GONE : View.VISIBLE);
        widget.setOnClickPendingIntent(R.id.next_month_button, PendingIntent.getBroadcast(context, 0, new Intent(context, MonthCalendarWidget.class)
                .setAction(ACTION_NEXT_MONTH), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // Tapping the month label sends the reset action, which returns every instance to the
        // current month.
        widget.setOnClickPendingIntent(R.id.month_label, PendingIntent.getBroadcast(context, 0, new Intent(context, MonthCalendarWidget.class)
                .setAction(ACTION_RESET_MONTH), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // The month bar is hidden when only one week row is drawn.
        widget.setViewVisibility(R.id.month_bar, numRows <= 1 ? View.GONE : View.VISIBLE);

        // Pushes the complete RemoteViews tree, replacing whatever this instance showed before.
        appWidgetManager.updateAppWidget(appWidgetId, widget);
    }

    /**
     * getShortWeekdays is indexed by Calendar.SUNDAY through Calendar.SATURDAY (1 to 7), with
     * index 0 unused, so this header starts on Sunday to match the grid.
     */
    private static RemoteViews buildHeaderRow(Context context) {
        RemoteViews row;
        RemoteViews day_of_week_cell;

        row = new RemoteViews(context.getPackageName(), R.layout.row_header);

        DateFormatSymbols symbols = DateFormatSymbols.getInstance();
        String[] labels = symbols.getShortWeekdays();
        for (int i = 1; i <= 7; i++) {
            day_of_week_cell = new RemoteViews(context.getPackageName(), R.layout.cell_header);
            day_of_week_cell.setTextViewText(android.R.id.text1, labels[i]);
            row.addView(R.id.row_container, day_of_week_cell);
        }
        return row;
    }
}
