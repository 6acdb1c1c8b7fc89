/*
 * Binds each ShengJing book to a row with its title, a random reader count and an image picked by
 * row position.
 */
package com.lansadex.module_shengjing.adapter

import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.module_shengjing.Constants
import com.lansadex.module_shengjing.data.ShengJing
import com.lansadex.module_shengjing.databinding.ItemShengjingChapterBinding

class ChapterAdapter : BindingRvAdapter<ShengJing, ItemShengjingChapterBinding>() {
    override fun onBind(binding: ItemShengjingChapterBinding, item: ShengJing, position: Int) {
        binding.itemTitle.text = item.title
        // The count is redrawn on every bind, so a rebound row shows a new number.
        binding.itemTimes.text = "${(1000..5000).random()}人阅读"
        binding.itemImage.setImageResource(Constants.chapterImages[position % Constants.chapterImages.size])
    }
}
