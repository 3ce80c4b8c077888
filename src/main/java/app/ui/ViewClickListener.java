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
import tasks.FeedbackSentListener;
import helpers.FeedbackLauncher;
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

/**
 * One click handler for several views. Kind selects the branch and fixes what owner, target and
 * extra must be; they are cast without checks, so a wrong combination throws ClassCastException.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object extra;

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
                int i = IssueActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(sb, "$subject");
                InternetManager internetManager = activity.adSettings;
                if (internetManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("internetManager");
                    throw null;
                }
                // Without a connection nothing is written and only the connection message is
                // shown.
                if (internetManager.isConnected()) {
                    String issueText = StringsKt.trim(binding.searchInput.getText().toString()).toString();
                    if (issueText.length() == 0) {
                        String string = activity.getString(R.string.please_write_your_feedback_first);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        AppUtils.showLongToast(activity, string);
                    } else {
                        // The shared subject builder is appended to, so every submission that
                        // reaches this point adds one more issue segment to the same builder.
                        sb.append(", issue -> (" + issueText + ")");
                        // Write the issue text to the "issues" node of the realtime database
                        FirebaseDatabase.getInstance().getReference().child("issues").setValue(sb.toString())
                                .addOnCompleteListener(new FeedbackSentListener(activity, binding, 1));
                    }
                } else {
                    String string2 = activity.getString(R.string.check_your_internet_connection);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    AppUtils.showToast(activity, string2);
                }
                return;
            case 1:
                TextAndLogoActivity activity2 = (TextAndLogoActivity) this.owner;
                DialogImageSizeBinding sizeBinding = (DialogImageSizeBinding) this.target;
                Dialog dialog = (Dialog) this.extra;
                int i2 = TextAndLogoActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                Intrinsics.checkNotNullParameter(sizeBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                AppPreferences appSharedPreferences = activity2.getAppSharedPreferences();
                // The stored size is the bar progress plus 5, so progress 0 saves 5 and progress
                // 45 saves 50. The label reads it back with 25 as the default.
                appSharedPreferences.editor.putInt("logo_size", ((SeekBar) sizeBinding.seekBar).getProgress() + 5).apply();
                TextLogoBinding binding2 = activity2.getBinding();
                binding2.logoSizeText.setText(activity2.getAppSharedPreferences().preferences.getInt("logo_size", 25) + "%");
                dialog.dismiss();
                // The logo update action is sent only while recording runs and the logo is
                // enabled; otherwise the new size just stays in preferences.
                if (RecordingService.isRunning && activity2.getAppSharedPreferences().preferences.getBoolean("show_logo", false)) {
                    AppUtils.sendServiceAction(activity2, "com.action.main.update_logo");
                }
                return;
            case 2:
                RecordingViewHolder viewHolder = (RecordingViewHolder) this.owner;
                RecordingAdapter adapter = (RecordingAdapter) this.target;
                VideoItemBinding toolbarLayout = (VideoItemBinding) this.extra;
                int i3 = RecordingViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                Intrinsics.checkNotNullParameter(toolbarLayout, "$this_apply");
                // The position is read at click time, because the item may have moved since it was
                // bound.
                int position = viewHolder.getItemPosition();
                if (position > -1) {
                    // Build and show the options popup anchored to the item's menu button
                    AppCompatImageView menuView = (AppCompatImageView) toolbarLayout.menuButton;
                    PopupMenu popupMenu = new PopupMenu(adapter.activity, menuView);
                    popupMenu.getMenuInflater().inflate(R.menu.video_option, popupMenu.getMenu());
                    // Position and holder are captured here for the menu item handler.
                    popupMenu.setOnMenuItemClickListener(new RecordingItemInfo(adapter, position, viewHolder));
                    popupMenu.show();
                }
                return;
            case 3:
                Dialog deleteDialog = (Dialog) this.owner;
                RecordingAdapter owningAdapter = (RecordingAdapter) this.target;
                MediaItem recordingFile = (MediaItem) this.extra;
                int i4 = RecordingViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(deleteDialog, "$deleteDialog");
                Intrinsics.checkNotNullParameter(owningAdapter, "this$0");
                Intrinsics.checkNotNullParameter(recordingFile, "$recordingFile");
                // The confirmation dialog closes before the delete starts. The listener receives
                // the adapter and file for the follow-up.
                deleteDialog.dismiss();
                DeleteListener listener = new DeleteListener(owningAdapter, recordingFile, 1);
                MediaUtils.delete(owningAdapter.activity, recordingFile.path, listener);
                return;
            case 4:
                Dialog dialog2 = (Dialog) this.owner;
                DialogOkCancelBinding ratingBinding = (DialogOkCancelBinding) this.target;
                SettingsFragment fragment = (SettingsFragment) this.extra;
                int i5 = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                Intrinsics.checkNotNullParameter(ratingBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialog2.dismiss();
                // Ratings below 4 stars go to FeedbackLauncher.open; 4 or more open the store page
                // for this package.
                if (((RatingBar) ratingBinding.secondChild).getRating() < 4.0f) {
                    FeedbackLauncher.open(fragment.getFragmentActivity());
                } else {
                    Uri parse = Uri.parse("market://details?id=" + fragment.getFragmentActivity().getPackageName());
                    Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
                    Intent intent = new Intent("android.intent.action.VIEW", parse);
                    // If no app handles market: links, the failure is swallowed and nothing opens.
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
                // The toolbar is hidden before the player opens.
                toolbarLayout2.remove();
                // Host must be the RecordingService; any other host fails the cast.
                Context context = (RecordingService) toolbarLayout2.service;
                RecordingService service = (RecordingService) toolbarLayout2.service;
                // Started from a service, so the activity needs a new task (FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(new Intent(service, VideoPlayActivity.class).putExtra("file_path", filePath).putExtra("name", file.getName()).addFlags(268435456));
                return;
        }
    }
}
