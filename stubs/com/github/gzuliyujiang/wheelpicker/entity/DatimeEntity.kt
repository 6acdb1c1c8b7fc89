package com.github.gzuliyujiang.wheelpicker.entity

import java.time.LocalDateTime

/**
 * Stand-in for the wheel picker library's DatimeEntity (not served by any registry here): a date and
 * time given to DatimeWheelLayout.setRange.
 */
class DatimeEntity(val dateTime: LocalDateTime) {
    companion object {
        @JvmStatic
        fun now() = DatimeEntity(LocalDateTime.now())

        /** Now moved by years (a negative count gives a past year). */
        @JvmStatic
        fun yearOnFuture(years: Int) = DatimeEntity(LocalDateTime.now().plusYears(years.toLong()))
    }
}
