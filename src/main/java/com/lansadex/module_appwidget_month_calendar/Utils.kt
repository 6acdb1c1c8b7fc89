/*
 * Builds a solid-colour bitmap with rounded corners. getBitmap paints a ShapeDrawable of the given
 * colour into a width×height bitmap. getRoundedBitmap then copies that bitmap onto a new one of
 * the same size through a clipping path whose four corners are quadratic curves with separate
 * radii.
 */
package com.lansadex.module_appwidget_month_calendar

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import androidx.core.graphics.createBitmap
import androidx.core.graphics.drawable.toBitmap
import com.lansadex.lib_base.widget.ShapeDrawable

object Utils {
    /**
     * 圆角的单色图片
     */
    fun getBitmap(color: Int, width: Int, height: Int, corners: Float): Bitmap {
        val background = ShapeDrawable(color)
        val bitmap = background.toBitmap(width, height)
        // The one corners value is passed as the radius for all four corners.
        return getRoundedBitmap(bitmap, corners, corners, corners, corners)
    }

    /**
     * 获取自定义圆角的位图。
     *
     * @param originalBitmap 原始位图
     * @param topLeftRadius 左上角圆角半径
     * @param topRightRadius 右上角圆角半径
     * @param bottomLeftRadius 左下角圆角半径
     * @param bottomRightRadius 右下角圆角半径
     * @return 带有自定义圆角的位图
     */
    private fun getRoundedBitmap(
        originalBitmap: Bitmap,
        topLeftRadius: Float,
        topRightRadius: Float,
        bottomLeftRadius: Float,
        bottomRightRadius: Float
    ): Bitmap {
        val width = originalBitmap.width
        val height = originalBitmap.height
        // The target is a new blank ARGB bitmap, so anything outside the clip path stays
        // transparent.
        val roundedBitmap = createBitmap(width, height)
        val canvas = Canvas(roundedBitmap)
        val paint = Paint().apply { isAntiAlias = true }
        val path = Path().apply {
            // 开始绘制的位置
            moveTo(0f, topLeftRadius)
            // 左边
            lineTo(0f, height - bottomLeftRadius)
            // Each corner uses the bitmap's own corner as the quadratic control point, so the
            // curve bends toward it; e.g. with radius 12 on a 100×40 bitmap this arc runs from
            // (0,28) to (12,40).
            quadTo(0f, height.toFloat(), bottomLeftRadius, height.toFloat())
            // 底边
            lineTo(width - bottomRightRadius, height.toFloat())
            quadTo(width.toFloat(), height.toFloat(), width.toFloat(), height - bottomRightRadius)
            // 右边
            lineTo(width.toFloat(), topRightRadius)
            quadTo(width.toFloat(), 0f, width - topRightRadius, 0f)
            // 顶边
            lineTo(topLeftRadius, 0f)
            quadTo(0f, 0f, 0f, topLeftRadius)
            // Path闭合
            close()
        }
        // The clip must be set before drawBitmap so that only pixels inside the rounded path are
        // copied.
        canvas.clipPath(path)
        canvas.drawBitmap(originalBitmap, 0f, 0f, paint)
        return roundedBitmap
    }
}
