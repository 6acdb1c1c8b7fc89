/*
 * Builds a new dialog on every show() call. The binding is inflated against a FrameLayout, the
 * window gets the DialogBuilder's background and width, and the onBind2 block wires the views
 * before the dialog appears.
 */
package com.lansadex.lib_dialog.dialog.builder.custom

import android.app.Dialog
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialog
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_dialog.dialog.DialogBuilder

/** A dialog showing one binding; onBind2 wires its views, show() builds and shows it. */
class CustomDialogBuilder<VB : ViewBinding>(
    private val builder: DialogBuilder,
    private val createBinding: CreateBindingListener<VB>
) {

    fun interface CreateBindingListener<VB : ViewBinding> {
        fun create(parent: ViewGroup): VB
    }

    private var onBind: (VB, Dialog) -> Unit = { _, _ -> }

    fun onBind2(block: (binding: VB, dialog: Dialog) -> Unit): CustomDialogBuilder<VB> = apply { onBind = block }

    fun show(): Dialog {
        val context = builder.context
        val dialog = AppCompatDialog(context)
        // A window feature must be requested before content is set, so this step comes first.
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        val parent = FrameLayout(context)
        // The listener gets the FrameLayout as parent, and the root is added to it afterwards.
        val binding = createBinding.create(parent)
        parent.addView(binding.root)
        dialog.setContentView(parent)
        dialog.window?.let { window ->
            builder.background?.let { window.setBackgroundDrawable(it) }
            val metrics = context.resources.displayMetrics
            val margin = (builder.marginHorizontal * metrics.density).toInt()
            // With marginHorizontal 16 on a 1080 px screen at density 3.0, the margin is 48 px and
            // the window is 984 px wide.
            window.setLayout(metrics.widthPixels - 2 * margin, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        onBind(binding, dialog)
        dialog.show()
        return dialog
    }
}
