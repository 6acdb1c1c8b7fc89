/*
 * Tests the JiNianRiFragment tab in the same way DaoShuRiTest tests its tab. Rows are seeded
 * through JiNianRiDataUtil or the add dialog, and the tests check the days-since list, calendar
 * event inserts, permission denial, the live counter, background picking, the media store save and
 * delete. A last test checks that the clock tab redraws and that its hour hand points to the
 * current time. The tables are emptied around each test, and frames are not paused here.
 */
package com.lansadex.module_clock

import android.Manifest
import android.app.Dialog
import android.content.ContentUris
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.provider.CalendarContract
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.lib_base.utils.MMKVUtils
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class JiNianRiTest {

    private lateinit var fragment: JiNianRiFragment

    @Before
    @After
    fun emptyTables() = ClockTestKit.clearDatabase()

    private fun open() {
        fragment = ClockTestKit.startTab("纪念日")
    }

    /**
     * A date entry is stored at local midnight of that day.
     */
    private fun entry(title: String, day: LocalDate) = entry(title, day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli())

    private fun entry(title: String, time: Long) = runBlocking {
        JiNianRiDataUtil.add(JiNianRi(title, time, 0, null, null, null, 0))
    }

    private fun saved() = runBlocking { JiNianRiDataUtil.flowAll().first() }

    /**
     * Only attached children are searched, so the result is the visible card showing the title, or
     * null.
     */
    private fun card(title: String): View? = fragment.binding.rv.let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { texts(it).contains(title) }
    }

    private fun infoOf(title: String): Dialog {
        waitUntil { card(title) != null }
        card(title)!!.performClick()
        idle()
        return dialog()
    }

    @Test
    fun listShowsDaysSinceAndMarksTodaysMonthAndDay() {
        open()
        waitUntil { texts(fragment.binding.rv).contains("还没有纪念日，点右下角添加") }
        val today = LocalDate.now()
        // Two years back has today's month and day, so that card is marked and shows the full day
        // count. One month back has a different month and is not marked.
        entry("周年", today.minusYears(2))
        entry("上月", today.minusMonths(1))
        waitUntil { card("周年") != null && card("上月") != null }
        assertTrue(texts(card("周年")!!).containsAll(listOf("就是今天", ChronoUnit.DAYS.between(today.minusYears(2), today).toString())))
        assertFalse(texts(card("上月")!!).contains("就是今天"))
    }

    private fun addThroughDialog(title: String) {
        fragment.binding.ivAdd.performClick()
        idle()
        dialog().view<SuperTextView2>(R.id.stv2Title).editText.setText(title)
        dialog().click(R.id.stvAdd)
    }

    @Test
    fun addingWithCalendarPermissionKeepsTheEventId() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val calendar = ClockTestKit.fakeProvider(CalendarContract.AUTHORITY)
        open()
        addThroughDialog("结婚")
        waitUntil { card("结婚") != null }
        val (event, values) = calendar.rows.single { it.second.getAsString(CalendarContract.Events.TITLE) == "结婚" }
        // The event carries this description, and the saved row keeps the event's id. The MMKV
        // flag "第一次添加日历", read with default true, is false after the first add.
        assertEquals("纪念日提醒", values.getAsString(CalendarContract.Events.DESCRIPTION))
        assertEquals(ContentUris.parseId(event), saved().single().riliID)
        assertFalse(MMKVUtils.get("第一次添加日历", true))
    }

    @Test
    fun addingWithPermissionDeniedSavesWithoutEvent() {
        open()
        addThroughDialog("相识")
        val activity = fragment.requireActivity()
        val asked = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(
            asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        )
        waitUntil { card("相识") != null }
        assertNull(saved().single().riliID)
        // The flag is set false even when permission is denied, and the row is saved with no event
        // id.
        assertFalse(MMKVUtils.get("第一次添加日历", true))
    }

    @Test
    fun infoCountsLiveAndEditSavesTheChanges() {
        entry("旧名", System.currentTimeMillis() - (86_400_000L + 2 * 3_600_000 + 3 * 60_000))
        open()
        val info = infoOf("旧名")
        // Advancing one second lets the counter update; it shows 1, 02 and 03 for 1 day, 2 hours
        // and 3 minutes ago.
        idle(1000)
        assertEquals("1", info.view<TextView>(R.id.tvDays).text)
        assertEquals("02", info.view<TextView>(R.id.tvHour).text)
        assertEquals("03", info.view<TextView>(R.id.tvMinuter).text)
        info.click(R.id.tv1BianJi)
        val edit = dialog()
        assertEquals("旧名", edit.view<SuperTextView2>(R.id.stv2Title).editText.text.toString())
        edit.view<SuperTextView2>(R.id.stv2Title).editText.setText("新名")
        edit.click(R.id.stvAdd)
        waitUntil { card("新名") != null }
        assertEquals("新名", saved().single().title)
    }

    @Test
    fun pickedBackgroundIsSavedAndShownOnTheSaveCard() {
        entry("背景", LocalDate.now())
        open()
        infoOf("背景").click(R.id.tv2BeiJing)
        val picker = dialog()
        // The tile at index 5 stands for R.mipmap.aa_img_005, whose id string is saved as
        // background.
        picker.view<RecyclerView>(R.id.rv).getChildAt(5).performClick()
        picker.click(R.id.stvConfirm)
        waitUntil { saved().single().background == R.mipmap.aa_img_005.toString() }
        infoOf("背景").click(R.id.ivSave)
        assertEquals(Color.WHITE, dialog().view<TextView>(R.id.tvTitle).currentTextColor)
    }

    @Test
    fun saveCardIsWrittenToTheMediaStore() {
        val media = ClockTestKit.fakeProvider(MediaStore.AUTHORITY)
        entry("存图", LocalDate.now())
        open()
        infoOf("存图").click(R.id.ivSave)
        val save = dialog()
        idle(1100)
        assertEquals("保存成功", save.view<TextView>(R.id.tvTips).text)
        assertTrue(media.files.values.single().size() > 0)
    }

    @Test
    fun deleteRemovesTheEntryAndOffersANewOne() {
        entry("删掉", LocalDate.now())
        open()
        val info = infoOf("删掉")
        info.click(R.id.tv4ShanChu)
        info.click(R.id.stvDelete)
        // The success dialog follows the delete, which the list may show first.
        waitUntil { saved().isEmpty() && card("删掉") == null && dialog().findViewById<TextView>(R.id.stvConfirm) != null }
        val success = dialog()
        assertEquals("创建新的纪念日", success.view<TextView>(R.id.stvConfirm).text)
        success.click(R.id.stvConfirm)
        // The success dialog's confirm opens the add dialog, identified by its title.
        assertEquals("添加纪念日", dialog().view<TextView>(R.id.tvTitle).text)
    }

    @Test
    fun clockTabTicks() {
        val clock = ClockTestKit.startTab<ClockHomeFragment>("时钟").binding.clockView
        assertTrue(clock.isShown)
        // The invalidation flag is cleared and 1100 ms pass, so the clock must request a redraw
        // within about a second.
        shadowOf(clock).clearWasInvalidated()
        idle(1100)
        assertTrue(shadowOf(clock).wasInvalidated())
        // The hour hand, drawn last, counts from 12 o'clock: 30° an hour and 0.5° a minute.
        val lines = mutableListOf<FloatArray>()
        // This Canvas subclass only records drawLine calls. Nothing is rendered, and the hands'
        // end points are what get checked.
        clock.draw(object : Canvas() {
            override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) {
                lines += floatArrayOf(startX, startY, stopX, stopY)
            }
        })
        val now = LocalTime.now()
        // At 3:30 the angle is 3 × 30 + 30 × 0.5 = 105°. Minutes move the hour hand half a degree
        // each.
        val hour = Math.toRadians((now.hour % 12) * 30 + now.minute * 0.5)
        val (x0, y0, x1, y1) = lines.last()
        val length = hypot(x1 - x0, y1 - y0)
        // Screen y grows downward, so a hand at angle a from 12 o'clock has direction (sin a, −cos
        // a), and 12 o'clock itself is (0, −1). The 0.02 tolerance allows for the time moving
        // between the draw and the LocalTime read.
        assertEquals(sin(hour), ((x1 - x0) / length).toDouble(), 0.02)
        assertEquals(-cos(hour), ((y1 - y0) / length).toDouble(), 0.02)
    }
}
