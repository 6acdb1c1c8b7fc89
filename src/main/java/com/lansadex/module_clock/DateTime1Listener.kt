/*
 * Shows a picked start timestamp on the add dialog's first date row, formatted as year.month.day,
 * full weekday name and 24-hour time.
 */
package com.lansadex.module_clock

import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_clock.databinding.DialogDaoshuriAddBinding

class DateTime1Listener(val binding: DialogDaoshuriAddBinding) : (Long) -> Unit {
    override fun invoke(timestamp: Long) {
        binding.stv2DateTime1.setRightString(DateTimeUtils.toDateTime(timestamp, "yyyy.MM.dd EEEE HH:mm"))
    }
}
