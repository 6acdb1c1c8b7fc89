package com.lansadex.lib_base.utils

import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContracts
import java.io.File

/**
 * Picks pictures with Android's content picker. Each picked picture is copied into the app's files,
 * so that its realPath stays readable.
 */
object PicSelector {

    class Build(private val context: Context) {
        private var singleMode = false
        private var listener: (List<MediaUtils.MediaFile>) -> Unit = {}

        fun isSingleMode(single: Boolean): Build = apply { singleMode = single }

        /** Called with the picked pictures; not called when nothing was picked. */
        fun setResultListener(listener: (List<MediaUtils.MediaFile>) -> Unit): Build = apply { this.listener = listener }

        fun build() {
            var owner = context
            while (owner !is ActivityResultRegistryOwner) owner = (owner as ContextWrapper).baseContext
            val registry = owner.activityResultRegistry
            val key = "pic_selector_" + System.nanoTime()
            var launcher: ActivityResultLauncher<String>? = null
            launcher = if (singleMode) {
                registry.register(key, ActivityResultContracts.GetContent()) { uri ->
                    launcher?.unregister()
                    deliver(listOfNotNull(uri))
                }
            } else {
                registry.register(key, ActivityResultContracts.GetMultipleContents()) { uris ->
                    launcher?.unregister()
                    deliver(uris)
                }
            }
            launcher.launch("image/*")
        }

        private fun deliver(uris: List<Uri>) {
            val files = uris.mapNotNull { uri ->
                runCatching {
                    val file = File(File(context.filesDir, "pictures").apply { mkdirs() }, "${System.nanoTime()}")
                    context.contentResolver.openInputStream(uri)!!.use { input ->
                        file.outputStream().use { input.copyTo(it) }
                    }
                    MediaUtils.MediaFile(uri.toString(), file.absolutePath)
                }.getOrNull()
            }
            if (files.isNotEmpty()) listener(files)
        }
    }
}
