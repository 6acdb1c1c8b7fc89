package com.lansadex.module_clock

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_dialog.dialog.DialogBuilder
import com.lansadex.lib_dialog.dialog.builder.custom.CustomDialogBuilder
import com.lansadex.module_clock.databinding.DialogJinianriInfoBinding

class InfoDialogBindingCreator<VB : ViewBinding>(
    private val dialogBuilder: DialogBuilder
) : CustomDialogBuilder.CreateBindingListener<VB>{

    override fun create(parent: ViewGroup): VB {
        // attachToRoot is false, so the view is not yet added to parent; parent only supplies
        // layout params.
        return DialogJinianriInfoBinding.inflate(
            LayoutInflater.from(dialogBuilder.context),
            parent,
            false
        ) as VB
    }

}
