/*
 * Gives the custom dialog builder a binding for the jinianri date layout, inflated with a
 * LayoutInflater taken from the builder's context.
 */
package com.lansadex.module_clock

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.lansadex.lib_dialog.dialog.DialogBuilder
import com.lansadex.lib_dialog.dialog.builder.custom.CustomDialogBuilder
import com.lansadex.module_clock.databinding.DialogJinianriDateBinding

class DateTimeDialogBindingCreator<VB : ViewBinding>(private val builder: DialogBuilder) :
    CustomDialogBuilder.CreateBindingListener<VB> {
    /**
     * Reflection finds the binding's static inflate(LayoutInflater, ViewGroup, boolean), so invoke
     * gets a null receiver; false inflates against the parent without attaching to it.
     */
    override fun create(viewGroup: ViewGroup): VB =
        DialogJinianriDateBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        ).invoke(null, LayoutInflater.from(builder.context), viewGroup, false) as VB
}
