/*
 * Wires the look controls shared by both config screens to one mutable WidgetLook. Each choice
 * list, alpha field or picked picture writes into look and then calls showPreview, which discards
 * the old preview and adds a fresh one built by the preview lambda. The activity owns look, so its
 * own update lambda and preview lambda see every change. The picture launcher is registered when
 * the object is constructed, so the object must be created while the activity can still register
 * for results. confirm either hands off to the caller's update or serializes look, saves it, and
 * requests a new widget.
 */
package com.lansadex.module_appwidget.ui

import android.appwidget.AppWidgetManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lansadex.module_appwidget.adapter.LookChoiceAdapter
import com.lansadex.module_appwidget.data.WidgetData
import com.lansadex.module_appwidget.data.WidgetLook
import com.lansadex.module_appwidget.receiver.Widget2x2Provider
import com.lansadex.module_appwidget.receiver.Widget4x2Provider
import com.lansadex.module_appwidget.receiver.WidgetAddedReceiver
import com.lansadex.module_appwidget.room.WidgetEntity
import com.lansadex.module_appwidget.room.WidgetRepository
import com.lansadex.module_appwidget.utils.WidgetCreateHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * What both config screens share: the look controls (background, text colour and alpha, text
 * background colour and alpha), each change written to [look] and then shown by a new [preview] in
 * [previewContainer], sized as a widget [width] cells wide (2 or 4, 2 high); and the confirm
 * button's work.
 */
class WidgetConfigControls(
    private val activity: AppCompatActivity,
    private val look: WidgetLook,
    private val previewContainer: ViewGroup,
    private val width: Int,
    private val preview: () -> View
) {
    companion object {
        /**
         * The album entry is not stored as a value; picking it opens the picture picker instead.
         */
        val IMAGES = listOf("default", "album")
        /**
         * Entries that contain commas hold several colours in one string and are stored exactly as
         * listed in look.background, the same field the image choices write.
         */
        val BACKGROUND_COLORS = listOf(
            "#FFFFFF", "#333333", "#FFE259,#FFA751", "#A8EDEA,#FED6E3", "#43CEA2,#185A9D", "#4568DC,#B06AB3,#FF6F61"
        )
        val TEXT_COLORS = listOf("#FFFFFF", "#333333", "#000000", "#F44336", "#FF9800", "#4CAF50", "#2196F3")
    }

    /** A picture of the user's, copied into the app's files: its path becomes the background. */
    private val pickPicture = activity.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri ?: return@registerForActivityResult
        // The millisecond timestamp gives each pick its own file, so a new pick never overwrites a
        // file that an earlier look points to.
        val file = File(activity.filesDir, "widget_background_${System.currentTimeMillis()}")
        // use closes both streams even if the copy throws.
        activity.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        look.background = file.absolutePath
        showPreview()
    }

    fun bind(
        rvImage: RecyclerView, rvColor: RecyclerView,
        rvTextColor: RecyclerView, textColorAlpha: EditText, textAlphaMinus: View, textAlphaPlus: View,
        rvTextBackgroundColor: RecyclerView, textBackgroundColorAlpha: EditText,
        textBackgroundAlphaMinus: View, textBackgroundAlphaPlus: View
    ) {
        // The image list and the colour list both write look.background, so a pick in one list
        // replaces the other. Picking album changes nothing until the picture has been copied, and
        // the picker callback then redraws again.
        bindChoices(rvImage, IMAGES, look.background) {
            if (it == "album") pickPicture.launch("image/*") else look.background = it
        }
        bindChoices(rvColor, BACKGROUND_COLORS, look.background) { look.background = it }
        bindChoices(rvTextColor, TEXT_COLORS, look.textColor) { look.textColor = it }
        bindChoices(rvTextBackgroundColor, TEXT_COLORS, look.textBackgroundColor) { look.textBackgroundColor = it }
        bindAlpha(textColorAlpha, textAlphaMinus, textAlphaPlus, look.textAlpha) { look.textAlpha = it }
        bindAlpha(textBackgroundColorAlpha, textBackgroundAlphaMinus, textBackgroundAlphaPlus, look.textBackgroundAlpha) {
            look.textBackgroundAlpha = it
        }
    }

    private fun bindChoices(rv: RecyclerView, choices: List<String>, current: String, pick: (String) -> Unit) {
        rv.adapter = LookChoiceAdapter().apply {
            setNewData(choices)
            // indexOf gives -1 when current is not in this list, for example a file path or a
            // colour string checked against IMAGES.
            setSelectItem(choices.indexOf(current))
            setOnClickListener {
                pick(it)
                showPreview()
            }
        }
    }

    /** A percentage 0..100, typed or stepped by 10. */
    private fun bindAlpha(edit: EditText, minus: View, plus: View, current: Int, set: (Int) -> Unit) {
        edit.setText(current.toString())
        // Text that is empty or not a number is ignored. A number is clamped before it is stored:
        // typing 150 stores 100, while the field still shows 150.
        edit.doAfterTextChanged { text ->
            text.toString().toIntOrNull()?.let {
                set(it.coerceIn(0, 100))
                showPreview()
            }
        }
        // step starts from the field's number, or from the value given to bind if the field does
        // not parse. From 95, plus gives 105, clamped to 100. The setText then fires the text
        // listener above, which stores the value and redraws.
        fun step(by: Int) = edit.setText(((edit.text.toString().toIntOrNull() ?: current) + by).coerceIn(0, 100).toString())
        minus.setOnClickListener { step(-10) }
        plus.setOnClickListener { step(10) }
    }

    fun showPreview() {
        // size is 150 dp in pixels. At density 2.0 it is 300 px, so a 4-wide widget previews at
        // 600×300 and a 2-wide one at 300×300.
        val size = 150 * activity.resources.displayMetrics.density
        // Clearing first keeps exactly one preview in the container after each redraw.
        previewContainer.removeAllViews()
        previewContainer.addView(preview(), ViewGroup.LayoutParams((size * width / 2).toInt(), size.toInt()))
    }

    /**
     * With a widget's id, [update] redraws that widget and the screen closes. Without one, the
     * style is saved and the launcher is asked to add it as a new widget.
     */
    fun confirm(appWidgetId: Int, data: WidgetData, update: () -> Unit) {
        // Here look has already been edited in place, so update draws the current values. This
        // path saves nothing to the repository.
        if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            update()
            activity.finish()
            return
        }
        // The JSON is taken once, before the coroutine starts, so the saved row and the new widget
        // get the same config.
        val config = Gson().toJson(look)
        // The insert runs on the IO dispatcher inside the activity's lifecycle scope; addWidget
        // below is called at once, without waiting for it.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            WidgetRepository.saveWidget(WidgetEntity(data.style, data.width, data.height, config))
        }
        // The provider is picked by width: 4 gives Widget4x2Provider, and any other width gives
        // Widget2x2Provider.
        WidgetCreateHelper.addWidget(
            activity, if (data.width == 4) Widget4x2Provider() else Widget2x2Provider(), WidgetAddedReceiver(),
            WidgetData(data.style, data.width, data.height, config)
        )
    }
}
