/*
 * Captures the save layout as a bitmap, stores it through the media utility and shows the outcome
 * in the tips text.
 */
package com.lansadex.module_clock

import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.utils.MediaUtils
import com.lansadex.module_clock.databinding.DialogJinianriInfoSaveBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun saveDaoShuRiImage(fragment: DaoShuRiFragment, binding: DialogJinianriInfoSaveBinding) {
    // drawToBitmap needs a laid-out view, and this pause gives the dialog time to lay out.
    delay(1000)
    val bitmap = binding.layoutSave.drawToBitmap()
    MediaUtils.saveBitmap(fragment.requireContext(), bitmap) { result, _ ->
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            binding.tvTips.text = if (result) "保存成功" else "保存失败"
        }
    }
}
