/*
 * Frame callback that shows how far the current time is from a record's stored moment, split into
 * days, hours, minutes and seconds. Each doFrame recomputes everything from the clock and then
 * posts itself again through the fragment's choreographer one second later. This keeps the display
 * ticking about once per second for as long as the callback stays posted.
 */
package com.lansadex.module_clock

import android.view.Choreographer
import com.lansadex.lib_base.recycler.padZero
import com.lansadex.module_clock.databinding.DialogJinianriInfoBinding
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import kotlin.math.abs

/**
 * 信息界面的帧回调
 */
class InfoFrameCallback(
    private val jiNianRi: JiNianRi,
    private val binding: DialogJinianriInfoBinding,
    private val fragment: JiNianRiFragment
) : Choreographer.FrameCallback{
    override fun doFrame(frameTimeNanos: Long) {
        val now = LocalDateTime.now()
        // dateTime is read as epoch milliseconds in the device's time zone.
        val startTime = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(jiNianRi.dateTime),
            ZoneId.systemDefault()
        )
        // The duration is negative when the moment lies in the future. For a gap of 97507 seconds,
        // the parts come out as 1 day, 27 % 24 = 3 hours, 1625 % 60 = 5 minutes and 7 seconds.
        val duration = Duration.between(startTime, now)
        /**
         * 天
         */
        val days = duration.toDays()
        /**
         * 时
         */
        val hours = duration.toHours() % 24
        /**
         * 分
         */
        val minutes = duration.toMinutes() % 60
        /**
         * 秒
         */
        val seconds = duration.seconds % 60
        // abs shows only the size of the gap, so past and future moments both display positive
        // numbers.
        binding.tvDays.text = abs(days).toString()
        binding.tvHour.text = abs(hours).padZero(2)
        binding.tvMinuter.text = abs(minutes).padZero(2)
        binding.tvSecond.text = abs(seconds).padZero(2)
        // The delay reschedules the callback about one second later rather than on every frame.
        fragment.choreographer.postFrameCallbackDelayed(
            this@InfoFrameCallback,
            1000
        )
    }
}
