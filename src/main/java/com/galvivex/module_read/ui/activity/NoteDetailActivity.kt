/*
 * Shows one saved note's cover image, title and description, plus an information-flow ad below
 * them. The note is handed over through a static companion field that startNoteDetailActivity
 * fills and initView reads, so the activity depends on that call having happened first.
 */
package com.galvivex.module_read.ui.activity

import android.app.Activity
import com.bumptech.glide.Glide
import com.galvivex.module_read.databinding.ModuleReadActivityNoteDetailBinding
import com.galvivex.module_read.room.NoteEntity
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity

class NoteDetailActivity : BaseActivity<BaseViewModel, ModuleReadActivityNoteDetailBinding>(
    ModuleReadActivityNoteDetailBinding::inflate
) {

    companion object {
        /**
         * Shared by every instance. If the activity is created without startNoteDetailActivity
         * ever being called, reading this lateinit field throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var noteEntity: NoteEntity
        fun startNoteDetailActivity(activity: Activity, noteEntity: NoteEntity) {
            activity.goActivity(NoteDetailActivity::class.java)
            this.noteEntity = noteEntity
        }
    }

    override fun initView() {
        setRootStatusBarPadding()
        Glide.with(this).load(noteEntity.cover).into(binding.ivImg)
        binding.tvTitle.setText(noteEntity.title)
        binding.tvContent.setText(noteEntity.desc)
        initInformationFlowAd(binding.ad)
    }

}
