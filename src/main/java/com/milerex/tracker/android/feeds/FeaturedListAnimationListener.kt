/*
 * When an animation ends, hides the detail screen's list_holder and shows show_list.
 */
package com.milerex.tracker.android.feeds

import android.view.View
import android.view.animation.Animation

class FeaturedListAnimationListener(private val detail: CommentsDetail) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {
        // Both views must be non-null by then, or the !! throws.
        detail.list_holder!!.visibility = View.GONE
        detail.show_list!!.visibility = View.VISIBLE
    }

    override fun onAnimationRepeat(animation: Animation) {

    }
}
