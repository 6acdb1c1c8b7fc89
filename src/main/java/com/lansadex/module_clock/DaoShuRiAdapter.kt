/*
 * Shows DaoShuRi rows in a RecyclerView, choosing one of six layouts from layoutType plus a today
 * offset, or one full-width placeholder when the list is empty. getViewType picks the type,
 * getLayoutId maps it to a layout, and onBind wraps the view in the matching binding for bindData.
 * All day counts use the shared today field, which updateToday replaces before rebinding.
 */
package com.lansadex.module_clock

import android.annotation.SuppressLint
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.BaseCustomViewTypeAdapter
import com.lansadex.lib_base.adapter.BaseViewHolder
import com.lansadex.lib_base.adapter.listener.OnItemClickListener
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_clock.databinding.ItemDaoshuriBinding
import com.lansadex.module_clock.databinding.ItemDaoshuriTodayBinding
import com.lansadex.module_clock.databinding.ItemJinianri1Binding
import com.lansadex.module_clock.databinding.ItemJinianri1TodayBinding
import com.lansadex.module_clock.databinding.ItemJinianri2Binding
import com.lansadex.module_clock.databinding.ItemJinianri2TodayBinding
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import kotlin.math.abs
import kotlin.math.max

class DaoShuRiAdapter : BaseCustomViewTypeAdapter<DaoShuRi>() {

    /**
     * Reference time for day counts and for choosing the today variant; it is fixed at
     * construction until updateToday replaces it.
     */
    private var today = LocalDateTime.now()
    private var onClickListener: OnItemClickListener<DaoShuRi>? = null

    /**
     * Must match onBind: 0–2 are the plain layouts, 3–5 their today variants, and anything else,
     * including -1, gets the empty layout.
     */
    override fun getLayoutId(viewType: Int): Int =
        when (viewType) {
            0 -> R.layout.item_jinianri_1
            1 -> R.layout.item_jinianri_2
            2 -> R.layout.item_daoshuri
            3 -> R.layout.item_jinianri_1_today
            4 -> R.layout.item_jinianri_2_today
            5 -> R.layout.item_daoshuri_today
            else -> R.layout.item_daoshuri_empty
        }


    /**
     * Returns -1 for the placeholder row when data is empty; otherwise, for example, layoutType 1
     * whose dateTime2 falls on today's local date gives 1 + 3 = 4.
     */
    override fun getViewType(position: Int): Int {
        if (data.isEmpty()) return -1
        val item = data[position]
        // Items whose end date is today use the "today" variant of their layout (offset 3)
        val todayFlag =
            if (today.toLocalDate() == Instant.ofEpochMilli(item.dateTime2).atZone(ZoneId.systemDefault())
                    .toLocalDate()
            ) 3 else 0
        return item.layoutType + todayFlag
    }

    override fun getItemCount(): Int {
        // An empty list still reports one row so that the placeholder layout is shown.
        return if (data.isEmpty()) 1 else data.size
    }

    /**
     * Every row is rebound because both the today variant and all day counts depend on this value.
     */
    fun updateToday(dateTime: LocalDateTime) {
        today = dateTime
        notifyDataSetChanged()
    }

    fun setOnClickListener(onClickListener: OnItemClickListener<DaoShuRi>) {
        this.onClickListener = onClickListener
    }


