package com.lansadex.lib_base.listener

/** Result of FileUtils.copyFile, delivered on the main thread. */
open class SaveFileProgressListener {
    open fun onSuccess() {}

    open fun onFail(throwable: Throwable) {}
}
