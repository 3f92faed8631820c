/*
 * Shows promotion banners from a JSON array. Each object supplies image, texts, a link with its
 * type, an event name and optional subscription ids. Binding hides each view whose field is empty
 * and fills the others. A tap opens a YouTube player, a deep link or a browser. When an
 * EntitlementId is present, the tap first asks RevenueCat whether the user holds that entitlement,
 * and sends users without it to the subscription screen.
 */
package com.milerex.tracker.android.dashboard.adapter

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.group.ui.activity.YoutubePlayerActivity
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.utils.canOpenUrl
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.loadWithCornersCache
import com.milerex.tracker.android.utils.visible

import org.json.JSONArray

class PromotionBannerAdapter(private val items: JSONArray, private val activity: Activity) :
    RecyclerView.Adapter<PromotionBannerAdapter.ViewHolder>() {
    /**
     * The property initializers resolve every id once, when RecyclerView creates the holder.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val layMain: RelativeLayout = view.findViewById(R.id.layMain)
        val imgCover: ShapeableImageView = view.findViewById(R.id.img_cover)
        val tvTitle: AppCompatTextView = view.findViewById(R.id.tv_title)
        val tvSubText: AppCompatTextView = view.findViewById(R.id.tv_sub_text)
        val tvdescription: AppCompatTextView = view.findViewById(R.id.tvdescription)
        val tvButtonText: AppCompatTextView = view.findViewById(R.id.tv_button_text)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_promotion, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.length()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // JSONObject.get throws when a key is absent, so a missing field stops the bind at that
        // point. The remaining views then keep their old values, and the click listener is not
        // set.
        try {
            val mydata = items.getJSONObject(position)
            val link = mydata["Link"].toString()
            val linkType = mydata["LinkType"].toString()
            val eventName = mydata["EventName"].toString()

            // Each optional field sets visibility in both branches because holders are reused. A
            // JSON null becomes the string "null", which is not empty, so that view stays visible.
            if (mydata["Image"].toString().isEmpty()) {
                gone(holder.imgCover)
            } else {
                visible(holder.imgCover)
                holder.imgCover.loadWithCornersCache(mydata["Image"].toString(), 40)
            }

            if (mydata["Title"].toString().isEmpty()) {
                gone(holder.tvTitle)
            } else {
                holder.tvTitle.text = mydata["Title"].toString()
                visible(holder.tvTitle)
            }

            if (mydata["SubText"].toString().isEmpty()) {
                gone(holder.tvSubText)
            } else {
                holder.tvSubText.text = mydata["SubText"].toString()
                visible(holder.tvSubText)
            }

            if (mydata["Description"].toString().isEmpty()) {
                gone(holder.tvdescription)
            } else {
                visible(holder.tvdescription)
                holder.tvdescription.text = mydata["Description"].toString()
            }
            if (mydata["ButtonText"].toString().isEmpty()) {
                gone(holder.tvButtonText)
            } else {
                holder.tvButtonText.text = mydata["ButtonText"].toString()
                visible(holder.tvButtonText)
            }

            // These ids are read at bind time and captured by the click listener below.
            val offeringID = mydata["OfferingId"].toString()
            val entitlementID = mydata["EntitlementId"].toString()


            holder.layMain.setOnClickListener {

                // Entitled users get the link, everyone else the paywall
                if (entitlementID?.isNotEmpty() == true) {
                    // The link opens only after the check reports back through the first callback.
                    // The error callback only reads error.message, so on failure the tap has no
                    // effect.
                    val paywallUtils = RevenueCatPaywallUtils.getInstance()

                    paywallUtils.hasEntitlement(
                        entitlementID,
                        { isUserSubscribed ->
                            if (isUserSubscribed) {
                                // This gated path compares link types case-sensitively, so
                                // "YouTube" matches below but not here.
                                if (linkType == "youtube") {
                                    val i = Intent(activity, YoutubePlayerActivity::class.java)
                                        .putExtra("Url", link)
                                        .putExtra("from", "PROMOTION")
                                        .putExtra("EventName", eventName)

                                    activity?.startActivity(i)
                                } else if (linkType == "deep_link") {
                                    cioEvent(eventName, false)
                                    activity?.canOpenUrl(link)
                                } else if (linkType == "web") {
                                    cioEvent(eventName, false)
                                    // ACTION_VIEW throws ActivityNotFoundException when no app can
                                    // handle the URI, and the catch turns the tap into a no-op.
                                    try {
                                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                                        activity?.startActivity(browserIntent)
                                    } catch (e: ActivityNotFoundException) {
                                        e.printStackTrace()
                                    }
                                }
                            } else {
                                // Users without the entitlement get the subscription screen, with
                                // the banner's offering and entitlement ids passed as extras.
                                activity?.gotoActivity(
                                    RevenueCatSubscriptionActivity::class,
                                    mapOf(
                                        "offeringId" to offeringID,
                                        "entitlementId" to entitlementID
                                    )
                                )
                            }
                        },
                        { error ->
                            error.message
                        }
                    )

                    // Returning here keeps the ungated code below from also opening the link while
                    // the entitlement check is still pending.
                    return@setOnClickListener
                }

                // Ungated banners compare link types ignoring case, so "WEB" opens the browser,
                // and any other type does nothing.
                if (linkType.equals("youtube", true)) {
                    val i = Intent(activity, YoutubePlayerActivity::class.java)
                        .putExtra("Url", link)
                        .putExtra("from", "PROMOTION")
                        .putExtra("EventName", eventName)

                    activity?.startActivity(i)
                } else if (linkType.equals("deep_link", true)) {
                    cioEvent(eventName, false)
                    activity?.canOpenUrl(link)
                } else if (linkType.equals("web", true)) {
                    cioEvent(eventName, false)

                    // Skip blank links
                    if (link.isBlank()) return@setOnClickListener

                    // Only this ungated web path skips blank links, and it still logs the event
                    // first.
                    try {
                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                        activity?.startActivity(browserIntent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
            }

        } catch (e: Exception) {
            // The stack trace is the only trace of a failed bind, and the row stays partly filled.
            e.printStackTrace()
        }

    }
}
