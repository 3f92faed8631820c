/*
 * Binds one section's workshops as cards. Each card is coloured from eight-entry palettes chosen
 * by position modulo eight. Tapping a card sends an analytics event named from the event slug and
 * the workshop's sfid, then opens CourseDetailsActivity with both values. A top-level helper turns
 * a workshop's start and end dates into a short range label.
 */
package com.milerex.tracker.android.aol.courses.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.aol.courses.model.WorkshopsModel
import com.milerex.tracker.android.aol.courses.ui.CourseDetailsActivity
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.formatDate

class AolCourseInnerAdapter(private val context : Context,private val EventSlug: String) : RecyclerView.Adapter<CourseViewHolder>() {

    private var items: List<WorkshopsModel.Data> = ArrayList()
    /**
     * Entries at the same index in these lists form one card's theme, pairing a strong outline
     * colour with a pale background.
     */
    private val outlineColorList= listOf("#6E3ADF","#3A8ADF","#DFAB3A","#39AC2C","#D741A3","#AABD2C","#25ABAD", "#39AC2C")
    private val bgColorList= listOf("#F2EEFF","#EEF5FF","#FFF4E0","#EEFFF9","#FAEBF1","#FBFFE3","#E6F8FF", "#FFF5EE")
    private val shodowColorList= listOf("#336E3ADF","#333A8ADF","#33DFAB3A","#3339AC2C","#33D741A3","#33AABD2C","#3325ABAD", "#3339AC2C")


    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        try {
            val item = items[position]
            // Positions 0 to 7 index directly, which matches position % 8 below; for example,
            // position 10 gives index 2, so a #DFAB3A outline on a #FFF4E0 background.
            if (position < 8){
                holder.rlBackgroundLayer.setBackgroundColor(Color.parseColor(bgColorList[position]))
                // The cast needs the border resource to be a shape drawable; anything else throws,
                // and the catch below handles it.
                val border = context.getDrawable(R.drawable.aol_course_item_border) as GradientDrawable
                // The stroke width is 3 pixels, not dp.
                border.setStroke(3, Color.parseColor(outlineColorList[position]))
                holder.rlBorderLayer.background = border
                holder.cardView.outlineSpotShadowColor = Color.parseColor(outlineColorList[position])
                holder.cardView.outlineAmbientShadowColor = Color.parseColor(outlineColorList[position])
                holder.cardView.elevation = 20F
                // mutate gives this card its own drawable state, so tinting it does not recolour
                // other cards that use image_holder.
                val imgHolder = context.getDrawable(R.drawable.image_holder)!!.mutate()
                imgHolder.setTint(Color.parseColor(outlineColorList[position]))
                holder.imgThumpNail.setImageDrawable(imgHolder)

            }else{
                // Colors repeat every 8 items
                val colorIndex= position%8

                holder.rlBackgroundLayer.setBackgroundColor(Color.parseColor(bgColorList[colorIndex]))
                val border = context.getDrawable(R.drawable.aol_course_item_border) as GradientDrawable
                border.setStroke(3, Color.parseColor(outlineColorList[colorIndex]))
                holder.rlBorderLayer.background = border
                holder.cardView.outlineSpotShadowColor = Color.parseColor(outlineColorList[colorIndex])
                holder.cardView.outlineAmbientShadowColor = Color.parseColor(outlineColorList[colorIndex])
                holder.cardView.elevation = 20F
                val imgHolder = context.getDrawable(R.drawable.image_holder)!!.mutate()
                imgHolder.setTint(Color.parseColor(outlineColorList[colorIndex]))
                holder.imgThumpNail.setImageDrawable(imgHolder)

            }

            // The listener captures the item from this bind, and rebinding the holder replaces it,
            // so a tap always opens the workshop currently shown.
            holder.itemView.setOnClickListener {
                // The analytics name joins slug and sfid with an underscore; for example, slug
                // yoga and sfid 42 give yoga_42.
                cioEvent(eventName = "${EventSlug}_${item.sfid}", isScreenView = false)
                val gson = Gson()
                val sectionItem = gson.toJson(item)
                context.startActivity(
                    Intent(context, CourseDetailsActivity::class.java)
                        .putExtra("sfid",item.sfid)
                        .putExtra("EventSlug",EventSlug)
                )
            }

            holder.txtCourseName.text = item.title
            holder.txtInitial.text = item.primaryTeacherName
            holder.txtDate.text = getEventDate(item.eventStartDate, item.eventEndDate)
            holder.txtTutorName.text = item.primaryTeacherName
            // The patterns take 24-hour input and give 12-hour output; for example, 18:30:00 read
            // as HH:mm:ss prints as 06:30 PM under hh:mm aa. The time zone text follows unchanged.
            holder.txtTime.text = "${formatDate(item.eventStartTime,"HH:mm:ss","hh:mm aa")} - ${formatDate(item.eventEndTime,"HH:mm:ss","hh:mm aa")} ${item.eventTimeZone}"

        } catch (e: Exception) {

            e.printStackTrace()
        }

    }

    /**
     * This inflates with the context passed to the constructor, not the parent's, so the card's
     * theme comes from that context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        val derivedView =
            LayoutInflater.from(context).inflate(R.layout.layout_aol_course_item, parent, false)
        return CourseViewHolder(derivedView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Replacing the list and calling notifyDataSetChanged rebinds every card, so the colours are
     * reassigned by the new positions.
     */
    fun setData(items: List<WorkshopsModel.Data>) {
        this.items = items
        notifyDataSetChanged()
    }
}

/**
 * The start date prints as a month abbreviation and day, and the end date as the day alone, joined
 * by a hyphen. A range that crosses a month boundary therefore shows only the start month.
 */
fun getEventDate(eventStartDate: String, eventEndDate: String): String {
    return formatDate(eventStartDate, "yyyy-MM-dd", "MMM dd") +
            "-" +
            formatDate(
                eventEndDate,
                "yyyy-MM-dd",
                "dd"
            )
}
