package com.lansadex.module_shengjing

import android.content.Context
import android.widget.TextView
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.module_shengjing.data.ShengJing
import com.lansadex.module_shengjing.databinding.ActivityChapterContentBinding
import com.lansadex.module_shengjing.databinding.ItemShengjingTabBinding
import com.google.android.material.tabs.TabLayout

class ShengjingActivity : BaseActivity<BaseViewModel, ActivityChapterContentBinding>(ActivityChapterContentBinding::inflate) {
    companion object {
        fun start(context: Context, shengJing: ShengJing) {
            // The book is handed over through a static field rather than the Intent, so it must be
            // set before the activity starts.
            Constants.shengJing = shengJing
            context.goActivity(ShengjingActivity::class.java)
        }
    }

    override fun initView() {
        initInformationFlowAd(binding.ad)
        // The static book is gone when the process was restarted; the screen closes then.
        val shengJing = Constants.shengJing ?: return finish()
        val title = shengJing.title
        val chapters = shengJing.chapter
        binding.titleBar.setTitle(title)
        chapters.forEachIndexed { i, _ ->
            val tab = binding.tab.newTab()
            val itemBinding = ItemShengjingTabBinding.inflate(layoutInflater)
            // The first four labels are numerals and later ones the chapter's number. onTabSelected
            // maps the numerals back to indices and any other label to the tab's position.
            itemBinding.itemText.text = when (i) {
                0 -> "一"
                1 -> "二"
                2 -> "三"
                3 -> "四"
                else -> "${i + 1}"
            }
            tab.customView = itemBinding.itemText
            binding.tab.addTab(tab)
        }
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val i = when ((tab.customView as TextView).text.toString()) {
                    "一" -> 0
                    "二" -> 1
                    "三" -> 2
                    "四" -> 3
                    else -> tab.position
                }
                val updatedHtml = getUpdatedHtml("chapter.html", chapters[i].scontent.decrypt())
                binding.webView.loadData(updatedHtml, "text/html", "UTF-8")
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        // The first added tab is selected before the listener is registered, so it never fires for
        // chapter 0. This loads it directly and throws if the chapter list is empty.
        val updatedHtml = getUpdatedHtml("chapter.html", chapters[0].scontent.decrypt())
        binding.webView.loadData(updatedHtml, "text/html", "UTF-8")
    }

    private fun getUpdatedHtml(fileName: String, replacementText: String): String {
        // Each line gets its "\n" back so the template keeps its line breaks. The placeholder text
        // is then swapped for the decrypted chapter.
        return assets.open(fileName).bufferedReader()
            .useLines { lines -> lines.map { it + "\n" }.joinToString("") }
            .replace("请把我替换掉", replacementText)
    }
}
