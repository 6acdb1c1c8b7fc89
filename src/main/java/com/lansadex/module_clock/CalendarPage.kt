/*
 * Calendar tab of the widget gallery. Tapping the first calendar sample calls
 * WidgetCreateHelper.addWidget with a MonthCalendarWidget and a WidgetAddedReceiver.
 */
package com.lansadex.module_clock

import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_appwidget.receiver.WidgetAddedReceiver
import com.lansadex.module_appwidget.utils.WidgetCreateHelper
import com.lansadex.module_appwidget_month_calendar.MonthCalendarWidget
import com.lansadex.module_clock.databinding.PageWidgetCalendarBinding

class CalendarPage :
    BaseFragment<BaseViewModel, PageWidgetCalendarBinding>(PageWidgetCalendarBinding::inflate) {

    override fun initView() {

        // 日历1
        binding.sclCalendar1.setOnClickListener {
            // Each tap creates a fresh widget and receiver instance.
            WidgetCreateHelper.addWidget(requireContext(), MonthCalendarWidget(), WidgetAddedReceiver())
        }
    }
}
