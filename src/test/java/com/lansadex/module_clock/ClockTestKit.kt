/*
 * Shared Robolectric steps for the clock tests: starting the launcher on a named tab, running the
 * main looper, polling for work done on Room's threads, reading shown texts and the latest dialog,
 * tapping at a point, and standing in for content providers. idle underlies the rest, since
 * waitUntil, click, startTab and tap all call it. Once pauseFrames has been called, idle advances
 * at least one frame's time.
 */
package com.lansadex.module_clock

import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lansadex.baseproject.AppStartTest
import com.lansadex.baseproject.MainActivity
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.time.Duration
import kotlin.concurrent.thread

/** Shared steps of the module_clock tests: start the app on a tab, wait for Room, read what shows. */
object ClockTestKit {

    /** Runs the main looper; while frames are paused (see pauseFrames), one frame comes at its end. */
    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper())
        .idleFor(Duration.ofMillis(if (ShadowChoreographer.isPaused()) millis.coerceAtLeast(16) else millis))

    /**
     * A frame callback that posts itself again for the next frame would keep an idling looper busy
     * forever (the 倒数日 info dialog counts that way): from now on a frame comes only with idle.
     */
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    /**
     * Up to 250 rounds of idle and a 20 ms sleep give about 5 s before the test fails. The looper
     * runs before each check so that results posted from other threads are seen.
     */
    fun waitUntil(check: () -> Boolean) {
        repeat(250) {
            idle()
            if (check()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }

    /** Empties module_clock's tables (Room keeps its instance between tests). */
    fun clearDatabase() = thread { MyDataBase.getInstance().clearAllTables() }.join()

    /** Starts the launcher and shows the tab named label; returns its fragment. */
    inline fun <reified F : Fragment> startTab(label: String): F {
        // The tab index is found by its label, and first throws if no tab has that label. Setting
        // currentItem and idling lets the pager create the fragment before it is looked up.
        val activity = AppStartTest.startLauncher() as MainActivity
        val tabs = activity.binding.tabLayout
        val index = (0 until tabs.tabCount).first { tabs.getTabAt(it)!!.text == label }
        activity.binding.viewPager.currentItem = index
        idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<F>().first()
    }

    /**
     * isShown also checks ancestors, so text inside gone or invisible parents is left out.
     */
    fun texts(view: View): List<String> =
        AppStartTest.findAll(view).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    /**
     * getLatestDialog returns the most recently created dialog, so after a click that opens a new
     * dialog, this reads the new one.
     */
    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * The !! makes a missing id fail at once with a NullPointerException.
     */
    fun <V : View> Dialog.view(id: Int): V = findViewById<V>(id)!!

    fun Dialog.click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    /** The system's calendar or media store in a test: rows and written files kept in memory. */
    class FakeProvider : ContentProvider() {
        /**
         * Each insert is kept in call order. The id appended to the new row's uri is its 1-based
         * position, with the query dropped: the first insert into an events uri with a query gets
         * events/1.
         */
        val rows = mutableListOf<Pair<Uri, ContentValues>>()
        val files = mutableMapOf<Uri, ByteArrayOutputStream>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri =
            ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), rows.size + 1L).also {
                rows += it to values!!
                // An output stream is registered for the new uri with the shadow resolver, so
                // whatever the app writes to that uri lands in this buffer. Tests read it back
                // through files.
                files[it] = ByteArrayOutputStream().apply { shadowOf(context!!.contentResolver).registerOutputStream(it, this) }
            }
        /**
         * query returns an empty cursor with the requested columns, or just _id when none are
         * asked for.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(p ?: arrayOf("_id"))
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun getType(uri: Uri): String? = null
    }

    /**
     * setupContentProvider registers the provider under authority, so resolver calls to that
     * authority reach this instance.
     */
    fun fakeProvider(authority: String): FakeProvider = Robolectric.setupContentProvider(FakeProvider::class.java, authority)

    /**
     * A DOWN and an UP 50 ms apart at the same point, in the view's own coordinates, reach the
     * view as a single tap.
     */
    fun tap(view: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }
}
