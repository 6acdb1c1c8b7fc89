/*
 * Drives the widget module end to end under Robolectric. Each test opens the widget tab, pins or
 * places widgets on a simulated launcher through the AppWidgetTest companion helpers, and then
 * inspects the view drawn for an id through widget(id). Room, WorkManager and the countdown worker
 * finish their work on other threads, so waitFor keeps idling the main looper until a condition
 * holds. Launcher broadcasts go through update, followed by idle. The month calendar tests send a
 * widget size as options through size and read the shown month through label.
 */
package com.lansadex.module_appwidget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.format.DateFormat
import android.view.View
import android.widget.LinearLayout
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.gson.Gson
import com.lansadex.lib_base.constants.AppConfigInfo
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.module_appwidget.AppWidgetTest.Companion.app
import com.lansadex.module_appwidget.AppWidgetTest.Companion.countdownConfig
import com.lansadex.module_appwidget.AppWidgetTest.Companion.idle
import com.lansadex.module_appwidget.AppWidgetTest.Companion.manager
import com.lansadex.module_appwidget.AppWidgetTest.Companion.page
import com.lansadex.module_appwidget.AppWidgetTest.Companion.pin
import com.lansadex.module_appwidget.AppWidgetTest.Companion.place
import com.lansadex.module_appwidget.AppWidgetTest.Companion.startNext
import com.lansadex.module_appwidget.AppWidgetTest.Companion.startWidgetTab
import com.lansadex.module_appwidget.AppWidgetTest.Companion.text
import com.lansadex.module_appwidget.AppWidgetTest.Companion.widget
import com.lansadex.module_appwidget.data.WidgetData
import com.lansadex.module_appwidget.receiver.Widget2x2Provider
import com.lansadex.module_appwidget.receiver.Widget4x2Provider
import com.lansadex.module_appwidget.room.WidgetDatabase
import com.lansadex.module_appwidget.ui.SavedWidgetActivity
import com.lansadex.module_appwidget.ui.clock.ClockConfigWidgetActivity
import com.lansadex.module_appwidget.ui.clock.ClockWidgetPage
import com.lansadex.module_appwidget.utils.WidgetPersistenceHelper
import com.lansadex.module_appwidget.widget_update.clock.ClockWidgetUpdate
import com.lansadex.module_appwidget.widget_update.countdown_days.CountdownDaysWidgetUpdate
import com.lansadex.module_appwidget_month_calendar.MonthCalendarWidget
import com.lansadex.module_clock.CalendarPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import java.util.concurrent.Executors
import kotlin.concurrent.thread

/** Issue 10: saved styles, widgets placed from the launcher, refresh, removal, the month calendar. */
@RunWith(RobolectricTestRunner::class)
class WidgetLauncherTest {

    @Test
    fun addedStyleIsSavedThenAppliedAndDeleted() {
        // Room's clearAllTables refuses to run on the main thread, so it runs on a helper thread
        // and join waits for it. This empties the saved styles before the list below is counted.
        thread { WidgetDatabase.getInstance().clearAllTables() }.join()
        // Clicking this style card on the clock page starts ClockConfigWidgetActivity, which
        // startNext then builds.
        page<ClockWidgetPage>(startWidgetTab()).binding.sclClock4.performClick()
        val config = startNext(ClockConfigWidgetActivity::class.java)
        // The add click runs inside pin, so its pin request is answered for the 4x2 provider. The
        // single saved item counted below shows that this click also stored the style.
        pin(Widget4x2Provider::class.java) { config.binding.tvAdd.performClick() }
        // This separate 2x2 widget, placed with the default layout, is the one the saved style
        // gets applied to. Its id travels to SavedWidgetActivity in EXTRA_APPWIDGET_ID.
        val id = place(Widget2x2Provider::class.java, R.layout.default_widget)

        val saved = Robolectric.buildActivity(
            SavedWidgetActivity::class.java, Intent(app(), SavedWidgetActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        ).setup().get()
        val rv = saved.binding.rv
        // The list fills from the database off the main thread. The test therefore polls until the
        // first row is a style row, meaning it carries fl_preview, rather than the empty row.
        waitFor { rv.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.fl_preview) != null }
        assertEquals(1, rv.adapter!!.itemCount)
        // One click on the saved style makes three things happen, each checked below: the target
        // widget is redrawn in that style, the home screen is started, and the activity finishes.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertNotNull(widget(id).findViewById<View>(R.id.bg_weekday)) // drawn as clock_4
        assertTrue(shadowOf(app()).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
        assertTrue(saved.isFinishing)

        // The delete button sits on the same row. Once the style is gone, position 0 holds the
        // plain TextView empty row, which has no fl_preview.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.tv_delete).performClick()
        waitFor { rv.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.fl_preview) == null }
        assertEquals("还没有保存的小组件样式", (rv.getChildAt(0) as android.widget.TextView).text)
    }

