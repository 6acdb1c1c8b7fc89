package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.NumberPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener

/**
 * Stand-in for the wheel picker library's OptionWheelLayout (not served by any registry here): one
 * wheel (Android's NumberPicker) over the items' texts; turning it reports the position and item.
 */
class OptionWheelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val wheel = NumberPicker(context).apply { descendantFocusability = FOCUS_BLOCK_DESCENDANTS }
    private var data: List<*> = emptyList<Any>()

    init {
        addView(wheel, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setData(data: List<*>) {
        this.data = data
        wheel.displayedValues = null
        wheel.minValue = 0
        wheel.maxValue = (data.size - 1).coerceAtLeast(0)
        wheel.displayedValues = if (data.isEmpty()) arrayOf("") else data.map { it.toString() }.toTypedArray()
        wheel.value = 0
    }

    fun setOnOptionSelectedListener(listener: OnOptionSelectedListener) {
        wheel.setOnValueChangedListener { _, _, position ->
            if (position < data.size) listener.onOptionSelected(position, data[position])
        }
    }
}
