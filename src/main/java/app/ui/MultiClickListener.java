package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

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

/**
 * Shared click listener. The kind fixes the types that owner and data are cast to, so a mismatch
 * throws ClassCastException on click.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object data;

    public MultiClickListener(Object owner, Object act, int i) {
        this.kind = i;
        this.owner = owner;
        this.data = act;
    }

    public final void onClick(View view) {
        int i = this.kind;
        Object act = this.data;
        Object owner = this.owner;
        switch (i) {
            case 0: {
                TextAndLogoActivity textAndLogoActivity = (TextAndLogoActivity) owner;
                Map map = (Map) act;
                int i2 = TextAndLogoActivity.DEFAULT_STATE;
                if (!textAndLogoActivity.getAppSharedPreferences().isShowText()) {
                    AppUtils.showToast(textAndLogoActivity, textAndLogoActivity.getResources().getString(R.string.show_text_first));
                    return;
                }
                // Font names are the map keys in iteration order, and that is the order the dialog
                // lists them.
                String[] strArr = new String[map.size()];
                Iterator it = map.entrySet().iterator();
                int i3 = 0;
                // Index of the stored font. It stays 0, the first entry, when no key matches. Keys
                // are unique, so at most one can match.
                int i4 = 0;
                while (it.hasNext()) {
                    strArr[i3] = (String) ((Map.Entry) it.next()).getKey();
                    if (Intrinsics.areEqual(textAndLogoActivity.getAppSharedPreferences().getFont(), strArr[i3])) {
                        i4 = i3;
                    }
                    i3++;
                }
                String string = textAndLogoActivity.getResources().getString(R.string.select_font);
                DialogBuilder builder = new DialogBuilder(textAndLogoActivity);
                builder.setTitle(string);
                // The choice listener gets the same array, so its item indices line up with
                // strArr.
                ChoiceClickListener choiceClickListener = new ChoiceClickListener(textAndLogoActivity, strArr, 0);
                DialogParams params = builder.params;
                params.items = strArr;
                params.itemListener = choiceClickListener;
                params.checkedItem = i4;
                params.singleChoice = true;
                Dialog create = builder.create();
                create.show();
                return;
            }
            case 1: {
                VideoPlayActivity videoPlayActivity = (VideoPlayActivity) owner;
                VideoPlayerBinding videoPlayerBinding = (VideoPlayerBinding) act;
                int i5 = VideoPlayActivity.DEFAULT_VALUE;
                PlayerView exoVideoPlayer = videoPlayerBinding.playerView;
                // Locking hides the controller and turns it off so taps on the player do not bring
                // it back. The icon switches to the closed lock.
                if (!videoPlayActivity.locked) {
                    videoPlayActivity.locked = true;
                    exoVideoPlayer.hideController();
                    exoVideoPlayer.setUseController(false);
                    ((ImageView) videoPlayActivity.findViewById(R.id.lockButton)).setImageResource(R.drawable.close_lock_icon);
                    return;
                }
                // Unlocking turns the controller back on and restores the open-lock icon.
                videoPlayActivity.locked = false;
                exoVideoPlayer.setUseController(true);
                exoVideoPlayer.showController();
                ((ImageView) videoPlayActivity.findViewById(R.id.lockButton)).setImageResource(R.drawable.lock_open_icon);
                return;
            }
            case 2: {
                ItemHolder holder = (ImageGalleryViewHolder) owner;
                ImageGalleryAdapter imageGalleryAdapter = (ImageGalleryAdapter) act;
                int i6 = ImageGalleryViewHolder.VIEW_TYPE;
                int position = holder.getItemPosition();
                ArrayList arrayList = imageGalleryAdapter.images;
                // -1 means the holder has no position. The size check also covers a list that is
                // shorter than the position.
                if (position != -1 && position < arrayList.size()) {
                    Intent intent = new Intent();
                    intent.putExtra("imagePath", (String) arrayList.get(position));
                    Activity activity = imageGalleryAdapter.activity;
                    // -1 is Activity.RESULT_OK. The chosen path goes back as "imagePath" and the
                    // picker closes.
                    activity.setResult(-1, intent);
                    activity.finish();
                    return;
                }
                return;
            }
            case 3: {
                ItemHolder holder2 = (LanguageViewHolder) owner;
                LanguageAdapter languageAdapter = (LanguageAdapter) act;
                int i7 = LanguageViewHolder.VIEW_TYPE;
                int position2 = holder2.getItemPosition();
                // A tap on a holder with no position, such as a second tap before the redrawn list
                // is laid out, is ignored.
                if (position2 == -1) {
                    return;
                }
                ArrayList arrayList2 = languageAdapter.languages;
                Object selectedItem = arrayList2.get(position2);
                LanguageItem languageItem = (LanguageItem) selectedItem;
                languageAdapter.languageHelper.select(languageItem);
                // Every item is cleared before the tapped one is marked, so exactly one stays
                // selected; the whole list is redrawn so the old row loses its mark too.
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    LanguageItem item = (LanguageItem) it2.next();
                    item.selected = false;
                }
                languageItem.selected = true;
                languageAdapter.notifyDataSetChanged();
                return;
            }
            case 4: {
                ItemHolder holder3 = (RecordingViewHolder) owner;
                RecordingAdapter recordingAdapter = (RecordingAdapter) act;
                int i8 = RecordingViewHolder.VIEW_TYPE;
                int position3 = holder3.getItemPosition();
                // Clicks on a holder with no position are ignored.
                if (position3 != -1) {
                    Activity activity2 = recordingAdapter.activity;
                    // The player gets the file's full path as "file_path" and its name as "name".
                    activity2.startActivity(new Intent(activity2, VideoPlayActivity.class).putExtra("file_path", ((MediaItem) recordingAdapter.getItem(position3)).file.getPath()).putExtra("name", ((MediaItem) recordingAdapter.getItem(position3)).file.getName()));
                    return;
                }
                return;
            }
            case 5: {
                ItemHolder holder4 = (ScreenShotViewHolder) owner;
                ScreenShotAdapter screenShotAdapter = (ScreenShotAdapter) act;
                int i9 = ScreenShotViewHolder.VIEW_TYPE;
                Activity activity3 = screenShotAdapter.activity;
                int position4 = holder4.getItemPosition();
                if (position4 != -1) {
                    // Any exception from starting the viewer is swallowed, so the click then does
                    // nothing.
                    try {
                        activity3.startActivity(new Intent(activity3, SSViewActivity.class).putExtra("path", ((MediaItem) screenShotAdapter.getItem(position4)).file.getPath()));
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                }
                return;
            }
            case 6: {
                BottomSheetDialog sheetDialog = (BottomSheetDialog) owner;
                Activity activity4 = (LandingActivity) act;
                // The sheet is closed first, then finishAffinity ends this activity and those
                // below it with the same affinity.
                sheetDialog.dismiss();
                activity4.finishAffinity();
                return;
            }
            case 7: {
                RecordState recordState = (RecordState) owner;
                VideoListFragment videoListFragment = (VideoListFragment) act;
                int i11 = VideoListFragment.INITIAL_VISIBILITY;
                // While recording, the button stops it and resets the icon. Otherwise a start
                // request goes to the service only when canRecord allows it.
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
            default: {
                ToolbarLayout toolbarLayout = (ToolbarLayout) owner;
                File file = (File) act;
                // The toolbar's owner must be the RecordingService, or this cast throws.
                toolbarLayout.remove();
                AppUtils.shareRecording((RecordingService) toolbarLayout.service, file);
            }
        }
    }
}
