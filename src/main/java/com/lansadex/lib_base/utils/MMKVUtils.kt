package com.lansadex.lib_base.utils

import android.content.Context
import android.content.SharedPreferences
import com.lansadex.lib_base.app.BaseApplication

/**
 * Key-value settings of the app. Kept with SharedPreferences: MMKV's native code cannot load under
 * Robolectric, the app's host here.
 */
object MMKVUtils {

    private val prefs: SharedPreferences
        get() = BaseApplication.application!!.getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    fun save(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun save(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun save(key: String, value: String) = prefs.edit().putString(key, value).apply()

    fun get(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

    fun get(key: String, default: Int): Int = prefs.getInt(key, default)

    fun get(key: String, default: String): String = prefs.getString(key, default) ?: default

    fun remove(key: String) = prefs.edit().remove(key).apply()
}
