/*
 * Picks one of four handlers by the index fixed at construction. Index 0 maps a
 * LiteDashboardDuration, and indexes 1 and 2 forward to library functions. Any other index turns
 * the argument into one of three constant values.
 */
package com.milerex.tracker.android.litehome

import com.milerex.tracker.android.litehome.data.LiteDashboardDuration
import com.stripe.android.link.LinkControllerInteractor
import com.stripe.android.ui.core.elements.CardDetailsSectionElementUIKt

// Single-argument callback that dispatches on the index it was created with.
internal class LiteSelectorFunction(private val index: Int) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? = when (index) {
        0 -> mapDuration(p as LiteDashboardDuration)
        1 -> LinkControllerInteractor.l(p as LinkControllerInteractor.State)
        2 -> CardDetailsSectionElementUIKt.b(p as androidx.compose.ui.semantics.l0_2)
        else -> if (p == 0) {
            z1.t_2(8589934592L)
        } else if (p == 1) {
            z1.t_2(4294967296L)
        } else {
            z1.t_2(0L)
        }
    }
}
