/*
 * Starts the app the way the device launcher would: it brings up the local book-info server on the
 * port of the app's base URL, then builds the activity named by the manifest's launch intent.
 * Other test classes reuse startLauncher. The single test checks the main tab bar and writes out
 * the window, drawn with native graphics at a fixed 360x720 dp hdpi size, as a PNG together with
 * its visible texts.
 */
package com.lansadex.baseproject

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import bookinfo.BookInfoServer
import com.lansadex.lib_base.constants.ModuleConstants
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.BindException
import java.net.URI

/**
 * The app's start: the launcher activity named by the manifest, with the manifest's Application.
 * Also the README's start command: it writes what the main window shows to app/target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-hdpi")
class AppStartTest {

    @Test
    fun launcherActivityShowsTheTabBar() {
        val activity = startLauncher()
        val tabBar = (activity as MainActivity).binding.tabLayout
        assertTrue(tabBar.isShown)
        assertTrue(tabBar.tabCount > 0)
        writeScreen(activity)
    }

    private fun writeScreen(activity: Activity) {
        val root = activity.window.decorView
        // Setup has already laid out the decor view, so its width and height give the bitmap size.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the test's working directory; mkdirs does nothing when the
        // directory exists.
        val dir = File("target/start").apply { mkdirs() }
        File(dir, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // findAll walks the whole view tree, and only shown TextViews with non-blank text are
        // kept, one per line in tree order.
        val texts = findAll(root).filter { it is TextView && it.isShown && it.text.isNotBlank() }
            .joinToString("\n") { (it as TextView).text }
        File(dir, "texts.txt").writeText(texts + "\n")
    }

    companion object {
        fun startLauncher(): Activity {
            val app = RuntimeEnvironment.getApplication()
            startBookInfoServer()
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            // Idling runs work posted during creation before callers look at the views.
            shadowOf(Looper.getMainLooper()).idle()
            return activity
        }

        /** Starts the stand-in book-info service (stubs/bookinfo) on the port of the app's setting. */
        fun startBookInfoServer() {
            try {
                // The port is taken from the app's base URL so the app's requests reach this
                // server.
                BookInfoServer(File("../stubs/bookinfo")).start(URI(ModuleConstants.baseUrl).port)
            } catch (e: BindException) {
                // Already serving, started by an earlier test of this run.
            }
        }

        fun findAll(view: View): List<View> =
            listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { findAll(view.getChildAt(it)) } else emptyList()
    }
}
