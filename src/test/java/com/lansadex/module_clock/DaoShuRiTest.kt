/*
 * Tests the DaoShuRiFragment tab under Robolectric. Each test seeds rows through DaoShuRiDataUtil
 * or the add dialog, opens the tab with ClockTestKit.startTab, and checks the list, the day filter
 * of the week calendar, and the info, edit, background, save and delete dialogs. It also checks
 * calendar and media store writes through FakeProvider. Type 0 entries keep dateTime2 and layout
 * 2, and type 1 entries drop dateTime2, as typeDecidesWhatIsStored shows.
 */
package com.lansadex.module_clock

import android.Manifest
import android.app.Dialog
import android.content.ContentUris
import android.content.pm.PackageManager
import android.graphics.Color
import android.provider.CalendarContract
import android.provider.MediaStore
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.baseproject.AppStartTest
import com.lansadex.lib_base.widget.SuperTextView2
import com.lansadex.module_clock.ClockTestKit.click
import com.lansadex.module_clock.ClockTestKit.dialog
import com.lansadex.module_clock.ClockTestKit.idle
import com.lansadex.module_clock.ClockTestKit.texts
import com.lansadex.module_clock.ClockTestKit.view
import com.lansadex.module_clock.ClockTestKit.waitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters

@RunWith(RobolectricTestRunner::class)
class DaoShuRiTest {

    /**
     * Milliseconds in one day: 24 × 3,600,000.
     */
    private val day = 86_400_000L
    private lateinit var fragment: DaoShuRiFragment

    /**
     * The same function runs before and after each test, so no rows leak between tests through the
     * shared Room instance.
     */
    @Before
    @After
    fun emptyTables() = ClockTestKit.clearDatabase()

    private fun open() {
        fragment = ClockTestKit.startTab("倒数日")
    }

    /**
     * This inserts straight into the table and blocks until stored. The defaults make a type 1
     * entry with no end date and layout 0.
     */
    private fun entry(title: String, dateTime1: Long, type: Int = 1, dateTime2: Long = 0, layoutType: Int = 0) =
        runBlocking { DaoShuRiDataUtil.add(DaoShuRi(title, dateTime1, dateTime2, 0, null, null, null, layoutType, type)) }

    /**
     * The first value flowAll emits is the table as it is now.
     */
    private fun saved() = runBlocking { DaoShuRiDataUtil.flowAll().first() }

    private fun listShows(text: String) = texts(fragment.binding.rv).contains(text)

    /** Taps the entry's card: the info dialog. */
    private fun infoOf(title: String): Dialog {
        waitUntil { listShows(title) }
        val rv = fragment.binding.rv
        // Frames are paused before the click because the info dialog recounts on every frame.
        // Without the pause, idling would never finish.
        ClockTestKit.pauseFrames()
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { texts(it).contains(title) }.performClick()
        idle()
        return dialog()
    }

    @Test
    fun listShowsLifeAndCountdownCardsOrTheEmptyRow() {
        val now = System.currentTimeMillis()
        open()
        waitUntil { listShows("还没有倒数日，点右下角添加") }
        // 甲 started 10 days ago and ends in 20 days, so it shows 20 days left and 10 passed. Its
        // bar runs to 30, the whole span, with progress at 10. 乙 lies 3 days back and shows 3.
        entry("甲", now - 10 * day, type = 0, dateTime2 = now + 20 * day, layoutType = 2)
        entry("乙", now - 3 * day)
        waitUntil { listShows("甲生命倒计时") && listShows("乙") }
        val texts = texts(fragment.binding.rv)
        assertTrue(texts.containsAll(listOf("20", "已经过去10天", "3")))
        val bar = AppStartTest.findAll(fragment.binding.rv).filterIsInstance<ProgressBar>().first()
        assertEquals(30, bar.max)
        assertEquals(10, bar.progress)
    }

