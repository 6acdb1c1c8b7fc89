/*
 * Shows a to-do planner that sorts saved Plan rows into four lists by level and lets the user add,
 * tick, edit and delete them. Plans are read through `dao`. One job collects `dao.flow()` and
 * pushes either the unticked or the ticked plans into the four adapters. The show-complete toggle
 * swaps between these two. Every write (insert, update, delete) runs in a coroutine and is not
 * awaited. The lists refresh when the flow emits again. Level n is always shown with `level[n -
 * 1]`, so a stored level must be 1 to 4.
 */
package com.lansadex.module_plan

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.toColorInt
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.adapter.binding.BindingRvSelectAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.DialogUtils
import com.lansadex.lib_base.utils.ShapeViewUtils
import com.lansadex.module_plan.databinding.DialogAddPlanBinding
import com.lansadex.module_plan.databinding.DialogDatePickerBinding
import com.lansadex.module_plan.databinding.DialogPlanInfoBinding
import com.lansadex.module_plan.databinding.FragmentPlanBinding
import com.lansadex.module_plan.databinding.ItemLevelBinding
import com.lansadex.module_plan.databinding.ItemPlanBinding
import com.lansadex.module_plan.model.Plan
import com.lansadex.module_plan.model.PlanDB
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PlanFragment : BaseFragment<BaseViewModel, FragmentPlanBinding>(FragmentPlanBinding::inflate) {
    val dao by lazy { PlanDB.instance.dao }
    val date = DateTimeUtils.toDate(System.currentTimeMillis())
    /**
     * Labels indexed by level minus one: level 1 uses index 0, and level 4 uses index 3. The add
     * dialog keeps its own list in the same order.
     */
    val level = listOf("不重要但紧急", "重要且紧急", "不重要且不紧急", "重要但不紧急")
    override fun initView() {
        setTopView(binding.ivTitle)
        setTopView(binding.btnAdd)
        initInformationFlowAd(binding.ad)
        binding.btnAdd.setOnClickListener { showAddPlanDialog() }
        //初始化recyclerview
        val adapter1 = getAdapter(R.drawable.selector_mipmap_check1)
        val adapter2 = getAdapter(R.drawable.selector_mipmap_check2)
        val adapter3 = getAdapter(R.drawable.selector_mipmap_check3)
        val adapter4 = getAdapter(R.drawable.selector_mipmap_check4)

        adapter1.setOnClickListener {
            updateCheck(it)
        }
        adapter2.setOnClickListener {
            updateCheck(it)
        }
        adapter3.setOnClickListener {
            updateCheck(it)
        }
        adapter4.setOnClickListener {
            updateCheck(it)
        }

        // All four lists share one empty layout, shown when a level has no plans in the current
        // filter.
        adapter1.setEmptyView(R.layout.item_plan_mpty)
        adapter2.setEmptyView(R.layout.item_plan_mpty)
        adapter3.setEmptyView(R.layout.item_plan_mpty)
        adapter4.setEmptyView(R.layout.item_plan_mpty)

        binding.rv1.adapter = adapter1
        binding.rv2.adapter = adapter2
        binding.rv3.adapter = adapter3
        binding.rv4.adapter = adapter4

        // The screen starts on unticked plans. `job` keeps the running collector so the toggle can
        // cancel it.
        job = disCheckJob(adapter1, adapter2, adapter3, adapter4)

        binding.showComplete.setOnClickListener {
            it.isSelected = !it.isSelected
            // The old collector must be cancelled before the new one starts. Otherwise two
            // collectors would keep overwriting the same adapters with opposite filters.
            job?.cancel()
            job =
                if (it.isSelected) checkJob(
                    adapter1,
                    adapter2,
                    adapter3,
                    adapter4
                ) else disCheckJob(adapter1, adapter2, adapter3, adapter4)
        }
    }

    /**
     * 显示添加目标对话框
     */
    private fun showAddPlanDialog() {
        // Same order as `level`: index i here is stored as level i + 1, and its colours match that
        // level's colours in `getAdapter`.
        val list = listOf("不重要但紧急", "重要且紧急", "不重要且不紧急", "重要但不紧急")
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_add_plan) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val bind = DialogAddPlanBinding.bind(v)
                // Closing goes through the holder. The dialog is not cancelable, so only Cancel or
                // a valid OK closes it.
                val dialogHolder = DialogUtils.DialogHolder { dialog.dismiss() }
                // Defaults to today, in the same pattern that is parsed back on OK and that
                // `showDatePicker` writes.
                bind.tvDate.text = DateTimeUtils.toDateTime(System.currentTimeMillis(), "yyyy年MM月dd日")
                bind.tvDate.setOnClickListener { showDatePicker(it as TextView) }
                bind.btnCancel.setOnClickListener { dialogHolder.dismiss() }

                val planLevelAdapter = object : BindingRvSelectAdapter<String, ItemLevelBinding>() {
                    override fun onBind(holder: BaseBindingHolder<ItemLevelBinding>, item: String) {
                        // The selected chip gets a stroke in its level colour and the others a
                        // transparent stroke. The tinted background is drawn whether or not the
                        // chip is selected.
                        val selected = isSelected(holder.bindingAdapterPosition)
                        ShapeViewUtils.setStroke(
                            holder.binding.itemButton, if (selected) {
                                when (item) {
                                    list[0] -> "#FFD981".toColorInt()
                                    list[1] -> "#FFAAAA".toColorInt()
                                    list[2] -> "#6BE879".toColorInt()
                                    else -> "#A695EB".toColorInt()
                                }
                            } else Color.TRANSPARENT
                        )
                        ShapeViewUtils.setBackground(
                            holder.binding.itemButton, when (item) {
                                list[0] -> "#4DFFEEC8".toColorInt()
                                list[1] -> "#4DFFAAAA".toColorInt()
                                list[2] -> "#4D6BE879".toColorInt()
                                else -> "#4DA695EB".toColorInt()
                            }
                        )
                        holder.binding.itemButton.text = item
                    }

                    override fun getItemBinding(parent: ViewGroup) =
                        ItemLevelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                }
                planLevelAdapter.setNewData(list)
                // Index 0 is preselected, so `selectedItem` is normally set before OK is pressed.
                planLevelAdapter.setSelectItem(0)
                bind.rv.adapter = planLevelAdapter

                bind.btnOk.setOnClickListener {
                    val content = bind.etContent.text.toString()
                    val level = planLevelAdapter.selectedItem
                    // Blank or whitespace-only content is refused with a toast, and the dialog
                    // stays open.
                    if (content.isBlank()) showToast("请输入内容")
                    else if (level == null) showToast("请选择重要程度")
                    else {
                        lifecycleScope.launch {
                            // 日期取自对话框中显示的日期
                            val timestamp = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
                                .parse(bind.tvDate.text.toString())?.time ?: System.currentTimeMillis()
                            // The row is written as unticked, with level equal to
                            // `selectedItem.first` plus one. For the labels to work, `first` must
                            // fall in 0..3. The new plan appears through the running flow
                            // collector.
                            PlanDB.instance.dao.insert(
                                Plan(content = content, check = false, level = level.first + 1, timestamp = timestamp)
                            )
                        }
                        // Dismisses right away without waiting for the insert to finish.
                        dialogHolder.dismiss()
                    }
                }
            }
        }).setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {})
            .setCancelable(false).setMaskColor("#77000000".toColorInt())
    }

    /**
     * 显示日期选择器
     */
    fun showDatePicker(textView: TextView) {
        // Today's year, month and day. `toMonth` is treated as 1-based here, hence the minus one
        // for `Calendar` and the picker.
        val current = System.currentTimeMillis()
        val year = DateTimeUtils.toYear(current)
        val monthOfYear = DateTimeUtils.toMonth(current)
        val dayOfMonth = DateTimeUtils.toDay(current)
        // These locals are recreated on each call, so the picker always opens on today, not on the
        // date the TextView already shows.
        var currentYear = year
        var currentMonth = monthOfYear
        var currentDay = dayOfMonth

        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_date_picker) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val bind = DialogDatePickerBinding.bind(v)
                val dialogHolder = DialogUtils.DialogHolder { dialog.dismiss() }
                // 不能选择今天之前的日期
                bind.datePicker.minDate = Calendar.getInstance().apply {
                    set(year, monthOfYear - 1, dayOfMonth, 0, 0, 0)
                }.timeInMillis
                // The picker reports 0-based months, so one is added back before saving.
                bind.datePicker.init(currentYear, currentMonth - 1, currentDay) { _, y, m, d ->
                    currentYear = y
                    currentMonth = m + 1
                    currentDay = d
                }
                bind.btnCancel.setOnClickListener { dialogHolder.dismiss() }
                bind.btnOk.setOnClickListener {
                    // Zero-padded to match the `yyyy年MM月dd日` pattern that the add dialog parses.
                    // Pressing Cancel leaves the TextView unchanged.
                    textView.text = "%d年%02d月%02d日".format(currentYear, currentMonth, currentDay)
                    dialogHolder.dismiss()
                }
            }
        }).setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {})
            .setCancelable(false).setMaskColor("#77000000".toColorInt())
    }

    /**
     * Holds whichever collector (`checkJob` or `disCheckJob`) is currently filling the adapters.
     */
    private var job: Job? = null
    /**
     * Saves a copy with `check` flipped and does not change the given object. The new state
     * reaches the lists through `dao.flow()`.
     */
    private fun updateCheck(plan: Plan) {
        lifecycleScope.launch {
            dao.update(plan.copy(check = !plan.check))
        }
    }

    /**
     * Shows only ticked plans, split by level. It runs in the view lifecycle scope, so it stops
     * when the view is destroyed. `collectLatest` replaces any unfinished update with the newest
     * list.
     */
    private fun checkJob(
        adapter1: BindingRvAdapter<Plan, ItemPlanBinding>,
        adapter2: BindingRvAdapter<Plan, ItemPlanBinding>,
        adapter3: BindingRvAdapter<Plan, ItemPlanBinding>,
        adapter4: BindingRvAdapter<Plan, ItemPlanBinding>
    ) = viewLifecycleOwner.lifecycleScope.launch {
        // Example: ticked plans at levels 1, 1 and 3 give two rows in rv1, one in rv3, and empty
        // views in rv2 and rv4. A plan whose level is outside 1..4 is not shown in any list.
        dao.flow().collectLatest { plans ->
            val checked = plans.filter { it.check }
            adapter1.setNewData(checked.filter { it.level == 1 })
            adapter2.setNewData(checked.filter { it.level == 2 })
            adapter3.setNewData(checked.filter { it.level == 3 })
            adapter4.setNewData(checked.filter { it.level == 4 })
        }
    }

    /**
     * The mirror of `checkJob` for unticked plans. Ticking a row here makes it drop out of this
     * view on the next emission.
     */
    private fun disCheckJob(
        adapter1: BindingRvAdapter<Plan, ItemPlanBinding>,
        adapter2: BindingRvAdapter<Plan, ItemPlanBinding>,
        adapter3: BindingRvAdapter<Plan, ItemPlanBinding>,
        adapter4: BindingRvAdapter<Plan, ItemPlanBinding>
    ) =
        viewLifecycleOwner.lifecycleScope.launch {
            dao.flow().collectLatest { plans ->
                val unchecked = plans.filter { !it.check }
                adapter1.setNewData(unchecked.filter { it.level == 1 })
                adapter2.setNewData(unchecked.filter { it.level == 2 })
                adapter3.setNewData(unchecked.filter { it.level == 3 })
                adapter4.setNewData(unchecked.filter { it.level == 4 })
            }
        }

    /**
     * `res` is the selector drawable for the check icon, and its selected state shows the check.
     */
    private fun getAdapter(res: Int): BindingRvAdapter<Plan, ItemPlanBinding> =
        object : BindingRvAdapter<Plan, ItemPlanBinding>() {
            override fun onBind(holder: BaseBindingHolder<ItemPlanBinding>, item: Plan) {
                val checkIcon = holder.binding.iv
                // The background tint follows the level, and any value other than 1–3 gets the
                // fourth colour. The label lookup below still requires 1..4.
                ShapeViewUtils.setBackground(
                    holder.binding.level, when (item.level) {
                        1 -> "#4DFFEEC8".toColorInt()
                        2 -> "#4DFFAAAA".toColorInt()
                        3 -> "#4D6BE879".toColorInt()
                        else -> "#4DA695EB".toColorInt()
                    }
                )
                holder.binding.level.text = level[item.level - 1]
                holder.binding.content.text = item.content
                // Ticked plans are drawn struck through. The same flag is updated in place when
                // the icon is tapped.
                holder.binding.content.paint.isStrikeThruText = item.check
                // The first tap on a row only selects it. A second tap opens the info dialog and
                // clears the selection.
                holder.binding.root.setOnClickListener {
                    if (it.isSelected) {
                        showPlanInfoDialog(item)
                        it.isSelected = false
                    } else it.isSelected = true
                }
                checkIcon.setBackgroundResource(res)
                // Saves the flipped check (updateCheck copies item before the flip below, as
                // lifecycleScope starts at once on the main thread), then flips the in-memory item
                // and the strike-through. The row root's click above replaces the adapter's.
                checkIcon.setOnClickListener {
                    checkIcon.isSelected = !checkIcon.isSelected
                    updateCheck(item)
                    item.check = !item.check
                    holder.binding.content.paint.isStrikeThruText = item.check
                }
                // Set after the listener, so the icon shows the stored state each time the row is
                // bound.
                checkIcon.isSelected = item.check
            }

            override fun getItemBinding(parent: ViewGroup) =
                ItemPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }

    /**
     * Opens a non-cancelable detail dialog for one plan, with delete and edit-content actions.
     */
    fun showPlanInfoDialog(item: Plan) {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_plan_info) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val bind = DialogPlanInfoBinding.bind(v)
                val dialogHolder = DialogUtils.DialogHolder { dialog.dismiss() }
                bind.level.text = level[item.level - 1]
                ShapeViewUtils.setBackground(
                    bind.level, when (item.level) {
                        1 -> "#4DFFEEC8".toColorInt()
                        2 -> "#4DFFAAAA".toColorInt()
                        3 -> "#4D6BE879".toColorInt()
                        else -> "#4DA695EB".toColorInt()
                    }
                )
                bind.etContent.setText(item.content)
                // Shows the stored timestamp. For plans created in the add dialog, this is the
                // chosen day.
                bind.tvDate.text = DateTimeUtils.toDateTime(item.timestamp, "yyyy年MM月dd日")

                bind.ivCancel.setOnClickListener { dialogHolder.dismiss() }

                bind.btnDelete.setOnClickListener {
                    // The dialog closes only after `delete` returns. The list drops the row when
                    // the flow emits.
                    lifecycleScope.launch {
                        dao.delete(item)
                        dialogHolder.dismiss()
                    }
                }

                bind.btnUpdate.setOnClickListener {
                    val content = bind.etContent.text.toString()
                    if (content.isBlank()) showToast("请输入内容")
                    else lifecycleScope.launch {
                        // Only the content changes. The copy keeps the id, check, level and
                        // timestamp of the shown item, so the edited text replaces that row's
                        // content.
                        dao.update(item.copy(content = content))
                        dialogHolder.dismiss()
                    }
                }
            }
        }).setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {})
            .setCancelable(false).setMaskColor("#77000000".toColorInt())
    }
}
