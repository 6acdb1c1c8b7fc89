/*
 * Binds look choices as swatch rows. Each string is turned into a picture or a ShapeDrawable, and
 * the selected row gets a blue background.
 */
package com.lansadex.module_appwidget.adapter

import android.graphics.Color
import androidx.core.graphics.toColorInt
import com.lansadex.lib_base.adapter.binding.BindingRvSelectAdapter
import com.lansadex.lib_base.widget.ShapeDrawable
import com.lansadex.module_appwidget.R
import com.lansadex.module_appwidget.databinding.ItemWidgetColorBinding

/**
 * Choices of a look: colours ("#c", or "#c1,#c2[,#c3]" gradients), "default" (the default picture)
 * or "album" (a picture of the user's); the selected one is framed.
 */
class LookChoiceAdapter : BindingRvSelectAdapter<String, ItemWidgetColorBinding>() {

    override fun onBind(binding: ItemWidgetColorBinding, item: String, position: Int) {
        binding.root.setBackgroundColor(if (isSelected(position)) "#2196F3".toColorInt() else Color.TRANSPARENT)
        // The label is cleared first because rows are reused, and only the two named choices set a
        // new one.
        binding.tvName.text = ""
        when (item) {
            "default" -> {
                binding.ivColor.setImageResource(R.mipmap.pic_zujian_bg)
                binding.tvName.setText(R.string.widget_default)
            }
            "album" -> {
                // The album choice shows a plain light grey swatch, not a picture.
                binding.ivColor.setImageDrawable(ShapeDrawable(Color.LTGRAY))
                binding.tvName.setText(R.string.widget_album)
            }
            else -> binding.ivColor.setImageDrawable(item.split(",").map { it.toColorInt() }.let {
                when (it.size) {
                    1 -> ShapeDrawable(it[0])
                    2 -> ShapeDrawable(it[0], it[1], 90f)
                    else -> ShapeDrawable(it[0], it[1], it[2], 90f)
                }
            })
        }
    }
}
