package com.lansadex.module_clock

import com.lansadex.module_clock.databinding.DialogDaoshuriAddBinding

internal class RepeatSetter(private val binding: DialogDaoshuriAddBinding,private val fragment:DaoShuRiFragment) : (Int) -> Unit {
    /**
     * day must be a valid index into fragment.repeatTypes.
     */
    override fun invoke(day: Int) {
        binding.stv2Repeat.rightTextView.text =
            fragment.repeatTypes[day]
    }
}
