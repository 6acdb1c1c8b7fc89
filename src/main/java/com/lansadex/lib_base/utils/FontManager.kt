/*
 * Loads a font from the app's assets and writes it by reflection into the static
 * Typeface.MONOSPACE field, so code that reads MONOSPACE afterwards gets the custom font. setFont
 * loads the font, swaps it in, stores its asset path through MMKVUtils and then walks the view
 * tree of every activity in BaseApplication.createdActivities to set the font on TextViews. init
 * reads the stored path and repeats only the swap. getCurrentFont reloads the font from that same
 * stored path.
 */
package com.lansadex.lib_base.utils

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lansadex.lib_base.app.BaseApplication

object FontManager{

    private const val KEY_FONT_PATH = "KEY_FONT_PATH"

    // 外部调用设置字体
    fun setFont(context: Context, path: String, ignoreTag: String?) {
        // Load, reflection, save and refresh all share this catch, which only prints the stack
        // trace. A bad path fails in createFromAsset before saveFontPath runs, so MONOSPACE and
        // the stored path stay as they were.
        try {
            val typeface = Typeface.createFromAsset(context.assets, path)

            // 核心逻辑：替换系统的 MONOSPACE
            val field = Typeface::class.java.getDeclaredField("MONOSPACE")
            field.isAccessible = true
            // The receiver is null because MONOSPACE is a static field.
            field.set(null, typeface)

            // 持久化
            saveFontPath(path)

            // 刷新已创建的页面，使字体立即生效
            val application = BaseApplication.application!!
            for (activity in application.createdActivities) {
                activity.window?.decorView?.let { rootView ->
                    refreshViews(rootView, typeface, ignoreTag)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 初始化方法（在 Application 中调用）
    fun init(context: Context) {
        val fontPath = getFontPath()
        if (fontPath != null) {
            try {
                val typeface = Typeface.createFromAsset(context.assets, fontPath)
                val field = Typeface::class.java.getDeclaredField("MONOSPACE")
                field.isAccessible = true
                field.set(null, typeface)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * With no stored path, the !! throws, the catch prints it and the method returns null.
     */
    fun getCurrentFont(context: Context): Typeface? {
        return try {
            val fontPath = getFontPath()
            Typeface.createFromAsset(context.assets, fontPath!!)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun saveFontPath(path: String) {
        MMKVUtils.save(KEY_FONT_PATH, path)
    }

    fun getFontPath(): String? {
        val path = MMKVUtils.get(KEY_FONT_PATH, "")
        // A missing key comes back as the default, which is blank, so callers only need to test
        // for null.
        return if (path.isBlank()) null else path
    }

    /**
     * Recurses into every ViewGroup child and sets the font only on leaf TextViews whose tag does
     * not equal ignoreTag. Every visited view, groups included, gets requestLayout and invalidate.
     */
    private fun refreshViews(view: View, customFont: Typeface, ignoreTag: String?) {
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                refreshViews(view.getChildAt(i), customFont, ignoreTag)
            }
        } else if (view is TextView) {
            // A null ignoreTag skips no view.
            if (ignoreTag == null || view.tag != ignoreTag) {
                // 强制重新设置字体，触发重绘
                view.typeface = customFont
            }
        }
        // 核心：强制要求 View 重新布局和重绘
        view.requestLayout()
        view.invalidate()
    }

}
