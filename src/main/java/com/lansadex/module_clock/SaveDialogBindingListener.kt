package com.lansadex.module_clock

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_dialog.dialog.DialogBuilder
import com.lansadex.lib_dialog.dialog.builder.custom.CustomDialogBuilder
import com.lansadex.module_clock.databinding.DialogJinianriInfoSaveBinding

class SaveDialogBindingListener<VB:ViewBinding>(val builder:DialogBuilder): CustomDialogBuilder.CreateBindingListener<VB>{
    override fun create(parent: ViewGroup):VB{
        // Static inflate is invoked with a null receiver. Boolean::class.java matches its
        // primitive boolean, and false leaves the root unattached to parent. The VB cast is unchecked.
        return DialogJinianriInfoSaveBinding::class.java
            .getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
            .invoke(
                null,
                LayoutInflater.from(builder.context),
                parent,
                false
            ) as VB
    }
}
