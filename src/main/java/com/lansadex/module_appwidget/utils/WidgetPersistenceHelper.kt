/*
 * Persists widget bookkeeping in MMKV as JSON: a list of battery widgets, a list of countdown ids,
 * one WidgetData per countdown id, and a flag marking that the hourly WidgetUpdateWorker was
 * enqueued. Saving a countdown widget registers its id, stores its data and schedules the worker
 * while the flag is unset. Removing a countdown widget drops its data and its id. Every read goes
 * through fromJson, so an absent key reads as null, not an empty list.
 */
package com.lansadex.module_appwidget.utils

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.module_appwidget.data.WidgetData
import com.lansadex.module_appwidget.widget_update.WidgetUpdateWorker
import java.util.concurrent.TimeUnit

/** What the widgets keep between updates: the battery widgets and the countdown widgets' data. */
object WidgetPersistenceHelper {

    private const val BATTERY_WIDGETS = "battery_widgets"
    private const val COUNTDOWN_DAYS_IDS = "countdown_days_ids"
    /**
     * The widget id is appended to this prefix, e.g. "countdown_days_work_42" holds widget 42's
     * data.
     */
    private const val COUNTDOWN_DAYS_WORK = "countdown_days_work_"
    /**
     * This object only ever sets it to true.
     */
    private const val HAS_BACKGROUND_UPDATE_WORK = "has_widget_background_update_work"
    private const val UPDATE_WORK_NAME = "widget_update_work"

    /** A placed widget that shows the battery, with its layout and text colour. */
    data class BatteryWidget(val appWidgetId: Int, val layoutId: Int, val fontColor: String)

    private val gson = Gson()

    /** Adds the widget, or replaces its entry. */
    fun addBatteryWidgetId(appWidgetId: Int, layoutId: Int, textColor: String) {
        /**
         * Dropping any old entry first keeps one entry per id; re-adding moves it to the end with
         * the new layout and colour.
         */
        val widgets = getBatteryWidgets().orEmpty().filter { it.appWidgetId != appWidgetId }
        MMKVUtils.save(BATTERY_WIDGETS, gson.toJson(widgets + BatteryWidget(appWidgetId, layoutId, textColor)))
    }

    fun removeBatteryWidgetId(appWidgetId: Int) {
        // A never-stored list stays unstored; an emptied list is saved as "[]", so the getter then
        // returns an empty list rather than null.
        val widgets = getBatteryWidgets() ?: return
        MMKVUtils.save(BATTERY_WIDGETS, gson.toJson(widgets.filter { it.appWidgetId != appWidgetId }))
    }

    /** null while none was ever stored. */
    fun getBatteryWidgets(): List<BatteryWidget>? = fromJson(MMKVUtils.get(BATTERY_WIDGETS, ""))

    /** Keeps the widget's data for WidgetUpdateWorker and makes sure the worker is scheduled. */
    fun saveCountdownDaysWidgetWork(appWidgetId: Int, data: WidgetData) {
        // Minus removes the id and plus appends it, so saving 3 into [3, 7] gives [7, 3] and never
        // a duplicate.
        val ids = getSavedCountdownDaysID().orEmpty() - appWidgetId + appWidgetId
        MMKVUtils.save(COUNTDOWN_DAYS_IDS, gson.toJson(ids))
        MMKVUtils.save(COUNTDOWN_DAYS_WORK + appWidgetId, gson.toJson(data))
        // The MMKV flag decides, not WorkManager; once it is true, later saves skip enqueuing.
        // KEEP leaves an existing schedule of the same name untouched.
        if (!hasWidgetBackgroundUpdateWork()) {
            // The !! throws when BaseApplication.application is null.
            WorkManager.getInstance(BaseApplication.application!!).enqueueUniquePeriodicWork(
                UPDATE_WORK_NAME, ExistingPeriodicWorkPolicy.KEEP,
                PeriodicWorkRequestBuilder<WidgetUpdateWorker>(1, TimeUnit.HOURS).build()
            )
            setHasWidgetBackgroundUpdateWork(true)
        }
    }

    fun removeCountdownDaysWork(appWidgetId: Int) {
        // The data is removed first, even when no id list exists.
        MMKVUtils.remove(COUNTDOWN_DAYS_WORK + appWidgetId)
        val ids = getSavedCountdownDaysID()?.minus(appWidgetId) ?: return
        // An emptied list removes the key, so unlike the battery list the getter then returns null
        // rather than empty.
        if (ids.isEmpty()) MMKVUtils.remove(COUNTDOWN_DAYS_IDS) else MMKVUtils.save(COUNTDOWN_DAYS_IDS, gson.toJson(ids))
    }

    /** null when no countdown widget is saved. */
    fun getSavedCountdownDaysID(): List<Int>? = fromJson(MMKVUtils.get(COUNTDOWN_DAYS_IDS, ""))

    fun getCountdownDaysWidgetWorkData(appWidgetId: Int): WidgetData? =
        fromJson(MMKVUtils.get(COUNTDOWN_DAYS_WORK + appWidgetId, ""))

    fun hasWidgetBackgroundUpdateWork(): Boolean = MMKVUtils.get(HAS_BACKGROUND_UPDATE_WORK, false)

    fun setHasWidgetBackgroundUpdateWork(has: Boolean) = MMKVUtils.save(HAS_BACKGROUND_UPDATE_WORK, has)

    /**
     * Reified T lets the TypeToken carry the full generic type, e.g. List<BatteryWidget>; the
     * default "" read for an absent key gives null.
     */
    private inline fun <reified T> fromJson(json: String): T? =
        if (json.isEmpty()) null else gson.fromJson(json, object : TypeToken<T>() {}.type)
}
