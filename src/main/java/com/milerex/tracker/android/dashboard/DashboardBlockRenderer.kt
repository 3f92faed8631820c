/*
 * Builds the dashboard's scrolling list of blocks from a server JSON array and wires each block's
 * taps to the screen, paywall or analytics event it leads to. render walks the array and asks
 * blockView for one view per block, choosing a binding layout by the block's uppercased "Name".
 * blockView reads the block's fields, fills the layout, and for list blocks converts "Items" with
 * rows before handing them to an adapter, some of which it stores on the fragment. Paid features
 * check a RevenueCat entitlement asynchronously when the block carries both an OfferingId and an
 * EntitlementId. The matching callback then re-checks that the fragment is still attached before
 * opening the feature or the subscription screen.
 */
package com.milerex.tracker.android.dashboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.milerex.tracker.android.App
import com.milerex.tracker.android.about.activity.AboutGurudevActivity
import com.milerex.tracker.android.askgurudev.ui.AskGurudevLandingActivity
import com.milerex.tracker.android.challenge.ChallengeActivity
import com.milerex.tracker.android.challenge.NewUIMainActivity
import com.milerex.tracker.android.circle.ui.CircleCreateActivity
import com.milerex.tracker.android.circle.ui.CircleDetailsActivity
import com.milerex.tracker.android.circle.ui.CircleListActivity
import com.milerex.tracker.android.circle.ui.SpecialCircleJoinActivity
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.routine.sheet.CreateRoutineSheet
import com.milerex.tracker.android.utils.canOpenUrl
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gotoActivity
import com.revenuecat.purchases.PurchasesError
import java.util.Locale
import org.json.JSONObject
import android.view.LayoutInflater
import android.view.ViewGroup
import com.milerex.tracker.android.databinding.Layout21DayChallengeBinding
import com.milerex.tracker.android.databinding.LayoutAboutBannerBinding
import com.milerex.tracker.android.databinding.LayoutCirclesBinding
import com.milerex.tracker.android.databinding.LayoutDailyKriyaCheckinBinding
import com.milerex.tracker.android.databinding.LayoutDashboardAskGurudevBinding
import com.milerex.tracker.android.databinding.LayoutMilestoneBinding
import com.milerex.tracker.android.databinding.LayoutPromotionBinding
import com.milerex.tracker.android.databinding.LayoutRecentlyPlayedBinding
import com.milerex.tracker.android.databinding.LayoutRoutineBinding
import com.milerex.tracker.android.databinding.LayoutTrackFriendsBinding
import com.milerex.tracker.android.databinding.LayoutTriggerBlocksBinding
import com.milerex.tracker.android.databinding.LayoutVideoSectionBinding
import com.milerex.tracker.android.milestone.activity.MileStoneViewActivity
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.video.MuviVideoPlayerActivity
import org.json.JSONArray
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.LinearLayoutManager
import com.milerex.tracker.android.dashboard.adapter.CircleRecyclerAdapter
import com.milerex.tracker.android.dashboard.adapter.DashboardRoutineAdapter
import com.milerex.tracker.android.dashboard.adapter.ShortCutRecyclerAdapter
import com.milerex.tracker.android.dashboard.adapter.TrackFriendsRecyclerAdapter
import com.milerex.tracker.android.dashboard.events.UPCOMING_EVENTS_TYPE
import com.milerex.tracker.android.dashboard.events.UpcomingEventsSection
import com.milerex.tracker.android.dashboard.events.toUpcomingEventsUiModel
import com.milerex.tracker.android.databinding.LayoutMyshortcutsBinding
import com.milerex.tracker.android.upcomingevents.data.repository.BlissEventsStore
import com.milerex.tracker.android.upcomingevents.di.BlissEventsEntryPoint
import com.milerex.tracker.android.utils.prefs
import dagger.hilt.android.EntryPointAccessors
import kotlin.jvm.internal.Ref


/**
 * Renders the dashboard's HomeScreen blocks into layoutContainer, in the order the server sends
 * them. Each block names its kind in "Name"; a kind without a layout of its own is shown as a
 * trigger card. A block that fails to render is skipped, so one bad block never hides the rest.
 */
