/*
 * Lists saved recordings and drives the record button, keeping both in step with events from the
 * bus. onViewCreated sets up the list and adapter, starts a background task, and sets the button
 * icon from the current RecordState. After that, the three subscribers put new recordings first,
 * switch the icon when recording starts or stops, and update the empty state after a deletion. The
 * binding and internetManager come from the MainFragmentBase injection during attach.
 */
package app.recorder.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.bubble.SearchResultsBinding;
import app.home.RecordingAdapter;
import app.ui.MultiClickListener;

import events.RecordingSavedEvent;
import events.RecordingStateEvent;
import events.VideoDeletedEvent;

import com.se.screen.recoder.R;

import models.MediaItem;

import recorder.RecordState;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import tasks.PostedTask;
import util.AppUtils;

public final class VideoListFragment extends MainFragmentBase {

    public static final int INITIAL_VISIBILITY = 0;

    public SearchResultsBinding binding;
    public RecordingAdapter adapter;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getBinding().root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getFragmentActivity()));
        // internetManager is already set at this point, because injection runs during onAttach,
        // before view creation.
        adapter = new RecordingAdapter(getFragmentActivity(), internetManager);
        getBinding().recyclerView.setAdapter(adapter);

        // Passes 4 and this fragment to a background task. onResume is not overridden here, so
        // this runs once per view creation.
        AppUtils.runInBackground(new PostedTask(4, this));

        // Its isBusyRecording result sets the first icon, so the button matches a recording that
        // is already in progress. The same object is then given to the click listener.
        RecordState recordState = new RecordState(getFragmentActivity(), null);

        if (recordState.isBusyRecording()) {
            getBinding().iconButton.setImageResource(R.drawable.ic_sr_stop);
        }
        getBinding().iconButton.setOnClickListener(new MultiClickListener(recordState, this, 7));

    }

    public final void updateEmptyState(int itemCount) {
        if (itemCount == 0) {
            getBinding().titleText.setVisibility(View.VISIBLE);
            getBinding().recyclerView.setVisibility(View.GONE);
        } else {
            getBinding().titleText.setVisibility(View.GONE);
            getBinding().recyclerView.setVisibility(View.VISIBLE);
        }
    }

    public final SearchResultsBinding getBinding() {
        return binding;
    }

    @app.event.Subscribe(threadMode = ThreadMode.MAIN)
    public final void addNewVideo(RecordingSavedEvent event) {
        String path = event.path;
        ArrayList list = new ArrayList<>();
        List currentList = adapter.getCurrentList();
        for (MediaItem item : (List<MediaItem>) currentList) {
            if (item.type == 2000) {
                list.add(item);
            }
        }
        list.add(0, new MediaItem(new File(path)));
        adapter.submitList(list);
        updateEmptyState(list.size());
        getBinding().recyclerView.scrollToPosition(0);
    }

    @app.event.Subscribe(threadMode = ThreadMode.MAIN)
    public final void recordingStart(RecordingStateEvent event) {
        // The icon follows the event every time, so a start after a stop switches it back to the
        // stop image.
        if (event.isRecording) {
            getBinding().iconButton.setImageResource(R.drawable.ic_sr_stop);
        }
        else{
            getBinding().iconButton.setImageResource(R.drawable.ic_sr_video_record);
        }
    }

    @app.event.Subscribe(threadMode = ThreadMode.MAIN)
    public final void videoDelete(VideoDeletedEvent event) {
        // The int returned by removeItemByPath is used as the item count. The toast is shown after
        // the update without checking that result.
        updateEmptyState(adapter.removeItemByPath(event.path));
        AppUtils.showToast(getFragmentActivity(), getFragmentActivity().getResources().getString(R.string.video_delete_successfully));

    }
}
