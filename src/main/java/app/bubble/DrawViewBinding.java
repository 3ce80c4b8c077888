/*
 * Holds direct references to the drawing overlay's views, so the listeners reach them without
 * lookups. ChatHeadClickListener shows and hides the palette and bars and sets colours through it.
 * ChatHeadSeekListener feeds bar progress into drawView and the two preview circles. Every field
 * is final and is set once in the constructor.
 */
package app.bubble;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.se.drawview.widget.CircleView;
import com.se.drawview.widget.DrawView;

/** Views of bubble_drawing_view: the canvas, its tool buttons, colours and the two bars. */
public final class DrawViewBinding {
    public final RelativeLayout root;
    /**
     * Preview circle whose alpha follows the opacity bar and whose colour follows the chosen
     * colour.
     */
    public final CircleView circleViewOpacity;
    /**
     * Preview circle whose radius follows the width bar and whose colour follows the chosen
     * colour.
     */
    public final CircleView circleViewWidth;
    public final ImageView cross;
    /**
     * Shown and hidden by click kind 3.
     */
    public final LinearLayout drawColorPalette;
    public final RelativeLayout drawTools;
    /**
     * Gets colour, alpha, stroke width, undo and redo from the listeners.
     */
    public final DrawView drawView;
    public final ImageView imageColorBlack;
    public final ImageView imageColorBlue;
    public final ImageView imageColorBrown;
    public final ImageView imageColorGreen;
    public final ImageView imageColorPink;
    public final ImageView imageColorRed;
    public final ImageView imageColorYellow;
    public final ImageView imageDrawColor;
    public final ImageView imageDrawOpacity;
    public final ImageView imageDrawRedo;
    public final ImageView imageDrawUndo;
    public final ImageView imageDrawWidth;
    /**
     * Its progress goes unchanged into the alpha of drawView and of the opacity circle.
     */
    public final SeekBar seekBarOpacity;
    /**
     * Its progress, as a float, becomes the stroke width and the width circle's radius.
     */
    public final SeekBar seekBarWidth;

    /**
     * Arguments must come in field order. Views of the same type, such as the seven colour images,
     * can be swapped without a compile error and would wire the wrong controls.
     */
    public DrawViewBinding(RelativeLayout root, CircleView circleViewOpacity, CircleView circleViewWidth, ImageView cross, LinearLayout drawColorPalette, RelativeLayout drawTools, DrawView drawView, ImageView imageColorBlack, ImageView imageColorBlue, ImageView imageColorBrown, ImageView imageColorGreen, ImageView imageColorPink, ImageView imageColorRed, ImageView imageColorYellow, ImageView imageDrawColor, ImageView imageDrawOpacity, ImageView imageDrawRedo, ImageView imageDrawUndo, ImageView imageDrawWidth, SeekBar seekBarOpacity, SeekBar seekBarWidth) {
        this.root = root;
        this.circleViewOpacity = circleViewOpacity;
        this.circleViewWidth = circleViewWidth;
        this.cross = cross;
        this.drawColorPalette = drawColorPalette;
        this.drawTools = drawTools;
        this.drawView = drawView;
        this.imageColorBlack = imageColorBlack;
        this.imageColorBlue = imageColorBlue;
        this.imageColorBrown = imageColorBrown;
        this.imageColorGreen = imageColorGreen;
        this.imageColorPink = imageColorPink;
        this.imageColorRed = imageColorRed;
        this.imageColorYellow = imageColorYellow;
        this.imageDrawColor = imageDrawColor;
        this.imageDrawOpacity = imageDrawOpacity;
        this.imageDrawRedo = imageDrawRedo;
        this.imageDrawUndo = imageDrawUndo;
        this.imageDrawWidth = imageDrawWidth;
        this.seekBarOpacity = seekBarOpacity;
        this.seekBarWidth = seekBarWidth;
    }
}
