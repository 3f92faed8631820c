/*
 * When the span is clicked, it rebuilds the detail text from the caption list. DESCRIPTION
 * captions are joined into one text block, LIST captions become rows for a StepsAdapter in the
 * RecyclerView, and a TITLE caption sets the title view. The shared desList is refilled on each
 * click, so the adapter shows only the captions of the latest click.
 */
package com.milerex.tracker.android.mudras

import android.annotation.SuppressLint
import android.text.style.ClickableSpan
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.mudras.adapter.StepsAdapter
import com.milerex.tracker.android.utils.visible
import java.util.HashMap

/**
 * ClickableSpan that fills the title, the description text and the steps list from the captions when clicked.
 */
internal class DescriptionClickableSpan(
    private val desList: ArrayList<HashMap<String, String>>,
    private val recyclerDes: RecyclerView,
    private val description: List<MudrasDetailActivity.CaptionItem>,
    private val txtDes: TextView,
    private val activity: MudrasDetailActivity,
    private val txtTitle: TextView
) : ClickableSpan() {
    @SuppressLint("WrongConstant")
    override fun onClick(widget: View) {
        try {
            // Without this clear, each repeated click would append the same steps again.
            desList.clear()
            recyclerDes.visible()
            // Captions are read in list order, and any type other than these three is ignored.
            var desText = ""
            for (caption in description) {
                val hashMap = HashMap<String, String>()
                desText = when (caption.type) {
                    "DESCRIPTION" -> {
                        // With DESCRIPTION captions "A" then "B", the text is "A\n\nB"; the first
                        // caption gets no leading separator.
                        if (desText.isEmpty()) caption.caption else {
                            desText + "\n\n" + caption.caption
                        }
                    }
                    "LIST" -> {
                        hashMap["Caption"] = caption.caption
                        hashMap["Type"] = caption.type
                        desList.add(hashMap)
                        desText
                    }
                    "TITLE" -> {
                        // If several TITLE captions appear, the last one stays on screen.
                        txtTitle.text = caption.caption
                        desText
                    }
                    else -> desText
                }
            }
            txtDes.text = desText
            // A new adapter is built on every click over the refilled list.
            val stepsAdapter = StepsAdapter(desList, activity, activity.callbackListener)
            recyclerDes.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            // The layout animation plays when the adapter is attached below.
            recyclerDes.layoutAnimation =
                AnimationUtils.loadLayoutAnimation(
                    activity,
                    R.anim.layout_animation
                )
            recyclerDes.itemAnimator = DefaultItemAnimator()
            recyclerDes.adapter = stepsAdapter
            recyclerDes.isNestedScrollingEnabled = false
        } catch (e: Exception) {
            // Any failure is only printed, which can leave the views partly updated.
            e.printStackTrace()
        }
    }
}
