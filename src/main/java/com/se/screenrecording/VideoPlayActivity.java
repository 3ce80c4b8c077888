/*
 * Plays one video file in a full-screen ExoPlayer view and lets vertical swipes change screen
 * brightness and music volume. onCreate reads the file path and title from intent extras, builds
 * the player with a track selector, wires click, touch, seek and player-event listeners, starts
 * playback and attaches a loudness enhancer to the player's audio session. The lifecycle callbacks
 * and the audio-focus callback drive play and pause through pausePlayback and startPlayback, which
 * keep the play/pause icon in step with playWhenReady. onResume requests audio focus and restores
 * the saved brightness. onDestroy releases the player and the enhancer, then abandons the focus
 * request that onResume stored in the AudioController.
 */
package com.se.screenrecording;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.audiofx.LoudnessEnhancer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GestureDetectorCompat;

import com.github.vkay94.dtpv.DoubleTapPlayerView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.se.screen.recoder.R;

import app.helpers.AudioController;

import app.bubble.VideoPlayerBinding;

import app.ui.DoubleTapTouchListener;
import app.ui.VideoPlayClickListener;
import app.ui.MultiActivityInjector;
import app.ui.VideoPlayerEventListener;
import app.ui.VideoSeekListener;
import app.ui.MultiClickListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * The activity is its own audio-focus listener and the gesture listener of gestureDetector; the
 * scroll callbacks share scrollDistance, brightnessLevel and volumeLevel with onResume.
 */
public final class VideoPlayActivity extends MultiActivityInjector implements AudioManager.OnAudioFocusChangeListener, GestureDetector.OnGestureListener {
    /**
     * Read through getBinding, which throws while it is unset; onCreate uses it for the content
     * view, the player view and the two gesture labels.
     */
    public VideoPlayerBinding binding;
    public TextView videoTitle;
    public ImageButton playPauseButton;
    public ImageButton fullScreenButton;
    public GestureDetectorCompat gestureDetector;
    public ExoPlayer player;
    public AudioController audioController;
    /**
     * Passed to setFullScreen once the player exists at the end of onCreate; it starts false, so
     * the fit mode applies unless it is set to true first.
     */
    public boolean fullScreen;
    public boolean locked;
    /**
     * Brightness step in 0..30, turned into window brightness as level * 0.033333335 (about
     * level/30), so 15 gives about 0.5 and 30 about 1.0; zero makes onResume leave the window
     * brightness as it is.
     */
    public int brightnessLevel;
    /**
     * STREAM_MUSIC volume set by right-half swipes, kept within 0 and the stream's maximum.
     */
    public int volumeLevel;
    /**
     * Sum of distanceY since the last step or the last onDown; a step fires only when its
     * magnitude passes 50 pixels.
     */
    public float scrollDistance;
    public DefaultTrackSelector trackSelector;
    public LoudnessEnhancer loudnessEnhancer;
    public static int DEFAULT_VALUE;

    public VideoPlayActivity() {
        super(5);
    }

