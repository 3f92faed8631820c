/*
 * Shows workshop entries as a list of rows that each display a title, and opens a detail screen
 * when a row is tapped. The tapped entry is turned into JSON with Gson and passed as the "data"
 * extra. setData replaces the whole list and asks for a full rebind. getItemCount and
 * onBindViewHolder read that same list, so replacing it through setData keeps the rows in step
 * with the data.
 */
package com.milerex.tracker.android.aol.courses.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.aol.courses.model.WorkshopsModel
import com.milerex.tracker.android.aol.courses.ui.WorkshopsDetailsActivity

class AolWorkshopsAdapter(context: Context) :
    RecyclerView.Adapter<CourseViewHolder>() {
    val context:Context = context
    /**
     * Starts empty, so no rows appear until setData is called.
     */
    var items : List<WorkshopsModel.Data> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.layout_aol_course_item, parent, false)
        return CourseViewHolder(v)
    }

    fun setData(items : List<WorkshopsModel.Data>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        try{
            var data = items.get(position)
            holder.txtCourseName.text=data.title
            // The listener holds this row's entry; WorkshopsDetailsActivity reads the "data" extra
            // back into WorkshopsModel.Data, so the key and the type must change together.
            holder.itemView.setOnClickListener{
                var json = Gson().toJson(data)
                context.startActivity(
                    Intent(context, WorkshopsDetailsActivity::class.java).putExtra(
                        "data",
                        json.toString()
                    )
                )
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
}
