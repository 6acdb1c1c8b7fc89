/*
 * Shows a clock style as a live preview. Only the background is applied at construction; the
 * caller applies text styling and feeds battery levels through updateBattery, which sets the
 * percent text and one of five icons.
 */
package com.lansadex.module_appwidget.widget_preview.clock

import android.content.Context
import android.widget.ImageView
import com.lansadex.module_appwidget.R
import com.lansadex.module_appwidget.data.WidgetClockConfig
import com.lansadex.module_appwidget.widget_preview.WidgetPreview
import java.time.LocalDate

/** A clock style as a live view (its TextClocks tick); today's weekday is highlighted. */
class ClockWidgetPreview(context: Context, style: String, private val config: WidgetClockConfig) :
    WidgetPreview(context, style, config) {

    /**
     * A getter, so every updateTextColor call reads the current day; Monday is 1, Sunday 7.
     */
    override val highlightedWeekday get() = LocalDate.now().dayOfWeek.value

    init {
        updateBackground()
    }

    /** The battery text and icon, in the bands of the clock widgets (styles without them ignore it). */
    fun updateBattery(level: Int) {
        setText(R.id.text_battery, "$level%")
        val hei = config.textColor == "#333333"
        view.findViewById<ImageView>(R.id.iv_battery)?.setImageResource(
            when {
                // Bands: 80 gives the 100 icon, 60 the 75, 30 the 50, 1 the 25, and 0 or below the
                // 0 icon; hei holds only when textColor is exactly "#333333".
                level > 75 -> if (hei) R.mipmap.icon_dianliang_hei_100 else R.mipmap.icon_dianliang_bai_100
                level > 50 -> if (hei) R.mipmap.icon_dianliang_hei_75 else R.mipmap.icon_dianliang_bai_75
                level > 25 -> if (hei) R.mipmap.icon_dianliang_hei_50 else R.mipmap.icon_dianliang_bai_50
                level > 0 -> if (hei) R.mipmap.icon_dianliang_hei_25 else R.mipmap.icon_dianliang_bai_25
                else -> if (hei) R.mipmap.icon_dianliang_hei_0 else R.mipmap.icon_dianliang_bai_0
            }
        )
    }
}
