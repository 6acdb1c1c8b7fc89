/*
 * Robolectric tests of the reading list and the notes. Entries are added through the add screens
 * or inserted straight into ReadDB, and the tests then wait for the database-backed lists on the
 * read tab, the notes tab and the full-list screens to show them. They cover validation toasts on
 * save, the read and unread tabs, confirmation before delete together with removal of the entry's
 * picture file, and the preview ignoring table changes while its fragment view is detached. The
 * last test covers copying a picked gallery picture into the cache.
 */
package com.galvivex.module_read

import android.Manifest
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvivex.module_read.room.NoteEntity
import com.galvivex.module_read.room.QingDan
import com.galvivex.module_read.room.ReadDB
import com.galvivex.module_read.ui.activity.AddNoteActivity
import com.galvivex.module_read.ui.activity.AddReadActivity
import com.galvivex.module_read.ui.activity.MoreNoteActivity
import com.galvivex.module_read.ui.activity.MoreReadActivity
import com.galvivex.module_read.ui.activity.NoteDetailActivity
import com.galvivex.module_read.ui.fragment.NoteFragment
import com.galvivex.module_read.ui.fragment.ReadFragment
import com.lansadex.lib_base.utils.DateTimeUtils
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Issue 4: the reading list (清单) and the notes. */
@RunWith(RobolectricTestRunner::class)
class ReadingListAndNotesTest {

