/*
 * Fills the Home screen's side drawer with menu rows from a list of items and turns each tap into
 * navigation. Each row shows its item's title and icon. A tap is first debounced through the
 * adapter-wide lastClickTime. It then closes the Home drawer, logs a cioEvent for most entries and
 * picks a destination by comparing the item's innerType against fixed strings. Several
 * destinations are gated on prefs flags and fall back to SubscriptionActivity. The downloads entry
 * asks RevenueCatPaywallUtils for an entitlement, then chooses between the offline screen, a
 * paywall, and purchaseAlert when there is no network.
 */
package com.milerex.tracker.android.dashboard.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.about.activity.AboutGurudevActivity
import com.milerex.tracker.android.achievements.AchievementsActivity
import com.milerex.tracker.android.aol.courses.ui.courselandinglist.CourseListLandingActivity
import com.milerex.tracker.android.askgurudev.ui.AskGurudevLandingActivity
import com.milerex.tracker.android.billing.ui.SubscriptionActivity
import com.milerex.tracker.android.circle.ui.CircleListActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.dashboard.SettingActivity
import com.milerex.tracker.android.downloads.OfflineActivity
import com.milerex.tracker.android.explore.NewCollectionActivity
import com.milerex.tracker.android.explore.NewGuidedMeditationActivity
import com.milerex.tracker.android.fcm.MessagesList
import com.milerex.tracker.android.feeds.ManualSessionSubmissionActivity
import com.milerex.tracker.android.feeds.MyNotes
import com.milerex.tracker.android.leaderboard.LeaderBoardActivity
import com.milerex.tracker.android.liveevent.ui.LiveEventActivity
import com.milerex.tracker.android.livesession.ui.LiveVideoLandingActivity
import com.milerex.tracker.android.mudras.MudrasListActivity
import com.milerex.tracker.android.playlist.NewPlayListActivity
import com.milerex.tracker.android.redeem.RedeemActivity
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.statics.NewCalendarActivity
import com.milerex.tracker.android.statics.StatsActivity
import com.milerex.tracker.android.stickers.StickersListActivity
import com.milerex.tracker.android.tour.TourActivity
import com.milerex.tracker.android.upcomingevents.ui.BlissEventsActivity
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.getLinkData
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.wisdom.NewWisdomActivity
import com.milerex.tracker.android.wisdomplaylist.WisdomPlayListActivity
import kotlin.collections.mapOf

/**
 * items may be null, which getItemCount treats as an empty menu. activity must be the Home screen,
 * because every accepted tap casts it to Home to close the drawer and the refer branch casts it to
 * FragmentActivity.
 */
class MenuListAdapter(private val items: List<Models.MenuListModel.ResponseModel.ItemsModel>?, private val activity: Activity) : RecyclerView.Adapter<MenuHolder>() {

