/*
 * Starts the launcher's pin-widget flow and maps style names to widget layouts. addWidget puts an
 * optional WidgetData as JSON into an explicit broadcast aimed at the receiver's class. It wraps
 * that broadcast in a mutable PendingIntent and hands it to requestPinAppWidget, and the launcher
 * fires it once the user places the widget. getLayoutId is the lookup WidgetPreview uses to
 * inflate a style.
 */
package com.lansadex.module_appwidget.utils

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.widget.Toast
import androidx.annotation.LayoutRes
import com.google.gson.Gson
import com.lansadex.module_appwidget.R
import com.lansadex.module_appwidget.data.WidgetData

object WidgetCreateHelper {

    /** The action WidgetAddedReceiver handles once the launcher has placed the widget. */
    const val ACTION_WIDGET_ADD_SUCCESS = "com.shicheng.action.ACTION_WIDGET_ADD_SUCCESS"

    /** The widget layout of a style ("clock_1" → widget_clock_1); default_widget for an unknown one. */
    @LayoutRes
    fun getLayoutId(context: Context, style: String): Int =
        context.resources.getIdentifier("widget_$style", "layout", context.packageName)
            .takeIf { it != 0 } ?: R.layout.default_widget

    /**
     * Asks the launcher to pin a widget of [provider]. Once placed, [receiver] gets the widget's id
     * and, when given, [data] as JSON in "EXTRA_WIDGET1_CONFIG".
     */
    fun addWidget(context: Context, provider: AppWidgetProvider, receiver: BroadcastReceiver, data: WidgetData? = null) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // Where pinning isn't supported the user is told to add the widget by hand, and the
        // receiver is never called.
        if (!appWidgetManager.isRequestPinAppWidgetSupported) {
            Toast.makeText(context, R.string.widget_add_manually, Toast.LENGTH_SHORT).show()
            return
        }
        // Only the receiver's class is used; the instance passed in is never registered here.
        val intent = Intent(context, receiver.javaClass).setAction(ACTION_WIDGET_ADD_SUCCESS)
        // With no data there is no extra at all, so the receiver must handle it being absent.
        data?.let { intent.putExtra("EXTRA_WIDGET1_CONFIG", Gson().toJson(it)) }
        // Mutable so the launcher can add the widget's id; a new request code per pin keeps each config.
        val callback = PendingIntent.getBroadcast(
            context, SystemClock.uptimeMillis().toInt(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        // The provider instance likewise serves only for its class name; the call returns at once,
        // before the user places or dismisses the widget.
        appWidgetManager.requestPinAppWidget(ComponentName(context, provider.javaClass), null, callback)
    }
}
