package com.milerex.tracker.android.dashboard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.milerex.tracker.android.App
import com.milerex.tracker.android.about.activity.AboutGurudevActivity
import com.milerex.tracker.android.askgurudev.ui.AskGurudevLandingActivity
import com.milerex.tracker.android.challenge.ChallengeActivity
import com.milerex.tracker.android.challenge.NewUIMainActivity
import com.milerex.tracker.android.challenge.ui.AppViewModel
import com.milerex.tracker.android.circle.ui.CircleCreateActivity
import com.milerex.tracker.android.circle.ui.CircleDetailsActivity
import com.milerex.tracker.android.circle.ui.CircleListActivity
import com.milerex.tracker.android.circle.ui.SpecialCircleJoinActivity
import com.milerex.tracker.android.dashboardshortcuts.AddFriendsShortcut
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.routine.sheet.CreateRoutineSheet
import com.milerex.tracker.android.statics.StatsActivity
import com.milerex.tracker.android.utils.canOpenUrl
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gotoActivity
import com.revenuecat.purchases.PurchasesError
import java.util.Locale
import org.json.JSONObject

// Click handlers and entitlement callbacks used while building the dashboard in loadDataForUI.
internal class DashboardFragmentLoadDataForUI6 {

    companion object {

        /**
         * Runs as the async entitlement callback, so the fragment may have been detached by then.
         * Nothing touches the activity unless the fragment is still added.
         */
        private fun onRoutineEntitlementChecked(dashboardFragment: DashboardFragment, offeringId: String, entitlementId: String, entitled: Boolean) {
            if (dashboardFragment.isAdded && dashboardFragment.activity != null) {
                if (entitled) {
                    cioEvent("createroutine_dashboard", false)
                    val sheet = CreateRoutineSheet()
                    sheet.arguments = Bundle()
                    // Showing a dialog after the manager has saved its state throws
                    // IllegalStateException. The check is made on parentFragmentManager but the
                    // sheet is shown on the activity's manager, so the catch covers the case where
                    // the two disagree.
                    if (!dashboardFragment.parentFragmentManager.isStateSaved) {
                        try {
                            sheet.show(dashboardFragment.requireActivity().supportFragmentManager, sheet.tag)
                        } catch (e: IllegalStateException) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    cioEvent("paywall_routine_dashboard", false)
                    dashboardFragment.gotoActivity(
                        RevenueCatSubscriptionActivity::class,
                        mapOf("offeringId" to offeringId, "entitlementId" to entitlementId)
                    )
                }
            }
        }

        private fun onRoutineEntitlementError(purchasesError: PurchasesError) {
            purchasesError.message
        }

        private fun onCircleJoinClicked(offeringId: String?, entitlementId: String?, eventName: String, memberFlag: String?, dashboardFragment: DashboardFragment, circleId: String?, scale: View) {
            try {
                // The paywall gate applies only when both ids are non-empty. If either one is
                // missing, the tap goes straight to the circle.
                if (!offeringId.isNullOrEmpty() && !entitlementId.isNullOrEmpty()) {
                    RevenueCatPaywallUtils.getInstance().hasEntitlement(
                        entitlementId,
                        { entitled -> onCircleEntitlementChecked(dashboardFragment, eventName, memberFlag, circleId, offeringId, entitlementId, entitled) },
                        { error -> onCircleEntitlementError(error) }
                    )
                    // Navigation then happens in the entitlement callback, so the direct path
                    // below must not also run.
                    return
                }
                cioEvent(eventName, false)
                // Only the exact value "N" opens the join screen. Null or any other value opens
                // the circle details.
                if (memberFlag == "N") {
                    val intent = Intent(dashboardFragment.requireActivity(), SpecialCircleJoinActivity::class.java)
                    intent.putExtra("CircleId", circleId)
                    dashboardFragment.startActivity(intent)
                } else {
                    val intent = Intent(dashboardFragment.requireActivity(), CircleDetailsActivity::class.java)
                    intent.putExtra("CircleId", circleId)
                    dashboardFragment.startActivity(intent)
                }
            } catch (v: Exception) {
                // Any failure while starting the screen is printed and swallowed, so a tap never
                // crashes the dashboard.
                v.printStackTrace()
            }
        }

        /**
         * The event is logged in both branches, whether or not the user is entitled.
         */
        private fun onCircleEntitlementChecked(dashboardFragment: DashboardFragment, eventName: String, memberFlag: String?, circleId: String?, offeringId: String, entitlementId: String, entitled: Boolean) {
            if (dashboardFragment.isAdded && dashboardFragment.activity != null) {
                if (entitled) {
                    cioEvent(eventName, false)
                    if (memberFlag == "N") {
                        val intent = Intent(dashboardFragment.requireActivity(), SpecialCircleJoinActivity::class.java)
                        intent.putExtra("CircleId", circleId)
                        dashboardFragment.startActivity(intent)
                    } else {
                        val intent = Intent(dashboardFragment.requireActivity(), CircleDetailsActivity::class.java)
                        intent.putExtra("CircleId", circleId)
                        dashboardFragment.startActivity(intent)
                    }
                } else {
                    // The paywall is started through the fragment's context cast to Activity, so
                    // the host context must be an Activity.
                    cioEvent(eventName, false)
                    (dashboardFragment.context as Activity).gotoActivity(
                        RevenueCatSubscriptionActivity::class,
                        mapOf("offeringId" to offeringId, "entitlementId" to entitlementId)
                    )
                }
            }
        }

        private fun onCircleEntitlementError(purchasesError: PurchasesError) {
            purchasesError.message
        }

        private fun onCircleAllClicked(dashboardFragment: DashboardFragment, scale: View) {
            dashboardFragment.startActivity(Intent(dashboardFragment.context, CircleListActivity::class.java))
            cioEvent("dashboard_circle_all", false)
        }

        private fun onCreateCircleClicked(offeringId: String?, entitlementId: String?, dashboardFragment: DashboardFragment, scale: View) {
            // Missing ids mean no gate and open circle creation directly. Only a full pair of ids
            // triggers the entitlement check.
            if (offeringId.isNullOrEmpty() || entitlementId.isNullOrEmpty()) {
                val intent = Intent(App.APP_CONTEXT, CircleCreateActivity::class.java)
                dashboardFragment.requireActivity().startActivity(intent)
            } else {
                RevenueCatPaywallUtils.getInstance().hasEntitlement(
                    entitlementId,
                    { entitled -> onCreateCircleEntitlementChecked(dashboardFragment, offeringId, entitlementId, entitled) },
                    { error -> onCreateCircleEntitlementError(error) }
                )
            }
        }

        private fun onCreateCircleEntitlementChecked(dashboardFragment: DashboardFragment, offeringId: String, entitlementId: String, entitled: Boolean) {
            if (dashboardFragment.isAdded && dashboardFragment.activity != null) {
                if (entitled) {
                    val intent = Intent(App.APP_CONTEXT, CircleCreateActivity::class.java)
                    dashboardFragment.context?.startActivity(intent)
                } else {
                    cioEvent("paywall_dashboard_createcircle", false)
                    (dashboardFragment.context as Activity).gotoActivity(
                        RevenueCatSubscriptionActivity::class,
                        mapOf("offeringId" to offeringId, "entitlementId" to entitlementId)
                    )
                }
            }
        }

        private fun onCreateCircleEntitlementError(purchasesError: PurchasesError) {
            purchasesError.message
        }

        private fun onRecentlyPlayedClicked(dashboardFragment: DashboardFragment, v: JSONObject, scale: View) {
            // PageType, PageTitle and Type must all be present, or get/getString throws
            // JSONException before or after the screen starts.
            dashboardFragment.startActivity(Intent(dashboardFragment.context, RecentlyPlayedActivity::class.java).putExtra("type", v.get("PageType").toString()).putExtra("title", v.get("PageTitle").toString()))
            // Locale.ROOT keeps the event name the same on every device locale. For example,
            // "Music" becomes "music" in "..._music_all".
            val type: String = v.getString("Type").lowercase(Locale.ROOT)
            cioEvent("dashbboard_" + type + "_all", false)
        }

        private fun onEventLinkClicked(v: JSONObject, dashboardFragment: DashboardFragment, scale: View) {
            // getString throws when the key is absent, so the emptiness check only skips empty
            // values. An empty EventName skips the event, and an empty Link skips opening it.
            val eventName: CharSequence? = v.getString("EventName")
            if (!eventName.isNullOrEmpty()) {
                cioEvent("dashboard_" + v.get("EventName"), false)
            }
            val link: CharSequence? = v.getString("Link")
            if (!link.isNullOrEmpty()) {
                val activity: FragmentActivity = dashboardFragment.requireActivity()
                activity.canOpenUrl(v.getString("Link"), false)
            }
        }

        private fun onQuickStartClicked(dashboardFragment: DashboardFragment, scale: View) {
            dashboardFragment.quickStart()
        }

        private fun onStatsClicked(dashboardFragment: DashboardFragment, scale: View) {
            dashboardFragment.startActivity(Intent(dashboardFragment.activity, StatsActivity::class.java))
        }

        private fun onStatsRequireClicked(dashboardFragment: DashboardFragment, scale: View) {
            dashboardFragment.startActivity(Intent(dashboardFragment.requireActivity(), StatsActivity::class.java))
        }

        private fun onShowFeedClicked(dashboardFragment: DashboardFragment, scale: View) {
            // mListener is null while no host listener is attached, and then the tap is ignored.
            val listener: DashboardFragment.OnDashboardInteractionListener? = dashboardFragment.mListener
            if (listener != null) {
                listener.onDashboardInteraction("show_feed")
            }
        }

        private fun onAskGurudevClicked(offeringId: String?, entitlementId: String?, dashboardFragment: DashboardFragment, scale: View) {
            // This event is logged on every tap, before and regardless of the entitlement result.
            cioEvent("dashboard_askgurudev", false)
            if (offeringId.isNullOrEmpty() || entitlementId.isNullOrEmpty()) {
                dashboardFragment.startActivity(Intent(dashboardFragment.context, AskGurudevLandingActivity::class.java))
            } else {
                RevenueCatPaywallUtils.getInstance().hasEntitlement(
                    entitlementId,
                    { entitled -> onAskGurudevEntitlementChecked(dashboardFragment, offeringId, entitlementId, entitled) },
                    { error -> onAskGurudevEntitlementError(error) }
                )
            }
        }

        private fun onAskGurudevEntitlementChecked(dashboardFragment: DashboardFragment, offeringId: String, entitlementId: String, entitled: Boolean) {
            if (dashboardFragment.isAdded && dashboardFragment.activity != null) {
                if (entitled) {
                    dashboardFragment.startActivity(Intent(dashboardFragment.context, AskGurudevLandingActivity::class.java))
                } else {
                    dashboardFragment.gotoActivity(
                        RevenueCatSubscriptionActivity::class,
                        mapOf("offeringId" to offeringId, "entitlementId" to entitlementId)
                    )
                }
            }
        }

        private fun onAskGurudevEntitlementError(purchasesError: PurchasesError) {
            purchasesError.message
        }

        private fun onGurudevBannerClicked(dashboardFragment: DashboardFragment, scale: View) {
            cioEvent("dashboard_gurudevbanner", false)
            dashboardFragment.startActivity(Intent(dashboardFragment.context, AboutGurudevActivity::class.java))
        }

        private fun onChallengesSeeAllClicked(dashboardFragment: DashboardFragment, scale: View) {
            cioEvent("dashboard_challenges_seeall", false)
            dashboardFragment.startActivity(Intent(dashboardFragment.context, ChallengeActivity::class.java))
        }

        private fun onChallengeLandingClicked(v: JSONObject, hasActiveSession: Boolean, challengeJoined: Boolean, dashboardFragment: DashboardFragment, challengeId: Int, scale: View) {
            cioEvent(v.optString("event_name", ""))
            // A user with an active session, or one who hasn't joined, lands on ChallengeLanding.
            // Only a joined user without an active session goes to Registered.
            if (hasActiveSession || !challengeJoined) {
                val intent = Intent(dashboardFragment.context, NewUIMainActivity::class.java)
                intent.putExtra("start_screen", "ChallengeLanding")
                // The challenge id is passed as a String extra, not an Int.
                intent.putExtra("ChallengeId", challengeId.toString())
                dashboardFragment.startActivity(intent)
            } else {
                val intent = Intent(dashboardFragment.context, NewUIMainActivity::class.java)
                intent.putExtra("start_screen", "Registered")
                intent.putExtra("ChallengeId", challengeId.toString())
                dashboardFragment.startActivity(intent)
            }
        }

        private fun onEventLinkTapped(v: JSONObject, dashboardFragment: DashboardFragment, scale: View) {
            val eventName: CharSequence? = v.getString("EventName")
            if (!eventName.isNullOrEmpty()) {
                cioEvent("dashboard_" + v.get("EventName"), false)
            }
            val link: CharSequence? = v.getString("Link")
            if (!link.isNullOrEmpty()) {
                val activity: FragmentActivity = dashboardFragment.requireActivity()
                activity.canOpenUrl(v.getString("Link"), false)
            }
        }

        private fun onChallengeSessionClicked(isCompleted: Boolean, dashboardFragment: DashboardFragment, challengeId: Int, eventData: JSONObject, delegateToLayout: Boolean, challengeLayout: LinearLayout, isSessionDone: Boolean, challenge: JSONObject, day: Int, zoomInfo: String?, scale: View) {
            // A completed challenge always goes to Completion. The event is logged only on the
            // other path.
            if (isCompleted) {
                val intent = Intent(dashboardFragment.context, NewUIMainActivity::class.java)
                intent.putExtra("start_screen", "Completion")
                intent.putExtra("ChallengeId", challengeId.toString())
                dashboardFragment.startActivity(intent)
            } else {
                cioEvent(eventData.optString("event_name", ""))
                // When delegating, the tap is forwarded to challengeLayout's own click handler
                // instead of joining here.
                if (delegateToLayout) {
                    challengeLayout.performClick()
                } else if (!isSessionDone) {
                    // zoomInfo must be non-null whenever the session isn't done and no delegation
                    // happens, or the !! throws.
                    dashboardFragment.joinChallengeZoom(challenge, challengeId, day, zoomInfo!!)
                }
            }
        }

        /**
         * This handler is deliberately a no-op, for views that need a click listener but no
         * action.
         */
        private fun onEmptyClicked(scale: View) {}

        private fun onChallengeSessionCompleteClicked(dashboardFragment: DashboardFragment, challengeJoined: Boolean, challengeId: Int, challengeInProgress: Int, zoomSessionActive: String, scale: View) {
            // The handler returns silently if the fragment has no context.
            val context: Context = dashboardFragment.context ?: return
            // A joined challenge opens Completion. Otherwise SessionComplete opens with the
            // in-progress day.
            if (challengeJoined) {
                val intent = Intent(context, NewUIMainActivity::class.java)
                intent.putExtra("start_screen", "Completion")
                intent.putExtra("ChallengeId", challengeId.toString())
                dashboardFragment.startActivity(intent)
            } else {
                val intent = Intent(context, NewUIMainActivity::class.java)
                intent.putExtra("start_screen", "SessionComplete")
                intent.putExtra("ChallengeId", challengeId.toString())
                intent.putExtra("day", challengeInProgress)
                // A blank response is left out entirely, so the receiver sees no extra rather than
                // an empty string.
                if (!zoomSessionActive.isBlank()) {
                    intent.putExtra("session_complete_response", zoomSessionActive)
                }
                dashboardFragment.startActivity(intent)
            }
        }

        private fun onChallengeCompletionZoomClicked(isCompleted: Boolean, dashboardFragment: DashboardFragment, challengeId: Int, isSessionDone: Boolean, challenge: JSONObject, day: Int, zoomInfo: String?, scale: View) {
            if (isCompleted) {
                val intent = Intent(dashboardFragment.context, NewUIMainActivity::class.java)
                intent.putExtra("start_screen", "Completion")
                intent.putExtra("ChallengeId", challengeId.toString())
                dashboardFragment.startActivity(intent)
            } else {
                // An unfinished challenge whose session is already done does nothing on tap.
                if (isSessionDone) return
                // zoomInfo must be non-null here, or the !! throws.
                dashboardFragment.joinChallengeZoom(challenge, challengeId, day, zoomInfo!!)
            }
        }

        private fun onChallengeCompletionClicked(dashboardFragment: DashboardFragment, challengeId: Int, scale: View) {
            val intent = Intent(dashboardFragment.context, NewUIMainActivity::class.java)
            intent.putExtra("start_screen", "Completion")
            intent.putExtra("ChallengeId", challengeId.toString())
            dashboardFragment.startActivity(intent)
        }

        private fun onCancelRegistrationClicked(dashboardFragment: DashboardFragment, scale: View) {
            val activity: FragmentActivity = dashboardFragment.requireActivity()
            // The ViewModel is scoped to the activity, so this cancels through the same
            // AppViewModel instance that other fragments of that activity share.
            ViewModelProvider(activity).get(AppViewModel::class.java).cancelRegistration()
        }

        private fun onCurriculumClicked(dashboardFragment: DashboardFragment, challengeId: Int, scale: View) {
            val intent = Intent(dashboardFragment.context, NewUIMainActivity::class.java)
            intent.putExtra("start_screen", "Curriculum")
            intent.putExtra("ChallengeId", challengeId.toString())
            dashboardFragment.startActivity(intent)
        }

        private fun onTrackFriendsClicked(dashboardFragment: DashboardFragment, scale: View) {
            val intent = Intent(dashboardFragment.context, AddFriendsShortcut::class.java)
            intent.putExtra("Ids", dashboardFragment.aarA)
            intent.addFlags(268435456)
            App.APP_CONTEXT.startActivity(intent)
            // The event is logged only after the start call returns. If starting throws, no event
            // is sent.
            cioEvent("dashboard_trackfriends_addafriend", false)
        }
    }
}
