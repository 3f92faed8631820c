/*
 * Draws a row of streak markers, one cell per day up to maxCount, and picks each cell's image from
 * where its position falls relative to currentDay.
 */
package com.milerex.tracker.android.dashboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R

class JourneyStreakAdapter(val maxCount: Int, val currentDay: Int,
                           private val context: Context):
    RecyclerView.Adapter<JourneyStreakAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return maxCount
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions are 0-based and currentDay is 1-based, so currentDay-1 is today's cell. With
        // currentDay 3 and maxCount 7, cells 0–1 are highlighted, cell 2 gets the current-day
        // image and cells 3–6 are unselected. A currentDay of 0 leaves every cell unselected.
        when {

            position<(currentDay-1)->{
                holder.imgSelect.setImageResource(R.drawable.ic_streak_highlight)
            }
            position==(currentDay-1)->{
                holder.imgSelect.setImageResource(R.drawable.ic_streak_hihglight_bg)
            }
            else->{
                holder.imgSelect.setImageResource(R.drawable.ic_streak_unselect)
            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(
            R.layout.layout_journey_streak, parent, false)
        )
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgSelect: AppCompatImageView = view.findViewById(R.id.imgSelect)


    }
}