    /**
     * Binds the title and icon by position and installs a fresh click listener on every bind, so a
     * recycled holder always acts for the item it currently shows; the lambda captures this bind's
     * position.
     */
    override fun onBindViewHolder(holder: MenuHolder, position: Int) {
        holder.txt_list.text = items?.get(position)?.title

        load(holder.img_list, items?.get(position)?.icon)

            holder.itemView.setOnClickListener {

                // Ignore taps that come within 800 ms of the previous one
                val now = System.currentTimeMillis()
                // lastClickTime is a single field for the whole adapter, so the 800 ms window
                // spans all rows. With taps at 10000 and 10500 ms, only the first is kept. A tap
                // at 10800 is accepted because 800 is not below 800. Ignored taps do not update
                // lastClickTime, so a burst of fast taps cannot stretch the window.
                if (now - lastClickTime < 800) {
                    return@setOnClickListener
                }
                // Recorded before the drawer closes and before any branch is chosen, so even a tap
                // whose innerType matches nothing starts a new 800 ms window.
                lastClickTime = now

                (activity as Home).drawerLayout.closeDrawers();
                // Branches are tried top to bottom and the first match wins. String?.equals is
                // case-sensitive here except in the REFER branch, which passes ignoreCase. A null
                // list, null item or null innerType equals none of the constants, so such a tap
                // only closes the drawer.
                when {

                    items?.get(position)?.innerType.equals("NOTIFICATIONS") -> {
                        cioEvent("sidebar_notifications", false)
                        activity.gotoActivity(MessagesList::class)
                    }

                    // SESSIONS and ADD_SESSIONS lead to the same places: a user with purchaseFlag
                    // set gets the manual session form, and anyone else gets the subscription
                    // screen.
                    items?.get(position)?.innerType.equals("SESSIONS") -> {
                        cioEvent("sidebar_addsessions", false)
                        if (prefs.purchaseFlag) {
                            activity.gotoActivity(ManualSessionSubmissionActivity::class)
                        } else {
                            activity.startActivity(
                                Intent(
                                    activity,
                                    SubscriptionActivity::class.java)
                            )
                        }
                    }
                    items?.get(position)?.innerType.equals("SETTINGS") -> {
                        cioEvent("sidebar_settings", false)

                        activity.gotoActivity(SettingActivity::class)
                    }

                    items?.get(position)?.innerType.equals("STICKERS") -> {
                        cioEvent("sidebar_stickers", false)
                        activity.gotoActivity(StickersListActivity::class)
                    }
                    items?.get(position)?.innerType.equals("WISDOMEPISODE") -> {
                        cioEvent("sidebar_videos", false)

                        activity.gotoActivity(WisdomPlayListActivity::class)
                    }
                    items?.get(position)?.innerType.equals("REDEEM") -> {
                        cioEvent("sidebar_redeem_code", false)
                        activity.gotoActivity(RedeemActivity::class)

                    }
                    items?.get(position)?.innerType.equals("ASK_GURUDEV") -> {
                        cioEvent("sidebar_ask_gurudev", false)
                        activity.gotoActivity(AskGurudevLandingActivity::class)
                    }
                    items?.get(position)?.innerType.equals("LIVE_EVENTS") -> {
                        cioEvent("sidemenu_upcomingevent_tapped", false)
                        activity.gotoActivity(LiveEventActivity::class)
                    }

                    items?.get(position)?.innerType.equals("CIRCLE") -> {
                        cioEvent("sidebar_circles_gurudev", false)
                        activity.gotoActivity(CircleListActivity::class)
                    }

                    // Matched ignoring case, so refer or Refer also land here; getLinkData
                    // receives the activity cast to FragmentActivity.
                    items?.get(position)?.innerType.equals("REFER", true) -> {
                        cioEvent("sidebar_referafriend", false)
                        getLinkData(activity as FragmentActivity, "", "sidebar")
                    }

                    items?.get(position)?.innerType.equals("MUDRAS") -> {
                        cioEvent("sidebar_mudras", false)

                        activity.gotoActivity(MudrasListActivity::class)
                    }

                    items?.get(position)?.innerType.equals("STATS") -> {
                        cioEvent("sidebar_stats", false)
                        activity.startActivity(Intent(activity, StatsActivity::class.java))
                    }

                    items?.get(position)?.innerType.equals("CALENDAR") -> {
                        // Calendar and achievements share a three-way gate. purchaseFlag opens the
                        // feature. Otherwise, a trialUserFlag or profileFeatureDisable equal to N
                        // (ignoring case) still opens it. Only when neither is N does the user
                        // reach SubscriptionActivity. Example: purchaseFlag false, trialUserFlag Y
                        // and profileFeatureDisable n opens the calendar; with both flags Y the
                        // subscription screen opens instead.
                        if (prefs.purchaseFlag) {
                            activity.startActivity(Intent(activity, NewCalendarActivity::class.java))
                        } else {
                            if (prefs.trialUserFlag.equals("N", true) || prefs.profileFeatureDisable.equals("N", true)) {
                                activity.startActivity(Intent(activity,
                                    NewCalendarActivity::class.java))
                            } else {
                                activity.startActivity(Intent(activity,
                                    SubscriptionActivity::class.java))
                            }
                        }
                    }

                    items?.get(position)?.innerType.equals("ABOUTGURUDEV") -> {
                        cioEvent("sidebar_aboutgurudev", false)
                        activity.startActivity(Intent(activity, AboutGurudevActivity::class.java))
                    }

                    // Same gate as the calendar branch, with AchievementsActivity as the unlocked
                    // destination.
                    items?.get(position)?.innerType.equals("ACHIEVEMENT") -> {
                        if (prefs.purchaseFlag) {
                            activity.startActivity(
                                Intent(
                                    activity,
                                    AchievementsActivity::class.java)
                            )
                        } else {
                            if (prefs.trialUserFlag.equals("N", true) || prefs.profileFeatureDisable.equals("N", true)) {
                                activity.startActivity(
                                    Intent(
                                        activity,
                                        AchievementsActivity::class.java)
                                )
                            } else {
                                activity.startActivity(
                                    Intent(
                                        activity,
                                        SubscriptionActivity::class.java)
                                )
                            }
                        }
                    }

                    items?.get(position)?.innerType.equals("FEED") -> {
                        // Starts Home again rather than another activity, carrying navigate_to set
                        // to show_me_feed.
                        val intent = Intent(activity, Home::class.java)
                        intent.putExtra("navigate_to", "show_me_feed")
                        activity.startActivity(intent)

                    }
                    items?.get(position)?.innerType.equals("NOTES") -> {
                        activity.startActivity(Intent(activity, MyNotes::class.java))
                    }
                    items?.get(position)?.innerType.equals("LEADERBOARD") -> {
                        activity.startActivity(Intent(activity, LeaderBoardActivity::class.java))
                    }

                    items?.get(position)?.innerType.equals("WISDOM") -> {
                        cioEvent("sidebar_meditativewisdom", false)
                        activity.startActivity(Intent(activity, NewWisdomActivity::class.java))
                    }
                    items?.get(position)?.innerType.equals("MUSIC") -> {
                        cioEvent("sidebar_music", false)
                        activity.startActivity(
                            Intent(
                                activity,
                                NewGuidedMeditationActivity::class.java)
                        )
                    }
                    items?.get(position)?.innerType.equals("COLLECTIONS") -> {
                        cioEvent("sidebar_collections", false)
                        activity.startActivity(Intent(activity, NewCollectionActivity::class.java))
                    }
                    // Accepts both the singular and the plural type name for the same playlist
                    // screen.
                    items?.get(position)?.innerType.equals("PLAYLIST") || items?.get(position)?.innerType.equals("PLAYLISTS") -> {
                        cioEvent("sidebar_playlist", false)
                        activity.startActivity(Intent(activity, NewPlayListActivity::class.java))
                    }

                    items?.get(position)?.innerType.equals("DOWNLOADS") -> {
                        cioEvent("sidebar_downloads", false)
                        val entitlementId = prefs.offlineEntitlementId
                        val offeringId = prefs.offlineOfferingId
                        // Without both ids present in prefs there is nothing to check, so the
                        // offline screen opens directly. return@setOnClickListener then ends the
                        // listener before the entitlement call below.
                        if (entitlementId.isNullOrEmpty() || offeringId.isNullOrEmpty()) {
                            activity.startActivity(Intent(activity, OfflineActivity::class.java))
                            return@setOnClickListener
                        }

                        // The entitlement result arrives in the first lambda as a Boolean. The
                        // error lambda only reads the message and navigates nowhere, so a failed
                        // check leaves the user on the current screen with the drawer already
                        // closed.
                        RevenueCatPaywallUtils.getInstance().hasEntitlement(prefs.offlineEntitlementId!!,{ res->

                            if (!activity.isFinishing && !activity.isDestroyed) {
                                if (res) {
                                    activity.startActivity(Intent(activity, OfflineActivity::class.java))
                                } else {
                                    // Without the entitlement, the user reaches the paywall only
                                    // when the network is available; otherwise purchaseAlert is
                                    // shown instead.
                                    if (activity.isNetworkAvailable()) {
                                        // The offering and entitlement ids are re-read from prefs
                                        // and handed over in the map under the keys offeringId and
                                        // entitlementId.
                                        activity.gotoActivity(RevenueCatSubscriptionActivity::class,
                                            mapOf("offeringId" to prefs.offlineOfferingId,
                                                "entitlementId" to prefs.offlineEntitlementId))
                                    } else {
                                        purchaseAlert()
                                    }
                                }


                            }
                        },{ error->
                            error.message

                        })

                    }
                    items?.get(position)?.innerType.equals("TOUR_SCHEDULE") -> {
                        cioEvent("gurudevtourschedule_sidebar", false)
                        activity.startActivity(Intent(activity, TourActivity::class.java))
                    }


                    items?.get(position)?.innerType.equals("COURSES") -> {
                        cioEvent("sidebar_courses", false)
                        activity.startActivity(Intent(activity, CourseListLandingActivity::class.java))

                    }
                    items?.get(position)?.innerType.equals("LIVEVIDEO") -> {
                        cioEvent("sidebar_live_video", false)
                        activity.gotoActivity(LiveVideoLandingActivity::class)
                    }

                    items?.get(position)?.innerType.equals("UPCOMING_EVENTS") -> {
                        cioEvent("sidebar_upcoming_events", false)
                        // runCatching discards any exception from opening the events screen, so a
                        // failure here makes the tap do nothing instead of propagating out of the
                        // click listener.
                        runCatching {
                            activity.gotoActivity(
                                LiveEventActivity::class,
                                mapOf("preferred_tab_type" to "Gurudev"))

                        }
                    }

                    items?.get(position)?.innerType.equals("MY_EVENTS") -> {
                        cioEvent("sidebar_my_events", false)
                        // As in the branch above, any exception from building the my-events intent
                        // or starting it is discarded.
                        runCatching {
                            activity.startActivity(BlissEventsActivity.intentForMyEvents(activity))

                        }
                    }

                    items?.get(position)?.innerType.equals("ADD_SESSIONS") -> {
                        cioEvent("sidebar_addsessions", false)
                        if (prefs.purchaseFlag) {
                            activity.startActivity(Intent(activity, ManualSessionSubmissionActivity::class.java))
                        }else{
                            activity.startActivity(Intent(
                                activity,
                                SubscriptionActivity::class.java)
                            )
                        }
                    }

                }
            }
        }

