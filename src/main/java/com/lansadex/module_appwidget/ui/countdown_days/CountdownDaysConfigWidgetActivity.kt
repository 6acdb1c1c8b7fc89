/*
 * Lets the user configure a countdown-days style: a title, a target date and the shared look
 * controls, with a live preview. initView parses the WidgetData JSON from the intent and its
 * config into a WidgetCountdownDayConfig, which is then edited in place. The title field, the date
 * picker and the controls each write to that object and redraw through controls.showPreview. If an
 * EXTRA_APPWIDGET_ID is passed, confirm redraws that widget; otherwise it saves the style and adds
 * a new widget.
 */
package com.lansadex.module_appwidget.ui.countdown_days

import android.app.DatePickerDialog
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import androidx.core.widget.doAfterTextChanged
import com.google.gson.Gson
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_appwidget.R
import com.lansadex.module_appwidget.data.WidgetCountdownDayConfig
import com.lansadex.module_appwidget.data.WidgetData
import com.lansadex.module_appwidget.databinding.ActivityWidgetConfigCountdownDaysBinding
import com.lansadex.module_appwidget.ui.WidgetConfigControls
import com.lansadex.module_appwidget.widget_preview.countdown_days.CountdownDaysWidgetPreview
import com.lansadex.module_appwidget.widget_update.countdown_days.CountdownDaysWidgetUpdate
import java.util.Calendar

/**
 * Configures a countdown-days style (title, date, look) with a live preview. Opened with "config"
 * (WidgetData JSON) and, from a placed widget, its EXTRA_APPWIDGET_ID: then it redraws that widget,
 * else it adds a new one.
 */
class CountdownDaysConfigWidgetActivity : BaseActivity<BaseViewModel, ActivityWidgetConfigCountdownDaysBinding>(
    ActivityWidgetConfigCountdownDaysBinding::inflate
) {
    companion object {
        fun start(context: Context, data: WidgetData) {
            // This starter puts no widget id in the intent, so the screen opens in add mode.
            context.startActivity(
                Intent(context, CountdownDaysConfigWidgetActivity::class.java).putExtra("config", Gson().toJson(data))
            )
        }
    }

    override fun initView() {
        initInformationFlowAd(binding.ad)
        val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        val data = Gson().fromJson(intent.getStringExtra("config"), WidgetData::class.java)
        val config = Gson().fromJson(data.config, WidgetCountdownDayConfig::class.java)

        val controls = WidgetConfigControls(this, config, binding.mainLayoutContainer2, data.width) {
            // The preview lambda reads config when it runs, so each redraw shows the latest title,
            // date and look.
            CountdownDaysWidgetPreview(this, data.style, config).view
        }
        with(binding) {
            etTitle.setText(config.title)
            // Every keystroke updates config.title and redraws. Setting the starting text above
            // also fires this listener once, because the listener is attached afterwards.
            etTitle.doAfterTextChanged {
                config.title = it.toString()
                controls.showPreview()
            }
            // When no date has been saved, tvDate keeps its layout text until a date is picked.
            config.date?.let { tvDate.text = DateTimeUtils.toDateTime(it, "yyyy年MM月dd日") }
            tvDate.setOnClickListener {
                // The picker opens at the saved date, or at today when config.date is null.
                val calendar = Calendar.getInstance().apply { config.date?.let { timeInMillis = it } }
                DatePickerDialog(this@CountdownDaysConfigWidgetActivity, { _, year, month, day ->
                    calendar.set(year, month, day)
                    config.date = calendar.timeInMillis
                    tvDate.text = DateTimeUtils.toDateTime(calendar.timeInMillis, "yyyy年MM月dd日")
                    controls.showPreview()
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
            }
            // Bound after the title and date, so all the controls share the same config object
            // before the first preview.
            controls.bind(
                rvImage, rvColor, rvTextColor, textColorAlpha, textAlphaMinus, textAlphaPlus,
                rvTextBackgroundColor, textBackgroundColorAlpha, textBackgroundAlphaMinus, textBackgroundAlphaPlus
            )
            tvAdd.setText(if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) R.string.widget_add else R.string.widget_apply)
            tvAdd.setOnClickListener {
                controls.confirm(appWidgetId, data) {
                    // Redraws the placed widget with config as edited on this screen; confirm runs
                    // this only when the id is valid.
                    CountdownDaysWidgetUpdate(this@CountdownDaysConfigWidgetActivity, appWidgetId, data.style, config).updateWidget()
                }
            }
        }
        // Draws the first preview once every control has been set up.
        controls.showPreview()
    }
}
