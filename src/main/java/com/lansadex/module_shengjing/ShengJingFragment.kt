/*
 * Builds the module's main screen, with a title, a hot list, a short chapter list and a link to
 * ChapterActivity. One getAll call runs in launchIO. On the main thread, takeAndRemove(3) fills
 * the hot list, and then the chapter list gets a random pick from data as that call leaves it.
 * Tapping an item in either list opens ShengjingActivity with that item.
 */
package com.lansadex.module_shengjing

import com.lansadex.lib_base.adapter.listener.OnClickListener
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.takeAndRemove
import com.lansadex.lib_base.utils.StatusBarUtils
import com.lansadex.module_shengjing.adapter.ChapterAdapter
import com.lansadex.module_shengjing.adapter.HotAdapter
import com.lansadex.module_shengjing.data.ShengJingRepository
import com.lansadex.module_shengjing.databinding.FragmentShengjingBinding

class ShengJingFragment : BaseFragment<BaseViewModel, FragmentShengjingBinding>(FragmentShengjingBinding::inflate) {

    override fun initView() {
        initInformationFlowAd(binding.ad)
        setTopView(binding.tvTitle)
        // The hosting activity is cast to OnClickListener, so a host that does not implement it
        // throws ClassCastException here.
        binding.tvTitle.setOnClickListener {
            (requireActivity() as OnClickListener).onClick()
        }
        val hotAdapter = HotAdapter()
        binding.rvHot.adapter = hotAdapter
        hotAdapter.setOnClickListener {
            ShengjingActivity.start(requireContext(), it)
        }
        val chapterAdapter = ChapterAdapter()
        binding.rvChapter.adapter = chapterAdapter
        chapterAdapter.setOnClickListener {
            ShengjingActivity.start(requireContext(), it)
        }
        launchIO {
            val data = ShengJingRepository.getAll().toMutableList()
            withMain {
                hotAdapter.setNewData(data.takeAndRemove(3))
                // shuffled returns a new list, so each load can show a different pick. take(5)
                // simply returns fewer items when fewer than five remain.
                chapterAdapter.setNewData(data.shuffled().take(5))
            }
        }
        binding.stMore.setOnClickListener {
            goActivity(ChapterActivity::class.java)
        }
    }

    override fun onResume() {
        // The status bar state is set again every time the fragment resumes, not just once when
        // the view is built.
        super.onResume()
        // Default bar state with dark status bar text
        StatusBarUtils.initBar(this, StatusBarUtils.BarState().copy(isDarkFont = true))
    }
}
