/*
 * Shows a list of countdown entries read from DaoShuRiDataUtil's flow and runs a chain of dialogs
 * to add, edit, restyle, save and delete them. initView starts one collector that feeds the
 * adapter, and picking a day in the calendar view swaps it for a collector that keeps only entries
 * whose dateTime1 falls on that day. Tapping an entry opens the info dialog, which leads to the
 * edit, background, save and delete paths. The add and edit forms open small picker dialogs that
 * report back through callbacks and write each choice into a row's text, which submit parses
 * again. Calendar events are created through CalendarUtils when calendar permission allows, and
 * their id is stored with the entry.
 */
package com.lansadex.module_clock

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.icu.util.Calendar
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.text.InputType
import android.view.Choreographer
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.load
import com.lansadex.lib_base.recycler.padZero
import com.lansadex.lib_base.utils.CalendarUtils
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.lib_base.utils.PicSelector
import com.lansadex.lib_dialog.dialog.DialogBuilder
import com.lansadex.lib_permission.PermissionBuilder
import com.lansadex.lib_permission.XXPermission
import com.lansadex.module_clock.databinding.DialogDaoshuriAddBinding
import com.lansadex.module_clock.databinding.DialogJinianriBeijingBinding
import com.lansadex.module_clock.databinding.DialogJinianriDateBinding
import com.lansadex.module_clock.databinding.DialogJinianriDeleteSuccessBinding
import com.lansadex.module_clock.databinding.DialogJinianriInfoBinding
import com.lansadex.module_clock.databinding.DialogJinianriInfoSaveBinding
import com.lansadex.module_clock.databinding.DialogJinianriRepeatBinding
import com.lansadex.module_clock.databinding.FragmentDaojishiBinding
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.haibin.calendarview.CalendarView
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DaoShuRiFragment : BaseFragment<BaseViewModel, FragmentDaojishiBinding>(
    FragmentDaojishiBinding::inflate
) {

    /**
     * Each pair holds a system alarm ringtone and its URI string, and the string is what gets
     * stored as an entry's noticeUri. The list is empty until the load started in initView
     * returns, so a notice picker opened before then lists nothing.
     */
    private val ringtones = mutableListOf<Pair<Ringtone, String>>()


    /**
     * A position in this list is the stored repeat value. Submit turns the row text back into an
     * index with indexOf, the edit dialog turns the stored value back into text, and the same
     * index is passed to the calendar event.
     */
    internal val repeatTypes = listOf("不重复", "每天", "每周", "每月", "每年")


    /**
     * Shared by the frame callbacks that drive each info dialog's live countdown.
     */
    internal val choreographer = Choreographer.getInstance()

    /** The one collector that fills the list; a calendar tap replaces it with a filtering one. */
    private var listJob: Job? = null

    /**
     * Wires up the list, the calendar filter, the ringtone load and the add button. The list stays
     * live because the data flow is collected in the fragment's lifecycle scope.
     */
    override fun initView() {
        setTopView(binding.ivTitle)
        val adapter = DaoShuRiAdapter()
        adapter.setOnClickListener { infoDialog(it) }
        binding.rv.setAdapter(adapter)
        // This is the unfiltered collector, kept in listJob so that a calendar tap can cancel it.
        listJob = lifecycleScope.launch {
            DaoShuRiDataUtil.flowAll().collectLatest {
                adapter.setNewData(it.toMutableList())
            }
        }
        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {}

            override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar, isClick: Boolean) {
                // Cancelling first leaves only one collector running. Otherwise the unfiltered and
                // filtered collectors would both keep pushing lists and overwrite each other on
                // every change.
                listJob?.cancel()
                listJob = lifecycleScope.launch {
                    DaoShuRiDataUtil.flowAll().collectLatest {
                        adapter.setNewData(
                            it.filter { target ->
                                val (startDate, endDate) = getDateRange(target.dateTime1)
                                // The selected day is built from the current time with only the
                                // date replaced, and ICU Calendar months are zero-based, hence
                                // month - 1. An entry is kept when that instant lies within its
                                // dateTime1 day, so an entry at 15:42 matches a tap on that same
                                // day whatever the current time of day.
                                isDateInRange(
                                    Calendar.getInstance().apply {
                                        set(calendar.year, calendar.month - 1, calendar.day)
                                    }.timeInMillis, startDate, endDate
                                )
                            }.toMutableList()
                        )
                    }
                }
            }
        })
        lifecycleScope.launch {
            // Runs once. The query itself moves to the IO dispatcher inside getSystemRingtones,
            // and addAll runs back on the main thread.
            ringtones.addAll(getSystemRingtones(requireContext(), RingtoneManager.TYPE_ALARM))
        }
        binding.ivAdd.setOnClickListener { addDialog() }
    }

    /**
     * Builds the add form and seeds both date rows with the current time. Pickers write into the
     * rows' right text and submit reads that text back with the same pattern, so the format
     * strings on both sides must stay identical.
     */
    private fun addDialog() {
        DialogBuilder(requireContext()).setBackground(
            ColorDrawable()
        ).createCustomDialogBuilder<DialogDaoshuriAddBinding>().onBind2 { binding, dialog -> with(binding) {
            stv2Title.editText.inputType = InputType.TYPE_CLASS_TEXT
            stv2DateTime1.setRightString(
                DateTimeUtils.toDateTime(System.currentTimeMillis(), "yyyy.MM.dd EEEE HH:mm")
            )
            stv2DateTime2.setRightString(
                DateTimeUtils.toDateTime(System.currentTimeMillis(), "yyyy.MM.dd EEEE HH:mm")
            )

            stv2DateTime1.setOnClickListener {
                dateTimeDialog { _stamp ->
                    stv2DateTime1.setRightString(
                        DateTimeUtils.toDateTime(_stamp, "yyyy.MM.dd EEEE HH:mm")
                    )
                }
            }

            stv2DateTime2.setOnClickListener {
                dateTimeDialog { _stamp ->
                    stv2DateTime2.setRightString(
                        DateTimeUtils.toDateTime(_stamp, "yyyy.MM.dd EEEE HH:mm")
                    )
                }
            }

            stv2Repeat.setOnClickListener {
                repeatDialog {
                    stv2Repeat.rightString = repeatTypes[it]
                }
            }

            // Stays null until a notice is picked, so an entry added without picking one has no
            // noticeUri.
            var selectRingtone: String? = null

            stv2Notice.setOnClickListener {
                noticeDialog {
                    stv2Notice.rightString = it.first.getTitle(requireContext())
                    selectRingtone = it.second
                }
            }

            // Holds 0 or 1, the index in the two-label type list; type 0 is the one that keeps the
            // second date.
            var type = 0

            stv2Type.setOnClickListener {
                typeDialog {
                    type = it
                    stv2Type.rightString = listOf("生命倒数日", "倒数日")[type]
                }
            }

            // Submit rebuilds every value from the rows' current text, not from the picker
            // callbacks.
            stvAdd.setOnClickListener {
                val title = stv2Title.editText.text.toString()

                val dateTime1 = DateTimeUtils.toTimestamp(
                    stv2DateTime1.rightTextView.text.toString(), "yyyy.MM.dd EEEE HH:mm"
                )

                val dateTime2 = DateTimeUtils.toTimestamp(
                    stv2DateTime2.rightTextView.text.toString(), "yyyy.MM.dd EEEE HH:mm"
                )

                val calendar = Calendar.getInstance()

                // Type 0 anchors the calendar event on the second date, and any other type anchors
                // it on the first.
                calendar.timeInMillis = if (type == 0) dateTime2 else dateTime1

                // Only the hour and minute are reset, so a time of 15:42 gives an event from 00:00
                // to 23:59 of that same day. Seconds and milliseconds carry over from the parsed
                // timestamp.
                calendar.set(Calendar.HOUR_OF_DAY, 0)

                calendar.set(Calendar.MINUTE, 0)

                val startTime = calendar.timeInMillis

                calendar.set(Calendar.HOUR_OF_DAY, 23)

                calendar.set(Calendar.MINUTE, 59)

                val endTime = calendar.timeInMillis

                // indexOf gives -1 when the row text is not one of repeatTypes.
                val repeat = repeatTypes.indexOf(stv2Repeat.rightTextView.text.toString())

                // Calendar access is skipped only when the stored flag is already false and the
                // permissions are not granted. On the first add, when the flag is still true by
                // default, or whenever permission is already granted, the permission flow runs and
                // may create an event.
                if (!MMKVUtils.get("第一次添加日历", true) && !XXPermission.checkPermission(requireContext(), Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)){
                    add(title, dateTime1, type, dateTime2, repeat, selectRingtone, null, dialog)

                }else {
                    PermissionBuilder(
                        Manifest.permission.WRITE_CALENDAR,
                        Manifest.permission.READ_CALENDAR
                    ).onGranted {
                        // The event is created inside a coroutine and its id is saved with the
                        // entry. A denied request still saves the entry, but with a null id.
                        lifecycleScope.launch {
                            CalendarUtils.addEventToCalendar(
                                requireContext(),
                                title,
                                "倒数日提醒",
                                startTime,
                                endTime,
                                0,
                                repeat
                            ).let { id ->
                                add(title, dateTime1, type, dateTime2, repeat, selectRingtone, id, dialog)
                            }
                        }
                    }.onDenied {
                        add(title, dateTime1, type, dateTime2, repeat, selectRingtone, null, dialog)
                    }.build(this@DaoShuRiFragment)
                }


            }

            ivClose.setOnClickListener { dialog.dismiss() }

        } }.show()
    }

    /**
     * Stores a new entry and then dismisses the dialog that asked for it, with the loading overlay
     * covering the write. Type 0 keeps dateTime2, and any other type stores 0 for it. The eighth
     * argument is 2 for type 0 and a random 0 or 1 otherwise.
     */
    internal fun add(
        title: String,
        dateTime1: Long,
        type: Int,
        dateTime2: Long,
        repeat: Int,
        selectRingtone: String?,
        id: Long?,
        dialog: Dialog
    ) {
        lifecycleScope.launch {
            showLoading()
            DaoShuRiDataUtil.add(
                DaoShuRi(
                    title,
                    dateTime1,
                    if (type == 0) dateTime2 else 0,
                    repeat,
                    selectRingtone,
                    null,
                    id,
                    if (type == 0) 2 else (0..1).random(),
                    type
                )
            )
            // After this write, later adds go through the permission request only when calendar
            // permission is already granted.
            MMKVUtils.save("第一次添加日历", false)
            stopLoading()
            dialog.dismiss()
        }
    }

    /**
     * Reuses the add layout with new titles and fills it from d. Submit writes a copy of d, so any
     * field the form does not touch, such as the background, carries over.
     */
    private fun editDialog(d: DaoShuRi) {
        DialogBuilder(requireContext()).setBackground(
            ColorDrawable()
        ).createCustomDialogBuilder<DialogDaoshuriAddBinding>().onBind2 { binding, dialog -> with(binding) {
            stvAdd.setText("完成编辑")
            tvTitle.setText("编辑倒数日")
            stv2Title.editText.setText(d.title)
            // The ringtone title is looked up from the stored URI. With no stored URI, the row
            // keeps its layout text.
            if (d.noticeUri != null) stv2Notice.rightTextView.setText(
                RingtoneManager.getRingtone(
                    requireContext(),
                    Uri.parse(d.noticeUri)
                ).getTitle(requireContext())
            )
            // d.repeat must be a valid index into repeatTypes at this point.
            stv2Repeat.rightTextView.text = repeatTypes[d.repeat]


            stv2Title.editText.inputType = InputType.TYPE_CLASS_TEXT
            stv2DateTime1.setRightString(
                DateTimeUtils.toDateTime(d.dateTime1, "yyyy.MM.dd EEEE HH:mm")
            )
            stv2DateTime2.setRightString(
                DateTimeUtils.toDateTime(d.dateTime2, "yyyy.MM.dd EEEE HH:mm")
            )

            stv2DateTime1.setOnClickListener {
                dateTimeDialog { _stamp ->
                    stv2DateTime1.setRightString(
                        DateTimeUtils.toDateTime(_stamp, "yyyy.MM.dd EEEE HH:mm")
                    )
                }
            }

            stv2DateTime2.setOnClickListener {
                dateTimeDialog { _stamp ->
                    stv2DateTime2.setRightString(
                        DateTimeUtils.toDateTime(_stamp, "yyyy.MM.dd EEEE HH:mm")
                    )
                }
            }

            stv2Repeat.setOnClickListener {
                repeatDialog {
                    stv2Repeat.rightString = repeatTypes[it]
                }
            }

            // Stays null unless a new notice is picked, in which case submit falls back to
            // d.noticeUri.
            var selectRingtone: String? = null

            stv2Notice.setOnClickListener {
                noticeDialog {
                    stv2Notice.rightString = it.first.getTitle(requireContext())
                    selectRingtone = it.second
                }
            }

            var type = d.type
            stv2Type.rightString = listOf("生命倒数日", "倒数日")[type]

            stv2Type.setOnClickListener {
                typeDialog {
                    type = it
                    stv2Type.rightString = listOf("生命倒数日", "倒数日")[type]
                }
            }

            stvAdd.setOnClickListener {
                val title = stv2Title.editText.text.toString()

                val dateTime1 = DateTimeUtils.toTimestamp(
                    stv2DateTime1.rightTextView.text.toString(), "yyyy.MM.dd EEEE HH:mm"
                )

                val dateTime2 = DateTimeUtils.toTimestamp(
                    stv2DateTime2.rightTextView.text.toString(), "yyyy.MM.dd EEEE HH:mm"
                )

                val calendar = Calendar.getInstance()

                calendar.timeInMillis = if (type == 0) dateTime2 else dateTime1

                calendar.set(Calendar.HOUR_OF_DAY, 0)

                calendar.set(Calendar.MINUTE, 0)

                val startTime = calendar.timeInMillis

                calendar.set(Calendar.HOUR_OF_DAY, 23)

                calendar.set(Calendar.MINUTE, 59)

                val endTime = calendar.timeInMillis

                val repeat = repeatTypes.indexOf(stv2Repeat.rightTextView.text.toString())

                // Without calendar permission, the copy keeps d.riliID as it was. With permission,
                // the event call receives d.riliID and its result replaces the stored id.
                if (XXPermission.checkPermission(requireContext(), Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)) {
                    // Called directly in the click handler rather than inside a coroutine as in
                    // addDialog.
                    val riliID = CalendarUtils.addEventToCalendar(
                        requireContext(),
                        title,
                        "倒数日提醒",
                        startTime,
                        endTime,
                        0,
                        repeat,
                        d.riliID
                    )
                    lifecycleScope.launch {
                        DaoShuRiDataUtil.update(
                            d.copy(
                                title = title,
                                dateTime1 = dateTime1,
                                dateTime2 = if (type == 0) dateTime2 else 0,
                                repeat = repeat,
                                noticeUri = selectRingtone ?: d.noticeUri,
                                riliID = riliID,
                                type = type
                            )
                        )
                        dialog.dismiss()
                    }
                }else {
                    lifecycleScope.launch {
                        DaoShuRiDataUtil.update(
                            d.copy(
                                title = title,
                                dateTime1 = dateTime1,
                                dateTime2 = if (type == 0) dateTime2 else 0,
                                repeat = repeat,
                                noticeUri = selectRingtone ?: d.noticeUri,
                                type = type
                            )
                        )
                        dialog.dismiss()
                    }
                }

            }

            ivClose.setOnClickListener { dialog.dismiss() }

        } }.show()
    }

    /**
     * Sets d.background in one of two ways: a preset chosen in the list and saved on confirm, or
     * an uploaded picture saved at once. Either way the value is a string, holding a resource id
     * in decimal or a file path, and saveDialog tells the two apart with toIntOrNull.
     */
    private fun backgroundDialog(d: DaoShuRi) {
        DialogBuilder(requireContext()).setBackground(
            ColorDrawable()
        ).setMarginHorizontal(30).createCustomDialogBuilder<DialogJinianriBeijingBinding>().onBind2 { binding, dialog -> with(binding) {
            var resId: Int? = null
            val adapter = BackgroundAdapter()
            adapter.setOnClickListener {
                // The choice is only remembered here; nothing is written until confirm.
                resId = it
            }
            rv.setAdapter(adapter)
            adapter.setNewData(background)
            ivClose.setOnClickListener { dialog.dismiss() }
            stvUpload.setOnClickListener {
                PicSelector.Build(requireContext()).isSingleMode(true)
                    .setResultListener {
                        // The picker is in single mode, so only the first result is used.
                        val bean = it.first()
                        lifecycleScope.launch {
                            showLoading()
                            DaoShuRiDataUtil.update(
                                d.copy(background = bean.path)
                            )
                            stopLoading()
                            dialog.dismiss()
                        }
                    }.build()
            }
            stvConfirm.setOnClickListener {
                lifecycleScope.launch {
                    // Confirming without tapping a preset leaves the background unchanged.
                    if (resId != null) DaoShuRiDataUtil.update(
                        d.copy(background = resId.toString())
                    )
                    dialog.dismiss()
                }
            }
        } }.show()
    }

    /**
     * Shows d as a card with a countdown that updates every second, and starts saveDaoShuRiImage
     * on the card's binding. Both coroutines are cancelled when the dialog closes.
     */
    private fun saveDialog(d: DaoShuRi) {
        DialogBuilder(requireContext()).setBackground(
            ColorDrawable()
        ).setMarginHorizontal(30).createCustomDialogBuilder<DialogJinianriInfoSaveBinding>().onBind2 { binding, dialog -> with(binding) {
            // A blank title shows a placeholder label instead.
            tvTitle.text = d.title.ifBlank { "无标题" }
            tvDate.text = DateTimeUtils.toDateTime(d.dateTime1, "yyyy年MM月dd日")

            // A numeric background is a resource id and a non-numeric one is a picture path. Text
            // turns white over any image except the default resource, which keeps the layout's
            // text colours.
            if (d.background != null) {
                val resId = d.background.toIntOrNull()
                if (resId != null) {
                    if (resId != R.mipmap.aa_pic_morentupian) {
                        ivBackground.setImageResource(resId)
                        tvTitle.setTextColor(Color.WHITE)
                        tvDate.setTextColor(Color.WHITE)
                        tvDays.setTextColor(Color.WHITE)
                        tvHour.setTextColor(Color.WHITE)
                        tvMinuter.setTextColor(Color.WHITE)
                        tvSecond.setTextColor(Color.WHITE)
                        tv1.setTextColor(Color.WHITE)
                        tv2.setTextColor(Color.WHITE)
                        tv3.setTextColor(Color.WHITE)
                        tv4.setTextColor(Color.WHITE)

                    }
                } else {
                    ivBackground.load(d.background)
                    tvTitle.setTextColor(Color.WHITE)
                    tvDate.setTextColor(Color.WHITE)
                    tvDays.setTextColor(Color.WHITE)
                    tvHour.setTextColor(Color.WHITE)
                    tvMinuter.setTextColor(Color.WHITE)
                    tvSecond.setTextColor(Color.WHITE)
                    tv1.setTextColor(Color.WHITE)
                    tv2.setTextColor(Color.WHITE)
                    tv3.setTextColor(Color.WHITE)
                    tv4.setTextColor(Color.WHITE)
                }
            }

            // Computed once before the loop so the card is already filled during the first
            // one-second delay.
            val countdownTime = d.dateTime1
            val targetDateTime = LocalDateTime.ofInstant(
                Instant.ofEpochMilli(countdownTime),
                ZoneId.systemDefault()
            )
            val currentDate = LocalDateTime.now()
            // The target comes first and now second, so the duration is negative for a future
            // target and positive for a past one. The display uses absolute values, so it shows
            // the distance either way but not its direction.
            val duration = Duration.between(targetDateTime, currentDate)

            val daysBetween = duration.toDays()
            // Kotlin's % keeps the dividend's sign. A target 1 day 2 h 3 min 4 s ahead gives
            // -93784 s, so toDays is -1, toHours is -26 % 24 = -2, toMinutes is -1563 % 60 = -3
            // and seconds % 60 is -4, shown as 1, 02, 03 and 04.
            val hoursBetween = duration.toHours() % 24
            val minutesBetween = duration.toMinutes() % 60
            val secondsBetween = duration.seconds % 60

            tvDays.text = abs(daysBetween).toString()
            tvHour.text = hoursBetween.absoluteValue.padZero(2)
            tvMinuter.text = minutesBetween.absoluteValue.padZero(2)
            tvSecond.text = secondsBetween.absoluteValue.padZero(2)


            // Repeats the calculation every second until the dialog is dismissed or the fragment's
            // lifecycle ends.
            val countdownJob = lifecycleScope.launch {
                while (true) {
                    delay(1000) // 等待1000毫秒
                    val countdownTime = d.dateTime1
                    val targetDateTime = LocalDateTime.ofInstant(
                        Instant.ofEpochMilli(countdownTime),
                        ZoneId.systemDefault()
                    )
                    val currentDate = LocalDateTime.now()
                    val duration = Duration.between(targetDateTime, currentDate)

                    val daysBetween = duration.toDays()
                    val hoursBetween = duration.toHours() % 24
                    val minutesBetween = duration.toMinutes() % 60
                    val secondsBetween = duration.seconds % 60

                    tvDays.text = abs(daysBetween).toString()
                    tvHour.text = hoursBetween.absoluteValue.padZero(2)
                    tvMinuter.text = minutesBetween.absoluteValue.padZero(2)
                    tvSecond.text = secondsBetween.absoluteValue.padZero(2)
                }
            }

            // Runs alongside the ticker in the fragment's scope, so it also ends when the
            // fragment's lifecycle ends.
            val saveJob = lifecycleScope.launch { saveDaoShuRiImage(this@DaoShuRiFragment, binding) }

            // Cancel the ticker and the save before dismissing, so they stop using this dialog's views.
            ivClose.setOnClickListener { countdownJob.cancel();saveJob.cancel();dialog.dismiss() }
            // A back press or an outside touch dismisses the dialog too.
            dialog.setOnDismissListener { countdownJob.cancel();saveJob.cancel() }
        } }.show()
    }


    /**
     * A date-time picker covering 100 years either side of now, starting at now. The callback gets
     * the picked moment as epoch milliseconds at minute precision.
     */
    private fun dateTimeDialog(callBack: (Long) -> Unit) {
        DialogBuilder(requireContext()).setBackground(
            ColorDrawable()
        ).setMarginHorizontal(30).createCustomDialogBuilder<DialogJinianriDateBinding>().onBind2 { binding, dialog -> with(binding) {
            // Stays 0 until the wheel reports a selection, so confirming without touching it
            // returns nothing and the caller's row keeps its text.
            var stamp = 0L
            dateTime.setRange(
                DatimeEntity.yearOnFuture(-100),
                DatimeEntity.yearOnFuture(100),
                DatimeEntity.now()
            )
            dateTime.setOnDatimeSelectedListener { year, month, day, hour, minute, second ->
                stamp = DateTimeUtils.toTimestamp(
                    "$year-$month-$day-$hour-$minute", "yyyy-MM-dd-HH-mm"
                )
            }
            stvConfirm.setOnClickListener {
                if (stamp > 0L) callBack(stamp)
                dialog.dismiss()
            }
            ivClose.setOnClickListener {
                dialog.dismiss()
            }
        } }.show()
    }

    /**
     * Returns a position in repeatTypes. index stays 0 unless the wheel reports a selection, so
     * confirming without touching the wheel returns the first label.
     */
    private fun repeatDialog(callBack: (Int) -> Unit) {
        DialogBuilder(requireContext()).setBackground(
            ColorDrawable()
        ).setMarginHorizontal(30).createCustomDialogBuilder<DialogJinianriRepeatBinding>().onBind2 { binding, dialog -> with(binding) {
            var index = 0
            optionWheelLayout.setData(repeatTypes)
            optionWheelLayout.setOnOptionSelectedListener { position, item ->
                index = position
            }
            stvConfirm.setOnClickListener {
                callBack(index)
                dialog.dismiss()
            }
            ivClose.setOnClickListener {
                dialog.dismiss()
            }
        } }.show()
    }


    /**
     * Reuses the repeat layout with the two type labels, so the callback gets 0 or 1, the value
     * stored as type. Left untouched, it returns 0.
     */
    private fun typeDialog(callBack: (Int) -> Unit) {
        DialogBuilder(requireContext()).setBackground(
            ColorDrawable()
        ).setMarginHorizontal(30).createCustomDialogBuilder<DialogJinianriRepeatBinding>().onBind2 { binding, dialog -> with(binding) {
            var index = 0
            optionWheelLayout.setData(listOf("生命倒数日", "倒数日"))
            optionWheelLayout.setOnOptionSelectedListener { position, item ->
                index = position
            }
            stvConfirm.setOnClickListener {
                callBack(index)
                dialog.dismiss()
            }
            ivClose.setOnClickListener {
                dialog.dismiss()
            }
        } }.show()
    }

    /**
     * Lists ringtones by title in the shared list's order, so a wheel position indexes ringtones
     * directly. The callback fires only if a row was selected, and it receives the Ringtone
     * together with its URI string.
     */
    private fun noticeDialog(callBack: (Pair<Ringtone, String>) -> Unit) {
        DialogBuilder(requireContext()).setBackground(
            ColorDrawable()
        ).setMarginHorizontal(30).createCustomDialogBuilder<DialogJinianriRepeatBinding>().onBind2 { binding, dialog -> with(binding) {
            var picked: Pair<Ringtone, String>? = null
            optionWheelLayout.setData(ringtones.map { it.first.getTitle(requireContext()) })
            optionWheelLayout.setOnOptionSelectedListener { position, item ->
                picked = ringtones[position]
            }
            stvConfirm.setOnClickListener {
                picked?.let {
                    callBack(it)
                }
                dialog.dismiss()
            }
            ivClose.setOnClickListener {
                dialog.dismiss()
            }
        } }.show()
    }

    /**
     * The entry menu hands off to the edit, background or save dialog, each opened before this one
     * is dismissed. Delete takes two steps: the delete item swaps the tool row for a confirm row,
     * and cancel swaps it back. The menu also shows a live countdown that is redrawn on every
     * frame.
     */
    private fun infoDialog(d: DaoShuRi) {
        DialogBuilder(requireContext()).setBackground(
            ColorDrawable()
        ).setMarginHorizontal(30).createCustomDialogBuilder<DialogJinianriInfoBinding>().onBind2 { binding, dialog -> with(binding) {
            tvTitle.text = d.title.ifBlank { "无标题" }


            tv1BianJi.setOnClickListener {
                editDialog(d)
                dialog.dismiss()
            }

            tv2BeiJing.setOnClickListener {
                backgroundDialog(d)
                dialog.dismiss()
            }

            tv4ShanChu.setOnClickListener {
                layoutTools.visibility = View.GONE
                layoutDelete.visibility = View.VISIBLE
            }

            ivSave.setOnClickListener {
                saveDialog(d)
                dialog.dismiss()
            }

            stvCancel.setOnClickListener {
                layoutTools.visibility = View.VISIBLE
                layoutDelete.visibility = View.GONE
            }

            // The dialog is dismissed before the delete runs, and the success dialog is shown
            // after it finishes.
            stvDelete.setOnClickListener {
                dialog.dismiss()
                lifecycleScope.launch {
                    showLoading()
                    DaoShuRiDataUtil.delete(d)
                    stopLoading()
                    // runCatching absorbs any failure here, such as requireContext throwing when
                    // the fragment has been detached during the delete.
                    runCatching { deleteSuccessDialog() }
                }
            }

            ivClose.setOnClickListener { dialog.dismiss() }

            // 创建倒计时的帧回调
            val frameCallback = object : Choreographer.FrameCallback {
                // Uses the same duration arithmetic as saveDialog, but runs on each frame instead
                // of each second.
                override fun doFrame(frameTimeNanos: Long) {
                    // 在每一帧回调中更新倒计时显示
                    val countdownTime = d.dateTime1
                    val targetDateTime = LocalDateTime.ofInstant(
                        Instant.ofEpochMilli(countdownTime),
                        ZoneId.systemDefault()
                    )
                    val currentDate = LocalDateTime.now()
                    val duration = Duration.between(targetDateTime, currentDate)

                    val daysBetween = duration.toDays()
                    val hoursBetween = duration.toHours() % 24
                    val minutesBetween = duration.toMinutes() % 60
                    val secondsBetween = duration.seconds % 60

                    tvDays.text = abs(daysBetween).toString()
                    tvHour.text = hoursBetween.absoluteValue.padZero(2)
                    tvMinuter.text = minutesBetween.absoluteValue.padZero(2)
                    tvSecond.text = secondsBetween.absoluteValue.padZero(2)

                    // 继续请求下一帧的回调
                    if (root.isShown) {
                        // Re-posting only while the dialog's root is shown ends the loop after
                        // dismissal. A callback posted just before dismissal still runs once more,
                        // then stops.
                        choreographer.postFrameCallback(this)
                    }
                }
            }
            // 开始倒计时
            choreographer.postFrameCallback(frameCallback)
        } }.show()
    }

    /**
     * Shown after a delete; its confirm button leads straight into the add form.
     */
    internal fun deleteSuccessDialog() {
        DialogBuilder(requireContext()).setBackground(
            ColorDrawable()
        ).setMarginHorizontal(30).createCustomDialogBuilder<DialogJinianriDeleteSuccessBinding>().onBind2 { binding, dialog -> with(binding) {
            stvConfirm.setText("创建新的倒数日")
            stvConfirm.setOnClickListener {
                dialog.dismiss()
                addDialog()
            }

            ivClose.setOnClickListener {
                dialog.dismiss()
            }
        } }.show()
    }


    /** The first and the last millisecond of the day that holds timestamp. */
    internal fun getDateRange(timestamp: Long): Pair<Long, Long> {
        // Day boundaries come from the system zone, so a 23-hour or 25-hour day still yields its
        // real start and end. For an instant at 15:42, start is that day's 00:00:00.000 and end is
        // 23:59:59.999.
        val day = Instant.ofEpochMilli(timestamp).atZone(ZoneId.systemDefault()).toLocalDate()
        val start = day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        return start to day.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() - 1
    }

    /**
     * Both ends are inclusive, which matches getDateRange ending at the day's last millisecond.
     */
    internal fun isDateInRange(time: Long, start: Long, end: Long): Boolean = time in start..end

    /**
     * Reads the ringtones of the given RingtoneManager type on the IO dispatcher, pairing each
     * Ringtone with its URI by cursor position. The cursor is closed once the loop ends.
     */
    private suspend fun getSystemRingtones(
        context: Context,
        type: Int // 1 : 铃声； 2 ： 通知
    ): List<Pair<Ringtone, String>> = withContext(Dispatchers.IO) {
        val manager = RingtoneManager(context)
        manager.setType(type)
        val cursor = manager.cursor
        val list = mutableListOf<Pair<Ringtone, String>>()
        // The position is read once per row, so both lookups address the same row.
        while (cursor.moveToNext()) {
            val position = cursor.position
            list.add(manager.getRingtone(position) to manager.getRingtoneUri(position).toString())
        }
        cursor.close()
        list
    }
}
