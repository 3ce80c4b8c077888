/*
 * Lists one media folder off the main thread and hands the result to a list screen on the main
 * thread. Kind 4 selects the videos folder and VideoListFragment. Every other kind selects the
 * screenshots folder and ScreenshotListFragment, so the fragment must match the kind or the cast
 * in the posted step fails.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import app.recorder.ui.ScreenshotListFragment;
import app.recorder.ui.VideoListFragment;
import models.MediaItem;
import storage.PathUtils;

/**
 * Runnables merged by kind, run on a background thread: 4 loads the recordings folder into the
 * Videos tab, 5 the screenshots folder into the grid. Files are listed newest first and handed to
 * the list on the main thread.
 */
public final class PostedTask implements Runnable {
    public final int kind;
    public final Fragment fragment;

    public PostedTask(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // listFiles gives null when the folder is missing or unreadable; the list then stays empty
        // and is still posted, so the empty state shows.
        File[] files = (kind == 4 ? PathUtils.getVideoFolder() : PathUtils.getScreenshotFolder()).listFiles();
        ArrayList<MediaItem> items = new ArrayList<>();
        if (files != null) {
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File first, File second) {
                    // The arguments are reversed for descending order: a file modified at 2000 ms
                    // sorts before one at 1000 ms.
                    return Long.compare(second.lastModified(), first.lastModified());
                }
            });
            for (File file : files) {
                // Subfolders and empty files are left out of the list.
                if (file.isFile() && file.length() > 0) {
                    items.add(new MediaItem(file));
                }
            }
        }
        // Adapters and views are touched only on the main thread; items is not changed after this
        // point, so both threads see the same list.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (kind == 4) {
                    VideoListFragment videoListFragment = (VideoListFragment) fragment;
                    videoListFragment.adapter.submitList(items);
                    videoListFragment.updateEmptyState(items.size());
                } else {
                    ScreenshotListFragment screenshotListFragment = (ScreenshotListFragment) fragment;
                    screenshotListFragment.adapter.submitList(items);
                    screenshotListFragment.updateEmptyState(items.size());
                }
            }
        });
    }
}
