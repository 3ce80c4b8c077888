/*
 * A plain record of one sub-action view, its size, alpha and end position.
 */
package app.view;

import android.view.View;

public final class SubActionItem {
    public View view;

    public int width;
    public int height;

    public float alpha;

    public int endX;
    public int endY;
}
