/*
 * Callback that shows the label of the chosen repeat option in the repeat row of the add dialog.
 */
package com.lansadex.module_clock

import com.lansadex.module_clock.databinding.DialogJinianriAddBinding

class EditRepeatListener(
    private val binding: DialogJinianriAddBinding,
    private val fragment: JiNianRiFragment
): (Int) -> Unit {
    /**
     * The index must be a valid position in the fragment's repeatTypes.
     */
    override fun invoke(index: Int) {
        binding.stv2Repeat.rightTextView.text = fragment.repeatTypes[index]
    }
}
