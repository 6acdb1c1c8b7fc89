/*
 * Shows the repeat option picked by index as the right text of the dialog's repeat row, taking its
 * label from the fragment's repeatTypes.
 */
package com.lansadex.module_clock

import com.lansadex.module_clock.databinding.DialogDaoshuriAddBinding

internal class RepeatSetter(private val binding: DialogDaoshuriAddBinding,private val fragment:DaoShuRiFragment) : (Int) -> Unit {
    /**
     * index must lie within fragment.repeatTypes.
     */
    override fun invoke(index: Int) {
        binding.stv2Repeat.rightTextView.text =
            fragment.repeatTypes[index]
    }
}
