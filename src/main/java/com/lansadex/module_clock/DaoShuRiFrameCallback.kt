/*
 * Runs a live elapsed-time readout in the info dialog. On each frame it measures the span from the
 * stored start to now, splits it into days, hours, minutes and seconds, and writes them to the
 * binding. It then re-posts itself on the fragment's choreographer.
 */
package com.lansadex.module_clock

import android.view.Choreographer
import com.lansadex.module_clock.databinding.DialogJinianriInfoBinding
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import kotlin.math.abs

class DaoShuRiFrameCallback(
    private val daoShuRi: DaoShuRi,
    private val binding: DialogJinianriInfoBinding,
    private val fragment: DaoShuRiFragment
) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        val now = LocalDateTime.now()
        val startTime =
            Instant.ofEpochMilli(daoShuRi.dateTime1).atZone(ZoneId.systemDefault())
                .toLocalDateTime()
        val duration = Duration.between(startTime, now)
        val days = duration.toDays()
        // Each unit is the total taken modulo the next larger unit. For example, 90061 s gives 1
        // day, 1 h, 1 min and 1 s.
        val hours = duration.toHours() % 24
        val minutes = duration.toMinutes() % 60
        val seconds = duration.seconds % 60
        // A start in the future makes every part negative, and abs shows these as positive counts.
        binding.tvDays.text = abs(days).toString()
        binding.tvHour.text = abs(hours).toString()
        binding.tvMinuter.text = abs(minutes).toString()
        binding.tvSecond.text = abs(seconds).toString()
        // Re-posts itself so the countdown refreshes once per second
        fragment.choreographer.postFrameCallbackDelayed(this, 1000)
    }
}
