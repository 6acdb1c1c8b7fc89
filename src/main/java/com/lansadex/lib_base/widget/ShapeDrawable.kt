/*
 * Draws a solid or linear-gradient rectangle. The gradient shader is rebuilt whenever the bounds
 * change, and draw() only fills the bounds with the paint.
 */
package com.lansadex.lib_base.widget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

/**
 * Fills its bounds with one colour, or with a 2- or 3-colour linear gradient at [angle] degrees
 * (0 = left to right, 90 = bottom to top, as in GradientDrawable).
 */
class ShapeDrawable private constructor(private val colors: IntArray, private val angle: Float) : Drawable() {

    constructor(color: Int) : this(intArrayOf(color), 0f)

    constructor(startColor: Int, endColor: Int, angle: Float) : this(intArrayOf(startColor, endColor), angle)

    constructor(startColor: Int, centerColor: Int, endColor: Int, angle: Float) :
            this(intArrayOf(startColor, centerColor, endColor), angle)

    /**
     * A single colour is drawn from this paint colour alone. With two or three colours, the shader
     * set in onBoundsChange takes over.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = colors[0] }

    override fun onBoundsChange(bounds: Rect) {
        if (colors.size < 2) return
        val rad = Math.toRadians(angle.toDouble())
        val dx = cos(rad).toFloat()
        // The sine is negated because screen y grows downward, so 90° points up.
        val dy = -sin(rad).toFloat()
        // Half the gradient's length: the bounds projected onto its direction.
        val half = (abs(bounds.width() * dx) + abs(bounds.height() * dy)) / 2
        val cx = bounds.exactCenterX()
        val cy = bounds.exactCenterY()
        // Null positions spread the colours evenly, which puts a third colour at the middle.
        paint.shader = LinearGradient(
            cx - dx * half, cy - dy * half, cx + dx * half, cy + dy * half, colors, null, Shader.TileMode.CLAMP
        )
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRect(bounds, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
