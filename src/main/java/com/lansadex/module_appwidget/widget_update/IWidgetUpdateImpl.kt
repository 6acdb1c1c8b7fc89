/*
 * Gives widget updaters a shared base that resolves a layout for a style and owns a lazily built
 * RemoteViews for it. Its helpers turn color strings, bundled art or image files into bitmaps and
 * click intents on those views. Background helpers decode an image or render a drawable, clip it
 * to rounded corners, optionally fade it, and set the same bitmap on every given view ID.
 * Subclasses implement updateWidget using the protected manager and views.
 */
package com.lansadex.module_appwidget.widget_update

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.widget.RemoteViews

import androidx.core.graphics.createBitmap
import androidx.core.graphics.drawable.toBitmap
import androidx.core.graphics.toColorInt

import com.lansadex.lib_base.widget.ShapeDrawable
import com.lansadex.module_appwidget.R
import com.lansadex.module_appwidget.data.WidgetData
import com.lansadex.module_appwidget.utils.WidgetCreateHelper
import com.google.gson.Gson

import kotlin.math.min

abstract class IWidgetUpdateImpl(context: Context, style: String) : IWidgetUpdate {
    protected val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
    /**
     * Resolved once from the style at construction, while remoteViews is only built on first
     * access and then shared by every later call on this instance.
     */
    protected val layoutId = WidgetCreateHelper.getLayoutId(context,style)
    protected val remoteViews: RemoteViews by lazy {
        RemoteViews(
            context.packageName, layoutId
        )
    }

    /**
     * Clips to a shape whose corners each take their own size in pixels, e.g. topLeft 20 rounds
     * the top-left corner over 20px of both the top and left edges; the androidx bitmap defaults
     * to ARGB_8888, so pixels outside the path stay transparent.
     */
    private fun getRoundedBitmap(
        original: Bitmap, topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float
    ): Bitmap {
        val width = original.width
        val height = original.height

        val result = createBitmap(width, height)
        val canvas = Canvas(result)
        val paint = Paint().apply {
            isAntiAlias = true
        }

        // Each quadTo uses the image corner itself as control point, so a corner size of 0 gives a
        // square corner.
        val path = Path().apply {
            moveTo(0f, topLeft) // 左上角
            lineTo(0f, height - bottomLeft) // 左下角
            quadTo(0f, height.toFloat(), bottomLeft, height.toFloat()) // 左下角
            lineTo(width - bottomRight, height.toFloat()) // 右下角
            quadTo(width.toFloat(), height.toFloat(), width.toFloat(), height - bottomRight) // 右下角
            lineTo(width.toFloat(), topRight) // 右上角
            quadTo(width.toFloat(), 0f, width - topRight, 0f) // 右上角
            lineTo(topLeft, 0f) // 左上角
            quadTo(0f, 0f, 0f, topLeft) // 左上角
            close()
        }
        canvas.clipPath(path)
        canvas.drawBitmap(original, 0f, 0f, paint)
        return result
    }

