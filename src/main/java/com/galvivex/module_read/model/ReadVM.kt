/*
 * Backs the reading screens with Room access on the IO dispatcher: a daily rotating window of
 * books, plus insert, update, delete and live lists for reading lists and notes. The book window
 * keeps its start position and the date it last moved in MMKV, so the window survives restarts.
 * Write methods launch and return at once with no result. The list getters pass each Flow emission
 * to their callback on Main, and a new call cancels the earlier collector for that list.
 */
package com.galvivex.module_read.model

import androidx.lifecycle.viewModelScope
import com.galvivex.module_read.room.BookDB
import com.galvivex.module_read.room.BookDao
import com.galvivex.module_read.room.BookEntity
import com.galvivex.module_read.room.NoteDao
import com.galvivex.module_read.room.NoteEntity
import com.galvivex.module_read.room.QingDan
import com.galvivex.module_read.room.ReadDB
import com.galvivex.module_read.room.ReadDao
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.MMKVUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReadVM : BaseViewModel() {

    /**
     * MMKV keys: INDEX holds the start of the current window, and TODAY holds the date string of
     * the last move.
     */
    companion object {
        private const val INDEX = "展示索引"
        private const val TODAY = "今天日期"
    }

    /**
     * The DAOs are resolved on first use, which happens inside the IO coroutines, so building the
     * view model opens no database.
     */
    private val dao: BookDao by lazy { BookDB.getInstance().getDao() }
    private val readDao: ReadDao by lazy { ReadDB.getInstance().dao }
    private val noteDao: NoteDao by lazy { ReadDB.getInstance().noteDao }


    // Shows six books at a time and moves on to the next six once a new day starts
    fun getShowBook(callback: (book: List<BookEntity>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val books = dao.queryAllBook()
            val today = MMKVUtils.get(TODAY, "")
            val nowDay = DateTimeUtils.toDate(System.currentTimeMillis())
            var index = MMKVUtils.get(INDEX, 0)
            // This resets a stale index when the list has shrunk below the saved window. With fewer
            // than six books, the window is the whole list.
            if (index + 6 > books.size) {
                index = 0
            }
            when {
                // A stored date that differs from today starts a new day. The window moves ahead
                // by six, or back to zero when the next full six would not fit. With 20 books and
                // index 6, end is 12 and books 12–17 are shown. With 14 books, 12+6 exceeds 14, so
                // books 0–5 are shown.
                today != "" && today != nowDay -> {
                    var end = index + 6
                    if (end + 6 > books.size) {
                        end = 0
                    }
                    withContext(Dispatchers.Main) {
                        callback.invoke(books.subList(end, minOf(end + 6, books.size)))
                    }
                    // These are saved only after the callback has run on Main.
                    MMKVUtils.save(INDEX, end)
                    MMKVUtils.save(TODAY, nowDay)
                }
                else -> {
                    withContext(Dispatchers.Main) {
                        callback.invoke(books.subList(index, minOf(index + 6, books.size)))
                    }
                    // An empty date means the first run. The date is stored without moving the
                    // window, so the first move comes on a later day.
                    if (today == "") {
                        MMKVUtils.save(TODAY, nowDay)
                    }
                }
            }
        }
    }

    /**
     * Fire-and-forget: a failure inside the DAO call is not reported to the caller.
     */
    fun insertRead(qingDan: QingDan) {
        viewModelScope.launch(Dispatchers.IO) {
            readDao.insert(qingDan)
        }
    }

    fun upDateRead(qingDan: QingDan) {
        viewModelScope.launch(Dispatchers.IO) {
            readDao.update(qingDan)
        }
    }

    fun deleteRead(qingDan: QingDan) {
        viewModelScope.launch(Dispatchers.IO) {
            readDao.delete(qingDan)
        }
    }

    // The running collectors: a new call (a recreated screen) replaces the one before.
    private var qdJob: Job? = null
    private var noteJob: Job? = null

    fun getAllQd(callback: (List<QingDan>) -> Unit) {
        qdJob?.cancel()
        qdJob = viewModelScope.launch(Dispatchers.IO) {
            // This keeps collecting until viewModelScope is cancelled or the next call, delivering
            // each new list on Main.
            readDao.allFlow().collectLatest {
                withContext(Dispatchers.Main) {
                    callback.invoke(it)
                }
            }
        }
    }

    fun insertNote(noteEntity: NoteEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            noteDao.insert(noteEntity)
        }
    }

    fun deleteNote(noteEntity: NoteEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            noteDao.delete(noteEntity)
        }
    }

    fun getAllNote(callback: (List<NoteEntity>) -> Unit) {
        noteJob?.cancel()
        noteJob = viewModelScope.launch(Dispatchers.IO) {
            // collectLatest cancels an unfinished Main delivery when a newer list arrives, so only
            // the latest list is sure to reach the callback.
            noteDao.allFlow().collectLatest {
                withContext(Dispatchers.Main) {
                    callback.invoke(it)
                }
            }
        }
    }

}
