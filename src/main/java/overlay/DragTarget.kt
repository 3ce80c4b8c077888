/*
 * Holds the views, window manager and drag positions for a floating text overlay. The lateinit
 * fields must be assigned before use. update copies the saved text settings from AppPreferences
 * onto the TextView.
 */
package overlay

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import com.se.screenrecording.TextAndLogoActivity
import prefs.AppPreferences

/**
 * The text watermark overlay (kind 0): bubble_text_chathead showing the stored text, size, font
 * and colours; DragListener kind 0 moves it.
 */
class DragTarget(val kind: Int) {
    /**
     * Reading any lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var windowManager: WindowManager
    lateinit var inflater: LayoutInflater
    lateinit var preferences: AppPreferences
    lateinit var screenSize: Point
    /**
     * Null while the overlay is not on screen.
     */
    var textLayout: RelativeLayout? = null
    var textView: TextView? = null
    var touchStartX: Int = 0
    var touchStartY: Int = 0
    var windowStartX: Int = 0
    var windowStartY: Int = 0

    /** Shows the stored text settings; nothing happens while the text is not on screen. */
    fun update() {
        val view = textView ?: return
        val prefs = preferences.preferences
        // When nothing is stored, the defaults are the built-in text, 25 sp, white text and a
        // transparent background.
        view.text = prefs.getString("text", "Screen Recoder")
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, prefs.getInt("text_size", 25).toFloat())
        view.setTextColor(prefs.getInt("text_color", Color.WHITE))
        // The background colour is read from the key text_bg_color_new.
        view.setBackgroundColor(prefs.getInt("text_bg_color_new", Color.TRANSPARENT))
        // A font name with no entry in fonts() gives null, which falls back to Typeface.DEFAULT.
        view.typeface = TextAndLogoActivity.fonts()[preferences.fontName] as Typeface? ?: Typeface.DEFAULT
    }
}
