// Stand-in for com.allen.library's ShapeTextView (no registry here serves that library): a TextView;
// its shape (solid colour, stroke) is set by lib_base's ShapeViewUtils or by android:background.
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class ShapeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr)
