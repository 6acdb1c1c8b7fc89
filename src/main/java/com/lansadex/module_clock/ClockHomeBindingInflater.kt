/*
 * Wraps FragmentClockHomeBinding.inflate as a plain function object, so code expecting an inflater
 * function of this shape can build the clock home binding.
 */
package com.lansadex.module_clock

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lansadex.module_clock.databinding.FragmentClockHomeBinding

internal object ClockHomeBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentClockHomeBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
        FragmentClockHomeBinding.inflate(inflater, parent, attachToParent)
}
