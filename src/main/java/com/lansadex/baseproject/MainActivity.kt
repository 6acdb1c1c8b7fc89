package com.lansadex.baseproject

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galvivex.module_read.ui.fragment.NoteFragment
import com.galvivex.module_read.ui.fragment.ReadFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.lansadex.baseproject.databinding.ActivityMainBinding
import com.lansadex.lib_base.adapter.listener.OnClickListener
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_clock.AppWidgetFragment
import com.lansadex.module_clock.ClockHomeFragment
import com.lansadex.module_clock.DaoShuRiFragment
import com.lansadex.module_clock.JiNianRiFragment
import com.lansadex.module_plan.PlanFragment
import com.lansadex.module_shengjing.ShengJingFragment

/** The app's home: one tab per home screen of its modules. */
class MainActivity : BaseActivity<BaseViewModel, ActivityMainBinding>(ActivityMainBinding::inflate),
    OnClickListener {

    // The home screens, in tab order:
    // 阅读, 笔记, 计划, 圣经, 倒数日, 纪念日, 时钟, 小组件.
    private val tabs: List<Pair<String, () -> Fragment>> = listOf(
        "阅读" to { ReadFragment() },
        "笔记" to { NoteFragment() },
        "计划" to { PlanFragment() },
        "圣经" to { ShengJingFragment() },
        "倒数日" to { DaoShuRiFragment() },
        "纪念日" to { JiNianRiFragment() },
        "时钟" to { ClockHomeFragment() },
        "小组件" to { AppWidgetFragment() },
    )

    override fun initView() {
        binding.viewPager.offscreenPageLimit = tabs.size.coerceAtLeast(1)
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size
            override fun createFragment(position: Int) = tabs[position].second()
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabs[position].first
        }.attach()
    }

    /** A page's title was tapped (ShengJingFragment): back to the first tab. */
    override fun onClick() {
        binding.viewPager.currentItem = 0
    }
}
