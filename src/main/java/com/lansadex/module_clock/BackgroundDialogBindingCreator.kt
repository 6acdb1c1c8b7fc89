/*
 * Gives the custom dialog builder the background dialog's view binding, built from the builder's
 * context and the parent it supplies.
 */
package com.lansadex.module_clock

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_dialog.dialog.DialogBuilder
import com.lansadex.lib_dialog.dialog.builder.custom.CustomDialogBuilder
import com.lansadex.module_clock.databinding.DialogJinianriBeijingBinding

class BackgroundDialogBindingCreator<VB : ViewBinding>(private val builder: DialogBuilder) : CustomDialogBuilder.CreateBindingListener<VB> {
    override fun create(parent: ViewGroup): VB {
        // Passing false means the parent only supplies layout parameters, leaving the dialog to
        // attach the view. The cast to VB is unchecked, so VB must fit
        // DialogJinianriBeijingBinding.
        return DialogJinianriBeijingBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(builder.context), parent, false) as VB
    }
}
