/*
 * KenBurnsView transition listener whose start and end callbacks both do nothing when a transition
 * begins or finishes.
 */
package com.milerex.tracker.android.wisdom

import com.flaviofaria.kenburnsview.KenBurnsView
import com.flaviofaria.kenburnsview.Transition

class WisdomTransitionListener : KenBurnsView.TransitionListener {

    override fun onTransitionStart(transition: Transition) {
    }

    override fun onTransitionEnd(transition: Transition) {
    }
}
