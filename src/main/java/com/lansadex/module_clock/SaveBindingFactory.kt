/*
 * Gives the custom dialog builder the info-save binding, inflated with the builder's context
 * against the parent without attaching it.
 */
package com.lansadex.module_clock

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_dialog.dialog.DialogBuilder
import com.lansadex.lib_dialog.dialog.builder.custom.CustomDialogBuilder
import com.lansadex.module_clock.databinding.DialogJinianriInfoSaveBinding

class SaveBindingFactory<VB : ViewBinding>(
    private val builder: DialogBuilder
) : CustomDialogBuilder.CreateBindingListener<VB> {
    /**
     * The cast to VB is unchecked, so callers must request the info-save binding type or fail
     * where it is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(parent: ViewGroup): VB {
        return DialogJinianriInfoSaveBinding.inflate(
            LayoutInflater.from(builder.context),
            parent,
            false
        ) as VB
    }
}
