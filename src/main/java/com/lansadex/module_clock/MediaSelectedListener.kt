/*
 * Stores a picked media file's real path as a JiNianRi record's background, then closes the
 * dialog.
 */
package com.lansadex.module_clock

import android.app.Dialog
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.utils.MediaUtils
import kotlinx.coroutines.launch

/**
 * 资源更改
 */
internal class MediaSelectedListener(
    private val fragment: JiNianRiFragment,
    private val jiNianRi: JiNianRi,
    private val dialog: Dialog
) : (MediaUtils.MediaFile) -> Unit {
    override fun invoke(file: MediaUtils.MediaFile) {
        // The work runs in the fragment's lifecycle scope, and the dialog closes only after the
        // update returns, never if it throws.
        fragment.lifecycleScope.launch {
            // Only a copy with background replaced is saved.
            JiNianRiDataUtil.update(
                jiNianRi.copy(
                    background = file.realPath
                )
            )
            dialog.dismiss()
        }
    }
}
