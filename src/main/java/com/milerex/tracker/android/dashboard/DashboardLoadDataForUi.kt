/*
 * Supplies the click handlers and callbacks that a coroutine body wires into the dashboard views,
 * sharing the JSON array, the fragment and a shortcut-loaded flag through Ref holders. Each
 * handler routes a tap to a fragment action or an activity, sometimes after logging an analytics
 * event. The offline path checks the network first, then the stored offline ids, then an
 * entitlement query whose result arrives through a callback. Several handlers start a click
 * animation and post the real action 220 ms later on the layout. A small permission callback at
 * the end finishes the first quick start once the location prompt is answered.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.milerex.tracker.android.dashboard

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import com.milerex.tracker.android.App
import com.milerex.tracker.android.dashboardshortcuts.AddSongsShortCut
import com.milerex.tracker.android.downloads.OfflineActivity
import com.milerex.tracker.android.explore.NewGuidedMeditationActivity
import com.milerex.tracker.android.milestone.activity.MileStoneViewActivity
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.routine.MyRoutinesActivity
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.verification.VerificationActivity
import com.milerex.tracker.android.video.MuviVideoPlayerActivity
import com.revenuecat.purchases.PurchasesError
import java.util.HashMap
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject

// Suspend lambda behind DashboardFragment.loadDataForUI; these members are the click handlers
// and callbacks it wires into the dashboard views.
internal class DashboardLoadDataForUi(
    private val jsonArray: Ref.ObjectRef<JSONArray>,
    private val fragment: DashboardFragment,
    private val isShortCutLoaded: Ref.BooleanRef,
    completion: Continuation<in DashboardLoadDataForUi>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var savedInt0 = 0
    var savedInt1 = 0
    private var label = 0
    private var savedRef: Any? = null

    /**
     * Builds a fresh instance through create and runs invokeSuspend with Unit, so create must
     * return this same class or the cast throws.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as DashboardLoadDataForUi).invokeSuspend(Unit)
    }

    /**
     * PlaybackId is converted with toString, but Title is passed as the raw JSON value; org.json
     * get throws JSONException if either key is missing.
     */
    private fun openVideoPlayer(fragment: DashboardFragment, item: JSONObject, v: View) {
        fragment.gotoActivity(
            MuviVideoPlayerActivity::class,
            mapOf(
                "playbackid" to item.get("PlaybackId").toString(),
                "Title" to item.get("Title")
            )
        )
    }

    private fun handleEmptyClick(v: View) {}

    /**
     * The flag is cleared before the permission request, so only the first tap prompts. For
     * example, with the flag true, quickStart runs from LocationPermissionCallback; later taps
     * call quickStart directly.
     */
    private fun startQuickStart(fragment: DashboardFragment, v: View) {
        if (prefs.showLocationsOnStartSession) {
            prefs.showLocationsOnStartSession = false
            fragment.updatedenableLocationPermission(LocationPermissionCallback(fragment))
            return
        }
        fragment.quickStart()
    }

    /**
     * With a network the guided screen opens at once; offline, the stored ids decide whether an
     * entitlement check is needed.
     */
    private fun showGuidedOrOffline(fragment: DashboardFragment, v: View) {
        if (fragment.requireActivity().isNetworkAvailable()) {
            fragment.startActivity(Intent(fragment.context, NewGuidedMeditationActivity::class.java))
        } else {
            // If either stored id is null or empty, the entitlement query is skipped and the
            // offline music screen opens without a paywall.
            if (prefs.offlineEntitlementId.isNullOrEmpty() ||
                prefs.offlineOfferingId.isNullOrEmpty()
            ) {
                fragment.startActivity(
                    Intent(fragment.context, OfflineActivity::class.java).apply {
                        putExtra("Type", "Music")
                    }
                )
                return
            }

            // orEmpty cannot change the id here, because the check above returned early when it
            // was null or empty.
            RevenueCatPaywallUtils.getInstance().hasEntitlement(
                prefs.offlineEntitlementId.orEmpty(),
                { handleOfflineResult(fragment, it) },
                { handleOfflineError(it) }
            )
        }
    }

    /**
     * The result comes back asynchronously, so the fragment may have been detached by then;
     * Fragment.startActivity throws when it is not attached, hence the isAdded and activity check.
     */
    private fun handleOfflineResult(fragment: DashboardFragment, isOfflineAllowed: Boolean) {
        if (fragment.isAdded && fragment.activity != null) {
            if (isOfflineAllowed) {
                fragment.startActivity(
                    Intent(fragment.context, OfflineActivity::class.java).apply {
                        putExtra("Type", "Music")
                    }
                )
            } else {
                // Without the entitlement, the subscription screen gets the same offering and
                // entitlement ids that were just checked.
                fragment.gotoActivity(
                    RevenueCatSubscriptionActivity::class,
                    mapOf(
                        "offeringId" to prefs.offlineOfferingId,
                        "entitlementId" to prefs.offlineEntitlementId
                    )
                )
            }
        }
    }

    private fun handleOfflineError(e: PurchasesError) {
        e.message
    }

    /**
     * The timer is set 220 ms after clickAnimation starts on v, not in the same frame as the tap.
     */
    private fun animateAndSetTimer(fragment: DashboardFragment, layout: RelativeLayout, v: View) {
        fragment.clickAnimation(v)
        layout.postDelayed({ setTimerNow(fragment) }, 220L)
    }

    private fun setTimerNow(fragment: DashboardFragment) {
        fragment.setTimer()
    }

    private fun animateAndOpenGuided(fragment: DashboardFragment, layout: RelativeLayout, v: View) {
        fragment.clickAnimation(v)
        layout.postDelayed({ showGuidedMeditations(fragment) }, 220L)
    }

    private fun showGuidedMeditations(fragment: DashboardFragment) {
        fragment.guidedMeditations()
    }

    /**
     * An empty event name skips analytics but still runs the check-in. The HUD is shown before the
     * request and is not dismissed here. For example, actionType "X" sends the map {"ActionType":
     * "X"}.
     */
    private fun performKriyaCheckIn(
        analyticsEvent: String,
        fragment: DashboardFragment,
        actionType: String,
        v: View
    ) {
        if (analyticsEvent.isNotEmpty()) {
            cioEvent(analyticsEvent, false)
        }
        ProgressHUD.show(fragment.requireActivity())
        val kriyaType = "ActionType"
        val params = HashMap<String, String>()
        params[kriyaType] = actionType
        fragment.circleViewModel.dailyKriyaCheckIn(params)
    }

    private fun animateAndOpenSounds(fragment: DashboardFragment, layout: RelativeLayout, v: View) {
        fragment.clickAnimation(v)
        layout.postDelayed({ openSoundsNow(fragment) }, 220L)
    }

    private fun openSoundsNow(fragment: DashboardFragment) {
        fragment.sounds()
    }

    private fun openMileStone(fragment: DashboardFragment, v: View) {
        fragment.startActivity(Intent(fragment.requireContext(), MileStoneViewActivity::class.java))
    }

    /**
     * Matches launchDashboardVerify except for the source tag, so VerificationActivity can tell
     * which shortcut list started it.
     */
    private fun launchPlaylistVerify(fragment: DashboardFragment, shortCutId: String) {
        fragment.verificationLauncher.launch(
            VerificationActivity.createIntent(
                fragment.requireContext(),
                shortCutId,
                source = "playlist_shortcuts"
            )
        )
    }

    private fun launchDashboardVerify(fragment: DashboardFragment, shortCutId: String) {
        fragment.verificationLauncher.launch(
            VerificationActivity.createIntent(
                fragment.requireContext(),
                shortCutId,
                source = "dashboard_shortcuts"
            )
        )
    }

    /**
     * The activity is started before Type is read, so a missing Type throws after the screen is
     * already launched. The category is lowercased with Locale.ROOT, so "Music" logs
     * "dashboard_music_all" regardless of device locale.
     */
    private fun openShortcutView(fragment: DashboardFragment, item: JSONObject, v: View) {
        fragment.startActivity(Intent(fragment.context, ShortcutViewActivity::class.java))
        val category = item.getString("Type").lowercase(Locale.ROOT)
        cioEvent("dashboard_${category}_all", false)
    }

    /**
     * The activity is started from the application context rather than the fragment, which Android
     * allows only with FLAG_ACTIVITY_NEW_TASK.
     */
    private fun openAddSongsShortcut(v: View) {
        cioEvent("dashboard_addtoshortcut", false)
        val intent = Intent(App.APP_CONTEXT, AddSongsShortCut::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        App.APP_CONTEXT.startActivity(intent)
    }

    private fun openRoutinesAll(fragment: DashboardFragment, v: View) {
        cioEvent("dashboard_routine_all", false)
        fragment.gotoActivity(MyRoutinesActivity::class)
    }

}

/**
 * isDenied is ignored, so quick start proceeds whether or not location was granted.
 */
private class LocationPermissionCallback(private val fragment: DashboardFragment) : LocationPermissionInterface {
    override fun isGetLatLang(isDenied: Boolean) {
        fragment.quickStart()
    }
}
