/*
 * Shows music tracks that can be added to a routine, each with a name, duration, image and add
 * button. A tap on add either hands the track straight to the view model or, when the track
 * carries both an offering id and an entitlement id, first asks the paywall utility whether that
 * entitlement is owned. A free or owned track goes to selectedMusic and is removed from this list.
 * An unowned one opens the subscription screen with both ids. The list removed from is the same
 * object passed to setData, so the caller's list shrinks too.
 */
package com.milerex.tracker.android.routine.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.databinding.ItemRoutineMusicListBinding
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.routine.model.RoutineMusicModel
import com.milerex.tracker.android.routine.viewmodel.RoutineViewModel
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.load

class RoutineMusicListAdapter : RecyclerView.Adapter<RoutineMusicListAdapter.ViewHolder>() {

    private lateinit var items: ArrayList<RoutineMusicModel.Response.ReminderModel>
    private lateinit var activity: Activity
    lateinit var viewModel: RoutineViewModel
    lateinit var context: Context

    init {
        this.items = ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        this.context = parent.context
        val inflater = LayoutInflater.from(context)
        val binding = ItemRoutineMusicListBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val model = items[position]
            holder.binding.apply {
                // Both visibilities are set on every bind, so a recycled holder never shows the
                // banner variant.
                bannerC.visibility = View.GONE

                // Show normalC, ensure bannerC stays hidden
                normalC.visibility = View.VISIBLE

                imgAddMusic.setOnClickListener {
                    try {
                        val adapterPosition = holder.bindingAdapterPosition
                        // NO_POSITION means the holder is no longer tied to an item, for example
                        // while its removal animates, so the tap is ignored.
                        if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener

                        val offeringId = model.offeringId
                        val entitlementId = model.entitlementId

                        // A track is treated as paid only when both ids are non-null and
                        // non-empty; if either is missing, it takes the free path.
                        if (!offeringId.isNullOrEmpty() && !entitlementId.isNullOrEmpty()) {
                            val paywallUtils = RevenueCatPaywallUtils.getInstance()

                            // Results come back through two callbacks. The first receives whether
                            // the entitlement is owned. The second receives an error, which is
                            // only printed and leaves the track in the list, unselected.
                            paywallUtils.hasEntitlement(
                                entitlementId,
                                { isPurchased ->
                                    if (isPurchased) {
                                        // The index is looked up again from the model instead of
                                        // reusing adapterPosition, so the removal hits wherever
                                        // the item sits when the answer arrives. A result of -1
                                        // means it is already gone, and nothing happens.
                                        val currentIndex = items.indexOf(model)
                                        if (currentIndex >= 0) {
                                            viewModel.selectedMusic(model)
                                            // Remove from list
                                            items.removeAt(currentIndex)
                                            notifyItemRemoved(currentIndex)
                                            // itemCount is read after the removal. Example: with 5
                                            // tracks and index 1 removed, 4 remain and rows 1
                                            // through 3 (count 3) are rebound to their shifted
                                            // positions.
                                            notifyItemRangeChanged(currentIndex, itemCount - currentIndex)
                                        }
                                    } else {
                                        // Navigate to paywall UI
                                        activity.gotoActivity(
                                            RevenueCatSubscriptionActivity::class,
                                            mapOf(
                                                "offeringId" to model.offeringId,
                                                "entitlementId" to model.entitlementId
                                            )
                                        )
                                    }
                                },
                                { error ->
                                    println(error.message)
                                }
                            )
                        } else {
                            // Not a paid item, just select it
                            viewModel.selectedMusic(model)
                            // Remove from list
                            items.removeAt(adapterPosition)
                            notifyItemRemoved(adapterPosition)
                            notifyItemRangeChanged(adapterPosition, itemCount - adapterPosition)
                        }

                    } catch (e: Exception) {
                        // A failure anywhere in the tap handling is printed and swallowed, leaving
                        // the list as it was at that point.
                        e.printStackTrace()
                    }
                }

                txtMeditationName.text = model.name
                txtDuration.text = model.durationTxt

                // An empty image string shows the placeholder; load failures are printed only.
                if (model.image == "") {
                    albumBanner .setImageResource(R.drawable.no_image_opbg)
                } else {
                    try {
                        albumBanner .load(model.image)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }


    fun setData( activity: Activity,
                 items: ArrayList<RoutineMusicModel.Response.ReminderModel>,
                 viewModel: RoutineViewModel){
        this.activity = activity
        this.items = items
        this.viewModel = viewModel
        // Every row is redrawn, and the adapter now removes items from this new list object.
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemRoutineMusicListBinding) :

        RecyclerView.ViewHolder(binding.root)
}
