/*
 * Runs the dashboard's rendering as a coroutine body and gathers the click and callback handlers
 * that the rendered blocks use. The job holds the block array and the fragment through shared
 * references. When it resumes, it hands the array to DashboardBlockRenderer.render with false. The
 * companion's handlers send analytics events, open activities, show the routine sheet, or ask
 * RevenueCatPaywallUtils for an entitlement and continue in a callback. Three handlers play a
 * click animation and run their real action 220 ms later.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.milerex.tracker.android.dashboard

import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.milerex.tracker.android.App
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.dashboardshortcuts.AddSongsShortCut
import com.milerex.tracker.android.downloads.OfflineActivity
import com.milerex.tracker.android.explore.NewGuidedMeditationActivity
import com.milerex.tracker.android.milestone.activity.MileStoneViewActivity
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.routine.MyRoutinesActivity
import com.milerex.tracker.android.routine.sheet.CreateRoutineSheet
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.verification.VerificationActivity
import com.milerex.tracker.android.video.MuviVideoPlayerActivity
import com.revenuecat.purchases.PurchasesError
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject

/**
 * The array and shortcut flag arrive in Ref holders, so this job and whoever created it work on
 * the same holder objects. The continuation is handed to SuspendLambda with arity 2.
 */
internal class DashboardRenderJob(private val jsonArray: Ref.ObjectRef<JSONArray>, private val fragment: DashboardFragment, private val isShortCutLoaded: Ref.BooleanRef, continuation: Continuation<in DashboardRenderJob>?) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    var savedCount = 0
    var savedIndex = 0
    private var savedObject0: Any? = null
    var savedObject1: Any? = null
    var savedObject2: Any? = null
    var savedObject3: Any? = null
    var savedObject4: Any? = null
    var savedObject5: Any? = null
    var savedObject6: Any? = null
    var label = 0

    /**
     * Builds a fresh job through create for this scope and continuation, then runs it at once with
     * a successful Unit result, so each invocation works on its own instance.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<in Unit>): Any? = (create(p1, p2) as DashboardRenderJob).invokeSuspend(Result.success(Unit))

    /**
     * Copies the three captured references into a new instance tied to completion; the value
     * argument is not used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        DashboardRenderJob(jsonArray, fragment, isShortCutLoaded, completion as Continuation<in DashboardRenderJob>)

    // The body of loadDataForUI's render job: the dashboard's blocks, each wired to the handlers below.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Reads the holder's current element at run time, so an array placed in it before the job
        // runs is the one rendered. The body has no suspension point and returns Unit directly.
        DashboardBlockRenderer.render(jsonArray.element, fragment, false)
        return Unit
    }

    companion object {

        /**
         * JSONObject.get throws if PlaybackId or Title is absent; PlaybackId is converted to a
         * string, while Title is passed as stored.
         */
        internal fun onVideoButtonClicked(fragment: DashboardFragment, json: JSONObject, view: View) {
            fragment.gotoActivity(MuviVideoPlayerActivity::class, mapOf("playbackid" to json.get("PlaybackId").toString(), "Title" to json.get("Title")))
        }

        internal fun onDailyKriyaCheckInClicked(event: String?, fragment: DashboardFragment, actionType: String, view: View) {
            // event must not be null. An empty string skips only the analytics event, and the
            // check-in still runs.
            if (event!!.length > 0) {
                cioEvent(event, false)
            }
            ProgressHUD.show(fragment.requireActivity())
            // The request is a single-entry map, for example ActionType mapped to whatever value
            // the block passed in.
            val map = hashMapOf<String, String>()
            map["ActionType"] = actionType
            fragment.circleViewModel.dailyKriyaCheckIn(map)
        }

        private fun invokeSuspendLambda10(view: View) {}

        private fun invokeSuspendLambda11(view: View) {}

        internal fun onQuickStartClicked(fragment: DashboardFragment, view: View) {
            // The location prompt is offered once: the flag is cleared before asking, and quick
            // start runs whether the user accepts or cancels.
            if (prefs.showLocationsOnStartSession) {
                prefs.showLocationsOnStartSession = false
                fragment.updatedenableLocationPermission(object : BaseActivity.CallBack { override fun onDone() = fragment.quickStart(); override fun onCancel() = fragment.quickStart() })
                // Returns so quickStart is not called twice; here it runs from the callback
                // instead.
                return
            }
            fragment.quickStart()
        }

        // Online: open guided meditations. Offline: open downloads if entitled, else the paywall.
        internal fun onGuidedOrOfflineClicked(fragment: DashboardFragment, view: View) {
            val activity = fragment.requireActivity()
            if (isNetworkAvailable(activity)) {
                fragment.startActivity(Intent(fragment.context, NewGuidedMeditationActivity::class.java))
                return
            }
            // Unless both an offline entitlement id and an offering id are stored, the downloads
            // screen opens with no entitlement check.
            val offlineEntitlementId = prefs.offlineEntitlementId
            if (!offlineEntitlementId.isNullOrEmpty()) {
                val offlineOfferingId = prefs.offlineOfferingId
                if (!offlineOfferingId.isNullOrEmpty()) {
                    // The check is asynchronous, so the result reaches onOfflineEntitlementChecked
                    // after this method has already returned.
                    RevenueCatPaywallUtils.getInstance().hasEntitlement(
                        prefs.offlineEntitlementId ?: "",
                        { hasEntitlement -> onOfflineEntitlementChecked(fragment, hasEntitlement) },
                        { error -> onOfflineEntitlementError(error) }
                    )
                    return
                }
            }
            val intent = Intent(fragment.context, OfflineActivity::class.java)
            intent.putExtra("Type", "Music")
            fragment.startActivity(intent)
        }

        private fun onOfflineEntitlementChecked(fragment: DashboardFragment, hasEntitlement: Boolean): Unit {
            // The callback can arrive after the fragment has left its activity, so nothing starts
            // unless it is still added and has an activity.
            if (fragment.isAdded && fragment.activity != null) {
                if (hasEntitlement) {
                    val intent = Intent(fragment.context, OfflineActivity::class.java)
                    intent.putExtra("Type", "Music")
                    fragment.startActivity(intent)
                } else {
                    // The paywall receives the pair built from the key offeringId, plus the stored
                    // offline entitlement id.
                    fragment.gotoActivity(RevenueCatSubscriptionActivity::class, mapOf(OfflineOfferingPairs.pairWithOfflineOfferingId("offeringId") as Pair<String, Any?>, "entitlementId" to prefs.offlineEntitlementId))
                }
            }
            return Unit
        }

        private fun onOfflineEntitlementError(e: PurchasesError): Unit {
            e.message
            return Unit
        }

        internal fun onSetTimerClicked(fragment: DashboardFragment, layout: View, view: View?) {
            // view must not be null. The animation plays first, and the timer opens 220 ms later
            // through the layout's message queue.
            fragment.clickAnimation(view!!)
            layout.postDelayed({ setTimerIfAdded(fragment) }, 220L)
        }

        private fun setTimerIfAdded(fragment: DashboardFragment) {
            // By the time the delayed call runs, the fragment may have been removed, so setTimer
            // is skipped in that case.
            if (fragment.isAdded) {
                fragment.setTimer()
            }
        }

        internal fun onGuidedMeditationsClicked(fragment: DashboardFragment, layout: View, view: View?) {
            // Same animate-then-delay pattern as onSetTimerClicked.
            fragment.clickAnimation(view!!)
            layout.postDelayed({ openGuidedMeditations(fragment) }, 220L)
        }

        private fun openGuidedMeditations(fragment: DashboardFragment) {
            fragment.guidedMeditations()
        }

        internal fun onSoundsClicked(fragment: DashboardFragment, layout: View, view: View?) {
            // Same animate-then-delay pattern, ending in sounds.
            fragment.clickAnimation(view!!)
            layout.postDelayed({ openSounds(fragment) }, 220L)
        }

        private fun openSounds(fragment: DashboardFragment) {
            fragment.sounds()
        }

        internal fun onMilestoneClicked(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), MileStoneViewActivity::class.java))
        }

        internal fun launchPlaylistShortcutVerification(fragment: DashboardFragment, s: String): Unit {
            // Differs from launchDashboardShortcutVerification only in the source tag given to
            // createIntent; s is forwarded unchanged and the options argument is null.
            val launcher = fragment.verificationLauncher
            val context = fragment.requireContext()
            launcher.launch(VerificationActivity.createIntent(context, s, source = "playlist_shortcuts"), null)
            return Unit
        }

        internal fun launchDashboardShortcutVerification(fragment: DashboardFragment, s: String): Unit {
            val launcher = fragment.verificationLauncher
            val context = fragment.requireContext()
            launcher.launch(VerificationActivity.createIntent(context, s, source = "dashboard_shortcuts"), null)
            return Unit
        }

        // Paints the text with a horizontal yellow-orange-violet gradient.
        internal fun paintTitleGradient(view: TextView) {
            // The gradient is sized to the width at call time, so it only spans the text if this
            // runs after layout; CLAMP repeats the edge colours past either end.
            val width = view.width.toFloat()
            view.paint.shader = LinearGradient(0.0f, 0.0f, width, 0.0f,
                intArrayOf(Color.parseColor("#FCD800"), Color.parseColor("#FFA050"), Color.parseColor("#5D48FF")), null,
                Shader.TileMode.CLAMP)
            // Forces a redraw so the new shader is used.
            view.invalidate()
        }

        internal fun onShortcutsViewAllClicked(fragment: DashboardFragment, json: JSONObject, view: View) {
            fragment.startActivity(Intent(fragment.context, ShortcutViewActivity::class.java))
            // The screen has already started if Type is missing and getString throws. Locale.ROOT
            // keeps lowercasing independent of the device language; for example, a Type of
            // Playlists gives the event dashboard_playlists_all.
            val type = json.getString("Type")
            val lowerType = type.lowercase(Locale.ROOT)
            cioEvent("dashboard_" + lowerType + "_all", false)
        }

        internal fun onAddShortcutClicked(view: View) {
            cioEvent("dashboard_addtoshortcut", false)
            // Because the activity is started from the application context rather than the
            // fragment, FLAG_ACTIVITY_NEW_TASK is required.
            val intent = Intent(App.APP_CONTEXT, AddSongsShortCut::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.APP_CONTEXT.startActivity(intent)
        }

        internal fun onRoutinesViewAllClicked(fragment: DashboardFragment, view: View) {
            cioEvent("dashboard_routine_all", false)
            fragment.gotoActivity(MyRoutinesActivity::class)
        }

        // Opens the create-routine sheet, or checks the entitlement first when the item carries paywall ids.
        internal fun onCreateRoutineClicked(ref: Ref.ObjectRef<JSONObject>, fragment: DashboardFragment, view: View) {
            try {
                cioEvent("createroutine_dashboard", false)
                // Missing keys become empty strings. The paywall path is taken only when both ids
                // are non-empty; for example, an OfferingId with no EntitlementId falls through to
                // the sheet.
                val has = ref.element.has("OfferingId")
                var entitlementId = ""
                val offeringId: String = if (has) {
                    ref.element.getString("OfferingId")
                } else {
                    ""
                }
                if (ref.element.has("EntitlementId")) {
                    entitlementId = ref.element.getString("EntitlementId")
                }
                if (!offeringId.isNullOrEmpty() && !entitlementId.isNullOrEmpty()) {
                    // The outcome is handled by DashboardBlockRenderer's callbacks, which receive
                    // both ids and the fragment.
                    RevenueCatPaywallUtils.getInstance().hasEntitlement(
                        entitlementId,
                        { hasEntitlement -> DashboardBlockRenderer.onRoutineEntitlementChecked(fragment, offeringId, entitlementId, hasEntitlement) },
                        { error -> DashboardBlockRenderer.onRoutineEntitlementError(error) }
                    )
                    return
                }
                val sheet = CreateRoutineSheet()
                // The sheet gets an empty argument bundle.
                sheet.arguments = Bundle()
                sheet.show(fragment.requireActivity().supportFragmentManager, sheet.tag)
                return
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
        }
    }
}