    @Test
    fun tappingADayKeepsOnlyThatDaysEntries() {
        val today = LocalDate.now()
        // The shown week starts on Sunday. other is tomorrow, unless today is the week's last day,
        // in which case it is yesterday, so both days are in the same row.
        val weekStart = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
        val other = if (today == weekStart.plusDays(6)) today.minusDays(1) else today.plusDays(1)
        fun at(d: LocalDate) = d.atTime(9, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        entry("今天的", at(today))
        entry("那天的", at(other))
        open()
        waitUntil { listShows("今天的") && listShows("那天的") }
        val week = fragment.binding.calendarView.getChildAt(0)
        val cell = week.width / 7f
        // The tap lands in the middle of other's cell: cell width times its offset from Sunday,
        // plus half a cell. A Tuesday, offset 2, lands at 2.5 cell widths.
        ClockTestKit.tap(week, cell * (other.toEpochDay() - weekStart.toEpochDay()) + cell / 2, week.height / 2f)
        waitUntil { !listShows("今天的") }
        assertTrue(listShows("那天的"))
        // A later change still shows only that day's entries, set by the one collector.
        var sets = 0
        // onChanged is counted to check that a single collector sets the filtered list after the
        // insert below.
        fragment.binding.rv.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { sets++ }
        })
        entry("又一个", at(today))
        waitUntil { sets > 0 }
        // About 0.5 s of extra idling gives any second collector time to set the list again and
        // raise the count.
        repeat(25) { idle(); Thread.sleep(20) }
        // The new entry is dated today, so it stays hidden while the other day is selected.
        assertEquals(1, sets)
        assertTrue(!listShows("又一个") && listShows("那天的"))
    }

    @Test
    fun dayRangeRunsFromMidnightToTheLastMillisecond() {
        open()
        val noon = LocalDateTime.of(2024, 3, 5, 12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // Noon on 5 March 2024 gives local midnight as start and start + 86,399,999 as end. end
        // itself is in range and end + 1 is not.
        val (start, end) = fragment.getDateRange(noon)
        assertEquals(LocalDate.of(2024, 3, 5).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), start)
        assertEquals(start + day - 1, end)
        assertTrue(fragment.isDateInRange(end, start, end))
        assertFalse(fragment.isDateInRange(end + 1, start, end))
    }

    /**
     * Only the title is entered. The dialog's defaults save a type 0 entry, as the add tests
     * assert.
     */
    private fun addThroughDialog(title: String) {
        fragment.binding.ivAdd.performClick()
        idle()
        dialog().view<SuperTextView2>(R.id.stv2Title).editText.setText(title)
        dialog().click(R.id.stvAdd)
    }

    @Test
    fun addingWithCalendarPermissionWritesAnEvent() {
        // With both calendar permissions granted no request is made, and the event insert goes to
        // the FakeProvider registered under CalendarContract.AUTHORITY.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val calendar = ClockTestKit.fakeProvider(CalendarContract.AUTHORITY)
        open()
        addThroughDialog("生日")
        waitUntil { listShows("生日生命倒计时") }
        val saved = saved().single()
        assertEquals(0, saved.type)
        // The saved row keeps the id from the inserted event's uri. No RRULE means the event is
        // not repeated.
        val (event, values) = calendar.rows.single { it.second.getAsString(CalendarContract.Events.TITLE) == "生日" }
        assertEquals(ContentUris.parseId(event), saved.riliID)
        assertEquals(null, values.getAsString(CalendarContract.Events.RRULE))
    }

    @Test
    fun addingWithPermissionDeniedSavesWithoutEventAndAsksOnlyOnce() {
        open()
        addThroughDialog("一")
        val activity = fragment.requireActivity()
        val asked = shadowOf(activity).lastRequestedPermission
        // Every permission that was asked for is answered as denied.
        activity.onRequestPermissionsResult(
            asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        )
        waitUntil { listShows("一生命倒计时") }
        assertNull(saved().single().riliID)
        addThroughDialog("二")
        waitUntil { listShows("二生命倒计时") }
        // assertSame proves the second add made no new permission request: the last request is
        // still the same object.
        assertSame(asked, shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun typeDecidesWhatIsStored() {
        open()
        val dialog = Dialog(fragment.requireContext())
        // Both calls pass dateTime2 5000 and layout 0, and differ only in type.
        fragment.add("生命", 1000L, 0, 5000L, 0, null, null, dialog)
        fragment.add("倒数", 1000L, 1, 5000L, 0, null, null, dialog)
        waitUntil { saved().size == 2 }
        val (life, countdown) = saved().sortedBy { it.type }
        assertEquals(5000L, life.dateTime2)
        assertEquals(2, life.layoutType)
        assertEquals(0L, countdown.dateTime2)
        assertTrue(countdown.layoutType in 0..1)
    }

    @Test
    fun infoCountsLiveAndEditSavesTheChanges() {
        // The entry was 1 day, 2 hours and 3 minutes ago, so the info dialog shows 1, 02 and 03,
        // with hours and minutes zero-padded.
        entry("旧名", System.currentTimeMillis() - (day + 2 * 3_600_000 + 3 * 60_000))
        open()
        val info = infoOf("旧名")
        // While frames are paused, idle(100) moves the clock forward so a frame fills in the
        // counts.
        idle(100)
        assertEquals("1", info.view<TextView>(R.id.tvDays).text)
        assertEquals("02", info.view<TextView>(R.id.tvHour).text)
        assertEquals("03", info.view<TextView>(R.id.tvMinuter).text)
        info.click(R.id.tv1BianJi)
        val edit = dialog()
        assertEquals("旧名", edit.view<SuperTextView2>(R.id.stv2Title).editText.text.toString())
        // The edit dialog opens pre-filled with the title and with the type label of a type 1
        // entry. Saving keeps type 1.
        assertEquals("倒数日", edit.view<SuperTextView2>(R.id.stv2Type).rightString)
        edit.view<SuperTextView2>(R.id.stv2Title).editText.setText("新名")
        edit.click(R.id.stvAdd)
        waitUntil { listShows("新名") }
        assertEquals(1, saved().single().type)
    }

    @Test
    fun pickedBackgroundIsSavedAndShownOnTheSaveCard() {
        entry("背景", System.currentTimeMillis())
        open()
        infoOf("背景").click(R.id.tv2BeiJing)
        // Confirming with no tile picked must leave background null. The short idle loop gives any
        // stray write time to land before the check.
        dialog().click(R.id.stvConfirm) // nothing chosen: nothing saved
        repeat(10) { idle(); Thread.sleep(20) }
        assertNull(saved().single().background)
        infoOf("背景").click(R.id.tv2BeiJing)
        val picker = dialog()
        val rv = picker.view<androidx.recyclerview.widget.RecyclerView>(R.id.rv)
        // The tile at index 3 stands for R.mipmap.aa_img_003. Its resource id, as a string, is
        // what gets saved.
        rv.getChildAt(3).performClick()
        idle()
        assertTrue(rv.getChildAt(3).findViewById<View>(R.id.itemSelect)!!.isShown)
        picker.click(R.id.stvConfirm)
        waitUntil { saved().single().background == R.mipmap.aa_img_003.toString() }
        infoOf("背景").click(R.id.ivSave)
        // When the entry has a picked background, the save card draws its title in white.
        assertEquals(Color.WHITE, dialog().view<TextView>(R.id.tvTitle).currentTextColor)
    }

    @Test
    fun saveCardIsWrittenToTheMediaStore() {
        val media = ClockTestKit.fakeProvider(MediaStore.AUTHORITY)
        entry("存图", System.currentTimeMillis())
        open()
        infoOf("存图").click(R.id.ivSave)
        val save = dialog()
        // Advancing 1100 ms lets the delayed save run and show its tip.
        idle(1100)
        assertEquals("保存成功", save.view<TextView>(R.id.tvTips).text)
        // The save inserts one image/png row, and bytes were written to that row's stream.
        assertEquals("image/png", media.rows.single().second.getAsString(MediaStore.Images.Media.MIME_TYPE))
        assertTrue(media.files.values.single().size() > 0)
    }

    @Test
    fun deleteRemovesTheEntryAndOffersANewOne() {
        entry("删掉", System.currentTimeMillis())
        open()
        val info = infoOf("删掉")
        info.click(R.id.tv4ShanChu)
        // Delete first shows the confirm panel layoutDelete; only stvDelete removes the entry.
        assertTrue(info.view<View>(R.id.layoutDelete).isShown)
        info.click(R.id.stvDelete)
        // The success dialog follows the delete, which the list may show first.
        waitUntil { listShows("还没有倒数日，点右下角添加") && dialog().findViewById<TextView>(R.id.stvConfirm) != null }
        assertTrue(saved().isEmpty())
        val success = dialog()
        assertEquals("创建新的倒数日", success.view<TextView>(R.id.stvConfirm).text)
        success.click(R.id.stvConfirm)
        // The success dialog's confirm opens the add dialog, recognised by its type field
        // stv2Type.
        assertNotNull(dialog().findViewById<View>(R.id.stv2Type))
    }
}
