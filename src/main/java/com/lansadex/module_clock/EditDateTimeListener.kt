/*
 * Callback that writes a chosen epoch-millisecond time into the date row of the add dialog.
 */
package com.lansadex.module_clock

import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_clock.databinding.DialogJinianriAddBinding

class EditDateTimeListener(
    private val binding: DialogJinianriAddBinding
): (Long) -> Unit{
    /**
     * The pattern gives a dot-separated year, month and day, then the weekday, then 24-hour hours
     * and minutes, so seconds are dropped.
     */
    override fun invoke(time: Long) {
        binding.stv2DateTime.setRightString(
            DateTimeUtils.toDateTime(time, "yyyy.MM.dd EEEE HH:mm")
        )
    }
}
