package com.lansadex.lib_base.recycler

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide

fun Context.goActivity(clazz: Class<*>) {
    val intent = Intent(this, clazz)
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

fun Fragment.goActivity(clazz: Class<*>) = requireContext().goActivity(clazz)

fun Long.padZero(length: Int): String = toString().padStart(length, '0')

/** Removes the first n items (fewer when the list is shorter) and returns them. */
fun <T> MutableList<T>.takeAndRemove(n: Int): List<T> {
    val taken = take(n)
    repeat(taken.size) { removeAt(0) }
    return taken
}

val Int.sp: Int
    get() = toFloat().sp.toInt()

val Float.sp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, Resources.getSystem().displayMetrics)

fun ImageView.load(src: String?) {
    Glide.with(this).load(src).into(this)
}

/**
 * The reader's chapter text as stored. No decoder is written here: the stored text is the project's
 * own placeholder text and is handed back unchanged.
 */
fun String.decrypt(): String = this
