package com.lansadex.lib_base.utils

object DialogUtils {

    /** Holds how to close a dialog, for code that must close it later. */
    fun interface DialogHolder {
        fun dismiss()
    }
}
