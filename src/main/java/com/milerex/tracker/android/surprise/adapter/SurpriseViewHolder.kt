/*
 * Caches the description text, radio button and row container of a surprise row; only the radio
 * button is declared non-null, so a layout without it fails when the holder is built.
 */
package com.milerex.tracker.android.surprise.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R

class SurpriseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val txtSurpriseDetail: TextView? = view.findViewById(R.id.txtSurpriseDetail)
    val radioSurprise: AppCompatRadioButton = view.findViewById(R.id.radioSurprise)
    val llSurpriseRowLayer: LinearLayout? = view.findViewById(R.id.llSurpriseRowLayer)
}
