/*
 * Handles battery-change broadcasts by turning level and scale into a percentage and publishing it
 * to BatteryUtil.battery. It then redraws every battery widget listed by WidgetPersistenceHelper,
 * setting the percentage text and one of five charge icons in a dark or light set.
 */
package com.lansadex.module_appwidget.receiver

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.util.Log
import android.widget.RemoteViews
import com.lansadex.module_appwidget.R
import com.lansadex.module_appwidget.utils.BatteryUtil
import com.lansadex.module_appwidget.utils.WidgetPersistenceHelper

class BatteryReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_BATTERY_CHANGED) {
            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)

            // Both extras fall back to -1 when absent, and then the broadcast is ignored.
            if (level != -1 && scale != -1) {
                // Float division keeps the fraction: level 37 with scale 50 gives 74.0, where
                // integer division would give 0.
                val batteryPercentage = (level.toFloat() / scale) * 100
                BatteryUtil.battery.value = batteryPercentage.toInt()
                // 更新小组件
                updateWidget(context, batteryPercentage)
                Log.d("测试", "onReceive: $batteryPercentage")
            }
        }
    }

    private fun updateWidget(context: Context, batteryPercentage: Float) {
        val batteryWidgets = WidgetPersistenceHelper.getBatteryWidgets()
        val appWidgetManager = AppWidgetManager.getInstance(context)

        // Each stored entry gives a widget id, its layout and its font color. A null list updates
        // nothing.
        batteryWidgets?.forEach { (appWidgetId, layoutId, fontColor) ->
            val views = RemoteViews(context.packageName, layoutId)
            views.setTextViewText(R.id.text_battery, "${batteryPercentage.toInt()}%")

            val batteryImageResId  =
                when {
                    // The thresholds are strict and use the unrounded value. 75.6 shows "75%" as
                    // text but takes the 100 icon, 60 takes the 75 icon, and exactly 0 takes the 0
                    // icon.
                    batteryPercentage > 75 -> {
                        // Only the exact string "#333333" selects the hei icons; any other color
                        // selects the bai ones.
                        if (fontColor == "#333333") R.mipmap.icon_dianliang_hei_100 else R.mipmap.icon_dianliang_bai_100
                    }
                    batteryPercentage > 50 -> {
                        if (fontColor == "#333333") R.mipmap.icon_dianliang_hei_75 else R.mipmap.icon_dianliang_bai_75
                    }
                    batteryPercentage > 25 -> {
                        if (fontColor == "#333333") R.mipmap.icon_dianliang_hei_50 else R.mipmap.icon_dianliang_bai_50
                    }
                    batteryPercentage > 0 -> {
                        if (fontColor == "#333333") R.mipmap.icon_dianliang_hei_25 else R.mipmap.icon_dianliang_bai_25
                    }
                    else -> {
                        if (fontColor == "#333333") R.mipmap.icon_dianliang_hei_0 else R.mipmap.icon_dianliang_bai_0
                    }
                }

            views.setImageViewResource(R.id.iv_battery, batteryImageResId)
            // A partial update changes only the text and image set here and leaves the widget's
            // other views and click intents untouched.
            appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views)
        }
    }
}
