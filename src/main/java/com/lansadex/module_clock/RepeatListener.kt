/*
 * Writes the chosen repeat option's name into the repeat row; selectRepeat indexes the fragment's
 * repeatTypes, so it must be in range.
 */
package com.lansadex.module_clock

import com.lansadex.module_clock.databinding.DialogDaoshuriAddBinding

class RepeatListener(val binding: DialogDaoshuriAddBinding, val fragment: DaoShuRiFragment) :
    (Int) -> Unit {
    override fun invoke(selectRepeat: Int) {
        binding.stv2Repeat.rightTextView.text = fragment.repeatTypes[selectRepeat]
    }
}
