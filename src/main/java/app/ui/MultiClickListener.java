/*
 * Serves nine click actions from one View.OnClickListener, picked by kind: choosing a font,
 * locking the video player, returning a picked image, selecting a language, opening a recording or
 * a screenshot, finishing the landing screen's task from a sheet, toggling recording, and sharing
 * a file. Owner and data are untyped, and each case casts them to the pair it expects. A listener
 * built with a kind that does not match its objects therefore throws ClassCastException on the
 * first click. Handlers for list rows ask the row for its position at click time instead of
 * storing it.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.se.screen.recoder.R;
import com.se.screenrecording.LandingActivity;
import com.se.screenrecording.SSViewActivity;
import com.se.screenrecording.TextAndLogoActivity;
import com.se.screenrecording.VideoPlayActivity;
import com.se.screenrecording.services.RecordingService;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import app.home.ImageGalleryAdapter;
import app.home.ImageGalleryViewHolder;
import app.home.LanguageAdapter;
import app.home.LanguageViewHolder;
import app.home.RecordingAdapter;
import app.home.RecordingViewHolder;
import app.home.ScreenShotAdapter;
import app.home.ScreenShotViewHolder;
import alert.DialogBuilder;
import alert.DialogParams;
import app.bubble.VideoPlayerBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import models.LanguageItem;
import models.MediaItem;
import overlay.ToolbarLayout;
import recorder.RecordState;
import recycler.ItemHolder;
import app.recorder.ui.VideoListFragment;
import kotlin.jvm.internal.Intrinsics;
import util.AppUtils;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * Selects the case in onClick. Values 0 to 7 have their own branches, and every other value
     * takes the share branch.
     */
    public final int kind;
    public final Object owner;
    public final Object data;

    public MultiClickListener(Object owner, Object data, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                TextAndLogoActivity textAndLogoActivity = (TextAndLogoActivity) owner;
                Map map = (Map) data;
                // The chooser opens only while isShowText is true; otherwise a toast asks for the
                // text to be shown first.
                if (!textAndLogoActivity.getAppSharedPreferences().isShowText()) {
                    AppUtils.showToast(textAndLogoActivity, textAndLogoActivity.getResources().getString(R.string.show_text_first));
                    return;
                }
                // Font names are the map's keys in its iteration order, and checkedIndex is the
                // position of the saved font among them. With keys Sans, Serif, Mono and a saved
                // font of Serif, checkedIndex is 1. If the saved font matches no key, checkedIndex
                // stays 0 and the first font shows as checked. An empty map gives an empty list
                // with nothing to match.
                String[] fontNames = new String[map.size()];
                Iterator it = map.entrySet().iterator();
                int index = 0;
                int checkedIndex = 0;
                while (it.hasNext()) {
                    fontNames[index] = (String) ((Map.Entry) it.next()).getKey();
                    if (Intrinsics.areEqual(textAndLogoActivity.getAppSharedPreferences().getFont(), fontNames[index])) {
                        checkedIndex = index;
                    }
                    index++;
                }
                String title = textAndLogoActivity.getResources().getString(R.string.select_font);
                DialogBuilder builder = new DialogBuilder(textAndLogoActivity);
                builder.setTitle(title);
                // The choice listener gets the same array, so its item indices line up with
                // fontNames.
                ChoiceClickListener choiceClickListener = new ChoiceClickListener(textAndLogoActivity, fontNames, 0);
                DialogParams params = builder.params;
                params.items = fontNames;
                params.itemListener = choiceClickListener;
                params.checkedItem = checkedIndex;
                params.singleChoice = true;
                Dialog dialog = builder.create();
                dialog.show();
                return;
            }
            case 1: {
                VideoPlayActivity videoPlayActivity = (VideoPlayActivity) owner;
                VideoPlayerBinding videoPlayerBinding = (VideoPlayerBinding) data;
                PlayerView exoVideoPlayer = videoPlayerBinding.playerView;
                // The activity's locked flag holds the state between taps. Locking hides the
                // controls and turns them off, so touches on the player cannot bring them back.
                // Unlocking turns them on before showing them, since the player view does not show
                // its controller while its use is off.
                if (!videoPlayActivity.locked) {
                    videoPlayActivity.locked = true;
                    exoVideoPlayer.hideController();
                    exoVideoPlayer.setUseController(false);
                    ((ImageView) videoPlayActivity.findViewById(R.id.lockButton)).setImageResource(R.drawable.close_lock_icon);
                    return;
                }
                videoPlayActivity.locked = false;
                exoVideoPlayer.setUseController(true);
                exoVideoPlayer.showController();
                ((ImageView) videoPlayActivity.findViewById(R.id.lockButton)).setImageResource(R.drawable.lock_open_icon);
                return;
            }
            case 2: {
                ItemHolder holder = (ImageGalleryViewHolder) owner;
                ImageGalleryAdapter imageGalleryAdapter = (ImageGalleryAdapter) data;
                // The position is asked of the holder at click time rather than kept from binding.
                int position = holder.getItemPosition();
                ArrayList images = imageGalleryAdapter.images;
                // The size check also covers a list that is shorter than the position.
                if (position != RecyclerView.NO_POSITION && position < images.size()) {
                    Intent intent = new Intent();
                    intent.putExtra("imagePath", (String) images.get(position));
                    Activity activity = imageGalleryAdapter.activity;
                    // The chosen path goes back as "imagePath" and the picker closes.
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                    return;
                }
                return;
            }
            case 3: {
                ItemHolder holder = (LanguageViewHolder) owner;
                LanguageAdapter languageAdapter = (LanguageAdapter) data;
                int position = holder.getItemPosition();
                // A tap on a holder with no position, such as a second tap before the redrawn list
                // is laid out, is ignored.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                ArrayList languages = languageAdapter.languages;
                // The language helper gets the choice before the marks are redrawn.
                LanguageItem languageItem = (LanguageItem) languages.get(position);
                languageAdapter.languageHelper.select(languageItem);
                // Every item is cleared before the tapped one is marked, so exactly one stays
                // selected; the whole list is redrawn so the old row loses its mark too.
                Iterator it = languages.iterator();
                while (it.hasNext()) {
                    LanguageItem item = (LanguageItem) it.next();
                    item.selected = false;
                }
                languageItem.selected = true;
                languageAdapter.notifyDataSetChanged();
                return;
            }
            case 4: {
                ItemHolder holder = (RecordingViewHolder) owner;
                RecordingAdapter recordingAdapter = (RecordingAdapter) data;
                int position = holder.getItemPosition();
                if (position != RecyclerView.NO_POSITION) {
                    Activity activity = recordingAdapter.activity;
                    // Both extras come from the same item: its full path as file_path and its file
                    // name as name, for the player screen.
                    activity.startActivity(new Intent(activity, VideoPlayActivity.class).putExtra("file_path", ((MediaItem) recordingAdapter.getItem(position)).file.getPath()).putExtra("name", ((MediaItem) recordingAdapter.getItem(position)).file.getName()));
                    return;
                }
                return;
            }
            case 5: {
                ItemHolder holder = (ScreenShotViewHolder) owner;
                ScreenShotAdapter screenShotAdapter = (ScreenShotAdapter) data;
                Activity activity = screenShotAdapter.activity;
                int position = holder.getItemPosition();
                if (position != RecyclerView.NO_POSITION) {
                    // Any exception while reading the item or starting the viewer is dropped, so a
                    // failed tap simply does nothing.
                    try {
                        activity.startActivity(new Intent(activity, SSViewActivity.class).putExtra("path", ((MediaItem) screenShotAdapter.getItem(position)).file.getPath()));
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                }
                return;
            }
            case 6: {
                BottomSheetDialog sheetDialog = (BottomSheetDialog) owner;
                Activity activity = (LandingActivity) data;
                // The sheet is dismissed first. Then finishAffinity finishes the landing activity
                // and the activities below it in the same task that share its affinity.
                sheetDialog.dismiss();
                activity.finishAffinity();
                return;
            }
            case 7: {
                RecordState recordState = (RecordState) owner;
                VideoListFragment videoListFragment = (VideoListFragment) data;
                // While recording, a tap stops it and puts back the record icon. Otherwise
                // recording starts only if canRecord allows it, by sending the start action to the
                // service, and the icon is not changed on this path.
                if (recordState.isBusyRecording()) {
                    recordState.stopScreenRecording();
                    videoListFragment.getBinding().iconButton.setImageResource(R.drawable.ic_sr_video_record);
                    return;
                } else {
                    if (AppUtils.canRecord(videoListFragment.getFragmentActivity())) {
                        AppUtils.sendServiceAction(videoListFragment.getFragmentActivity(), "com.action.main.start_recording");
                        return;
                    }
                    return;
                }
            }
            // Any kind outside 0 to 7 lands here. The toolbar is removed before the file is shared
            // through the service it carries, which must be a RecordingService.
            default: {
                ToolbarLayout toolbarLayout = (ToolbarLayout) owner;
                File file = (File) data;
                toolbarLayout.remove();
                AppUtils.shareRecording((RecordingService) toolbarLayout.service, file);
            }
        }
    }
}
