/*
 * Shows the notification permission prompt and sends the user to Home once notifications are
 * allowed or skipped. onCreate inflates the layout and fills its texts from RemoteStringHelper,
 * with bundled strings as fallback. It also starts a background language sync that clears caches
 * and saves the fetched strings and version. The turn-on button checks the POST_NOTIFICATIONS
 * grant, shows a settings snackbar when a rationale is due, or launches the permission request,
 * whose answer lands in onPermissionResult. Both granted paths set the same prefs flags, log
 * notification_enabled and open Home.
 */
package com.milerex.tracker.android

import android.Manifest
import android.app.ActivityOptions
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.base.LocaleHelper
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityNotificationsPermissionBinding
import com.milerex.tracker.android.litehome.fetchLanguageResponse
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.deleteCache
import com.milerex.tracker.android.utils.gotoActivityClearAll
import com.milerex.tracker.android.utils.prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class NotificationsPermissionActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any listener can fire; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityNotificationsPermissionBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        enableEdgeToEdge()

        binding = ActivityNotificationsPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Padding follows the system bar insets because edge-to-edge drawing lets content run
        // under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.parentLayout,
            ::applyWindowInsets
        )
        // Does not block onCreate; the texts below are set once from stored strings, so strings
        // fetched by this sync are not applied to them.
        lifecycleScope.launch {
            syncLanguageInBackground()
        }

        // Marked true on every creation of this screen, before the user chooses anything.
        prefs.firstTimeNotifPermission = true

        // Loads stored remote strings first so each getString call below can use them, with the
        // resource id given alongside.
        RemoteStringHelper.loadFromStorage(this)
        binding.tvTitle.text =
            RemoteStringHelper.getString(this, "str_allow_notification", R.string.str_allow_notification)
        binding.textContent.text = RemoteStringHelper.getString(this, "str_notification_permission", R.string.str_notification_permission)
        binding.tvNotifPermission.text = RemoteStringHelper.getString(this, "str_turnon_notifications", R.string.str_turnon_notifications)
        binding.tvNotNow.text = RemoteStringHelper.getString(this, "not_now", R.string.not_now)
        binding.tvNotifPermission.setOnClickListener { onNotifPermissionClick(it) }
        binding.tvNotNow.setOnClickListener { onNotNowClick(it) }
    }

    /**
     * Only top and bottom padding come from the system bars, left and right are forced to 0, and
     * the insets are returned so children still receive them.
     */
    private fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(0, systemBars.top, 0, systemBars.bottom)
        return insets
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as
     * registerForActivityResult requires; the callback forwards only the granted flag.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            onPermissionResult(isGranted)
        }

    fun onNotifPermissionClick(view: View) {
        when {
            // Checked in order: an existing grant goes straight to Home, a due rationale shows the
            // snackbar, otherwise the system dialog is requested. Example: after one denial the
            // rationale check is usually true, so a second tap shows the snackbar.
            androidx.core.content.ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED -> {
                System.out.javaClass
                cioEvent("notification_enabled", false)
                prefs.notificationScreen = true
                prefs.notificationPermission = true
                gotoActivityClearAll(Home::class)
            }

            shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                // The snackbar action opens this app's system settings page, where notifications
                // can be enabled by hand.
                val view = findViewById<View>(R.id.parent_layout)
                val snackbar = Snackbar.make(
                    view,
                    RemoteStringHelper.getString(
                        this,
                        "str_notifications_permission",
                        R.string.str_notifications_permission
                    ),
                    Snackbar.LENGTH_LONG
                )
                snackbar.setAction(
                    RemoteStringHelper.getString(
                        this,
                        "settings",
                        R.string.settings
                    )
                ) { openAppSettings(it) }
                snackbar.show()

            }

            else -> {
                // The answer arrives asynchronously in onPermissionResult.
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS, null)
            }
        }
    }

    private fun openAppSettings(view: View) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // NEW_TASK starts settings in its own task; the package URI selects this app's details
        // page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri: Uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    /**
     * Skips the permission without touching notification prefs and opens Home with a fade
     * transition.
     */
    private fun onNotNowClick(view: View) {
        startActivity(
            Intent(
                this,
                Home::class.java
            ),
            ActivityOptions.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out)
                .toBundle()
        )

        // Closes this activity and those below it in the task; the event below is still logged,
        // since finishAffinity does not stop execution.
        finishAffinity()
        cioEvent("notification_notnow", false)
    }

    /**
     * A denial does nothing, leaving the user here to tap again or choose not now.
     */
    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            System.out.javaClass
            prefs.notificationScreen = true
            prefs.notificationPermission = true
            cioEvent("notification_enabled", false)
            gotoActivityClearAll(Home::class)
        }
    }



    /**
     * A missing response object returns early, and malformed JSON is logged and swallowed before
     * anything is saved.
     */
    private fun saveLanguageResponseOnly(responseStr: String) {
        try {
            val jsonObject = JSONObject(responseStr)
            val response = jsonObject.optJSONObject("response") ?: return

            val successFlag = response.optString("SuccessFlag")
            val langVersion = response.optString("LanguageVersion", "")
            val itemsObj = response.optJSONObject("Items")

            // Example: SuccessFlag Y with LanguageVersion 3 and an Items object saves version 3
            // and passes Items on; SuccessFlag N, or none, saves nothing. A blank version keeps
            // the stored one.
            if (successFlag == "Y") {
                if (langVersion.isNotEmpty()) {
                    prefs.languageVersionCode = langVersion
                }

                if (itemsObj != null) {
                    RemoteStringHelper.setFromApi(this, itemsObj)
                }
            }

        } catch (e: Exception) {
            android.util.Log.e("LanguageAPI", "Language save parse error", e)
        }
    }


    /**
     * The whole body sits in one try, so any failure, the token fetch included, is logged and the
     * screen carries on.
     */
    private fun syncLanguageInBackground() {

        lifecycleScope.launch {
            try {
                // RESET CACHE VERSION EVERY TIME
                prefs.dashboardCacheVersionName = ""
                // Cache version and contents are cleared before the fetch, so they stay cleared
                // even when the fetch then fails.
                deleteCache(applicationContext)

                // Falls back to en when no language is stored; the fetch receives the context
                // localized to it.
                val currentLang = prefs.sattvaLanguage ?: "en"

                val langCtx =
                    LocaleHelper.setLocale(this@NotificationsPermissionActivity, currentLang)

                val parameters = HashMap<String, String>().apply {
                    this["UserId"] = withContext(Dispatchers.IO) {
                        UserTokenHelper.fetchUserToken()
                    }
                    this["language"] = currentLang
                    this["Platform"] = "android"
                }

                // FETCH IN BACKGROUND
                val responseText = withContext(Dispatchers.IO) {
                    fetchLanguageResponse(parameters, langCtx)
                }

                // Null and empty responses are both logged and skipped, leaving stored strings and
                // version unchanged.
                if (!responseText.isNullOrEmpty()) {
                    saveLanguageResponseOnly(responseText)
                } else {
                    android.util.Log.e("LanguageAPI", "Empty response")
                }

            } catch (e: Exception) {
                android.util.Log.e("LanguageAPI", "Background sync failed", e)
            }
        }
    }



}
