/*
 * Shows one book. Cover, title and author come straight from a BookEntity handed over through the
 * companion. RequestUtil.getBookInfo then uses the entity's jsonData to fill the publish date,
 * page count and content text. The entity must be stored by startBookDetailActivity before
 * initView runs.
 */
package com.galvivex.module_read.ui.activity

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.galvivex.module_read.RequestUtil
import com.galvivex.module_read.databinding.ModuleReadActivityBookDetailBinding
import com.galvivex.module_read.room.BookEntity
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity

class BookDetailActivity :
    BaseActivity<BaseViewModel, ModuleReadActivityBookDetailBinding>(
        ModuleReadActivityBookDetailBinding::inflate
    ) {

    /**
     * One shared slot holds the book to show, so each call replaces the previous one; reading it
     * in initView before any call throws because it is lateinit.
     */
    companion object {
        // 声明成员变量
        private lateinit var bookEntity: BookEntity
        fun startBookDetailActivity(activity: Activity, bookEntity: BookEntity) {
            activity.goActivity(BookDetailActivity::class.java)
            this@Companion.bookEntity = bookEntity
        }
    }

    override fun initView() {
        setRootStatusBarPadding()
        Glide.with(this).load(bookEntity.cover).into(binding.ivImg)
        binding.tvTitle.text = bookEntity.title
        binding.tvAuthor.text = bookEntity.author
        // A null result leaves the three detail views as they were; a missing infoMap key prints
        // as "null" inside the string template.
        RequestUtil.getBookInfo(lifecycleScope, bookEntity.jsonData) {
            if (it != null) {
                launchMain {
                    binding.tvPublishDate.text = "出版时间：${it.infoMap["出版年"]}"
                    binding.tvPageNum.text = "页数：${it.infoMap["页数"]}"
                    binding.tvContent.text = it.content_info
                }
            }
        }

        initInformationFlowAd(binding.ad)
    }
}
