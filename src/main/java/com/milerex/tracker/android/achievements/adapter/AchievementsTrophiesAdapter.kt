/*
 * Binds a list of badge items into recycler rows, one TrophiesHolder per row. onCreateViewHolder
 * inflates the row layout and wraps it in a holder. onBindViewHolder then sets the connector line
 * by position, dims disabled items, fills the text fields, shows or hides the repeat label and
 * loads the badge image with Picasso. Each bind runs inside a try block that prints any exception
 * instead of throwing it, so a failing item leaves its row only partly filled.
 */
package com.milerex.tracker.android.achievements.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.dateTimeConversion
import com.squareup.picasso.Picasso

class AchievementsTrophiesAdapter(
    val items: List<Models.SpecialMentionsModel.Response.Section.Item>,
    val context: Context,
    val callback: ICallBack
) : RecyclerView.Adapter<TrophiesHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: TrophiesHolder, position: Int) {
        try {
            // Only the last row hides stepView. With 5 items, positions 0 to 3 show it and
            // position 4 hides it. With a single item, position 0 matches this first branch, so
            // the line stays visible.
            if(position==0){

                println(":// count reached "+position+" => "+this@AchievementsTrophiesAdapter.getItemCount())
                holder.stepView.visibility=View.VISIBLE
            }else if(position==this@AchievementsTrophiesAdapter.getItemCount()-1){

                holder.stepView.visibility=View.GONE

            }else{
                holder.stepView.visibility=View.VISIBLE
            }


            items[position].apply {

             // Any value other than exactly "N" gives full opacity. Both branches set alpha
             // because a recycled holder keeps the alpha of the row it showed before.
             if(this.enableFlag.equals("N")){
                 holder.cardViewExploreJourney.alpha=0.5f
                 holder.imgBadge.alpha=0.5f
             }else{
                 holder.cardViewExploreJourney.alpha=1f
                 holder.imgBadge.alpha=1f
             }

                holder.txtDate?.let{

                    it.text=dateTimeConversion ( this.unlockTime)
                }

                // INVISIBLE keeps the layer's space in the layout, so rows with and without a
                // description stay the same height.
                if (this.description.length==0){
                    holder.flRowItemLayer.visibility=View.INVISIBLE
                }else{
                    holder.flRowItemLayer.visibility=View.VISIBLE

                }


                holder.txtDes?.let {
                    it.text=   this.description
                }
                holder.txtDaysCount?.let {
                    it.text=   this.badgeName
                }

                try {
                    holder.txtTrophy.text =   this.repeatText

                    // The label is shown only when the text is non-empty. Setting the text first
                    // means a hidden label still holds the current item's value.
                    if (this.repeatText.toString().length > 0) {
                        holder.txtTrophy.visibility = View.VISIBLE


                    } else {
                        holder.txtTrophy.visibility = View.GONE

                    }
                } catch (E: Exception) {

                }



                holder.llShareIcon.setOnClickListener {
                        L.print(":// itemclick called")
                }


                holder.flRowItemLayer.setOnClickListener {
                    L.print(":// itemclick called")
                }

                // A load failure thrown here is caught locally, so the text already bound above is
                // kept.
                try {
                    Picasso.get().load ( this.image) .into ( holder.imgBadge)
                }
                catch (e:Exception){

                    e.printStackTrace()
                }




            }


        }
        catch (e:Exception){

            e.printStackTrace()
        }
    }


    /**
     * The parent is passed so the root gets its layout params, and attachToRoot is false because
     * RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrophiesHolder {
        // create a new view
        val adapterLayout = LayoutInflater.from(context)
            .inflate(R.layout.layout_achievements_row_item, parent, false)
        return TrophiesHolder(adapterLayout)
    }



}
