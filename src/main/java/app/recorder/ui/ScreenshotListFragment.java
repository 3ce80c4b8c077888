/*
 * Shows saved screenshots in a four-column grid and adds new ones as they arrive on the event bus.
 * The binding injected by GridFragmentBase supplies the root view and the recycler. onViewCreated
 * attaches a ScreenShotAdapter, and AddNewSS later puts new items at the front of that adapter's
 * list.
 */
package app.recorder.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import app.bubble.ListSectionBinding;
import app.home.ScreenShotAdapter;

import events.ScreenshotSavedEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import models.MediaItem;

import tasks.PostedTask;
import util.AppUtils;

public final class ScreenshotListFragment extends GridFragmentBase {

    public ListSectionBinding binding;
    public ScreenShotAdapter adapter;
    public final ArrayList selectedItems = new ArrayList<>();

    /**
     * Runs on the main thread because of its subscription, so it may touch views directly. It
     * builds a new list rather than changing the adapter's: with current items [A, B], the list
     * becomes [new, A, B], updateEmptyState(3) shows the grid, and scrolling to position 0 brings
     * the new screenshot into view.
     */
    @app.event.Subscribe(threadMode = ThreadMode.MAIN)
    public final void AddNewSS(ScreenshotSavedEvent event) {
        String path = event.path;
        ArrayList list = new ArrayList<>();
        list.add(0, new MediaItem(new File(path)));
        List currentList = adapter.getCurrentList();
        for (MediaItem item : (List<MediaItem>) currentList) {
            list.add(item);
        }
        adapter.submitList(list);
        updateEmptyState(list.size());
        getBinding().recyclerView.scrollToPosition(0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns the root of the injected binding instead of inflating one, so injection during
        // onAttach must already have run.
        return getBinding().root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Passes 5 and this fragment to a background task on every resume, so that work repeats
        // each time the fragment comes back to the foreground.
        AppUtils.runInBackground(new PostedTask(5, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(getFragmentActivity(), 4));
        adapter = new ScreenShotAdapter(getFragmentActivity());
        getBinding().recyclerView.setAdapter(adapter);
    }

    public final void updateEmptyState(int itemCount) {
        // Zero items shows the title text and hides the grid; any other count does the reverse.
        if (itemCount == 0) {
            getBinding().titleText.setVisibility(View.VISIBLE);
            getBinding().recyclerView.setVisibility(View.GONE);
        } else {
            getBinding().titleText.setVisibility(View.GONE);
            getBinding().recyclerView.setVisibility(View.VISIBLE);
        }
    }

    public final ListSectionBinding getBinding() {
        return binding;
    }

}
