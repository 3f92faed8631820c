/*
 * Captures the views, flags and shared boolean reference the tree streak card needs and, on each
 * click, passes them all plus the clicked view to the fragment's bindTreeStreakCard.
 */
package com.milerex.tracker.android.dashboard

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import kotlin.jvm.internal.Ref

/**
 * flagRef is a shared box, so changes to it persist across clicks; the two plain booleans stay
 * fixed.
 */
class DashboardToolClickListener(
    val rootView: View, val fragment: DashboardFragment,
    val textView: TextView, val flagRef: Ref.BooleanRef, val streakFlagFirst: Boolean,
    val firstView: View, val secondView: View, val thirdView: View, val streakFlag: Boolean,
    val forestItem: ImageView

): View.OnClickListener{
    override fun onClick(view: View?) {
        fragment.bindTreeStreakCard(
            rootView,
            textView,
            flagRef,
            streakFlagFirst,
            firstView,
            secondView,
            thirdView,
            streakFlag,
            forestItem,
            view
        )
    }
}
