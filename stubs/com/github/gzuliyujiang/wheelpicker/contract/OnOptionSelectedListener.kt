package com.github.gzuliyujiang.wheelpicker.contract

/** Stand-in for the wheel picker library's listener (not served here): the option turned to. */
fun interface OnOptionSelectedListener {
    fun onOptionSelected(position: Int, item: Any?)
}
