/*
 * Shows the chosen repeat type on the add dialog's repeat row.
 */
package com.lansadex.module_clock

import com.lansadex.module_clock.databinding.DialogJinianriAddBinding

/**
 * 重复更改监听器
 */
internal class RepeatChangedListener(private val binding: DialogJinianriAddBinding, private val fragment: JiNianRiFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // The index must lie within fragment.repeatTypes, or the lookup throws.
        binding.stv2Repeat.rightTextView.text = fragment.repeatTypes[index]
    }
}
