/*
 * Lists the saved widget configurations and lets the user apply one to the home-screen widget
 * whose id came in the launching intent, or delete one. A SavedPreviewAdapter gets three
 * callbacks: countdown-day apply, clock apply and delete. Each apply callback pushes the config
 * through the matching widget updater, then opens the launcher and finishes. The list shown is
 * whatever WidgetRepository.widgets last emitted.
 */
package com.lansadex.module_appwidget.ui

import android.appwidget.AppWidgetManager
import android.content.Intent

import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_appwidget.R
import com.lansadex.module_appwidget.adapter.SavedPreviewAdapter
import com.lansadex.module_appwidget.data.WidgetClockConfig
import com.lansadex.module_appwidget.data.WidgetCountdownDayConfig
import com.lansadex.module_appwidget.databinding.ActivityWidgetConfigSavedBinding
import com.lansadex.module_appwidget.room.WidgetEntity
import com.lansadex.module_appwidget.room.WidgetRepository
import com.lansadex.module_appwidget.widget_update.clock.ClockWidgetUpdate
import com.lansadex.module_appwidget.widget_update.countdown_days.CountdownDaysWidgetUpdate

class SavedWidgetActivity : BaseActivity<BaseViewModel, ActivityWidgetConfigSavedBinding>(
    ActivityWidgetConfigSavedBinding::inflate
) {

    override fun initView() {

        initInformationFlowAd(binding.ad)

        // With no id extra, appWidgetId is INVALID_APPWIDGET_ID, and that value is passed on to
        // the updaters unchanged.
        val appWidgetId = intent.getIntExtra(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        )

        // The first lambda handles countdown-day entries, the second clock entries, and the
        // trailing one deletion.
        val adapter = SavedPreviewAdapter({ style: String, countdownDaysConfig: WidgetCountdownDayConfig ->
            CountdownDaysWidgetUpdate(
                this@SavedWidgetActivity,
                appWidgetId,
                style,
                countdownDaysConfig,
            ).updateWidget()

            // Return to the home screen once the widget has been applied
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_HOME)
            // NEW_TASK is set on the home intent, and finish() below drops this screen so Back
            // does not return to it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }, { style: String, clockConfig: WidgetClockConfig ->
            ClockWidgetUpdate(
                this@SavedWidgetActivity,
                appWidgetId,
                style,
                clockConfig,
            ).updateWidget()

            // Return to the home screen once the widget has been applied
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_HOME)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }) { widgetEntity: WidgetEntity ->
            launchIO { WidgetRepository.deleteWidget(widgetEntity) }
        }

        // Shown in place of rows whenever the data set passed to the adapter is empty.
        adapter.setEmptyView(R.layout.item_widget_saved_empty)

        binding.rv.adapter = adapter

        launch {
            // Each emission replaces the adapter's whole list, so the display always matches the
            // repository's latest snapshot.
            WidgetRepository.widgets.collect {
                adapter.setNewData(it)
            }
        }

    }

}
