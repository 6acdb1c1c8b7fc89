package com.lansadex.lib_base.constants

import android.content.pm.PackageManager
import com.lansadex.lib_base.app.BaseApplication

object AppConfigInfo {

    /** The app's distribution channel (e.g. "VIVO"): the manifest's meta-data "CHANNEL". */
    var CHANNEL: String = BaseApplication.application?.run {
        packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData?.getString("CHANNEL")
    } ?: ""
}
