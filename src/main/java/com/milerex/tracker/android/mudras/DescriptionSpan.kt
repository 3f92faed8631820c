/*
 * Makes a tappable span that, on click, sorts the activity's caption items by type into the
 * screen's views and rebuilds the steps list. DESCRIPTION captions are joined into txtDes, LIST
 * captions become rows in desList for a new StepsAdapter, and TITLE captions go to txtTitle. Any
 * exception is printed and ends the click handling early.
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

class DescriptionSpan(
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
            // desList is reused across clicks, so clearing it first stops repeated taps from
            // stacking duplicate rows.
            desList.clear()
            recyclerDes.visible()
            var fullDes: CharSequence = ""
            description.forEachIndexed { index, captionItem ->
                val map = HashMap<String, String>()

                when (captionItem.type) {
                    "DESCRIPTION" -> {
                        // Captions A then B give A, a blank line, then B; with no DESCRIPTION
                        // items the text stays empty.
                        fullDes = if (fullDes.isEmpty())
                            captionItem.caption
                        else
                            "$fullDes" + "\n\n" + captionItem.caption
                    }

                    "LIST" -> {
                        // Each LIST item keeps its order and is stored under the keys Caption and
                        // Type.
                        map["Caption"] = captionItem.caption
                        map["Type"] = captionItem.type
                        desList.add(map)
                    }

                    "TITLE" -> {
                        // If several TITLE items appear, the last one stays; other types are
                        // skipped.
                        txtTitle.text = captionItem.caption
                    }
                }
            }

            txtDes.text = fullDes
            // A fresh adapter, layout manager and animation are set on every click.
            val adapter = StepsAdapter(
                    desList, activity, activity.callbackListener
            )
            recyclerDes.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            val controller = AnimationUtils.loadLayoutAnimation(activity, R.anim.layout_animation_fall_down)
            recyclerDes.layoutAnimation = controller
            recyclerDes.itemAnimator = DefaultItemAnimator()
            recyclerDes.adapter = adapter
            recyclerDes.isNestedScrollingEnabled = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
