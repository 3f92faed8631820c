/*
 * Lists profile feature tiles from string maps, showing each Title and Image, and routes a tap to
 * a screen chosen by the map's Type, matched without regard to case. Each recognised type first
 * calls cioEvent with its own key and then starts an activity. Most types open one screen
 * directly. STATS and FEED reopen Home with a navigate_to extra. CALENDAR and ADD_SESSIONS check
 * the purchase and trial flags in prefs. DOWNLOADS may ask RevenueCatPaywallUtils about an
 * entitlement before choosing between OfflineActivity and a paywall. A tap on an unknown or
 * missing Type does nothing.
 */
package com.milerex.tracker.android.me_tab.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.milerex.tracker.android.R
import com.milerex.tracker.android.awards.AwardsActivity
import com.milerex.tracker.android.billing.ui.SubscriptionActivity
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.downloads.OfflineActivity
import com.milerex.tracker.android.explore.NewCollectionActivity
import com.milerex.tracker.android.explore.NewGuidedMeditationActivity
import com.milerex.tracker.android.feeds.ManualSessionSubmissionActivity
import com.milerex.tracker.android.feeds.MyNotes
import com.milerex.tracker.android.leaderboard.LeaderBoardActivity
import com.milerex.tracker.android.mudras.MudrasListActivity
import com.milerex.tracker.android.playlist.NewPlayListActivity
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.statics.NewCalendarActivity
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.wisdom.NewWisdomActivity
import kotlin.collections.mapOf
import java.util.HashMap

