/*
 * Shows the reading list kept by ReadVM, one tab at a time, and lets each entry be flipped between
 * read and unread or deleted. Every database change comes back through the getAllQd callback. That
 * callback replaces all and redraws the tab in shownRead, so the adapter's data is always a
 * filtered copy of the latest list, not a list edited in place. Row clicks only call the model;
 * the visible change arrives with the next callback.
 */
package com.galvivex.module_read.ui.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.galvivex.module_read.R
import com.galvivex.module_read.databinding.ModuleReadActivityMoreReadBinding
import com.galvivex.module_read.databinding.ModuleReadDialogNoteDeleteBinding
import com.galvivex.module_read.databinding.ModuleReadItemMoreReadBinding
import com.galvivex.module_read.model.ReadVM
import com.galvivex.module_read.room.QingDan
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.DialogUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import java.io.File

/**
 * The whole reading list, in two tabs: 未读 shows the entries with hadRead 0, 已读 those with 1.
 * Marking an entry read or unread moves it to the other tab; deleting one asks first.
 */
class MoreReadActivity : BaseActivity<ReadVM, ModuleReadActivityMoreReadBinding>(
    ModuleReadActivityMoreReadBinding::inflate, ReadVM::class.java
) {
    // The last list from the database and the hadRead value of the tab shown.
    private var all: List<QingDan> = emptyList()
    private var shownRead = 0

    /**
     * Built on first use in initView, which sets the empty view and attaches the adapter before
     * any data arrives.
     */
    private val readAdapter by lazy {
        object : BindingRvAdapter<QingDan, ModuleReadItemMoreReadBinding>() {
            override fun onBind(holder: BaseBindingHolder<ModuleReadItemMoreReadBinding>, item: QingDan) {
                holder.binding.run {
                    // The cover goes to Glide as stored, so it may be any source Glide accepts;
                    // deleting later only touches it when it is a local file.
                    Glide.with(this@MoreReadActivity).load(item.cover).into(ivImg)
                    tvTitle.text = item.title
                    tvAuthor.text = item.author
                    tvDesc.text = item.desc
                    // The label names the opposite state: a row with hadRead 1 offers to mark it
                    // unread.
                    tvRead.text = if (item.hadRead == 1) "标为未读" else "标为已读"
                    tvRead.setOnClickListener {
                        // Writes a copy with the flag flipped, then waits for the callback. For a
                        // row with hadRead 0 in the 未读 tab, the update stores 1. The callback then
                        // refilters on shownRead 0, so the row leaves this tab and appears under
                        // 已读.
                        model.upDateRead(item.copy(hadRead = if (item.hadRead == 1) 0 else 1))
                    }
                    tvDelete.setOnClickListener { showDeleteDialog(item) }
                }
            }

            override fun getItemBinding(parent: ViewGroup): ModuleReadItemMoreReadBinding {
                return ModuleReadItemMoreReadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
    }

    override fun initView() {
        setRootStatusBarPadding()
        binding.ivBack.setOnClickListener { finish() }
        binding.ivAdd.setOnClickListener { goActivity(AddReadActivity::class.java) }
        binding.tvNoRead.setOnClickListener { showTab(0) }
        binding.tvHadRead.setOnClickListener { showTab(1) }
        // Shown whenever the filtered list is empty, such as a tab with no entries.
        readAdapter.setEmptyView(R.layout.module_read_item_empty_qd)
        binding.rv.adapter = readAdapter
        // Runs before any data has loaded, so all is still empty. It selects 未读 and shows the
        // empty view until the first callback.
        showTab(0)
        // Runs again after each insert, update or delete.
        model.getAllQd {
            all = it
            // Reapplies the tab currently shown rather than 0, so a user on 已读 stays there after
            // an update or delete.
            showTab(shownRead)
        }
        initInformationFlowAd(binding.ad)
    }

    /**
     * Sets shownRead first so later callbacks keep this tab. It then marks exactly one header
     * selected and filters all. An entry whose hadRead is neither 0 nor 1 matches neither tab and
     * never appears.
     */
    private fun showTab(hadRead: Int) {
        shownRead = hadRead
        binding.tvNoRead.isSelected = hadRead == 0
        binding.tvHadRead.isSelected = hadRead == 1
        readAdapter.setNewData(all.filter { it.hadRead == hadRead })
    }

    // Confirms deletion of an entry and removes its cached picture as well
    private fun showDeleteDialog(item: QingDan) {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.module_read_dialog_note_delete) {
            override fun onBind(dialog: CustomDialog, v: View) {
                // Binds the view the dialog inflated from the same layout, so the ids iv_ok and
                // iv_cancel must exist there, or bind throws.
                val dialogBinding = ModuleReadDialogNoteDeleteBinding.bind(v)
                val holder = DialogUtils.DialogHolder { dialog.dismiss() }
                dialogBinding.ivOk.setOnClickListener {
                    // The list refresh comes through the getAllQd callback, not from this
                    // listener. The toast follows directly and uses nothing returned by
                    // deleteRead.
                    model.deleteRead(item)
                    showToast("删除成功")
                    // An empty cover means no file to remove. Otherwise the path is tried as a
                    // local file and deleted only if it exists, so a cover that is a web address
                    // removes nothing. The result of delete is ignored.
                    if (item.cover != "") {
                        File(item.cover).takeIf { it.exists() }?.delete()
                    }
                    holder.dismiss()
                }
                dialogBinding.ivCancel.setOnClickListener {
                    // Cancelling only closes the dialog; the entry and its cover file stay.
                    holder.dismiss()
                }
            }
        }).setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {})
            .setCancelable(true)
            .setMaskColor(Color.parseColor("#77000000"))
    }
}
