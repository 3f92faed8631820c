/*
 * Shows downloaded content under two tabs, with a fragment container that swaps between a guided
 * list and a playlist list. Access can be gated by an entitlement check. onCreate sets up the
 * layout, insets and back handling, reads the launch extras, and then runs the gate. The gate
 * either opens a subscription screen, shows an alert and finishes, or calls initScreen. The
 * screenInitialized flag lets initScreen install the default fragment and tab listeners at most
 * once. isCheckingEntitlement and openFromPush are shared with the back handlers: the first makes
 * back simply finish while a check is pending, and the second sends back to Home as a fresh task.
 */
package com.milerex.tracker.android.downloads

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityOfflineBinding
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.utils.*
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.RemoteStringHelper

/**
 * Offline screen.
 * Contains top tabs (Meditations / My Playlist) and a fragment container.
 */
class OfflineActivity : BaseActivity() {

    private lateinit var binding: ActivityOfflineBinding
    lateinit var mFragmentManager: FragmentManager
    /**
     * Becomes true whenever the "IsOpenFromPush" extra is present, whatever its value. Other
     * classes can read it, but only this class can set it.
     */
    var openFromPush = false
        private set
    private var fragmentTransaction: FragmentTransaction? = null
    lateinit var songList: ArrayList<HashMap<String, String>>
    private var editMode = false
    private var cModel: Models.DownloadedSongModel? = null
    private var songsType = ""
    /**
     * True only while the hasEntitlement call is pending. Each callback and the exception path
     * reset it to false.
     */
    private var isCheckingEntitlement = false
    private var offlineGuidedFragment: OfflineGuidedFragment? = null
    private var offlinePlaylistFragment: OfflinePlaylistFragment? = null

    lateinit var gridLayoutManager: GridLayoutManager
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Several paths call initScreen: missing ids, a granted entitlement, the error callback and
     * the exception catch. This flag keeps the fragment and listeners from being set up twice.
     */
    private var screenInitialized = false

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        // An exception anywhere in setup is printed rather than thrown. If it happens before
        // checkRevenueCatAfterLaunch, initScreen is never reached.
        try {
            super.onCreate(savedInstanceState)
            enableEdgeToEdge()

            binding = ActivityOfflineBinding.inflate(layoutInflater)
            setContentView(binding.root)

            // Pad the root layout by the system bar insets
            ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Only top and bottom are padded, and left and right stay zero. The insets are
                // returned unconsumed, so child views still receive them.
                view.setPadding(0, systemBars.top, 0, systemBars.bottom)
                insets
            }

            // This is registered before the entitlement check starts, so back already works while
            // the check is pending.
            setupBackPress()

