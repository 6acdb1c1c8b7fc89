/*
 * Lists anniversaries and drives every dialog for creating, editing, restyling, capturing and
 * deleting them. initView wires the list, a calendar whose selected day re-anchors the counts, and
 * the add button, and loads alarm ringtones off the main thread. All dialogs open through
 * showDialog. The date, repeat and ringtone pickers report back through callbacks that write into
 * the add or edit form, and the form's texts are then read as the saved values. Saving may first
 * write a system calendar event, depending on calendar permissions.
 */
package com.lansadex.module_clock

import android.Manifest
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.text.InputType
import android.view.Choreographer
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.load
import com.lansadex.lib_base.recycler.padZero
import com.lansadex.lib_base.utils.CalendarUtils
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.lib_base.utils.PicSelector
import com.lansadex.lib_dialog.dialog.DialogBuilder
import com.lansadex.lib_dialog.dialog.builder.custom.CustomDialogBuilder
import com.lansadex.lib_permission.PermissionBuilder
import com.lansadex.lib_permission.XXPermission
import com.lansadex.module_clock.databinding.DialogJinianriAddBinding
import com.lansadex.module_clock.databinding.DialogJinianriBeijingBinding
import com.lansadex.module_clock.databinding.DialogJinianriDateBinding
import com.lansadex.module_clock.databinding.DialogJinianriDeleteSuccessBinding
import com.lansadex.module_clock.databinding.DialogJinianriInfoBinding
import com.lansadex.module_clock.databinding.DialogJinianriInfoSaveBinding
import com.lansadex.module_clock.databinding.DialogJinianriRepeatBinding
import com.lansadex.module_clock.databinding.FragmentJinianriBinding
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Anniversaries (纪念日): the twin of DaoShuRiFragment, built from the anniversary helpers (binding
 * creators, listeners, add actions, save and delete functions).
 */
