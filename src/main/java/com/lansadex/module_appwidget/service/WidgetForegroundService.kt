/*
 * A foreground service that keeps a BatteryReceiver registered for ACTION_BATTERY_CHANGED for as
 * long as it runs. start launches the service through startForegroundService. onCreate then
 * creates a minimal-importance channel, goes foreground with a notification on it, and only after
 * that registers the receiver. onDestroy unregisters the receiver. START_STICKY asks the system to
 * recreate the service after it is killed, and recreation runs onCreate again, which registers the
 * receiver again.
 */
package com.lansadex.module_appwidget.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.lansadex.module_appwidget.R
import com.lansadex.module_appwidget.receiver.BatteryReceiver

/** Keeps the battery on the clock widgets current: BatteryReceiver lives as long as this service. */
class WidgetForegroundService : Service() {

    companion object {
        private const val CHANNEL_ID = "widget_service"
        private const val NOTIFICATION_ID = 1001

        /**
         * A service started this way must call startForeground soon after, and onCreate does so on
         * every start.
         */
        fun start(context: Context) {
            ContextCompat.startForegroundService(context, Intent(context, WidgetForegroundService::class.java))
        }
    }

    private val batteryReceiver = BatteryReceiver()

    override fun onCreate() {
        super.onCreate()
        val name = getString(R.string.widget_service_running)
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
            .createNotificationChannel(NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_MIN))
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.mipmap.icon_dianliang_bai_100)
            .setContentTitle(name)
            .build()
        // From API 34, startForeground must be given a foreground service type; special use is
        // passed there, and older versions use the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current battery
        // state as soon as it is registered, then every change after that.
        registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int) = START_STICKY

    override fun onDestroy() {
        // This pairs with the registration in onCreate, so the receiver never outlives the
        // service.
        unregisterReceiver(batteryReceiver)
        super.onDestroy()
    }

    /**
     * Returning null means the service can only be started, not bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null
}