internal suspend fun renderDashboardBlocks(triggerItem: JSONArray, fragment: DashboardFragment, monthlyChallenges: Boolean) {
    DashboardBlockRenderer.render(triggerItem, fragment, monthlyChallenges)
}

// Click handlers and entitlement callbacks used while building the dashboard in loadDataForUI.
internal class DashboardBlockRenderer {

    /**
     * Stateless holder: every member takes the fragment as an argument, and nothing is kept here
     * between calls.
     */
    companion object {

        /**
         * Appends to layoutContainer and never clears it, so each call adds one more copy of every
         * block it renders. It runs on the caller's thread and touches views, so it must be called
         * where view access is allowed.
         */
        fun render(items: JSONArray, fragment: DashboardFragment, monthlyChallenges: Boolean) {
            // A detached fragment or a destroyed view has no container to fill, so nothing is
            // wired or added.
            if (!fragment.isAdded || fragment.view == null) return
            // The four fixed layers above the block list are wired on every render, independent of
            // which blocks arrive; an empty array still leaves them clickable.
            fragment.llQuickStartLayer.setOnClickListener { DashboardRenderJob.onQuickStartClicked(fragment, it) }
            fragment.llSetTimerLayer.setOnClickListener { DashboardRenderJob.onSetTimerClicked(fragment, fragment.llSetTimerLayer, it) }
            fragment.llGuidedMeditationsLayer.setOnClickListener { DashboardRenderJob.onGuidedMeditationsClicked(fragment, fragment.llGuidedMeditationsLayer, it) }
            fragment.llSoundsLayer.setOnClickListener { DashboardRenderJob.onSoundsClicked(fragment, fragment.llSoundsLayer, it) }
            val container = fragment.layoutContainer
            val inflater = LayoutInflater.from(container.context)
            // The index follows the server order, so blocks appear top to bottom exactly as
            // listed.
            for (i in 0 until items.length()) {
                // An entry that is not a JSON object, such as a string or null, is skipped without
                // creating a view.
                val item = items.optJSONObject(i) ?: continue
                // The catch covers both building and adding a single block. Inflation errors, JSON
                // errors and a throwing adapter constructor lose only that block, and the loop
                // continues with the next index.
                try {
                    container.addView(blockView(item, fragment, inflater, container, monthlyChallenges))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Returns a fully wired view for one block, inflated against parent but not attached to
         * it; render does the attaching. It throws on data the chosen branch cannot read, and
         * render catches that.
         */
        private fun blockView(item: JSONObject, fragment: DashboardFragment, inflater: LayoutInflater, parent: ViewGroup, monthlyChallenges: Boolean): View {
            // These four fields are read once for every kind. optString gives an empty string for
            // a missing key, so later checks test for emptiness rather than null.
            val title = item.optString("Title")
            val description = item.optString("Description")
            val offeringId = item.optString("OfferingId")
            val entitlementId = item.optString("EntitlementId")
            // Uppercasing with Locale.ROOT makes the match ignore case the same way on every
            // device locale; for example "Circles" and "circles" both reach the CIRCLES branch.
            // Any unmatched name, including an empty or missing one, falls to the trigger card.
            when (item.optString("Name").uppercase(Locale.ROOT)) {
                "ASKGURUDEV" -> {
                    val b = LayoutDashboardAskGurudevBinding.inflate(inflater, parent, false)
                    b.tvTitle.text = title
                    b.tvDesc.text = description
                    // The block's own OfferingId and EntitlementId decide whether the tap goes
                    // straight to the landing screen or through an entitlement check first.
                    b.root.setOnClickListener { onAskGurudevClicked(offeringId, entitlementId, fragment, it) }
                    return b.root
                }
                "GURUDEVBANNER" -> {
                    val b = LayoutAboutBannerBinding.inflate(inflater, parent, false)
                    // The image URL may be empty when the block has no "Image" key; the banner is
                    // still added and stays tappable.
                    load(b.aboutBanner, item.optString("Image"))
                    b.aboutBanner.setOnClickListener { onGurudevBannerClicked(fragment, it) }
                    return b.root
                }
                "PROMOTION" -> {
                    val b = LayoutPromotionBinding.inflate(inflater, parent, false)
                    b.tvTitle.text = title
                    b.tvSubText.text = item.optString("SubText")
                    b.tvdescription.text = description
                    b.tvButtonText.text = item.optString("ButtonText")
                    load(b.imgCover, item.optString("Image"))
                    // The whole promotion card is the tap target, and the block itself carries its
                    // EventName and Link.
                    b.layMain.setOnClickListener { onEventLinkClicked(item, fragment, it) }
                    return b.root
                }
                "RECENTLYPLAYED" -> {
                    val b = LayoutRecentlyPlayedBinding.inflate(inflater, parent, false)
                    b.txtMyShortCutsTitle.text = title
                    b.tvShortcutDesc.text = description
                    // The tap hands over the whole block, and the handler reads PageType,
                    // PageTitle and Type from it.
                    b.txtShortcutsView.setOnClickListener { onRecentlyPlayedClicked(fragment, item, it) }
                    return b.root
                }
                "CIRCLES" -> {
                    val b = LayoutCirclesBinding.inflate(inflater, parent, false)
                    b.txtMyShortCutsTitle.text = title
                    b.tvShortcutDesc.text = description
                    // ButtonText labels the "all" button, while the circle rows come from the
                    // block's Items.
                    b.txtShortcutsView.text = item.optString("ButtonText")
                    horizontal(b.recyclerViewShortcut)
                    b.recyclerViewShortcut.adapter = CircleRecyclerAdapter(rows(item), parent.context)
                    b.txtShortcutsView.setOnClickListener { onCircleAllClicked(fragment, it) }
                    // Creating a circle passes the same OfferingId and EntitlementId as joining
                    // one, so both are gated by one entitlement.
                    b.imgAddFriend.setOnClickListener { onCreateCircleClicked(offeringId, entitlementId, fragment, it) }
                    // A featured circle opens on a tap on the card; its membership flag picks join or details.
                    if (item.has("CircleId")) {
                        b.cardFirstShortcut.setOnClickListener {
                            onCircleJoinClicked(offeringId, entitlementId, "dashboard_circle", item.optString("MemberFlag"), fragment, item.optString("CircleId"), it)
                        }
                    }
                    return b.root
                }
                "TRACKFRIENDS" -> {
                    val b = LayoutTrackFriendsBinding.inflate(inflater, parent, false)
                    b.txtTrackFriendsTitle.text = title
                    b.recyclerViewFriendsTrack.layoutManager = LinearLayoutManager(parent.context)
                    // rows turns every value into text, so the SelectedFlag test below compares
                    // strings. A flagged row without a UserId makes the !! throw, and render then
                    // drops the whole block.
                    val friends = rows(item)
                    // The adapter is kept on the fragment rather than locally, and the same list
                    // instance is used for the selection filter below.
                    fragment.trackFriendsRecyclerAdapter = TrackFriendsRecyclerAdapter(friends, parent.context)
                    b.recyclerViewFriendsTrack.adapter = fragment.trackFriendsRecyclerAdapter
                    // The picker opens with the saved picks ticked: the rows the backend flags as picked.
                    fragment.aarA = ArrayList(friends.filter { it["SelectedFlag"] == "Y" }.map { it["UserId"]!! })
                    b.llAddFriends.setOnClickListener { openAddFriendsScreen(fragment, it) }
                    return b.root
                }
                "ROUTINE" -> {
                    val b = LayoutRoutineBinding.inflate(inflater, parent, false)
                    b.txtSectionTitle.text = title
                    b.txtSectionDes.text = description
                    b.txtMyShortCutsTitle.text = item.optString("ListTitle")
                    b.txtShortcutsView.text = item.optString("ButtonText")
                    val routines = rows(item)
                    // With no routine yet, the card offers only its create button.
                    b.rlRoutineEmptyLayer.visibility = if (routines.isEmpty()) View.VISIBLE else View.GONE
                    horizontal(b.recyclerViewShortcut)
                    // The adapter also receives the host activity, which requireActivity throws
                    // for when the fragment is detached; render's catch then skips the block.
                    fragment.routineAdapter = DashboardRoutineAdapter(routines, parent.context, fragment.requireActivity())
                    b.recyclerViewShortcut.adapter = fragment.routineAdapter
                    b.txtCreate.text = item.optString("CreateText")
                    // The block is handed to onCreateRoutineClicked boxed in a Ref.ObjectRef, the
                    // type that method takes.
                    val ref = Ref.ObjectRef<JSONObject>().apply { element = item }
                    b.txtCreate.setOnClickListener { DashboardRenderJob.onCreateRoutineClicked(ref, fragment, it) }
                    b.txtShortcutsView.setOnClickListener { DashboardRenderJob.onRoutinesViewAllClicked(fragment, it) }
                    return b.root
                }
                "SHORTCUTS" -> {
                    val b = LayoutMyshortcutsBinding.inflate(inflater, parent, false)
                    b.txtMyShortCutsTitle.text = title
                    b.tvShortcutDesc.text = description
                    b.txtShortcutsView.text = item.optString("ButtonText")
                    b.txtAddShortcutHeading.text = item.optString("AddText")
                    horizontal(b.recyclerViewShortcut)
                    // The adapter is given a callback rather than the fragment: a tapped
                    // shortcut's id goes to launchDashboardShortcutVerification with this
                    // fragment.
                    fragment.shortCutRecyclerAdapter = ShortCutRecyclerAdapter(rows(item), parent.context) { id -> DashboardRenderJob.launchDashboardShortcutVerification(fragment, id) }
                    b.recyclerViewShortcut.adapter = fragment.shortCutRecyclerAdapter
                    b.txtShortcutsView.setOnClickListener { DashboardRenderJob.onShortcutsViewAllClicked(fragment, item, it) }
                    b.cardFirstShortcut.setOnClickListener { DashboardRenderJob.onAddShortcutClicked(it) }
                    return b.root
                }
                // The upcoming-events kind is matched against a shared constant and built as a
                // Compose view instead of an XML binding.
                UPCOMING_EVENTS_TYPE -> return upcomingEventsView(item, fragment, parent)
                "MILESTONE" -> {
                    val b = LayoutMilestoneBinding.inflate(inflater, parent, false)
                    b.tvMilestoneTitle.text = title
                    b.layMilestone.setOnClickListener { DashboardRenderJob.onMilestoneClicked(fragment, it) }
                    return b.root
                }
                "VIDEO" -> {
                    val b = LayoutVideoSectionBinding.inflate(inflater, parent, false)
                    b.txtVideoButton.text = title
                    b.txtVideoButton.setOnClickListener { DashboardRenderJob.onVideoButtonClicked(fragment, item, it) }
                    return b.root
                }
                "DAILYKRIYACHECKIN" -> {
                    val b = LayoutDailyKriyaCheckinBinding.inflate(inflater, parent, false)
                    b.txtDailyKriyaTitle.text = title
                    b.txtDailyKriyaDes.text = description
                    b.txtDailyKriyaCheckInButton.text = item.optString("ButtonText")
                    b.txtDailyKriyaCheckInButton.setOnClickListener {
                        DashboardRenderJob.onDailyKriyaCheckInClicked(item.optString("EventName"), fragment, item.optString("ActionType"), it)
                    }
                    return b.root
                }
                "CHALLENGE" -> {
                    val b = Layout21DayChallengeBinding.inflate(inflater, parent, false)
                    // optInt yields 0 when ChallengeId is missing or not numeric, and that 0 is
                    // what the CTA, info and results taps pass on.
                    val challengeId = item.optInt("ChallengeId")
                    // Only an exact "Y" counts; "y", "N", an empty value and a missing key all
                    // read as false, and the same holds for CompletedFlag.
                    val joined = item.optString("JoinFlag") == "Y"
                    val completed = item.optString("CompletedFlag") == "Y"
                    b.txtChallengeTitlePrefix.text = title
                    b.txtChallengeDescription.text = description
                    b.txtChallengeCtaText.text = item.optString("ButtonText")
                    // The state is captured when the view is built. A completed challenge opens
                    // its results; otherwise the landing handler gets hasActiveSession false and
                    // picks its screen from joined alone.
                    b.rlChallengeCtaButton.setOnClickListener {
                        if (completed) openCompletion(fragment, challengeId, it)
                        else onChallengeLandingClicked(item, false, joined, fragment, challengeId, it)
                    }
                    b.btnChallengeInfo.setOnClickListener { openCurriculumScreen(fragment, challengeId, it) }
                    b.btnLeaveChallenge.setOnClickListener { cancelRegistrationClick(fragment, it) }
                    b.btnViewResults.setOnClickListener { openCompletion(fragment, challengeId, it) }
                    // Without monthly challenges the kicker keeps its text but gets no listener,
                    // so tapping it does nothing.
                    if (monthlyChallenges) {
                        b.txtChallengeKicker.setOnClickListener { onChallengesSeeAllClicked(fragment, it) }
                    }
                    return b.root
                }
                else -> {
                    // Fallback card for any unknown kind; it reads Desc1, Desc2 and Footer instead
                    // of Description.
                    val b = LayoutTriggerBlocksBinding.inflate(inflater, parent, false)
                    b.tvTriggerTitle.text = title
                    b.tvSub1.text = item.optString("Desc1")
                    b.tvSub2.text = item.optString("Desc2")
                    b.tvFooter.text = item.optString("Footer")
                    load(b.imageBackground, item.optString("Image"))
                    // has() is true even for an empty Link, so such a card is tappable;
                    // onEventLinkClicked then only logs its event and opens nothing.
                    if (item.has("Link")) {
                        b.llTriggers.setOnClickListener {
                            // Errors from opening the link are caught here, because a click
                            // listener runs outside render's try.
                            try {
                                onEventLinkClicked(item, fragment, it)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    return b.root
                }
            }
        }

        private fun horizontal(list: androidx.recyclerview.widget.RecyclerView) {
            // Used by every horizontally scrolling list in the blocks; the last argument false
            // keeps items in start-to-end order.
            list.layoutManager = LinearLayoutManager(list.context, LinearLayoutManager.HORIZONTAL, false)
        }

        /** A block's "Items" as the rows its list adapter reads, every value as text. */
        private fun rows(item: JSONObject): ArrayList<HashMap<String, String>> {
            // The list is always fresh and empty by default, so callers can test isEmpty() when a
            // block has no or malformed Items.
            val list = ArrayList<HashMap<String, String>>()
            val items = item.optJSONArray("Items") ?: return list
            for (i in 0 until items.length()) {
                val o = items.optJSONObject(i) ?: continue
                // Each entry's keys map to optString, turning numbers and booleans into text. For
                // example {"UserId":5,"SelectedFlag":"Y"} becomes a map of "UserId" to "5" and
                // "SelectedFlag" to "Y". Entries that are not objects are skipped.
                list.add(HashMap(o.keys().asSequence().associateWith { o.optString(it) }))
            }
            return list
        }

        /**
         * The upcoming events section: the events store's list as the dashboard's card; its
         * header opens the list, an event its page and the My Events card the passes held.
         */
        private fun upcomingEventsView(item: JSONObject, fragment: DashboardFragment, parent: ViewGroup): View {
            // The store comes from the Hilt entry point on the application context, so every
            // upcoming-events block shares the same application-scoped graph rather than one tied
            // to this view.
            val store = EntryPointAccessors.fromApplication(parent.context.applicationContext, BlissEventsEntryPoint::class.java).blissEventsStore()
            // A load is started with the current user token each time this block is built. The
            // view below only observes the result and does not wait for it.
            store.load(prefs.userToken)
            return ComposeView(parent.context).apply {
                setContent {
                    // collectAsState recomposes the section whenever the store publishes a new
                    // state.
                    val state by store.state.collectAsState()
                    // Only a Content state yields a model. Any other state leaves model null, so
                    // the ComposeView draws nothing yet still takes its place in the container.
                    val model = (state as? BlissEventsStore.State.Content)?.response
                        ?.toUpcomingEventsUiModel(item.optString("Title"), item.optString("Description"), item.optString("ButtonText"))
                    if (model != null) {
                        UpcomingEventsSection(
                            model = model,
                            onSeeAllClick = { fragment.openUpcomingEventsList() },
                            onEventClick = { fragment.openUpcomingEventDetail(it) },
                            onMyEventsClick = { fragment.openMyEvents() },
                        )
                    }
                }
            }
        }

        /**
         * Receives the outcome of an entitlement check for creating a routine. Because the answer
         * arrives asynchronously, it first confirms the fragment is still attached and does
         * nothing otherwise.
         */
        internal fun onRoutineEntitlementChecked(dashboardFragment: DashboardFragment, offeringId: String, entitlementId: String, entitled: Boolean) {
            if (dashboardFragment.isAdded && dashboardFragment.activity != null) {
                if (entitled) {
                    cioEvent("createroutine_dashboard", false)
                    val sheet = CreateRoutineSheet()
                    // The sheet gets an empty arguments Bundle, not null.
                    sheet.arguments = Bundle()
                    // Showing a dialog fragment after state has been saved throws
                    // IllegalStateException, so the sheet is skipped in that case and the same
                    // exception is caught if it still happens.
                    if (!dashboardFragment.parentFragmentManager.isStateSaved) {
                        try {
                            sheet.show(dashboardFragment.requireActivity().supportFragmentManager, sheet.tag)
                        } catch (e: IllegalStateException) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    cioEvent("paywall_routine_dashboard", false)
                    // The paywall receives the block's offering and entitlement ids as extras
                    // under those exact keys.
                    dashboardFragment.gotoActivity(
                        RevenueCatSubscriptionActivity::class,
                        mapOf("offeringId" to offeringId, "entitlementId" to entitlementId)
                    )
                }
            }
        }

        internal fun onRoutineEntitlementError(purchasesError: PurchasesError) {
            purchasesError.message
        }

        /**
         * When both ids are non-empty, the decision is deferred to the asynchronous entitlement
         * callback and this method returns at once. With either id empty it opens the circle
         * directly and logs eventName.
         */
        private fun onCircleJoinClicked(offeringId: String?, entitlementId: String?, eventName: String, memberFlag: String?, dashboardFragment: DashboardFragment, circleId: String?, scale: View) {
            try {
                if (!offeringId.isNullOrEmpty() && !entitlementId.isNullOrEmpty()) {
                    RevenueCatPaywallUtils.getInstance().hasEntitlement(
                        entitlementId,
                        { entitled -> onCircleEntitlementChecked(dashboardFragment, eventName, memberFlag, circleId, offeringId, entitlementId, entitled) },
                        { error -> onCircleEntitlementError(error) }
                    )
                    return
                }
                cioEvent(eventName, false)
                // Only the exact value "N" means not a member and opens the join screen. Any other
                // value, including empty or null, opens the details screen; for example "Y" or ""
                // both go to details.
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
                v.printStackTrace()
            }
        }

        private fun onCircleEntitlementChecked(dashboardFragment: DashboardFragment, eventName: String, memberFlag: String?, circleId: String?, offeringId: String, entitlementId: String, entitled: Boolean) {
            // Mirrors the direct path in onCircleJoinClicked after the entitlement answer arrives,
            // and only runs while the fragment is attached.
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
                    // The same eventName is logged whether the user is entitled or sent to the
                    // paywall.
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
            // The list screen is started before the event is logged.
            dashboardFragment.startActivity(Intent(dashboardFragment.context, CircleListActivity::class.java))
            cioEvent("dashboard_circle_all", false)
        }

        private fun onCreateCircleClicked(offeringId: String?, entitlementId: String?, dashboardFragment: DashboardFragment, scale: View) {
            // Without both ids the create screen opens at once, without any entitlement check or
            // analytics event.
            if (offeringId.isNullOrEmpty() || entitlementId.isNullOrEmpty()) {
                // The intent is built from the application context but started from the fragment's
                // activity.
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

        /**
         * Unlike the circle join path, only the paywall branch logs an event here; opening the
         * create screen logs nothing.
         */
        private fun onCreateCircleEntitlementChecked(dashboardFragment: DashboardFragment, offeringId: String, entitlementId: String, entitled: Boolean) {
            if (dashboardFragment.isAdded && dashboardFragment.activity != null) {
                if (entitled) {
                    val intent = Intent(App.APP_CONTEXT, CircleCreateActivity::class.java)
                    // The safe call skips starting the screen if the fragment has lost its context
                    // by the time the answer arrives.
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
            // get and getString throw JSONException when PageType, PageTitle or Type is absent,
            // unlike the opt reads used elsewhere. Values are passed on as text.
            dashboardFragment.startActivity(Intent(dashboardFragment.context, RecentlyPlayedActivity::class.java).putExtra("type", v.get("PageType").toString()).putExtra("title", v.get("PageTitle").toString()))
            // The event name is built from Type lowercased with Locale.ROOT; for example Type
            // "Music" logs "dashboard_music_all".
            val type: String = v.getString("Type").lowercase(Locale.ROOT)
            cioEvent("dashboard_" + type + "_all", false)
        }

        private fun onEventLinkClicked(v: JSONObject, dashboardFragment: DashboardFragment, scale: View) {
            // optString reads an absent key as empty, so a missing or empty EventName skips the
            // event, and a missing or empty Link skips opening it.
            val eventName: CharSequence? = v.optString("EventName")
            if (!eventName.isNullOrEmpty()) {
                // The logged name is EventName with a "dashboard_" prefix; for example EventName
                // "offer" logs "dashboard_offer".
                cioEvent("dashboard_" + v.get("EventName"), false)
            }
            val link: CharSequence? = v.optString("Link")
            if (!link.isNullOrEmpty()) {
                val activity: FragmentActivity = dashboardFragment.requireActivity()
                // requireActivity throws if the fragment is detached; the trigger card's listener
                // catches that, while the promotion card's listener does not wrap this call.
                activity.canOpenUrl(v.getString("Link"), false)
            }
        }

        private fun onAskGurudevClicked(offeringId: String?, entitlementId: String?, dashboardFragment: DashboardFragment, scale: View) {
            // The event is logged before the entitlement decision, so it fires whether the user
            // then reaches the landing screen or the paywall.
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

        /**
         * Called after the asynchronous entitlement check; neither branch logs a further event,
         * because the tap was already logged.
         */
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
            // Only reachable from challenge blocks rendered with monthlyChallenges true.
            cioEvent("dashboard_challenges_seeall", false)
            dashboardFragment.startActivity(Intent(dashboardFragment.context, ChallengeActivity::class.java))
        }

        private fun onChallengeLandingClicked(v: JSONObject, hasActiveSession: Boolean, challengeJoined: Boolean, dashboardFragment: DashboardFragment, challengeId: Int, scale: View) {
            // This handler reads the lowercase "event_name" key, while the other handlers read
            // "EventName".
            cioEvent(v.optString("event_name", ""))
            // From blockView hasActiveSession is false, so the choice rests on joined: a block
            // with JoinFlag "Y" opens "Registered", any other opens "ChallengeLanding".
            if (hasActiveSession || !challengeJoined) {
                val intent = Intent(dashboardFragment.context, NewUIMainActivity::class.java)
                intent.putExtra("start_screen", "ChallengeLanding")
                // The id goes over as text; for example ChallengeId 21 becomes the extra "21", and
                // a missing id becomes "0".
                intent.putExtra("ChallengeId", challengeId.toString())
                dashboardFragment.startActivity(intent)
            } else {
                val intent = Intent(dashboardFragment.context, NewUIMainActivity::class.java)
                intent.putExtra("start_screen", "Registered")
                intent.putExtra("ChallengeId", challengeId.toString())
                dashboardFragment.startActivity(intent)
            }
        }

    }
}
