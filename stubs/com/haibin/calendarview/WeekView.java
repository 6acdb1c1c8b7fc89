package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * Stand-in for com.haibin.calendarview.WeekView (library not served here): one row of seven days,
 * each cell mItemWidth by mItemHeight, drawn by the subclass. A tap selects a day, a horizontal swipe
 * turns the week; both go to the hosting CalendarView.
 */
public abstract class WeekView extends View {
    protected int mItemWidth;
    protected int mItemHeight;

    private List<Calendar> days;
    private int selected = -1;
    private float downX;
    CalendarView host;

    public WeekView(Context context) {
        super(context);
    }

    protected abstract void onPreviewHook();

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme,
            boolean isSelected);

    void setup(List<Calendar> days, int selected) {
        this.days = days;
        this.selected = selected;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (56 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mItemWidth = w / 7;
        mItemHeight = h;
        onPreviewHook();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (days == null) return;
        for (int i = 0; i < days.size(); i++) {
            int x = i * mItemWidth;
            boolean isSelected = i == selected;
            if (isSelected) onDrawSelected(canvas, days.get(i), x, false);
            onDrawText(canvas, days.get(i), x, false, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP && days != null && mItemWidth > 0) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > mItemWidth) {
                host.turnWeek(dx < 0 ? 1 : -1);
            } else {
                int index = Math.min(days.size() - 1, Math.max(0, (int) (event.getX() / mItemWidth)));
                host.select(days.get(index));
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
