/*
 * Only when AppConfigInfo.CHANNEL is "VIVO", each id in an update that has no MMKV mark
 * "vivo_<id>" receives the default layout. Tapping its root opens SavedWidgetActivity with that
 * widget id, and the mark is stored so the setup runs once per widget. Deletion removes the
 * countdown-days work for the id and clears its mark.
 */
package com.lansadex.module_appwidget.receiver

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.RemoteViews
import com.lansadex.lib_base.constants.AppConfigInfo
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.module_appwidget.R
import com.lansadex.module_appwidget.ui.SavedWidgetActivity
import com.lansadex.module_appwidget.utils.WidgetPersistenceHelper

class Widget4x2Provider : AppWidgetProvider(){
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        if (AppConfigInfo.CHANNEL == "VIVO"){
            appWidgetIds.forEach {
                Log.d("测试", "onUpdate: $it")
                // A missing key reads as 0, which selects widgets that still need their default
                // layout.
                if (MMKVUtils.get("vivo_$it", 0) == 0){
                    val intent = Intent(context, SavedWidgetActivity::class.java)
                    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, it)
                    // The widget id is the request code, so each widget keeps its own PendingIntent
                    // and opens SavedWidgetActivity with its own id.
                    val pendingIntent = PendingIntent.getActivity(
                        context,
                        it,
                        intent,
                        PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    val remoteViews =
                        RemoteViews(context.packageName, R.layout.default_widget)
                    // Binding the PendingIntent to the root view makes the whole widget area
                    // respond to taps.
                    remoteViews.setOnClickPendingIntent(R.id.root, pendingIntent)
                    // This is a full update, so it discards any views the widget had before.
                    appWidgetManager.updateAppWidget(it, remoteViews)
                    // The saved value is the widget id, which is what makes later reads differ
                    // from the default 0.
                    MMKVUtils.save("vivo_$it",it)
                    Log.d("测试", "onUpdate: $it  save")
                }
            }
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        appWidgetIds.forEach {
            WidgetPersistenceHelper.removeCountdownDaysWork(it)
            // Clearing the key means a later onUpdate treats this id as new again.
            MMKVUtils.remove("vivo_$it")
        }
    }

}