            cioEvent("downloads", true)
            try {
                if (intent.hasExtra("Type")) {
                    // If the extra exists but getStringExtra yields null, the !! throws. The inner
                    // catch prints the error and songsType stays empty.
                    songsType = intent.getStringExtra("Type")!!
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (intent.hasExtra("IsOpenFromPush")) {
                openFromPush = true
            }

            // This must stay last. initScreen can run synchronously from here, and it copies
            // songsType into the fragment arguments.
            checkRevenueCatAfterLaunch()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun checkRevenueCatAfterLaunch() {
        try {
            val entitlementId = prefs.offlineEntitlementId
            // If either id is null or empty, there is no check and the screen shows at once.
            // Example: an entitlement id is set but the offering id is empty, so initScreen runs
            // directly.
            if (entitlementId.isNullOrEmpty() || prefs.offlineOfferingId.isNullOrEmpty()) {
                initScreen()
                return
            }

            isCheckingEntitlement = true
            // Both callbacks move onto the UI thread before touching the flag, views or
            // navigation.
            RevenueCatPaywallUtils.instance.hasEntitlement(
                prefs.offlineEntitlementId!!,
                { hasEntitlement ->
                    runOnUiThread {
                        isCheckingEntitlement = false
                        if (hasEntitlement) {
                            initScreen()
                            return@runOnUiThread
                        }

                        // When the entitlement is missing and a network is available, the
                        // subscription screen opens with "isFromPush" always set to "Y". This
                        // activity then finishes.
                        if (isNetworkAvailable(this)) {
                            gotoActivity(
                                RevenueCatSubscriptionActivity::class,
                                mapOf(
                                    "offeringId" to prefs.offlineOfferingId,
                                    "entitlementId" to prefs.offlineEntitlementId,
                                    "isFromPush" to "Y"
                                )
                            )
                            finish()
                            return@runOnUiThread
                        }

                        // Without a network, the purchase alert is shown and this activity is
                        // finished.
                        purchaseAlert()
                        finish()
                    }
                },
                {
                    // If the check itself fails, the screen is still initialized rather than
                    // blocked.
                    runOnUiThread {
                        isCheckingEntitlement = false
                        initScreen()
                    }
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            isCheckingEntitlement = false
            initScreen()
        }
    }

    @SuppressLint("WrongConstant")
    private fun initScreen() {
        if (screenInitialized) {
            return
        }
        screenInitialized = true

        // This one bundle, holding only "Type", is the arguments object for the initial fragment
        // and for every fragment created by the tab clicks.
        val metaBundle = Bundle(2)
        metaBundle.putString("Type", songsType)

        // Default tab text colors
        resetViews()
        // resetViews paints both labels with tab_lite_select_txt_color. The meditations label is
        // then recolored with tab_unselect_txt_color and its indicator is shown, marking it as the
        // current tab.
        val typedValue = TypedValue()
        theme.resolveAttribute(R.attr.tab_unselect_txt_color, typedValue, true)
        binding.txtMeditaions.setTextColor(typedValue.data)

        binding.txtSongName.text = RemoteStringHelper.getString(this, "available_offline", R.string.available_offline)
        binding.txtMyPlaylist.text = RemoteStringHelper.getString(this, "str_playlists", R.string.str_playlists)
        binding.txtMeditaions.text = RemoteStringHelper.getString(this, "str_songs", R.string.str_songs)

        binding.txtMeditationIndication.visible()
        binding.txtMyPlaylistIndication.gone()

        // Initialize with Guided Meditations (default tab)
        mFragmentManager = supportFragmentManager
        // commitAllowingStateLoss still commits if the activity's state was already saved, for
        // example when the entitlement callback arrives late. In that case the transaction may not
        // survive a restore.
        fragmentTransaction = mFragmentManager.beginTransaction()
        offlineGuidedFragment = OfflineGuidedFragment().apply {
            arguments = metaBundle
        }
        fragmentTransaction?.replace(R.id.listFragment, offlineGuidedFragment!!)
        fragmentTransaction?.commitAllowingStateLoss()

        // Meditations tab click
        binding.layMeditations.setOnClickListener {
            try {
                resetViews()
                val selectedColor = TypedValue()
                theme.resolveAttribute(R.attr.tab_unselect_txt_color, selectedColor, true)
                binding.txtMeditaions.setTextColor(selectedColor.data)
                binding.txtMeditationIndication.visible()
                binding.txtMyPlaylistIndication.gone()
                fragmentTransaction = mFragmentManager.beginTransaction()

                offlineGuidedFragment = OfflineGuidedFragment().apply {
                    arguments = metaBundle
                }
                fragmentTransaction?.replace(R.id.listFragment, offlineGuidedFragment!!)
                fragmentTransaction?.commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // My Playlist tab click
        binding.layMyPlaylist.setOnClickListener {
            try {
                resetViews()
                val selectedColor = TypedValue()
                theme.resolveAttribute(R.attr.tab_unselect_txt_color, selectedColor, true)
                binding.txtMyPlaylist.setTextColor(selectedColor.data)
                binding.txtMeditationIndication.gone()
                binding.txtMyPlaylistIndication.visible()
                fragmentTransaction = mFragmentManager.beginTransaction()

                offlinePlaylistFragment = OfflinePlaylistFragment().apply {
                    arguments = metaBundle
                }
                fragmentTransaction?.replace(R.id.listFragment, offlinePlaylistFragment!!)
                fragmentTransaction?.commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // When opened from a push, NEW_TASK with CLEAR_TASK makes Home the root of a new task
        // rather than returning to the previous stack.
        binding.imgBack.setOnClickListener {
            if (openFromPush) {
                val intent = Intent(this, Home::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            } else {
                finish()
            }
        }
    }

    /**
     * Shows an alert when the user has no offline entitlement; the OK button dismisses it.
     */
    private fun purchaseAlert() {
        try {
            val layoutInflaterAndroid = layoutInflater
            // The view is inflated with no parent because the dialog hosts it through setView.
            val mView = layoutInflaterAndroid.inflate(R.layout.layout_purchase_alert, null)
            val alertDialogBuilderUserInput = AlertDialog.Builder(this)

            val message = mView.findViewById<TextView>(R.id.txt)
            val offlineMessage = prefs.offlineOfferingMessage
            // A non-empty stored offering message takes priority. Otherwise the remote or local
            // "subscription required" string is used.
            message.text = if (offlineMessage.isNullOrEmpty()) {
                RemoteStringHelper.getString(this, "str_offline_subscription_required", R.string.str_offline_subscription_required)
            } else {
                offlineMessage
            }

            val button = mView.findViewById<TextView>(R.id.ok)
            button.text = RemoteStringHelper.getString(this, "ok", R.string.ok)

            alertDialogBuilderUserInput.setView(mView)
            alertDialogBuilderUserInput.setCancelable(false)

            val alertDialogAndroid = alertDialogBuilderUserInput.create()
            alertDialogAndroid.setCancelable(false)
            alertDialogAndroid.setCanceledOnTouchOutside(false)
            alertDialogAndroid.show()

            // The listener is attached after show(). This works because it is the same view
            // instance that was passed to setView.
            button.setOnClickListener {
                alertDialogAndroid.dismiss()
            }
            val window = alertDialogAndroid.window
            // A transparent window background lets the custom layout draw its own background
            // without the default dialog frame.
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both labels get the same base color here. Callers then recolor whichever tab is active.
     */
    private fun resetViews() {
        val typedValue = TypedValue()
        theme.resolveAttribute(R.attr.tab_lite_select_txt_color, typedValue, true)
        binding.txtMyPlaylist.setTextColor(typedValue.data)
        binding.txtMeditaions.setTextColor(typedValue.data)
    }

    private fun setupBackPress() {
        try {
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // While the entitlement check is pending, back only finishes, skipping the
                    // Home redirect even for push launches.
                    if (isCheckingEntitlement) {
                        finish()
                        return
                    }

                    if (openFromPush) {
                        val intent = Intent(this@OfflineActivity, Home::class.java)
                        // These are the same three flags the back button adds in two calls,
                        // combined into one here.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                        finish()
                    } else {
                        finish()
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
