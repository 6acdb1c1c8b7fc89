/*
 * Shows a picked timestamp on the add dialog's second date row, in the same year.month.day,
 * weekday, 24-hour format as the first row.
 */
package com.lansadex.module_clock

import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_clock.databinding.DialogDaoshuriAddBinding

class DateTime2Listener(val binding: DialogDaoshuriAddBinding) : (Long) -> Unit {
    override fun invoke(timestamp: Long) {
        binding.stv2DateTime2.setRightString(DateTimeUtils.toDateTime(timestamp, "yyyy.MM.dd EEEE HH:mm"))
    }
}
