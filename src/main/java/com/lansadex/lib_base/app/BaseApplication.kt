package com.lansadex.lib_base.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.work.Configuration
import com.blankj.utilcode.util.Utils
import com.kongzue.dialogx.DialogX
import com.lansadex.lib_base.utils.FontManager

/** Also WorkManager's configuration: WorkManager starts on first use (no startup provider is merged here). */
open class BaseApplication : Application(), Configuration.Provider {

    companion object {
        var application: BaseApplication? = null
    }

    /** Activities from onCreate to onDestroy, oldest first. */
    val createdActivities = mutableListOf<Activity>()

    override fun onCreate() {
        super.onCreate()
        application = this
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                createdActivities.add(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                createdActivities.remove(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
        DialogX.init(this)
        // utilcode (LogUtils) finds the app through this; without manifest merging its own provider is not declared.
        Utils.init(this)
        FontManager.init(this)
    }

    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()
}
