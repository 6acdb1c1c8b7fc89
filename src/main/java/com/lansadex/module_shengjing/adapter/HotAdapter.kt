/*
 * Binds each ShengJing book to a row with its title, a random reader count and a cover cycled from
 * Constants.hotImages.
 */
package com.lansadex.module_shengjing.adapter

import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.module_shengjing.Constants
import com.lansadex.module_shengjing.data.ShengJing
import com.lansadex.module_shengjing.databinding.ItemShengjingHotBinding

class HotAdapter : BindingRvAdapter<ShengJing, ItemShengjingHotBinding>() {
    override fun onBind(binding: ItemShengjingHotBinding, item: ShengJing, position: Int) {
        binding.itemTitle.text = item.title
        binding.itemTimes.text = "${(1000..5000).random()}人阅读"
        // Wraps by list size: with three covers, position 4 takes index 1.
        binding.itemCover.setImageResource(Constants.hotImages[position % Constants.hotImages.size])
    }
}
