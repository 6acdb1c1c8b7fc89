/*
 * Supplies the custom dialog's content by inflating DialogJinianriBeijingBinding through
 * reflection with the builder's context, in the same way as the add-dialog listener.
 */
package com.lansadex.module_clock

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.lansadex.lib_dialog.dialog.DialogBuilder
import com.lansadex.lib_dialog.dialog.builder.custom.CustomDialogBuilder
import com.lansadex.module_clock.databinding.DialogJinianriBeijingBinding

@Suppress("UNCHECKED_CAST")
class BackgroundDialogBindingListener<VB : ViewBinding>(val builder: DialogBuilder) :
    CustomDialogBuilder.CreateBindingListener<VB> {
    /**
     * Static inflate is called with a null receiver and attachToParent false; the unchecked cast
     * to VB means a mismatched type argument fails only at the caller.
     */
    override fun create(parent: ViewGroup): VB =
        DialogJinianriBeijingBinding::class.java
            .getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            ).invoke(null, LayoutInflater.from(builder.context), parent, false) as VB
}
