/*
 * Robolectric tests of the widget module. The tests open the 小组件 tab, drive the clock and
 * countdown config screens, pin widgets through the shadowed AppWidgetManager, and read back each
 * widget's views as the manager holds them. Other widgets are placed with createWidget and drawn
 * by calling ClockWidgetUpdate or CountdownDaysWidgetUpdate directly, so the assertions check the
 * RemoteViews those updaters build. The tests also cover the battery broadcast through BatteryUtil
 * and how a style name picks a layout and an updater. Most helpers need startWidgetTab to run
 * first, which also registers the style prefixes.
 */
package com.lansadex.module_appwidget

import android.app.Activity
import android.app.DatePickerDialog
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.lansadex.baseproject.AppStartTest
import com.lansadex.module_appwidget.data.WidgetClockConfig
import com.lansadex.module_appwidget.data.WidgetCountdownDayConfig
import com.lansadex.module_appwidget.receiver.BatteryReceiver
import com.lansadex.module_appwidget.receiver.Widget2x2Provider
import com.lansadex.module_appwidget.receiver.Widget4x2Provider
import com.lansadex.module_appwidget.service.WidgetForegroundService
import com.lansadex.module_appwidget.ui.clock.ClockConfigWidgetActivity
import com.lansadex.module_appwidget.ui.clock.ClockWidgetPage
import com.lansadex.module_appwidget.ui.countdown_days.CountdownDaysConfigWidgetActivity
import com.lansadex.module_appwidget.ui.countdown_days.CountdownDaysWidgetPage
import com.lansadex.module_appwidget.utils.BatteryUtil
import com.lansadex.module_appwidget.utils.WidgetCreateHelper
import com.lansadex.module_appwidget.utils.WidgetPersistenceHelper
import com.lansadex.module_appwidget.widget_update.WidgetUpdateFactoryImpl
import com.lansadex.module_appwidget.widget_update.clock.ClockWidgetUpdate
import com.lansadex.module_appwidget.widget_update.countdown_days.CountdownDaysWidgetUpdate
import com.lansadex.module_clock.AppWidgetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Calendar

