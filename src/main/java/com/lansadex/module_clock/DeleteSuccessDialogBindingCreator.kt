/*
 * Gives the custom dialog builder a binding for the jinianri delete-success layout, inflated with
 * an inflater from the builder's context.
 */
package com.lansadex.module_clock

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.lansadex.lib_dialog.dialog.DialogBuilder
import com.lansadex.lib_dialog.dialog.builder.custom.CustomDialogBuilder
import com.lansadex.module_clock.databinding.DialogJinianriDeleteSuccessBinding

class DeleteSuccessDialogBindingCreator<VB : ViewBinding>(private val builder: DialogBuilder) :
    CustomDialogBuilder.CreateBindingListener<VB> {
    /**
     * The static inflate(LayoutInflater, ViewGroup, boolean) is found by reflection and invoked
     * with a null receiver; false keeps the new view out of the parent.
     */
    override fun create(viewGroup: ViewGroup): VB =
        DialogJinianriDeleteSuccessBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        ).invoke(null, LayoutInflater.from(builder.context), viewGroup, false) as VB
}
