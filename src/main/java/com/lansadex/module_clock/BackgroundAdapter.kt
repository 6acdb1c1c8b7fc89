/*
 * Shows each background drawable resource id as an image in a selectable list. An item's selection
 * marker is visible only when the base adapter's isSelected reports that item as selected.
 */
package com.lansadex.module_clock

import androidx.core.view.isVisible
import com.lansadex.lib_base.adapter.binding.BindingRvSelectAdapter
import com.lansadex.module_clock.databinding.ItemJinianriBackgroundBinding

class BackgroundAdapter :
    BindingRvSelectAdapter<Int, ItemJinianriBackgroundBinding>() {

    override fun onBind(
        itemBinding: ItemJinianriBackgroundBinding,
        item: Int,
        position: Int
    ) {
        itemBinding.apply {
            itemImage.setImageResource(item)
            itemSelect.isVisible = isSelected(item, position)
        }
    }
}
