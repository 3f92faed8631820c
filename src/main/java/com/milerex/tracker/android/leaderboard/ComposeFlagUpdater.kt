/*
 * Wraps one of several one-argument actions as a Function1, chosen by the branch number fixed at
 * construction; branches 0 to 2 forward the cast target and argument to another function and
 * return its result, and any other number runs a node path that sets a Boolean on the node's V
 * state.
 */
package com.milerex.tracker.android.leaderboard

import android.content.Context

import androidx.compose.ui.node.k_2
import androidx.compose.ui.node.t_2

import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetActivityArgs
import com.stripe.android.financialconnections.lite.a
import com.stripe.android.paymentsheet.flowcontroller.FlowControllerViewModel
import com.stripe.android.paymentsheet.ui.DefaultWalletButtonsInteractor

import textnode.q_2

class ComposeFlagUpdater(val target: Any, val branch: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (branch) {
            0 -> return TreeFragment.onErrorChanged(target as TreeFragment, p1 as String)
            1 -> return a(target as Context, p1 as FinancialConnectionsSheetActivityArgs)
            2 -> return DefaultWalletButtonsInteractor.Companion.a(target as FlowControllerViewModel, p1 as Boolean)
        }
        val node = target as q_2
        val flag = p1 as Boolean
        // Returns false and changes nothing when V is null; past this check the method always
        // returns true.
        val state = node.V ?: return false
        val callback = com.milerex.tracker.android.R
        callback?.invoke(state)
        node.V?.c = flag
        k_2.f(node).R()
        k_2.f(node).Q()
        t_2.a(node)
        return true
    }
}
