/*
 * Reacts to the broadcast sent after a widget is added: it reads the widget id and parses the
 * optional JSON extra into WidgetData. For the add-success action it shows a toast and, when a
 * config was parsed, asks WidgetUpdateFactoryImpl for an updater built from the style and config
 * string, then runs it.
 */
package com.lansadex.module_appwidget.receiver

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.lansadex.module_appwidget.data.WidgetData
import com.lansadex.module_appwidget.widget_update.WidgetUpdateFactoryImpl
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class WidgetAddedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // 获取小组件 ID
        val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)

        // 解析 JSON 数据
        val jsonConfig = intent.getStringExtra("EXTRA_WIDGET1_CONFIG")
        // Without the extra, config is null, and a successful add only shows the toast.
        val config = jsonConfig?.let {
            val gson = Gson()
            val type = object : TypeToken<WidgetData>() {}.type
            gson.fromJson<WidgetData>(it, type)
        }

        // Parsing above runs for every action, but only this action acts; any other does nothing.
        when (intent.action) {
            "com.shicheng.action.ACTION_WIDGET_ADD_SUCCESS" -> {
                Toast.makeText(context, "已添加到桌面", Toast.LENGTH_SHORT).show()
                config?.let {
                    // 根据 JSON 配置创建小组件更新逻辑
                    val widgetUpdateFactory = WidgetUpdateFactoryImpl()
                    val widgetUpdate = widgetUpdateFactory.createWidgetUpdate(context, appWidgetId, it.style, it.config)
                    // The factory may return null, in which case the widget is left as it is.
                    widgetUpdate?.updateWidget()
                }
            }
        }
    }
}