    /**
     * Writes a small file into the cache dir, so a test can check that deleting an entry also
     * removes its picture.
     */
    private fun picture(name: String) = File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) }

    @Test
    fun addedEntryShowsInTheReadingListAndThePreviewBlankFieldsRefused() {
        val read = startApp().fragment<ReadFragment>().binding
        read.tvMore.performClick()
        val more = next<MoreReadActivity>()
        more.binding.ivAdd.performClick()
        val add = next<AddReadActivity>()
        // With every field blank the title message comes first, and the description is checked
        // only once a title is present.
        add.binding.tb.clickRight("保存")
        assertEquals("请先输入标题", ShadowToast.getTextOfLatestToast())
        add.binding.etTitle.setText("夜航")
        add.binding.tb.clickRight("保存")
        assertEquals("请先输入描述", ShadowToast.getTextOfLatestToast())
        add.binding.etDesc.setText("朋友推荐")
        add.binding.etAuthor.setText("某作者")
        add.binding.tb.clickRight("保存")
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast())
        assertTrue(add.isFinishing)
        // The new entry reaches the list through the database, so the test waits instead of
        // asserting at once.
        waitUntil { more.binding.rv.texts(R.id.tv_title) == listOf("夜航") }
        assertEquals(listOf("某作者"), more.binding.rv.texts(R.id.tv_author))
        waitUntil { read.rvQd.texts(R.id.tv_title) == listOf("夜航") }
    }

    @Test
    fun readingListTabsMoveEntriesAndDeleteAsksFirst() {
        val read = startApp().fragment<ReadFragment>().binding
        val cover = picture("qd.png")
        runBlocking {
            // The first row is unread and points at a real cover file, the second has hadRead = 1,
            // so each tab starts with one entry.
            ReadDB.getInstance().dao.insert(QingDan(title = "甲", author = "", desc = "", cover = cover.path))
            ReadDB.getInstance().dao.insert(QingDan(title = "乙", author = "", desc = "", cover = "", hadRead = 1))
        }
        read.tvMore.performClick()
        val more = next<MoreReadActivity>()
        val list = more.binding.rv
        waitUntil { list.texts(R.id.tv_title) == listOf("甲") }
        more.binding.tvHadRead.performClick()
        waitUntil { list.texts(R.id.tv_title) == listOf("乙") }
        assertTrue(more.binding.tvHadRead.isSelected && !more.binding.tvNoRead.isSelected)
        // Tapping the row's read button on the read tab moves the entry out, leaving that tab with
        // its placeholder.
        list.clickIn(0, R.id.tv_read)
        waitUntil { (list.getChildAt(0) as? TextView)?.text == "清单还是空的" }
        more.binding.tvNoRead.performClick()
        waitUntil { list.texts(R.id.tv_title) == listOf("乙", "甲") }
        list.clickIn(1, R.id.tv_delete)
        // Cancelling the confirmation must leave both the row and its cover file.
        more.clickInDialog(R.id.iv_cancel)
        assertTrue(cover.exists())
        list.clickIn(1, R.id.tv_delete)
        // Confirming removes the row and the cover file it points to.
        more.clickInDialog(R.id.iv_ok)
        waitUntil { list.texts(R.id.tv_title) == listOf("乙") }
        assertFalse(cover.exists())
        more.binding.ivBack.performClick()
        assertTrue(more.isFinishing)
    }

    @Test
    fun readingListPreviewFollowsTheTableOnlyWhileItsViewLives() {
        val main = startApp()
        val fragment = main.fragment<ReadFragment>()
        waitUntil { (fragment.binding.rvQd.getChildAt(0) as? TextView)?.text == "清单还是空的" }
        // Detaching destroys the fragment's view but keeps the fragment and its qdAdapter, so the
        // observer registered next can count notifications.
        main.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        var changes = 0
        fragment.qdAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { changes++ }
        })
        runBlocking { ReadDB.getInstance().dao.insert(QingDan(title = "丙", author = "", desc = "", cover = "")) }
        // Nothing visible marks the insert as done, so settle waits a fixed time before checking
        // that no change reached the adapter.
        settle()
        assertEquals(0, changes)
        main.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        // Reattaching recreates the view, and the preview starts following the table again, which
        // delivers the earlier insert.
        waitUntil { changes > 0 }
    }

    @Test
    fun addedNoteShowsOnBothTabsAndInAllNotesBlankFieldsRefused() {
        val main = startApp()
        val notes = main.fragment<NoteFragment>().binding
        notes.ivAdd.performClick()
        val add = next<AddNoteActivity>()
        // The add screen fills in today's date in the DateTimeUtils format.
        assertEquals(DateTimeUtils.toDate(System.currentTimeMillis()), add.binding.tvDate.text)
        add.binding.etTitle.setText("第一章")
        add.binding.tb.clickRight("保存")
        assertEquals("请先输入内容", ShadowToast.getTextOfLatestToast())
        // A title of one space counts as blank, so the title check ignores whitespace; the content
        // is now filled, so the title message shows.
        add.binding.etTitle.setText(" ")
        add.binding.etDesc.setText("灯下读完")
        add.binding.tb.clickRight("保存")
        assertEquals("请先输入标题", ShadowToast.getTextOfLatestToast())
        add.binding.etTitle.setText("第一章")
        add.binding.tb.clickRight("保存")
        assertTrue(add.isFinishing)
        waitUntil { notes.rvNote.texts(R.id.tv_title) == listOf("第一章") }
        val read = main.fragment<ReadFragment>().binding
        // The read tab's notes preview shows the description, not the title.
        waitUntil { read.rvNote.texts(R.id.tv_desc) == listOf("灯下读完") }
        read.tvMore2.performClick()
        val all = next<MoreNoteActivity>()
        waitUntil { all.binding.rvNote.texts(R.id.tv_title) == listOf("第一章") }
    }

    @Test
    fun tappedNoteShowsItsPictureTitleAndContent() {
        // A picture file from the stubs directory, resolved from the working directory, gives the
        // detail screen something to load into ivImg.
        val cover = File("../stubs/bookinfo/cover/1.png").absoluteFile
        val notes = startApp().fragment<NoteFragment>().binding
        runBlocking { ReadDB.getInstance().noteDao.insert(NoteEntity(title = "札记", desc = "正文", cover = cover.path, date = "2024-05-01")) }
        // A bound row with a title is awaited, not just one child, because the empty list also has
        // a single placeholder child.
        waitUntil { notes.rvNote.childCount == 1 && notes.rvNote.texts(R.id.tv_title).isNotEmpty() }
        notes.rvNote.getChildAt(0).performClick()
        val detail = next<NoteDetailActivity>().binding
        waitUntil { detail.ivImg.drawable != null }
        assertEquals("札记", detail.tvTitle.text)
        assertEquals("正文", detail.tvContent.text)
    }

    @Test
    fun noteDeleteAsksFirstAndRemovesTheNoteAndItsPicture() {
        val main = startApp()
        val notes = main.fragment<NoteFragment>().binding
        val cover = picture("note.png")
        runBlocking { ReadDB.getInstance().noteDao.insert(NoteEntity(title = "删我", desc = "", cover = cover.path, date = "")) }
        waitUntil { notes.rvNote.texts(R.id.tv_title) == listOf("删我") }
        // On a note row, iv_edit opens the delete confirmation.
        notes.rvNote.clickIn(0, R.id.iv_edit)
        main.clickInDialog(R.id.iv_cancel)
        // Cancelling changes nothing visible, so settle gives any delete time to land before
        // checking that the row remains.
        settle()
        assertEquals(listOf<CharSequence>("删我"), notes.rvNote.texts(R.id.tv_title))
        notes.rvNote.clickIn(0, R.id.iv_edit)
        main.clickInDialog(R.id.iv_ok)
        // The toast is already shown before the row leaves the list.
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        waitUntil { (notes.rvNote.getChildAt(0) as? TextView)?.text == "还没有笔记" }
        assertFalse(cover.exists())
    }

    @Test
    fun pickedPictureIsCopiedIntoTheCacheAndSavedWithTheNote() {
        val app = RuntimeEnvironment.getApplication()
        startApp().fragment<NoteFragment>().binding.ivAdd.performClick()
        val add = next<AddNoteActivity>()
        add.binding.ivTakePhoto.performClick()
        // The permission is asked for first; once granted, the gallery opens.
        val request = shadowOf(add).lastRequestedPermission
        // Asserting the whole list checks that READ_MEDIA_IMAGES is the only permission requested.
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The gallery ignores a tap in the first 600 ms of the clock, which here starts with the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A grant result of 0 is PackageManager.PERMISSION_GRANTED.
        add.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The gallery (the device's, not here) answers with the picked file.
        val picked = picture("picked.png")
        // Calls the selector's result listener directly with one LocalMedia whose realPath is the
        // cached file.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = picked.path }))
        add.binding.etTitle.setText("配图")
        add.binding.etDesc.setText("有图")
        add.binding.tb.clickRight("保存")
        var saved = emptyList<NoteEntity>()
        // The save runs off the main thread, so the test polls the first emission of the note
        // table's flow until the note appears.
        waitUntil { saved = runBlocking { ReadDB.getInstance().noteDao.allFlow().first() }; saved.isNotEmpty() }
        assertTrue(add.isFinishing)
        val copy = File(saved.single().cover)
        // The saved cover is a copy in cacheDir/img with the same bytes, not the picked path
        // itself.
        assertEquals(File(app.cacheDir, "img").path, copy.parent)
        assertEquals(picked.readBytes().toList(), copy.readBytes().toList())
    }
}
