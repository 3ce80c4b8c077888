package com.se.screenrecording.services

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.display.DisplayManager
import android.media.ImageReader
import android.media.MediaScannerConnection
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.CountDownTimer
import android.os.Environment
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.Settings
import android.support.v4.media.SlotHolder
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
import android.view.WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
import android.view.WindowManager.LayoutParams.TYPE_PHONE
import android.view.WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.RemoteViews
import android.widget.Switch
import android.widget.TextView

import androidx.camera.view.PreviewView
import androidx.cardview.widget.CardView
import androidx.core.app.NotificationCompat
import androidx.viewbinding.ViewBindings

import com.bumptech.glide.Glide

import events.ProjectionDataEvent
import events.ProjectionResultEvent
import events.RecordingSavedEvent
import events.RecordingStateEvent

import com.se.screen.recoder.R
import com.se.screenrecording.LandingActivity
import com.se.screenrecording.PermissionForRecordingActivity
import com.se.screenrecording.PermissionForSSActivity
import com.se.screenrecording.recoder.ScreenRecordService

import media.MediaScanCallback

import prefs.AppPreferences

import recorder.RecordState
import recorder.RecordingCallback
import recorder.RecordingFileObserver
import recorder.RecordingResultReceiver

import app.chathead.CameraBubble
import chathead.CameraClickListener
import app.chathead.ChatHeadAnimator
import app.chathead.ChatHeadTouchListener
import chathead.ConsumeClickListener
import app.chathead.DragListener
import app.chathead.DragTouchListener
import app.chathead.FloatingCallback
import app.chathead.FloatingWindow
import app.chathead.FloatingWindow2
import app.chathead.LogoBubble
import chathead.MediaVideoLifecycleCallback
import chathead.MenuItemClickListener
import chathead.MenuToggleClickListener
import chathead.NotificationChannels
import app.chathead.RecordingControls
import chathead.ShakeListener
import app.chathead.StopClickCallback
import chathead.ToolboxCheckListener
import chathead.ToolboxClickListener

import app.view.ChatHeadView
import app.view.SubActionButton

import menubuilder.SubActionButtonBuilder

import overlay.ToolbarLayout

import overlay.DragTarget

import result.VideoResultBinding

import countdown.CountingBinding

import gestures.ResizeTouchListener

import app.ui.MultiClickListener
import app.ui.ViewClickListener

import tasks.ServiceTask

import callbacks.Callback

import notify.ChannelStyle

import settings.AppFlags

import storage.PathUtils

import util.AppUtils

import java.io.File
import java.util.concurrent.Executors

import app.event.EventBus
import app.event.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Besides being a service through its base class, it is the RecordingCallback handed to
 * RecordState and a StopClickCallback. The overlay fields are nullable and filled only in
 * onCreate, so each action branch checks its overlay for null before use. The lateinit fields have
 * to be assigned before onCreate builds the overlays, since windowManager and inflater are handed
 * to them there.
 */
class RecordingService : MediaVideoLifecycleCallback(), StopClickCallback, RecordingCallback {
    @JvmField
    var eventBus: EventBus? = null

    /**
     * Created in onCreate with this service as both constructor arguments. It carries everything
     * about one recording: StartRecording writes encoder, size and rate settings into it, and
     * startScreenRecorder reads them into the service intent it also stores here. The play_pause,
     * stop_recording and stop_service actions and updateNotification read its paused and busy
     * state.
     */
    @JvmField
    var recordState: RecordState? = null

    /**
     * The main floating bubble; its views, menu buttons and listeners are attached in onCreate,
     * its counter is reset by both recording callbacks, and onDestroy removes its windows.
     */
    @JvmField
    var chatHeadBubble: FloatingWindow2? = null

    /**
     * Camera preview window; its views are inflated only when the camera action runs, so rootView
     * stays null until then and onConfigurationChanged skips it while null.
     */
    @JvmField
    var cameraWindow: FloatingWindow? = null

    /**
     * Toolbox panel built with the argument 15; the toolbox action removes and re-adds its
     * full-screen window each time it runs.
     */
    @JvmField
    var toolboxOverlay: ToolbarLayout? = null

    /**
     * Countdown shown before a recording; onCreate fills its lettered fields by hand and the
     * counting action adds its window and timer.
     */
    @JvmField
    var countdownOverlay: SlotHolder? = null

    /**
     * Screenshot controls. The screen_shot action fills its remove target, control layout, capture
     * size, density and ImageReader; GetSSPermission later adds the media projection and the
     * virtual display that feeds that reader.
     */
    @JvmField
    var screenshotOverlay: RecordingControls? = null

    /**
     * Holder for the drawing chat head; only the drawing and drawing_dismiss actions and onDestroy
     * touch it.
     */
    @JvmField
    var drawingOverlay: CameraBubble? = null

    /**
     * Holder for the movable text label, driven by the draw_text, update_text and remove_text
     * actions.
     */
    @JvmField
    var textOverlay: DragTarget? = null

    /**
     * Holder for the movable logo image, driven by the draw_logo, update_logo and remove_logo
     * actions.
     */
    @JvmField
    var logoOverlay: LogoBubble? = null

    /**
     * Same type as the toolbox but built with 14; showRecordingResult fills its binding and extra
     * with the full-screen result view.
     */
    @JvmField
    var videoResultOverlay: ToolbarLayout? = null

    /**
     * Read by StartRecording and by the counting and hide_show_bubble branches, and written in
     * onDestroy; reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var appSharedPreferences: AppPreferences

    /**
     * Handed to every overlay built in onCreate, so it must be assigned before onCreate reaches
     * the bubble construction; being lateinit, an earlier read throws.
     */
    lateinit var windowManager: WindowManager

    /**
     * Passed only to the RecordingControls constructor in onCreate.
     */
    lateinit var mediaProjectionManager: MediaProjectionManager
    lateinit var inflater: LayoutInflater

    /**
     * The screen-capture grant from the last ProjectionDataEvent. The screen_shot branch and
     * GetSSPermission read projectionData through the screenshot overlay's service property. While
     * that value is null, screen_shot opens PermissionForSSActivity to obtain a grant.
     */
    @JvmField
    var projectionData: Intent? = null

    /**
     * The last ProjectionResultEvent; startScreenRecorder takes its result code and data intent
     * from it, and does nothing at all while this is null.
     */
    @JvmField
    var startEvent: ProjectionResultEvent? = null
    lateinit var sensorManager: SensorManager

    /**
     * Accelerometer looked up at the end of onCreate; getDefaultSensor returns null on a device
     * without one.
     */
    @JvmField
    var sensor: Sensor? = null

    @JvmField
    val shakeThreshold = 14.0f

    /**
     * One listener instance serves both registerListener in startScreenRecorder and
     * unregisterListener in onDestroy; SensorManager removes registrations by listener object, so
     * replacing this object between the two calls would leave the first registration active.
     */
    @JvmField
    val sensorListener = ShakeListener(this)

