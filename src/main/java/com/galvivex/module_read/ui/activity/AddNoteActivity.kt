/*
 * Screen for writing a new note: the user enters a title and body, may pick one cover picture, and
 * taps the toolbar's right text to save. Saving checks that both fields are non-blank, copies any
 * picked picture into a cache file on the IO dispatcher, then inserts a NoteEntity through ReadVM
 * and closes the screen.
 */
package com.galvivex.module_read.ui.activity

import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.galvivex.module_read.databinding.ModuleReadActivityAddNoteBinding
import com.galvivex.module_read.model.ReadVM
import com.galvivex.module_read.room.NoteEntity
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.listener.SaveFileProgressListener
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.FileUtils
import com.lansadex.lib_base.utils.PictureSelectorUtils
import com.lansadex.lib_base.utils.permission.PermissionUtils

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddNoteActivity :
    BaseActivity<ReadVM, ModuleReadActivityAddNoteBinding>(ModuleReadActivityAddNoteBinding::inflate, ReadVM::class.java) {

    /**
     * Path of the chosen cover, set to the picked file's real path on selection and then replaced
     * by the cached copy's path once copying succeeds.
     */
    private var picUrl: String = ""

    override fun initView() {
        setRootStatusBarPadding()
        // Taken once when the screen opens, so the saved note carries this date even if saving
        // happens later.
        val date = DateTimeUtils.toDate(System.currentTimeMillis())
        binding.tvDate.text = date
        binding.tb.setRightTextClick {
            // isBlank already rejects whitespace-only input, so the trimmed values saved below are
            // never empty.
            if (binding.etTitle.text.isBlank()) {
                showToast("请先输入标题")
                return@setRightTextClick
            }

            if (binding.etDesc.text.isBlank()) {
                showToast("请先输入内容")
                return@setRightTextClick
            }

            cacheImage {
                val title = binding.etTitle.text.toString().trim()
                val desc = binding.etDesc.text.toString().trim()
                val noteEntity = NoteEntity(title = title, desc = desc, date = date, cover = picUrl)
                model.insertNote(noteEntity)
                Toast.makeText(this, "保存成功！", Toast.LENGTH_SHORT).show()
                finish()
            }
        }

        binding.ivTakePhoto.setOnClickListener {
            pickerPicture()
        }

        initInformationFlowAd(binding.ad)
    }

    private fun pickerPicture() {
        PermissionUtils.doOnHasMediaImagePermission(this) {
            // Only the first picked item is used, since maxSelectNum is 1, and a new pick replaces
            // both the earlier path and the preview.
            PictureSelectorUtils.pickerPic(this, maxSelectNum = 1) {
                picUrl = it[0].realPath
                Glide.with(this).load(picUrl).into(binding.ivTakePhoto)
            }
        }
    }

    //缓存图片
    private fun cacheImage(onCached: () -> Unit) {
        // Without a picture, the note is saved at once with an empty cover.
        if (picUrl.isBlank()) {
            onCached()
            return
        }
        showLoading()
        lifecycleScope.launch(Dispatchers.IO) {
            val destFile = FileUtils.getCacheImgFile()
            FileUtils.copyFile(
                File(picUrl),
                destFile.absolutePath,
                object : SaveFileProgressListener() {
                    override fun onSuccess() {
                        // Must run before onCached(), because the save block reads picUrl; the note
                        // then stores the cached copy's path rather than the picked file's path.
                        picUrl = destFile.absolutePath
                        stopLoading()
                        onCached()
                        super.onSuccess()
                    }

                    // On failure the loading indicator is cleared but onCached is not called, so
                    // nothing is saved and the screen stays open for another try.
                    override fun onFail(throwable: Throwable) {
                        stopLoading()
                        LogUtils.e("throwable", throwable)
                        super.onFail(throwable)
                    }
                })
        }
    }

}
