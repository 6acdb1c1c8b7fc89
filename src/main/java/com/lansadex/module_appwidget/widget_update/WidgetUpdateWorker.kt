/*
 * Background WorkManager job that redraws saved countdown-days widgets: it loads the saved widget
 * IDs, pairs each with its stored WidgetData, and for styles beginning with countdown_days parses
 * the config and calls updateWidget on a CountdownDaysWidgetUpdate.
 */
package com.lansadex.module_appwidget.widget_update

import android.content.Context
import android.util.Log

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.lansadex.module_appwidget.data.WidgetCountdownDayConfig
import com.lansadex.module_appwidget.data.WidgetData
import com.lansadex.module_appwidget.utils.WidgetPersistenceHelper
import com.lansadex.module_appwidget.widget_update.countdown_days.CountdownDaysWidgetUpdate
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class WidgetUpdateWorker(private val context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    override fun doWork(): Result {
        return try {
            WidgetPersistenceHelper.getSavedCountdownDaysID()?.map {
                it to WidgetPersistenceHelper.getCountdownDaysWidgetWorkData(it)
            }?.forEach {
                updateWidgetData(it)
            }
                ?: run { WidgetPersistenceHelper.setHasWidgetBackgroundUpdateWork(false) }
            Result.success()
        } catch (e: Exception) {
            Log.e("测试", "doWork: ", e)
            Result.retry()
        }

    }

    private fun updateWidgetData(data: Pair<Int, WidgetData?>) {
        Log.d("测试", "updateWidgetData")
        val widgetID = data.first
        // IDs with no stored data, or with other styles, are skipped.
        data.second?.let {
            val style = it.style
            when {
                it.style.startsWith("countdown_days") -> {
                    val config: WidgetCountdownDayConfig =
                        Gson().fromJson(it.config, object :
                            TypeToken<WidgetCountdownDayConfig>() {}.type)
                    CountdownDaysWidgetUpdate(context, widgetID, style,  config)
                }

                else -> null
            }?.updateWidget()
        }
    }
}
