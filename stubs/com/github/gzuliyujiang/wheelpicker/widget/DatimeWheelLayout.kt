package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimeSelectedListener
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import java.time.YearMonth

/**
 * Stand-in for the wheel picker library's DatimeWheelLayout (not served by any registry here): wheels
 * (Android's NumberPicker) for year, month, day, hour and minute; turning one reports the whole date
 * and time (second 0).
 */
class DatimeWheelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val year = wheel(1900, 2100)
    private val month = wheel(1, 12)
    private val day = wheel(1, 31)
    private val hour = wheel(0, 23)
    private val minute = wheel(0, 59)
    private var listener: OnDatimeSelectedListener? = null

    init {
        orientation = HORIZONTAL
        listOf(year, month, day, hour, minute).forEach { picker ->
            addView(picker, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            picker.setOnValueChangedListener { _, _, _ ->
                fitDays()
                listener?.onDatimeSelected(year.value, month.value, day.value, hour.value, minute.value, 0)
            }
        }
    }

    private fun wheel(min: Int, max: Int) = NumberPicker(context).apply {
        minValue = min
        maxValue = max
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }

    private fun fitDays() {
        day.maxValue = YearMonth.of(year.value, month.value).lengthOfMonth()
    }

    fun setRange(start: DatimeEntity, end: DatimeEntity, default: DatimeEntity) {
        year.minValue = start.dateTime.year
        year.maxValue = end.dateTime.year
        val d = default.dateTime
        year.value = d.year
        month.value = d.monthValue
        fitDays()
        day.value = d.dayOfMonth
        hour.value = d.hour
        minute.value = d.minute
    }

    fun setOnDatimeSelectedListener(listener: OnDatimeSelectedListener) {
        this.listener = listener
    }
}
