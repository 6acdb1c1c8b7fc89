/*
 * Lists the user's notes and lets them open, add or delete one. ReadVM.getAllNote delivers the
 * list through a callback, which replaces the adapter's data. Tapping a row opens
 * NoteDetailActivity with that note. The row's edit icon opens a confirm dialog whose OK button
 * removes the cover file and calls model.deleteNote. The banner and add buttons start other
 * activities, and an information-flow ad is loaded into the layout.
 */
package com.galvivex.module_read.ui.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.galvivex.module_read.R
import com.galvivex.module_read.databinding.ModuleReadDialogNoteDeleteBinding
import com.galvivex.module_read.databinding.ModuleReadFragmentNoteBinding
import com.galvivex.module_read.databinding.ModuleReadItemNote2Binding
import com.galvivex.module_read.model.ReadVM
import com.galvivex.module_read.room.NoteEntity
import com.galvivex.module_read.ui.activity.AddNoteActivity
import com.galvivex.module_read.ui.activity.MoreNoteActivity
import com.galvivex.module_read.ui.activity.NoteDetailActivity
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.DialogUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.sc.lib_ad.loadInformationFlowAd
import java.io.File

class NoteFragment :
    BaseFragment<ReadVM, ModuleReadFragmentNoteBinding>(ModuleReadFragmentNoteBinding::inflate, ReadVM::class.java) {

    /**
     * Built lazily, so requireContext and model are first touched in initAdapter, after the
     * fragment has a view.
     */
    private val noteAdapter by lazy {
        object :
            BindingRvAdapter<NoteEntity, ModuleReadItemNote2Binding>() {
            override fun onBind(holder: BaseBindingHolder<ModuleReadItemNote2Binding>, item: NoteEntity) {
                val binding = holder.binding
                Glide.with(requireContext()).load(item.cover).into(binding.ivImg)
                binding.tvTitle.setText(item.title)
                binding.tvDesc.setText(item.desc)
                binding.tvDate.setText("编辑时间：${item.date}")

                binding.ivEdit.setOnClickListener {
                    // DialogX inflates the delete layout, and onBind wraps the inflated view with
                    // view binding. The item is captured from the row, so the dialog always acts
                    // on the note that was tapped.
                    CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.module_read_dialog_note_delete) {
                        override fun onBind(dialog: CustomDialog, v: View) {
                            val bind = ModuleReadDialogNoteDeleteBinding.bind(v)
                            // Both buttons close the dialog through this holder, whose lambda
                            // dismisses the DialogX dialog.
                            val rDialog = DialogUtils.DialogHolder {
                                dialog.dismiss()
                            }
                            bind.ivOk.setOnClickListener {
                                // An empty cover means no image is stored, so no file work is
                                // done. Otherwise the file is deleted only if it exists, and a
                                // missing image does not block removing the note.
                                if (item.cover != "") {
                                    File(item.cover).takeIf { it.exists() }?.delete()
                                }
                                model.deleteNote(item)
                                showToast("删除成功")
                                rDialog.dismiss()
                            }
                            bind.ivCancel.setOnClickListener {
                                rDialog.dismiss()
                            }

                        }
                    }).setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
                        override fun onShow(dialog: CustomDialog) {
                            super.onShow(dialog)

                        }

                        override fun onDismiss(dialog: CustomDialog) {
                            super.onDismiss(dialog)

                        }
                    }).setCancelable(true)
                        .setMaskColor(Color.parseColor("#77000000"))
                }
            }

            override fun getItemBinding(parent: ViewGroup): ViewBinding {
                // attachToParent is false because RecyclerView attaches item views itself.
                return ModuleReadItemNote2Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            }

        }
    }

    override fun initView() {
        setRootStatusBarPadding()
        // The adapter is set up before the click listeners and the ad load.
        initAdapter()

        binding.ivBanner.setOnClickListener {
            goActivity(MoreNoteActivity::class.java)
        }
        binding.ivAdd.setOnClickListener {
            goActivity(AddNoteActivity::class.java)
        }
        loadInformationFlowAd(binding.ad)
    }

    private fun initAdapter() {
        // This layout is used when the note list has no items.
        noteAdapter.setEmptyView(R.layout.module_read_item_empty)
        noteAdapter.setOnClickListener {
            // Passes the clicked note through NoteDetailActivity's static field before its screen
            // builds its views.
            NoteDetailActivity.startNoteDetailActivity(requireActivity(),it)
        }
        binding.rvNote.adapter = noteAdapter
        // Every time the callback fires, it replaces the whole adapter list with the notes it
        // delivers.
        model.getAllNote {
            noteAdapter.setNewData(it)
        }
    }
}
