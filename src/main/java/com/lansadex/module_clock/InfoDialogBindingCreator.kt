/*
 * Gives the custom dialog builder a binding for the jinianri info layout.
 */
package com.lansadex.module_clock

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.lansadex.lib_dialog.dialog.DialogBuilder
import com.lansadex.lib_dialog.dialog.builder.custom.CustomDialogBuilder
import com.lansadex.module_clock.databinding.DialogJinianriInfoBinding

class InfoDialogBindingCreator<VB : ViewBinding>(private val builder: DialogBuilder) :
    CustomDialogBuilder.CreateBindingListener<VB> {
    /**
     * Reflection finds the static inflate(LayoutInflater, ViewGroup, boolean); it is called with
     * the builder's inflater, the parent and false, so the view is not attached.
     */
    override fun create(viewGroup: ViewGroup): VB =
        DialogJinianriInfoBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        ).invoke(null, LayoutInflater.from(builder.context), viewGroup, false) as VB
}
