package com.lansadex.lib_base.utils

import android.os.Handler
import android.os.Looper
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.lib_base.listener.SaveFileProgressListener
import java.io.File

object FileUtils {

    /** A new file for a picture in the app's cache folder. */
    fun getCacheImgFile(): File {
        val dir = File(BaseApplication.application!!.cacheDir, "img").apply { mkdirs() }
        return File(dir, "img_${System.currentTimeMillis()}")
    }

    /** Copies [src] to [destPath] on the calling thread; [listener] hears the result on the main thread. */
    fun copyFile(src: File, destPath: String, listener: SaveFileProgressListener) {
        val result = runCatching { src.copyTo(File(destPath), overwrite = true) }
        Handler(Looper.getMainLooper()).post {
            result.onSuccess { listener.onSuccess() }.onFailure { listener.onFail(it) }
        }
    }
}
