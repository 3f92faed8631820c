/*
 * Binds a list of strings to picker rows, one text row per string, and makes tapping a row
 * smooth-scroll the list given to the constructor until that row is in view.
 */
package com.milerex.tracker.android.custom

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.milerex.tracker.android.R

class PickerAdapter(private var dataList: List<String>?,private val recyclerView: RecyclerView) : RecyclerView.Adapter<PickerAdapter.TextVH>() {


    //view holder class
    inner class TextVH(view : View): RecyclerView.ViewHolder(view){
        val pickerTxt: TextView = view.findViewById<View>(R.id.textView) as TextView
    }

    //onBind
    override fun onBindViewHolder(holder: TextVH, position: Int) {
        // Both this read and getItemCount assert dataList is non-null, so a list must be supplied
        // before the adapter is attached.
        holder.pickerTxt.text = dataList!![position]
        // The position is captured when the row is bound, and the listener is replaced each time a
        // recycled holder is rebound.
        holder.pickerTxt.setOnClickListener { recyclerView.smoothScrollToPosition(position) }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextVH {
        return TextVH(LayoutInflater.from(parent.context).inflate(R.layout.layout_item_time_picker, parent, false))
    }


    override fun getItemCount(): Int {
        return dataList!!.size
    }
}
