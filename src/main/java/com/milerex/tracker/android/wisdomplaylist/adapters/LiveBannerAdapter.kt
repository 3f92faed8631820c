/*
 * Shows live banners as rows with an image, optional button text, title, description and a lock
 * icon. A tap goes either to onItemClick or to the subscription screen. A banner counts as paid
 * when it has both an offeringId and an entitlementId. Tapping a paid banner asks
 * RevenueCatPaywallUtils for the entitlement and opens RevenueCatSubscriptionActivity when the
 * user lacks it. The lock follows isPurchased, which entitlement answers update in place.
 * updateData diffs the lists by liveVideoId and dispatches only the changes.
 */
package com.milerex.tracker.android.wisdomplaylist.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.google.android.material.imageview.ShapeableImageView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.visible

class LiveBannerAdapter(
    private var banners: List<Models.WisdomResponse.WisdomData.LiveBannerItem>,
    private val onItemClick: (Models.WisdomResponse.WisdomData.LiveBannerItem) -> Unit
) : RecyclerView.Adapter<LiveBannerAdapter.LiveBannerViewHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder. A click can only reach a created holder, so it
     * is set before the subscription activity is started from it.
     */
    private lateinit var context : Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveBannerViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_live_banner, parent, false)
        return LiveBannerViewHolder(view)
    }

    override fun onBindViewHolder(holder: LiveBannerViewHolder, position: Int) {
        try {
            // Keeps RecyclerView from putting this holder into its recycled view pool, so rows
            // that scroll away are not reused for other positions.
            holder.setIsRecyclable(false)
            val banner = banners[position]
            holder.image.load(banner.image) {
                placeholder(R.drawable.ic_awards_cards_bg)
            }

            if (!banner.buttonText.isNullOrEmpty()) {
                holder.txtButton.visible()
                holder.txtButton.text = banner.buttonText
            } else {
                holder.txtButton.gone()
            }

            if (banner.isPurchased)  holder.imgLock.gone()  else  holder.imgLock.visible()

            banner.entitlementId?.let { entitlementKey ->
                if (!banner.isPurchased && entitlementKey.isNotEmpty()) {
                    RevenueCatPaywallUtils.getInstance().hasEntitlement(
                        entitlementKey,
                        { hasEntitled ->
                            banner.isPurchased = hasEntitled
                            // A late answer reaches the view only if the holder is still at the
                            // position it was bound for and that position still holds this exact
                            // banner object. If updateData has put in a new instance, the answer
                            // is ignored.
                            if (holder.bindingAdapterPosition == position && banners.getOrNull(position) === banner) {
                                if (hasEntitled) holder.imgLock.gone() else holder.imgLock.visible()
                            }
                        }, {
                            System.out.println(it.message)
                        }
                    )
                }
            }


            if (!banner.title.isNullOrEmpty()) {
                holder.txtTitle.visible()
                holder.txtTitle.text = banner.title
            } else {
                holder.txtTitle.gone()
            }

            if (!banner.description.isNullOrEmpty()) {
                holder.txtSubText.visible()
                holder.txtSubText.text = banner.description
            } else {
                holder.txtSubText.gone()
            }

            holder.itemView.setOnClickListener {

                // Paid banners open the subscription screen unless already entitled
                if (!banner.offeringId.isNullOrEmpty() && !banner.entitlementId.isNullOrEmpty()) {
                    // The entitlement is checked again on every tap, so a row shown as unlocked
                    // can still open the paywall.
                    RevenueCatPaywallUtils.getInstance().hasEntitlement(
                        banner.entitlementId!!,
                        { hasEntitled ->
                            if (hasEntitled) {
                                onItemClick(banner)
                            } else {
                                val intent = Intent(context, RevenueCatSubscriptionActivity::class.java)
                                intent.putExtra("offeringId", banner.offeringId)
                                intent.putExtra("entitlementId", banner.entitlementId)
                                context.startActivity(intent)
                            }
                        },
                        {
                            println(it.message)
                        }
                    )
                }else{
                    // Free banners send a cioEvent with eventName after onItemClick. Entitled paid
                    // banners call onItemClick without sending it.
                    onItemClick(banner)
                    cioEvent(banner.eventName, false)
                }
            }

        }catch (e:Exception){
            print(e)
        }
    }

    override fun getItemCount() = banners.size

    /**
     * The old list is captured before banners is reassigned, so the diff compares the snapshot
     * with the new list. The reassignment must come before dispatchUpdatesTo because the binds it
     * triggers read banners.
     */
    fun updateData(newBanners: List<Models.WisdomResponse.WisdomData.LiveBannerItem>) {
        val oldBanners = banners
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldBanners.size
            override fun getNewListSize() = newBanners.size
            // A matching liveVideoId with items that are not equal leads to a change notification
            // and a rebind of that row.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                oldBanners[oldItemPosition].liveVideoId == newBanners[newItemPosition].liveVideoId
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                oldBanners[oldItemPosition] == newBanners[newItemPosition]
        })
        banners = newBanners
        diffResult.dispatchUpdatesTo(this)
    }


    class LiveBannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ShapeableImageView = view.findViewById(R.id.ivBanner)
        val txtButton: AppCompatTextView = view.findViewById(R.id.txt_button)
        val txtTitle: AppCompatTextView = view.findViewById(R.id.txt_title)
        val txtSubText: AppCompatTextView = view.findViewById(R.id.txt_subText)
        val imgLock: AppCompatImageView = view.findViewById(R.id.img_lock)
    }


}
