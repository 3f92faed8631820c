/*
 * Draws the lite dashboard in Compose, choosing between the meditation home screen and the profile
 * area from the activity's selectedTab. Inside the profile area it chooses between the settings
 * screen and the profile screen from the activity's showSettings flag. Every screen callback goes
 * to a companion function that takes the activity explicitly. That function either writes the same
 * fields Content reads, forwards to the dashboard or profile view model, or calls one of the
 * activity's navigation, sharing or audio methods, and some send a cioEvent first.
 */
package com.milerex.tracker.android.litehome

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.milerex.tracker.android.fcm.MessagesList
import com.milerex.tracker.android.litehome.data.LiteDashboardBody
import com.milerex.tracker.android.litehome.data.LiteDashboardDuration
import com.milerex.tracker.android.litehome.data.LiteDashboardTreeDetails
import com.milerex.tracker.android.litehome.data.LiteLevelBlock
import com.milerex.tracker.android.litehome.data.LiteProfileRepository
import com.milerex.tracker.android.litehome.data.LiteProfileShare
import com.milerex.tracker.android.litehome.data.LiteSettingsItem
import com.milerex.tracker.android.litehome.data.LiteSettingsSocialLink
import com.milerex.tracker.android.utils.cioEvent

/**
 * Holds only the activity reference; the tab, settings flag, session flag and view models it reads
 * all live on the activity.
 */
internal class LiteDashboardContent(private val activity: LiteDashboardActivity) {

    @Composable
    fun Content() {
    when (activity.selectedTab) {
        LiteTab.MEDITATION -> {
            val uiState by activity.dashboardViewModel.uiState.collectAsStateWithLifecycle()
            // Keyed on Unit, so the load runs once each time this branch enters composition, which
            // includes every switch back from the profile tab.
            LaunchedEffect(Unit) {
                loadDashboardOnStart(activity)
            }

            // The quote handler closes over the data read in this composition, so a tap uses the
            // body that was on screen, possibly null before the first load.
            val data = uiState.data
            LiteHomeScreen(
                dashboard = data,
                onBellClick = { onNotificationBellTap(activity) },
                onSwitchToAdvanced = { onAdvancedThemeSelected(activity) },
                onStartTimer = { duration -> onStartMeditationTimer(activity, duration) },
                onMeditationTab = { onMeditationTabSelected(activity) },
                onProfileTab = { onProfileTabSelected(activity) },
                onQuoteClick = { onQuoteClick(activity, data) },
                onDurationSelected = { duration -> onDurationSelected(activity, duration) },
                onShareTree = { details -> onShareTreeCard(activity, details) },
                isStartingSession = activity.isStartingSession,
                isRefreshing = uiState.isRefreshing,
            )
        }
        LiteTab.PROFILE -> {
            // Inside this branch the key is always PROFILE, so in practice the profile load runs
            // each time the branch enters composition.
            LaunchedEffect(activity.selectedTab) {
                loadProfileTab(activity)
            }

            val state by activity.profileViewModel.uiState.collectAsStateWithLifecycle()
            if (activity.showSettings) {
                // OS-level notification permission, re-read each time settings is shown.
                val osPermissionEnabled = remember {
                    mutableStateOf(NotificationManagerCompat.from(activity).areNotificationsEnabled())
                }
                // Reads the permission again after the settings branch enters composition and
                // writes it into the remembered state, which recomposes the screen if the value
                // differs from the first read.
                LaunchedEffect(activity.showSettings) {
                    osPermissionEnabled.value = NotificationManagerCompat.from(activity).areNotificationsEnabled()
                }
                // Null until the profile view model has loaded data; it is passed to the settings
                // screen unchanged.
                val settings = state.data?.settings
                LiteSettingsScreen(
                    settings = settings,
                    isRefreshing = state.isRefreshing,
                    osPermissionEnabled = osPermissionEnabled.value,
                    onBack = { onSettingsDismiss(activity) },
                    onRetryLoad = { onRefreshSettings(activity) },
                    onToggleSetting = { item, enabled -> onSettingToggled(activity, item, enabled) },
                    onOpenNotificationSettings = { onOpenNotificationSettings(activity) },
                    onSwitchToAdvanced = { item -> onAdvancedLevelClick(activity, item) },
                    onSegmentSelected = { item, optionId -> onSettingsSegmentSelected(activity, item, optionId) },
                    onActionClick = { item -> onSettingsActionClick(activity, item) },
                    onSocialLinkTap = { link -> onSocialLinkClicked(activity, link) },
                    onSignOut = { onLogout(activity) },
                )
            } else {
                LiteProfileScreen(
                    state = state,
                    onRetry = { onReloadProfile(activity) },
                    onRefresh = { onReloadProfile(activity) },
                    onBellClick = { onNotificationBellClick(activity) },
                    onSettingsClick = { onSettingsIconClick(activity) },
                    onShareClick = { share -> onShareProfile(activity, share) },
                    onLevelSelected = { level, optionId -> onLevelSelected(activity, level, optionId) },
                    onMeditationTab = { onMeditationTabTap(activity) },
                    onProfileTab = { onProfileTabTap(activity) },
                )
            }
        }
    }
    }

