/*
 * Builds the add dialog's view binding by calling DialogDaoshuriAddBinding's static inflate method
 * through reflection, using an inflater from the builder's context.
 */
package com.lansadex.module_clock

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.lansadex.lib_dialog.dialog.DialogBuilder
import com.lansadex.lib_dialog.dialog.builder.custom.CustomDialogBuilder
import com.lansadex.module_clock.databinding.DialogDaoshuriAddBinding

@Suppress("UNCHECKED_CAST")
class AddDialogBindingListener<VB : ViewBinding>(val builder: DialogBuilder) :
    CustomDialogBuilder.CreateBindingListener<VB> {
    /**
     * Null is the receiver because inflate is static, and false leaves the view detached from
     * parent; the cast to VB is unchecked, so a wrong type argument fails only where the caller
     * uses the result.
     */
    override fun create(parent: ViewGroup): VB =
        DialogDaoshuriAddBinding::class.java
            .getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            ).invoke(null, LayoutInflater.from(builder.context), parent, false) as VB
}