    @Test
    fun vivoWidgetFromLauncherListShowsDefaultOnceAndOpensSavedStyles() {
        startWidgetTab()
        // While the channel is still empty, a widget placed with widget_clock_1 has no root view.
        // The clickable root below therefore appears only once the channel value is set.
        assertNull(widget(place(Widget2x2Provider::class.java, R.layout.widget_clock_1)).findViewById<View>(R.id.root))
        // CHANNEL is a process-wide static, so the finally block puts the empty value back.
        // Without that reset, later tests in the same run would see this channel.
        AppConfigInfo.CHANNEL = "VIVO"
        try {
            val ids = listOf(Widget2x2Provider::class.java, Widget4x2Provider::class.java)
                .map { place(it, R.layout.widget_clock_1) }
            // For both sizes, a tap on the root must open SavedWidgetActivity with that widget's
            // own id. nextStartedActivity hands back the starts one at a time, in order.
            ids.forEach { id ->
                widget(id).requireViewById<View>(R.id.root).performClick()
                val intent = shadowOf(app()).nextStartedActivity
                assertEquals(SavedWidgetActivity::class.java.name, intent.component!!.className)
                assertEquals(id, intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
            }
            // Restyled, a later update leaves it as it is.
            ClockWidgetUpdate(app(), ids[0], "clock_2", AppWidgetTest.clockConfig("#FFFFFF")).updateWidget()
            // After an explicit restyle to clock_2, a launcher update broadcast must not bring the
            // default layout back, so no root is found.
            update(Widget2x2Provider::class.java, ids[0])
            assertNull(widget(ids[0]).findViewById<View>(R.id.root))
        } finally {
            AppConfigInfo.CHANNEL = ""
        }
    }

    @Test
    fun savedCountdownWidgetIsRedrawnByTheWorker() {
        startWidgetTab()
        // A WorkManager of this test's app (WorkManager is a process-wide singleton), in the app's process.
        app().applicationInfo.processName = app().packageName
        // setDelegate swaps the singleton that WorkManager.getInstance returns. The work enqueued
        // by saveCountdownDaysWidgetWork therefore runs on this single-thread executor, for this
        // test's app.
        WorkManagerImpl.setDelegate(
            WorkManagerImpl(app(), Configuration.Builder().build(), WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()))
        )
        val id = place(Widget2x2Provider::class.java, R.layout.default_widget)
        // The saved data says countdown_days_2, 2 by 2, with the countdown config as JSON. Saving
        // it enqueues the unique work "widget_update_work", and that work is what draws the
        // widget.
        WidgetPersistenceHelper.saveCountdownDaysWidgetWork(id, WidgetData("countdown_days_2", 2, 2, Gson().toJson(countdownConfig(null))))
        // The worker draws on its own thread, so the test polls for text_title. The title and day
        // count checked next are the ones from countdownConfig(null).
        waitFor { widget(id).findViewById<View>(R.id.text_title) != null }
        assertEquals("考试", text(widget(id), R.id.text_title))
        assertEquals("100", text(widget(id), R.id.text_days))
        assertEquals(1, WorkManager.getInstance(app()).getWorkInfosForUniqueWork("widget_update_work").get().size)
    }

