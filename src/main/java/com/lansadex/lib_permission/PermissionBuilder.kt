/*
 * Collects granted and denied callbacks. build() then checks the permissions and, if any are
 * missing, makes one system request whose result picks the callback to run.
 */
package com.lansadex.lib_permission

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks Android for runtime permissions; onGranted runs when all of them are held, onDenied otherwise.
 */
class PermissionBuilder(private vararg val permissions: String) {

    private var granted: () -> Unit = {}
    private var denied: () -> Unit = {}

    fun onGranted(action: () -> Unit): PermissionBuilder = apply { granted = action }

    fun onDenied(action: () -> Unit): PermissionBuilder = apply { denied = action }

    /** Runs onGranted at once when the permissions are held, else asks for them. */
    fun build(fragment: Fragment) {
        // With no permissions given this check passes, so onGranted runs at once.
        if (XXPermission.checkPermission(fragment.requireContext(), *permissions)) {
            granted()
            return
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // Each request gets a fresh key from the shared counter, so no two requests share a key.
        // Having no lifecycle owner, the launcher is unregistered by hand in its callback.
        launcher = fragment.requireActivity().activityResultRegistry.register(
            "permission_" + keys.incrementAndGet(), ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            if (permissions.all { result[it] == true }) granted() else denied()
        }
        launcher.launch(arrayOf(*permissions))
    }

    private companion object {
        val keys = AtomicInteger()
    }
}