/** Issue 9: browsing the widget styles, configuring and adding clock and countdown widgets, battery. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppWidgetTest.LauncherShadow::class])
class AppWidgetTest {

    /** The launcher merging a partial update into the widget's shown views, as a real host does. */
    @Implements(AppWidgetManager::class)
    class LauncherShadow : ShadowAppWidgetManager() {
        @Implementation
        protected fun partiallyUpdateAppWidget(appWidgetId: Int, views: RemoteViews) {
            // Applying the partial RemoteViews onto the view already held for the widget keeps
            // what earlier full updates set, instead of replacing it.
            views.reapply(RuntimeEnvironment.getApplication(), getViewFor(appWidgetId))
        }
    }

    @Test
    fun widgetTabShowsClockAndCountdownPreviews() {
        val fragment = startWidgetTab()
        val tabs = fragment.requireView().requireViewById<TabLayout>(com.lansadex.module_clock.R.id.tab_layout)
        // Tab titles sit in custom views, so the text is read from customView and not from the
        // tab.
        assertEquals(listOf("时间", "倒数日", "日历"), (0 until tabs.tabCount).map { (tabs.getTabAt(it)!!.customView as TextView).text })
        val clock = page<ClockWidgetPage>(fragment).binding
        // Each preview container holds exactly one inflated widget layout.
        listOf(clock.sclClock1, clock.sclClock2, clock.sclClock3, clock.sclClock4).forEach { assertEquals(1, it.childCount) }
        assertNotNull(clock.sclClock3.findViewById<View>(R.id.text_second))
        val countdown = page<CountdownDaysWidgetPage>(fragment).binding
        assertEquals("倒数日", text(countdown.sclCountdownDays1, R.id.text_title))
        // With no date set, the first countdown preview shows the digits 0, 0, 9.
        assertEquals(listOf("0", "0", "9"), digits(countdown.sclCountdownDays1))
        assertEquals("1234", digits(countdown.sclCountdownDays3).joinToString(""))
        // Removing the fragment runs its onDestroy, which is expected to stop the foreground
        // service.
        fragment.parentFragmentManager.beginTransaction().remove(fragment).commitNow() // its onDestroy
        assertEquals(WidgetForegroundService::class.java.name, shadowOf(app()).nextStoppedService.component!!.className)
    }

    @Test
    fun configuredClockIsPinnedAndDrawn() {
        val page = page<ClockWidgetPage>(startWidgetTab())
        // Setting the shared battery value before the config screen opens lets its preview show
        // 80%.
        BatteryUtil.battery.value = 80
        page.binding.sclClock1.performClick()
        val activity = startNext(ClockConfigWidgetActivity::class.java)
        // An alpha of 50 ends up as 128 of 255 in the hour text colour, as asserted below.
        activity.binding.textColorAlpha.setText("50")
        clickItem(activity.binding.rvTextColor, 3) // #F44336
        clickItem(activity.binding.rvColor, 2)
        assertEquals("80%", text(activity.binding.mainLayoutContainer2, R.id.text_battery))

        // pin compares the provider's widget ids before and after the click, so exactly one new id
        // must appear.
        val id = pin(Widget2x2Provider::class.java) { activity.binding.tvAdd.performClick() }
        assertEquals("已添加到桌面", ShadowToast.getTextOfLatestToast())
        val widget = widget(id)
        val hour = widget.requireViewById<TextView>(R.id.text_hour).currentTextColor
        // Masking with 0xFFFFFF drops the alpha byte, so the RGB part and the alpha are checked
        // separately.
        assertEquals(0xF44336, hour and 0xFFFFFF)
        assertEquals(128, Color.alpha(hour))
        assertEquals("80%", text(widget, R.id.text_battery))
        // The background is drawn into a bitmap rather than set as a plain colour.
        assertNotNull((widget.requireViewById<ImageView>(R.id.iv_background).drawable as BitmapDrawable).bitmap)
    }

    @Test
    fun configuredCountdownIsPinnedDrawnAndSaved() {
        val page = page<CountdownDaysWidgetPage>(startWidgetTab())
        page.binding.sclCountdownDays3.performClick()
        val activity = startNext(CountdownDaysConfigWidgetActivity::class.java)
        activity.binding.etTitle.setText("考试")
        activity.binding.tvDate.performClick()
        // A date 56 days ahead reads 0056 in the four-digit style.
        val target = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 56) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(target.get(Calendar.YEAR), target.get(Calendar.MONTH), target.get(Calendar.DAY_OF_MONTH))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // The date dialog's result reaches the preview through posted work, so the looper is idled
        // first.
        idle()
        assertEquals("0056", digits(activity.binding.mainLayoutContainer2).joinToString(""))

        val id = pin(Widget4x2Provider::class.java) { activity.binding.tvAdd.performClick() }
        val widget = widget(id)
        assertEquals("考试", text(widget, R.id.text_title))
        assertEquals(listOf("0", "0", "5", "6"), digits(widget))
        // The month shows as two digits, the zero-based Calendar month plus one: month 5 shows as
        // 06.
        assertEquals(String.format("%02d", target.get(Calendar.MONTH) + 1), text(widget, R.id.text_month))
        // WidgetPersistenceHelper returns the chosen style for this widget id.
        assertEquals("countdown_days_3", WidgetPersistenceHelper.getCountdownDaysWidgetWorkData(id)!!.style)
    }

    @Test
    fun tappingPlacedWidgetReconfiguresIt() {
        startWidgetTab()
        // createWidget places a widget with the default layout, without going through the pin
        // flow.
        val id = place(Widget2x2Provider::class.java, R.layout.default_widget)
        ClockWidgetUpdate(app(), id, "clock_2", clockConfig("#FFFFFF")).updateWidget()
        // The background click starts the config screen with this widget's id in the intent.
        widget(id).requireViewById<View>(R.id.iv_background).performClick()
        val intent = shadowOf(app()).nextStartedActivity
        assertEquals(id, intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        val activity = Robolectric.buildActivity(ClockConfigWidgetActivity::class.java, intent).setup().get()
        // For a widget that already exists the button reads 应用, and tapping it redraws that widget
        // in place.
        assertEquals("应用", activity.binding.tvAdd.text)
        clickItem(activity.binding.rvTextColor, 2) // #000000
        activity.binding.tvAdd.performClick()
        assertEquals(Color.BLACK, widget(id).requireViewById<TextView>(R.id.text_second).currentTextColor)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun batteryBroadcastUpdatesPlacedClocksAndPreviews() {
        val fragment = startWidgetTab()
        val started = shadowOf(app()).nextStartedService
        assertEquals(WidgetForegroundService::class.java.name, started.component!!.className)
        // The service is created from the recorded start intent, so something is listening for the
        // battery broadcast below.
        Robolectric.buildService(WidgetForegroundService::class.java, started).create()
        val id = place(Widget4x2Provider::class.java, R.layout.default_widget)
        ClockWidgetUpdate(app(), id, "clock_3", clockConfig("#333333")).updateWidget()

        // Level 37 of scale 50 gives 37 * 100 / 50 = 74 percent.
        app().sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 37).putExtra(BatteryManager.EXTRA_SCALE, 50))
        idle()
        assertEquals(74, BatteryUtil.battery.value)
        val widget = widget(id)
        assertEquals("74%", text(widget, R.id.text_battery))
        // 74 maps to the _75 icon of the set chosen for the dark #333333 text.
        assertEquals(R.mipmap.icon_dianliang_hei_75, shadowOf(widget.requireViewById<ImageView>(R.id.iv_battery).drawable).createdFromResId)
        assertEquals("74%", text(page<ClockWidgetPage>(fragment).binding.sclClock1, R.id.text_battery))
    }

    @Test
    fun styleSelectsUpdaterAndLayout() {
        startWidgetTab() // the pages register the style prefixes
        // A known style maps to its own layout; an unknown number with a known prefix falls back
        // to default_widget.
        assertEquals(R.layout.widget_clock_3, WidgetCreateHelper.getLayoutId(app(), "clock_3"))
        assertEquals(R.layout.default_widget, WidgetCreateHelper.getLayoutId(app(), "clock_9"))
        val factory = WidgetUpdateFactoryImpl()
        assertTrue(factory.createWidgetUpdate(app(), 1, "clock_4", Gson().toJson(clockConfig("#FFFFFF"))) is ClockWidgetUpdate)
        assertTrue(factory.createWidgetUpdate(app(), 1, "countdown_days_1", Gson().toJson(countdownConfig(null))) is CountdownDaysWidgetUpdate)
        // A style without a registered prefix gives no updater.
        assertNull(factory.createWidgetUpdate(app(), 1, "weather_1", "{}"))
    }

    @Test
    fun dayCountDigitsArePaddedCappedAndUnsigned() {
        startWidgetTab()
        fun draw(style: String, days: Int?): View {
            val id = place(Widget2x2Provider::class.java, R.layout.default_widget)
            // A null days value leaves the target date null, covering an unset date.
            val date = days?.let { Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, it) }.timeInMillis }
            CountdownDaysWidgetUpdate(app(), id, style, countdownConfig(date)).updateWidget()
            return widget(id)
        }
        assertEquals(listOf("0", "0", "7"), digits(draw("countdown_days_1", 7)))
        // Past dates show the absolute count: 45 days ago reads 045.
        assertEquals(listOf("0", "4", "5"), digits(draw("countdown_days_1", -45)))
        // Three-digit styles cap at 999, so 1500 days shows 999.
        assertEquals(listOf("9", "9", "9"), digits(draw("countdown_days_1", 1500)))
        assertEquals(listOf("0", "0", "9"), digits(draw("countdown_days_1", null)))
        // This style shows all four digits in one text, unsigned and uncapped: 1500.
        assertEquals("1500", text(draw("countdown_days_4", -1500), R.id.text_days))
    }

    @Test
    fun batteryIconFollowsBandsAndTextColour() {
        startWidgetTab()
        val id = place(Widget2x2Provider::class.java, R.layout.default_widget)
        ClockWidgetUpdate(app(), id, "clock_1", clockConfig("#FFFFFF")).updateWidget()
        // Levels go straight to BatteryReceiver.onReceive with scale 100, so each level is already
        // a percent.
        val icons = listOf(76, 75, 50, 25, 0).map { level ->
            BatteryReceiver().onReceive(app(), Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100))
            shadowOf(widget(id).requireViewById<ImageView>(R.id.iv_battery).drawable).createdFromResId
        }
        // 75 keeps the 75 icon while 76 already takes the 100 icon, so each band includes its
        // upper number.
        assertEquals(listOf(R.mipmap.icon_dianliang_bai_100, R.mipmap.icon_dianliang_bai_75, R.mipmap.icon_dianliang_bai_50,
            R.mipmap.icon_dianliang_bai_25, R.mipmap.icon_dianliang_bai_0), icons)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the picture file for real
    fun backgroundAcceptsDefaultColoursGradientsAndPictureFiles() {
        startWidgetTab()
        val picture = File(app().filesDir, "bg.png").apply {
            // An 8x8 PNG written to filesDir gives a background file that can be decoded.
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        fun background(value: String): ImageView {
            val id = place(Widget2x2Provider::class.java, R.layout.default_widget)
            ClockWidgetUpdate(app(), id, "clock_2", clockConfig("#FFFFFF").apply { background = value }).updateWidget()
            return widget(id).requireViewById(R.id.iv_background)
        }
        // Accepted values are the default keyword, one colour, two or three comma-separated
        // colours, and a picture path.
        listOf("default", "#FF0000", "#FF0000,#0000FF", "#FF0000,#00FF00,#0000FF", picture.path).forEach {
            assertNotNull(it, background(it).drawable)
        }
        // A path to a file that does not exist, and an empty value, leave the background without a
        // drawable.
        assertNull(background(File(app().filesDir, "missing.png").path).drawable)
        assertNull(background("").drawable)
    }

    companion object {
        fun app() = RuntimeEnvironment.getApplication()

        fun manager(): AppWidgetManager = AppWidgetManager.getInstance(app())

        /**
         * Places a widget for the given provider with the given starting layout and returns its
         * id.
         */
        fun place(provider: Class<out AppWidgetProvider>, layout: Int) = shadowOf(manager()).createWidget(provider, layout)

        /**
         * The view the shadow manager holds for the widget, as the updates left it.
         */
        fun widget(id: Int): View = shadowOf(manager()).getViewFor(id)

        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        /** Starts the app and selects its 小组件 tab. */
        fun startWidgetTab(): AppWidgetFragment {
            val activity = AppStartTest.startLauncher() as FragmentActivity
            val tabs = activity.requireViewById<TabLayout>(com.lansadex.baseproject.R.id.tabLayout)
            // The tab is found by its title, so the test does not depend on tab order.
            val index = (0 until tabs.tabCount).first { tabs.getTabAt(it)!!.text == "小组件" }
            activity.requireViewById<ViewPager2>(com.lansadex.baseproject.R.id.viewPager).currentItem = index
            idle()
            return activity.supportFragmentManager.fragments.filterIsInstance<AppWidgetFragment>().single()
        }

        inline fun <reified F : Fragment> page(fragment: AppWidgetFragment): F =
            fragment.childFragmentManager.fragments.filterIsInstance<F>().single()

        /** Starts the activity the last click asked for. */
        fun <A : Activity> startNext(cls: Class<A>): A {
            val intent = shadowOf(app()).nextStartedActivity
            assertEquals(cls.name, intent.component!!.className)
            return Robolectric.buildActivity(cls, intent).setup().get()
        }

        /** Lets the launcher accept the pin that [add] requests; returns the id of the widget it placed. */
        fun pin(provider: Class<*>, add: () -> Unit): Int {
            // Enables requestPinAppWidget in the shadow, which otherwise reports pinning as
            // unsupported.
            shadowOf(manager()).setRequestPinAppWidgetSupported(true)
            val ids = { manager().getAppWidgetIds(ComponentName(app(), provider)).toList() }
            val before = ids()
            add()
            idle()
            // single() fails unless the action placed exactly one widget of that provider.
            return (ids() - before.toSet()).single()
        }

        fun clickItem(rv: RecyclerView, position: Int) {
            // Measuring and laying out in a fixed 2000x200 box makes the recycler bind its items,
            // so a view holder exists at the position.
            rv.measure(0, 0)
            rv.layout(0, 0, 2000, 200)
            rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }

        fun text(root: View, id: Int): String = root.requireViewById<TextView>(id).text.toString()

        /**
         * Only digit views present in the layout are returned, from thousands to ones, so
         * three-digit styles give three entries.
         */
        fun digits(root: View) = listOf(R.id.text_thousands_digit, R.id.text_hundreds_digit, R.id.text_tens_digit, R.id.text_ones_digit)
            .mapNotNull { root.findViewById<TextView>(it)?.text?.toString() }

        fun clockConfig(textColor: String) = WidgetClockConfig(textColor, 100, "#000000", 30, "default")

        fun countdownConfig(date: Long?) = WidgetCountdownDayConfig("考试", date, "#FFFFFF", 100, "#000000", 30, "default")
    }
}
