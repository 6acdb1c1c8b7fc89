/*
 * Shows the user's saved notes as a list and lets them open, add or delete notes. `initView`
 * attaches the adapter to the recycler view and loads every note through the `ReadVM`. It also
 * wires the toolbar's right text to `AddNoteActivity` and fills the ad container. Each row shows
 * the note's cover, title, description and edit time. The row's edit icon opens a confirmation
 * dialog that deletes the cover file and then asks the model to delete the note.
 */
package com.galvivex.module_read.ui.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.galvivex.module_read.R
import com.galvivex.module_read.databinding.ModuleReadActivityMoreNoteBinding
import com.galvivex.module_read.databinding.ModuleReadDialogNoteDeleteBinding
import com.galvivex.module_read.databinding.ModuleReadItemNote2Binding
import com.galvivex.module_read.model.ReadVM
import com.galvivex.module_read.room.NoteEntity
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.DialogUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import java.io.File

class MoreNoteActivity :
    BaseActivity<ReadVM, ModuleReadActivityMoreNoteBinding>(
        ModuleReadActivityMoreNoteBinding::inflate, ReadVM::class.java
    ) {

    /**
     * Built lazily on first use in `initView`, so the adapter and its row bindings exist only once
     * the activity is running.
     */
    private val noteAdapter by lazy {
        object : BindingRvAdapter<NoteEntity, ModuleReadItemNote2Binding>() {
            override fun onBind(holder: BaseBindingHolder<ModuleReadItemNote2Binding>, item: NoteEntity) {
                holder.binding.run {
                    // `Glide` is tied to this activity, so image loads follow the activity's
                    // lifecycle; `cover` serves as both the image source here and the file path
                    // deleted below.
                    Glide.with(this@MoreNoteActivity).load(item.cover).into(ivImg)
                    tvTitle.text = item.title
                    tvDesc.text = item.desc
                    tvDate.text = "编辑时间：${item.date}"
                    ivEdit.setOnClickListener {
                        // Despite the edit icon, this opens a delete confirmation dialog whose
                        // view is inflated from the layout and bound in `onBind`.
                        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.module_read_dialog_note_delete) {
                            override fun onBind(dialog: CustomDialog, v: View) {
                                val binding = ModuleReadDialogNoteDeleteBinding.bind(v)
                                // Both buttons close the dialog through this holder, which wraps
                                // `dialog.dismiss()`.
                                val holder = DialogUtils.DialogHolder { dialog.dismiss() }
                                binding.ivOk.setOnClickListener {
                                    // Remove the cover image file together with the note
                                    if (item.cover != "") {
                                        // `takeIf` yields null for a missing file, so `delete()`
                                        // runs only when the file exists.
                                        File(item.cover).takeIf { it.exists() }?.delete()
                                    }
                                    // The cover file is removed before the note record, and the
                                    // toast follows the request.
                                    model.deleteNote(item)
                                    showToast("删除成功")
                                    holder.dismiss()
                                }
                                binding.ivCancel.setOnClickListener {
                                    holder.dismiss()
                                }
                            }
                        }).setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {})
                            .setCancelable(true)
                            .setMaskColor(Color.parseColor("#77000000"))
                    }
                }
            }

            override fun getItemBinding(parent: ViewGroup): ViewBinding {
                return ModuleReadItemNote2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
    }

    override fun initView() {
        setRootStatusBarPadding()

        noteAdapter.setEmptyView(R.layout.module_read_item_empty)
        // A row tap passes that row's `NoteEntity` to the detail screen.
        noteAdapter.setOnClickListener {
            NoteDetailActivity.startNoteDetailActivity(this, it)
        }
        binding.rvNote.setAdapter(noteAdapter)
        // `setNewData` replaces the adapter's rows with the delivered list; an empty list shows
        // the empty view set above.
        model.getAllNote {
            noteAdapter.setNewData(it)
        }

        binding.tb.setRightTextClick {
            goActivity(AddNoteActivity::class.java)
        }

        initInformationFlowAd(binding.ad)
    }
}
