/*
 * Draws freehand strokes from touch input and keeps them for redraw, undo and redo. Each finished
 * stroke is stored with its paint options in an insertion-ordered map, and onDraw replays that map
 * in order before drawing the stroke still in progress. The public setters change only the options
 * for the next stroke. Undo moves the newest stroke to a redo map, redo moves it back, and
 * starting a new stroke empties the redo map.
 */
package com.se.drawview.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.graphics.ColorUtils

class DrawView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    /**
     * Insertion order is draw order, so the last key is the topmost stroke; undo and redo depend
     * on this.
     */
    private var paths = LinkedHashMap<MyPath, PaintOptions>()
    private val clearedPaths = LinkedHashMap<MyPath, PaintOptions>()
    /**
     * Strokes removed by undo, newest last. It is emptied on every ACTION_DOWN, so starting a new
     * stroke drops the redo history.
     */
    private val undonePaths = LinkedHashMap<MyPath, PaintOptions>()

    private val paint = Paint()
    private var currentPath = MyPath()
    /**
     * Options for the stroke being drawn. They are stored by reference on ACTION_UP and then
     * replaced.
     */
    private var currentOptions = PaintOptions(
        color = Color.BLACK,
        strokeWidth = 8f,
        alpha = 255,
        erase = false
    )

    private var downX = 0f
    private var downY = 0f

    private var lastX = 0f
    private var lastY = 0f

    init {
        with(paint) {
            color = Color.BLACK
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            strokeWidth = currentOptions.strokeWidth
            isAntiAlias = true
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {

        val x = event.x
        val y = event.y

        when (event.action) {

            MotionEvent.ACTION_DOWN -> {
                downX = x
                downY = y

                currentPath.reset()
                currentPath.moveTo(x, y)

                lastX = x
                lastY = y

                undonePaths.clear()
            }

            MotionEvent.ACTION_MOVE -> {
                // Smooths the line by curving toward the midpoint of the previous and current
                // points, with the previous point as the control point. For example, going from
                // (0,0) to (10,4) ends the curve at (5,2).
                currentPath.quadTo(
                    /* x1 = */ lastX,
                    /* y1 = */ lastY,
                    /* x2 = */ (x + lastX) / 2,
                    /* y2 = */ (y + lastY) / 2
                )

                lastX = x
                lastY = y
            }

            MotionEvent.ACTION_UP -> {
                // Draw a tiny dot if there was no movement
                currentPath.lineTo(lastX, lastY)
                // Exact float equality holds when no ACTION_MOVE arrived, because lastX and lastY
                // are then still the down point.
                if (downX == lastX && downY == lastY) {
                    currentPath.lineTo(/* x = */ lastX, /* y = */ lastY + 2)
                    currentPath.lineTo(/* x = */ lastX + 1, /* y = */ lastY + 2)
                    currentPath.lineTo(/* x = */ lastX + 1, /* y = */ lastY)
                }

                paths[currentPath] = currentOptions
                currentPath = MyPath()
                // A fresh copy is needed because the setters mutate currentOptions in place.
                // Without it, later color or width changes would alter strokes already stored.
                currentOptions = PaintOptions(
                    color = currentOptions.color,
                    strokeWidth = currentOptions.strokeWidth,
                    alpha = currentOptions.alpha,
                    erase = currentOptions.erase,
                )
            }

            else -> {}
        }

        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        for ((path, options) in paths) {

            // Eraser strokes are painted white, so they only hide strokes where the background is
            // white.
            paint.color = if (options.erase) {
                Color.WHITE
            } else {
                options.color
            }

            paint.strokeWidth = options.strokeWidth

            canvas.drawPath(path, paint)
        }

        paint.color = if (currentOptions.erase) {
            Color.WHITE
        } else {
            currentOptions.color
        }

        paint.strokeWidth = currentOptions.strokeWidth

        canvas.drawPath(currentPath, paint)
    }

    fun getBitmap(): Bitmap {
        // Renders the view onto a white-filled bitmap of its current size. Bitmap.createBitmap
        // needs a positive width and height, so the view must already be laid out.
        val returnedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        canvas.drawColor(Color.WHITE)
        draw(canvas)
        return returnedBitmap
    }

    fun setColor(color: Int) {
        currentOptions.color = ColorUtils.setAlphaComponent(color, currentOptions.alpha)
    }

    fun setAlpha(percent: Int) {
        // Converts a percentage to 0–255 with integer division, so 50 gives 127. It then reapplies
        // the color so the color's alpha follows.
        currentOptions.alpha = percent * 255 / 100
        setColor(currentOptions.color)
    }

    fun setStrokeWidth(strokeWidth: Float) {
        currentOptions.strokeWidth = strokeWidth
    }

    fun undo() {
        // With no strokes left but a cleared set saved, undo restores that whole set at once
        // instead of a single stroke.
        if (paths.isEmpty() && clearedPaths.isNotEmpty()) {
            paths = LinkedHashMap(clearedPaths)
            clearedPaths.clear()
            invalidate()
            return
        }

        if (paths.isEmpty()) {
            return
        }

        val lastPaint = paths.values.last()
        val lastPath = paths.keys.last()
        paths.remove(lastPath)
        undonePaths[lastPath] = lastPaint
        invalidate()
    }

    fun redo() {
        if (undonePaths.isEmpty()) {
            return
        }

        // The last undone stroke goes back on top.
        val lastPath = undonePaths.keys.last()
        // Reinserting puts the stroke at the end of paths, so it is drawn on top again.
        paths[lastPath] = undonePaths.remove(lastPath)!!
        invalidate()
    }
}
