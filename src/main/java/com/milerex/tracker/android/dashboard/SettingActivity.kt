/*
 * Runs the settings screen, where each row and switch reads its starting state from prefs, writes
 * changes back to prefs and, for server-side settings, sends them through GetRetrofit. onCreate
 * does the whole setup: it fills labels through RemoteStringHelper, sets each switch from its
 * pref, then attaches listeners. Network helpers add every Retrofit call to activeCalls, show
 * ProgressHUD, and remove the call and hide the HUD in both callbacks. onDestroy cancels whatever
 * is still tracked. The privacy dialog, exact-alarm settings and notification settings return
 * through the fields and result launchers declared at the top of the class. Mode switches, logout
 * and theme changes restart into another activity with a cleared task.
 */
package com.milerex.tracker.android.dashboard

import android.Manifest
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.Dialog
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.Gson
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.activity.DeleteAccountActivity
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.billing.ui.SubscriptionActivity
import com.milerex.tracker.android.databinding.NewSettingsActivityBinding
import com.milerex.tracker.android.downloads.OfflineActivity
import com.milerex.tracker.android.litehome.LiteDashboardActivity
import com.milerex.tracker.android.litehome.LiteExternalUrl
import com.milerex.tracker.android.litehome.data.LiteProfileRepository
import com.milerex.tracker.android.profile_friends.EditMyProfile
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.signup.ui.SignupActivity
import com.milerex.tracker.android.startupmenus.ChangePassword
import com.milerex.tracker.android.startupmenus.LanguageSetting
import com.milerex.tracker.android.utils.GetLocationInterface
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.SattvaWebView
import com.milerex.tracker.android.utils.UpdateLocation
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.getLinkData
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.logBranchEvent
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.sattvalogout
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.toastFailed
import com.milerex.tracker.android.utils.visible
import com.milerex.tracker.android.widgets.UpdateWidgetClass

import io.branch.referral.util.BRANCH_STANDARD_EVENT

