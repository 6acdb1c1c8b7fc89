/*
 * Formats a timestamp with the pattern yyyy.MM.dd EEEE HH:mm (date, weekday name, 24-hour time)
 * and shows it in the add dialog's first date-time row.
 */
package com.lansadex.module_clock

import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_clock.databinding.DialogDaoshuriAddBinding

internal class DateTime1Setter(private val binding: DialogDaoshuriAddBinding) : (Long) -> Unit {
    override fun invoke(timestamp: Long) {
        binding.stv2DateTime1.setRightString(
            DateTimeUtils.toDateTime(
                timestamp, "yyyy.MM.dd EEEE HH:mm"
            )
        )
    }
}