    /**
     * Returns binding or throws UninitializedPropertyAccessException naming it; the trailing throw
     * null is never reached and only gives the method a terminating path.
     */
    public final VideoPlayerBinding getBinding() {
        VideoPlayerBinding videoPlayerBinding = this.binding;
        if (videoPlayerBinding != null) {
            return videoPlayerBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Does nothing while player is null. true fills the view, cropping the video so no bars
     * remain, and shows the exit icon; false fits the whole frame inside the view, possibly with
     * bars, and shows the enter icon.
     */
    public final void setFullScreen(boolean fullScreen) {
        if (this.player != null) {
            if (fullScreen) {
                getBinding().playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                ExoPlayer player = this.player;
                if (player != null) {
                    // The same scaling value that is stored on the player is also sent to the
                    // renderers.
                    player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                    ImageView imageView = this.fullScreenButton;
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.fullscreen_exit_icon);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("fullScreenBtn");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
            getBinding().playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            ExoPlayer player2 = this.player;
            if (player2 != null) {
                player2.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                ImageView imageView2 = this.fullScreenButton;
                if (imageView2 != null) {
                    imageView2.setImageResource(R.drawable.fullscreen_icon);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("fullScreenBtn");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
    }

    /**
     * Only playWhenReady changes, so position and buffered data are kept and startPlayback resumes
     * from the same spot; with no player it does nothing.
     */
    public final void pausePlayback() {
        if (this.player != null) {
            ImageView imageView = this.playPauseButton;
            if (imageView != null) {
                imageView.setImageResource(R.drawable.play_icon);
                ExoPlayer player = this.player;
                if (player != null) {
                    player.setPlayWhenReady(false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("playPauseBtn");
                throw null;
            }
        }
    }

    /**
     * Setting playWhenReady before the player is ready is allowed; playback begins once enough
     * media is buffered, which is how onCreate starts the video right after prepare.
     */
    public final void startPlayback() {
        if (this.player != null) {
            ImageView imageView = this.playPauseButton;
            if (imageView != null) {
                imageView.setImageResource(R.drawable.pause_icon);
                ExoPlayer player = this.player;
                if (player != null) {
                    player.setPlayWhenReady(true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("playPauseBtn");
                throw null;
            }
        }
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // Focus-loss codes are negative (loss, transient loss, transient loss with ducking), so
        // every loss pauses, ducking included; gains are positive and never resume playback here.
        if (focusChange <= 0) {
            pausePlayback();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A window feature has to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Lets the video extend into the cutout area on the short edges on Android 9 and
            // newer, the first level where this field exists.
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        setContentView(getBinding().root);
        View titleView = findViewById(R.id.videoTitle);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
        this.videoTitle = (TextView) titleView;
        View playPauseView = findViewById(R.id.playPauseBtn);
        Intrinsics.checkNotNullExpressionValue(playPauseView, "findViewById(...)");
        this.playPauseButton = (ImageButton) playPauseView;
        View fullScreenView = findViewById(R.id.fullScreenBtn);
        Intrinsics.checkNotNullExpressionValue(fullScreenView, "findViewById(...)");
        this.fullScreenButton = (ImageButton) fullScreenView;
        // The activity is its own listener, so onDown and onScroll below run when touch events are
        // fed to this detector.
        this.gestureDetector = new GestureDetectorCompat(this, this);
        Window window = getWindow();
        // Pick the insets controller implementation matching the platform version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // setDecorFitsSystemWindows(false) lets content draw behind the bars; hidden bars
            // reappear temporarily on a swipe from the edge.
            window.setDecorFitsSystemWindows(false);
            WindowInsetsController insetsController = window.getInsetsController();
            insetsController.hide(WindowInsets.Type.systemBars());
            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            // Older releases get the same immersive result from the legacy flags; IMMERSIVE_STICKY
            // hides the bars again after a swipe reveals them.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        // Without extras there is nothing to play, so the activity finishes before any player is
        // built or any listener is attached.
        if (getIntent().getExtras() == null) {
            finish();
            return;
        }
        Bundle extras = getIntent().getExtras();
        Intrinsics.checkNotNull(extras);
        // A missing path or name falls back to empty text instead of null.
        String filePath = extras.getString("file_path");
        if (filePath == null) {
            filePath = "";
        }
        Bundle extras2 = getIntent().getExtras();
        Intrinsics.checkNotNull(extras2);
        String name = extras2.getString("name");
        if (name == null) {
            name = "";
        }
        findViewById(R.id.orientationBtn).setOnClickListener(new VideoPlayClickListener(this, 0));
        findViewById(R.id.backBtn).setOnClickListener(new VideoPlayClickListener(this, 1));
        ImageButton imageButton = this.playPauseButton;
        if (imageButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playPauseBtn");
            throw null;
        }
        imageButton.setOnClickListener(new VideoPlayClickListener(this, 2));
        ImageButton imageButton2 = this.fullScreenButton;
        if (imageButton2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fullScreenBtn");
            throw null;
        }
        imageButton2.setOnClickListener(new VideoPlayClickListener(this, 3));
        ImageView imageView = findViewById(R.id.lockButton);
        imageView.setOnClickListener(new MultiClickListener(this, getBinding(), 1));
        // Any player already held is released before a new one replaces it; an exception there is
        // swallowed so setup goes on.
        try {
            ExoPlayer player = this.player;
            if (player != null) {
                player.release();
            }
        } catch (Exception unused) {
        }
        this.trackSelector = new DefaultTrackSelector(this);
        TextView textView = this.videoTitle;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoTitle");
            throw null;
        }
        textView.setText(name);
        TextView textView2 = this.videoTitle;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoTitle");
            throw null;
        }
        // A TextView must be selected for marquee scrolling to run when its layout uses that
        // ellipsize mode.
        textView2.setSelected(true);
        DefaultTrackSelector trackSelector = this.trackSelector;
        if (trackSelector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trackSelector");
            throw null;
        }
        // The player is built with the track selector created above, which the activity keeps in
        // trackSelector.
        ExoPlayer player2 = new ExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
        this.player = player2;
        VideoPlayerBinding binding3 = getBinding();
        ExoPlayer player3 = this.player;
        if (player3 != null) {
            DoubleTapPlayerView doubleTapPlayerView = binding3.playerView;
            doubleTapPlayerView.setPlayer(player3);
            doubleTapPlayerView.setOnTouchListener(new DoubleTapTouchListener(binding3, this));
            Uri uri = Uri.parse(filePath);
            ExoPlayer player4 = this.player;
            if (player4 != null) {
                // The file is the only item and playback starts at its default position.
                player4.setMediaItem(MediaItem.fromUri(uri));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        ExoPlayer player5 = this.player;
        if (player5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        // The media item has to be set before prepare, since preparing an empty playlist goes
        // straight to the ended state; startPlayback then requests play before the event listener
        // below is added.
        player5.prepare();
        startPlayback();
        ExoPlayer player6 = this.player;
        if (player6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        VideoPlayerEventListener playerStateListener = new VideoPlayerEventListener(this);
        player6.addListener(playerStateListener);
        // Called only now because setFullScreen does nothing while player is null.
        setFullScreen(this.fullScreen);
        ExoPlayer player7 = this.player;
        if (player7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        int audioSessionId = player7.getAudioSessionId();
        // The enhancer is attached to the player's audio session and enabled with its default
        // gain. It is kept so that onDestroy releases it.
        this.loudnessEnhancer = new LoudnessEnhancer(audioSessionId);
        this.loudnessEnhancer.setEnabled(true);
        DefaultTimeBar timeBar = findViewById(R.id.exo_progress);
        VideoSeekListener videoSeekListener = new VideoSeekListener(this);
        timeBar.addListener(videoSeekListener);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ExoPlayer player = this.player;
        if (player != null) {
            // Playback is stopped and the focus manager is told before audio focus is given up
            // below; then the player's decoders and threads are released.
            player.setPlayWhenReady(false);
            player.release();
        }
        if (this.loudnessEnhancer != null) {
            this.loudnessEnhancer.release();
        }
        // On Android 8 and newer the AudioFocusRequest stored by onResume is abandoned, and
        // nothing happens when none was stored; older versions abandon by listener, matching the
        // legacy request.
        AudioController audioController = this.audioController;
        if (audioController != null) {
            AudioManager audioManager = audioController.audioManager;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AudioFocusRequest audioFocusRequest = audioController.focusRequest;
                if (audioFocusRequest != null) {
                    audioManager.abandonAudioFocusRequest(audioFocusRequest);
                    return;
                }
                return;
            }
            audioManager.abandonAudioFocus(this);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("audioController");
        throw null;
    }

    @Override
    public final void onPause() {
        Log.d("TAG", "onPause: ");
        ExoPlayer player = this.player;
        // Only a playing video is paused here; onRestart later resumes any video that is not
        // playing once the activity comes back from being stopped.
        if (player != null && player.isPlaying()) {
            pausePlayback();
        }
        super.onPause();
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        // The two-argument overload exists in the framework from Android 8, so super is called
        // only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, configuration);
        }
        // Leaving picture-in-picture pauses playback; entering it leaves playback running.
        if (!isInPictureInPictureMode) {
            pausePlayback();
        }
    }

    @Override
    public final void onRestart() {
        ExoPlayer player = this.player;
        // onRestart runs only after the activity was stopped, so a pause followed by onResume
        // without onStop does not restart playback here.
        if (player != null && !player.isPlaying()) {
            startPlayback();
        }
        super.onRestart();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Focus is requested on every resume with GAIN for media content, and this activity is the
        // change listener, so losses reach onAudioFocusChange.
        AudioController audioController = this.audioController;
        if (audioController != null) {
            AudioManager audioManager = audioController.audioManager;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
                AudioFocusRequest request = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).setOnAudioFocusChangeListener(this).setAudioAttributes(attributes).build();
                Intrinsics.checkNotNullExpressionValue(request, "build(...)");
                // Kept so onDestroy can abandon the same request object.
                audioController.focusRequest = request;
                audioManager.requestAudioFocus(request);
            } else {
                audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            }
            int brightness = this.brightnessLevel;
            // A saved level is reapplied when the activity returns, e.g. level 15 gives 0.5; at
            // level 0 the window keeps its current brightness.
            if (brightness != 0) {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.screenBrightness = brightness * 0.033333335f;
                getWindow().setAttributes(attributes);
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("audioController");
        throw null;
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        Intrinsics.checkNotNullParameter(motionEvent2, "event1");
        // The first event can be null for some gestures; then nothing changes and the scroll is
        // still reported as handled.
        if (motionEvent != null) {
            this.scrollDistance += distanceY;
            int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
            int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
            // Density is truncated before scaling, so 2.75 gives a 200-pixel margin on each side;
            // a swipe that starts inside that band returns false and changes nothing.
            int margin = ((int) Resources.getSystem().getDisplayMetrics().density) * 100;
            // Ignore gestures that start close to the screen edges
            if (motionEvent.getX() < margin || motionEvent.getY() < margin || motionEvent.getX() > widthPixels - margin || motionEvent.getY() > heightPixels - margin) {
                return false;
            }
            // A step needs a mostly vertical move and more than 50 pixels of summed distance; e.g.
            // three events with distanceY 20 reach 60, make one step and reset the sum.
            boolean vertical = Math.abs(distanceX) < Math.abs(distanceY);
            float threshold = 50;
            if (vertical && Math.abs(this.scrollDistance) > threshold) {
                // Left half adjusts brightness, right half adjusts volume
                if (motionEvent.getX() < widthPixels / 2) {
                    // The brightness label shows and the volume label hides, so only one of them is
                    // visible at a time.
                    getBinding().skipBackButton.setVisibility(View.VISIBLE);
                    getBinding().skipForwardButton.setVisibility(View.GONE);
                    // distanceY is the previous position minus the current one, so a positive
                    // value means an upward swipe and raises the level by one; a downward swipe
                    // lowers it.
                    int brightness = distanceY > 0.0f ? this.brightnessLevel + 1 : this.brightnessLevel - 1;
                    // Values outside 0..30 are dropped, so brightness stops at the ends; at 0 the
                    // window brightness becomes 0.0, and the label and window are still updated.
                    if (brightness >= 0 && brightness < 31) {
                        this.brightnessLevel = brightness;
                    }
                    getBinding().skipBackButton.setText(String.valueOf(this.brightnessLevel));
                    float screenBrightness = this.brightnessLevel * 0.033333335f;
                    WindowManager.LayoutParams attributes = getWindow().getAttributes();
                    attributes.screenBrightness = screenBrightness;
                    getWindow().setAttributes(attributes);
                } else {
                    getBinding().skipBackButton.setVisibility(View.GONE);
                    getBinding().skipForwardButton.setVisibility(View.VISIBLE);
                    AudioController audioController = this.audioController;
                    if (audioController != null) {
                        int streamMaxVolume = audioController.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                        int volume = distanceY > 0.0f ? this.volumeLevel + 1 : this.volumeLevel - 1;
                        // Volume stays within 0..max for STREAM_MUSIC. A step outside that range
                        // leaves the level unchanged.
                        if (volume >= 0 && volume <= streamMaxVolume) {
                            this.volumeLevel = volume;
                        }
                        getBinding().skipForwardButton.setText(String.valueOf(this.volumeLevel));
                        AudioController audioController2 = this.audioController;
                        if (audioController2 != null) {
                            // Flag 0 changes the volume without showing the system volume UI. At
                            // the limit the same level is set again, e.g. with a maximum of 15 at
                            // level 15 a swipe up gives 16, which is rejected, so 15 is reapplied.
                            audioController2.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, this.volumeLevel, 0);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("audioController");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("audioController");
                        throw null;
                    }
                }
                // Resetting after each step makes every further step need another 50 pixels of
                // movement.
                this.scrollDistance = 0.0f;
            }
        }
        return true;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "p0");
        // Clearing the sum at each touch-down keeps one gesture's leftover distance from counting
        // toward the next.
        this.scrollDistance = 0.0f;
        return false;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(motionEvent2, "p1");
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "p0");
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "p0");
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "p0");
        return false;
    }
}
