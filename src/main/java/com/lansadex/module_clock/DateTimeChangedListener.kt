/*
 * Shows a chosen time on the add dialog's date and time row.
 */
package com.lansadex.module_clock

import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_clock.databinding.DialogJinianriAddBinding

/**
 * 日期时间更改监听器
 */
internal class DateTimeChangedListener(private val binding: DialogJinianriAddBinding) : (Long) -> Unit {
    override fun invoke(time: Long) {
        // The pattern gives year.month.day, the weekday name, then hours and minutes on a 24-hour
        // clock.
        binding.stv2DateTime.setRightString(DateTimeUtils.toDateTime(time, "yyyy.MM.dd EEEE HH:mm"))
    }
}
