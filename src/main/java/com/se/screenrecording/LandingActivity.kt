/*
 * Hosts a tabbed pager screen. It initialises SDKs once per process, requests an ad, and checks
 * storage, camera and audio permissions. The tabs are built only once permissions pass, either
 * directly in onCreate or from the permission result; otherwise a settings prompt can appear.
 * onCreate also inflates the exit bottom sheet into exitView, which showExitDialog reuses, so
 * showExitDialog needs onCreate to have completed. Results for request code 123 are posted on the
 * event bus with pendingFilePath, and onRestart recreates the screen when the stored language
 * differs from the current locale.
 */
package com.se.screenrecording

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.support.v4.media.SlotHolder
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings

import app.event.EventBus

import app.ads.NativeAdBinder
import app.bubble.TabbedPagerBinding
import app.callbacks.SwitchingCallback
import app.event.FilePathEvent
import app.home.HomePagerAdapter
import app.rating.RatingListener
import app.ui.DisplayLandingSplashInjector
import app.ui.LandingDialogListener
import app.ui.MultiClickListener

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.gms.ads.MobileAds
import com.google.android.material.datepicker.SharedClickListener
import com.se.screen.recoder.R
import com.se.screenrecording.services.RecordingService

import com.google.firebase.FirebaseApp
import util.AppUtils

/**
 * Inherits the ad fields adEnabled, useLargeLayout, adContainer and preloadNext, which onCreate
 * sets before calling refreshAd.
 */
class LandingActivity : DisplayLandingSplashInjector(1) {

    private val PERMISSION_REQUEST_CODE = 100

    /**
     * Reading this through getBinding before it is assigned throws
     * UninitializedPropertyAccessException, and onCreate reads it right after super.onCreate.
     */
    internal lateinit var binding: TabbedPagerBinding
    /**
     * Assigned at the end of onCreate and reused by every exit dialog.
     */
    private lateinit var exitView: SlotHolder

    companion object {
        const val TAG = "LandingActivity"
        /**
         * Shared statically across instances. It must hold the path before a code 123 result
         * returns, because onActivityResult reads it then.
         */
        var pendingFilePath: String = ""
        /**
         * Display size in pixels, shared statically and refreshed on each onCreate.
         */
        var screenWidth: Int = 0
        var screenHeight: Int = 0
    }

