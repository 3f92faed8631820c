/*
 * Forwards every result the payment bridge emits to the checkout view model unchanged and in
 * arrival order, with no filtering.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen

import com.milerex.tracker.android.upcomingevents.payment.RazorpayResult
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class RazorpayResultCollector(
    private val checkoutVm: CheckoutViewModel,
) : FlowCollector<RazorpayResult> {
    override suspend fun emit(result: RazorpayResult) {
        checkoutVm.handleRazorpayResult(result)
    }
}
