package com.lansadex.lib_base.adapter.listener

/** Implemented by a host activity that its pages call back. */
interface OnClickListener {
    fun onClick()
}
