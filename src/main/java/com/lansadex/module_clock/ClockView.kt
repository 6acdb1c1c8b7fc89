/*
 * Draws an analogue clock from the current local time on every onDraw. First it paints a blurred
 * shadow layer for the ring and the three hands, offset down and right. Then it draws the gradient
 * ring, 60 ticks, the hands and a centre dot on top. Centre and radius are recomputed from the
 * view size on each draw. Redraws repeat only after start() posts a Choreographer callback, which
 * invalidates the view and re-posts itself every second until the view is detached.
 */
package com.lansadex.module_clock

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.Choreographer
import android.view.View
import androidx.core.graphics.toColorInt
import java.time.LocalDateTime
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class ClockView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    /**
     * These are set at the top of every onDraw and read by all the draw helpers, so the helpers
     * are only valid after that step.
     */
    private var centerX = 0f
    private var centerY = 0f
    private var radius = 0f

    /**
     * paint is shared by the ring shadow, ring and ticks, and handPaint by the hand shadows, hands
     * and centre dot. Each helper resets the properties it needs, because shader and maskFilter
     * carry over from the previous helper.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val handPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * These are fractions of radius; e.g. radius 100 gives hands of 80, 75 and 50, plus a 25 tail
     * behind the centre used only by the second hand.
     */
    private val secondHandLengthRatio = 0.8f
    private val minuteHandLengthRatio = 0.75f
    private val hourHandLengthRatio = 0.5f
    private val handBackLengthRatio = 0.25f

    // 宽度和偏移值
    private val secondHandWidth = 8f
    private val minuteHandWidth = 16f
    private val hourHandWidth = 16f
    /**
     * The blur and offset are fixed pixel values and are not scaled with radius.
     */
    private val shadowBlurRadius = 20f
    private val shadowOffset = 20f

    /**
     * 绘制
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 初始化中心坐标和半径
        centerX = width / 2f
        centerY = height / 2f
        // The radius is 80% of the shorter half-dimension; e.g. a 300×200 view gives centre
        // (150,100) and radius 80.
        radius = min(centerX, centerY) * 0.8f

        // 计算角度（时针含分钟偏移，分针含秒偏移）
        val now = LocalDateTime.now()
        val hours = now.hour
        val minutes = now.minute
        val seconds = now.second

        // 30° per hour plus 0.5° per minute, e.g. 3:30 gives 105°. Hours run 0–23, so 15h gives
        // 450°, which points the same way as 3h.
        // Angle 0 points along +x (3 o'clock) and grows clockwise, because the canvas y axis points
        // down, so each angle is turned back by 90° to count from 12 o'clock.
        val hourAngle = Math.toRadians((hours * 30 + minutes * 0.5) - 90)
        // Each second adds 0.1° to the minute hand; e.g. minute 12, second 30 gives 72+3=75°
        // before the shift.
        val minuteAngle = Math.toRadians((minutes * 6 + seconds * 0.1) - 90)
        // There is no sub-second term, so the second hand jumps in 6° steps.
        val secondAngle = Math.toRadians((seconds * 6).toDouble() - 90)

        // 绘制阴影（先画阴影，再画本体）
        drawClockCircleShadow(canvas)
        // Shadows go first so the ring and hands drawn later cover them.
        drawHandShadow(canvas, secondAngle, secondHandLengthRatio, secondHandWidth)
        drawHandShadow(canvas, minuteAngle, minuteHandLengthRatio, minuteHandWidth)
        drawHandShadow(canvas, hourAngle, hourHandLengthRatio, hourHandWidth)

        // 绘制表盘
        drawClockCircle(canvas) // 绘制表盘背景
        drawScale(canvas) // 绘制刻度线

        // 逐层绘制指针（先秒针，中间分针，最后时针）
        drawHand(
            canvas,
            secondAngle,
            secondHandLengthRatio,
            handBackLengthRatio,
            secondHandWidth,
            "#FFB989".toColorInt()
        )
        drawHand(canvas, minuteAngle, minuteHandLengthRatio, 0f, minuteHandWidth, Color.WHITE)
        drawHand(canvas, hourAngle, hourHandLengthRatio, 0f, hourHandWidth, Color.WHITE)

        // 中心圆点
        val dotRadius = radius * 0.10f
        // The dot reuses handPaint as left by the hour hand: white, no blur, default fill style.
        canvas.drawCircle(centerX, centerY, dotRadius, handPaint)
    }

    private fun drawHandShadow(
        canvas: Canvas, angle: Double, lengthRatio: Float, handWidth: Float
    ) {
        handPaint.color = "#60000000".toColorInt()
        handPaint.maskFilter =
            BlurMaskFilter(shadowBlurRadius, BlurMaskFilter.Blur.NORMAL)
        handPaint.strokeWidth = handWidth

        // 阴影偏移量（右下）
        val offsetX = shadowOffset
        val offsetY = shadowOffset

        val handLength = radius * lengthRatio

        // Both ends are shifted by shadowOffset, so the shadow is the hand moved 20 px right and
        // down, without the second hand's tail.
        val endX = centerX + offsetX + handLength * cos(angle).toFloat()
        val endY = centerY + offsetY + handLength * sin(angle).toFloat()
        canvas.drawLine(centerX + offsetX, centerY + offsetY, endX, endY, handPaint)
    }

    /**
     * 绘制表盘外部阴影圆
     */
    private fun drawClockCircleShadow(canvas: Canvas) {
        paint.apply {
            color = "#60000000".toColorInt()
            shader = null
            maskFilter = BlurMaskFilter(shadowBlurRadius, BlurMaskFilter.Blur.NORMAL)
            style = Paint.Style.STROKE
            strokeWidth = radius * 0.04f
        }
        canvas.drawCircle(centerX + shadowOffset, centerY + shadowOffset, radius, paint)
    }

    /**
     * 绘制表盘背景
     */
    private fun drawClockCircle(canvas: Canvas) {
        // 背景渐变边框
        val gradient = LinearGradient(
            centerX - radius,
            centerY - radius,
            centerX + radius,
            centerY + radius,
            "#DFCDB8".toColorInt(),
            "#B59674".toColorInt(),
            Shader.TileMode.CLAMP
        )
        paint.apply {
            color = Color.WHITE
            shader = gradient
            style = Paint.Style.STROKE
            // The stroke is 4% of the radius, e.g. 3.2 px for radius 80.
            strokeWidth = radius * 0.04f
            maskFilter = null
        }
        canvas.drawCircle(centerX, centerY, radius, paint)
    }

    /**
     * 绘制刻度线
     */
    private fun drawScale(canvas: Canvas) {
        paint.apply {
            shader = null
            color = Color.WHITE
            maskFilter = null
        }
        // Tick i sits at i×6° from 3 o'clock; the 60 ticks are symmetric, so no −90° shift is
        // needed. Every fifth tick starts at 0.87r instead of 0.88r and is 3 px wide instead of 1.
        // All ticks end at 0.92r, inside the ring stroke.
        for (i in 0..59) {
            val angle = Math.toRadians((i * 6).toDouble())
            val isHour = i % 5 == 0
            val scaleLength = if (isHour) radius * 0.87f else radius * 0.88f

            val startX = centerX + scaleLength * cos(angle).toFloat()
            val startY = centerY + scaleLength * sin(angle).toFloat()
            val endX = centerX + radius * 0.92f * cos(angle).toFloat()
            val endY = centerY + radius * 0.92f * sin(angle).toFloat()

            paint.strokeWidth = if (isHour) 3f else 1f
            canvas.drawLine(startX, startY, endX, endY, paint)
        }
    }

    /**
     * 绘制时针、分针、秒针
     */
    private fun drawHand(
        canvas: Canvas,
        angle: Double,
        lengthRatio: Float,
        backRatio: Float,
        handWidth: Float,
        color: Int
    ) {
        val handLength = radius * lengthRatio
        val backLength = radius * backRatio
        handPaint.apply {
            this.color = color
            strokeWidth = handWidth
            maskFilter = null
        }
        // The start lies backLength past the centre on the opposite side, which draws the second
        // hand's tail; with backRatio 0 the line starts at the centre.
        val startX = centerX - backLength * cos(angle).toFloat()
        val startY = centerY - backLength * sin(angle).toFloat()
        val endX = centerX + handLength * cos(angle).toFloat()
        val endY = centerY + handLength * sin(angle).toFloat()
        canvas.drawLine(startX, startY, endX, endY, handPaint)
    }


    /**
     * 动画回调
     */
    private val choreographer = Choreographer.getInstance()  // 屏幕刷新动画

    /**
     * Each frame invalidates the view and re-posts itself 1000 ms later, so after the first frame
     * the clock redraws about once a second.
     */
    private val frameCallback: Choreographer.FrameCallback =
        object : Choreographer.FrameCallback {
            override fun doFrame(frameTimeNanos: Long) {
                invalidate() // 重新绘制表盘
                choreographer.postFrameCallbackDelayed(this, 1000L) // 注册下一次动画回调
            }
        }

    // 开始动画
    fun start() {
        // The first callback is posted without delay and runs at the next frame.
        choreographer.postFrameCallback(frameCallback)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removing the callback on detach ends the self-reposting loop.
        choreographer.removeFrameCallback(frameCallback)
    }
}
