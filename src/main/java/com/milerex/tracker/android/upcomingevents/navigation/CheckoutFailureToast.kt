/*
 * Turns a failed checkout into a toast and then resets the checkout. run reads the checkout state.
 * On Failed it maps the AppError to a sentence with userMessage, sends it through the demo view
 * model's showToast, and then calls reset on the checkout view model.
 */
package com.milerex.tracker.android.upcomingevents.navigation

import androidx.compose.runtime.State
import com.milerex.tracker.android.upcomingevents.domain.model.AppError
import com.milerex.tracker.android.upcomingevents.presentation.state.CheckoutUiState
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.CheckoutViewModel
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel

internal class CheckoutFailureToast(
    private val vm: UpcomingEventsDemoViewModel,
    private val checkoutVm: CheckoutViewModel,
    private val checkoutStateDelegate: State<CheckoutUiState>,
) {
    fun run() {
        if (checkoutStateDelegate.value is CheckoutUiState.Failed) {
            // State.value is an interface property, so Kotlin cannot smart-cast it after the is
            // check, which is why the explicit cast is needed.
            val failed = checkoutStateDelegate.value as CheckoutUiState.Failed
            val e = failed.error
            vm.showToast(e.userMessage())
            // The error is captured before this call, so the reset cannot change the message
            // already shown.
            checkoutVm.reset()
        }
    }
}

// The server's message where there is one; network failures get their own sentence.
private fun AppError.userMessage(): String = when (this) {
    is AppError.Offline -> "No internet connection. Please try again."
    is AppError.Timeout -> "Request timed out. Please try again."
    is AppError.Backend -> message.ifBlank { "Something went wrong." }
    else -> "Something went wrong."
}
