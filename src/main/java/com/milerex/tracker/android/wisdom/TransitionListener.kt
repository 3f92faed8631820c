/*
 * Listens for KenBurnsView image transitions; the start and end handlers both do nothing.
 */
package com.milerex.tracker.android.wisdom

import com.flaviofaria.kenburnsview.KenBurnsView
import com.flaviofaria.kenburnsview.Transition

class TransitionListener : KenBurnsView.TransitionListener {
    override fun onTransitionEnd(transition: Transition) {

    }

    override fun onTransitionStart(transition: Transition) {

    }
}
