/*
 * Formats a timestamp the same way as DateTime1Setter, but for the second date-time row, which
 * TypeSetter shows only when the type is 0.
 */
package com.lansadex.module_clock

import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_clock.databinding.DialogDaoshuriAddBinding

internal class DateTime2Setter(private val binding: DialogDaoshuriAddBinding) : (Long) -> Unit {
    override fun invoke(timestamp: Long) {
        binding.stv2DateTime2.setRightString(
            DateTimeUtils.toDateTime(
                timestamp, "yyyy.MM.dd EEEE HH:mm"
            )
        )
    }
}
