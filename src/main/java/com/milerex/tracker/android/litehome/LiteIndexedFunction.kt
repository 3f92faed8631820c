/*
 * Sends one untyped argument to one of three handlers, chosen by the index fixed at construction.
 * Index 0 passes a PurchasesError to LiteDashboardActivity.logEntitlementError, and index 1 passes
 * an Int to slideOutOffset. Any other index converts a list element by element.
 */
package com.milerex.tracker.android.litehome

import com.milerex.tracker.android.onboarding.presentation.navigation.slideOutOffset
import com.revenuecat.purchases.PurchasesError

// Single-argument callback that dispatches on the index it was created with.
internal class LiteIndexedFunction(private val index: Int) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? = when (index) {
        0 -> LiteDashboardActivity.logEntitlementError(p as PurchasesError)
        1 -> slideOutOffset(p as Int)
        else -> {
            // The argument must be a List, or the cast throws. The result is presized to the input
            // size and filled in the same order.
            val list = p as List<Any>
            val result = ArrayList<n1.c.c_2>(list.size)
            for (i in 0 until list.size) {
                val item: Any? = list[i]
                val saver = n1.z0_2.b_4
                val restored = if (item != false && item != null) {
                    saver.b.invoke(item) as n1.c.c_2
                } else {
                    null
                }
                result.add(restored!!)
            }
            result
        }
    }
}