class JiNianRiFragment : BaseFragment<BaseViewModel, FragmentJinianriBinding>(
    FragmentJinianriBinding::inflate
) {

    /** Each pair holds a ringtone and its URI string, which is what gets saved as noticeUri. */
    private val ringtones = mutableListOf<Pair<Ringtone, String>>()

    /** A position in this list is the repeat value that is stored and passed to CalendarUtils. */
    internal val repeatTypes = listOf("不重复", "每天", "每周", "每月", "每年")

    /**
     * The Choreographer of the thread that constructs the fragment; the info dialog's frame
     * callback is posted to it and removed from it.
     */
    internal val choreographer: Choreographer = Choreographer.getInstance()

    /**
     * The date field's text is the only store of the chosen time: it is written with this pattern
     * and parsed back with it on save.
     */
    private val pattern = "yyyy.MM.dd EEEE HH:mm"

    override fun initView() {
        setTopView(binding.ivTitle)
        val adapter = JiNianRiAdapter()
        // Tapping a card opens its info dialog, which leads to edit, background, save and delete.
        adapter.setOnClickListener { infoDialog(it) }
        binding.rv.adapter = adapter
        // The collector lives in lifecycleScope and keeps feeding the adapter after initView
        // returns.
        lifecycleScope.launch { collectJiNianRis(adapter) }
        // A tapped day becomes the adapter's "today": counts and today cards follow it.
        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {}

            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                // The selected day is combined with the current clock time, so counts keep the
                // time of day.
                adapter.updateToday(LocalDateTime.of(LocalDate.of(calendar.year, calendar.month, calendar.day), LocalTime.now()))
            }
        })
        // Ringtones are queried on IO and appended on the main thread; a ringtone dialog opened
        // before then lists only what has been loaded.
        lifecycleScope.launch {
            ringtones.addAll(withContext(Dispatchers.IO) {
                querySystemRingtones(requireContext(), RingtoneManager.TYPE_ALARM)
            })
        }
        binding.ivAdd.setOnClickListener { addDialog() }
    }

    /** Shows a dialog of the binding the creator makes; margin 0 leaves it the screen's width. */
    private fun <VB : ViewBinding> showDialog(
        margin: Int,
        creator: (DialogBuilder) -> CustomDialogBuilder.CreateBindingListener<VB>,
        bind: (VB, Dialog) -> Unit
    ) {
        // ColorDrawable() with no colour is transparent, so only the binding's own background
        // shows.
        val builder = DialogBuilder(requireContext()).setBackground(ColorDrawable()).setMarginHorizontal(margin)
        // The creator receives the builder it is used with; onBind2 hands the bind step both the
        // binding and the dialog.
        builder.createCustomDialogBuilder(creator(builder)).onBind2(bind).show()
    }

    /** The calendar event's span: 00:00 to 23:59 of time's day. */
    private fun eventSpan(time: Long): Pair<Long, Long> {
        // Local day of the time in the system zone; a time of 15:30 gives that day's 00:00 and
        // 23:59:00.
        val day = Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate()
        return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() to
            day.atTime(23, 59).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
    }

    private fun addDialog() {
        showDialog(0, { AddDialogBindingCreator<DialogJinianriAddBinding>(it) }) { b, dialog ->
            b.stv2Title.editText.inputType = InputType.TYPE_CLASS_TEXT
            // The field starts at now, so adding without touching the date saves the current
            // minute.
            b.stv2DateTime.setRightString(DateTimeUtils.toDateTime(System.currentTimeMillis(), pattern))
            b.stv2DateTime.setOnClickListener { dateTimeDialog(DateTimeChangedListener(b)) }
            b.stv2Repeat.setOnClickListener { repeatDialog(RepeatChangedListener(b, this)) }
            // Holds the picked ringtone's URI string; it stays null until a ringtone is confirmed
            // and is shared by the listener and both add actions.
            val selectRingtone = Ref.ObjectRef<String>()
            b.stv2Notice.setOnClickListener { noticeDialog(RingtoneChangedListener(selectRingtone, b, this)) }
            b.stvAdd.setOnClickListener {
                val title = b.stv2Title.editText.text.toString()
                val time = DateTimeUtils.toTimestamp(b.stv2DateTime.rightTextView.text.toString(), pattern)
                val (start, end) = eventSpan(time)
                // This is -1 when the repeat field still shows text that is not one of
                // repeatTypes.
                val repeat = repeatTypes.indexOf(b.stv2Repeat.rightTextView.text.toString())
                val withoutEvent = JiNianRiAddWithoutEventAction(this, title, time, repeat, selectRingtone, dialog)
                // As in DaoShuRiFragment: the calendar is skipped only after the first add when the
                // permissions are missing; otherwise they are asked for.
                if (!MMKVUtils.get("第一次添加日历", true) && !XXPermission.checkPermission(requireContext(), Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)) {
                    withoutEvent()
                } else {
                    // Granted leads to the action that writes a calendar event; denied falls back
                    // to the same save without one.
                    PermissionBuilder(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
                        .onGranted(JiNianRiAddEventAction(this, title, start, end, repeat, time, selectRingtone, dialog))
                        .onDenied(withoutEvent)
                        .build(this)
                }
            }
            b.ivClose.setOnClickListener { dialog.dismiss() }
        }
    }

    /**
     * id is the calendar event id, or null; the background starts as null and the last value is 0
     * or 1 at random. The dialog closes only after the save finishes.
     */
    internal fun add(title: String, time: Long, repeat: Int, selectRingtone: String?, id: Long?, dialog: Dialog) {
        lifecycleScope.launch {
            showLoading()
            JiNianRiDataUtil.add(JiNianRi(title, time, repeat, selectRingtone, null, id, (0..1).random()))
            stopLoading()
            dialog.dismiss()
        }
    }

    private fun editDialog(j: JiNianRi) {
        showDialog(0, { AddDialogBindingCreator<DialogJinianriAddBinding>(it) }) { b, dialog ->
            b.stvAdd.text = "完成编辑"
            b.tvTitle.text = "编辑纪念日"
            b.stv2Title.editText.inputType = InputType.TYPE_CLASS_TEXT
            b.stv2Title.editText.setText(j.title)
            b.stv2DateTime.setRightString(DateTimeUtils.toDateTime(j.dateTime, pattern))
            // j.repeat must be 0..4, or the lookup throws.
            b.stv2Repeat.setRightString(repeatTypes[j.repeat])
            // Starts from the saved ringtone, so saving without a new pick keeps it.
            val ringtoneUri = Ref.ObjectRef<String>().apply { element = j.noticeUri }
            // The ringtone's title is shown only when its URI still resolves to a ringtone.
            j.noticeUri?.let { uri ->
                RingtoneManager.getRingtone(requireContext(), Uri.parse(uri))?.let {
                    b.stv2Notice.setRightString(it.getTitle(requireContext()))
                }
            }
            b.stv2DateTime.setOnClickListener { dateTimeDialog(EditDateTimeListener(b)) }
            b.stv2Repeat.setOnClickListener { repeatDialog(EditRepeatListener(b, this)) }
            b.stv2Notice.setOnClickListener { noticeDialog(EditRingtoneListener(ringtoneUri, b, this)) }
            b.stvAdd.setOnClickListener {
                val title = b.stv2Title.editText.text.toString()
                val time = DateTimeUtils.toTimestamp(b.stv2DateTime.rightTextView.text.toString(), pattern)
                val repeat = repeatTypes.indexOf(b.stv2Repeat.rightTextView.text.toString())
                // With the calendar permissions the event is written (or changed) and its id kept.
                if (XXPermission.checkPermission(requireContext(), Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)) {
                    val (start, end) = eventSpan(time)
                    // Passing j.riliID lets the stored event be reused; the returned id is saved
                    // with the edit.
                    val id = CalendarUtils.addEventToCalendar(requireContext(), title, "纪念日提醒", start, end, 0, repeat, j.riliID)
                    lifecycleScope.launch { saveEditWithId(this@JiNianRiFragment, j, title, time, repeat, ringtoneUri, id, dialog) }
                } else {
                    // Without permission the edit is saved and no calendar call is made.
                    lifecycleScope.launch { saveEditWithoutId(this@JiNianRiFragment, j, title, time, repeat, ringtoneUri, dialog) }
                }
            }
            b.ivClose.setOnClickListener { dialog.dismiss() }
        }
    }

    /**
     * Choosing a picture only records its id, and Confirm applies it; uploading a file applies it
     * straight away through MediaSelectedListener.
     */
    private fun backgroundDialog(j: JiNianRi) {
        showDialog(30, { BackgroundDialogBindingCreator<DialogJinianriBeijingBinding>(it) }) { b, dialog ->
            val resId = Ref.ObjectRef<Int?>()
            val adapter = BackgroundAdapter()
            adapter.setOnClickListener { resId.element = it }
            b.rv.adapter = adapter
            adapter.setNewData(background)
            b.ivClose.setOnClickListener { dialog.dismiss() }
            b.stvUpload.setOnClickListener {
                PicSelector.Build(requireContext()).isSingleMode(true)
                    .setResultListener { MediaSelectedListener(this, j, dialog)(it.first()) }.build()
            }
            b.stvConfirm.setOnClickListener { lifecycleScope.launch { ResIdUpdateAction(resId, j, dialog)() } }
        }
    }

    private fun saveDialog(j: JiNianRi) {
        showDialog(30, { SaveBindingFactory<DialogJinianriInfoSaveBinding>(it) }) { b, dialog ->
            b.tvTitle.text = j.title.ifBlank { "无标题" }
            b.tvDate.text = DateTimeUtils.toDateTime(j.dateTime, "yyyy年MM月dd日")
            // A numeric background is a picture's resource id, any other a picked file. Text turns
            // white over any picture but the default one.
            j.background?.let { background ->
                val resId = background.toIntOrNull()
                // The default picture keeps the layout's image and dark text.
                if (resId == R.mipmap.aa_pic_morentupian) return@let
                if (resId != null) b.ivBackground.setImageResource(resId) else b.ivBackground.load(background)
                listOf(b.tvTitle, b.tvDate, b.tvDays, b.tvHour, b.tvMinuter, b.tvSecond, b.tv1, b.tv2, b.tv3, b.tv4)
                    .forEach { it.setTextColor(Color.WHITE) }
            }
            // The duration is fixed when the dialog opens and does not tick; a future date gives a
            // negative duration, hence abs below. One day, 2 h, 3 min and 4 s ago shows 1, 02, 03,
            // 04.
            val duration = Duration.between(
                LocalDateTime.ofInstant(Instant.ofEpochMilli(j.dateTime), ZoneId.systemDefault()), LocalDateTime.now()
            )
            b.tvDays.text = abs(duration.toDays()).toString()
            b.tvHour.text = abs(duration.toHours() % 24).padZero(2)
            b.tvMinuter.text = abs(duration.toMinutes() % 60).padZero(2)
            // seconds is the total in seconds, so % 60 leaves the seconds part.
            b.tvSecond.text = abs(duration.seconds % 60).padZero(2)
            val saveJob = lifecycleScope.launch { saveDialogCaptureJob(b, this@JiNianRiFragment) }
            // Closing cancels the capture job before dismissing.
            b.ivClose.setOnClickListener { saveJob.cancel(); dialog.dismiss() }
        }
    }

    private fun dateTimeDialog(callBack: (Long) -> Unit) {
        showDialog(30, { DateTimeDialogBindingCreator<DialogJinianriDateBinding>(it) }) { b, dialog ->
            // Stays 0 until the wheels are turned; confirming then leaves the field unchanged.
            var stamp = 0L
            // Wheels span 100 years back to 100 years ahead and start at now.
            b.dateTime.setRange(DatimeEntity.yearOnFuture(-100), DatimeEntity.yearOnFuture(100), DatimeEntity.now())
            b.dateTime.setOnDatimeSelectedListener { year, month, day, hour, minute, _ ->
                stamp = DateTimeUtils.toTimestamp("$year-$month-$day-$hour-$minute", "yyyy-MM-dd-HH-mm")
            }
            b.stvConfirm.setOnClickListener {
                if (stamp > 0L) callBack(stamp)
                dialog.dismiss()
            }
            b.ivClose.setOnClickListener { dialog.dismiss() }
        }
    }

    private fun repeatDialog(callBack: (Int) -> Unit) {
        showDialog(30, { RepeatBindingFactory<DialogJinianriRepeatBinding>(it) }) { b, dialog ->
            var index = 0
            b.optionWheelLayout.setData(repeatTypes)
            b.optionWheelLayout.setOnOptionSelectedListener { position, _ -> index = position }
            b.stvConfirm.setOnClickListener {
                callBack(index)
                dialog.dismiss()
            }
            b.ivClose.setOnClickListener { dialog.dismiss() }
        }
    }

    private fun noticeDialog(callBack: (Pair<Ringtone, String>) -> Unit) {
        showDialog(30, { NoticeBindingFactory<DialogJinianriRepeatBinding>(it) }) { b, dialog ->
            // Null until a ringtone is turned to; confirming then picks none.
            var picked: Pair<Ringtone, String>? = null
            // Titles are read when the dialog opens, in the same order as ringtones, so a wheel
            // position indexes the list directly.
            b.optionWheelLayout.setData(ringtones.map { it.first.getTitle(requireContext()) })
            b.optionWheelLayout.setOnOptionSelectedListener { position, _ -> picked = ringtones[position] }
            b.stvConfirm.setOnClickListener {
                picked?.let(callBack)
                dialog.dismiss()
            }
            b.ivClose.setOnClickListener { dialog.dismiss() }
        }
    }

    private fun infoDialog(j: JiNianRi) {
        showDialog(30, { InfoDialogBindingCreator<DialogJinianriInfoBinding>(it) }) { b, dialog ->
            b.tvTitle.text = j.title.ifBlank { "无标题" }
            // Each follow-up dialog opens before this one is dismissed, and that dismissal stops
            // the frame callback.
            b.tv1BianJi.setOnClickListener {
                editDialog(j)
                dialog.dismiss()
            }
            b.tv2BeiJing.setOnClickListener {
                backgroundDialog(j)
                dialog.dismiss()
            }
            b.ivSave.setOnClickListener {
                saveDialog(j)
                dialog.dismiss()
            }
            b.tv4ShanChu.setOnClickListener {
                // The delete step swaps the tool row for a confirmation row; Cancel swaps them
                // back.
                b.layoutTools.visibility = View.GONE
                b.layoutDelete.visibility = View.VISIBLE
            }
            b.stvCancel.setOnClickListener {
                b.layoutTools.visibility = View.VISIBLE
                b.layoutDelete.visibility = View.GONE
            }
            b.stvDelete.setOnClickListener {
                // Dismissed first, so the frame callback stops before the entry is deleted.
                dialog.dismiss()
                lifecycleScope.launch { deleteJiNianRi(j, this@JiNianRiFragment) }
            }
            b.ivClose.setOnClickListener { dialog.dismiss() }
            // The count ticks every second until the dialog is dismissed.
            val frameCallback = InfoFrameCallback(j, b, this)
            // The listener is set before posting, so any way of dismissing removes the callback.
            dialog.setOnDismissListener { choreographer.removeFrameCallback(frameCallback) }
            choreographer.postFrameCallback(frameCallback)
        }
    }

    /**
     * Confirming chains straight into a new add dialog.
     */
    internal fun deleteSuccessDialog() {
        showDialog(30, { DeleteSuccessDialogBindingCreator<DialogJinianriDeleteSuccessBinding>(it) }) { b, dialog ->
            b.stvConfirm.setOnClickListener {
                dialog.dismiss()
                addDialog()
            }
            b.ivClose.setOnClickListener { dialog.dismiss() }
        }
    }
}
