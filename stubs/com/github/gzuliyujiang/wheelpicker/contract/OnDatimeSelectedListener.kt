package com.github.gzuliyujiang.wheelpicker.contract

/** Stand-in for the wheel picker library's listener (not served here): the date and time turned to. */
fun interface OnDatimeSelectedListener {
    fun onDatimeSelected(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int)
}
