/*
 * Custom view that paints a filled circle at the center of its canvas, black by default. Setters
 * change color, opacity and size, and every setter except setRadius calls invalidate so the next
 * draw shows the change.
 */
package com.se.drawview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CircleView extends View {
    public final Paint paint = new Paint();
    public float circleRadius = 8.0f;

    public CircleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        this.paint.setColor(Color.BLACK);
        this.paint.setStyle(Paint.Style.FILL);
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // circleRadius is halved before drawing, so it acts as the diameter: the default 8 gives a
        // circle 8 pixels across.
        canvas.drawCircle(canvas.getWidth() / 2f, canvas.getHeight() / 2f, this.circleRadius / 2f, this.paint);
    }

    public final void setAlpha(int percent) {
        // Maps a 0 to 100 percentage onto Paint's 0 to 255 alpha with integer division; 50 gives
        // 12750 / 100 = 127.
        this.paint.setAlpha((percent * 255) / 100);
        invalidate();
    }

    public final float getRadius() {
        return this.circleRadius;
    }

    public final void setCircleRadius(float radius) {
        this.circleRadius = radius;
        invalidate();
    }

    public final void setColor(int color) {
        this.paint.setColor(color);
        invalidate();
    }

    /**
     * Unlike setCircleRadius, this only stores the value without invalidate, so the change shows
     * only at the next redraw triggered elsewhere.
     */
    public final void setRadius(float radius) {
        this.circleRadius = radius;
    }
}
