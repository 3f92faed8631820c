/*
 * Renders a chat-style list where each detail appears as either a received card or a sent card,
 * chosen by its MessageAlignMent. Both cards live in one row layout. Binding shows one card and
 * hides the other, so a recycled row never displays both at once. The context used to highlight
 * message text is captured from the parent in onCreateViewHolder. Binding therefore depends on
 * that call running first, which RecyclerView does for every holder it later binds.
 */
package com.milerex.tracker.android.newsurprize.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.google.android.material.card.MaterialCardView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.IClickListener
import com.milerex.tracker.android.newsurprize.model.SurpriseDetailsModel
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.highLightWithMultiFont
import com.milerex.tracker.android.utils.visible
import java.util.ArrayList

@Suppress("NAME_SHADOWING")
class SurpriseDetailsAdapter(private val surpriseDetailsList: ArrayList<SurpriseDetailsModel.Response.Detail>,
                             private val listener: IClickListener,
)
    : RecyclerView.Adapter<SurpriseDetailsAdapter.ViewHolder>() {



    /**
     * Stays null until onCreateViewHolder runs; the !! calls in onBindViewHolder rely on that
     * order.
     */
    private var context: Context? = null
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val detail = surpriseDetailsList[position]
        // The match ignores case, so "left" or "Left" also picks the received card. A value other
        // than LEFT or RIGHT, including null, matches neither branch and leaves the row's views as
        // they were last bound.
        if (detail.MessageAlignMent.equals("LEFT", ignoreCase = true)) {
            // A null Message sets null text, which empties the TextView. HighlightArray is passed
            // to the highlight helper together with the row's context.
            holder.txtReceivedMessage.text = detail.Message?.highLightWithMultiFont(detail.HighlightArray,context!!)
            holder.txtReceivedTime.text = detail.MsgTime
            holder.llReceivedLayer.visible()
            holder.llSendLayer.gone()
            if(!detail.SurpriseIcon.isNullOrEmpty()){
                holder.imgReceivedSuprise.load(detail.SurpriseIcon)
                holder.imgReceivedSuprise.visible()
            }else{
                // Hiding the image when there is no icon stops a recycled row from showing an
                // earlier message's surprise image.
                holder.imgReceivedSuprise.gone()
            }
        }else if (detail.MessageAlignMent.equals("RIGHT", ignoreCase = true)) {
            holder.txtSendMessage.text = detail.Message?.highLightWithMultiFont(detail.HighlightArray,context!!)
            holder.txtSendTime.text = detail.MsgTime
            holder.llSendLayer.visible()
            holder.llReceivedLayer.gone()
            if(!detail.SurpriseIcon.isNullOrEmpty()){
                holder.imgSendSuprise.load(detail.SurpriseIcon)
                holder.imgSendSuprise.visible()
            }else{
                holder.imgSendSuprise.gone()
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Saved for the highlighting in onBindViewHolder; each call overwrites it with the current
        // parent's context.
        context = parent.context
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_surprise_details_list, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return surpriseDetailsList.size
    }

    inner class ViewHolder internal constructor(v: View) : RecyclerView.ViewHolder(v) {
        var txtReceivedMessage = v.findViewById<AppCompatTextView>(R.id.txtReceivedMessage)!!
        var txtReceivedTime = v.findViewById<AppCompatTextView>(R.id.txtReceivedTime)!!
        var txtSendMessage = v.findViewById<AppCompatTextView>(R.id.txtSendMessage)!!
        var txtSendTime = v.findViewById<AppCompatTextView>(R.id.txtSendTime)!!
        var imgSendSuprise = v.findViewById<AppCompatImageView>(R.id.imgSendSuprise)!!
        var imgReceivedSuprise = v.findViewById<AppCompatImageView>(R.id.imgReceivedSuprise)!!
        var llReceivedLayer = v.findViewById<MaterialCardView>(R.id.llReceivedLayer)!!
        var llSendLayer = v.findViewById<MaterialCardView>(R.id.llSendLayer)!!

    }
}
