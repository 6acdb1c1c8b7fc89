/*
 * Holds dialog settings and hands itself to CustomDialogBuilder, which reads the internal
 * background and margin fields when it shows the dialog.
 */
package com.lansadex.lib_dialog.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_dialog.dialog.builder.custom.CustomDialogBuilder

/**
 * Starts a dialog: the window's background and its side margins (dp), then the binding it shows.
 */
class DialogBuilder(val context: Context) {

    internal var background: Drawable? = null
    /**
     * The margin is in dp on each side. With 0 the dialog spans the full screen width.
     */
    internal var marginHorizontal = 0

    fun setBackground(drawable: Drawable): DialogBuilder = apply { background = drawable }

    fun setMarginHorizontal(margin: Int): DialogBuilder = apply { marginHorizontal = margin }

    /** VB is inflated through its static inflate(LayoutInflater, ViewGroup, boolean). */
    inline fun <reified VB : ViewBinding> createCustomDialogBuilder(): CustomDialogBuilder<VB> =
        createCustomDialogBuilder(CustomDialogBuilder.CreateBindingListener { parent ->
            VB::class.java.getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
            ).invoke(null, LayoutInflater.from(context), parent, false) as VB
        })

    /**
     * Calling this directly skips reflection. The reified overload instead looks up VB's static
     * inflate and fails at run time if VB lacks one. It inflates unattached because show() adds
     * the root itself.
     */
    fun <VB : ViewBinding> createCustomDialogBuilder(
        listener: CustomDialogBuilder.CreateBindingListener<VB>
    ): CustomDialogBuilder<VB> = CustomDialogBuilder(this, listener)
}
