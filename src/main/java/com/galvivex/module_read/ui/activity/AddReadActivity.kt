/*
 * Lets the user build a QingDan entry from a title, author, description and optional picture, and
 * hand it to model.insertRead. Tapping the toolbar's right text checks the required fields. Then
 * cacheImage copies any picked image to a cache file before the entry is built, saved and the
 * screen finished. picUrl is the shared state: the picker sets it to the source path, and a
 * successful copy overwrites it with the cache path, so the saved entry records the copy.
 */
package com.galvivex.module_read.ui.activity

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.galvivex.module_read.databinding.ModuleReadActivityAddReadBinding
import com.galvivex.module_read.model.ReadVM
import com.galvivex.module_read.room.QingDan
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.listener.SaveFileProgressListener
import com.lansadex.lib_base.utils.FileUtils
import com.lansadex.lib_base.utils.PictureSelectorUtils
import com.lansadex.lib_base.utils.permission.PermissionUtils
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddReadActivity : BaseActivity<ReadVM, ModuleReadActivityAddReadBinding>(
    ModuleReadActivityAddReadBinding::inflate, ReadVM::class.java
) {

    /**
     * Empty means no picture was chosen; an entry saved in that state gets an empty img.
     */
    private var picUrl = ""


    override fun initView() {
        setRootStatusBarPadding()
        binding.tb.setRightTextClick {
            // Title is checked before description, so at most one toast shows per tap; author is
            // optional.
            when {
                binding.etTitle.text.isBlank() -> {
                    showToast("请先输入标题")
                    return@setRightTextClick
                }
                binding.etDesc.text.isBlank() -> {
                    showToast("请先输入描述")
                    return@setRightTextClick
                }
            }
            cacheImage {
                // Author may stay empty; trimming before ifBlank already turns an all-space author
                // into an empty string.
                val author = binding.etAuthor.text.toString().trim().ifBlank { "" }
                val title = binding.etTitle.text.toString().trim()
                val desc = binding.etDesc.text.toString().trim()
                val img = picUrl
                val qingDan = QingDan(null, title, author, desc, img)
                model.insertRead(qingDan)
                Toast.makeText(this, "保存成功！", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
        binding.ivTakePhoto.setOnClickListener { pickerPicture() }
        initInformationFlowAd(binding.ad)
    }

    private fun pickerPicture() {
        PermissionUtils.doOnHasMediaImagePermission(this) {
            // Selection is capped at one, so the callback reads only the first result's realPath.
            PictureSelectorUtils.pickerPic(this, maxSelectNum = 1) { result: ArrayList<LocalMedia> ->
                picUrl = result[0].realPath
                Glide.with(this).load(picUrl).into(binding.ivTakePhoto)
            }
        }
    }

    /**
     * Runs onCached only once the image is usable: at once when none is picked, or after the copy
     * succeeds. If the copy fails, onCached never runs, so nothing is saved and the screen stays
     * open.
     */
    private fun cacheImage(onCached: () -> Unit) {
        if (picUrl.isBlank()) {
            onCached()
            return
        }
        showLoading()
        lifecycleScope.launch(Dispatchers.IO) {
            val file = FileUtils.getCacheImgFile()
            FileUtils.copyFile(
                File(picUrl),
                file.absolutePath,
                object : SaveFileProgressListener() {
                    override fun onSuccess() {
                        // Swapping the path before onCached lets the entry built there store the
                        // cached copy rather than the picked source.
                        picUrl = file.absolutePath
                        stopLoading()
                        onCached()
                        super.onSuccess()
                    }

                    override fun onFail(throwable: Throwable) {
                        stopLoading()
                        LogUtils.e("throwable", throwable)
                        super.onFail(throwable)
                    }
                }
            )
        }


    }
}
