/*
 * Turns the special-mentions response into section views stacked in the activity's container. Each
 * section whose type is TROPHIES, SPECIAL_MENTION or SPECIAL_EVENTS (ignoring case) gets the
 * shared section layout, its title, and a grid RecyclerView backed by the activity's
 * SpecialMentionsAdapter. Sections of any other type are skipped. The progress HUD is hidden on
 * every path: success, unsuccessful HTTP status, exception or call failure. Both methods touch
 * views directly, so they must run on the UI thread.
 */
package com.milerex.tracker.android.achievements

import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.inflate
import com.milerex.tracker.android.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback for the SpecialMentions API endpoint.
 */
class SpecialMentionsCallback(private val activity: AchievementsActivity) : Callback<Models.SpecialMentionsModel> {
    override fun onResponse(
        call: Call<Models.SpecialMentionsModel>,
        response: Response<Models.SpecialMentionsModel>
    ) {
        // The whole body sits in the try so that an exception anywhere, including the !!
        // assertions on the response, sections and items, still reaches a ProgressHUD.hide() call.
        try {
            // A non-2xx status renders nothing and leaves the container's current views in place,
            // then falls through to hide the HUD.
            if (response.isSuccessful) {
                val model = response.body()
                DebugLog.print(":// challenge response $model")
                if (model != null) {
                    // The container is cleared only when a body arrived, so a repeated successful
                    // response replaces the sections instead of adding a second copy below them.
                    activity.binding.llContainer.removeAllViews()
                    // Sections are appended in list order, so the screen shows them in the order
                    // the server sends them.
                    model.response!!.sections!!.forEach {
                        // The second argument makes the match ignore case, so "trophies" or
                        // "Trophies" also selects this branch.
                        if (it.type.equals("TROPHIES", true)) {
                            val view: View =
                                    activity.binding.llContainer.inflate(R.layout.layout_special_mentions)
                            val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
                            val rv = view.findViewById<RecyclerView>(R.id.rvSpecialEvents)
                            tvTitle.setText(it.title)

                            // The adapter is an inner class of the activity. It gets this
                            // section's items, the item layout, and the section type as a string
                            // tag.
                            val adapter =  activity.SpecialMentionsAdapter(
                                    it.items!!,
                                    R.layout.trophies_item_layout, "TROPHIES"
                            )

                            // Three columns per row, so 7 trophies fill rows of 3, 3 and 1.
                            val gridLayout = GridLayoutManager(activity, 3, RecyclerView.VERTICAL, false)
                            val layoutAnimation: LayoutAnimationController =
                                    AnimationUtils.loadLayoutAnimation(
                                            activity,
                                            R.anim.layout_animation_fall_down
                                    )
                            // The layout animation plays when the grid first lays out its children
                            // after the adapter is attached.
                            rv.setLayoutAnimation(layoutAnimation)
                            rv.layoutManager = gridLayout
                            rv.itemAnimator = DefaultItemAnimator()
                            rv.adapter = adapter
                            // Turns off this list's nested scrolling, so it does not take part in
                            // a parent's nested scroll.
                            rv.isNestedScrollingEnabled = false
                            adapter.notifyDataSetChanged()
                            // The section is added only after its grid is fully configured. If an
                            // exception occurs partway through a later section, the sections
                            // already added stay visible.
                            activity.binding.llContainer.addView(view)
                            print("Response came trophy")
                        } else if (it.type.equals("SPECIAL_MENTION", true)) {
                            // The header shows the title the server sends for this section.
                            val view: View =
                                    activity.binding.llContainer.inflate(R.layout.layout_special_mentions)
                            val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
                            tvTitle.setText(it.title)
                            // Only this section type shows the forward icon. Tapping it calls the
                            // activity's getInfoDetails().
                            val image = view.findViewById<ImageView>(R.id.imgForward)

                            image.visible()
                            image.setOnClickListener {
                                activity.getInfoDetails()
                            }
                            val rv = view.findViewById<RecyclerView>(R.id.rvSpecialEvents)
                            val adapter =  activity.SpecialMentionsAdapter(
                                    it.items!!,
                                    R.layout.achievements_item_layout, "SPECIAL_MENTION"
                            )
                            // Two columns with achievements_item_layout cells, where the trophy
                            // and event sections use three columns.
                            val gridLayout = GridLayoutManager(activity, 2, RecyclerView.VERTICAL, false)
                            val layoutAnimation: LayoutAnimationController =
                                    AnimationUtils.loadLayoutAnimation(
                                            activity,
                                            R.anim.layout_animation_fall_down
                                    )
                            rv.setLayoutAnimation(layoutAnimation)
                            rv.layoutManager = gridLayout
                            rv.itemAnimator = DefaultItemAnimator()
                            rv.adapter = adapter
                            rv.isNestedScrollingEnabled = false
                            adapter.notifyDataSetChanged()
                            activity.binding.llContainer.addView(view)
                            print("Response came special mention")

                        } else if (it.type.equals("SPECIAL_EVENTS", true)) {
                            // Set up like the TROPHIES section: three columns and
                            // trophies_item_layout. The only difference is the type tag passed to
                            // the adapter.
                            val view: View =
                                    activity.binding.llContainer.inflate(R.layout.layout_special_mentions)
                            val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
                            val rv = view.findViewById<RecyclerView>(R.id.rvSpecialEvents)
                            tvTitle.setText(it.title)

                            val adapter =  activity.SpecialMentionsAdapter(
                                    it.items!!,
                                    R.layout.trophies_item_layout, "SPECIAL_EVENTS"
                            )
                            val gridLayout = GridLayoutManager(activity, 3, RecyclerView.VERTICAL, false)
                            val layoutAnimation: LayoutAnimationController =
                                    AnimationUtils.loadLayoutAnimation(
                                            activity,
                                            R.anim.layout_animation_fall_down
                                    )
                            rv.setLayoutAnimation(layoutAnimation)
                            rv.layoutManager = gridLayout
                            rv.itemAnimator = DefaultItemAnimator()
                            rv.adapter = adapter
                            rv.isNestedScrollingEnabled = false
                            adapter.notifyDataSetChanged()
                            activity.binding.llContainer.addView(view)
                            print("Response came special_events")

                        }

                    }
                }
            }
            // Reached after a successful status, including one whose body is null, in which case
            // the container is left untouched.
            ProgressHUD.hide()
        } catch (e: Exception) {
            // The stack trace is printed, no message is shown, and the views added before the
            // exception remain in the container.
            e.printStackTrace()

            ProgressHUD.hide()
        }
    }

    /**
     * A failed call only dismisses the HUD. The container keeps whatever it showed before, and
     * nothing is retried or reported.
     */
    override fun onFailure(call: Call<Models.SpecialMentionsModel>, t: Throwable) {
        ProgressHUD.hide()
    }
}
