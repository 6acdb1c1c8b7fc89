/*
 * Lays out a back button, a centred title and a right-hand action as overlapping children of a
 * FrameLayout, placed only by gravity. The texts come from XML attributes and can be changed or
 * wired in code afterwards.
 */
package com.lansadex.lib_base.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.lansadex.lib_base.R

/**
 * A screen's title bar: 返回 on the left closes the activity, the title in the middle, an optional
 * text action on the right (attributes tb_title and tb_rightText).
 */
class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val titleView = TextView(context).apply { textSize = 18f }
    /**
     * Padding is 24 raw pixels on every side, which widens the tap area around the text.
     */
    private val rightView = TextView(context).apply { textSize = 15f; setPadding(24, 24, 24, 24) }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar)
        titleView.text = a.getString(R.styleable.TitleBar_tb_title)
        rightView.text = a.getString(R.styleable.TitleBar_tb_rightText)
        a.recycle()
        val back = TextView(context).apply {
            text = "返回"
            textSize = 15f
            setPadding(24, 24, 24, 24)
            // This finishes only when the view's context is itself an Activity. With any other
            // context the tap does nothing.
            setOnClickListener { (context as? Activity)?.finish() }
        }
        addView(back, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(rightView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setRightTextClick(action: () -> Unit) {
        // Each call replaces any earlier listener, so only one action is kept.
        rightView.setOnClickListener { action() }
    }
}
