/*
 * Renders the special mentions response for AchievementsActivity. On success it clears the
 * activity's llContainer and adds one layout_traphies section per recognised response section,
 * each with a title and a grid RecyclerView backed by the activity's SpecialMentionsAdapter. The
 * section's type string picks the item layout, the grid column count and whether the suggest icon
 * is shown. ProgressHUD.hide is reached on network failure, after normal handling and after any
 * caught exception.
 */
package com.milerex.tracker.android.achievements

import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.SpecialMentionsModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AchievementsActivitySpecialMentionsCallback(private val activity: AchievementsActivity) :
    Callback<SpecialMentionsModel> {
    /**
     * A network or conversion failure only hides the progress indicator; the container keeps its
     * current views and no message is shown here.
     */
    override fun onFailure(call: Call<SpecialMentionsModel>, t: Throwable) {
        ProgressHUD.hide()
    }

    override fun onResponse(
        call: Call<SpecialMentionsModel>,
        response: Response<SpecialMentionsModel>
    ) {
        try {
            let {
                // For a non-2xx response the container is not touched and control falls through to
                // hide the progress.
                if (response.raw().isSuccessful) {
                    val resp = response.body()
                    // The body is logged before the null check, so a null body is logged too.
                    L.print(":// challenge response $resp")
                    // A null body skips rendering entirely, keeping whatever views were already in
                    // llContainer.
                    resp?.let { body ->
                        let {
                            // Clearing first means a repeated response replaces the sections
                            // rather than appending them a second time.
                            activity.binding.llContainer.removeAllViews()
                            // The !! on response and on sections throws if either is missing; the
                            // outer catch then hides the progress, leaving the container already
                            // emptied.
                            val resp = body.response!!
                            // Sections are added in response order; types are compared ignoring
                            // case, and any type other than the three handled below adds no view.
                            for (mentions in resp.sections!!) {
                                if (mentions.type.equals("TROPHIES", ignoreCase = true)) {
                                    // Inflating with the container as parent but attachToRoot
                                    // false gives the section the container's layout params, while
                                    // addView does the single attach.
                                    activity.binding.llContainer.addView(
                                        LayoutInflater.from(activity.binding.llContainer.context)
                                            .inflate(
                                                R.layout.layout_traphies,
                                                activity.binding.llContainer,
                                                false
                                            )
                                            .apply {
                                                val txtTitle = findViewById<TextView>(R.id.txtTitle)
                                                val recyclerViewTraphies =
                                                    findViewById<RecyclerView>(R.id.recyclerViewTraphies)

                                                txtTitle.text = mentions?.title

                                                // mentions.items!! throws for a section without
                                                // items, which ends the loop through the outer
                                                // catch; sections added before it stay on screen.
                                                val adapter = activity.SpecialMentionsAdapter(
                                                    mentions.items!!, R.layout.layout_special_events_details_item,
                                                    "TROPHIES")
                                                // A vertical grid of three spans per row, so 7
                                                // trophies lay out as rows of 3, 3 and 1.
                                                val mLayoutManager : RecyclerView.LayoutManager = GridLayoutManager(activity, 3,  LinearLayoutManager.VERTICAL, false)

                                                // The layout animation from R.anim.layout_animation
                                                // plays as the grid's items first appear.
                                                recyclerViewTraphies.layoutAnimation = AnimationUtils.loadLayoutAnimation(activity, R.anim.layout_animation)
                                                recyclerViewTraphies.layoutManager = mLayoutManager
                                                recyclerViewTraphies.itemAnimator =
                                                    DefaultItemAnimator()
                                                recyclerViewTraphies.adapter = adapter
                                                // Nested scrolling is turned off so this inner grid
                                                // does not handle nested scroll on its own.
                                                recyclerViewTraphies.isNestedScrollingEnabled = false

                                                adapter.notifyDataSetChanged()
                                            })

                                } else if (mentions.type.equals(
                                        "SPECIAL_MENTION",
                                        ignoreCase = true
                                    )
                                ) {
                                    // Special mentions reuse the same section layout but switch to
                                    // a two-column grid and the mentions item layout, and reveal
                                    // the suggest icon.
                                    activity.binding.llContainer.addView(
                                        LayoutInflater.from(activity.binding.llContainer.context)
                                            .inflate(
                                                R.layout.layout_traphies,
                                                activity.binding.llContainer,
                                                false
                                            )
                                            .apply {
                                                val txtTitle = findViewById<TextView>(R.id.txtTitle)
                                                val imgSuggest = findViewById<ImageView>(R.id.img_suggest)

                                                txtTitle.text = mentions?.title

                                                // img_suggest is made visible only in this branch;
                                                // the other section types leave it in its layout's
                                                // default state.
                                                visible(imgSuggest)

                                                // Tapping the icon asks the activity for info
                                                // details through getInfoDetails.
                                                imgSuggest.setOnClickListener {
                                                    activity.getInfoDetails()
                                                }

                                                val recyclerViewTraphies =
                                                    findViewById<RecyclerView>(R.id.recyclerViewTraphies)

                                                val adapter =
                                                    activity.SpecialMentionsAdapter(
                                                        mentions.items!!,
                                                        R.layout.layout_special_mentions_details_item,
                                                        "SPECIAL_MENTION"
                                                    )
                                                // Two spans per row, so 5 mentions lay out as rows
                                                // of 2, 2 and 1.
                                                val mLayoutManager : RecyclerView.LayoutManager = GridLayoutManager(activity, 2,  LinearLayoutManager.VERTICAL, false)

                                                recyclerViewTraphies.layoutAnimation = AnimationUtils.loadLayoutAnimation(activity, R.anim.layout_animation)
                                                recyclerViewTraphies.layoutManager = mLayoutManager
                                                recyclerViewTraphies.itemAnimator =
                                                    DefaultItemAnimator()
                                                recyclerViewTraphies.adapter = adapter
                                                recyclerViewTraphies.isNestedScrollingEnabled = false

                                                adapter.notifyDataSetChanged()
                                            }
                                    )
                                } else if (mentions.type.equals(
                                        "SPECIAL_EVENTS",
                                        ignoreCase = true
                                    )
                                ) {
                                    // Special events match trophies in item layout and column
                                    // count; only the type string passed to the adapter differs.
                                    activity.binding.llContainer.addView(
                                        LayoutInflater.from(activity.binding.llContainer.context)
                                            .inflate(
                                                R.layout.layout_traphies,
                                                activity.binding.llContainer,
                                                false
                                            )
                                            .apply {
                                                val txtTitle = findViewById<TextView>(R.id.txtTitle)

                                                val recyclerViewTraphies =
                                                    findViewById<RecyclerView>(R.id.recyclerViewTraphies)
                                                txtTitle.text = mentions?.title
                                                val adapter =
                                                    activity.SpecialMentionsAdapter(
                                                        mentions.items!!,
                                                        R.layout.layout_special_events_details_item,
                                                        "SPECIAL_EVENTS"
                                                    )

                                                // Same three-column grid as trophies, so 4 events
                                                // lay out as rows of 3 and 1.
                                                val mLayoutManager : RecyclerView.LayoutManager = GridLayoutManager(activity, 3,  LinearLayoutManager.VERTICAL, false)

                                                recyclerViewTraphies.layoutAnimation = AnimationUtils.loadLayoutAnimation(activity, R.anim.layout_animation)
                                                recyclerViewTraphies.layoutManager = mLayoutManager
                                                recyclerViewTraphies.itemAnimator =
                                                    DefaultItemAnimator()
                                                recyclerViewTraphies.adapter = adapter
                                                recyclerViewTraphies.isNestedScrollingEnabled = false

                                                adapter.notifyDataSetChanged()
                                            })
                                }
                            }
                        }
                    }
                }
                // Reached whenever the try body completes, including non-success codes and null
                // bodies.
                ProgressHUD.hide()
            }
        } catch (ex: Exception) {
            // Any exception during rendering, including the !! checks, is printed and the progress
            // hidden; sections added before the throw stay visible.
            ex.printStackTrace()
            ProgressHUD.hide()
        }
    }
}
