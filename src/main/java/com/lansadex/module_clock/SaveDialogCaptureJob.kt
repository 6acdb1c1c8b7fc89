/*
 * Waits a second, renders layoutSave to a bitmap, saves it through MediaUtils, then sets tvTips by
 * the success flag.
 */
package com.lansadex.module_clock

import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.utils.MediaUtils
import com.lansadex.module_clock.databinding.DialogJinianriInfoSaveBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun saveDialogCaptureJob(binding:DialogJinianriInfoSaveBinding,fragment:JiNianRiFragment){
    delay(1000)

    // drawToBitmap throws if layoutSave is not yet laid out.
    val bitmap = binding.layoutSave.drawToBitmap()
    MediaUtils.saveBitmap(fragment.requireContext(),bitmap){ success, _ ->
        fragment.lifecycleScope.launch(Dispatchers.Main){
            // Runs on the main thread inside the fragment's lifecycleScope.
            binding.tvTips.text = if(success) "保存成功" else "保存失败"
        }


    }


}
