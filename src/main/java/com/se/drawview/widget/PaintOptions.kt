package com.se.drawview.widget

import android.graphics.Color

/** How DrawView paints one stroke; DrawView copies it for each new stroke. */
class PaintOptions(
    var color: Int = Color.BLACK,
    var strokeWidth: Float = 8f,
    var alpha: Int = 255,
    var erase: Boolean = false,
)
