/*
 * Shows the countdown-days styles from widget_countdown_days.json as four previews, and each
 * preview opens the config screen for its style. initView first registers, under "countdown_days",
 * a factory that can rebuild a CountdownDaysWidgetUpdate from a style and a config JSON. It then
 * parses the asset and fills the four page frames in order.
 */
package com.lansadex.module_appwidget.ui.countdown_days

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.LoadAssetUtils
import com.lansadex.module_appwidget.data.WidgetCountdownDayConfig
import com.lansadex.module_appwidget.data.WidgetData
import com.lansadex.module_appwidget.databinding.PageWidgetCountdownDaysBinding
import com.lansadex.module_appwidget.widget_preview.countdown_days.CountdownDaysWidgetPreview
import com.lansadex.module_appwidget.widget_update.WidgetUpdateRegistry
import com.lansadex.module_appwidget.widget_update.countdown_days.CountdownDaysWidgetUpdate

/** The countdown-days styles of widget_countdown_days.json, each a preview that opens its config screen. */
class CountdownDaysWidgetPage : BaseFragment<BaseViewModel, PageWidgetCountdownDaysBinding>(
    PageWidgetCountdownDaysBinding::inflate
) {
    override fun initView() {
        // The factory parses configJson into a WidgetCountdownDayConfig each time it is called.
        // This lets code that holds only a stored style and config string redraw a countdown
        // widget.
        WidgetUpdateRegistry.registerWidgetUpdate("countdown_days") { context, appWidgetId, style, configJson ->
            CountdownDaysWidgetUpdate(context, appWidgetId, style, Gson().fromJson(configJson, WidgetCountdownDayConfig::class.java))
        }

        val widgetDataList: List<WidgetData> = Gson().fromJson(
            LoadAssetUtils.loadJSONFromAsset("widget_countdown_days.json"), object : TypeToken<List<WidgetData>>() {}.type
        )
        // Frame i shows entry i of the asset. The asset needs at least four entries, or
        // widgetDataList[i] throws; any entries after the fourth are not shown.
        listOf(binding.sclCountdownDays1, binding.sclCountdownDays2, binding.sclCountdownDays3, binding.sclCountdownDays4)
            .forEachIndexed { i, frame ->
                val data = widgetDataList[i]
                val config = Gson().fromJson(data.config, WidgetCountdownDayConfig::class.java)
                frame.addView(CountdownDaysWidgetPreview(requireContext(), data.style, config).view)
                // Each listener captures its own data, so a tap opens the config screen for the
                // style shown in that frame.
                frame.setOnClickListener { CountdownDaysConfigWidgetActivity.start(requireContext(), data) }
            }
    }
}
