/*
 * Shows the widget gallery screen as three tabs over a ViewPager: clock, countdown days and
 * calendar pages. The tab labels come from the same list that fixes the page count. It starts
 * WidgetForegroundService when the view is set up and stops it in onDestroy. It also loads an
 * information-flow ad into binding.ad.
 */
package com.lansadex.module_clock

import android.content.Intent
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_appwidget.databinding.ItemXiaozujian1TabBinding
import com.lansadex.module_appwidget.service.WidgetForegroundService
import com.lansadex.module_appwidget.ui.clock.ClockWidgetPage
import com.lansadex.module_appwidget.ui.countdown_days.CountdownDaysWidgetPage
import com.lansadex.module_clock.databinding.FragmentAppwidgetBinding
import com.google.android.material.tabs.TabLayoutMediator

class AppWidgetFragment :
    BaseFragment<BaseViewModel, FragmentAppwidgetBinding>(FragmentAppwidgetBinding::inflate) {

    override fun initView() {
        setTopView(binding.tvTitle)

        WidgetForegroundService.start(requireContext())

        val tabTextList = listOf(
            "时间",
            "倒数日",
            "日历"
        )

        // Setting the limit to the page count keeps all three pages alive once they are loaded, so
        // switching tabs does not recreate them.
        binding.viewPager.offscreenPageLimit = tabTextList.size
        binding.viewPager.adapter = AdapterUtils.createViewPagerAdapter(this, tabTextList.size) {
            // Pages are in the same order as tabTextList, and any position from 2 up yields
            // CalendarPage.
            when (it) {
                0 -> ClockWidgetPage()
                1 -> CountdownDaysWidgetPage()
                else -> CalendarPage()
            }
        }
        // Each tab gets a freshly inflated custom view whose text is the label at the same
        // position; attach() links the tabs to the pager.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val itemXiaozujian1TabBinding = ItemXiaozujian1TabBinding.inflate(layoutInflater)
            itemXiaozujian1TabBinding.text.text = tabTextList[position]
            tab.customView = itemXiaozujian1TabBinding.text
        }.attach()

        initInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()

        // The battery receiver lives in the service started above; stopping it unregisters it.
        requireActivity().stopService(Intent(requireActivity(), WidgetForegroundService::class.java))
    }
}
