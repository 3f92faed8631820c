/*
 * Lists numbered steps, with each row showing its position counted from one and the Caption value
 * of its map.
 */
package com.milerex.tracker.android.mudras.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.communicator.ICallBack

class StepsAdapter(
    private val items: List<Map<String, String?>>
    , private val context: Context
    , private val callback: ICallBack
) : RecyclerView.Adapter<StepsViewHolder>() {
    private var selectedPosition = -1


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepsViewHolder {
        return StepsViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.layout_steps_row_item, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: StepsViewHolder, position: Int) {
        try {
            val appInfo = items[position]
            // Numbers come from the position, so the first item shows 1 and the tenth shows 10.
            holder.txtSNo.text = ""+(position+1)
            // A map without Caption gives the row null text.
            holder.txtSteps.text = appInfo.get("Caption")

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    override fun getItemCount(): Int {
        return items.size
    }

}
