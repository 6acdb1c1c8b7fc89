/*
 * Handles a picked media file by saving its real path as the entry's background, then closing the
 * dialog.
 */
package com.lansadex.module_clock

import android.app.Dialog

import androidx.lifecycle.lifecycleScope

import com.lansadex.lib_base.utils.MediaUtils

import kotlinx.coroutines.launch

class BackgroundMediaListener(
    val fragment: DaoShuRiFragment,
    val daoShuRi: DaoShuRi,
    val dialog: Dialog
) : (MediaUtils.MediaFile) -> Unit {
    override fun invoke(file: MediaUtils.MediaFile) {
        fragment.lifecycleScope.launch {
            // copy leaves every other field of daoShuRi unchanged; the work runs in the fragment's
            // lifecycleScope.
            val ri = daoShuRi.copy(background = file.realPath)
            DaoShuRiDataUtil.update(ri)
            dialog.dismiss()
        }
    }
}
