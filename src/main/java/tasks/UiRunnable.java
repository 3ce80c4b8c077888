/*
 * Runs a job picked by kind on the UI thread. Only kind 7 does work: it builds the image gallery's
 * grid from a path list. Every other kind returns at once.
 */
package tasks;

import androidx.recyclerview.widget.GridLayoutManager;

import com.se.screenrecording.ImageGalleryActivity;

import java.util.ArrayList;

import app.home.ImageGalleryAdapter;

/**
 * UI-thread runnables merged by the shrinker; kind picks the job. 7: the gallery's image paths are
 * loaded (first the gallery, second the paths, value the screen width): they fill a three-column grid.
 */
public final class UiRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int value;

    public UiRunnable(Object first, Object second, int value, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 7: {
                ImageGalleryActivity activity = (ImageGalleryActivity) first;
                // value is the screen width, so each of the three cells gets a third: 1080 px
                // gives 360 px, and integer division drops any remainder.
                ImageGalleryAdapter adapter = new ImageGalleryAdapter(activity, (ArrayList) second, value / 3);
                // The column count here must stay 3 to match the division above.
                activity.galleryBinding.itemsList.setLayoutManager(new GridLayoutManager(activity, 3));
                activity.galleryBinding.itemsList.setAdapter(adapter);
                return;
            }
            default:
                return;
        }
    }
}
