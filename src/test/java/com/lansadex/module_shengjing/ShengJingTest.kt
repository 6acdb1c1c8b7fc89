package com.lansadex.module_shengjing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.baseproject.AppStartTest
import com.lansadex.baseproject.MainActivity
import com.lansadex.baseproject.R
import com.lansadex.module_shengjing.data.ShengJing
import com.lansadex.module_shengjing.data.ShengJingEntity
import com.lansadex.module_shengjing.data.ShengJingRepository
import com.lansadex.module_shengjing.databinding.ActivityChapterContentBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class ShengJingTest {

    private fun settle(until: () -> Boolean = { true }) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (until()) return
            Thread.sleep(20)
        }
    }

    /** Starts the app and selects the 圣经 tab once its lists are filled. */
    private fun openTab(): Pair<MainActivity, ShengJingFragment> {
        val main = AppStartTest.startLauncher() as MainActivity
        val tabs = main.binding.tabLayout
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "圣经" }.select()
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<ShengJingFragment>().single()
        settle { (fragment.binding.rvHot.adapter?.itemCount ?: 0) > 0 }
        return main to fragment
    }

    private fun rows(rv: RecyclerView) = (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }

    private fun titles(rv: RecyclerView) = rows(rv).map { it.findViewById<TextView>(R.id.item_title)!!.text.toString() }

    private fun next(from: Activity): Intent = shadowOf(from).nextStartedActivity

    @Test
    fun browseShowsHotBooksFiveMoreAndEveryBookInChapterActivity() {
        val (main, fragment) = openTab()
        val b = fragment.binding
        assertEquals(listOf("样书一", "样书二", "样书三"), titles(b.rvHot))
        val more = titles(b.rvChapter)
        assertEquals(5, more.toSet().size)
        assertTrue(more.all { it in listOf("样书四", "样书五", "样书六", "样书七", "样书八", "样书九") })
        (rows(b.rvHot) + rows(b.rvChapter)).forEach {
            assertTrue(it.findViewById<TextView>(R.id.item_times)!!.text.matches(Regex("\\d{4}人阅读")))
        }
        assertNotNull(rows(b.rvHot)[0].findViewById<ImageView>(R.id.item_cover)!!.drawable)
        assertNotNull(rows(b.rvChapter)[0].findViewById<ImageView>(R.id.item_image)!!.drawable)

        b.stMore.performClick()
        val intent = next(main)
        assertEquals(ChapterActivity::class.java.name, intent.component!!.className)
        val chapter = Robolectric.buildActivity(ChapterActivity::class.java, intent).setup().get()
        settle { (chapter.binding.rv.adapter?.itemCount ?: 0) > 0 }
        assertEquals(9, titles(chapter.binding.rv).size)
        rows(chapter.binding.rv)[4].performClick()
        assertEquals(ShengjingActivity::class.java.name, next(chapter).component!!.className)
        assertEquals("样书五", Constants.shengJing!!.title)
    }

    @Test
    fun readShowsTheBookTitleAndEachTabsChapter() {
        val (main, fragment) = openTab()
        rows(fragment.binding.rvHot)[0].performClick()
        val reader = Robolectric.buildActivity(ShengjingActivity::class.java, next(main)).setup().get()
        val b: ActivityChapterContentBinding = reader.binding
        assertTrue(AppStartTest.findAll(b.titleBar).any { it is TextView && it.text == "样书一" })
        val tabs = (0 until b.tab.tabCount).map { b.tab.getTabAt(it)!! }
        assertEquals(listOf("一", "二", "三", "四"), tabs.map { (it.customView as TextView).text })

        fun shown() = shadowOf(b.webView).lastLoadData.data
        assertTrue(shown().contains("样书一第1章"))
        assertFalse(shown().contains("请把我替换掉"))
        for (i in listOf(3, 1, 2, 0)) {
            tabs[i].select()
            assertTrue(shown().contains("<body>样书一第${i + 1}章"))
        }
    }

    @Test
    fun chaptersAfterTheFourthHaveTheirOwnTabs() {
        val main = AppStartTest.startLauncher()
        ShengjingActivity.start(main, ShengJing("长书", (1..6).map { ShengJingEntity(it, "《长书》第${it}章", "长书第${it}章") }))
        val b = Robolectric.buildActivity(ShengjingActivity::class.java, next(main)).setup().get().binding
        val tabs = (0 until b.tab.tabCount).map { b.tab.getTabAt(it)!! }
        assertEquals(listOf("一", "二", "三", "四", "5", "6"), tabs.map { (it.customView as TextView).text })
        for (i in listOf(5, 4, 3)) {
            tabs[i].select()
            assertTrue(shadowOf(b.webView).lastLoadData.data.contains("<body>长书第${i + 1}章"))
        }
    }

    @Test
    fun readerRecreatedWithoutItsBookCloses() {
        Constants.shengJing = null
        assertTrue(Robolectric.buildActivity(ShengjingActivity::class.java).setup().get().isFinishing)
    }

    @Test
    fun titleTapGoesBackToTheFirstTab() {
        val (main, fragment) = openTab()
                assertTrue(fragment.binding.tvTitle.performClick())
        settle()
        assertEquals(0, main.binding.viewPager.currentItem)
    }

    @Test
    fun rowsAreGroupedIntoBooksByTheNameInsideTheBrackets() {
        val books = runBlocking { ShengJingRepository.getAll() }
        assertEquals(
            listOf("样书一" to 4, "样书二" to 2, "样书三" to 3, "样书四" to 2, "样书五" to 3, "样书六" to 4, "样书七" to 2, "样书八" to 3, "样书九" to 2),
            books.map { it.title to it.chapter.size }
        )
        assertEquals(listOf("《样书三》第1章", "《样书三》第2章", "《样书三》第3章"), books[2].chapter.map { it.title })
    }
}
