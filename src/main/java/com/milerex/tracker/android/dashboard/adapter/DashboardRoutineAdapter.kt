/*
 * Binds a dashboard row of routine tiles: an entry whose Type is ADD_ROUTINE shows a
 * create-routine tile, and every other entry shows a routine shortcut. Tapping either tile first
 * sets one in-flight flag shared by all rows, so later taps are ignored. It then either asks
 * RevenueCatPaywallUtils about the entry's entitlement or navigates at once when the entry lacks
 * an offering or entitlement id. Entitlement callbacks open the create sheet, the routine details
 * screen or the subscription screen. The flag is cleared by the error callbacks, the entitled
 * create path, the direct create path, a caught exception, resetClickGuard, or a 5-second timer on
 * the main looper.
 */
package com.milerex.tracker.android.dashboard.adapter

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.routine.RoutineDetailsActivity
import com.milerex.tracker.android.routine.sheet.CreateRoutineSheet
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.loadWithCornersNoCache
import com.milerex.tracker.android.utils.visible
import com.revenuecat.purchases.PurchasesError

/*
 * Routine shortcut row. Click guard prevents overlapping navigation.
 */
class DashboardRoutineAdapter(
    private val items: ArrayList<HashMap<String, String>>,
    private val context: Context,
    private val activity: FragmentActivity
) : RecyclerView.Adapter<DashboardRoutineAdapter.RoutineHolder>() {

    /**
     * Caches the views of item_circle_row_item; the add tile and the shortcut layer share this one
     * layout, and binding switches which one is visible.
     */
    class RoutineHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgShortCutImage = view.findViewById<ShapeableImageView>(R.id.img_short_cut_image)
        val txtShortCutName = view.findViewById<TextView>(R.id.txt_short_cut_name)
        val txtShortCutTitle = view.findViewById<TextView>(R.id.title)
        val txtContentType = view.findViewById<TextView>(R.id.txt_content_type)
        val llShortcutLayer = view.findViewById<LinearLayout>(R.id.ll_shortcut_layer)
        val lay_add_short_cut = view.findViewById<RelativeLayout>(R.id.lay_add_short_cut)
        val imgCreateRoutine = view.findViewById<ImageView>(R.id.imgCreateRoutine)
    }

    /**
     * Shared by every row, so a tap on any tile blocks taps on all tiles until it is cleared. It
     * is read by the click listeners and written by the timer runnable and the result handlers.
     */
    @Volatile private var routineClickInFlight = false
    private val clickGuardHandler = Handler(Looper.getMainLooper())
    /**
     * Held as a single instance so endRoutineClick can cancel exactly this pending post; it clears
     * the guard 5 seconds after a tap on paths that never call endRoutineClick.
     */
    private val clearClickGuard = Runnable { routineClickInFlight = false }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoutineHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_circle_row_item, parent, false)
        return RoutineHolder(view)
    }

    /**
     * Each branch sets both layers and the create image explicitly because holders are recycled
     * between add and shortcut entries. A missing map key only yields null text, while any
     * exception is printed and the row keeps whatever was bound before it.
     */
    override fun onBindViewHolder(holder: RoutineHolder, position: Int) {
        try {
            val item = items[position]
            // The Type value alone picks the layout; any Type other than ADD_ROUTINE, including a
            // missing one, falls to the shortcut branch.
            val add = item["Type"] == "ADD_ROUTINE"
            if (add) {
                holder.lay_add_short_cut.visibility = View.VISIBLE
                holder.llShortcutLayer.visibility = View.GONE
                holder.txtShortCutName?.text = item["Name"]
                holder.txtContentType.text = ""
                println(item["Image"].toString())
                holder.imgCreateRoutine.loadWithCornersNoCache(item["Image"], 30)
                holder.imgCreateRoutine.visible()
                holder.txtShortCutTitle?.text = item["Name"]
                holder.txtShortCutName?.text = item["Name"]
                holder.lay_add_short_cut.setOnClickListener {
                    // Checked before beginRoutineClick, so a second tap while the guard is set
                    // does nothing.
                    if (routineClickInFlight) return@setOnClickListener
                    beginRoutineClick()
                    val offeringId = item["OfferingId"]
                    val entitlementId = item["EntitlementId"]
                    // The paywall check runs only when both ids are non-empty; for example, an
                    // entry with OfferingId "" skips it and opens CreateRoutineSheet directly.
                    if (!offeringId.isNullOrEmpty() && !entitlementId.isNullOrEmpty()) {
                        RevenueCatPaywallUtils.getInstance().hasEntitlement(
                            item["EntitlementId"]!!,
                            { status -> handleEntitlementResult(item, status) },
                            { error -> handlePurchaseError(error) }
                        )
                    } else {
                        cioEvent("createroutine_dashboard", false)
                        val bottomSheet = CreateRoutineSheet()
                        val bundle = Bundle()
                        bottomSheet.arguments = bundle
                        bottomSheet.show(activity.supportFragmentManager, bottomSheet.tag)
                        // The direct path needs no callback, so the guard ends as soon as the
                        // sheet is shown.
                        endRoutineClick()
                    }
                }
            } else {
                holder.lay_add_short_cut.visibility = View.GONE
                holder.llShortcutLayer.visibility = View.VISIBLE

                holder.txtShortCutTitle?.text = item["Name"]
                holder.txtShortCutName?.text = item["Name"]
                holder.imgCreateRoutine.gone()
                try {
                    holder.imgShortCutImage.loadWithCornersNoCache(item["Image"], 30)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                holder.llShortcutLayer.setOnClickListener {
                    if (routineClickInFlight) return@setOnClickListener
                    beginRoutineClick()
                    try {
                        val offeringId = item["OfferingId"]
                        val entitlementId = item["EntitlementId"]
                        // Same rule as the add tile; without both ids the tap goes straight to the
                        // details screen with the entry's Id.
                        if (!offeringId.isNullOrEmpty() && !entitlementId.isNullOrEmpty()) {
                            RevenueCatPaywallUtils.getInstance().hasEntitlement(
                                item["EntitlementId"]!!,
                                { status -> navigateAfterEntitlement(item, status) },
                                { error -> endRoutineClickOnError(error) }
                            )
                        } else {
                            // The guard is not ended here; it stays set until the 5-second timer
                            // fires or resetClickGuard is called.
                            activity?.gotoActivity(
                                RoutineDetailsActivity::class,
                                mapOf("Id" to item["Id"])
                            )
                        }
                    } catch (e: Exception) { endRoutineClick(); e.printStackTrace() }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each call posts another copy of the runnable. removeCallbacks in endRoutineClick removes
     * every pending post of that same instance.
     */
    private fun beginRoutineClick() {
        routineClickInFlight = true
        clickGuardHandler.postDelayed(clearClickGuard, 5_000L)
    }
    private fun endRoutineClick() {
        routineClickInFlight = false
        clickGuardHandler.removeCallbacks(clearClickGuard)
    }
    /**
     * Lets code outside the adapter clear the guard before the timer does.
     */
    fun resetClickGuard() { endRoutineClick() }

    /**
     * Entitled users get the create sheet, with the guard ended first. Everyone else is sent to
     * the subscription screen, and the guard is left for the timer to clear.
     */
    private fun handleEntitlementResult(item: HashMap<String, String>, hasEntitlement: Boolean) {
        if (hasEntitlement) {
            endRoutineClick()
            val bottomSheet = CreateRoutineSheet()
            val bundle = Bundle()
            bottomSheet.arguments = bundle
            // FragmentManager throws when a DialogFragment is shown after the activity has saved
            // its state, so the sheet is skipped in that case and when the activity is finishing.
            if (!activity.isFinishing && !activity.supportFragmentManager.isStateSaved) {
                bottomSheet.show(activity.supportFragmentManager, bottomSheet.tag)
            }
        } else {
            cioEvent("paywall_routine_dashboard", false)
            // The !! operators hold because this handler runs only after both ids were checked
            // non-empty.
            activity?.gotoActivity(
                RevenueCatSubscriptionActivity::class,
                mapOf(
                    "offeringId" to item["OfferingId"]!!,
                    "entitlementId" to item["EntitlementId"]!!,
                )
            )
        }
    }

    /**
     * Clearing the guard on a failed entitlement lookup lets the user tap again at once; the error
     * itself is only printed.
     */
    private fun handlePurchaseError(error: PurchasesError) {
        endRoutineClick()
        println(error.message)
    }

    private fun endRoutineClickOnError(error: PurchasesError) {
        endRoutineClick()
        println(error.message)
    }

    /**
     * Counterpart for shortcut tiles: entitled users open details with the entry's Id, others open
     * the subscription screen, and neither path ends the guard.
     */
    private fun navigateAfterEntitlement(item: HashMap<String, String>, hasEntitlement: Boolean) {
        if (hasEntitlement) {
            activity?.gotoActivity(
                RoutineDetailsActivity::class,
                mapOf("Id" to item["Id"])
            )
        } else {
            activity?.gotoActivity(
                RevenueCatSubscriptionActivity::class,
                mapOf(
                    "offeringId" to item["OfferingId"]!!,
                    "entitlementId" to item["EntitlementId"]!!,
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