    @Test
    fun deletedWidgetLosesItsRefreshDataAndChannelKey() {
        startWidgetTab()
        val id = place(Widget4x2Provider::class.java, R.layout.default_widget)
        // Drawing a countdown widget stores its refresh data under id. The MMKV entry keyed with
        // the id is the channel key that deletion must clear.
        CountdownDaysWidgetUpdate(app(), id, "countdown_days_4", countdownConfig(null)).updateWidget()
        MMKVUtils.save("vivo_$id", id)
        // This is the broadcast the system sends when a widget is removed, addressed to the 4x2
        // provider with the single id. idle lets the receiver run before the checks.
        app().sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).setComponent(ComponentName(app(), Widget4x2Provider::class.java))
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
        idle()
        assertNull(WidgetPersistenceHelper.getCountdownDaysWidgetWorkData(id))
        assertNull(WidgetPersistenceHelper.getSavedCountdownDaysID())
        // MMKVUtils.get falls back to the default 0 when the key is gone, so 0 means the key was
        // removed.
        assertEquals(0, MMKVUtils.get("vivo_$id", 0))
    }

    @Test
    fun calendarPageAddsMonthWidgetThatPagesMonths() {
        val page = page<CalendarPage>(startWidgetTab())
        // This card click asks to pin MonthCalendarWidget. pin returns the id the simulated
        // launcher assigns, and the toast confirms the add.
        val id = pin(MonthCalendarWidget::class.java) { page.binding.sclCalendar1.performClick() }
        assertEquals("已添加到桌面", ShadowToast.getTextOfLatestToast())
        // The launcher sizes the placed widget and asks for its first update.
        manager().updateAppWidgetOptions(id, size(300, 300))
        update(MonthCalendarWidget::class.java, id)
        val view = widget(id)
        val now = Calendar.getInstance()
        assertEquals(DateFormat.format("MMMM yyyy", now).toString(), label(view))
        val calendar = view.requireViewById<LinearLayout>(R.id.calendar)
        // Seven children: one header row plus six week rows.
        assertEquals(7, calendar.childCount)
        // This gathers the 42 day cells of rows 1 to 6. Only today's cell has a background, so the
        // filtered list holds exactly one cell, showing today's day number.
        val marked = (1 until 7).flatMap { row -> (calendar.getChildAt(row) as LinearLayout).let { r -> (0 until 7).map { r.getChildAt(it) } } }
            .filter { it.background != null }
        assertEquals(listOf(now.get(Calendar.DAY_OF_MONTH).toString()), marked.map { text(it, android.R.id.text1) })

        view.requireViewById<View>(R.id.prev_month_button).performClick()
        idle()
        // The expected label is the month before now. The day is set to 1 first, and the month is
        // then stepped back on that copy.
        assertEquals(DateFormat.format("MMMM yyyy", (now.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, -1) }).toString(), label(view))
        // Clicking the month label returns the widget to the current month.
        view.requireViewById<View>(R.id.month_label).performClick()
        idle()
        assertEquals(DateFormat.format("MMMM yyyy", now).toString(), label(view))
    }

    @Test
    fun monthPagingCrossesYears() {
        startWidgetTab()
        val id = place(MonthCalendarWidget::class.java, R.layout.widget)
        manager().updateAppWidgetOptions(id, size(300, 300))
        // The shown month and year are seeded in default SharedPreferences under "month" and
        // "year", with months counted as Calendar constants. That places the widget on December
        // 2024.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putInt("month", Calendar.DECEMBER).putInt("year", 2024).commit()
        // send broadcasts a paging action to the provider, runs the looper so the provider
        // redraws, and returns the new label.
        fun send(action: String): CharSequence {
            app().sendBroadcast(Intent(app(), MonthCalendarWidget::class.java).setAction("com.example.android.monthcalendarwidget.action.$action"))
            idle()
            return label(widget(id))
        }
        // NEXT_MONTH from December 2024 wraps to January 2025. Two PREVIOUS_MONTH steps then cross
        // back to December 2024 and on to November 2024.
        assertEquals("January 2025", send("NEXT_MONTH"))
        assertEquals("December 2024", send("PREVIOUS_MONTH"))
        assertEquals("November 2024", send("PREVIOUS_MONTH"))
    }

    @Test
    fun smallSizesShowTheMiniView() {
        startWidgetTab()
        val id = place(MonthCalendarWidget::class.java, R.layout.widget)
        // resize only changes the options. The checks after it show the widget redrawn for the new
        // size with no update broadcast.
        fun resize(width: Int, height: Int): View {
            manager().updateAppWidgetOptions(id, size(width, height))
            return widget(id)
        }
        // The header row is not counted, so the result is the number of week rows.
        fun rows(view: View) = view.requireViewById<LinearLayout>(R.id.calendar).childCount - 1
        // At 300 by 300 there are six week rows and paging buttons. At 300 by 120 there are two
        // rows, no next button, and the month bar remains. At 150 by 60 there is one row, no bar,
        // and the label uses the short "MMM yy" form.
        resize(300, 300).let {
            assertEquals(6, rows(it))
            assertEquals(View.VISIBLE, it.requireViewById<View>(R.id.prev_month_button).visibility)
        }
        resize(300, 120).let {
            assertEquals(2, rows(it))
            assertEquals(View.GONE, it.requireViewById<View>(R.id.next_month_button).visibility)
            assertEquals(View.VISIBLE, it.requireViewById<View>(R.id.month_bar).visibility)
        }
        resize(150, 60).let {
            assertEquals(1, rows(it))
            assertEquals(View.GONE, it.requireViewById<View>(R.id.month_bar).visibility)
            assertEquals(DateFormat.format("MMM yy", Calendar.getInstance()).toString(), label(it))
        }
    }

    /**
     * Only the minimum width and height are set. These are the values the resize checks depend on.
     */
    private fun size(width: Int, height: Int) = Bundle().apply {
        putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, width)
        putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, height)
    }

    /** The launcher's update broadcast to a provider. */
    private fun update(provider: Class<*>, id: Int) {
        // The single id goes in EXTRA_APPWIDGET_IDS, as in a system update. idle then runs the
        // provider's onReceive.
        app().sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(ComponentName(app(), provider))
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        idle()
    }

    private fun label(view: View) = text(view, R.id.month_label)

    /**
     * Up to 200 rounds of idling and then sleeping 50 ms give other threads about 10 s. The looper
     * is idled before each check so that results they post are applied.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }
}
