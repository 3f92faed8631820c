/*
 * Lists surprise options from string maps, showing each "SecretDesc" text beside a radio button
 * and keeping a single selected row. Tapping either the row or its radio stores that position,
 * rebinds every row and passes the map's "Type" to the callback.
 */
package com.milerex.tracker.android.surprise.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.communicator.ICallBack

class SurpriseDetailAdapter(private val items: ArrayList<HashMap<String, String>>, private val context: Context, private val callback: ICallBack) :
    RecyclerView.Adapter<SurpriseViewHolder>() {
    /**
     * The value -1 means no row is selected, so every radio button starts unchecked.
     */
    private var selectedPosition : Int = -1
    override fun getItemCount(): Int {
        return items.size
    }


    override fun onBindViewHolder(holder: SurpriseViewHolder, position: Int) {
        try {
            val mDataModel = items[position]
            holder.txtSurpriseDetail?.text = mDataModel["SecretDesc"]
            holder.llSurpriseRowLayer?.setOnClickListener{
                selectedPosition = position

                notifyDataSetChanged()
                // String concatenation turns a missing "Type" into the text "null" rather than
                // passing a null argument.
                callback.itemClick(""+mDataModel["Type"],"")
            }

            holder.radioSurprise?.setOnClickListener {
                selectedPosition = position

                notifyDataSetChanged()
                callback.itemClick(""+mDataModel["Type"],"")
            }


            // Set on every bind because recycled holders keep the previous row's checked state.
            holder.radioSurprise.isChecked = selectedPosition == position

        } catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurpriseViewHolder {
        return SurpriseViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_surprise_row_item, parent, false))
    }


}
