/*
 * Runs an action straight away when the app may already read images, or else after a one-off
 * runtime request that the user grants.
 */
package com.lansadex.lib_base.utils.permission

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

object PermissionUtils {

    /** Runs [action] once the app may read the device's pictures, asking the user first if need be. */
    fun doOnHasMediaImagePermission(activity: ComponentActivity, action: () -> Unit) {
        // Android 13 and later have a separate READ_MEDIA_IMAGES permission, and older versions
        // use the storage read permission.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            action()
            return
        }
        var launcher: ActivityResultLauncher<String>? = null
        // This is registered without a lifecycle owner, so the callback unregisters it by hand. On
        // denial the action is dropped.
        launcher = activity.activityResultRegistry.register("media_image_permission", ActivityResultContracts.RequestPermission()) {
            launcher?.unregister()
            if (it) action()
        }
        launcher.launch(permission)
    }
}
