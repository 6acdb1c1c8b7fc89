/*
 * Shows four clock widget styles as live previews and opens the clock configuration screen for the
 * one tapped. It first registers a "clock" factory in WidgetUpdateRegistry that rebuilds a
 * ClockWidgetUpdate from a style and a JSON config string. It then loads the style list from the
 * widget_clock.json asset and builds one ClockWidgetPreview per entry, each from that entry's
 * style and parsed config. The previews go into four containers, and a battery flow keeps two of
 * them current. Entry index, preview and container stay paired by position 0–3 throughout.
 */
package com.lansadex.module_appwidget.ui.clock

import androidx.constraintlayout.widget.ConstraintLayout

import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.LoadAssetUtils
import com.lansadex.module_appwidget.data.WidgetClockConfig
import com.lansadex.module_appwidget.data.WidgetData
import com.lansadex.module_appwidget.databinding.PageWidgetClockBinding
import com.lansadex.module_appwidget.utils.BatteryUtil
import com.lansadex.module_appwidget.widget_preview.clock.ClockWidgetPreview
import com.lansadex.module_appwidget.widget_update.WidgetUpdateRegistry
import com.lansadex.module_appwidget.widget_update.clock.ClockWidgetUpdate
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ClockWidgetPage : BaseFragment<BaseViewModel, PageWidgetClockBinding>(
    PageWidgetClockBinding::inflate
) {
    override fun initView() {
        //register the updater
        WidgetUpdateRegistry.registerWidgetUpdate("clock") { context, appWidgetId, style, configJson ->
            val config: WidgetClockConfig = Gson().fromJson(
                configJson,
                object : TypeToken<WidgetClockConfig>() {}.type
            )
            ClockWidgetUpdate(context, appWidgetId, style, config)
        }
        
        // The same four previews are also kept here so the colour and background pass further down
        // can loop over them; elements are nullable, hence the ?.apply there.
        val clockWidgetPreviews = arrayOfNulls<ClockWidgetPreview>(4)
        val clockWidget = LoadAssetUtils.loadJSONFromAsset("widget_clock.json")
        // The code below reads indices 0 to 3, so the asset must hold at least four entries or an
        // IndexOutOfBoundsException is thrown.
        val widgetDataList: List<WidgetData> =
            Gson().fromJson(clockWidget, object : TypeToken<List<WidgetData>>() {}.type)
        val style1 = widgetDataList[0].style
        val style2 = widgetDataList[1].style
        val style3 = widgetDataList[2].style
        val style4 = widgetDataList[3].style
        // Each entry's config is parsed separately from the outer list into a WidgetClockConfig.
        val config1 = Gson().fromJson<WidgetClockConfig>(widgetDataList[0].config, object : TypeToken<WidgetClockConfig>() {}.type)
        val config2 = Gson().fromJson<WidgetClockConfig>(widgetDataList[1].config, object : TypeToken<WidgetClockConfig>() {}.type)
        val config3 = Gson().fromJson<WidgetClockConfig>(widgetDataList[2].config, object : TypeToken<WidgetClockConfig>() {}.type)
        val config4 = Gson().fromJson<WidgetClockConfig>(widgetDataList[3].config, object : TypeToken<WidgetClockConfig>() {}.type)
        val clockWidgetPreview1 = ClockWidgetPreview(requireContext(), style1, config1).apply {
            clockWidgetPreviews[0] = this
        }
        val clockWidgetPreview2 = ClockWidgetPreview(requireContext(), style2, config2).apply {
            clockWidgetPreviews[1] = this
        }
        val clockWidgetPreview3 = ClockWidgetPreview(requireContext(), style3, config3).apply {
            clockWidgetPreviews[2] = this
        }
        val clockWidgetPreview4 = ClockWidgetPreview(requireContext(), style4, config4).apply {
            clockWidgetPreviews[3] = this
        }

        // Only previews 1 and 3 are given battery levels; the collection runs for as long as the
        // fragment's launch scope.
        launch {
            BatteryUtil.battery.collect {
                clockWidgetPreview1.updateBattery(it)
                clockWidgetPreview3.updateBattery(it)
            }
        }

        // A single LayoutParams instance is shared by all four addView calls, making each preview
        // fill its container.
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )

        binding.sclClock1.addView(clockWidgetPreview1.view, layoutParams)

        binding.sclClock2.addView(clockWidgetPreview2.view, layoutParams)

        binding.sclClock3.addView(clockWidgetPreview3.view, layoutParams)

        binding.sclClock4.addView(clockWidgetPreview4.view, layoutParams)

        // Runs after every preview's view has been added to its container and applies text colour
        // and background to all four.
        clockWidgetPreviews.forEach { clockWidgetPreview ->
            clockWidgetPreview?.apply {
                updateTextColor()
                updateTextBackground()
            }
        }

        // Each container opens the configuration screen with the WidgetData at the same index as
        // the preview it holds, e.g. sclClock2 passes widgetDataList[1].
        binding.sclClock1.setOnClickListener {
            ClockConfigWidgetActivity.start(requireContext(), widgetDataList[0])
        }

        binding.sclClock2.setOnClickListener {
            ClockConfigWidgetActivity.start(requireContext(), widgetDataList[1])
        }

        binding.sclClock3.setOnClickListener {
            ClockConfigWidgetActivity.start(requireContext(), widgetDataList[2])
        }

        binding.sclClock4.setOnClickListener {
            ClockConfigWidgetActivity.start(requireContext(), widgetDataList[3])
        }

    }

}