    /**
     * 获取圆角位图的方法
     * @param bitmap 需要修改的位图
     * @param percent 圆角半径占宽高较小值的百分比
     * @return 圆角位图
     */
    private fun getRoundedBitmap(bitmap: Bitmap, percent: Float): Bitmap {
        val width = bitmap.width
        val height = bitmap.height

        // The radius is a percentage of the shorter side, e.g. percent 10 on a 200x100 bitmap gives
        // a 10px radius.
        val radius = (percent / 100f * min(width, height))

        val output = createBitmap(width, height)
        val canvas = Canvas(output)

        val paint = Paint().apply {
            isAntiAlias = true
        }

        // The round rect must be drawn first as the mask; SRC_IN then keeps bitmap pixels only
        // where that mask has alpha, leaving the corners transparent.
        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, paint)

        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        return output
    }


    /**
     * 根据alpha获取透明位图
     * @param bitmap 需要修改的图片
     * @param alpha 透明值
     * 范围 [0-255] 越小越透明
     * @return 透明图片
     */
    private fun getAlphaBitmap(bitmap: Bitmap, alpha: Int): Bitmap {
        // Paint alpha scales each source pixel's alpha, e.g. 128 roughly halves it and 255 leaves
        // the bitmap unchanged.
        val output = createBitmap(bitmap.width, bitmap.height)
        val canvas = Canvas(output)
        val paint = Paint().apply {
            isAntiAlias = true
            this.alpha = alpha
        }
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        return output
    }

    /**
     * Opens the cls activity when view id is tapped, passing the widget ID and the widget data as
     * JSON under the key config.
     */
    protected fun setClickPendingIntent(
        context: Context,
        appWidgetID: Int,
        views: RemoteViews,
        id: Int,
        cls: Class<*>,
        widgetData: WidgetData
    ) {
        val intent = Intent(context, cls)
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetID)
        val configJson = Gson().toJson(widgetData)
        intent.putExtra("config", configJson)
        // 每个小部件使用自己的请求码，避免多个小部件共用同一个 PendingIntent
        val pendingIntent = PendingIntent.getActivity(
            context,
            appWidgetID,
            intent,
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // FLAG_UPDATE_CURRENT overwrites the extras of a matching PendingIntent, so a tap delivers
        // the config from the latest call.
        views.setOnClickPendingIntent(id, pendingIntent)
    }

    protected fun updateTextColor(
        views: RemoteViews, colorString: String, alpha: Float, vararg ids: Int
    ) {
        // The parsed color's own alpha is replaced by alpha, a 0..1 float, e.g. #80FF0000 with
        // alpha 1f gives opaque red; an unparseable string throws here, since nothing catches it.
        val color: Int = Color.valueOf(colorString.toColorInt()).let {
            Color.argb(alpha, it.red(), it.green(), it.blue())
        }
        for (id in ids) {
            views.setTextColor(id, color)
        }
    }

    protected fun updateTextBackground(
        views: RemoteViews,
        colorString: String,
        alpha: Float,
        width: Int,
        height: Int,
        vararg ids: Int
    ) {
        // Renders one color at width by height, rounds it by 10 percent of the shorter side, then
        // fades it by alpha times 255 truncated, e.g. 0.5 gives 127.
        val bitmap = getAlphaBitmap(
            getRoundedBitmap(
                ShapeDrawable(colorString.toColorInt()).toBitmap(
                    width, height
                ), 10f
            ), (alpha * 255).toInt()
        )
        for (id in ids) {
            views.setImageViewBitmap(id, bitmap)
        }
    }

    protected fun updateBackground(
        context: Context, views: RemoteViews, background: String, width: Int, height: Int,vararg ids: Int
    ) {
        // Any failure, such as a bad color string or an undecodable file, is swallowed and leaves
        // the views unchanged.
        kotlin.runCatching {
            val bitmap = when {
                background == "default" -> {
                    BitmapFactory.decodeResource(context.resources, R.mipmap.pic_zujian_bg)
                }

                // A first comma-separated part starting with # means colors; an empty string makes
                // this index throw, which runCatching absorbs, and anything else is decoded as a
                // file path.
                background.split(",").run {
                    this[0][0] == '#'
                } -> {
                    val params = background.split(",")
                    // Two or three colors go to the matching ShapeDrawable overload with 90f; any
                    // other count uses only the first color.
                    when (params.size) {
                        2 -> ShapeDrawable(
                            params[0].toColorInt(),
                            params[1].toColorInt(),
                            90f
                        )

                        3 -> ShapeDrawable(
                            params[0].toColorInt(),
                            params[1].toColorInt(),
                            params[2].toColorInt(),
                            90f
                        )

                        else -> ShapeDrawable(params[0].toColorInt())
                    }.toBitmap(width,height)
                }
                else ->  BitmapFactory.decodeFile(background)
            }
            for (id in ids) {
                // A null decode result fails on !! inside runCatching; with no ids the loop never
                // runs, and otherwise a rounded copy is made per id.
                views.setImageViewBitmap(id, getRoundedBitmap(bitmap!!,10f))
            }
        }

    }

    /**
     * Same background parsing as above, but each corner is rounded by its own pixel size.
     */
    protected fun updateBackground(
        context: Context,
        views: RemoteViews,
        background: String,
        width: Int,
        height: Int,
        topLeft:Float,
        topRight:Float,
        bottomLeft:Float,
        bottomRight:Float,
        vararg ids: Int
    ) {
        kotlin.runCatching {
            val bitmap = when {
                background == "default" -> {
                    BitmapFactory.decodeResource(context.resources, R.mipmap.pic_zujian_bg)
                }

                background.split(",").run {
                    this[0][0] == '#'
                } -> {
                    val params = background.split(",")
                    when (params.size) {
                        2 -> ShapeDrawable(
                            params[0].toColorInt(),
                            params[1].toColorInt(),
                            90f
                        )

                        3 -> ShapeDrawable(
                            params[0].toColorInt(),
                            params[1].toColorInt(),
                            params[2].toColorInt(),
                            90f
                        )

                        else -> ShapeDrawable(params[0].toColorInt())
                    }.toBitmap(width,height)
                }
                else ->  BitmapFactory.decodeFile(background)
            }
            for (id in ids) {
                views.setImageViewBitmap(id, getRoundedBitmap(bitmap!!,topLeft,topRight,bottomLeft,bottomRight))
            }
        }
    }
}
