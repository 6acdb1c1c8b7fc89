/*
 * Shows JiNianRi rows in a RecyclerView, each in one of four card layouts, or a single empty-state
 * cell when there is no data. getViewType adds 2 to an item's layoutType when its month and day
 * match the adapter's today. onBind maps that same view type back to a binding and shows the whole
 * days elapsed since dateTime. updateToday replaces today and rebinds every row, so the today
 * highlight and the counts change only when it is called. Under a GridLayoutManager the empty cell
 * spans the full row.
 */
package com.lansadex.module_clock

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.BaseCustomViewTypeAdapter
import com.lansadex.lib_base.adapter.BaseViewHolder
import com.lansadex.lib_base.adapter.listener.OnItemClickListener
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_clock.databinding.ItemJinianri1Binding
import com.lansadex.module_clock.databinding.ItemJinianri1TodayBinding
import com.lansadex.module_clock.databinding.ItemJinianri2Binding
import com.lansadex.module_clock.databinding.ItemJinianri2TodayBinding
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import kotlin.math.max

class JiNianRiAdapter : BaseCustomViewTypeAdapter<JiNianRi>() {
    /**
     * Null until setOnClickListener is called; clicks before that do nothing.
     */
    private var onClickListener: OnItemClickListener<JiNianRi>? = null

    /**
     * Reference point for both the today match and the day count; fixed at construction until
     * updateToday replaces it.
     */
    private var today: LocalDateTime = LocalDateTime.now()

    override fun getLayoutId(viewType: Int): Int {
        // Types 0 to 3 come from getViewType; -1 for empty data, and any other value, fall to the
        // empty layout.
        return when (viewType) {
            0 -> R.layout.item_jinianri_1
            1 -> R.layout.item_jinianri_2
            2 -> R.layout.item_jinianri_1_today
            3 -> R.layout.item_jinianri_2_today
            else -> R.layout.item_jinianri_empty
        }
    }

    override fun getViewType(position: Int): Int {
        // -1 marks the one placeholder row that getItemCount reports for empty data, and the span
        // lookup keys on it.
        return if (data.isEmpty()) {
            -1
        } else {
            val item = data[position]
            val localDateTime = Instant.ofEpochMilli(item.dateTime).atZone(ZoneId.systemDefault()).toLocalDateTime()
            // Year is ignored, so an item from any earlier year on the same month and day counts
            // as today; layoutType 0 becomes 0 or 2, and 1 becomes 1 or 3.
            val isToday = (today.dayOfMonth == localDateTime.dayOfMonth && today.monthValue == localDateTime.monthValue)
            // Items falling on today's month/day use the "_today" layouts (offset by 2)
            item.layoutType + if (isToday) 2 else 0
        }
    }

    override fun getItemCount(): Int {
        // Empty data still reports one row so that the placeholder layout is shown.
        return if (data.isEmpty()) {
            1
        } else {
            data.size
        }
    }

    fun setOnClickListener(onClickListener: OnItemClickListener<JiNianRi>) {
        this.onClickListener = onClickListener
    }

    /**
     * A full refresh is needed because a new day can move items between today and non-today types
     * and changes every count.
     */
    fun updateToday(dateTime: LocalDateTime) {
        today = dateTime
        this.notifyDataSetChanged()
    }

    override fun onBind(holder: BaseViewHolder, viewType: Int, position: Int) {
        val itemView = holder.itemView
        if (data.isNotEmpty()) {
            val item = data[position]
            // The listener is read at click time, so one set after binding still receives the
            // click.
            itemView.setOnClickListener { onClickListener?.onClick(item) }

            val localDateTime = Instant.ofEpochMilli(item.dateTime).atZone(ZoneId.systemDefault()).toLocalDateTime()
            // Positive for past dates; toDays keeps whole 24-hour periods, so 36 hours gives 1,
            // and a future date goes negative and is clamped to 0 below.
            val between = Duration.between(localDateTime, today)
            val days = between.toDays()

            // The binding class must match the layout getLayoutId picked for the same view type;
            // any other type leaves the view unbound.
            val binding: ViewBinding = when (viewType) {
                0 -> ItemJinianri1Binding.bind(itemView)
                1 -> ItemJinianri2Binding.bind(itemView)
                2 -> ItemJinianri1TodayBinding.bind(itemView)
                3 -> ItemJinianri2TodayBinding.bind(itemView)
                else -> return
            }
            bindData(binding, item, max(0L, days))
        }
    }

    /**
     * The four bindings expose the same tvDays, tvTitle and tvDate views but share no type, hence
     * the repeated branches; a blank title shows a fixed fallback text.
     */
    private fun bindData(binding: ViewBinding, item: JiNianRi, days: Long) {
        if (binding is ItemJinianri1Binding) {
            binding.tvDays.text = days.toString()
            binding.tvTitle.text = item.title.ifBlank { "无标题" }
            binding.tvDate.text = DateTimeUtils.toDateTime(item.dateTime, "yyyy年MM月dd日")
        } else if (binding is ItemJinianri1TodayBinding) {
            binding.tvDays.text = days.toString()
            binding.tvTitle.text = item.title.ifBlank { "无标题" }
            binding.tvDate.text = DateTimeUtils.toDateTime(item.dateTime, "yyyy年MM月dd日")
        } else if (binding is ItemJinianri2Binding) {
            binding.tvDays.text = days.toString()
            binding.tvTitle.text = item.title.ifBlank { "无标题" }
            binding.tvDate.text = DateTimeUtils.toDateTime(item.dateTime, "yyyy年MM月dd日")
        } else if (binding is ItemJinianri2TodayBinding) {
            binding.tvDays.text = days.toString()
            binding.tvTitle.text = item.title.ifBlank { "无标题" }
            binding.tvDate.text = DateTimeUtils.toDateTime(item.dateTime, "yyyy年MM月dd日")
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            val spanCount = layoutManager.spanCount
            // Calls getItemViewType, so the placeholder takes all spanCount columns and each item
            // takes one; spanCount is read once here, so later changes to the manager's span count
            // are not seen.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (getItemViewType(position) == -1) {
                        spanCount
                    } else 1
                }
            }
        }
    }
}
