/*
 * Holds the number and caption text views of a step row, looked up once when the holder is created
 * so that every bind reuses them.
 */
package com.milerex.tracker.android.mudras.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R

class StepsViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {
    val txtSNo: TextView
    val txtSteps: TextView

    init {
        txtSNo = view.findViewById(R.id.txtSNo)
        txtSteps = view.findViewById(R.id.txtSteps)

    }
}