    companion object {
        fun onMeditationTabSelected(activity: LiteDashboardActivity) {
            activity.selectedTab = LiteTab.MEDITATION
        }

        fun onStartMeditationTimer(activity: LiteDashboardActivity, duration: LiteDashboardDuration?) {
            activity.startMeditationTimer(duration)
        }

        fun onDurationSelected(activity: LiteDashboardActivity, duration: LiteDashboardDuration?) {
            // The first settle is not logged; only later selections are.
            if (!activity.isDurationFirstSettle) {
                // Integer division truncates, for example 600 seconds gives 10 and 90 gives 1; a
                // null duration or track logs 0.
                val minutes = (duration?.track?.duration_seconds ?: 0) / 60
                cioEvent("meditation_duration_selected", attributes = mapOf("duration_minutes" to minutes))
            }
            activity.isDurationFirstSettle = false
            // Runs on every selection, including the unlogged first one.
            activity.warmAudioVerdict(duration)
        }

        fun onProfileTabSelected(activity: LiteDashboardActivity) {
            activity.selectedTab = LiteTab.PROFILE
        }

        fun onLevelSelected(
            activity: LiteDashboardActivity,
            level: LiteLevelBlock,
            value: String,
        ) {
            activity.profileViewModel.selectLevel(level, value)
        }

        fun onShareTreeCard(activity: LiteDashboardActivity, details: LiteDashboardTreeDetails) {
            activity.shareTreeCard(details)
        }

        fun onShareProfile(activity: LiteDashboardActivity, share: LiteProfileShare) {
            cioEvent("share_bliss_clicked")
            activity.shareProfile(share)
        }

        /**
         * Has the same effect as onProfileTabSelected and is wired to the profile screen's tab
         * bar.
         */
        fun onProfileTabTap(activity: LiteDashboardActivity) {
            activity.selectedTab = LiteTab.PROFILE
        }

        fun onMeditationTabTap(activity: LiteDashboardActivity) {
            activity.selectedTab = LiteTab.MEDITATION
        }

        /**
         * Opens the messages list as a new activity on top of the dashboard.
         */
        fun onNotificationBellTap(activity: LiteDashboardActivity) {
            cioEvent("notification_bell_clicked")
            activity.startActivity(Intent(activity, MessagesList::class.java))
        }

        fun onQuoteClick(activity: LiteDashboardActivity, dashboardBody: LiteDashboardBody?) {
            // A null body, items or quote passes null to openQuoteFullView.
            val quoteItem = dashboardBody?.items?.quote
            activity.openQuoteFullView(quoteItem)
        }

        /**
         * Clearing the flag makes Content draw the profile screen again.
         */
        fun onSettingsDismiss(activity: LiteDashboardActivity) {
            activity.showSettings = false
        }

        fun onOpenNotificationSettings(activity: LiteDashboardActivity) {
            activity.openDeviceNotificationSettings()
        }

        fun onReloadProfile(activity: LiteDashboardActivity) {
            activity.profileViewModel.loadProfile()
        }

        fun onRefreshSettings(activity: LiteDashboardActivity) {
            activity.profileViewModel.refreshSettingsOnly()
        }

        fun onSettingToggled(
            activity: LiteDashboardActivity,
            item: LiteSettingsItem,
            new_value: Boolean,
        ) {
            activity.profileViewModel.toggleSetting(item, new_value)
        }

        /**
         * Logs the toggle and requests the advanced theme without waiting. Then it cancels all
         * notifications this app has posted and opens the advanced home while this activity stays
         * open. The item argument is not read.
         */
        fun onAdvancedLevelClick(activity: LiteDashboardActivity, item: LiteSettingsItem) {
            cioEvent("level_toggle_clicked")
            LiteProfileRepository.setThemeAsync("advanced")
            val nm = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            nm.cancelAll()
            activity.openAdvancedHome()
        }

        /**
         * Unlike onAdvancedLevelClick, this path finishes the activity before opening the advanced
         * home and leaves posted notifications in place.
         */
        fun onAdvancedThemeSelected(activity: LiteDashboardActivity) {
            cioEvent("level_toggle_clicked")
            LiteProfileRepository.setThemeAsync("advanced")
            activity.finish()
            activity.openAdvancedHome()
        }

        fun onSettingsSegmentSelected(
            activity: LiteDashboardActivity,
            item: LiteSettingsItem,
            option_id: String,
        ) {
            activity.profileViewModel.selectSettingsSegment(item, option_id)
        }

        fun onSettingsActionClick(activity: LiteDashboardActivity, item: LiteSettingsItem) {
            activity.handleSettingsAction(item)
        }
        fun onSocialLinkClicked(activity: LiteDashboardActivity, link: LiteSettingsSocialLink) {
            // The platform attribute falls back from icon_name to url to an empty string, so the
            // event is still sent when both are null.
            cioEvent("social_link_clicked", attributes = mapOf("platform" to (link.icon_name ?: link.url ?: "")))
            // The link opens only when it has a url; without one, only the event above is sent.
            link.url?.let { activity.openUrl(it) }
        }

        fun onLogout(activity: LiteDashboardActivity) {
            activity.logout()
        }

        fun onSettingsIconClick(activity: LiteDashboardActivity) {
            cioEvent("settings_icon_clicked")
            // Setting the flag makes Content draw the settings screen inside the profile tab.
            activity.showSettings = true
        }

        fun onNotificationBellClick(activity: LiteDashboardActivity) {
            // Same event and destination as onNotificationBellTap, wired to the profile screen's
            // bell.
            cioEvent("notification_bell_clicked")
            activity.startActivity(Intent(activity, MessagesList::class.java))
        }
    }
}
