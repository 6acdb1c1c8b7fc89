package com.lansadex.lib_base.utils

import com.lansadex.lib_base.app.BaseApplication
import java.io.IOException

object LoadAssetUtils {

    /** The text of an asset file (UTF-8), or null when it cannot be read. */
    fun loadJSONFromAsset(fileName: String): String? = try {
        BaseApplication.application!!.assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        null
    }
}