import java.util.Locale

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SettingActivity : BaseActivity() {

    /**
     * Set in onCreate before any listener or network callback can touch it; every UI update in the
     * class goes through this binding.
     */
    lateinit var binding: NewSettingsActivityBinding
    /**
     * Assigned each time setPrivacyDialog runs, so it always refers to the most recently built
     * privacy dialog.
     */
    lateinit var dialog: Dialog
    /**
     * Kept after setLocationsSessionFlow creates it, so the object that was asked for a location
     * stays referenced while its callback is pending.
     */
    private var myLocation: UpdateLocation? = null
    /**
     * The privacy TextViews are lateinit and assigned only in setPrivacyDialog. resetTick and
     * setPrivacyText must not run before the dialog has been opened once.
     */
    private lateinit var tv_everyone_privacy: TextView
    private lateinit var tv_friends_privacy: TextView
    private lateinit var tv_me_privacy: TextView
    private lateinit var tv_save_privacy: TextView
    /**
     * Comes from the "WebLink" extra in onCreate. getStringExtra returns null when the extra is
     * absent, and the help and about rows branch on that null.
     */
    private var WebLink: String? = ""
    /**
     * The privacy value shown on the screen. It is loaded from prefs.privacy in onCreate and
     * replaced only after the server accepts a change in updatePrivacyTask.
     */
    var privacy_st: String = ""
    private val REQUEST_CODE = 1337
    /**
     * Holds every in-flight Retrofit call started here. Each callback removes its own call, and
     * onDestroy cancels and clears whatever remains.
     */
    val activeCalls: MutableList<Call<*>> = mutableListOf()

    /**
     * Updates the Spotify email label from prefs while the activity is between onStart and onStop,
     * the only window in which it is registered for "UPDATE_SPOTIFY_EMAIL".
     */
    private val updateEmail: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                binding.txtSpotifyEmail.text = prefs.spotifyEmail
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs after the user returns from the app's system settings page. An actual
     * POST_NOTIFICATIONS grant wins first; otherwise an OK result code also turns the switch on,
     * and anything else turns switch and pref off.
     */
    private val notificationPermissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                binding.switchEnableNotificatoin.isChecked = true
                prefs.notificationPermission = true
            } else if (result.resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                binding.switchEnableNotificatoin.isChecked = true
                prefs.notificationPermission = true
            } else {
                binding.switchEnableNotificatoin.isChecked = false
                prefs.notificationPermission = false
            }
        }

    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            binding.switchEnableNotificatoin.isChecked = isGranted
        }

    /**
     * Runs after the exact-alarm settings screen closes. The result code only decides whether the
     * reminder event is logged, because the permission check below sets the final state either
     * way. For example, RESULT_CANCELED followed by an allowed permission still ends with
     * reminders on.
     */
    private val alarmPermissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            try {
                val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
                if (result.resultCode == RESULT_OK) {
                    cioEvent("settings_reminder", false)
                    binding.toggleReminder.isChecked = true
                    prefs.reminders = true
                } else {
                    binding.toggleReminder.isChecked = false
                    prefs.reminders = false
                }
                // The switch finally mirrors whether exact alarms are allowed
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
                    binding.toggleReminder.isChecked = false
                    prefs.reminders = false
                    return@registerForActivityResult
                }
                binding.toggleReminder.isChecked = true
                prefs.reminders = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The whole setup sits in one try block, so an exception at any step skips all later setup
        // and is only printed.
        try {
            super.onCreate(savedInstanceState)
            enableEdgeToEdge()
            binding = NewSettingsActivityBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // Keep the content clear of the system bars
            ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(0, systemBars.top, 0, systemBars.bottom)
                insets
            }
            // This check is case-sensitive and matches only an exact "N". Other values keep the
            // layout's background.
            if (prefs.isAdvanced == "N") {
                binding.parentLayout.setBackgroundResource(R.drawable.bliss_bg)
            }
            WebLink = intent.getStringExtra("WebLink")
            val fbConnectFlag = intent.getStringExtra("FBConnectFlag")
            // A "Y" flag swaps the username and change-password rows for the Facebook row showing
            // the user's first name.
            if (fbConnectFlag != null && fbConnectFlag == "Y") {
                binding.settingsChange.visibility = View.GONE
                binding.settingsUsername.gone()
                binding.settingsFblayer.visible()
                binding.tvFbnameSetting.text = prefs.userFirstName
            }
            binding.tvAppSettings.text =
                RemoteStringHelper.getString(this, "str_app_settings", R.string.str_app_settings)
            binding.tvLocation.text = RemoteStringHelper.getString(this, "str_location", R.string.str_location)
            binding.tvManageSubs.text =
                RemoteStringHelper.getString(this, "manage_subscrptions", R.string.manage_subscrptions)
            binding.tvAccount.text = RemoteStringHelper.getString(this, "str_account", R.string.str_account)
            binding.tvRestorePurchase.text =
                RemoteStringHelper.getString(this, "restore_purchase", R.string.restore_purchase)
            binding.tvEditProfile.text =
                RemoteStringHelper.getString(this, "str_edt_profile", R.string.str_edt_profile)
            binding.tvSupport.text = RemoteStringHelper.getString(this, "str_support", R.string.str_support)
            binding.tvHelp.text = RemoteStringHelper.getString(this, "str_help", R.string.str_help)
            binding.tvReportAProblem.text =
                RemoteStringHelper.getString(this, "report_a_problem", R.string.report_a_problem)
            binding.tvDeleteAccount.text =
                RemoteStringHelper.getString(this, "str_delete_account", R.string.str_delete_account)
            binding.tvReferAFriend.text =
                RemoteStringHelper.getString(this, "str_refer_a_friend", R.string.str_refer_a_friend)
            binding.tvAppSettings.text =
                RemoteStringHelper.getString(this, "str_app_settings", R.string.str_app_settings)
            binding.tvReferAFriend.text =
                RemoteStringHelper.getString(this, "str_refer_a_friend", R.string.str_refer_a_friend)
            binding.tvLocation.text = RemoteStringHelper.getString(this, "str_location", R.string.str_location)
            binding.tvManageSubs.text =
                RemoteStringHelper.getString(this, "manage_subscrptions", R.string.manage_subscrptions)
            binding.tvAccount.text = RemoteStringHelper.getString(this, "str_account", R.string.str_account)
            binding.tvRestorePurchase.text =
                RemoteStringHelper.getString(this, "restore_purchase", R.string.restore_purchase)
            binding.tvEditProfile.text =
                RemoteStringHelper.getString(this, "str_edt_profile", R.string.str_edt_profile)
            binding.tvSupport.text = RemoteStringHelper.getString(this, "str_support", R.string.str_support)
            binding.tvHelp.text = RemoteStringHelper.getString(this, "str_help", R.string.str_help)
            binding.tvReportAProblem.text =
                RemoteStringHelper.getString(this, "report_a_problem", R.string.report_a_problem)
            binding.tvDeleteAccount.text =
                RemoteStringHelper.getString(this, "str_delete_account", R.string.str_delete_account)
            binding.laySubscription.visible()
            // The same version text is written into the feedback and problem-report email subjects
            // below, so all three need to match.
            binding.versionNo.text = "9.9.6"
            // Only these seven language codes set the label. Any other default locale leaves the
            // layout's own text.
            when (Locale.getDefault().language) {
                "en" -> binding.tvLangSetting.text =
                    RemoteStringHelper.getString(this, "str_english", R.string.str_english)
                "pt" -> binding.tvLangSetting.text =
                    RemoteStringHelper.getString(this, "str_portuguese", R.string.str_portuguese)
                "es" -> binding.tvLangSetting.text =
                    RemoteStringHelper.getString(this, "str_spanish", R.string.str_spanish)
                "de" -> binding.tvLangSetting.text =
                    RemoteStringHelper.getString(this, "str_german", R.string.str_german)
                "fr" -> binding.tvLangSetting.text =
                    RemoteStringHelper.getString(this, "str_french", R.string.str_french)
                "hi" -> binding.tvLangSetting.text =
                    RemoteStringHelper.getString(this, "str_hindi", R.string.str_hindi)
                "ru" -> binding.tvLangSetting.text =
                    RemoteStringHelper.getString(this, "str_russia", R.string.str_russia)
            }
            // Starts an asynchronous request that does not block the rest of setup. The privacy
            // label below comes from prefs, not from this request.
            getSettings()
            privacy_st = prefs.privacy
            L.m("Privacy", privacy_st)
            setParentPrivacyText()
            // Only "DARK" or "LIGHT", in any case, preselects a radio button; any other stored
            // value leaves both unchecked.
            if (prefs.selectedTheme.equals("DARK", ignoreCase = true)) {
                binding.radioDarkTheme.isChecked = true
            } else if (prefs.selectedTheme.equals("LIGHT", ignoreCase = true)) {
                binding.radioLightTheme.isChecked = true
            }
            // The pref is written before updateTheme, so the restarted app picks up the new
            // theme.
            binding.radioLightTheme.setOnClickListener {
                // Each button unchecks the other by hand, which keeps exactly one of them
                // selected.
                binding.radioLightTheme.isChecked = true
                binding.radioDarkTheme.isChecked = false
                prefs.selectedTheme = "LIGHT"
                updateTheme()
            }
            binding.radioDarkTheme.setOnClickListener {
                binding.radioDarkTheme.isChecked = true
                binding.radioLightTheme.isChecked = false
                prefs.selectedTheme = "DARK"
                updateTheme()
            }
            binding.planTitle.text = RemoteStringHelper.getString(this, "current_plan", R.string.current_plan)
            // Purchasers see the plan label chosen from the stored product id. Ids outside the
            // three branches leave subsType with its layout text. Non-purchasers get an upgrade
            // title that opens SubscriptionActivity with "navigate_to" set to "show_settings".
            if (prefs.purchaseFlag) {
                binding.layCurrentPlan.visible()
                if (prefs.purchasedProductId == "10813") {
                    binding.subsType.text = RemoteStringHelper.getString(this, "str_monthly", R.string.str_monthly)
                } else if (prefs.purchasedProductId == "108002"
                    || prefs.purchasedProductId == "com.milerex.tracker.android.yearly.withtrial"
                    || prefs.purchasedProductId == "com.milerex.tracker.android.yearly.withonemonthtrial"
                ) {
                    binding.subsType.text = RemoteStringHelper.getString(this, "yearly", R.string.yearly)
                } else if (prefs.purchasedProductId == "108") {
                    binding.subsType.text = RemoteStringHelper.getString(this, "life_time", R.string.life_time)
                }
            } else {
                binding.layCurrentPlan.visible()
                binding.planTitle.text =
                    RemoteStringHelper.getString(this, "upgrade_to_premium", R.string.upgrade_to_premium)
                binding.subsType.gone()
                binding.planTitle.setOnClickListener {
                    val intent = Intent(this, SubscriptionActivity::class.java)
                    intent.putExtra("navigate_to", "show_settings")
                    startActivity(intent)
                }
            }
            L.m("res", "hro " + prefs.FTQ_HeartRateBolFlag)
            // The switch is set from the pref before its listener is attached, so this initial
            // value does not trigger a server update.
            binding.togglebuttonStateMind.isChecked = prefs.FTQ_StateOfMindBolFlag
            binding.settingsPrivacy.setOnClickListener { setPrivacyDialog() }
            binding.back.setOnClickListener { finish() }
            // Purchasers toggle freely. A non-purchaser is sent to the subscription screen and the
            // switch is forced off only when neither trialUserFlag nor profileFeatureDisable
            // equals "N". For example, trialUserFlag "N" skips the gate and the toggle goes
            // through as for a purchaser. Each accepted change is written to the pref before being
            // sent as STATE_OF_MIND Y or N.
            binding.togglebuttonStateMind.setOnCheckedChangeListener { _, isChecked ->
                if (prefs.purchaseFlag) {
                    if (!isChecked) {
                        prefs.FTQ_StateOfMindBolFlag = false
                        binding.togglebuttonStateMind.isChecked = false
                        updateHeartOrMind("STATE_OF_MIND", "N")
                        return@setOnCheckedChangeListener
                    }
                    prefs.FTQ_StateOfMindBolFlag = true
                    binding.togglebuttonStateMind.isChecked = true
                    cioEvent("settings_stateofmind_enabled", false)
                    updateHeartOrMind("STATE_OF_MIND", "Y")
                    return@setOnCheckedChangeListener
                }
                // Both flags must differ from "N", case-insensitive, for the gate to apply; a
                // single "N" lets the user change the setting.
                if (!prefs.trialUserFlag.equals("N", ignoreCase = true)
                    && !prefs.profileFeatureDisable.equals("N", ignoreCase = true)
                ) {
                    val intent = Intent(this, SubscriptionActivity::class.java)
                    intent.putExtra("navigate_to", "show_settings")
                    startActivity(intent)
                    binding.togglebuttonStateMind.isChecked = false
                    prefs.FTQ_StateOfMindBolFlag = false
                    return@setOnCheckedChangeListener
                }
                if (!isChecked) {
                    prefs.FTQ_StateOfMindBolFlag = false
                    binding.togglebuttonStateMind.isChecked = false
                    updateHeartOrMind("STATE_OF_MIND", "N")
                    return@setOnCheckedChangeListener
                }
                prefs.FTQ_StateOfMindBolFlag = true
                binding.togglebuttonStateMind.isChecked = true
                cioEvent("settings_stateofmind_enabled", false)
                updateHeartOrMind("STATE_OF_MIND", "Y")
            }
            binding.togglebuttonStateLocation.isChecked = prefs.showLocationAlert
            // Turning the switch on writes the pref and starts the location lookup only inside the
            // block given to updatedenableLocationPermission. Turning it off just clears the pref.
            binding.togglebuttonStateLocation.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    updatedenableLocationPermission {
                        prefs.showLocationAlert = isChecked
                        setLocationsSessionFlow()
                    }
                    return@setOnCheckedChangeListener
                }
                prefs.showLocationAlert = false
            }
            binding.switchAutoComplete.isChecked = prefs.commonAutoCompleteSession
            // The pref changes first, so with no network the local setting keeps the new value
            // even though updateHeartOrMind only shows a toast.
            binding.switchAutoComplete.setOnCheckedChangeListener { _, isChecked ->
                prefs.commonAutoCompleteSession = isChecked
                if (isChecked) {
                    cioEvent("settings_autocomplete_enabled", false)
                    updateHeartOrMind("AUTO_COMPLETE", "Y")
                    return@setOnCheckedChangeListener
                }
                updateHeartOrMind("AUTO_COMPLETE", "N")
            }
            binding.toggleReferalNotification.isChecked = prefs.referalNotification
            // Both branches send the same request through updateTheme(false), which includes the
            // new referral flag along with the current theme. Only the logged event differs. The
            // false argument keeps the app from restarting.
            binding.toggleReferalNotification.setOnCheckedChangeListener { _, isChecked ->
                prefs.referalNotification = isChecked
                if (isChecked) {
                    cioEvent("settings_referral_notifications_enabled", false)
                    updateTheme(false)
                    return@setOnCheckedChangeListener
                }
                cioEvent("settings_referral_notifications_disabled", false)
                updateTheme(false)
            }
            binding.tvReminders.text = RemoteStringHelper.getString(this, "reminders", R.string.reminders)
            binding.title.text = RemoteStringHelper.getString(this, "settings", R.string.settings)
            binding.tvShowStateOfMind.text =
                RemoteStringHelper.getString(this, "show_state_of_mind", R.string.show_state_of_mind)
            binding.tvChooseLevel.text =
                RemoteStringHelper.getString(this, "str_choose_level", R.string.str_choose_level)
            binding.tvSettingsBasicMode.text =
                RemoteStringHelper.getString(this, "str_basic_mode", R.string.str_basic_mode)
            binding.tvSettingsAdvancedMode.text =
                RemoteStringHelper.getString(this, "str_advanced_mode", R.string.str_advanced_mode)
            // Needs prefs.isAdvanced already loaded so that the active pill matches the current
            // mode before either pill is tapped.
            updateChooseLevelPill()
            // Does nothing when basic mode is already active. Otherwise it stores "N", sets the
            // one-time flag that suppresses a server theme switch, tells the server "basic",
            // clears all notifications, and restarts into LiteDashboardActivity on a fresh task.
            binding.tvSettingsBasicMode.setOnClickListener {
                if (prefs.isAdvanced.equals("Y", ignoreCase = true)) {
                    prefs.isAdvanced = "N"
                    prefs.suppressServerThemeSwitchOnce = true
                    LiteProfileRepository.setThemeAsync("basic")
                    (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
                    startActivity(
                        Intent(this, LiteDashboardActivity::class.java).addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        )
                    )
                    finish()
                }
            }
            // Mirrors the basic-mode pill, but it sets no suppression flag and restarts into Home.
            // Tapping it while already in advanced mode does nothing.
            binding.tvSettingsAdvancedMode.setOnClickListener {
                if (!prefs.isAdvanced.equals("Y", ignoreCase = true)) {
                    prefs.isAdvanced = "Y"
                    LiteProfileRepository.setThemeAsync("advanced")
                    (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
                    startActivity(
                        Intent(this, Home::class.java).addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        )
                    )
                    finish()
                }
            }
            binding.rateThisApp.text = RemoteStringHelper.getString(this, "rate_the_app", R.string.rate_the_app)
            binding.tvChangePassword.text =
                RemoteStringHelper.getString(this, "str_Change_message", R.string.str_Change_message)
            binding.tvLanguage.text = RemoteStringHelper.getString(this, "str_language", R.string.str_language)
            binding.tvSettingsPrivacy.text =
                RemoteStringHelper.getString(this, "setting_privacy", R.string.setting_privacy)
            binding.tvAbout.text = RemoteStringHelper.getString(this, "str_About", R.string.str_About)
            binding.tvWhatIsSattva.text =
                RemoteStringHelper.getString(this, "str_what_is_sattva", R.string.str_what_is_sattva)
            binding.tvFeedback.text = RemoteStringHelper.getString(this, "str_Feedback", R.string.str_Feedback)
            binding.tvAppVersion.text =
                RemoteStringHelper.getString(this, "str_App_Version", R.string.str_App_Version)
            binding.tvDisclaimer.text = RemoteStringHelper.getString(this, "disclaimer", R.string.disclaimer)
            binding.tvPrivacyPolicy.text =
                RemoteStringHelper.getString(this, "privacy_policy", R.string.privacy_policy)
            binding.tvTermsOfService.text =
                RemoteStringHelper.getString(this, "terms_of_service", R.string.terms_of_service)
            binding.tvFacebook.text = RemoteStringHelper.getString(this, "str_Facebook", R.string.str_Facebook)
            binding.tvTwitter.text = RemoteStringHelper.getString(this, "str_Twitter", R.string.str_Twitter)
            binding.tvInstaggram.text = RemoteStringHelper.getString(this, "str_Instagram", R.string.str_Instagram)
            binding.tvSubscription.text = RemoteStringHelper.getString(this, "subscription", R.string.subscription)
            binding.tvReferralNotifications.text = RemoteStringHelper.getString(
                this, "str_referral_notifications", R.string.str_referral_notifications
            )
            binding.logout.text = RemoteStringHelper.getString(this, "str_Logout", R.string.str_Logout)
            binding.offlineDownloadsText.text =
                RemoteStringHelper.getString(this, "str_offline_downloads", R.string.str_offline_downloads)
            // On API 31 and above, the reminder switch starts from whether exact alarms may be
            // scheduled. Below that it always starts on. The pref is overwritten to match in both
            // cases.
            val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
                binding.toggleReminder.isChecked = false
                prefs.reminders = false
            } else {
                binding.toggleReminder.isChecked = true
                prefs.reminders = true
            }
            // Turning the switch off only clears the pref. Only on API 31+ does a tap that turns
            // it on open the exact-alarm settings screen. alarmPermissionLauncher then sets the
            // final state.
            binding.toggleReminder.setOnClickListener {
                if (!binding.toggleReminder.isChecked) {
                    prefs.reminders = false
                    return@setOnClickListener
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
                    intent.data = Uri.fromParts("package", packageName, null)
                    alarmPermissionLauncher.launch(intent, null)
                } else {
                    prefs.reminders = true
                }
            }
            // The notification row is shown only on API 33 and above, where POST_NOTIFICATIONS is
            // a runtime permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                binding.rlNotif.visible()
            } else {
                binding.rlNotif.gone()
            }
            if (prefs.notificationPermission) {
                binding.switchEnableNotificatoin.isChecked = true
            } else {
                binding.switchEnableNotificatoin.isChecked = false
            }
            // Unchecking only clears the pref and does not revoke the system permission. Checking
            // hands off to notificationPermission, whose launcher callback may set the switch back
            // off.
            binding.switchEnableNotificatoin.setOnCheckedChangeListener { _, isChecked ->
                if (!isChecked) {
                    prefs.notificationPermission = false
                    return@setOnCheckedChangeListener
                }
                notificationPermission()
            }
            binding.settingsShareApp.setOnClickListener {
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                sharingIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    RemoteStringHelper.getString(this, "str_share_subject", R.string.str_share_subject)
                )
                // The body is the share title, a blank line, then the store link, joined with "
                // \n\n ".
                sharingIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    RemoteStringHelper.getString(this, "share_app_title", R.string.share_app_title) + " \n\n " +
                            RemoteStringHelper.getString(
                                this, "str_app_playstorelink", R.string.str_app_playstorelink
                            )
                )
                // When no app can take the share intent, the exception is caught and nothing is
                // shown.
                try {
                    startActivity(Intent.createChooser(sharingIntent, "Send mail..."))
                } catch (e: ActivityNotFoundException) {
                    // No app can handle the share
                }
            }
            // The follow-us rows are built only from the JSON cached in prefs; no request is made
            // for them here.
            applyFollowUs(cachedFollowUs())
            binding.desclaimer.setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/disclaimer.html")))
            }
            binding.privacy.setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/privacy-policy")))
            }
            binding.terms.setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/terms")))
            }
            binding.rateThisApp.setOnClickListener {
                // Uses the market: scheme with this app's package name.
                val uri = Uri.parse("market://details?id=$packageName")
                val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
                try {
                    startActivity(myAppLinkToMarket)
                    // The Branch rate event is logged only when startActivity returns, so a
                    // missing store app skips both the screen and the event.
                    logBranchEvent(this, BRANCH_STANDARD_EVENT.RATE.getName())
                } catch (e: ActivityNotFoundException) {
                    // No market app installed
                }
            }
            // With a WebLink extra the page opens in the in-app SattvaWebView; without one the
            // fixed apps page opens in an external viewer.
            binding.help.setOnClickListener {
                if (WebLink != null) {
                    val intent = Intent(this, SattvaWebView::class.java)
                    intent.putExtra("weburl", WebLink)
                    startActivity(intent)
                    return@setOnClickListener
                }
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.app.example/apps")))
            }
            binding.settingsEdit.setOnClickListener {
                gotoActivity(
                    EditMyProfile::class,
                    mapOf(
                        "ImageUrl" to prefs.profileImage,
                        "MeditatingSence" to prefs.meditatingSince,
                        "Name_st" to prefs.userFirstName
                    )
                )
            }
            binding.reportProblem.setOnClickListener {
                try {
                    // The recipient is a single address read from RemoteStringHelper. The CC array
                    // holds one empty string.
                    val emailAddress = arrayOf(
                        RemoteStringHelper.getString(this, "str_support_domain", R.string.str_support_domain)
                    )
                    val emailCC = arrayOf("")
                    val emailIntent = Intent(Intent.ACTION_SEND)
                    emailIntent.data = Uri.parse("mailto:")
                    emailIntent.type = "message/rfc822"
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, emailAddress)
                    emailIntent.putExtra(Intent.EXTRA_CC, emailCC)
                    emailIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        RemoteStringHelper.getString(this, "str_Feedback", R.string.str_Feedback) + " " +
                                RemoteStringHelper.getString(this, "app_name", R.string.app_name) + " V9.9.6"
                    )
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "")
                    try {
                        startActivity(Intent.createChooser(emailIntent, "Send mail..."))
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(
                            this,
                            RemoteStringHelper.getString(this, "str_no_email", R.string.str_no_email),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Unlike the help row, this row does nothing when no WebLink extra was passed.
            binding.whatissattva.setOnClickListener {
                if (WebLink != null) {
                    val intent = Intent(this, SattvaWebView::class.java)
                    intent.putExtra("weburl", WebLink)
                    startActivity(intent)
                }
            }
            binding.layDeleteAccount.setOnClickListener {
                startActivity(Intent(this, DeleteAccountActivity::class.java))
            }
            binding.inviteFriend.setOnClickListener {
                cioEvent("settings_referafriend", false)
                getLinkData(this, page = "settings")
            }
            // Opens the Play Store subscriptions page. Any failure to start it is only printed.
            binding.subscription.setOnClickListener {
                try {
                    val uri = Uri.parse("https://play.google.com/store/account/subscriptions")
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: Exception) {
                    print(e)
                }
            }
            binding.settingsChange.setOnClickListener {
                gotoActivity(ChangePassword::class)
            }
            binding.settingsFeedback.setOnClickListener {
                // Builds the same email intent as the report-a-problem row, with the same
                // recipient and subject.
                try {
                    val emailAddress = arrayOf(
                        RemoteStringHelper.getString(this, "str_support_domain", R.string.str_support_domain)
                    )
                    val emailCC = arrayOf("")
                    val emailIntent = Intent(Intent.ACTION_SEND)
                    emailIntent.data = Uri.parse("mailto:")
                    emailIntent.type = "message/rfc822"
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, emailAddress)
                    emailIntent.putExtra(Intent.EXTRA_CC, emailCC)
                    emailIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        RemoteStringHelper.getString(this, "str_Feedback", R.string.str_Feedback) + " " +
                                RemoteStringHelper.getString(this, "app_name", R.string.app_name) + " V9.9.6"
                    )
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "")
                    try {
                        startActivity(Intent.createChooser(emailIntent, "Send mail..."))
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(
                            this,
                            RemoteStringHelper.getString(this, "str_no_email", R.string.str_no_email),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            binding.settingsLanguage.setOnClickListener {
                gotoActivity(LanguageSetting::class)
            }
            // logout does its own network and response handling; this catch only guards against
            // exceptions thrown while the request is being set up.
            binding.logout.setOnClickListener {
                try {
                    logout()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // When both the offline entitlement and offering ids are set, access depends on the
            // RevenueCat entitlement check. Entitled users open OfflineActivity, others go to the
            // paywall when online or get purchaseAlert when offline, and an error callback does
            // nothing. If either id is null or empty, OfflineActivity opens with no check.
            binding.offlineDownload.setOnClickListener {
                cioEvent("settings_offline_downloads", false)
                if (!prefs.offlineEntitlementId.isNullOrEmpty() && !prefs.offlineOfferingId.isNullOrEmpty()) {
                    RevenueCatPaywallUtils.getInstance().hasEntitlement(
                        prefs.offlineEntitlementId!!,
                        { isEntitled ->
                            if (isEntitled) {
                                startActivity(Intent(App.APP_CONTEXT, OfflineActivity::class.java))
                            } else if (isNetworkAvailable(this)) {
                                gotoActivity(
                                    RevenueCatSubscriptionActivity::class,
                                    mapOf(
                                        "offeringId" to prefs.offlineOfferingId,
                                        "entitlementId" to prefs.offlineEntitlementId
                                    )
                                )
                            } else {
                                purchaseAlert()
                            }
                        },
                        { }
                    )
                    return@setOnClickListener
                }
                startActivity(Intent(App.APP_CONTEXT, OfflineActivity::class.java))
            }
            // When Spotify is not connected, the stored email is cleared before it is displayed,
            // so the label ends up empty.
            if (prefs.spotifyConnected.equals("Y", ignoreCase = true)) {
                binding.txtSpotifyConnection.text =
                    RemoteStringHelper.getString(this, "str_disconnect", R.string.str_disconnect)
            } else {
                binding.txtSpotifyConnection.text =
                    RemoteStringHelper.getString(this, "str_addfriends_connect", R.string.str_addfriends_connect)
                prefs.spotifyEmail = ""
            }
            binding.txtSpotifyEmail.text = prefs.spotifyEmail
            binding.tvLblUsernameSetting.text = prefs.userFirstName
            binding.tvLoginasemailSetting.text = prefs.emailId
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each of the three rows is shown only when its link id ("facebook", "x", "instagram") is
     * present and its URL passes LiteExternalUrl.opens. The section shows if any row does. The
     * title needs the section plus non-empty title_text. For example, a valid facebook URL with no
     * x entry and a null instagram URL shows only the Facebook row. A null followUs hides
     * everything.
     */
    internal fun applyFollowUs(followUs: Models.FollowUsInfo?) {
        val links = followUs?.links ?: emptyList()
        val facebookLink = links.firstOrNull { it.id == "facebook" }
        val xLink = links.firstOrNull { it.id == "x" }
        val instagramLink = links.firstOrNull { it.id == "instagram" }
        val showFacebook = LiteExternalUrl.opens(facebookLink?.url)
        val showX = LiteExternalUrl.opens(xLink?.url)
        val showInstagram = LiteExternalUrl.opens(instagramLink?.url)
        val showSection = showFacebook || showX || showInstagram
        val showTitle = showSection && !followUs?.title_text.isNullOrEmpty()
        binding.followUsSection.visibility = if (showSection) View.VISIBLE else View.GONE
        binding.tvFollowUsOn.visibility = if (showTitle) View.VISIBLE else View.GONE
        if (showTitle) {
            binding.tvFollowUsOn.text = followUs?.title_text
        }
        binding.settingsFollowFb.visibility = if (showFacebook) View.VISIBLE else View.GONE
        binding.settingsFollowTwitter.visibility = if (showX) View.VISIBLE else View.GONE
        binding.settingsFollowInsta.visibility = if (showInstagram) View.VISIBLE else View.GONE
        // Click handlers run the same LiteExternalUrl.opens check again before starting a VIEW
        // intent, so a row never opens a URL that failed the check.
        binding.settingsFollowFb.setOnClickListener {
            if (facebookLink != null) {
                val url = facebookLink.url
                if (url != null && LiteExternalUrl.opens(url)) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            }
        }
        binding.settingsFollowTwitter.setOnClickListener {
            if (xLink != null) {
                val url = xLink.url
                if (url != null && LiteExternalUrl.opens(url)) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            }
        }
        binding.settingsFollowInsta.setOnClickListener {
            if (instagramLink != null) {
                val url = instagramLink.url
                if (url != null && LiteExternalUrl.opens(url)) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            }
        }
    }

    /**
     * Returns null when nothing is cached or when Gson cannot parse the stored JSON; applyFollowUs
     * then hides the whole follow-us section.
     */
    private fun cachedFollowUs(): Models.FollowUsInfo? {
        val savedFollowUsJson = prefs.savedFollowUsJson ?: return null
        return try {
            Gson().fromJson(savedFollowUsJson, Models.FollowUsInfo::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Online, the token is read on the IO dispatcher and the request is enqueued from
     * lifecycleScope. Both callbacks only untrack the call and hide the HUD, and nothing from the
     * reply is applied to the screen. Offline, only a no-connection toast is shown.
     */
    private fun getSettings() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            lifecycleScope.launch {
                val token = withContext(Dispatchers.IO) { prefs.userToken }
                val call = GetRetrofit.api()?.GetSettingsAPI(token, prefs.urbanPushToken)
                // GetRetrofit.api() can yield null; in that case nothing is tracked or enqueued,
                // and the HUD shown above stays up.
                if (call != null) {
                    activeCalls.add(call)
                }
                call?.enqueue(object : Callback<Models.SeettingsInfoModel> {
                    override fun onFailure(call: Call<Models.SeettingsInfoModel>, t: Throwable) {
                        activeCalls.remove(call)
                        ProgressHUD.hide()
                    }

                    override fun onResponse(
                        call: Call<Models.SeettingsInfoModel>,
                        response: Response<Models.SeettingsInfoModel>
                    ) {
                        activeCalls.remove(call)
                        ProgressHUD.hide()
                    }
                })
            }
            return
        }
        Toast.makeText(
            this,
            RemoteStringHelper.getString(this, "noconnection", R.string.noconnection),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Wraps the callback-based entitlement check in a suspend call. The success callback resumes
     * with its Boolean, and the error callback resumes with false, so an error reads the same as
     * "not entitled".
     */
    internal suspend fun hasEntitlementSuspend(entitlementId: String): Boolean =
        suspendCancellableCoroutine { continuation ->
            RevenueCatPaywallUtils.getInstance().hasEntitlement(
                entitlementId,
                { isEntitled -> continuation.resume(isEntitled) },
                { continuation.resume(false) }
            )
        }

    /**
     * Shows a non-cancelable dialog that only its OK button closes. The stored offering message
     * replaces the layout text only when non-empty. That message must be non-null, or the catch
     * ends the method without a dialog.
     */
    private fun purchaseAlert() {
        try {
            val view = layoutInflater.inflate(R.layout.layout_purchase_alert, null)
            val builder = androidx.appcompat.app.AlertDialog.Builder(this)
            val txt = view.findViewById<TextView>(R.id.txt)
            val offlineOfferingMessage = prefs.offlineOfferingMessage!!
            if (offlineOfferingMessage.length > 0) {
                txt.text = prefs.offlineOfferingMessage
            }
            val ok = view.findViewById<TextView>(R.id.ok)
            builder.setView(view)
            builder.setCancelable(false)
            val alertDialog = builder.create()
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
            ok.setOnClickListener { alertDialog.dismiss() }
            alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Exactly one pill gets the active background and purple text; the other gets background 0
     * (none) and white text. The mode check ignores case, so "y" also counts as advanced.
     */
    private fun updateChooseLevelPill() {
        val isAdvancedMode = prefs.isAdvanced.equals("Y", ignoreCase = true)
        binding.tvSettingsBasicMode.setBackgroundResource(
            if (!isAdvancedMode) R.drawable.bg_mode_toggle_active else 0
        )
        binding.tvSettingsBasicMode.setTextColor(
            getColor(if (!isAdvancedMode) R.color.purple_color else R.color.white)
        )
        binding.tvSettingsAdvancedMode.setBackgroundResource(
            if (isAdvancedMode) R.drawable.bg_mode_toggle_active else 0
        )
        binding.tvSettingsAdvancedMode.setTextColor(
            getColor(if (isAdvancedMode) R.color.purple_color else R.color.white)
        )
    }

    /**
     * Sends a setting name ("STATE_OF_MIND" or "AUTO_COMPLETE") with a "Y"/"N" flag. The reply is
     * not read. Callers have already changed the pref, so offline only the toast signals that the
     * server was not updated.
     */
    private fun updateHeartOrMind(type: String, flag: String) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            lifecycleScope.launch {
                val token = withContext(Dispatchers.IO) { prefs.userToken }
                val call = GetRetrofit.api()?.UpdateHeartRateOrMindSettings(type, flag, token)
                if (call != null) {
                    activeCalls.add(call)
                }
                call?.enqueue(object : Callback<Models.CommonModel?> {
                    override fun onFailure(call: Call<Models.CommonModel?>, t: Throwable) {
                        activeCalls.remove(call)
                        ProgressHUD.hide()
                    }

                    override fun onResponse(
                        call: Call<Models.CommonModel?>,
                        response: Response<Models.CommonModel?>
                    ) {
                        activeCalls.remove(call)
                        ProgressHUD.hide()
                    }
                })
            }
            return
        }
        toast(RemoteStringHelper.getString(this, "noconnection", R.string.noconnection))
    }

    /**
     * The current theme and referral flag are always sent together. relodPage true, on HTTP success,
     * blanks the cached dashboard and restarts the app from SplashScreen (ThemeUpdateCallback).
     * Offline, the local pref has already changed but nothing is sent.
     */
    private fun updateTheme(relodPage: Boolean = true) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            lifecycleScope.launch {
                val token = withContext(Dispatchers.IO) { prefs.userToken }
                // The third argument is always "N", and the referral flag is turned into "Y"/"N"
                // from the pref at send time.
                val call = GetRetrofit.api()?.setSettings(
                    token,
                    prefs.selectedTheme,
                    "N",
                    if (prefs.referalNotification) "Y" else "N"
                )
                if (call != null) {
                    activeCalls.add(call)
                }
                // Passing this activity into ThemeUpdateCallback keeps the whole post-response
                // handling out of this method.
                call?.enqueue(ThemeUpdateCallback(this@SettingActivity, relodPage))
            }
            return
        }
        toastFailed(RemoteStringHelper.getString(this, "noconnection", R.string.noconnection))
    }

    /**
     * Logs out only when the HTTP call succeeds and the body's response.success is "Y". Any other
     * outcome hides the HUD and leaves the user signed in. On success, widgets refresh,
     * sattvalogout runs, and SignupActivity starts on a cleared task.
     */
    fun logout() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val call = GetRetrofit.api()?.LogoutAPI(prefs.userToken, prefs.urbanPushToken)
            if (call != null) {
                activeCalls.add(call)
            }
            call?.enqueue(object : Callback<Models.CommonModel> {
                override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                    activeCalls.remove(call)
                    ProgressHUD.hide()
                }

                override fun onResponse(
                    call: Call<Models.CommonModel>,
                    response: Response<Models.CommonModel>
                ) {
                    activeCalls.remove(call)
                    ProgressHUD.hide()
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null && body.response.success == "Y") {
                            // A widget refresh failure is printed and does not stop the logout
                            // from going on.
                            try {
                                UpdateWidgetClass(this@SettingActivity).updataeAllWidgets()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            sattvalogout(this@SettingActivity)
                            val intent = SignupActivity.newSignupIntent(this@SettingActivity)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)
                            finish()
                        }
                    }
                }
            })
            return
        }
        Toast.makeText(
            this,
            RemoteStringHelper.getString(this, "noconnection", R.string.noconnection),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * If POST_NOTIFICATIONS is already granted, the switch and pref are turned on at once and
     * RESULT_OK is set. Otherwise the app's system details page opens and
     * notificationPermissionLauncher decides the final state.
     */
    fun notificationPermission() {
        try {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                binding.switchEnableNotificatoin.isChecked = true
                prefs.notificationPermission = true
                setResult(RESULT_OK)
                return
            }
            // Let the user grant the permission from the app's system settings
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", packageName, null)
            notificationPermissionLauncher.launch(intent, null)
        } catch (e: Exception) {
            print(e)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The activity is finished right after the base class's default back handling.
     */
    override fun onBackPressedCompat() {
        performDefaultBack()
        finish()
    }

    /**
     * Cancelling the remaining tracked calls stops their requests once the screen is gone; the
     * list is cleared afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        for (call in activeCalls) {
            call.cancel()
        }
        activeCalls.clear()
    }

    /**
     * Registration is paired with unregistration in onStop, so the receiver only runs while the
     * activity is started.
     */
    override fun onStart() {
        super.onStart()
        LocalBroadcastManager.getInstance(this).registerReceiver(updateEmail, IntentFilter("UPDATE_SPOTIFY_EMAIL"))
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateEmail)
    }

    /**
     * Clears the tick drawable from all three privacy options. It needs setPrivacyDialog to have
     * assigned the views.
     */
    internal fun resetTick() {
        tv_everyone_privacy.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        tv_me_privacy.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        tv_friends_privacy.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    /**
     * Asks UpdateLocation for a fix. A non-null location is stored in prefs as latitude and
     * longitude strings and then sent with a blocking execute on the IO dispatcher, with errors
     * only printed. If getLocation reports it did not start and the GPS provider is off, a dialog
     * offers the location settings screen.
     */
    fun setLocationsSessionFlow() {
        try {
            val locationResult = object : GetLocationInterface {
                override fun onlocationResult(location: Location?) {
                    if (location != null) {
                        L.print(":// location received latitude " + location.latitude)
                        L.print(":// location received longitude " + location.longitude)
                        prefs.latitude = location.latitude.toString()
                        prefs.longitude = location.longitude.toString()
                        lifecycleScope.launch(Dispatchers.IO) {
                            try {
                                GetRetrofit.api()
                                    ?.UpdateLocationAPI(prefs.userToken, prefs.latitude, prefs.longitude)
                                    ?.execute()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
            L.m("spl", "UpdateLocation servic call ---- ")
            L.m("loc", "UpdateLocation call")
            myLocation = UpdateLocation()
            L.m("spl", "UpdateLocation obj ---- $myLocation")
            val locationStarted = myLocation?.getLocation(this, locationResult)
            // getLocation returns a nullable Boolean; a null here throws, and the outer catch
            // prints it.
            if (!locationStarted!!) {
                val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
                // Declared before the builder so the negative-button lambda can refer to the
                // dialog, which is only assigned after create().
                var gpsAlert: AlertDialog? = null
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    val builder = AlertDialog.Builder(this)
                    builder.setMessage(
                        RemoteStringHelper.getString(this, "str_gps_disabled", R.string.str_gps_disabled)
                    )
                        .setCancelable(false)
                        .setPositiveButton(
                            RemoteStringHelper.getString(this, "str_yes", R.string.str_yes)
                        ) { _, _ ->
                            startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1001)
                        }
                        .setNegativeButton(
                            RemoteStringHelper.getString(this, "str_no", R.string.str_no)
                        ) { _, _ ->
                            gpsAlert?.dismiss()
                        }
                    val alert = builder.create()
                    gpsAlert = alert
                    alert.show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * "EVERYONE" and "PUBLIC" share one label. A blank value or any other string leaves the label
     * unchanged.
     */
    fun setParentPrivacyText() {
        if (privacy_st.isNotBlank()) {
            if (privacy_st == "EVERYONE" || privacy_st == "PUBLIC") {
                binding.tvPrivacySetting.text =
                    RemoteStringHelper.getString(this, "privacy_everyone", R.string.privacy_everyone)
            } else if (privacy_st == "ME") {
                binding.tvPrivacySetting.text = RemoteStringHelper.getString(this, "str_me", R.string.str_me)
            } else if (privacy_st == "FRIENDS") {
                binding.tvPrivacySetting.text =
                    RemoteStringHelper.getString(this, "str_friends", R.string.str_friends)
            }
        }
    }

    /**
     * The choice starts as the saved privacy_st and changes with each option tap. Save closes the
     * dialog and sends the current choice, even when it is unchanged. The screen label updates
     * only after the server confirms.
     */
    fun setPrivacyDialog() {
        var selectedPrivacy = privacy_st
        dialog = Dialog(this, R.style.PauseDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.activity_privacy)
        tv_save_privacy = dialog.findViewById(R.id.tv_save_privacy)
        tv_everyone_privacy = dialog.findViewById(R.id.tv_everyone_privacy)
        tv_me_privacy = dialog.findViewById(R.id.tv_me_privacy)
        tv_friends_privacy = dialog.findViewById(R.id.tv_friends_privacy)
        tv_everyone_privacy = dialog.findViewById(R.id.tv_everyone_privacy)
        dialog.findViewById<TextView>(R.id.tv_change_privacy).text =
            RemoteStringHelper.getString(this, "privacy_Change_Privacy", R.string.privacy_Change_Privacy)
        tv_save_privacy.text = RemoteStringHelper.getString(this, "str_save", R.string.str_save)
        tv_everyone_privacy.text =
            RemoteStringHelper.getString(this, "privacy_everyone", R.string.privacy_everyone)
        tv_me_privacy.text = RemoteStringHelper.getString(this, "str_me", R.string.str_me)
        tv_friends_privacy.text = RemoteStringHelper.getString(this, "str_friends", R.string.str_friends)
        // The window is forced to full width and content height, with a transparent background so
        // the layout's own shape shows.
        dialog.window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window!!.attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        setPrivacyText(privacy_st)
        dialog.show()
        tv_save_privacy.setOnClickListener {
            dialog.dismiss()
            updatePrivacyTask(selectedPrivacy)
        }
        tv_everyone_privacy.setOnClickListener {
            resetTick()
            selectedPrivacy = "EVERYONE"
            setPrivacyText("EVERYONE")
        }
        tv_me_privacy.setOnClickListener {
            resetTick()
            selectedPrivacy = "ME"
            setPrivacyText("ME")
        }
        tv_friends_privacy.setOnClickListener {
            resetTick()
            selectedPrivacy = "FRIENDS"
            setPrivacyText("FRIENDS")
        }
    }

    /**
     * Always clears all ticks first and then marks at most one option. "PUBLIC" marks the everyone
     * option, and a blank or unknown value leaves none marked.
     */
    internal fun setPrivacyText(lPrivacy: String) {
        resetTick()
        if (lPrivacy.isNotBlank()) {
            when (lPrivacy) {
                "ME" -> tv_me_privacy.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.practicemediate_tick, 0
                )
                "FRIENDS" -> tv_friends_privacy.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.practicemediate_tick, 0
                )
                "EVERYONE", "PUBLIC" -> tv_everyone_privacy.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.practicemediate_tick, 0
                )
            }
        }
    }

    /**
     * Sends the chosen privacy together with the current heart-rate and state-of-mind prefs as
     * "Y"/"N". Only a successful HTTP reply whose body has success "Y" updates privacy_st,
     * prefs.privacy and the label. The dialog is already closed, so a failure leaves the old value
     * with no message.
     */
    fun updatePrivacyTask(updatedPrivacy: String) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val heartRateFlag = if (prefs.FTQ_HeartRateBolFlag) "Y" else "N"
            val stateOfMindFlag = if (prefs.FTQ_StateOfMindBolFlag) "Y" else "N"
            val call = GetRetrofit.api()?.UpdatePrivacySettings(
                updatedPrivacy, heartRateFlag, stateOfMindFlag, prefs.userToken
            )
            if (call != null) {
                activeCalls.add(call)
            }
            call?.enqueue(object : Callback<Models.CommonModel> {
                override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                    activeCalls.remove(call)
                    ProgressHUD.hide()
                }

                override fun onResponse(
                    call: Call<Models.CommonModel>,
                    response: Response<Models.CommonModel>
                ) {
                    activeCalls.remove(call)
                    ProgressHUD.hide()
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null && body.response.success == "Y") {
                            privacy_st = updatedPrivacy
                            prefs.privacy = privacy_st
                            setParentPrivacyText()
                        }
                    }
                }
            })
            return
        }
        Toast.makeText(
            this,
            RemoteStringHelper.getString(this, "noconnection", R.string.noconnection),
            Toast.LENGTH_SHORT
        ).show()
    }
}
