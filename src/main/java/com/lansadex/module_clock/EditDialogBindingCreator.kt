/*
 * Gives the custom dialog builder a binding for the daoshuri add layout, the binding that the
 * setter classes in this package write to.
 */
package com.lansadex.module_clock

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.lansadex.lib_dialog.dialog.DialogBuilder
import com.lansadex.lib_dialog.dialog.builder.custom.CustomDialogBuilder
import com.lansadex.module_clock.databinding.DialogDaoshuriAddBinding

class EditDialogBindingCreator<VB : ViewBinding>(private val builder: DialogBuilder) :
    CustomDialogBuilder.CreateBindingListener<VB> {
    /**
     * The reflective inflate result is cast to VB unchecked, so VB must be the add-layout binding
     * or a later use of it fails.
     */
    override fun create(viewGroup: ViewGroup): VB =
        DialogDaoshuriAddBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        ).invoke(null, LayoutInflater.from(builder.context), viewGroup, false) as VB
}
