/*
 * Gives the custom dialog builder a repeat-dialog binding, inflated with the builder's context
 * into the given parent.
 */
package com.lansadex.module_clock

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_dialog.dialog.DialogBuilder
import com.lansadex.lib_dialog.dialog.builder.custom.CustomDialogBuilder
import com.lansadex.module_clock.databinding.DialogJinianriRepeatBinding

class NoticeBindingFactory<VB : ViewBinding>(private val builder: DialogBuilder): CustomDialogBuilder.CreateBindingListener<VB> {
    /**
     * The cast to VB is unchecked, so a caller that asks for another binding type fails only where
     * it uses the result.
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