    override fun showExitDialog() {
        // The same sheet root is reused across dialogs, and a view can have only one parent, so it
        // is first detached from the previous dialog's container.
        if ((exitView.a as LinearLayout).parent != null) {
            ((exitView.a as LinearLayout).parent as ViewGroup).removeAllViews()
        }
        val typedValue = TypedValue()
        val theme: Int
        // Uses the theme's bottomSheetDialogTheme attribute when it resolves, otherwise the design
        // library's light bottom sheet style.
        if (getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, typedValue, true)) {
            theme = typedValue.resourceId
        } else {
            theme = R.style.Theme_Design_Light_BottomSheetDialog
        }
        // Each showing resets the RatingBar to 0 and rebinds the listeners to this new dialog, so
        // nothing carries over from an earlier dialog.
        val dialog = BottomSheetDialog(this, theme)
        (exitView.f as RatingBar).rating = 0f
        (exitView.f as RatingBar).onRatingBarChangeListener =
            RatingListener(dialog, exitView, this@LandingActivity)
        (exitView.e as TextView).setOnClickListener(
            SharedClickListener(6, dialog)
        )
        (exitView.h as TextView).setOnClickListener(MultiClickListener(dialog, this@LandingActivity, 6))
        dialog.setContentView(exitView.a as LinearLayout)
        dialog.show()
    }

    fun getBinding(): TabbedPagerBinding {
        return binding
    }

    private fun setupTabs() {
        val adapter = HomePagerAdapter(hostActivity())
        // The adapter must be set before the mediator attaches.
        getBinding().viewPager.adapter = adapter

        val strategy = SwitchingCallback(18, adapter)
        val tabLayout = getBinding().tabLayout
        val viewPager = getBinding().viewPager
        val mediator = TabLayoutMediator(tabLayout, viewPager, strategy)
        // Attaching follows the TabLayoutMediator rules: it may attach only once, and only after
        // the ViewPager2 has an adapter. It builds the tabs and selects the pager's current page.
        mediator.attach()

        // Starts the bubble service only while no recording is running.
        if (!RecordingService.isRunning) {
            AppUtils.startBubbleService(this)
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results with request code 123 are forwarded; all others are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 123) {
            EventBus.getDefault().post(FilePathEvent(pendingFilePath))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getBinding().root)

        val app = AppClass.instance
        // The flag is set before the calls, so an initialiser that throws is not retried later in
        // the process.
        if (!app.sdksInitialized) {
            app.sdksInitialized = true
            // Initialisation failures are ignored
            try {
                FirebaseApp.initializeApp(app)
            } catch (e: Exception) {
            }
            try {
                MobileAds.initialize(app)
            } catch (e: Exception) {
            }
            try {
                app.registerActivityLifecycleCallbacks(app)
            } catch (e: Exception) {
            }
        }

        // Sets the inherited ad fields first, then requests an ad into the header's frame.
        adEnabled = NativeAdBinder.adsEnabled
        useLargeLayout = false
        adContainer = getBinding().contentHeader.adFrame
        preloadNext = true
        refreshAd()

        screenWidth = resources.displayMetrics.widthPixels
        screenHeight = resources.displayMetrics.heightPixels

        // Tabs are set up here only when all four permissions are already granted; otherwise
        // onRequestPermissionsResult decides.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(this, android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
        ) {
            setupTabs()
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.RECORD_AUDIO,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                PERMISSION_REQUEST_CODE
            )
        }
        // Binds the exit sheet by hand. Each required child is looked up in turn, and viewId
        // tracks the current id so that a missing view is reported by its resource name. On
        // success the method returns with exitView set.
        val view = layoutInflater.inflate(R.layout.bottom_sheet_exit, null, false)
        val rootView = view as LinearLayout
        val id = R.id.exit
        val exit = ViewBindings.findChildViewById(view, id) as TextView?
        var viewId: Int
        if (exit != null) {
            viewId = R.id.exit_dec
            val exitDec = ViewBindings.findChildViewById(view, viewId) as TextView?
            if (exitDec != null) {
                viewId = R.id.no
                val no = ViewBindings.findChildViewById(view, viewId) as TextView?
                if (no != null) {
                    viewId = R.id.ratingBar
                    val ratingBar = ViewBindings.findChildViewById(view, viewId) as RatingBar?
                    if (ratingBar != null) {
                        viewId = R.id.text
                        val text = ViewBindings.findChildViewById(view, viewId) as TextView?
                        if (text != null) {
                            viewId = R.id.yes
                            val yes = ViewBindings.findChildViewById(view, viewId) as TextView?
                            if (yes != null) {
                                exitView = SlotHolder(
                                    rootView,
                                    rootView,
                                    exit,
                                    exitDec,
                                    no,
                                    ratingBar,
                                    text,
                                    yes
                                )
                                return
                            }
                        }
                    }
                }
            }
        } else {
            // The first lookup failed, so its id is the one reported.
            viewId = id
        }
        val missingId = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: " + missingId)
    }

    override fun onRestart() {
        super.onRestart()
        // Back from LanguageActivity opened in Settings: the language saved there shows once this
        // screen is created anew (BaseLocalizedActivity applies it on creation).
        if (resources.configuration.locale != java.util.Locale(getAppSharedPreferences().preferences.getString("language_code", "en")!!)) {
            recreate()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Only the first result is checked, which belongs to CAMERA, the first permission
            // requested. The other results do not affect whether the tabs are set up.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setupTabs()
            } else {
                Toast.makeText(applicationContext, "Permission Denied", Toast.LENGTH_SHORT).show()
                // On API 23 and above, if the camera is still denied, a non-cancelable dialog
                // forces a choice. Its two buttons both use LandingDialogListener, told apart by
                // the second argument, 0 or 1.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(
                            this,
                            android.Manifest.permission.CAMERA
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        AlertDialog.Builder(this)
                            .setMessage(getString(R.string.allow_permission_message))
                            .setCancelable(false)
                            .setPositiveButton(
                                getString(R.string.settings), LandingDialogListener(
                                    this, 0
                                )
                            )
                            .setNegativeButton(
                                "Cancel", LandingDialogListener(
                                    this, 1
                                )
                            )
                            .create()
                            .show()

                    }
                }
            }
        }
    }

}
