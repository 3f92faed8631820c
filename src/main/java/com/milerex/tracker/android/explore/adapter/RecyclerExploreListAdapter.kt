/*
 * Binds a vertical list of explore sections, drawing each row in one of two layouts picked by its
 * sectionType. SLIDER rows hold a horizontal, snapping journey pager with a page indicator. Every
 * other row shows a title, an optional tag and a see-all link over an inner list whose layout
 * depends on the type. Each bind builds fresh inner adapters for its row, and see-all taps go to
 * the listener.
 */
package com.milerex.tracker.android.explore.adapter

import android.app.Activity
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
import com.milerex.tracker.android.explore.model.ExploreListModel.Response.ItemsModel
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.visible

import java.util.ArrayList

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

class RecyclerExploreListAdapter(
    private var exploreList: ArrayList<ItemsModel>,
    private var listener: seeAllClickListener?,
    private var activity: Activity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // View types: "SLIDER" sections get a horizontal journey pager, everything else a titled list
    private val SLIDER = 11
    private val OTHERS = 12

    companion object {
        /**
         * Hands the tapped section's model to the adapter's listener through seeAllSelected,
         * asserting the listener is non-null at call time.
         */
        fun onSeeAllClicked(
            adapter: RecyclerExploreListAdapter,
            model: ItemsModel,
            view: View
        ) {
            adapter.listener!!.seeAllSelected(model)
        }
    }

    override fun getItemCount(): Int {
        return exploreList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Exact, case-sensitive match, so "slider" or "" falls through to OTHERS.
        return if (exploreList[position].sectionType == "SLIDER") SLIDER else OTHERS
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Any exception here, including a ClassCastException from a holder of the wrong type, is
        // printed, and the row is hidden rather than left partly bound.
        try {
            // Reset first because a recycled holder may have been hidden by an earlier failed bind
            // in the catch below.
            holder.itemView.visibility = View.VISIBLE
            val model = exploreList[position]
            if (getItemViewType(position) == SLIDER) {
                // The view type for this position means onCreateViewHolder built a JourneyHolder
                // here.
                holder as JourneyHolder
                // A new adapter on each bind means a recycled row never keeps a previous section's
                // journey items.
                val adapter =
                    ExploreJourneyAdapter(model.sections, context)
                holder.recyclerViewJourney.setLayoutManager(
                    LinearLayoutManager(
                        context,
                        RecyclerView.HORIZONTAL,
                        false
                    )
                )
                holder.recyclerViewJourney.itemAnimator = DefaultItemAnimator()
                holder.recyclerViewJourney.adapter = adapter
                // Runs after the adapter is assigned, so the indicator is tied to this row's new
                // adapter.
                holder.recyclerIndicator.attachToRecyclerView(holder.recyclerViewJourney)
            } else {
                holder as OtherViewHolder
                holder.tvTitle.text = model.title
                holder.tvTitleTag.text = model.tagText
                // The tag uses isBlank but the title uses isEmpty, so a tag of "  " is hidden
                // while a title of "  " stays visible.
                if (model.tagText.isBlank()) {
                    gone(holder.tvTitleTag)
                } else {
                    visible(holder.tvTitleTag)
                }

                if (model.title.isEmpty()) {
                    gone(holder.tvTitle)
                } else {
                    visible(holder.tvTitle)
                }

                if (model.seeAllText.isEmpty()) {
                    gone(holder.tvSeeAll)
                } else {
                    visible(holder.tvSeeAll)
                    holder.tvSeeAll.text = model.seeAllText
                }

                // Set on every bind so a recycled holder's link reports this row's model, not the
                // one it was first bound to.
                holder.tvSeeAll.setOnClickListener { view -> onSeeAllClicked(this, model, view) }

                // Tells the inner list that its own size does not depend on its content, which
                // spares relayouts when its items change.
                holder.recyclerExplore.setHasFixedSize(true)

                // IMAGE sections scroll sideways in one row, and any other type uses a vertical
                // grid; for example, gridSize 2 gives two columns.
                if (model.sectionType == "IMAGE") {
                    holder.recyclerExplore.setLayoutManager(
                        LinearLayoutManager(
                            context,
                            RecyclerView.HORIZONTAL,
                            false
                        )
                    )
                } else {
                    // A span count below 1 makes GridLayoutManager throw, and the catch turns that
                    // into a hidden row.
                    holder.recyclerExplore.setLayoutManager(
                        GridLayoutManager(
                            context,
                            model.gridSize.toInt(),
                            GridLayoutManager.VERTICAL,
                            false
                        )
                    )
                }


                // The inner adapter receives the activity plus the section's type, subtype, items
                // and gridType.
                holder.recyclerExplore.setAdapter(
                    RecyclerExploreInnerListAdapter(
                        activity,
                        model.sectionType,
                        model.sectionSubType,
                        model.sections,
                        model.gridType
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            holder.itemView.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Caches the parent's context for onBindViewHolder; every holder is bound only after its
        // creation here, so the lateinit is set before it is read.
        context = parent.context
        if (viewType == SLIDER) {
            return JourneyHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_explore_journey, parent, false)
            )
        }
        return OtherViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_explore_list, parent, false)
        )
    }

    lateinit var context: Context

    /**
     * An inner class, so each holder keeps a reference to its adapter; its views are looked up
     * once at creation.
     */
    inner class OtherViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: AppCompatTextView = itemView.findViewById(R.id.tvTitle)
        val tvTitleTag: AppCompatTextView = itemView.findViewById(R.id.tvTitleTag)
        val tvSeeAll: AppCompatTextView = itemView.findViewById(R.id.tvSeeAll)
        val recyclerExplore: RecyclerView = itemView.findViewById(R.id.recyclerExplore)
    }

    class JourneyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerViewJourney: RecyclerView = itemView.findViewById(R.id.recyclerViewJourney)
        private val txtSuggestionsTitle: TextView =
            itemView.findViewById(R.id.txtSuggestionsTitle)
        val recyclerIndicator: ScrollingPagerIndicator =
            itemView.findViewById(R.id.indicator)

        /**
         * Attached once per holder at creation, because attaching another snap helper to the same
         * RecyclerView on each bind would throw when a fling listener is already set.
         */
        init {
            val snapHelper = LinearSnapHelper()
            snapHelper.attachToRecyclerView(recyclerViewJourney)
        }
    }
}
