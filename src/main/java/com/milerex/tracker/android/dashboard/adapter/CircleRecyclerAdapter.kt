/*
 * Binds a list of string maps into dashboard circle tiles. Rows whose "Type" is "create_circle"
 * show the add-shortcut layout, and every other row shows the circle layout. Taps go through the
 * companion functions, which use the row's keys to open one of these: the join screen, the details
 * screen, the create screen, an ACTION_VIEW link, or the subscription paywall when both an
 * offering and an entitlement are set. A main-thread handler and a volatile flag act as a tap
 * guard: beginCircleClick sets the flag and schedules a 5-second release, and the click paths,
 * including the RevenueCat result and error callbacks, call endCircleClick to clear it sooner.
 */
package com.milerex.tracker.android.dashboard.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.circle.joinCircle.CircleListJoinActivity
import com.milerex.tracker.android.circle.ui.CircleCreateActivity
import com.milerex.tracker.android.circle.ui.CircleDetailsActivity
import com.milerex.tracker.android.circle.ui.SpecialCircleJoinActivity
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.utils.addExtra
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.loadWithCornersNoCache
import com.revenuecat.purchases.PurchasesError

import java.util.ArrayList
import java.util.HashMap

class CircleRecyclerAdapter(
    private val items: ArrayList<HashMap<String, String>>,
    private val context: Context,
) : RecyclerView.Adapter<MyCircleHolder>() {

    /**
     * Bound to the main looper, so the delayed release runs on the UI thread, the same thread that
     * handles the clicks.
     */
    private val clickGuardHandler = Handler(Looper.getMainLooper())

    // Releases the tap guard if a click never reports back within the timeout
    private val clearClickGuard = Runnable { circleClickInFlight = false }

    @Volatile
    private var circleClickInFlight: Boolean = false

    /**
     * Every visibility is set explicitly in both branches, because a recycled holder would
     * otherwise keep the layout of the row it last showed.
     */
    override fun onBindViewHolder(holder: MyCircleHolder, position: Int) {


        val hashMap = items[position]
        if (hashMap["Type"] == "create_circle") {

            holder.lay_add_short_cut.visibility = View.VISIBLE
            holder.llShortcutLayer.visibility = View.GONE
            holder.txtShortCutName.visibility = View.VISIBLE
            holder.txtShortCutName.text = hashMap["Title"]
            holder.txtContentType.visibility = View.GONE
            holder.txtContentType.text = ""
            holder.txtShortCutTitle.text = hashMap["Title"]

            try {
                // A failed image load is only printed, so the row still binds its text and click
                // listener.
                holder.imgCreateRoutine.loadWithCornersNoCache(hashMap["ProfileImage"], 30)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Captures the bind-time position, and onCreateCircleClick reads items[position] when
            // tapped, so the list must not change under a bound row without a rebind.
            holder.lay_add_short_cut.setOnClickListener { view -> onCreateCircleClick(this, position, view) }
        } else {
            holder.lay_add_short_cut.visibility = View.GONE
            holder.llShortcutLayer.visibility = View.VISIBLE
            holder.txtShortCutName.visibility = View.GONE
            holder.txtContentType.visibility = View.GONE
            holder.txtShortCutTitle.text = hashMap["Title"]

            // Only "join_circle" gets the timing background, and every other type clears it so a
            // recycled view does not carry it over.
            if (hashMap["Type"] == "join_circle")
                holder.imageContainer.setBackgroundResource(R.drawable.view_timing_bg)
            else
                holder.imageContainer.background = null

            try {
                holder.imgShortCutImage.loadWithCornersNoCache(hashMap["ProfileImage"], 30)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Captures the row's map itself rather than its index.
            holder.llShortcutLayer.setOnClickListener { view -> onCircleDetailClick(this, hashMap, view) }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyCircleHolder {
        return MyCircleHolder(
            LayoutInflater.from(context).inflate(R.layout.item_circle_row_item, parent, false)
        )
    }

    /**
     * If the click never finishes, for example because a callback never arrives, the posted
     * runnable clears the flag after 5000 ms.
     */
    private fun beginCircleClick() {
        circleClickInFlight = true
        clickGuardHandler.postDelayed(clearClickGuard, 5_000L)
    }

    /**
     * removeCallbacks cancels the pending release, so a stale timeout cannot fire during a later
     * click.
     */
    private fun endCircleClick() {
        circleClickInFlight = false
        clickGuardHandler.removeCallbacks(clearClickGuard)
    }

    companion object {
        /**
         * Routes a circle tap. Example: LinkType "deep_link" with OfferingId and EntitlementId
         * both set skips the direct link and waits on hasEntitlement, and the guard stays set
         * until that callback runs.
         */
        fun onCircleDetailClick(
            adapter: CircleRecyclerAdapter,
            map: HashMap<String, String>,
            view: View?
        ) {
            if (adapter.circleClickInFlight) return
            adapter.beginCircleClick()
            try {
                cioEvent("dashboard_circle_detail", false)
                // The nullable equals extension returns false for a missing key. So a row without
                // LinkType is treated as a normal circle, and a row without IsJoined goes to the
                // details screen.
                if (!map["LinkType"].equals("deep_link", ignoreCase = true)) {
                    if (map["IsJoined"].equals("N", ignoreCase = true)) {
                        if (map["IsGurudevCircle"].equals("Y", ignoreCase = true)) {
                            cioEvent("dashboard_gurudev", false)
                            val i = Intent(
                                adapter.context,
                                SpecialCircleJoinActivity::class.java
                            )
                            i.putExtra("CircleId", map["Id"])
                            adapter.context.startActivity(i)
                        } else {
                            val i = Intent(
                                adapter.context,
                                CircleListJoinActivity::class.java
                            )
                            i.putExtra("CircleId", map["Id"])
                            adapter.context.startActivity(i)
                        }
                    } else {
                        cioEvent("dashboard_gurudev", false)
                        val i = Intent(adapter.context, CircleDetailsActivity::class.java)
                        i.putExtra("CircleId", map["Id"])
                        adapter.context.startActivity(i)
                    }
                    // Cleared only after startActivity returns. If a start throws, the catch below
                    // clears the guard instead.
                    adapter.endCircleClick()
                } else {
                    // A missing or empty EventName is still logged, as an empty event name,
                    // without the prefix.
                    var eventName = map["EventName"] ?: ""
                    if (eventName.isNotEmpty()) {
                        eventName = "dashboard_$eventName"
                    }
                    cioEvent(eventName, false)

                    val type = map["LinkType"]
                    val link = map["Link"]
                    val offeringId = map["OfferingId"]
                    val entitlementId = map["EntitlementId"]

                    // Both ids are needed to check entitlement. With either one missing, the link
                    // opens directly, and any exception from parsing or starting it reaches the
                    // catch, which releases the guard.
                    if (!offeringId.isNullOrEmpty() && !entitlementId.isNullOrEmpty()) {
                        RevenueCatPaywallUtils.instance.hasEntitlement(
                            entitlementId,
                            { result -> onJoinPaywallResult(adapter, type, link, offeringId, entitlementId, result) },
                            { error -> onJoinEntitlementError(adapter, error) },
                        )
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                        adapter.context.startActivity(intent)
                        adapter.endCircleClick()
                    }
                }
            } catch (e: Exception) {
                adapter.endCircleClick()
                e.printStackTrace()
            }
        }

        /**
         * This function has no try block, so if startActivity throws, the guard is held until the
         * 5-second release.
         */
        fun onCreateCircleClick(
            adapter: CircleRecyclerAdapter,
            position: Int,
            view: View?
        ) {
            if (adapter.circleClickInFlight) return
            adapter.beginCircleClick()
            val map = adapter.items[position]
            // An absent or empty id on either key skips the paywall check and opens the create
            // screen at once.
            if (map["OfferingId"].isNullOrEmpty() || map["EntitlementId"].isNullOrEmpty()) {
                val i = Intent(App.APP_CONTEXT, CircleCreateActivity::class.java)
                adapter.context.startActivity(i)
                adapter.endCircleClick()
            } else {
                RevenueCatPaywallUtils.instance.hasEntitlement(
                    map["EntitlementId"].toString(),
                    { result -> onCreatePaywallResult(adapter, map, result) },
                    { error -> onCircleEntitlementError(adapter, error) },
                )
            }
        }

        /**
         * The guard is released before navigation in both outcomes. A true result opens create,
         * and false shows the paywall with the row's offering and entitlement.
         */
        fun onCreatePaywallResult(
            adapter: CircleRecyclerAdapter,
            map: HashMap<String, String>,
            result: Boolean
        ) {
            adapter.endCircleClick()
            if (result) {
                val i = Intent(App.APP_CONTEXT, CircleCreateActivity::class.java)
                adapter.context.startActivity(i)
            } else {
                cioEvent("paywall_dashboard_createcircle", false)
                val intent = Intent(adapter.context, RevenueCatSubscriptionActivity::class.java)
                intent.addExtra("offeringId", map["OfferingId"].toString())
                intent.addExtra("entitlementId", map["EntitlementId"].toString())
                adapter.context.startActivity(intent)
            }
        }

        /**
         * Only releases the guard. No screen is opened for the create path.
         */
        fun onCircleEntitlementError(adapter: CircleRecyclerAdapter, error: PurchasesError) {
            adapter.endCircleClick()
            error.message
        }

        /**
         * It is reached only from deep-link rows, so linkType is "deep_link" here. On a true
         * result, an empty link opens nothing.
         */
        fun onJoinPaywallResult(
            adapter: CircleRecyclerAdapter,
            linkType: String?,
            link: String?,
            offeringId: String?,
            entitlementId: String?,
            result: Boolean
        ) {
            adapter.endCircleClick()
            if (result) {
                if (linkType.equals("deep_link", ignoreCase = true) && !link.isNullOrEmpty()) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                    adapter.context.startActivity(intent)
                }
            } else {
                cioEvent("paywall_dashboard_join_circle", false)
                val intent = Intent(adapter.context, RevenueCatSubscriptionActivity::class.java)
                intent.addExtra("offeringId", offeringId)
                intent.addExtra("entitlementId", entitlementId)
                adapter.context.startActivity(intent)
            }
        }

        /**
         * On an entitlement error, the join path falls back to the circle join list and sends no
         * CircleId extra.
         */
        fun onJoinEntitlementError(adapter: CircleRecyclerAdapter, error: PurchasesError) {
            adapter.endCircleClick()
            error.message
            val i = Intent(adapter.context, CircleListJoinActivity::class.java)
            adapter.context.startActivity(i)
        }
    }

    /**
     * Counts every row, create tile included, because the list is the only data source.
     */
    override fun getItemCount(): Int {
        return items.size
    }


}
