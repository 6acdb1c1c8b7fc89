/*
 * Opens the PictureSelector gallery limited to images and hands the picked items to a Kotlin
 * callback. The picker draws its thumbnails, album covers and previews through GlideEngine, a
 * stateless singleton that forwards each request to Glide. The caller's lambda is called only from
 * the library's result callback, so nothing runs when the user backs out.
 */
package com.lansadex.lib_base.utils

import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

object PictureSelectorUtils {

    /** Opens the gallery for up to [maxSelectNum] pictures; [onResult] gets the picked ones, nothing on cancel. */
    fun pickerPic(activity: FragmentActivity, maxSelectNum: Int = 1, onResult: (ArrayList<LocalMedia>) -> Unit) {
        // Each call starts a new picker session set up by this chain, and the engine set here
        // draws every picture inside it.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine)
            .setMaxSelectNum(maxSelectNum)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) = onResult(result)

                // Cancelling is silent: the caller gets no empty list and no other signal.
                override fun onCancel() {}
            })
    }

    /** The gallery's pictures, loaded with Glide. */
    private object GlideEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
            // Glide decodes the picture at no more than maxWidth by maxHeight here, not at its
            // full size.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }

        override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
            // centerCrop fills the whole cover or grid cell and trims whatever falls outside it.
            Glide.with(context).load(url).centerCrop().into(imageView)
        }

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).centerCrop().into(imageView)
        }

        override fun pauseRequests(context: Context) {
            Glide.with(context).pauseRequests()
        }

        override fun resumeRequests(context: Context) {
            Glide.with(context).resumeRequests()
        }
    }
}
