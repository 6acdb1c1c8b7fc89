/*
 * Draws each day cell of a calendar-library week row as a centered day number. The selected day
 * gets one scaled icon behind it and the current day another. The three paints from init differ
 * only in color and pick the text style for each state. Both icons are decoded and resized to
 * bitmapSize on first draw. The preview, scheme and selected hooks draw nothing, so onDrawText
 * does all the drawing.
 */
package com.lansadex.module_clock

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import com.lansadex.lib_base.recycler.sp
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekView

class MyWeekView(context: Context) : WeekView(context) {

    private val selectedTextPaint = Paint()
    private val hasSchemeTextPaint = Paint()
    private val otherTextPaint = Paint()
    /**
     * Side length of both icons, converted via sp; it is used to resize them and to center them on
     * the cell.
     */
    private val bitmapSize = 32.sp

    /**
     * Decoded and scaled only on first use, after the view's resources are available.
     */
    private val bitmap1 by lazy {
        val ddt = BitmapFactory.decodeResource(resources, R.mipmap.aa_icon_dangtian)
        resizeBitmap(ddt, bitmapSize, bitmapSize)
    }

    private val bitmap2 by lazy {
        val tsq = BitmapFactory.decodeResource(resources, R.mipmap.aa_icon_tishiriqi)
        resizeBitmap(tsq, bitmapSize, bitmapSize)
    }

    init {
        val size = 14f
        selectedTextPaint.isAntiAlias = true
        selectedTextPaint.textSize = size.sp
        selectedTextPaint.isFakeBoldText = false
        selectedTextPaint.color = Color.parseColor("#4B6E55")

        hasSchemeTextPaint.isAntiAlias = true
        hasSchemeTextPaint.textSize = size.sp
        hasSchemeTextPaint.isFakeBoldText = false
        hasSchemeTextPaint.color = Color.parseColor("#DDC0A1")

        otherTextPaint.isAntiAlias = true
        otherTextPaint.textSize = size.sp
        otherTextPaint.isFakeBoldText = false
        otherTextPaint.color = Color.parseColor("#98A69C")
    }

    override fun onPreviewHook() {}
    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int) {}
    override fun onDrawSelected(
        canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean
    ): Boolean {
        return true
    }

    /**
     * Passing true filters while scaling, giving smoother edges when the icon shrinks or grows.
     */
    private fun resizeBitmap(source: Bitmap, targetWidth: Int, targetHeight: Int): Bitmap {
        return Bitmap.createScaledBitmap(source, targetWidth, targetHeight, true)
    }

    override fun onDrawText(
        canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean, isSelected: Boolean
    ) {
        // cx, cy is the cell center, the point on which both the icon and the day number are
        // centered.
        val cx = x + mItemWidth / 2f
        val cy = y + mItemHeight / 2f
        val day = calendar.day.toString()

        // All states measure with selectedTextPaint, which holds because the three paints share
        // size and boldness.
        val bounds = Rect()
        selectedTextPaint.getTextBounds(day, 0, day.length, bounds)
        val textWidth = bounds.width().toFloat()
        // Offset from the vertical center to the text baseline
        val textHeight = selectedTextPaint.fontMetrics.let { (it.ascent + it.descent) / 2 }

        // Top-left corner that centers the icon on cx, cy; for example, bitmapSize 64 at cx 100
        // gives left 68.
        val bitmapLeft = cx - bitmapSize / 2f
        val bitmapTop = cy - bitmapSize / 2f

        // Selection is checked first, so a selected current day gets the selected icon and color.
        if (isSelected) {
            canvas.drawBitmap(bitmap1, bitmapLeft, bitmapTop, null)
            // textHeight is negative because ascent is negative, so subtracting it moves the
            // baseline below cy; ascent -20 and descent 6 give -7, a baseline at cy + 7, which
            // centers the glyphs vertically.
            canvas.drawText(day, cx - textWidth / 2f, cy - textHeight, selectedTextPaint)
        } else if (calendar.isCurrentDay) {
            canvas.drawBitmap(bitmap2, bitmapLeft, bitmapTop, null)
            canvas.drawText(day, cx - textWidth / 2f, cy - textHeight, hasSchemeTextPaint)
        } else {
            canvas.drawText(day, cx - textWidth / 2f, cy - textHeight, otherTextPaint)
        }
    }

}
