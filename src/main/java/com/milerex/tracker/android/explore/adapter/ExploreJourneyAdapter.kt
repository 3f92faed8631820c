/*
 * Binds explore sections into rows showing a title, image, action button, description and, for
 * joined journeys, a horizontal day-streak list. Each bind reads one section from the list given
 * at construction. It sets every view's text and visibility both ways, so a recycled row never
 * keeps the previous section's state. It also installs a click handler that opens journey details
 * when joinFlag is "Y" and the landing screen otherwise. The streak list gets a fresh
 * JourneyStreakAdapter only when both day counts parse as integers.
 */
package com.milerex.tracker.android.explore.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.dashboard.adapter.JourneyStreakAdapter
import com.milerex.tracker.android.explore.model.ExploreListModel
import com.milerex.tracker.android.journey.ui.JourneyDetailsActivity
import com.milerex.tracker.android.journey.ui.JourneyLandingActivity
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.visible

import java.util.ArrayList

class ExploreJourneyAdapter(
    private var sections: ArrayList<ExploreListModel.Response.ItemsModel.SectionModel>,
    private var context: Context
) : RecyclerView.Adapter<ExploreJourneyAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates without attaching, so RecyclerView adds the row itself using the parent's
        // layout params.
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_explore_journey_row_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val section = sections[position]
            // Null and whitespace-only titles both trim to empty, so a title of "  " hides the
            // text view instead of leaving a blank gap.
            val itemTitle = (section.title ?: "").trim()
            holder.txtTitle.text = itemTitle
            if(itemTitle.isEmpty()){
                holder.txtTitle.gone()
            }else{
                holder.txtTitle.visible()
            }

            val buttonJoin = (section.buttonText ?: "").trim()
            // Blank server text falls back to the value RemoteStringHelper returns for key
            // "str_join_now", with R.string.str_join_now passed as the local resource.
            val buttonJoinText = buttonJoin.ifBlank {
                RemoteStringHelper.getString(context, "str_join_now", R.string.str_join_now)
            }
            holder.btnContinue.text = buttonJoinText

            val subDesc = (section.subDesc ?: "").trim()
            // A null joinFlag compares false, so only "Y" or "y" counts as joined. A joined row
            // shows subDesc in txtDescription and an unjoined one shows it in txtNotJoinText, with
            // the other view hidden.
            if (section.joinFlag.equals("Y", ignoreCase = true)) {
                holder.txtDescription.text = subDesc
                if(subDesc.isEmpty()){
                    holder.txtDescription.gone()
                }else{
                    holder.txtDescription.visible()
                }

                holder.txtNotJoinText.gone()
                // Shown here but hidden again below when the day counts don't parse, so the later
                // check has the final say.
                holder.recylerViewStreak.visible()
            } else {

                holder.txtDescription.gone()
                holder.txtNotJoinText.text= subDesc
                if(subDesc.isEmpty()){
                    holder.txtNotJoinText.gone()
                }else{
                    holder.txtNotJoinText.visible()
                }
                holder.recylerViewStreak.gone()

            }
            // Replaced on every bind, so the handler always captures the section now at this
            // position. A null or empty eventName sends no event, while "walk" would send
            // "explore_walk".
            holder.itemView.setOnClickListener {
                if(!section.eventName.isNullOrEmpty()){
                    cioEvent("explore_"+section.eventName,false)
                }
                if (section.joinFlag.equals("Y",ignoreCase = true)){
                    val intent = Intent(context, JourneyDetailsActivity::class.java)
                    // Both target screens receive musicId under the extra key "id".
                    intent.putExtra("id",section.musicId)
                    context.startActivity(intent)

                }else{
                    val intent = Intent(context, JourneyLandingActivity::class.java)
                        intent.putExtra("id",section.musicId)
                    context.startActivity(intent)
                   }

            }

            holder.imgSuggest.load(section.image)

            // A null or non-numeric value, such as "7d", becomes null, the streak adapter is
            // cleared and the streak list is hidden. "7" and "3" pass 7 and 3.
            val totalDaysInt = section.totalDays?.toIntOrNull()
            val currentDayInt = section.currentDay?.toIntOrNull()

            // A new streak adapter and layout manager are built on every bind. For an unjoined row
            // the list stays hidden even when both counts parse.
            if (totalDaysInt != null && currentDayInt != null) {
                val journeyStreakAdapter = JourneyStreakAdapter(totalDaysInt, currentDayInt, context)
                holder.recylerViewStreak.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                holder.recylerViewStreak.itemAnimator = DefaultItemAnimator()
                holder.recylerViewStreak.adapter = journeyStreakAdapter
            } else {
                holder.recylerViewStreak.adapter = null
                holder.recylerViewStreak.gone()
            }
        } catch (e: Exception) {
            // Any failure while binding is printed and the rest of this bind is skipped. Views set
            // before the failing step keep their new values, and later ones keep the recycled
            // row's values.
            e.printStackTrace()
        }
    }



    override fun getItemCount(): Int {
        return sections.size
    }

    /**
     * Looks up each child view once when the row is created, so binds don't repeat findViewById.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val recylerViewStreak = view.findViewById<RecyclerView>(R.id.recylerViewStreak)
        val btnContinue = view.findViewById<Button>(R.id.btnContinue)
        val imgSuggest = view.findViewById<ShapeableImageView>(R.id.imgSuggest)
        val txtTitle = view.findViewById<TextView>(R.id.txtTitle)
        val txtDescription = view.findViewById<TextView>(R.id.txtDescription)
        val txtNotJoinText = view.findViewById<TextView>(R.id.txtNotJoinText)
      }


}
