package com.milerex.tracker.android.dashboard

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.circle.ui.PopupCallback
import com.milerex.tracker.android.dashboard.adapter.DailyYogaZoomLiveAdapter
import com.milerex.tracker.android.dashboard.adapter.ZoomLiveAdapter
import com.milerex.tracker.android.downloads.OfflineActivity
import com.milerex.tracker.android.explore.NewGuidedMeditationActivity
import com.milerex.tracker.android.mudras.MudrasDetailActivity
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.statics.StatsActivity
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.DownloadedSongModel
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.convertToSeconds
import com.milerex.tracker.android.utils.deviceTimeStamp
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.resetSessionValues
import com.revenuecat.purchases.PurchasesError

/**
 * The fragment handles button taps from both live-session adapters and popup callbacks.
 */
class DashboardFragment : BaseFragment(), ZoomLiveAdapter.OnButtonEventClickListener,
    DailyYogaZoomLiveAdapter.OnButtonEventClickListener, PopupCallback {

    interface OnDashboardInteractionListener {
        fun onDashboardInteraction(action: String)
    }

    // ==================== INNER CLASSES ====================

    inner class TopChantImageClick(
        private var ID: String,
        private var lockFlag: String,
        private var item: DownloadedSongModel.responseModel.RemindersModel
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            try {
                val isOnline = requireActivity().isNetworkAvailable()
                if (isOnline) {
                    // Mudras items open their own detail screen, which is given no lockFlag.
                    if (item.type.equals("Mudras")) {
                        resetSessionValues()
                        val intent = Intent(
                            requireActivity(),
                            MudrasDetailActivity::class.java
                        )
                        intent.putExtra("MusicId", ID)
                        intent.putExtra("ISFROM_MEDITATE", true)
                        startActivity(intent)
                    } else {
                        resetSessionValues()
                        val intent = Intent(
                            requireActivity(),
                            SongDetailsActivity::class.java
                        )
                        intent.putExtra("MusicId", ID)
                        intent.putExtra("lockFlag", lockFlag)
                        intent.putExtra("ISFROM_MEDITATE", true)
                        startActivity(intent)
                    }
                } else {
                    // The session is reset before the entitlement answer arrives, so it is cleared
                    // even when the user ends up at the purchase alert.
                    resetSessionValues()

                    // Offline: only entitled users may play the downloaded track
                    RevenueCatPaywallUtils.getInstance().hasEntitlement(
                        prefs.offlineEntitlementId ?: "",
                        {
                            // The entitlement check answers asynchronously, so the fragment may
                            // have been detached by then. Without this guard the requireActivity()
                            // calls below would throw.
                            if (isAdded && activity != null) {
                                if (it) {
                                    // Offline playback state goes into prefs before the detail
                                    // screen opens, so that screen can run from the downloaded
                                    // copy without the network. songDownloadedBolFlag marks the
                                    // track as the local download.
                                    prefs.sessionStartTime = deviceTimeStamp
                                    prefs.songId = item.id
                                    // The duration is kept twice: converted to seconds for timing,
                                    // and as given for the offline fields.
                                    prefs.songDurationInSeconds = convertToSeconds(item.duration)
                                    prefs.offlineDuration = item.duration
                                    prefs.offlineDurationTxt = item.durationTxt
                                    prefs.songName = item.name
                                    prefs.songUrl = item.url
                                    prefs.songLoopFlag = item.loopFlag
                                    prefs.songPrice = item.price
                                    prefs.songDurationExceptionFlag = item.durationExceptionFlag
                                    prefs.songCategory = item.type
                                    prefs.songImageUrl = item.image
                                    prefs.songDownloadedBolFlag = true
                                    L.print(":// offline loopflag " + item.loopFlag)

                                    if (item.type.equals("Mudras")) {
                                        val intent = Intent(
                                            requireActivity(),
                                            MudrasDetailActivity::class.java
                                        )
                                        // Offline Mudras passes prefs.songId, set from item.id
                                        // just above, while every other launch here passes ID.
                                        intent.putExtra("MusicId", prefs.songId)
                                        intent.putExtra("ISFROM_MEDITATE", true)
                                        startActivity(intent)
                                    } else {
                                        val intent = Intent(
                                            requireActivity(),
                                            SongDetailsActivity::class.java
                                        )
                                        intent.putExtra("MusicId", ID)
                                        intent.putExtra("lockFlag", lockFlag)
                                        intent.putExtra("ISFROM_MEDITATE", true)
                                        // Only the offline launch tags its source as
                                        // "offline_screen".
                                        intent.putExtra("from_class", "offline_screen")
                                        startActivity(intent)
                                    }
                                } else {
                                    // Users without the entitlement are sent to the purchase alert
                                    // and never reach playback.
                                    purchaseAlert()
                                }
                            }
                        },
                        { error: PurchasesError ->
                            error.message
                        }
                    )
                }
            } catch (e: Exception) {
                // Any failure here, including requireActivity() on a detached fragment, is logged
                // and the tap does nothing.
                e.printStackTrace()
            }
        }
    }

    /**
     * Each row is a map read by the keys "Title", "Type" and "Icon". "Type" selects the icon and
     * the tap action.
     */
    inner class TrackerAdapter(
        private val items: ArrayList<HashMap<String, String>>,
    ) : RecyclerView.Adapter<TrackerAdapter.TrackerAdapterViewHolder>() {

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: TrackerAdapterViewHolder, position: Int) {
            val item = items[position]
            holder.txtTitle?.text = item["Title"]

            // item["Type"] may be null, and Kotlin's nullable equals then returns false. A row
            // whose Type matches none of these branches sets no icon and no listener, so it keeps
            // what its recycled holder last had.
            if (item["Type"].equals("MEDITATE")) {
                holder.imgTypeIocn.setImageResource(R.drawable.quick_play_icon)
                holder.llItemLayer.setOnClickListener(DashboardMapClickListener())
            } else if (item["Type"].equals("TIMER")) {
                holder.imgTypeIocn.setImageResource(R.drawable.set_timer_icon)
                holder.llItemLayer.setOnClickListener(DashboardTrackerClickListener())
            } else if (item["Type"].equals("GUIDEDMUSIC")) {
                holder.imgTypeIocn.setImageResource(R.drawable.guided_meditation_icon)
                holder.llItemLayer.setOnClickListener(AskGurudevClickDispatcher())
            } else if (item["Type"].equals("CHANTS")) {
                holder.imgTypeIocn.setImageResource(R.drawable.ic_sacred_sounds)
                holder.llItemLayer.setOnClickListener(SoundsClickListener())
            } else if (item["Type"].equals("MUSIC")) {
                holder.imgTypeIocn.setImageResource(R.drawable.ic_dash_music)
                holder.llItemLayer.setOnClickListener(MultiTargetClickListener())
            } else if (item["Type"].equals("STREAK")) {
                holder.imgTypeIocn.setImageResource(R.drawable.ic_home_streak)
                holder.llItemLayer.setOnClickListener(AskGurudevContextMenuClickDispatcher())
            }
            try {
                // A non-empty remote "Icon" replaces the built-in drawable chosen above. Load
                // errors are caught so one bad row does not break binding.
                if (!item["Icon"].isNullOrEmpty()) {
                    holder.imgTypeIocn.load(item["Icon"] ?: "")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): TrackerAdapterViewHolder {
            val recipeView =
                LayoutInflater.from(context).inflate(R.layout.item_tracker_list, parent, false)
            return TrackerAdapterViewHolder(recipeView)
        }

        inner class TrackerAdapterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val imgTypeIocn: ImageView = view.findViewById(R.id.imgTypeIocn)
            val txtTitle: TextView = view.findViewById(R.id.txtTitle)
            val llItemLayer: RelativeLayout = view.findViewById(R.id.llItemLayer)
        }

        inner class DashboardTrackerClickListener : View.OnClickListener {
            override fun onClick(view: View) {
                startSetTimer()
            }
        }

        inner class AskGurudevClickDispatcher : View.OnClickListener {
            override fun onClick(view: View) = guidedMeditations()
        }

        inner class DashboardMapClickListener : View.OnClickListener {
            override fun onClick(view: View) = quickStart()
        }

        inner class SoundsClickListener : View.OnClickListener {
            override fun onClick(view: View) = sounds()
        }

        inner class MultiTargetClickListener : View.OnClickListener {
            override fun onClick(view: View) {
                // The event is sent before the network check, so it is recorded online and offline
                // alike.
                cioEvent("dashboard_music", false)

                // Online, the music tile always opens the guided list, with no entitlement check.
                if (requireActivity().isNetworkAvailable()) {
                    val intent = Intent(
                        context,
                        NewGuidedMeditationActivity::class.java
                    )
                    startActivity(intent)
                } else {
                    // The paywall needs both ids. If either is missing or empty, the else branch
                    // opens the offline screen with no entitlement check and with type "Chants",
                    // not "Music".
                    if (!prefs.offlineEntitlementId.isNullOrEmpty() && !prefs.offlineOfferingId.isNullOrEmpty()) {
                        RevenueCatPaywallUtils.getInstance().hasEntitlement(
                            prefs.offlineEntitlementId ?: "",
                            { isEntitled ->
                                if (isAdded && activity != null) {
                                    if (isEntitled) {
                                        val intent = Intent(
                                            context,
                                            OfflineActivity::class.java
                                        )
                                        intent.putExtra("Type", "Music")
                                        startActivity(intent)
                                    } else {
                                        // Users without the entitlement get the subscription
                                        // screen, with the same offering and entitlement ids,
                                        // instead of the offline list.
                                        gotoActivity(
                                            RevenueCatSubscriptionActivity::class,
                                            mapOf(
                                                "offeringId" to (prefs.offlineOfferingId ?: ""),
                                                "entitlementId" to (prefs.offlineEntitlementId ?: "")
                                            )
                                        )
                                    }
                                }
                            },
                            { error: PurchasesError ->
                                error.message
                            }
                        )
                    } else {
                        // The application context only builds the intent. The fragment's
                        // startActivity launches it from the host activity.
                        val intent = Intent(
                            App.APP_CONTEXT,
                            OfflineActivity::class.java
                        )
                        intent.putExtra("Type", "Chants")
                        startActivity(intent)
                    }
                }
            }
        }

        inner class AskGurudevContextMenuClickDispatcher : View.OnClickListener {
            override fun onClick(view: View) {
                cioEvent("dashboard_streak", false)
                val intent = Intent(
                    requireActivity(),
                    StatsActivity::class.java
                )
                startActivity(intent)
            }
        }
    }
}