    /**
     * attachToRoot is false because RecyclerView adds the row to the list itself. Passing parent
     * still lets the row's layout params be resolved against it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): MenuHolder {
        val currentFragmentView = LayoutInflater.from(activity)
            .inflate(R.layout.item_menu_list, parent, false)
        return MenuHolder(currentFragmentView)
    }


    /**
     * A null list yields zero rows, so onBindViewHolder is never asked to bind against a missing
     * list.
     */
    override fun getItemCount(): Int
    {
        return items?.size ?: 0
    }

    /**
     * Time in milliseconds of the last accepted tap. Starting at 0 means the first tap is always
     * accepted, since the current time is far beyond 800.
     */
    private var lastClickTime = 0L

    /**
     * Shows a non-cancellable notice built from layout_purchase_alert. In this adapter it is
     * reached only from the downloads branch, when the entitlement is missing and no network is
     * available.
     */
    private fun purchaseAlert(){
        try {
            // Inflated with a null root because the dialog, not a parent view group, hosts this
            // view.
            val viewGroup =
                activity.layoutInflater.inflate(R.layout.layout_purchase_alert, null)
            val alertDialogBuilder = AlertDialog.Builder(activity)

            val txt = viewGroup.findViewById<TextView>(R.id.txt)
            // The layout's own text stays unless offlineOfferingMessage is non-empty. A null
            // message makes !! throw, and the catch below then leaves the dialog unshown.
            if (prefs.offlineOfferingMessage!!.length > 0) {
                txt.text = prefs.offlineOfferingMessage
            }

            val ok = viewGroup.findViewById<TextView>(R.id.ok)
            // The label is looked up through RemoteStringHelper under the key ok, with R.string.ok
            // passed alongside.
            ok.text = RemoteStringHelper.getString(activity, "ok", R.string.ok)


            alertDialogBuilder.setView(viewGroup)

            // Cancelable is turned off on the builder and again on the created dialog, together
            // with outside touches, so only the OK button closes it.
            alertDialogBuilder.setCancelable(false)
            val alertDialog = alertDialogBuilder.create()

            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)

            alertDialog.show()
            // The listener is attached after show() and only dismisses, leaving the user on the
            // drawer's screen.
            ok.setOnClickListener {
                alertDialog.dismiss()
            }
            val window: Window? = alertDialog.window
            // Clears the default dialog window background so only the inflated layout is drawn.
            window?.setBackgroundDrawableResource(android.R.color.transparent)


        }catch (e:Exception){
            // Any exception while building or showing the dialog is printed, and the alert is
            // skipped.
            e.printStackTrace()
        }
    }


}
