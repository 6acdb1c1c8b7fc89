/*
 * Gives the custom dialog builder a repeat-dialog binding, inflated with the builder's context
 * against the parent.
 */
package com.lansadex.module_clock

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_dialog.dialog.DialogBuilder
import com.lansadex.lib_dialog.dialog.builder.custom.CustomDialogBuilder
import com.lansadex.module_clock.databinding.DialogJinianriRepeatBinding

class RepeatBindingFactory<VB : ViewBinding>(
    private val builder: DialogBuilder
) : CustomDialogBuilder.CreateBindingListener<VB> {
    /**
     * Because the cast is unchecked, VB must be the repeat-dialog binding or the caller fails
     * later with a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(parent: ViewGroup): VB {
        return DialogJinianriRepeatBinding.inflate(
            LayoutInflater.from(builder.context),
            parent,
            false
        ) as VB
    }
}
