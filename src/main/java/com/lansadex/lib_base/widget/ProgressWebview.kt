package com.lansadex.lib_base.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The WebView that pages show their HTML in. */
class ProgressWebview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs)
