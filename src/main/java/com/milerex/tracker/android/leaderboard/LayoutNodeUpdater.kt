/*
 * Wraps a one-argument action as a Function1 keyed by a branch number. Branch 0 forwards a Boolean
 * to TreeFragment.onLoadingChanged. Any other number stores a c value on a q_2 node: it creates
 * the node's V state and e_2 layout on first use, or refreshes the existing layout from the node's
 * fields when the value changes, and then calls the same three node functions either way.
 */
package com.milerex.tracker.android.leaderboard

import androidx.compose.ui.node.k_2
import androidx.compose.ui.node.t_2

import textnode.e_2
import textnode.q_2

import n1.c

class LayoutNodeUpdater(val target: Any, val branch: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (branch) {
            0 -> return TreeFragment.onLoadingChanged(target as TreeFragment, p1 as Boolean)
        }
        val node = target as q_2
        val newValue = p1 as c
        val state = node.V
        if (state != null) {
            // An equal value skips the refresh, but the calls after the outer if still run.
            if (newValue != state.b) {
                state.b = newValue
                val layout = state.d
                if (layout != null) {
                    layout.a = newValue
                    layout.f(node.B)
                    layout.b = node.G
                    layout.c_3 = node.I
                    layout.d = node.J
                    layout.e = node.K
                    layout.f = node.L
                    layout.g = emptyList()
                    layout.h = node.Q
                    // Shifts the old bits left by two and sets bit 1, so a value of 1 becomes 6.
                    layout.s = (layout.s shl 2) or 2L
                    layout.m = null
                    layout.o = null
                    layout.q = -1
                    layout.p = -1
                    layout.r = null
                }
            }
        } else {
            val newState = q_2.a_2(node.p, newValue)
            val layout = e_2(
                newValue,
                node.B,
                node.G,
                node.I,
                node.J,
                node.K,
                node.L,
                emptyList(),
                node.Q
            )
            layout.d(node.G1().k)
            newState.d = layout
            node.V = newState
        }
        k_2.f(node).R()
        k_2.f(node).Q()
        t_2.a(node)
        return true
    }
}
