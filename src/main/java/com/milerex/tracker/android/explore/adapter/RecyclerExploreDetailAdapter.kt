/*
 * Renders an explore detail screen as a vertical list of sections, each hosting its own nested
 * list. Rows whose sectionType is exactly "BANNER" get a snapping horizontal carousel backed by
 * BannerJourneyAdapter with a page indicator. Every other row gets a title, an optional see-all
 * link reported to the listener and a RecyclerExploreInnerDetailAdapter. onCreateViewHolder stores
 * the parent's context, which binds then use for layout managers and inner adapters. Nested lists
 * of each kind share one recycled view pool across rows.
 */
package com.milerex.tracker.android.explore.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper

import com.milerex.tracker.android.R
import com.milerex.tracker.android.explore.listener.seeAllClickListener
import com.milerex.tracker.android.explore.model.ExploreDetailModel
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.visible

import java.util.ArrayList

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

class RecyclerExploreDetailAdapter(
    private var exploreList: ArrayList<ExploreDetailModel.Response.ItemsModel>,
    private var listener: seeAllClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Set from the parent in onCreateViewHolder. RecyclerView creates a holder before binding it,
     * so binds find this initialized.
     */
    lateinit var context: Context
    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder; only the fact that they differ matters.
     */
    private val BANNER = 11
    private val OTHERS = 12


    override fun getItemCount() = exploreList.size

    override fun getItemViewType(position: Int): Int {
        // The match is case-sensitive, so "banner" or a null type falls to OTHERS.
        return if (exploreList[position].sectionType == "BANNER") {
            BANNER
        } else {
            OTHERS
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            val item = exploreList[position]


            if (getItemViewType(position) == BANNER) {
                (holder as JourneyHolder).apply {
                    // A new inner adapter and layout manager are built on each bind, while the
                    // view pool is shared so carousel item views can move between banner rows.
                    val innerAdapter = BannerJourneyAdapter(item.sections,context,listener)
                    recyclerViewJourney.layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    recyclerViewJourney.itemAnimator = DefaultItemAnimator()
                    recyclerViewJourney.setRecycledViewPool(bannerInnerPool)
                    recyclerViewJourney.adapter = innerAdapter
                    recyclerIndicator.attachToRecyclerView(recyclerViewJourney)
                }
            } else {
                (holder as OtherViewHolder).apply {
                    //..................Main Holder
                    val mainItem = exploreList[position]
                    tvTitle.text = mainItem.title

                    // Visibility is set both ways because holders are recycled. An empty
                    // seeAllText hides the link but leaves the previous text on it, which doesn't
                    // show while hidden.
                    if (mainItem.title.isEmpty()) {
                        tvTitle.gone()
                    } else {
                        tvTitle.visible()
                    }

                    if (mainItem.seeAllText.isEmpty()) {
                        tvSeeAll.gone()
                    } else {
                        tvSeeAll.visible()
                        tvSeeAll.text = mainItem.seeAllText
                    }
                    tvSeeAll.setOnClickListener {
                            // Passes the tapped row's own model. The listener given at
                            // construction must be non-null by the time the link is tapped.
                            listener!!.seeAllSelected(mainItem)
                    }
                    mainItem.sectionType
                    System.out.javaClass
                    // Tells the nested list that its own bounds don't change when its adapter
                    // content changes.
                    recyclerExplore.setHasFixedSize(true)
                    // Shared by every non-banner row, so inner item views scrolled off one row can
                    // be reused by another.
                    recyclerExplore.setRecycledViewPool(othersInnerPool)

                    //.................Inner Recycler
                    if (mainItem.sectionType == "IMAGE") {
                        val imageAdapter =
                            RecyclerExploreInnerDetailAdapter(
                                mainItem.sectionType,
                                mainItem.sectionSubType,
                                mainItem.sections,
                                mainItem.gridType
                            )
                        recyclerExplore.layoutManager =
                            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        recyclerExplore.adapter = imageAdapter
                    } else {
                        val imageAdapter =
                            RecyclerExploreInnerDetailAdapter(
                                mainItem.sectionType,
                                mainItem.sectionSubType,
                                mainItem.sections,
                                mainItem.gridType
                            )
                        // GridLayoutManager throws for a span count below 1. The catch below
                        // prints that, leaving this row with the adapter from its previous bind.
                        recyclerExplore.layoutManager =
                            GridLayoutManager(
                                context,
                                mainItem.gridSize.toInt(),
                                GridLayoutManager.VERTICAL,
                                false
                            )
                        recyclerExplore.adapter = imageAdapter

                    }
                }
            }
        } catch (e: Exception) {
            // A failing bind is printed and skipped, so one malformed section doesn't stop the
            // rest of the list from showing.
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // Banner rows inflate item_explore_journey, and all others inflate item_explore_list.
        return if (viewType == BANNER)
            JourneyHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_explore_journey, parent, false))
        else OtherViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_explore_list, parent, false))
    }

    inner class OtherViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: AppCompatTextView = itemView.findViewById(R.id.tvTitle)
        val tvSeeAll: AppCompatTextView = itemView.findViewById(R.id.tvSeeAll)
        val recyclerExplore: RecyclerView = itemView.findViewById(R.id.recyclerExplore)
        private val recyclerIndicator: ScrollingPagerIndicator =
            itemView.findViewById(R.id.indicator)
    }

    class JourneyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerViewJourney: RecyclerView = itemView.findViewById(R.id.recyclerViewJourney)!!
        private val txtSuggestionsTitle: TextView = itemView.findViewById(R.id.txtSuggestionsTitle)
        val recyclerIndicator: ScrollingPagerIndicator =
            itemView.findViewById(R.id.indicator)

        init {
            // Attached once per holder here rather than on each bind, because attaching a second
            // snap helper to the same RecyclerView throws.
            LinearSnapHelper().attachToRecyclerView(recyclerViewJourney)
        }
    }

    /**
     * Separate pools keep carousel item views and inner-detail item views apart. They are declared
     * after the methods but initialized at construction, before any bind uses them.
     */
    private val bannerInnerPool = RecyclerView.RecycledViewPool()
    private val othersInnerPool = RecyclerView.RecycledViewPool()
}
