/*
 * Checks the Videos and Screenshots tabs of LandingActivity against real files written into the
 * folders that PathUtils returns. file writes a small file with a chosen modification time, and
 * that time sets the list order. home grants the permissions, builds the activity and drops its
 * first started intent, so the intents checked later are the ones caused by taps. settle polls a
 * condition while draining the main looper, giving the lists time to load their items. The
 * RecyclerViews are measured and laid out by hand, because view holders, which the clicks need,
 * exist only after layout.
 */
package com.se.screenrecording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.se.screen.recoder.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.home.RecordingAdapter;
import app.home.RecordingItemInfo;
import app.home.RecordingViewHolder;
import app.recorder.ui.ScreenshotListFragment;
import app.recorder.ui.VideoListFragment;
import storage.PathUtils;

/** The Videos and Screenshots tabs: folders listed newest first, tap, delete with confirmation. */
@RunWith(RobolectricTestRunner.class)
public class MediaTabsTest {
    /**
     * The content is 16 zero bytes, and only existence and the timestamp matter. With 1_000_000
     * and 2_000_000 ms, the larger time is newer and is listed first.
     */
    static File file(File folder, String name, long time) throws Exception {
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[16]);
        }
        file.setLastModified(time);
        return file;
    }

    /**
     * Runs up to 300 rounds of idle plus a 10 ms sleep, about 3 s, then one final idle. It returns
     * even if the condition never holds, and the assertions that follow then fail.
     */
    static void settle(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private LandingActivity home() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity).getNextStartedActivity();
        return activity;
    }

    @Test
    public void videosNewestFirstTapPlaysDeleteAsksThenRemoves() throws Exception {
        File old = file(PathUtils.getVideoFolder(), "old.mp4", 1_000_000L);
        File newer = file(PathUtils.getVideoFolder(), "new.mp4", 2_000_000L);
        LandingActivity activity = home();
        // The tag "f0" is the first page, the video list.
        VideoListFragment fragment = (VideoListFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        RecordingAdapter adapter = fragment.adapter;
        settle(() -> adapter.getItemCount() == 2);
        assertEquals(newer.getPath(), adapter.getItem(0).path);
        assertEquals(old.getPath(), adapter.getItem(1).path);

        RecyclerView list = fragment.getBinding().recyclerView;
        // Measures with unspecified specs and lays out at 1080 by 1920, so rows get view holders;
        // before this, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RecordingViewHolder row = (RecordingViewHolder) list.findViewHolderForAdapterPosition(0);
        row.itemView.performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        // The player receives the full path under "file_path" and the bare file name under "name".
        assertEquals(newer.getPath(), play.getStringExtra("file_path"));
        assertEquals("new.mp4", play.getStringExtra("name"));

        row.binding.menuButton.performClick();
        // The menu item click is driven directly: this separate PopupMenu only supplies a MenuItem
        // with the menu_delete id, and a RecordingItemInfo for position 0 handles it.
        PopupMenu menu = new PopupMenu(activity, row.itemView);
        new RecordingItemInfo(adapter, 0, row).onMenuItemClick(menu.getMenu().add(0, R.id.menu_delete, 0, "Delete"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Deletion waits for confirmation, so the file still exists while the dialog is showing.
        assertTrue(newer.exists());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After confirmation the list drops to one item; the older file moves up to position 0 and
        // the deleted file is gone from disk.
        settle(() -> adapter.getItemCount() == 1);
        assertFalse(newer.exists());
        assertEquals(old.getPath(), adapter.getItem(0).path);
    }

    @Test
    public void screenshotGridListsTheFolderAndTapOpensTheViewer() throws Exception {
        File shot = file(PathUtils.getScreenshotFolder(), "a.png", 1_000_000L);
        file(PathUtils.getScreenshotFolder(), "b.png", 2_000_000L);
        LandingActivity activity = home();
        activity.getBinding().viewPager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        ScreenshotListFragment fragment = (ScreenshotListFragment) activity.getSupportFragmentManager().findFragmentByTag("f1");
        settle(() -> fragment.adapter.getItemCount() == 2);
        RecyclerView grid = fragment.getBinding().recyclerView;
        // The screenshot grid shows four columns.
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        // Position 1 is a.png, because b.png has the later time and comes first; the viewer
        // receives the path of a.png under "path".
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(SSViewActivity.class.getName(), view.getComponent().getClassName());
        assertEquals(shot.getPath(), view.getStringExtra("path"));
    }
}
