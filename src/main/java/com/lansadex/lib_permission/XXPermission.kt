/*
 * Checks permissions without asking the user. An empty list counts as all held, since all() over
 * nothing is true.
 */
package com.lansadex.lib_permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object XXPermission {
    /** True when every one of the runtime permissions is held. */
    fun checkPermission(context: Context, vararg permissions: String): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}
