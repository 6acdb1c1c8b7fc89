/*
 * Lets the user configure a clock style and see a live preview. initView reads the optional widget
 * id and the WidgetData JSON from the intent, then parses data.config into a WidgetClockConfig.
 * That same object is shared by the controls, by the preview lambda and by the update lambda, so
 * each edit shows up in all three. The confirm button then either redraws the widget whose id was
 * passed or saves the style and asks for a new widget.
 */
package com.lansadex.module_appwidget.ui.clock

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_appwidget.R
import com.lansadex.module_appwidget.data.WidgetClockConfig
import com.lansadex.module_appwidget.data.WidgetData
import com.lansadex.module_appwidget.databinding.ActivityWidgetConfigClockBinding
import com.lansadex.module_appwidget.ui.WidgetConfigControls
import com.lansadex.module_appwidget.utils.BatteryUtil
import com.lansadex.module_appwidget.widget_preview.clock.ClockWidgetPreview
import com.lansadex.module_appwidget.widget_update.clock.ClockWidgetUpdate

/**
 * Configures a clock style with a live preview. Opened with "config" (WidgetData JSON) and, from a
 * placed widget, its EXTRA_APPWIDGET_ID: then it redraws that widget, else it adds a new one.
 */
class ClockConfigWidgetActivity : BaseActivity<BaseViewModel, ActivityWidgetConfigClockBinding>(
    ActivityWidgetConfigClockBinding::inflate
) {
    companion object {
        fun start(context: Context, data: WidgetData) {
            // This starter puts no widget id in the intent, so screens opened through it always
            // run in add mode.
            context.startActivity(Intent(context, ClockConfigWidgetActivity::class.java).putExtra("config", Gson().toJson(data)))
        }
    }

    override fun initView() {
        initInformationFlowAd(binding.ad)
        // If no id is passed, the value is INVALID_APPWIDGET_ID, which selects add mode both for
        // the button label and in confirm.
        val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        val data = Gson().fromJson(intent.getStringExtra("config"), WidgetData::class.java)
        // The parsed config is the object handed to the controls as their look, so every control
        // edit changes it directly.
        val config = Gson().fromJson(data.config, WidgetClockConfig::class.java)

        // Each showPreview call builds a new preview from the current config and the latest
        // battery value held by BatteryUtil.
        val controls = WidgetConfigControls(this, config, binding.mainLayoutContainer2, data.width) {
            ClockWidgetPreview(this, data.style, config).apply {
                updateTextColor()
                updateTextBackground()
                updateBattery(BatteryUtil.battery.value)
            }.view
        }
        with(binding) {
            controls.bind(
                rvImage, rvColor, rvTextColor, textColorAlpha, textAlphaMinus, textAlphaPlus,
                rvTextBackgroundColor, textBackgroundColorAlpha, textBackgroundAlphaMinus, textBackgroundAlphaPlus
            )
            tvAdd.setText(if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) R.string.widget_add else R.string.widget_apply)
            tvAdd.setOnClickListener {
                controls.confirm(appWidgetId, data) {
                    // appWidgetId is valid here, because confirm calls this lambda only in that
                    // case.
                    ClockWidgetUpdate(this@ClockConfigWidgetActivity, appWidgetId, data.style, config).updateWidget()
                }
            }
        }
        // The first preview is drawn after the controls have been bound, so it shows the config's
        // starting values.
        controls.showPreview()
    }
}
