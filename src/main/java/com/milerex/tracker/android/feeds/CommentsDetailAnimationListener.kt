/*
 * Reveals the comments list once an animation starts, showing the list holder and hiding the
 * show-list control.
 */
package com.milerex.tracker.android.feeds

import android.view.View
import android.view.animation.Animation

class CommentsDetailAnimationListener(private val detail: CommentsDetail) :
    Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}

    override fun onAnimationStart(animation: Animation) {
        // Both views must be set, or the !! here throws.
        detail.list_holder!!.visibility = View.VISIBLE
        detail.show_list!!.visibility = View.GONE
    }
}
