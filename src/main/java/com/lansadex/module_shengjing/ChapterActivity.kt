/*
 * Lists every entry from ShengJingRepository.getAll, and tapping one opens ShengjingActivity with
 * that entry. The read runs inside launchIO, and only the adapter update is moved back to the main
 * thread through withMain.
 */
package com.lansadex.module_shengjing

import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_shengjing.adapter.ChapterAdapter
import com.lansadex.module_shengjing.data.ShengJingRepository
import com.lansadex.module_shengjing.databinding.ActivityChapterBinding

class ChapterActivity : BaseActivity<BaseViewModel, ActivityChapterBinding>(ActivityChapterBinding::inflate) {

    override fun initView() {
        initInformationFlowAd(binding.ad)
        // The click listener is set before the adapter is attached to the list, so every tap
        // already forwards the clicked item.
        val adapter = ChapterAdapter().apply {
            setOnClickListener {
                ShengjingActivity.start(this@ChapterActivity, it)
            }
        }
        binding.rv.adapter = adapter
        launchIO {
            val data = ShengJingRepository.getAll().toMutableList()
            withMain {
                adapter.setNewData(data)
            }
        }
    }
}
