/*
 * Holds the battery percent as an observable flow; its first value is read once, on first access,
 * from BatteryManager's capacity clamped to 0..100, or 0 when unavailable.
 */
package com.lansadex.module_appwidget.utils

import android.content.Context
import android.os.BatteryManager
import com.lansadex.lib_base.app.BaseApplication
import kotlinx.coroutines.flow.MutableStateFlow

object BatteryUtil {

    /** Battery level in percent; set by BatteryReceiver on each battery broadcast. */
    val battery = MutableStateFlow(
        (BaseApplication.application?.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager)
            ?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)?.coerceIn(0, 100) ?: 0
    )
}
