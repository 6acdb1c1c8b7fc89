/*
 * Recolours a view's GradientDrawable background in place, and installs a rounded one when the
 * view has no such background.
 */
package com.lansadex.lib_base.utils

import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * Colours a shape view (e.g. com.allen.library.shape.ShapeTextView) at run time. The view's
 * background is a GradientDrawable: the layout's shape, kept with its corners, or a new rounded one.
 */
object ShapeViewUtils {

    /** A stroke of [color] around the view; Color.TRANSPARENT clears it. */
    fun setStroke(view: View, color: Int) {
        // The width is 2 dp truncated to pixels, so density 3.0 gives 6 px.
        shape(view).setStroke((2 * view.resources.displayMetrics.density).toInt(), color)
    }

    /** Fills the view's shape with [color]. */
    fun setBackground(view: View, color: Int) {
        shape(view).setColor(color)
    }

    private fun shape(view: View): GradientDrawable {
        // mutate() keeps the change off other views that share this resource. A background of
        // another kind, or none at all, is replaced and lost.
        val shape = view.background?.mutate() as? GradientDrawable
            ?: GradientDrawable().apply { cornerRadius = 8 * view.resources.displayMetrics.density }
        if (view.background !== shape) view.background = shape
        return shape
    }
}
