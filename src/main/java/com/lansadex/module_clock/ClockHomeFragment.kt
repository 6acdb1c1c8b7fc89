/*
 * Shows the clock home screen and starts the ClockView once the view is set up; nothing else is
 * bound.
 */
package com.lansadex.module_clock

import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_clock.databinding.FragmentClockHomeBinding

/** The clock home (时钟): the analog ClockView, ticking. */
class ClockHomeFragment : BaseFragment<BaseViewModel, FragmentClockHomeBinding>(ClockHomeBindingInflater) {

    override fun initView() {
        binding.clockView.start()
    }
}