    /**
     * Builds every overlay holder but adds only the bubble's windows; the other overlays get their
     * views later from onStartCommand actions. The order matters: permission check, event-bus
     * registration and recordState come first, then the bubble, which takes recordState, then the
     * remaining holders and the sensor.
     */
    override fun onCreate() {
        super.onCreate()
        // The overlay windows added below need the draw-over-other-apps permission on Android 6.0
        // and later. Without it the service stops itself and returns before any field is set, so
        // every nullable field stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                stopSelf()
                return
            }
        }
        eventBus = EventBus.getDefault()
        eventBus!!.register(this)
        recordState = RecordState(this, this)
        recordState!!.notificationSmallIcon = R.drawable.ic_sr_noti_icon
        // Set before the windows are added. The remove target below is added only while this is
        // true, and onConfigurationChanged repositions the camera and screenshot windows only
        // while it is true. onDestroy clears it first.
        isRunning = true


        // Built from the service's windowManager and inflater, this service and the recordState
        // created above, which therefore has to exist first.
        val bubble = FloatingWindow2(
            this, windowManager, inflater, this, recordState!!
        )
        chatHeadBubble = bubble

        // Floating bubble: hidden remove target, main bubble view and its action menu
        val bubbleManager = bubble.windowManager
        // getSize writes the display size into the bubble's own Point, so later reads of
        // bubble.screenSize see these numbers until the next getSize call, such as the one in
        // onConfigurationChanged.
        val size = bubble.screenSize
        bubbleManager.defaultDisplay.getSize(size)
        val bubbleInflater = bubble.inflater
        bubble.removeView = bubbleInflater.inflate(R.layout.bubble_main_remove, null) as RelativeLayout
        val removeParams = WindowManager.LayoutParams(
            WRAP_CONTENT,
            WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) TYPE_APPLICATION_OVERLAY else TYPE_PHONE,
            262664,
            PixelFormat.TRANSLUCENT
        )
        removeParams.gravity = 8388659
        // The remove target is a separate overlay window, added while GONE so nothing of it shows
        // at start.
        bubble.removeView.visibility = View.GONE
        bubble.removeImg = bubble.removeView.findViewById<View>(R.id.remove_img) as ImageView
        // Android 12 lets touches pass through another app's overlay only up to an opacity of 0.8,
        // so on those versions this window's alpha is set to that value; earlier versions keep the
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            removeParams.alpha = 0.8f
        }
        if (isRunning) {
            bubbleManager.addView(bubble.removeView, removeParams)
        }
        // The main bubble layout supplies the counter text, the ball image and the card; a missing
        // id or a changed view type makes the casts throw.
        val mainView = bubbleInflater.inflate(R.layout.bubble_main, null)
        bubble.bubbleMain = mainView
        bubble.countingText = mainView.findViewById<View>(R.id.counting) as TextView
        bubble.floatingBallImage = bubble.bubbleMain.findViewById<View>(R.id.floatingBallImage) as ImageView
        bubble.cardView = bubble.bubbleMain.findViewById<View>(R.id.cardView) as CardView
        // Called only after the views above are assigned; the show_image action calls it again
        // later.
        bubble.updateBubbleImage()
        val bubbleContext = bubble.context
        val actionButtonSize = bubbleContext.resources.getDimensionPixelSize(R.dimen.red_action_button_size)
        val menuRadius = bubbleContext.resources.getDimensionPixelSize(R.dimen.red_action_menu_radius)
        val subActionButtonSize = bubbleContext.resources.getDimensionPixelSize(R.dimen.blue_sub_action_button_size)
        val subActionContentMargin =
            bubbleContext.resources.getDimensionPixelSize(R.dimen.blue_sub_action_button_content_margin)
        val contentParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        val defaultButtonSize = bubbleContext.resources.getDimensionPixelSize(R.dimen.action_button_size)
        // The size given here is overwritten by actionButtonSize a few lines down, so the
        // chat-head window ends up actionButtonSize square; the format set next likewise replaces
        // TRANSLUCENT with RGBA_8888.
        val buttonParams = WindowManager.LayoutParams(
            defaultButtonSize,
            defaultButtonSize,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) TYPE_APPLICATION_OVERLAY else TYPE_PHONE,
            40,
            PixelFormat.TRANSLUCENT
        )
        buttonParams.format = PixelFormat.RGBA_8888
        buttonParams.gravity = 8388659
        buttonParams.width = actionButtonSize
        buttonParams.height = actionButtonSize
        val marginButtonSize = bubbleContext.resources.getDimensionPixelSize(R.dimen.action_button_size)
        val buttonMargin = bubbleContext.resources.getDimensionPixelSize(R.dimen.action_button_margin)
        FrameLayout.LayoutParams(marginButtonSize, marginButtonSize, 85)
            .setMargins(buttonMargin, buttonMargin, buttonMargin, buttonMargin)
        val redBackground: Drawable = bubbleContext.resources.getDrawable(R.drawable.button_action_red_selector)
        // The chat head wraps bubbleMain with contentParams on the red selector background. Its
        // layoutParams are cast back to WindowManager.LayoutParams below, so ChatHeadView has to
        // keep window params on itself.
        bubble.chatHeadView =
            ChatHeadView(bubbleContext, buttonParams, redBackground, 8, bubble.bubbleMain, contentParams, true)
        // One builder yields the four standard sub buttons. Each build() takes the contentView set
        // just before it, so every icon is set and then built in turn. layoutParams is set once,
        // so all four are built with itemParams.
        val builder = SubActionButtonBuilder(bubbleContext)
        builder.backgroundDrawable = bubble.buttonBackground
        val subButtonSize = bubbleContext.resources.getDimensionPixelSize(R.dimen.sub_action_button_size)
        FrameLayout.LayoutParams(subButtonSize, subButtonSize, 8388659)
        val cancelBackground = bubble.cancelBackground
        val itemContentParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        itemContentParams.setMargins(
            subActionContentMargin,
            subActionContentMargin,
            subActionContentMargin,
            subActionContentMargin
        )
        val itemParams = FrameLayout.LayoutParams(subActionButtonSize, subActionButtonSize)
        builder.layoutParams = itemParams
        val recordIcon = ImageView(bubbleContext)
        val homeIcon = ImageView(bubbleContext)
        val toolsIcon = ImageView(bubbleContext)
        val stopIcon = ImageView(bubbleContext)
        val cancelIcon = ImageView(bubbleContext)
        recordIcon.setImageResource(R.drawable.ic_sr_video_record)
        homeIcon.setImageResource(R.drawable.ic_sr_home)
        toolsIcon.setImageResource(R.drawable.ic_sr_tools)
        stopIcon.setImageResource(R.drawable.ic_sr_stop)
        cancelIcon.setImageResource(R.drawable.ic_sr_cancel)
        builder.contentView = recordIcon
        builder.contentParams = itemContentParams
        val recordButton = builder.build()
        builder.contentView = homeIcon
        builder.contentParams = itemContentParams
        val homeButton = builder.build()
        builder.contentView = toolsIcon
        builder.contentParams = itemContentParams
        val toolsButton = builder.build()
        builder.contentView = stopIcon
        builder.contentParams = itemContentParams
        val stopButton = builder.build()
        // The cancel button is built directly with cancelBackground, unlike the four builder
        // buttons, which take the bubble's buttonBackground.
        val cancelButton = SubActionButton(bubbleContext, itemParams, cancelBackground, cancelIcon, itemContentParams)
        // Tapping the chat head goes to MenuToggleClickListener, which receives the builder, the
        // content params, all five sub buttons and menuRadius.
        bubble.chatHeadView.setOnClickListener(
            MenuToggleClickListener(
                bubble,
                builder,
                itemContentParams,
                stopButton,
                toolsButton,
                cancelButton,
                recordButton,
                homeButton,
                menuRadius
            )
        )
        // Each button passes a distinct index to MenuItemClickListener: record 0, home 1, tools 2,
        // stop 3, cancel 4. Changing an index changes what that listener is told was tapped.
        recordButton.setOnClickListener(MenuItemClickListener(bubble, 0))
        homeButton.setOnClickListener(MenuItemClickListener(bubble, 1))
        toolsButton.setOnClickListener(MenuItemClickListener(bubble, 2))
        stopButton.setOnClickListener(MenuItemClickListener(bubble, 3))
        cancelButton.setOnClickListener(MenuItemClickListener(bubble, 4))
        bubble.chatHeadView.setOnTouchListener(ChatHeadTouchListener(bubble))
        // The chat head starts at x 0 and half the screen height: on a 1080×2400 display y becomes
        // 1200. The new params take effect only through updateViewLayout.
        val headParams = bubble.chatHeadView.layoutParams as WindowManager.LayoutParams
        headParams.y = size.y / 2
        headParams.x = 0
        bubbleManager.updateViewLayout(bubble.chatHeadView, headParams)
        // "show_bubble" defaults to true, so the bubble is visible until that preference is stored
        // as false; hide_show_bubble re-reads the same key.
        bubble.setBubbleVisible(bubble.preferences.preferences.getBoolean("show_bubble", true))

        cameraWindow = FloatingWindow(this, windowManager, inflater)
        toolboxOverlay = ToolbarLayout(this, windowManager, inflater, 15)
        // Kept as countdown.d and invoked from the counting action, the countdown's end and its
        // skip button.
        val startTask = ServiceTask(6, this)
        // The countdown holder gets no constructor arguments here. The service, window manager,
        // inflater, start task and a fresh AppPreferences go into its fields a, b, c, d and g. The
        // counting branch casts b, c, d and g back to these types, so they must keep them.
        val countdown = SlotHolder()
        countdown.a = this
        countdown.b = windowManager
        countdown.c = inflater
        countdown.d = startTask
        countdown.g = AppPreferences(this)
        countdownOverlay = countdown
        screenshotOverlay = RecordingControls(
            this, windowManager, inflater, mediaProjectionManager
        )
        drawingOverlay = CameraBubble(
            this, windowManager, inflater
        )
        val textManager = windowManager
        val textInflater = inflater
        val service = this
        // Inside apply, this is the DragTarget, whose own context, windowManager and inflater
        // would shadow the service's; the service and its two values are therefore copied into
        // locals first. screenSize gets a fresh Point that draw_text fills.
        textOverlay = DragTarget(0).apply {
            this.context = service
            this.windowManager = textManager
            this.inflater = textInflater
            this.preferences = AppPreferences(service)
            this.screenSize = Point()
        }
        logoOverlay = LogoBubble(this, windowManager)
        videoResultOverlay = ToolbarLayout(this, windowManager, inflater, 14)

        // Looked up last; startScreenRecorder registers sensorListener for it only once a
        // recording starts.
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    }


    /**
     * Runs on the main thread for each ProjectionDataEvent; when screenshotOverlay is null it does
     * nothing beyond storing the data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun GetSSPermission(event: ProjectionDataEvent) {
        projectionData = event.data
        val screenshotOverlay = screenshotOverlay
        if (screenshotOverlay != null) {
            // The event carries only the data intent, so the result code is taken as RESULT_OK,
            // not from the event. The screen size, density and imageReader used below come from
            // the screen_shot action, which must have run on this overlay first.
            val mediaProjection: MediaProjection? = screenshotOverlay.service.projectionData!!.let {
                screenshotOverlay.projectionManager.getMediaProjection(Activity.RESULT_OK, it)
            }
            // getMediaProjection may return null, and the !! on the next line then throws and ends
            // this handler.
            screenshotOverlay.mediaProjection = mediaProjection
            // Android 14 refuses a virtual display from a projection that has no callback.
            mediaProjection!!.registerCallback(object : MediaProjection.Callback() {}, null)
            // The virtual display mirrors the screen into the ImageReader's surface at the real
            // pixel size and density that screen_shot measured.
            screenshotOverlay.virtualDisplay = mediaProjection.createVirtualDisplay(
                "screen-mirror",
                screenshotOverlay.screenWidth,
                screenshotOverlay.screenHeight,
                screenshotOverlay.screenDensity,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                screenshotOverlay.imageReader!!.surface, null, null
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun StartRecording(event: ProjectionResultEvent) {
        // Stored for startScreenRecorder, which runs later, after the countdown, and takes the
        // result code and data intent from it.
        startEvent = event
        recordState!!.enableCustomSettings = true
        // 10^8, passed unchanged to the recording service as the maxFileSize extra;
        // onRecordingError shows the max-file-size message for error code 48.
        recordState!!.maxFileSize = 100000000L
        recordState!!.recordAudio = appSharedPreferences.preferences.getBoolean("recordAudio", true)
        when (appSharedPreferences.preferences.getInt("audioSource", 0).toString()) {
            "0" -> recordState!!.audioSource = "DEFAULT"
            "1" -> recordState!!.audioSource = "CAMCODER"
            "2" -> recordState!!.audioSource = "MIC"
        }
        when (appSharedPreferences.preferences.getInt("video_encoder", 0).toString()) {
            "0" -> recordState!!.videoEncoder = "DEFAULT"
            "1" -> recordState!!.videoEncoder = "H264"
            "2" -> recordState!!.videoEncoder = "H263"
            "3" -> recordState!!.videoEncoder = "HEVC"
            "4" -> recordState!!.videoEncoder = "MPEG_4_SP"
            "5" -> recordState!!.videoEncoder = "VP8"
        }
        // Orientation 0 gives portrait sizes, with height above width; any other stored value
        // gives orientation 270 and swaps them. Example: video_resolution 3 gives width 720 and
        // height 1280 in portrait, and width 1280 and height 720 otherwise. The default index 4
        // gives 1080 by 1920.
        if (appSharedPreferences.preferences.getInt("orientation", 0) == 0) {
            recordState!!.orientation = 0
            when (appSharedPreferences.preferences.getInt("video_resolution", 4).toString()) {
                "0" -> {
                    recordState!!.height = 426
                    recordState!!.width = 240
                }
                "1" -> {
                    recordState!!.height = 640
                    recordState!!.width = 360
                }
                "2" -> {
                    recordState!!.height = 854
                    recordState!!.width = 480
                }
                "3" -> {
                    recordState!!.height = 1280
                    recordState!!.width = 720
                }
                "4" -> {
                    recordState!!.height = 1920
                    recordState!!.width = 1080
                }
            }
        } else {
            recordState!!.orientation = 270
            when (appSharedPreferences.preferences.getInt("video_resolution", 4).toString()) {
                "0" -> {
                    recordState!!.height = 240
                    recordState!!.width = 426
                }
                "1" -> {
                    recordState!!.height = 360
                    recordState!!.width = 640
                }
                "2" -> {
                    recordState!!.height = 480
                    recordState!!.width = 854
                }
                "3" -> {
                    recordState!!.height = 720
                    recordState!!.width = 1280
                }
                "4" -> {
                    recordState!!.height = 1080
                    recordState!!.width = 1920
                }
            }
        }
        // The default index 0 gives 60 frames per second; indexes 0 to 5 map downward through 60,
        // 50, 48, 30, 25 and 24.
        when (appSharedPreferences.preferences.getInt("video_frame_rate", 0).toString()) {
            "0" -> recordState!!.videoFrameRate = 60
            "1" -> recordState!!.videoFrameRate = 50
            "2" -> recordState!!.videoFrameRate = 48
            "3" -> recordState!!.videoFrameRate = 30
            "4" -> recordState!!.videoFrameRate = 25
            "5" -> recordState!!.videoFrameRate = 24
        }
        // Indexes start at 1 here, and the default 1 means 12,000,000; an index of 0 or above 8
        // matches no case and keeps the previous bitrate.
        when (appSharedPreferences.preferences.getInt("video_bit_rate", 1).toString()) {
            "1" -> recordState!!.videoBitrate = 12000000
            "2" -> recordState!!.videoBitrate = 8000000
            "3" -> recordState!!.videoBitrate = 7500000
            "4" -> recordState!!.videoBitrate = 5000000
            "5" -> recordState!!.videoBitrate = 4000000
            "6" -> recordState!!.videoBitrate = 2500000
            "7" -> recordState!!.videoBitrate = 1500000
            "8" -> recordState!!.videoBitrate = 1000000
        }
        // The default index 0 selects "DEFAULT"; these format names, like the encoder and audio
        // source names above, travel as strings in the service intent.
        when (appSharedPreferences.preferences.getInt("video_output_format", 0).toString()) {
            "0" -> recordState!!.outputFormat = "DEFAULT"
            "1" -> recordState!!.outputFormat = "MPEG_4"
            "2" -> recordState!!.outputFormat = "THREE_GPP"
            "3" -> recordState!!.outputFormat = "WEBM"
        }
        // This action string is the one onStartCommand's counting branch matches, where a
        // countdown runs before recording starts, or recording starts at once.
        AppUtils.sendServiceAction(
            this,
            "com.action.main.counting"
        )
    }

    /**
     * Starts ScreenRecordService with every setting from recordState, then starts the bubble's
     * elapsed-time timer and shake detection. While startEvent is null nothing happens, not even
     * sensor registration, so StartRecording must have run first. The counting branch calls it
     * directly when the countdown is off.
     */
    fun startScreenRecorder() {
        if (startEvent != null) {
            if (recordState != null) {
                // A new output path is taken for each recording, before anything reads
                // recorder.outputPath.
                recordState!!.outputPath = PathUtils.getOutputPath()
            }
            val recorder = recordState
            if (recorder != null) {
                val data = startEvent!!.data
                recorder.resultCode = startEvent!!.resultCode
                val context: Context = recorder.context
                try {
                    // Watch the output folder, then hand all recording settings to the recording service
                    if (recorder.outputPath != null) {
                        // The observer watches the folder that will hold the file; File.parent is
                        // null when the path has no directory part.
                        val parent = File(recorder.outputPath!!).parent
                        recorder.fileObserver = RecordingFileObserver(parent, recorder)
                    } else {
                        // With no output path, the public Movies folder is watched; the string
                        // template turns the File into its path.
                        recorder.fileObserver = RecordingFileObserver(
                            "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)}",
                            recorder
                        )
                    }
                    // Watching starts before the recording service is started, so the folder is
                    // already observed by the time the service can write into it.
                    recorder.fileObserver!!.startWatching()
                    val serviceIntent = Intent(context, ScreenRecordService::class.java)
                    // Kept on recordState because play_pause later sends this same intent again,
                    // with only its action changed to "pause" or "resume".
                    recorder.serviceIntent = serviceIntent
                    serviceIntent.putExtra("code", recorder.resultCode)
                    serviceIntent.putExtra("data", data)
                    serviceIntent.putExtra("audio", recorder.recordAudio)
                    serviceIntent.putExtra("width", recorder.width)
                    serviceIntent.putExtra("height", recorder.height)
                    serviceIntent.putExtra("density", recorder.density)
                    serviceIntent.putExtra("quality", true)
                    serviceIntent.putExtra("path", recorder.outputPath)
                    // The null extras are cast to a type so that putExtra resolves to the String
                    // or ByteArray overload; a bare null would make the call ambiguous.
                    serviceIntent.putExtra("fileName", null as String?)
                    serviceIntent.putExtra("orientation", recorder.orientation)
                    serviceIntent.putExtra("audioBitrate", 0)
                    serviceIntent.putExtra("audioSamplingRate", 0)
                    serviceIntent.putExtra("notificationSmallBitmap", null as ByteArray?)
                    serviceIntent.putExtra("notificationSmallVector", recorder.notificationSmallIcon)
                    serviceIntent.putExtra("notificationTitle", null as String?)
                    serviceIntent.putExtra("notificationDescription", null as String?)
                    serviceIntent.putExtra("notificationButtonText", null as String?)
                    serviceIntent.putExtra("enableCustomSettings", recorder.enableCustomSettings)
                    serviceIntent.putExtra("audioSource", recorder.audioSource)
                    serviceIntent.putExtra("videoEncoder", recorder.videoEncoder)
                    serviceIntent.putExtra("videoFrameRate", recorder.videoFrameRate)
                    serviceIntent.putExtra("videoBitrate", recorder.videoBitrate)
                    serviceIntent.putExtra("outputFormat", recorder.outputFormat)
                    // Handler() with no arguments binds to the looper of the thread calling
                    // startScreenRecorder, so the receiver's results are posted back to that
                    // thread.
                    serviceIntent.putExtra("listener", RecordingResultReceiver(recorder, Handler()))
                    serviceIntent.putExtra("maxFileSize", recorder.maxFileSize)
                    context.startService(serviceIntent)
                } catch (e: Exception) {
                    recorder.listener.onRecordingError(0, Log.getStackTraceString(e))
                }
            }

            if (chatHeadBubble != null) {
                val bubble = chatHeadBubble
                // With "show_image" off, the elapsed-time text becomes visible on the bubble; with
                // it on, which is the default, the text keeps its current visibility.
                if (!bubble!!.preferences.preferences.getBoolean("show_image", true)) {
                    bubble.countingText.visibility = View.VISIBLE
                }
                // The timer is stored on the bubble so that onRecordingError and
                // onRecordingSuccess can cancel it and reset elapsedSeconds.
                val timer = FloatingCallback(bubble)
                bubble.countDownTimer = timer
                timer.start()
                // Checked right after startService: if the recording already counts as busy,
                // ChatHeadAnimator runs 2500 ms later on the main looper.
                if (bubble.recordState.isBusyRecording()) {
                    Handler(Looper.getMainLooper()).postDelayed(ChatHeadAnimator(bubble, 0), 2500)
                }
            }
            // Shake detection is registered only here, once a recording begins, at the normal
            // sensor rate.
            sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    /**
     * Points the notification's record area at this service with the given action. Every
     * PendingIntent in this class uses request code 0. They stay separate because
     * Intent.filterEquals compares actions, so two buttons given the same action would share one
     * PendingIntent.
     */
    fun setRecordClickAction(views: RemoteViews, intentAction: String) {
        val intent = Intent(this, RecordingService::class.java)
        intent.action = intentAction
        views.setOnClickPendingIntent(
            R.id.recordLayout,
            PendingIntent.getService(
                this,
                0,
                intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_IMMUTABLE
            )
        )
    }

    /**
     * With a null action the home area opens LandingActivity with the home icon and label. With an
     * action it sends that action to this service and shows the stop icon and label, which
     * updateNotification uses for stop_recording on Android 7.0 and later.
     */
    fun setHomeAction(views: RemoteViews, intentAction: String?) {
        if (intentAction == null) {
            val intent = Intent(this, LandingActivity::class.java)
            // NEW_TASK is required to start an activity from a service context; SINGLE_TOP reuses
            // an instance already on top instead of stacking another.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            views.setOnClickPendingIntent(
                R.id.homeLayout,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE) else PendingIntent.getActivity(
                    this,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            )
            views.setImageViewResource(R.id.homeImage, R.drawable.ic_sr_home)
            views.setTextViewText(R.id.home, getString(R.string.home))
        } else {
            val intent = Intent(this, RecordingService::class.java)
            intent.action = intentAction
            views.setOnClickPendingIntent(
                R.id.homeLayout,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_MUTABLE) else PendingIntent.getService(
                    this,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            )
            views.setImageViewResource(R.id.homeImage, R.drawable.ic_sr_stop)
            views.setTextViewText(R.id.home, getString(R.string.stop))
        }
    }

    /**
     * Returns null, so clients cannot bind; the service is driven only through onStartCommand
     * intents.
     */
    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        return null
    }

    /**
     * Runs on each configuration change; each window is clamped and snapped only in landscape or
     * portrait, and other orientation values leave it where it is.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Keep every floating view inside the screen after a rotation
        val cameraWindow = cameraWindow
        if (cameraWindow != null) {
            val manager = cameraWindow.windowManager
            // Skipped when the camera window was never opened, since rootView stays null until the
            // camera action runs.
            if (isRunning && cameraWindow.rootView != null) {
                try {
                    val defaultDisplay: Display = manager.defaultDisplay
                    val size = cameraWindow.screenSize
                    defaultDisplay.getSize(size)
                    val params = cameraWindow.rootView!!.layoutParams as WindowManager.LayoutParams
                    val orientation = newConfig.orientation
                    // In landscape, y is clamped so the view's bottom, including the status bar,
                    // stays on screen. Example: screen height 1080, view 150, status bar 60,
                    // y 1000 gives 1210 > 1080, so y becomes 870. The view then snaps to an edge
                    // unless x is already 0.
                    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        val y = params.y
                        val bottom = cameraWindow.rootView!!.height + cameraWindow.getStatusBarHeight() + y
                        if (bottom > size.y) {
                            params.y = size.y - (cameraWindow.rootView!!.height + cameraWindow.getStatusBarHeight())
                            try {
                                manager.updateViewLayout(cameraWindow.rootView, params)
                            } catch (e: Exception) {
                            }
                        }
                        val x = params.x
                        // An x of 0 means the view already sits at the left edge and stays there;
                        // any other x below the new width makes snapToEdge place it again.
                        if (x != 0 && x < size.x) {
                            cameraWindow.snapToEdge(size.x)
                        }
                    } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                        // In portrait, the view snaps back only when x now lies past the screen
                        // width.
                        if (params.x > size.x) {
                            cameraWindow.snapToEdge(size.x)
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
        // The bubble is adjusted whenever it exists, without the isRunning check used for the
        // other two windows.
        val bubble = chatHeadBubble
        if (bubble != null) {
            // Any open menu is closed before the chat head is moved below.
            bubble.menu?.close(false)
            val manager = bubble.windowManager
            val size = bubble.screenSize
            manager.defaultDisplay.getSize(size)
            val params = bubble.chatHeadView.layoutParams as WindowManager.LayoutParams
            val orientation = newConfig.orientation
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                val y = params.y
                val height = bubble.chatHeadView.height
                // Same clamp as for the camera window: the chat head's height plus the status bar
                // height must fit within the new screen height, or y is pulled up.
                if (bubble.getStatusBarHeight() + height + y > size.y) {
                    val newHeight = bubble.chatHeadView.height
                    params.y = size.y - (bubble.getStatusBarHeight() + newHeight)
                    manager.updateViewLayout(bubble.chatHeadView, params)
                }
                val x = params.x
                if (x != 0 && x < size.x) {
                    bubble.snapToEdge(size.x)
                }
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (params.x > size.x) {
                    bubble.snapToEdge(size.x)
                }
            }
        }
        val screenshotOverlay = screenshotOverlay
        if (screenshotOverlay != null) {
            val manager = screenshotOverlay.windowManager
            if (isRunning) {
                try {
                    // This return skips only the screenshot block, since nothing follows it in the
                    // method.
                    if (screenshotOverlay.controlLayout == null) {
                        return
                    }
                    val defaultDisplay: Display = manager.defaultDisplay
                    val size = screenshotOverlay.screenSize
                    defaultDisplay.getSize(size)
                    val params = screenshotOverlay.controlLayout?.layoutParams as WindowManager.LayoutParams
                    val orientation = newConfig.orientation
                    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        val y = params.y
                        val bottom = screenshotOverlay.controlLayout!!.height + screenshotOverlay.getStatusBarHeight() + y
                        if (bottom > size.y) {
                            params.y = size.y - (screenshotOverlay.controlLayout!!.height + screenshotOverlay.getStatusBarHeight())
                            try {
                                manager.updateViewLayout(screenshotOverlay.controlLayout, params)
                            } catch (e: Exception) {
                            }
                        }
                        val x = params.x
                        if (x != 0 && x < size.x) {
                            screenshotOverlay.snapToEdge(size.x)
                        }
                    } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                        if (params.x > size.x) {
                            screenshotOverlay.snapToEdge(size.x)
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Every start re-checks the overlay permission, dispatches on the intent's action, then
     * rebuilds the notification and asks to be restarted with START_STICKY. A sticky restart
     * delivers a null intent, which skips the action switch and only refreshes the notification.
     */
    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        super.onStartCommand(intent, flags, startId)
        // Losing the permission while running stops the service, and START_NOT_STICKY keeps the
        // system from recreating it afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                stopSelf()
                return START_NOT_STICKY
            }
        }
        val action = intent?.action
        if (action != null) {
            when (action) {
                "com.action.main.drawing" -> {
                    // Turns the drawing flag on in preferences, then adds a hidden remove target
                    // and the drawing chat head. The chat head starts at the left edge at 70% of
                    // the screen height: on a 2400-pixel display y is 1680.
                    val overlay = drawingOverlay
                    if (overlay != null) {
                        overlay.preferences.setDrawingOn(true)
                        val overlayInflater = overlay.inflater
                        overlay.removeView = overlayInflater.inflate(R.layout.bubble_main_remove, null) as RelativeLayout
                        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) TYPE_APPLICATION_OVERLAY else TYPE_PHONE
                        val params = WindowManager.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, type, 262664, PixelFormat.TRANSLUCENT)
                        params.gravity = 51
                        overlay.removeView.visibility = View.GONE
                        overlay.removeImg = overlay.removeView.findViewById<View>(R.id.remove_img) as ImageView
                        val manager = overlay.windowManager
                        manager.addView(overlay.removeView, params)
                        overlay.chatHeadView =
                            overlayInflater.inflate(R.layout.bubble_drawing_chathead, null) as LinearLayout
                        val size = overlay.screenSize
                        manager.defaultDisplay.getSize(size)
                        val headParams = WindowManager.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, type, 262664, PixelFormat.TRANSLUCENT)
                        headParams.gravity = 51
                        headParams.x = 0
                        headParams.y = (size.y * 0.7).toInt()
                        manager.addView(overlay.chatHeadView, headParams)
                        overlay.chatHeadView.setOnTouchListener(ChatHeadTouchListener(overlay))
                    }
                }
                "com.action.main.camera_dismiss" -> cameraWindow?.close()
                "com.action.main.counting" -> {
                    // With "count_down_enable" false, startScreenRecorder runs at once and no
                    // countdown window appears.
                    if (appSharedPreferences.preferences.getBoolean("count_down_enable", true)) {
                        val countdown = countdownOverlay
                        if (countdown != null) {
                            // Binds the countdown layout by hand in the style of a generated view
                            // binding: each required child is looked up, and a missing one throws
                            // NullPointerException naming the resource.
                            val view = (countdown.c as LayoutInflater).inflate(R.layout.bubble_counting_chathead, null, false)
                            val counting = ViewBindings.findChildViewById<TextView>(view, R.id.counting)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: " + view.resources.getResourceName(R.id.counting)
                                )
                            val layout = view as RelativeLayout
                            val skipCounting = ViewBindings.findChildViewById<TextView>(view, R.id.skipCounting)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: " + view.resources.getResourceName(R.id.skipCounting)
                                )
                            // The binding goes into h and its root into e; the window manager
                            // stored in b adds e below.
                            countdown.h = CountingBinding(layout, counting, layout, skipCounting)
                            countdown.e = layout
                            val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) TYPE_APPLICATION_OVERLAY else TYPE_PHONE
                            // FLAG_NOT_FOCUSABLE keeps key input going to the app underneath while
                            // the countdown is shown.
                            val params = WindowManager.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, type, FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                params.alpha = 0.8f
                            }
                            (countdown.b as WindowManager).addView(countdown.e as RelativeLayout, params)
                            val binding = countdown.h as CountingBinding
                            binding.skipCounting.setOnClickListener(
                                com.google.android.material.datepicker.SharedClickListener(7, countdown)
                            )
                            // Repeats the enable check through the countdown's own AppPreferences
                            // in g; if that reads false, the window just added is removed again
                            // and the start task in d runs at once.
                            if (!(countdown.g as AppPreferences).preferences.getBoolean("count_down_enable", true)) {
                                countdown.removeCountdown()
                                (countdown.d as Callback).invoke()
                            } else {
                                // The countdown lasts the stored number of seconds plus one.
                                // Example: the default 3 gives (3 + 1) × 1000 = 4000 ms. The timer
                                // is kept in f.
                                val delay = ((countdown.g as AppPreferences).preferences.getInt("count_down_value", 3) + 1L) * 1000
                                val timer: CountDownTimer = FloatingCallback(countdown, delay)
                                countdown.f = timer
                                timer.start()
                            }
                        }
                    } else {
                        startScreenRecorder()
                    }
                }
                "com.action.main.drawing_dismiss" -> drawingOverlay?.remove()
                "com.action.main.toolbox" -> {
                    val toolbox = toolboxOverlay
                    if (toolbox != null) {
                        // A panel already shown is taken off first, so a second press leaves one.
                        toolbox.remove()
                        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) TYPE_APPLICATION_OVERLAY else TYPE_PHONE
                        toolbox.binding = (toolbox.inflater as LayoutInflater)
                            .inflate(R.layout.bubble_toolbox_chathead, null) as RelativeLayout?
                        val params = WindowManager.LayoutParams(MATCH_PARENT, MATCH_PARENT, type, 262664, PixelFormat.TRANSLUCENT)
                        (toolbox.windowManager as WindowManager).addView(toolbox.binding as RelativeLayout?, params)
                        val toolboxView = toolbox.binding as RelativeLayout?
                        toolboxView!!.setOnClickListener(ToolboxClickListener(toolbox, 0))
                        val cross = toolboxView.findViewById<View>(R.id.cross) as ImageView
                        val innerView = toolboxView.findViewById<View>(R.id.innerView) as LinearLayout
                        val cameraSwitch = toolboxView.findViewById<View>(R.id.cameraSwitch) as Switch
                        val drawingSwitch = toolboxView.findViewById<View>(R.id.drawingSwitch) as Switch
                        val ssSwitch = toolboxView.findViewById<View>(R.id.ssSwitch) as Switch
                        // The switches get their stored states before their check listeners are
                        // attached, so setting isChecked here fires no listener; attaching them
                        // first would run the toggle handlers for the current values. Listener
                        // indexes: camera 0, screenshot 1, drawing 2.
                        cameraSwitch.isChecked = (toolbox.extra as AppPreferences).preferences.getBoolean("is_camera_on", false)
                        ssSwitch.isChecked = (toolbox.extra as AppPreferences).preferences.getBoolean("is_ss_on", false)
                        drawingSwitch.isChecked = (toolbox.extra as AppPreferences).preferences.getBoolean("is_drawing_on", false)
                        cross.setOnClickListener(ToolboxClickListener(toolbox, 1))
                        // Giving innerView a click listener makes it clickable, so taps inside the
                        // panel stop there and don't reach the background's listener.
                        innerView.setOnClickListener(ConsumeClickListener())
                        cameraSwitch.setOnCheckedChangeListener(ToolboxCheckListener(toolbox, 0))
                        ssSwitch.setOnCheckedChangeListener(ToolboxCheckListener(toolbox, 1))
                        drawingSwitch.setOnCheckedChangeListener(ToolboxCheckListener(toolbox, 2))
                    }
                }
                "com.action.main.stop_recording" -> {
                    if (recordState != null) {
                        // The bubble's counter is not reset here; within this class only
                        // onRecordingSuccess and onRecordingError do that.
                        recordState!!.stopScreenRecording()
                    }
                }
                "com.action.main.draw_logo" -> {
                    val overlay = logoOverlay
                    if (overlay != null) {
                        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) TYPE_APPLICATION_OVERLAY else TYPE_PHONE
                        // A new logo ImageView is placed at the left edge and half the screen
                        // height; DragListener gets mode 1 for the logo, while the text label
                        // below uses mode 0.
                        val logo = ImageView(overlay.context)
                        overlay.logoView = logo
                        logo.setImageResource(R.mipmap.ic_launcher)
                        val manager = overlay.windowManager
                        val size = overlay.screenSize
                        manager.defaultDisplay.getSize(size)
                        val params = WindowManager.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, type, 262664, PixelFormat.TRANSLUCENT)
                        params.gravity = 51
                        params.x = 0
                        params.y = size.y / 2
                        manager.addView(overlay.logoView, params)
                        overlay.logoView!!.setOnTouchListener(DragListener(1, overlay))
                        overlay.update()
                    }
                }
                "com.action.main.draw_text" -> {
                    val overlay = textOverlay
                    if (overlay != null) {
                        val layout = overlay.inflater.inflate(R.layout.bubble_text_chathead, null) as RelativeLayout?
                        overlay.textLayout = layout
                        overlay.textView = layout?.findViewById<View>(R.id.textView) as TextView
                        val manager = overlay.windowManager
                        manager.defaultDisplay.getSize(overlay.screenSize)
                        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) TYPE_APPLICATION_OVERLAY else TYPE_PHONE
                        val params = WindowManager.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, type, 262664, PixelFormat.TRANSLUCENT)
                        params.gravity = 51
                        params.x = 0
                        // The text label starts 100 pixels from the top, at the left edge.
                        params.y = 100
                        manager.addView(overlay.textLayout, params)
                        overlay.textLayout!!.setOnClickListener(ConsumeClickListener())
                        overlay.textLayout!!.setOnTouchListener(DragListener(0, overlay))
                        overlay.update()
                    }
                }
                "com.action.main.update_logo" -> logoOverlay?.update()
                "com.action.main.update_text" -> textOverlay?.update()
                "com.action.main.remove_logo" -> {
                    // WindowManager.removeView throws when the view is not attached, for example
                    // after remove_logo has already run, and the catch turns that into a no-op.
                    if (logoOverlay != null) {
                        try {
                            if (logoOverlay!!.logoView != null) {
                                val manager: ViewManager? = logoOverlay!!.windowManager
                                if (manager != null) {
                                    manager.removeView(logoOverlay!!.logoView)
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
                "com.action.main.remove_text" -> {
                    if (textOverlay != null) {
                        try {
                            val layout = textOverlay!!.textLayout
                            if (layout != null) {
                                textOverlay!!.windowManager.removeView(layout)
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
                "com.action.main.screen_shot" -> {
                    // Turns the screenshot flag on and adds a hidden remove target and the control
                    // layout at 60% of the screen height, y 1440 on a 2400-pixel display. It then
                    // measures the capture size.
                    val overlay = screenshotOverlay
                    if (overlay != null) {
                        overlay.preferences.setScreenshotOn(true)
                        val overlayInflater = overlay.inflater
                        overlay.removeView = overlayInflater.inflate(R.layout.bubble_main_remove, null) as RelativeLayout
                        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) TYPE_APPLICATION_OVERLAY else TYPE_PHONE
                        val params = WindowManager.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, type, 262664, PixelFormat.TRANSLUCENT)
                        params.gravity = 51
                        overlay.removeView.visibility = View.GONE
                        overlay.removeImg = overlay.removeView.findViewById<View>(R.id.remove_img) as ImageView
                        val manager = overlay.windowManager
                        manager.addView(overlay.removeView, params)
                        overlay.controlLayout = overlayInflater.inflate(R.layout.bubble_ss_chathead, null) as LinearLayout
                        val size = overlay.screenSize
                        manager.defaultDisplay.getSize(size)
                        val headParams = WindowManager.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, type, 262664, PixelFormat.TRANSLUCENT)
                        headParams.gravity = 8388659
                        headParams.x = 0
                        headParams.y = (size.y * 0.6).toInt()
                        manager.addView(overlay.controlLayout, headParams)
                        overlay.controlLayout?.setOnTouchListener(ChatHeadTouchListener(overlay))
                        overlay.previewParams = WindowManager.LayoutParams()
                        val metrics = DisplayMetrics()
                        // getRealMetrics includes the system bars, so the ImageReader and the
                        // virtual display in GetSSPermission cover the full physical screen.
                        manager.defaultDisplay.getRealMetrics(metrics)
                        overlay.screenDensity = metrics.densityDpi
                        overlay.screenWidth = metrics.widthPixels
                        overlay.screenHeight = metrics.heightPixels
                        Log.d(
                            "datadata",
                            "mScreenWidth: " + overlay.screenWidth + "mScreenHeight: " + overlay.screenHeight
                        )
                        overlay.previewParams!!.type = TYPE_SYSTEM_ALERT
                        overlay.previewParams!!.format = PixelFormat.RGBA_8888
                        overlay.previewParams!!.flags = 40
                        overlay.previewParams!!.gravity = 51
                        overlay.previewParams!!.x = overlay.screenWidth
                        overlay.previewParams!!.y = 100
                        overlay.previewParams!!.width = WRAP_CONTENT
                        overlay.previewParams!!.height = WRAP_CONTENT
                        // With maxImages 1, only one frame can be acquired from the reader at a
                        // time.
                        overlay.imageReader = ImageReader.newInstance(overlay.screenWidth, overlay.screenHeight, PixelFormat.RGBA_8888, 1)
                        val service = overlay.service
                        // Without a stored grant, PermissionForSSActivity is opened in a new task;
                        // GetSSPermission finishes the capture setup once a ProjectionDataEvent
                        // arrives.
                        if (service.projectionData == null) {
                            val permissionIntent = Intent(service, PermissionForSSActivity::class.java)
                            permissionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            service.startActivity(permissionIntent)
                        }
                    }
                }
                "com.action.main.play_pause_recording" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (recordState != null) {
                        // isPaused is flipped before the intent is sent again. Nothing is sent
                        // while serviceIntent is null, which holds until startScreenRecorder has
                        // run once.
                        if (recordState!!.isPaused) {
                            if (recordState!!.serviceIntent != null) {
                                recordState!!.isPaused = false
                                recordState!!.serviceIntent!!.action = "resume"
                                recordState!!.context.startService(recordState!!.serviceIntent)
                            }
                        } else {
                            if (recordState!!.serviceIntent != null) {
                                recordState!!.isPaused = true
                                recordState!!.serviceIntent!!.action = "pause"
                                recordState!!.context.startService(recordState!!.serviceIntent)
                            }
                        }
                    }
                }
                "com.action.main.camera" -> {
                    val camera = cameraWindow
                    if (camera != null) {
                        // Sets the camera flag on, then inflates the camera window and wires its
                        // controls: preview tap index 0, cross 1, flip 2, and ResizeTouchListener
                        // on the resize handle.
                        camera.context.appSharedPreferences.setCameraOn(true)
                        val layout = camera.inflater.inflate(R.layout.bubble_camera_chathead, null) as RelativeLayout?
                        camera.rootView = layout
                        camera.bubbleView = layout!!.findViewById<View>(R.id.rl) as RelativeLayout?
                        val previewView = camera.rootView!!.findViewById<View>(R.id.viewFinder) as PreviewView
                        camera.previewView = previewView
                        previewView.setOnClickListener(CameraClickListener(camera, 0))
                        camera.panelView = camera.rootView!!.findViewById<View>(R.id.otherView) as RelativeLayout?
                        (camera.rootView!!.findViewById<View>(R.id.cross) as ImageView)
                            .setOnClickListener(CameraClickListener(camera, 1))
                        (camera.rootView!!.findViewById<View>(R.id.resize) as ImageView)
                            .setOnTouchListener(ResizeTouchListener(1, camera))
                        val flip = camera.rootView?.findViewById<View>(R.id.flip) as ImageView
                        flip.setOnClickListener(CameraClickListener(camera, 2))
                        val manager = camera.windowManager
                        manager.defaultDisplay.getSize(camera.screenSize)
                        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) TYPE_APPLICATION_OVERLAY else TYPE_PHONE
                        val params = WindowManager.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, type, 262664, PixelFormat.TRANSLUCENT)
                        params.gravity = 8388659
                        params.x = 0
                        params.y = 0
                        manager.addView(camera.rootView, params)
                        camera.rootView!!.setOnClickListener(ConsumeClickListener())
                        // The preview also gets a DragTouchListener; a view's touch listener sees
                        // events before its click handling, so whether the preview click fires
                        // depends on what that listener returns.
                        camera.previewView.setOnTouchListener(DragTouchListener(camera))
                        // A fresh single-thread executor is made each time, and bindCamera comes
                        // last, after previewView and the executor are set.
                        camera.executor = Executors.newSingleThreadExecutor()
                        camera.bindCamera()
                    }
                }
                "com.action.main.show_image" -> chatHeadBubble?.updateBubbleImage()
                "com.action.main.stop_service" -> {
                    // A recording in progress blocks stopping with a toast; otherwise stopService
                    // ends the service and onDestroy removes the overlays.
                    if (recordState != null && recordState!!.isBusyRecording()) {
                        AppUtils.showToast(
                            this,
                            resources.getString(R.string.recording_in_progress)
                        )
                    } else {
                        stopService(
                            Intent(this, RecordingService::class.java)
                        )
                    }
                }
                "com.action.main.screen_shot_dismiss" -> screenshotOverlay?.remove()
                "com.action.main.hide_show_bubble" -> chatHeadBubble?.setBubbleVisible(
                    appSharedPreferences.preferences.getBoolean("show_bubble", true)
                )
                "com.action.main.start_recording" -> {
                    // Starting a recording from a notification or menu action goes through
                    // PermissionForRecordingActivity, launched with NEW_TASK because the caller is
                    // a service.
                    val startIntent = Intent(this, PermissionForRecordingActivity::class.java)
                    startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(startIntent)
                }
            }
        }
        // Refreshed after every command, so a toggled pause or a started recording shows at once
        // in the notification buttons.
        updateNotification()
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared first, so anything that reads RecordingService.isRunning during teardown sees
        // the service as stopped.
        isRunning = false
        if (cameraWindow != null) {
            cameraWindow!!.close()
        }

        if (chatHeadBubble != null) {
            val bubble = chatHeadBubble
            val manager: ViewManager = bubble!!.windowManager
            manager.removeView(bubble.chatHeadView)
            manager.removeView(bubble.removeView)
            val head = bubble.chatHeadView
            if (head.systemOverlay) {
                head.windowManager.removeView(head)
            } else {
                (head.activityContentView as ViewGroup).removeView(head)
            }
            val menu = bubble.menu
            if (menu != null && menu.isOpen) {
                menu.close(false)
            }
        }

        toolboxOverlay?.remove()
        // Only the countdown's timer and view go; its start task (d) is not run.
        countdownOverlay?.removeCountdown()
        screenshotOverlay?.remove()
        drawingOverlay?.remove()
        // Same guarded removal as remove_text: the catch absorbs the exception WindowManager
        // throws for a view that is not attached.
        if (textOverlay != null) {
            try {
                val layout = textOverlay!!.textLayout
                if (layout != null) {
                    textOverlay!!.windowManager.removeView(layout)
                }
            } catch (e: Exception) {
            }
        }

        if (logoOverlay != null) {
            try {
                if (logoOverlay!!.logoView != null) {
                    val manager: ViewManager? = logoOverlay!!.windowManager
                    if (manager != null) {
                        manager.removeView(logoOverlay!!.logoView)
                    }
                }
            } catch (e: Exception) {
            }
        }
        videoResultOverlay?.remove()

        eventBus?.unregister(this)
        // The drawing, screenshot, camera, text and logo flags are reset so that the next run
        // starts with all of them recorded as off.
        appSharedPreferences.setDrawingOn(false)
        appSharedPreferences.setScreenshotOn(false)
        appSharedPreferences.setCameraOn(false)
        appSharedPreferences.editor.putBoolean("show_text", false).apply()
        appSharedPreferences.editor.putBoolean("show_logo", false).apply()

        // Removes the registration made in startScreenRecorder, using the same listener instance.
        sensorManager.unregisterListener(sensorListener)
    }

    /**
     * Resets the bubble as onRecordingSuccess does, posts RecordingStateEvent(false), then picks a
     * message by errorCode. 38 shows the unsupported-settings toast and 48 the max-file-size
     * toast. Any other code, including 0 from startScreenRecorder's catch, is logged with
     * errorReason, and a null errorReason on that branch throws.
     */
    override fun onRecordingError(errorCode: Int, errorReason: String?) {
        updateNotification()
        if (chatHeadBubble != null) {
            val bubble = chatHeadBubble
            bubble!!.countingText.text = ""
            bubble.countingText.visibility = View.GONE
            if (bubble.countDownTimer != null) {
                bubble.countDownTimer!!.cancel()
            }
            // elapsedSeconds returns to 0 so that the next recording's counter starts from zero.
            bubble.elapsedSeconds = 0
        }
        EventBus.getDefault().post(RecordingStateEvent(false))
        when (errorCode) {
            38 -> {
                val videoError =
                    getString(R.string.settings_not_supported_message)
                AppUtils.showToast(
                    this,
                    videoError
                )
            }
            48 -> {
                val maxFileSize =
                    getString(R.string.max_file_size_reached_message)
                AppUtils.showToast(
                    this,
                    maxFileSize
                )
            }
            else -> Log.e("HBRecorderOnError", errorReason!!)
        }
    }

    /**
     * Refreshes the notification and resets the bubble's counter, then hands off to
     * showRecordingResult, which also posts the RecordingStateEvent(false) that the error path
     * posts directly.
     */
    override fun onRecordingSuccess() {
        updateNotification()
        if (chatHeadBubble != null) {
            val bubble = chatHeadBubble
            bubble!!.countingText.text = ""
            bubble.countingText.visibility = View.GONE
            if (bubble.countDownTimer != null) {
                bubble.countDownTimer!!.cancel()
            }
            bubble.elapsedSeconds = 0
        }

        showRecordingResult()
    }

    /**
     * Takes the finished file's path from ScreenRecordService's static outputFilePath; both !!
     * checks throw if recordState or that path is null. MediaScannerConnection adds the file to
     * the media store so that galleries can list it, and RecordingSavedEvent carries the path to
     * subscribers.
     */
    fun showRecordingResult() {
        recordState!!
        val videoPath = ScreenRecordService.outputFilePath!!

        MediaScannerConnection.scanFile(this, arrayOf(videoPath), null, MediaScanCallback())

        EventBus.getDefault().post(RecordingSavedEvent(videoPath))

        val resultOverlay = videoResultOverlay
        if (resultOverlay != null) {
            val file = File(videoPath)
            // The result overlay appears only while AppFlags.showRecordingResult is true; the
            // saved and state events are posted either way.
            if (AppFlags.showRecordingResult) {
                val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) TYPE_APPLICATION_OVERLAY else TYPE_PHONE
                val view = (resultOverlay.inflater as LayoutInflater)
                    .inflate(R.layout.bubble_show_recording_video, null, false)
                val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.imageView)
                    )
                val play = ViewBindings.findChildViewById<ImageView>(view, R.id.play)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.play)
                    )
                val rootLayout = view as RelativeLayout
                val share = ViewBindings.findChildViewById<ImageView>(view, R.id.share)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.share)
                    )
                val videoDetail = ViewBindings.findChildViewById<LinearLayout>(view, R.id.videoDetail)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.videoDetail)
                    )
                resultOverlay.binding = VideoResultBinding(rootLayout, imageView, play, rootLayout, share, videoDetail)
                resultOverlay.extra = rootLayout
                // The result window fills the screen; root, share and play then get their
                // listeners along with the file and path.
                val params = WindowManager.LayoutParams(MATCH_PARENT, MATCH_PARENT, type, 262664, PixelFormat.TRANSLUCENT)
                (resultOverlay.windowManager as WindowManager).addView(resultOverlay.extra as RelativeLayout, params)
                // Glide decodes a frame of the video file as the thumbnail shown in imageView.
                Glide.with(resultOverlay.service as RecordingService).load(file)
                    .into((resultOverlay.binding as VideoResultBinding).imageView)
                (resultOverlay.binding as VideoResultBinding).rootLayout
                    .setOnClickListener(com.google.android.material.datepicker.SharedClickListener(8, resultOverlay))
                (resultOverlay.binding as VideoResultBinding).share
                    .setOnClickListener(MultiClickListener(resultOverlay, file, 8))
                (resultOverlay.binding as VideoResultBinding).play
                    .setOnClickListener(ViewClickListener(resultOverlay, videoPath, file, 5))
            }
        }
        EventBus.getDefault().post(RecordingStateEvent(false))
    }

    /**
     * Rebuilds the whole foreground notification from recordState on each call. While recording on
     * Android 7.0 or later, it shows pause or resume with stop on the home area. While recording
     * below that version, the record area becomes stop. When idle it shows record, which sends
     * start_recording. Tools and exit always send toolbox and stop_service.
     */
    fun updateNotification() {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        val name = resources.getString(R.string.app_name)
        // On Android 8.0 and later a channel must exist before posting; creating a channel that
        // already exists does not reset it, so repeating this on every call leaves it as it was.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.prepare()
            val notificationChannel: NotificationChannel =
                NotificationChannels.create(name)
            ChannelStyle.setup(notificationChannel)
            NotificationChannels.configure(notificationChannel)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        val contentView = RemoteViews(packageName, R.layout.notification_collapsed)
        // recordState!! throws if onCreate returned early.
        if (recordState!!.isBusyRecording()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (recordState!!.isPaused) {
                    contentView.setImageViewResource(R.id.playPauseImage, R.drawable.ic_sr_play)
                    contentView.setTextViewText(R.id.record, getString(R.string.resume))
                } else {
                    contentView.setImageViewResource(R.id.playPauseImage, R.drawable.ic_sr_pause)
                    contentView.setTextViewText(R.id.record, getString(R.string.pause))
                }
                setRecordClickAction(contentView, "com.action.main.play_pause_recording")

                setHomeAction(contentView, "com.action.main.stop_recording")
            } else {
                contentView.setImageViewResource(R.id.playPauseImage, R.drawable.ic_sr_stop)
                contentView.setTextViewText(R.id.record, getString(R.string.stop))
                setRecordClickAction(contentView, "com.action.main.stop_recording")

                setHomeAction(contentView, null)
            }
        } else {
            contentView.setImageViewResource(R.id.playPauseImage, R.drawable.ic_sr_video_record)
            contentView.setTextViewText(R.id.record, getString(R.string.record))
            setRecordClickAction(contentView, "com.action.main.start_recording")
            setHomeAction(contentView, null)
        }


        val toolsIntent = Intent(this, RecordingService::class.java)
        toolsIntent.action = "com.action.main.toolbox"
        contentView.setOnClickPendingIntent(
            R.id.toolsLayout,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.getService(
                this, 0, toolsIntent, PendingIntent.FLAG_MUTABLE
            ) else PendingIntent.getService(
                this,
                0,
                toolsIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        )

        val exitIntent = Intent(this, RecordingService::class.java)
        exitIntent.action = "com.action.main.stop_service"
        contentView.setOnClickPendingIntent(
            R.id.exitLayout,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.getService(
                this, 0, exitIntent, PendingIntent.FLAG_MUTABLE
            ) else PendingIntent.getService(
                this,
                0,
                exitIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        )


        // The channel id passed here must equal the id of the channel created above; on Android
        // 8.0 and later a notification posted to a missing channel is not shown.
        val builder = NotificationCompat.Builder(this, "come.se.screen.recording")
        builder.setSmallIcon(R.mipmap.ic_launcher)
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        builder.setPriority(NotificationCompat.PRIORITY_MAX)
        builder.setCategory("service")
        builder.setCustomContentView(contentView)

        // The same RemoteViews serve as both collapsed and expanded content, so the notification
        // looks the same either way.
        builder.setCustomBigContentView(contentView)


        val notification: Notification = builder.build()
        // Passing the same fixed id on every call makes startForeground replace the earlier
        // notification instead of adding another.
        startForeground(5412246, notification)


        try {
            // The broadcast asks the system to collapse the notification shade after a button tap;
            // on Android 12 and later sending it can throw SecurityException, which the catch
            // absorbs.
            this.sendBroadcast(Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"))
        } catch (e: Exception) {

        }
    }

    companion object {
        /**
         * Shared across instances and readable by other classes; it is true from onCreate until
         * onDestroy. Inside this class it gates adding the bubble's remove target and
         * repositioning the camera and screenshot windows.
         */
        @JvmField
        var isRunning = false
    }
}
