/*
 * Shows each saved widget in a row with a live preview built from its style name and JSON config,
 * which Gson parses on every bind. Styles starting with "clock" get a clock preview and all others
 * a countdown preview. A tap parses the config again and passes it to the matching callback, and
 * the delete button passes the whole entity.
 */
package com.lansadex.module_appwidget.adapter

import android.widget.FrameLayout
import com.google.gson.Gson
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.module_appwidget.data.WidgetClockConfig
import com.lansadex.module_appwidget.data.WidgetCountdownDayConfig
import com.lansadex.module_appwidget.databinding.ItemWidgetSavedBinding
import com.lansadex.module_appwidget.room.WidgetEntity
import com.lansadex.module_appwidget.utils.BatteryUtil
import com.lansadex.module_appwidget.widget_preview.clock.ClockWidgetPreview
import com.lansadex.module_appwidget.widget_preview.countdown_days.CountdownDaysWidgetPreview

/** The saved widget styles, each with its preview; a tap hands the style and its config on. */
class SavedPreviewAdapter(
    private val onCountdownDays: (String, WidgetCountdownDayConfig) -> Unit,
    private val onClock: (String, WidgetClockConfig) -> Unit,
    private val onDelete: (WidgetEntity) -> Unit
) : BindingRvAdapter<WidgetEntity, ItemWidgetSavedBinding>() {

    override fun onBind(binding: ItemWidgetSavedBinding, item: WidgetEntity, position: Int) {
        val context = binding.root.context
        val preview = if (item.style.startsWith("clock")) {
            // The clock preview's text colour, text background and battery are updated, using the
            // current battery value, before its view is taken.
            ClockWidgetPreview(context, item.style, Gson().fromJson(item.config, WidgetClockConfig::class.java)).apply {
                updateTextColor()
                updateTextBackground()
                updateBattery(BatteryUtil.battery.value)
            }.view
        } else {
            CountdownDaysWidgetPreview(context, item.style, Gson().fromJson(item.config, WidgetCountdownDayConfig::class.java)).view
        }
        // The preview is 150 dp tall and its width scales with item.width, so width 4 at density
        // 2.0 gives 600 by 300 px.
        val size = 150 * context.resources.displayMetrics.density
        // Rows are reused, so the old preview is removed first.
        binding.flPreview.removeAllViews()
        binding.flPreview.addView(preview, FrameLayout.LayoutParams((size * item.width / 2).toInt(), size.toInt()))
        binding.tvDelete.setOnClickListener { onDelete(item) }
    }

    override fun onItemClick(position: Int) {
        val item = data[position]
        when {
            item.style.startsWith("clock") -> onClock(item.style, Gson().fromJson(item.config, WidgetClockConfig::class.java))
            // A style with neither prefix does nothing on tap.
            item.style.startsWith("countdown_days") -> onCountdownDays(
                item.style, Gson().fromJson(item.config, WidgetCountdownDayConfig::class.java)
            )
        }
    }
}
