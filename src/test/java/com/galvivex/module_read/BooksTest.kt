/*
 * Robolectric tests of the read module's book list and book detail screen. Each test starts the
 * app through startApp, lets database and service work reach the views by pumping the main looper
 * with waitUntil or settle, then asserts on the bound views. They pin the daily six-book window
 * that ReadVM.getShowBook keeps under an MMKV date key. They also cover the detail screen when the
 * book-info service has no answer.
 */
package com.galvivex.module_read

import android.widget.TextView
import com.galvivex.module_read.model.ReadVM
import com.galvivex.module_read.room.BookDB
import com.galvivex.module_read.room.BookEntity
import com.galvivex.module_read.ui.activity.BookDetailActivity
import com.galvivex.module_read.ui.fragment.ReadFragment
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 3: the 阅读 tab's books from the books asset, and a book's details from the book-info service. */
@RunWith(RobolectricTestRunner::class)
class BooksTest {

    @Test
    fun readTabShowsSixBooksAndEmptyPreviews() {
        val read = startApp().fragment<ReadFragment>().binding
        // The list fills asynchronously, so a count of six bound rows is the sign that loading
        // finished.
        waitUntil { read.rvBook.childCount == 6 }
        assertEquals(listOf("雨巷里的灯", "北岭往事", "海上的第七个夏天", "纸鸢与旧城", "慢读笔记", "山那边的邮差"), read.rvBook.texts(R.id.tv_title))
        assertEquals("林知远", read.rvBook.texts(R.id.tv_author)[0])
        // With fresh databases the reading-list and notes previews each show a single placeholder
        // TextView instead of rows.
        assertEquals("清单还是空的", (read.rvQd.getChildAt(0) as TextView).text)
        assertEquals("还没有笔记", (read.rvNote.getChildAt(0) as TextView).text)
    }

    @Test
    fun bookWindowStaysForTheDayThenMovesOnBySixAndWraps() {
        startApp()
        val vm = ReadVM()
        val today = DateTimeUtils.toDate(System.currentTimeMillis())
        fun shown(): List<Int> {
            var books: List<BookEntity>? = null
            vm.getShowBook { books = it }
            // Waiting also for the stored date to equal today ensures getShowBook has written its
            // day before the next call, so a second call on the same day sees it.
            waitUntil { books != null && MMKVUtils.get("今天日期", "") == today }
            return books!!.map { it.id }
        }
        assertEquals((1..6).toList(), shown())
        assertEquals((1..6).toList(), shown())
        // An old stored date makes the next call treat it as a new day and advance the window by
        // six.
        MMKVUtils.save("今天日期", "2000-01-01")
        assertEquals((7..12).toList(), shown())
        // 14 books: a next window of 13..18 would not fit, so it starts over.
        MMKVUtils.save("今天日期", "2000-01-01")
        assertEquals((1..6).toList(), shown())
    }

    @Test
    fun fewerThanSixBooksAreShownWhole() {
        startApp()
        // Deleting rows through the open helper leaves four books, fewer than one window of six.
        BookDB.getInstance().openHelper.writableDatabase.execSQL("DELETE FROM book WHERE id > 4")
        val vm = ReadVM()
        // The first run, then a new day.
        for (date in listOf("", "2000-01-01")) {
            MMKVUtils.save("今天日期", date)
            var books: List<BookEntity>? = null
            vm.getShowBook { books = it }
            waitUntil { books != null }
            assertEquals((1..4).toList(), books!!.map { it.id })
        }
    }

    @Test
    fun tappedBookShowsItsDetailsFromTheService() {
        val read = startApp().fragment<ReadFragment>().binding
        waitUntil { read.rvBook.childCount == 6 }
        read.rvBook.getChildAt(1).performClick()
        val detail = next<BookDetailActivity>().binding
        waitUntil { detail.tvContent.text.isNotEmpty() && detail.ivImg.drawable != null }
        assertEquals("北岭往事", detail.tvTitle.text)
        assertEquals("苏青禾", detail.tvAuthor.text)
        assertEquals("出版时间：2018", detail.tvPublishDate.text)
        assertEquals("页数：428", detail.tvPageNum.text)
        assertEquals("北岭山脚下三代人的悲欢离合，从一口老井说起，写尽小镇半个世纪的变迁。", detail.tvContent.text)
    }

    @Test
    fun detailShowsTheBookWithoutServiceFieldsWhenTheServiceCannotAnswer() {
        val main = startApp()
        // A book the service has nothing for; settle is used instead of waitUntil because nothing
        // visible changes when the call ends.
        BookDetailActivity.startBookDetailActivity(main, BookEntity(99, "无名之书", "佚名", "小说", "", "book/none.json", "", 1))
        val detail = next<BookDetailActivity>().binding
        settle()
        assertEquals("无名之书", detail.tvTitle.text)
        assertEquals("佚名", detail.tvAuthor.text)
        // Joining the three service-filled views checks in one assertion that all stayed empty.
        assertEquals("", detail.tvPublishDate.text.toString() + detail.tvPageNum.text + detail.tvContent.text)
    }
}
