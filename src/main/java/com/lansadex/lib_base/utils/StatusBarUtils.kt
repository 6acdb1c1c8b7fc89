/*
 * Applies a BarState to the window of a fragment's host activity, so a page sets its bar colours
 * and status icon shade in one call.
 */
package com.lansadex.lib_base.utils

import android.graphics.Color
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment

/** Status and navigation bar looks of the window a page shows in. */
object StatusBarUtils {

    data class BarState(
        val statusBarColor: Int = Color.TRANSPARENT,
        val navigationBarColor: Int = Color.WHITE,
        /** Dark status bar icons and text, for light pages. */
        val isDarkFont: Boolean = false
    )

    fun initBar(fragment: Fragment, state: BarState) {
        val window = fragment.requireActivity().window
        window.statusBarColor = state.statusBarColor
        window.navigationBarColor = state.navigationBarColor
        /**
         * True asks for dark status bar icons. The navigation bar's icon shade is left as it was.
         */
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = state.isDarkFont
    }
}
