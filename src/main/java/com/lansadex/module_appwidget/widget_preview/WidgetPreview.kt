/*
 * Renders a widget style as an ordinary inflated View, so a screen can show how the widget will
 * look. Subclasses fill texts through setText and call the styling steps, which all read the
 * shared WidgetLook. Views are found by resource entry name through a recursive walk of the
 * inflated tree. The look rules therefore follow naming patterns in the layouts rather than fixed
 * ids.
 */
package com.lansadex.module_appwidget.widget_preview

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.toColorInt
import com.lansadex.lib_base.widget.ShapeDrawable
import com.lansadex.module_appwidget.R
import com.lansadex.module_appwidget.data.WidgetLook
import com.lansadex.module_appwidget.utils.WidgetCreateHelper

/**
 * A widget style drawn as an ordinary view from its widget layout, with the look rules of its
 * updater: every text in the text colour (weekdays other than [highlightedWeekday] at 40%), every
 * bg_ image in the text background colour, iv_background from the background string.
 */
abstract class WidgetPreview(context: Context, style: String, private val look: WidgetLook) {

    /**
     * Inflated without a parent, so the layout root's layout_ params are not applied; the caller
     * places this view.
     */
    val view: View = LayoutInflater.from(context).inflate(WidgetCreateHelper.getLayoutId(context, style), null)

    /** 1 (Monday) .. 7 (Sunday). */
    protected abstract val highlightedWeekday: Int

    fun updateTextColor() {
        // Only the colour's RGB is kept and opacity comes from textAlpha: textAlpha 80 gives 0.8,
        // and a dimmed weekday gets 0.8 × 0.4 = 0.32.
        val color = Color.valueOf(look.textColor.toColorInt())
        allViews(view).filterIsInstance<TextView>().forEach {
            val name = entryName(it)
            val dim = name.startsWith("weekday") && name != "weekday$highlightedWeekday"
            it.setTextColor(Color.argb(look.textAlpha / 100f * (if (dim) 0.4f else 1f), color.red(), color.green(), color.blue()))
        }
    }

    fun updateTextBackground() {
        allViews(view).filterIsInstance<ImageView>().filter { entryName(it).startsWith("bg_") }.forEach {
            it.setImageDrawable(GradientDrawable().apply {
                setColor(look.textBackgroundColor.toColorInt())
                // 8dp converted to pixels.
                cornerRadius = 8 * it.resources.displayMetrics.density
                // Percent to 0..255 with integer division: 50 gives 127.
                alpha = look.textBackgroundAlpha * 255 / 100
            })
        }
    }

    protected fun updateBackground() {
        val imageView = view.findViewById<ImageView>(R.id.iv_background) ?: return
        // Any failure inside (blank string, unparsable colour, unreadable file) is swallowed and
        // leaves the layout's own image.
        runCatching {
            val colors = look.background.split(",")
            when {
                look.background == "default" -> imageView.setImageResource(R.mipmap.pic_zujian_bg)
                colors[0][0] == '#' -> imageView.setImageDrawable(
                    when (colors.size) {
                        // Two or three comma-separated colours go to ShapeDrawable with 90f; one,
                        // or more than three, uses only the first.
                        2 -> ShapeDrawable(colors[0].toColorInt(), colors[1].toColorInt(), 90f)
                        3 -> ShapeDrawable(colors[0].toColorInt(), colors[1].toColorInt(), colors[2].toColorInt(), 90f)
                        else -> ShapeDrawable(colors[0].toColorInt())
                    }
                )
                else -> imageView.setImageBitmap(BitmapFactory.decodeFile(look.background)!!)
            }
        }
    }

    /**
     * Styles whose layout lacks the id skip it silently.
     */
    protected fun setText(id: Int, text: CharSequence) {
        view.findViewById<TextView>(id)?.text = text
    }

    /**
     * Views without an id (NO_ID is -1) get "" and so match neither the weekday nor the bg_ rule.
     */
    private fun entryName(view: View) = if (view.id <= 0) "" else view.resources.getResourceEntryName(view.id)

    /**
     * Pre-order list of the view and all its descendants, root first.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList()
}