class MyJourneyAdapter(
    private val items: ArrayList<HashMap<String, String>>,
    private val context: Context,
    private val callback: ICallBack?
) : RecyclerView.Adapter<ToolViewHolder>() {

    /**
     * Set to the position of the last tapped tile.
     */
    private var selectedPosition = 0

    /**
     * Binding is wrapped in try, so a bad item only prints a stack trace and leaves its tile
     * partly bound.
     */
    override fun onBindViewHolder(holder: ToolViewHolder, position: Int) {
        try {
            val hashMap = items[position]
            holder.txtTitle?.text = hashMap["Title"]

            // The click closure captures this bind's map and position.
            holder.clTopLayer.setOnClickListener {

                L.print(":// itemclick called")
                selectedPosition = position
                L.print(":// click received ${hashMap["Type"]}")

                // Conditions are tested in order and only the first match runs. orEmpty turns a
                // missing Type into an empty string, which matches no branch, so the tap does
                // nothing.
                when {
                    (hashMap["Type"].orEmpty().equals("STATS", true)) -> {
                        // STATS opens Home, not a screen of its own, with navigate_to set to
                        // show_Stats.
                        cioEvent("profile_stats", false)

                        // apply only makes context the receiver of startActivity; the block's
                        // result is discarded.
                        context.apply {
                            val intent =
                                Intent(context, Home::class.java).apply {
                                    putExtra("navigate_to", "show_Stats")
                                }
                            startActivity(intent)
                        }
                    }

                    (hashMap["Type"].orEmpty().equals("CALENDAR", true)) -> {
                        cioEvent("profile_calendar", false)


                        // Paid users always get the calendar. Unpaid users see
                        // SubscriptionActivity only when both trialUserFlag and
                        // profileFeatureDisable differ from N, ignoring case. For example,
                        // purchaseFlag false with both flags Y leads to the subscription screen,
                        // while trialUserFlag N opens the calendar.
                        if (prefs.purchaseFlag) {
                            context.apply {
                                val intent = Intent(context, NewCalendarActivity::class.java)
                                startActivity(intent)
                            }
                        } else if (!prefs.trialUserFlag.equals("N",true) && !prefs.profileFeatureDisable.equals("N",true)) {
                            context.apply {
                                val intent = Intent(context, SubscriptionActivity::class.java)
                                startActivity(intent)
                            }
                        } else {
                            context.apply {
                                val intent = Intent(context, NewCalendarActivity::class.java)
                                startActivity(intent)
                            }
                        }
                    }

                    (hashMap["Type"].orEmpty().equals("ACHIEVEMENT", true)) -> {
                        cioEvent("profile_achievements", false)

                        // Falls back to Badges as the title bar text when the map has no Title.
                        val titleBarName = hashMap["Title"] as? String ?: "Badges"
                        // This branch starts the screen from the item view's context instead of
                        // the adapter's context.
                        val intent = Intent(holder.itemView.context, AwardsActivity::class.java)
                        intent.putExtra("TitleBarName", titleBarName)
                        holder.itemView.context.startActivity(intent)
                    }

                    (hashMap["Type"].orEmpty().equals("FEED", true)) -> {
                        // FEED also opens Home, with navigate_to set to show_me_feed.
                        cioEvent("profile_myfeed", false)
                        context.apply {
                            val intent =
                                Intent(context, Home::class.java).apply {
                                    putExtra("navigate_to", "show_me_feed")
                                }
                            startActivity(intent)
                        }
                    }

                    (hashMap["Type"].orEmpty().equals("NOTES", true)) -> {
                        cioEvent("profile_notes", false)
                        context.apply {
                            val intent = Intent(context, MyNotes::class.java)
                            startActivity(intent)
                        }
                    }

                    (hashMap["Type"].orEmpty().equals("LEADERBOARD", true)) -> {
                        cioEvent("profile_leaderboard", false)
                        context.apply {
                            val intent = Intent(context, LeaderBoardActivity::class.java)
                            startActivity(intent)
                        }
                    }

                    (hashMap["Type"].orEmpty().equals("WISDOM", true)) -> {
                        cioEvent("profile_wisdom", false)
                        context.apply {
                            val intent = Intent(context, NewWisdomActivity::class.java)
                            startActivity(intent)
                        }
                    }

                    (hashMap["Type"].orEmpty().equals("DOWNLOADS", true)) -> {
                        cioEvent("profile_downloads", false)


                        // The entitlement check runs only when both the offline entitlement id and
                        // the offering id are non-empty. Otherwise, at 317, downloads open
                        // directly with no paywall.
                        if(!prefs.offlineEntitlementId.isNullOrEmpty()&&!prefs.offlineOfferingId.isNullOrEmpty()){
                            // The check is asynchronous, so navigation happens later, inside the
                            // success callback.
                            RevenueCatPaywallUtils.getInstance().hasEntitlement(prefs.offlineEntitlementId!!,
                                onSuccess = { hasPurchase ->
                                    //true if premium entitlements are active (else false indicates free user)
                                    if (hasPurchase!!) {
                                        // user has access to premium content
                                        context.apply {
                                            // An active entitlement opens the downloads screen.
                                            // Without one, the RevenueCat subscription screen
                                            // opens with the offline offering and entitlement ids.
                                            val intent = Intent(context, OfflineActivity::class.java)
                                            startActivity(intent)
                                        }

                                    } else {
                                        // User without entitlements
                                        (context as Activity).gotoActivity(
                                            RevenueCatSubscriptionActivity::class,
                                            mapOf(
                                                "offeringId" to prefs.offlineOfferingId,
                                                "entitlementId" to prefs.offlineEntitlementId,
                                            )
                                        )


                                    }
                                },
                                onError = { error -> error.message })

                        }
                        else {
                            context.apply {
                                val intent = Intent(context, OfflineActivity::class.java)
                                startActivity(intent)
                            }
                        }


                    }

                    (hashMap["Type"].orEmpty().equals("MUSIC", true)) -> {
                        // MUSIC, COLLECTIONS, PLAYLIST and MUDRAS each open a single screen with
                        // no checks.
                        cioEvent("profile_music", false)
                        context.apply {
                            val intent = Intent(context, NewGuidedMeditationActivity::class.java)
                            startActivity(intent)
                        }
                    }

                    (hashMap["Type"].orEmpty().equals("COLLECTIONS", true)) -> {
                        cioEvent("profile_collections", false)
                        context.apply {
                            val intent = Intent(context, NewCollectionActivity::class.java)
                            startActivity(intent)
                        }
                    }

                    (hashMap["Type"].orEmpty().equals("PLAYLIST", true)) -> {
                        cioEvent("profile_playlist", false)
                        context.apply {
                            val intent = Intent(context, NewPlayListActivity::class.java)
                            startActivity(intent)
                        }
                    }

                    (hashMap["Type"].orEmpty().equals("MUDRAS", true)) -> {
                        cioEvent("profile_mudras", false)
                        context.apply {
                            val intent = Intent(context, MudrasListActivity::class.java)
                            startActivity(intent)
                        }
                    }

                    (hashMap["Type"].orEmpty().equals("ADD_SESSIONS", true)) -> {
                        cioEvent("profile_addsessions", false)
                        // ADD_SESSIONS uses the same purchase and trial rules as CALENDAR, so
                        // either ManualSessionSubmissionActivity or SubscriptionActivity opens.
                        if (prefs.purchaseFlag) {
                            context.apply {
                                val intent =
                                    Intent(context, ManualSessionSubmissionActivity::class.java)
                                startActivity(intent)
                            }
                        } else if (!prefs.trialUserFlag.equals("N",true) && !prefs.profileFeatureDisable.equals("N",true)) {
                            context.apply {
                                val intent = Intent(context, SubscriptionActivity::class.java)
                                startActivity(intent)
                            }
                        } else {
                            context.apply {
                                val intent =
                                    Intent(context, ManualSessionSubmissionActivity::class.java)
                                startActivity(intent)
                            }
                        }
                    }
                }
            }
            // Loaded with Coil after the listener is set, so an exception during the earlier
            // binding steps also skips the icon.
            holder.imgFeatureIcon.load(hashMap["Image"])
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The view type is ignored; every tile uses the journey row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): ToolViewHolder {
        return ToolViewHolder(
            LayoutInflater.from(context).inflate(R.layout.layout_journey_row_item, parent, false)
        )
    }

    /**
     * Unlike the favourites list, every item is shown, with no cap on the count.
     */
    override fun getItemCount(): Int {
        return items.size
    }


}