    override fun onBind(holder: BaseViewHolder, viewType: Int, position: Int) {
        holder.itemView.apply {
            if (data.isNotEmpty()) {
                val item = data[position]
                // The listener field is read at click time, so a listener set after binding still
                // receives clicks.
                setOnClickListener { onClickListener?.onClick(item) }
                // The binding class must match the layout getLayoutId inflated for this type; an
                // unknown type returns from onBind without binding anything.
                bindData(
                    when (viewType) {
                        0 -> ItemJinianri1Binding.bind(this)
                        1 -> ItemJinianri2Binding.bind(this)
                        2 -> ItemDaoshuriBinding.bind(this)
                        3 -> ItemJinianri1TodayBinding.bind(this)
                        4 -> ItemJinianri2TodayBinding.bind(this)
                        5 -> ItemDaoshuriTodayBinding.bind(this)
                        else -> return
                    },
                    item
                )
            }
        }
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun bindData(binding: ViewBinding, item: DaoShuRi) {
        val startTime =
            Instant.ofEpochMilli(item.dateTime1).atZone(ZoneId.systemDefault())
                .toLocalDateTime()

        // Whole days from dateTime1 to today, truncated and clamped at 0, so a start 47 hours ago
        // shows 1 and a future start shows 0.
        val spendDays = max(0L, Duration.between(startTime, today).toDays())

        // The first four branches show only elapsed days, the title or a placeholder when it is
        // blank, and the formatted start date.
        when (binding) {
            is ItemJinianri1Binding -> {
                binding.tvDays.text = spendDays.toString()
                binding.tvTitle.text = item.title.ifBlank { "无标题" }
                binding.tvDate.text = DateTimeUtils.toDateTime(item.dateTime1, "yyyy年MM月dd日")
            }

            is ItemJinianri1TodayBinding -> {
                binding.tvDays.text = spendDays.toString()
                binding.tvTitle.text = item.title.ifBlank { "无标题" }
                binding.tvDate.text = DateTimeUtils.toDateTime(item.dateTime1, "yyyy年MM月dd日")
            }

            is ItemJinianri2Binding -> {
                binding.tvDays.text = spendDays.toString()
                binding.tvTitle.text = item.title.ifBlank { "无标题" }
                binding.tvDate.text = DateTimeUtils.toDateTime(item.dateTime1, "yyyy年MM月dd日")
            }

            is ItemJinianri2TodayBinding -> {
                binding.tvDays.text = spendDays.toString()
                binding.tvTitle.text = item.title.ifBlank { "无标题" }
                binding.tvDate.text = DateTimeUtils.toDateTime(item.dateTime1, "yyyy年MM月dd日")
            }

            is ItemDaoshuriBinding -> {
                // Span from dateTime1 to dateTime2 in whole days; with 10 in total and 3 elapsed,
                // the remaining count shows 7 and the seek bar sits at 3 of 10.
                val maxDays = Duration.between(
                    startTime,
                    Instant.ofEpochMilli(item.dateTime2).atZone(ZoneId.systemDefault())
                        .toLocalDateTime()
                ).toDays()
                // Clamped so that days past dateTime2 show 0 rather than a negative count.
                val remainDays = max(0L, maxDays - spendDays)
                binding.tvDays.text = remainDays.toString()
                binding.tvSpeed.text = "已经过去" + abs(spendDays) + "天"
                binding.tvTitle.text = "${item.title.ifBlank { "无标题" }}生命倒计时"
                binding.tvDate.text = DateTimeUtils.toDateTime(item.dateTime1, "yyyy年MM月dd日")
                binding.seekBar.max = maxDays.toInt()
                binding.seekBar.progress = spendDays.toInt()
            }

            is ItemDaoshuriTodayBinding -> {
                val maxDays = Duration.between(
                    startTime,
                    Instant.ofEpochMilli(item.dateTime2).atZone(ZoneId.systemDefault())
                        .toLocalDateTime()
                ).toDays()
                val remainDays = max(0L, maxDays - spendDays)
                binding.tvDays.text = remainDays.toString()
                binding.tvSpeed.text = "已经过去" + abs(spendDays) + "天"
                binding.tvTitle.text = "${item.title.ifBlank { "无标题" }}生命倒计时"
                binding.tvDate.text = DateTimeUtils.toDateTime(item.dateTime1, "yyyy年MM月dd日")
                binding.seekBar.max = maxDays.toInt()
                binding.seekBar.progress = spendDays.toInt()
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        (recyclerView.layoutManager as? GridLayoutManager)?.apply {
            val spanCount = this.spanCount
            // Applies only under a GridLayoutManager; spanCount is read once here, so later span
            // changes are not seen.
            this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // A view type of -1 marks the empty placeholder, which takes the full row;
                    // data rows take one column each.
                    return if (this@DaoShuRiAdapter.getItemViewType(position) == -1) spanCount
                    else 1
                }
            }
        }
    }

}
