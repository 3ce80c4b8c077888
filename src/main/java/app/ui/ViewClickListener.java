/*
 * Dispatches a view click to one of six actions chosen by kind, casting owner, target and extra to
 * the types each branch needs. Kind 0 sends an issue report to Firebase, kind 1 saves a logo size,
 * kind 2 shows a recording's options menu, and kind 3 deletes a recording. Kind 4 acts on a star
 * rating, and any other kind opens a recorded file in VideoPlayActivity from the overlay toolbar.
 * If a field holds another type than its branch expects, the cast throws ClassCastException.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.PopupMenu;

import com.google.firebase.database.FirebaseDatabase;
import com.se.screen.recoder.R;
import com.se.screenrecording.IssueActivity;
import com.se.screenrecording.TextAndLogoActivity;
import com.se.screenrecording.VideoPlayActivity;
import com.se.screenrecording.services.RecordingService;

import app.home.RecordingAdapter;
import app.home.RecordingItemInfo;
import app.home.RecordingViewHolder;
import callbacks.DeleteListener;
import app.bubble.SearchBarBinding;
import app.bubble.VideoItemBinding;
import app.bubble.TextLogoBinding;
import dialogs.DialogOkCancelBinding;
import app.recorder.ui.SettingsFragment;
import tasks.CameraInitTask;
import helpers.ErrorLogger;
import layouts.DialogImageSizeBinding;
import media.MediaUtils;
import models.MediaItem;
import prefs.AppPreferences;
import network.InternetManager;
import overlay.ToolbarLayout;

import java.io.File;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import util.AppUtils;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * Chooses the branch, and the meaning of owner, target and extra depends on it.
     */
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object extra;

    /**
     * kind comes last in the parameter list, after the three objects.
     */
    public ViewClickListener(Object owner, Object target, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                IssueActivity activity = (IssueActivity) this.owner;
                SearchBarBinding binding = (SearchBarBinding) this.target;
                StringBuilder sb = (StringBuilder) this.extra;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(sb, "$subject");
                InternetManager internetManager = activity.internetManager;
                // An unset internetManager is reported as an uninitialized-property error, and the
                // throw null after that call is never reached.
                if (internetManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("internetManager");
                    throw null;
                }
                if (internetManager.isConnected()) {
                    // Surrounding whitespace is trimmed, so input of only spaces counts as empty
                    // and shows the long toast instead of sending anything.
                    String issueText = StringsKt.trim(binding.searchInput.getText().toString()).toString();
                    if (issueText.length() == 0) {
                        String message = activity.getString(R.string.please_write_your_feedback_first);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        AppUtils.showLongToast(activity, message);
                    } else {
                        // The trimmed text is appended to the subject builder before the whole
                        // string is written with setValue; for example, subject "model A" and text
                        // "crash" give "model A, issue -> (crash)". The completion listener is a
                        // CameraInitTask built with the activity, the binding and 1.
                        sb.append(", issue -> (" + issueText + ")");
                        // Write the issue text to the "issues" node of the realtime database
                        FirebaseDatabase.getInstance().getReference().child("issues").setValue(sb.toString())
                                .addOnCompleteListener(new CameraInitTask(activity, binding, 1));
                    }
                } else {
                    // Without a connection nothing is appended or sent, and only a short toast is
                    // shown.
                    String message = activity.getString(R.string.check_your_internet_connection);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    AppUtils.showToast(activity, message);
                }
                return;
            case 1:
                TextAndLogoActivity activity2 = (TextAndLogoActivity) this.owner;
                DialogImageSizeBinding sizeBinding = (DialogImageSizeBinding) this.target;
                Dialog dialog = (Dialog) this.extra;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                Intrinsics.checkNotNullParameter(sizeBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                AppPreferences appSharedPreferences = activity2.getAppSharedPreferences();
                // The seek bar progress is offset by 5 before saving, so progress 0 stores 5 and
                // progress 20 stores 25.
                appSharedPreferences.editor.putInt("logo_size", ((SeekBar) sizeBinding.seekBar).getProgress() + 5).apply();
                TextLogoBinding binding2 = activity2.getBinding();
                // The value is read back from preferences, with 25 as the fallback, and shown with
                // a percent sign, e.g. "25%".
                binding2.logoSizeText.setText(activity2.getAppSharedPreferences().preferences.getInt("logo_size", 25) + "%");
                dialog.dismiss();
                // The service is told to update its logo only when it is running and the logo is
                // enabled; otherwise the new size is just stored.
                if (RecordingService.isRunning && activity2.getAppSharedPreferences().preferences.getBoolean("show_logo", false)) {
                    AppUtils.sendServiceAction(activity2, "com.action.main.update_logo");
                }
                return;
            case 2:
                RecordingViewHolder viewHolder = (RecordingViewHolder) this.owner;
                RecordingAdapter adapter = (RecordingAdapter) this.target;
                VideoItemBinding itemBinding = (VideoItemBinding) this.extra;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                Intrinsics.checkNotNullParameter(itemBinding, "$this_apply");
                int position = viewHolder.getItemPosition();
                // A position of -1 or less shows no menu; otherwise the adapter, position and
                // holder go to RecordingItemInfo, which handles the chosen menu item.
                if (position > -1) {
                    // Build and show the options popup anchored to the item's menu button
                    AppCompatImageView menuView = itemBinding.menuButton;
                    PopupMenu popupMenu = new PopupMenu(adapter.activity, menuView);
                    popupMenu.getMenuInflater().inflate(R.menu.video_option, popupMenu.getMenu());
                    popupMenu.setOnMenuItemClickListener(new RecordingItemInfo(adapter, position, viewHolder));
                    popupMenu.show();
                }
                return;
            case 3:
                Dialog deleteDialog = (Dialog) this.owner;
                RecordingAdapter owningAdapter = (RecordingAdapter) this.target;
                MediaItem recordingFile = (MediaItem) this.extra;
                Intrinsics.checkNotNullParameter(deleteDialog, "$deleteDialog");
                Intrinsics.checkNotNullParameter(owningAdapter, "this$0");
                Intrinsics.checkNotNullParameter(recordingFile, "$recordingFile");
                // The confirmation dialog closes before deletion starts; MediaUtils.delete then
                // receives the activity, the file path and a DeleteListener built with this
                // adapter, the item and 1.
                deleteDialog.dismiss();
                DeleteListener listener = new DeleteListener(owningAdapter, recordingFile, 1);
                MediaUtils.delete(owningAdapter.activity, recordingFile.path, listener);
                return;
            case 4:
                Dialog dialog2 = (Dialog) this.owner;
                DialogOkCancelBinding ratingBinding = (DialogOkCancelBinding) this.target;
                SettingsFragment fragment = (SettingsFragment) this.extra;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                Intrinsics.checkNotNullParameter(ratingBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialog2.dismiss();
                // Ratings below 4 stars go to ErrorLogger.open; 4 or more open the store page
                // for this package.
                if (((RatingBar) ratingBinding.secondChild).getRating() < 4.0f) {
                    ErrorLogger.open(fragment.getFragmentActivity());
                } else {
                    Uri uri = Uri.parse("market://details?id=" + fragment.getFragmentActivity().getPackageName());
                    Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    try {
                        fragment.getFragmentActivity().startActivity(intent);
                    } catch (ActivityNotFoundException unused) {
                    }
                }
                return;
            default:
                ToolbarLayout toolbarLayout2 = (ToolbarLayout) this.owner;
                String filePath = (String) this.target;
                File file = (File) this.extra;
                Intrinsics.checkNotNullParameter(toolbarLayout2, "this$0");
                Intrinsics.checkNotNullParameter(filePath, "$filePath");
                Intrinsics.checkNotNullParameter(file, "$file");
                // The toolbar overlay is removed before the player activity is launched.
                toolbarLayout2.remove();
                // context and service are the same RecordingService object, used once to start the
                // activity and once as the Intent's package context. The intent carries the full
                // path under file_path and the file's bare name under name.
                Context context = (RecordingService) toolbarLayout2.service;
                RecordingService service = (RecordingService) toolbarLayout2.service;
                // Started from a service, so the activity needs a new task
                context.startActivity(new Intent(service, VideoPlayActivity.class).putExtra("file_path", filePath).putExtra("name", file.getName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
        }
    }
}
