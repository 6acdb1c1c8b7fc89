/*
 * Read-module tests start the app with fresh databases, act on views, then pump the Robolectric
 * main looper, sleeping between passes, until work done on other threads has landed. Activity
 * starts are caught as recorded intents and turned into real activities. Small extensions read
 * texts from list rows and click views inside rows, title bars and dialogs.
 */
package com.galvivex.module_read

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galvivex.module_read.room.BookDB
import com.galvivex.module_read.room.ReadDB
import com.lansadex.baseproject.AppStartTest
import com.lansadex.lib_base.widget.TitleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app started from its launcher, with fresh databases (their holders outlive one test). */
fun startApp(): FragmentActivity {
    listOf(BookDB::class.java, ReadDB::class.java).forEach {
        // Clearing each static instance field by reflection makes the next getInstance build a new
        // database instead of reusing one left by an earlier test.
        it.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }
    return AppStartTest.startLauncher() as FragmentActivity
}

/**
 * single() fails the test when the activity holds no fragment of that type or more than one.
 */
inline fun <reified F> FragmentActivity.fragment(): F = supportFragmentManager.fragments.filterIsInstance<F>().single()

/** Idles the main looper until [done], for at most ~10 s (the databases and the service answer on other threads). */
fun waitUntil(done: () -> Boolean) {
    // The check runs after each idle, so a result posted to the main thread is seen on the same
    // pass.
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(50)
    }
    fail("timed out")
}

/** Lets the other threads answer for about a second, where nothing shows when they are done. */
fun settle() = repeat(20) {
    shadowOf(Looper.getMainLooper()).idle()
    Thread.sleep(50)
}

/** Starts the activity that the app asked for last, which must be an [A]. */
inline fun <reified A : Activity> next(): A {
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    assertEquals(A::class.java.name, intent.component!!.className)
    return Robolectric.buildActivity(A::class.java, intent).setup().get()
}

/** The texts of view [id] in the rows a list shows. */
fun RecyclerView.texts(id: Int): List<CharSequence> =
    (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text }

/**
 * Throws when the row or the view is missing, so the test fails at the click.
 */
fun RecyclerView.clickIn(row: Int, id: Int) = getChildAt(row).findViewById<View>(id)!!.performClick()

fun TitleBar.clickRight(text: String) =
    (0 until childCount).map { getChildAt(it) }.first { it is TextView && it.text == text }.performClick()

fun Activity.clickInDialog(id: Int) {
    // Idling first lets a dialog shown by the previous click attach to the window; idling after
    // runs the work the click posted.
    shadowOf(Looper.getMainLooper()).idle()
    window.decorView.findViewById<View>(id)!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
