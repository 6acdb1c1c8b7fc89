/*
 * Shows three lists on one screen, books, QingDan items and notes, each in its own RecyclerView
 * with a lazily built anonymous BindingRvAdapter. initView applies the status bar padding, wires
 * the adapters through initAdapter and points the two "more" views at other activities. Book and
 * note data come back through callbacks on the ReadVM model, while QingDan rows are collected from
 * a Room flow in the view's lifecycle scope. Notes and QingDan are cut to six rows. Tapping a
 * note's edit icon opens a dialog that deletes the note through the model.
 */
package com.galvivex.module_read.ui.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.galvivex.module_read.R
import com.galvivex.module_read.databinding.ModuleReadDialogNoteDeleteBinding
import com.galvivex.module_read.databinding.ModuleReadFragmentReadBinding
import com.galvivex.module_read.databinding.ModuleReadItemBookBinding
import com.galvivex.module_read.databinding.ModuleReadItemNoteBinding
import com.galvivex.module_read.databinding.ModuleReadItemQdBinding
import com.galvivex.module_read.model.ReadVM
import com.galvivex.module_read.room.BookEntity
import com.galvivex.module_read.room.NoteEntity
import com.galvivex.module_read.room.QingDan
import com.galvivex.module_read.room.ReadDB
import com.galvivex.module_read.ui.activity.BookDetailActivity
import com.galvivex.module_read.ui.activity.MoreNoteActivity
import com.galvivex.module_read.ui.activity.MoreReadActivity
import com.galvivex.module_read.ui.activity.NoteDetailActivity
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.DialogUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.io.File

class ReadFragment : BaseFragment<ReadVM, ModuleReadFragmentReadBinding>(
    ModuleReadFragmentReadBinding::inflate, ReadVM::class.java
) {
    /**
     * Built on first access in initAdapter, when the fragment is attached; onBind calls
     * requireContext, which throws if a row is bound while the fragment is detached.
     */
    private val bookAdapter by lazy {
        object : BindingRvAdapter<BookEntity, ModuleReadItemBookBinding>() {
            override fun onBind(holder: BaseBindingHolder<ModuleReadItemBookBinding>, item: BookEntity) {
                val binding = holder.binding
                Glide.with(requireContext()).load(item.cover).into(binding.ivImg)
                binding.tvTitle.text = item.title
                binding.tvAuthor.text = item.author
            }

            override fun getItemBinding(parent: ViewGroup): ModuleReadItemBookBinding {
                return ModuleReadItemBookBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
    }
    /**
     * Internal rather than private, so other code in the module can reach it; its rows show only
     * title and author, with no cover image.
     */
    internal val qdAdapter by lazy {
        object : BindingRvAdapter<QingDan, ModuleReadItemQdBinding>() {
            override fun onBind(holder: BaseBindingHolder<ModuleReadItemQdBinding>, item: QingDan) {
                val binding = holder.binding
                binding.tvTitle.text = item.title
                binding.tvAuthor.text = item.author
            }

            override fun getItemBinding(parent: ViewGroup): ModuleReadItemQdBinding {
                return ModuleReadItemQdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
    }

    private val noteAdapter by lazy {
        object : BindingRvAdapter<NoteEntity, ModuleReadItemNoteBinding>() {
            override fun onBind(holder: BaseBindingHolder<ModuleReadItemNoteBinding>, item: NoteEntity) {
                val binding = holder.binding
                Glide.with(requireContext()).load(item.cover).into(binding.ivImg)
                binding.tvTitle.text = item.title
                binding.tvDesc.text = item.desc
                binding.tvDate.text = "编辑时间：${item.date}"
                // The listener is set again on every bind, so a recycled row always acts on the
                // note it currently shows.
                binding.ivEdit.setOnClickListener {
                    showDeleteDialog(item)
                }
            }

            override fun getItemBinding(parent: ViewGroup): ModuleReadItemNoteBinding {
                return ModuleReadItemNoteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
    }

    // Confirms deletion of a note and removes its cover file as well
    private fun showDeleteDialog(item: NoteEntity) {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.module_read_dialog_note_delete) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val dialogBinding = ModuleReadDialogNoteDeleteBinding.bind(v)
                // Both buttons close the dialog through this holder, which wraps dialog.dismiss in
                // a lambda.
                val holder = DialogUtils.DialogHolder { dialog.dismiss() }
                dialogBinding.ivOk.setOnClickListener {
                    // The note is removed through the model first; the toast and the file cleanup
                    // follow in the same click.
                    model.deleteNote(item)
                    showToast("删除成功")
                    // The empty-string check skips building a File from an empty path; a path with
                    // no file behind it is left alone, and the result of delete is not checked.
                    if (item.cover != "") {
                        File(item.cover).takeIf { it.exists() }?.delete()
                    }
                    holder.dismiss()
                }
                dialogBinding.ivCancel.setOnClickListener {
                    holder.dismiss()
                }
            }
        }).setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {})
            .setCancelable(true)
            .setMaskColor(Color.parseColor("#77000000"))
    }

    override fun initView() {
        setRootStatusBarPadding()
        initAdapter()
        binding.tvMore.setOnClickListener {
            goActivity(MoreReadActivity::class.java)
        }
        binding.tvMore2.setOnClickListener {
            goActivity(MoreNoteActivity::class.java)
        }
    }

    private fun initAdapter() {
        bookAdapter.setOnClickListener {
            BookDetailActivity.startBookDetailActivity(requireActivity(), it)
        }
        binding.rvBook.adapter = bookAdapter
        // Unlike notes and QingDan, the book list is passed to the adapter whole, with no row
        // limit.
        model.getShowBook {
            bookAdapter.setNewData(it)
        }

        // The empty layout is set before the adapter is attached, so an empty QingDan table shows
        // it instead of a blank list.
        qdAdapter.setEmptyView(R.layout.module_read_item_empty_qd)
        binding.rvQd.adapter = qdAdapter


        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops unfinished work on an older list when the table emits again. The
            // collection is tied to the view's lifecycleScope, so it stops when the view is
            // destroyed.
            ReadDB.getInstance().dao.allFlow().collectLatest {
                withMain {
                    // take(6) keeps at most the first six rows: a list of ten shows six, a list of
                    // three shows all three, and an empty list falls back to the empty view.
                    qdAdapter.setNewData(it.take(6))
                }
            }
        }

        noteAdapter.setEmptyView(R.layout.module_read_item_empty)
        noteAdapter.setOnClickListener {
            NoteDetailActivity.startNoteDetailActivity(requireActivity(), it)
        }
        binding.rvNote.adapter = noteAdapter

        // Note rows get the same six-row cap, with their own empty layout set above for when no
        // notes exist.
        model.getAllNote {
            noteAdapter.setNewData(it.take(6))
        }
    }
}
