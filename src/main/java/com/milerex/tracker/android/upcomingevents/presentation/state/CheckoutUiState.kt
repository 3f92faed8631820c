package com.milerex.tracker.android.upcomingevents.presentation.state

import com.milerex.tracker.android.upcomingevents.domain.model.AppError

/**
 * Sealed UI state for the event checkout flow.
 *
 *   * `Idle`             — initial state.
 *   * `CreatingCheckout` — checkout creation in flight.
 *   * `PaymentReady`     — payment can be launched.
 *   * `Verifying`        — payment verification in flight.
 *   * `Cancelled`        — payment was cancelled.
 *   * `Failed`           — terminal error, carrying the [AppError].
 *   * `Success`          — checkout completed.
 */
sealed class CheckoutUiState {
  /**
   * Objects are singletons, so `==` and `is` checks behave the same.
   */
  object Idle : CheckoutUiState()

  object CreatingCheckout : CheckoutUiState()

  object PaymentReady : CheckoutUiState()

  object Verifying : CheckoutUiState()

  object Cancelled : CheckoutUiState()

  /**
   * Failed and Success are terminal states; Failed is the only state that carries data.
   */
  data class Failed(val error: AppError) : CheckoutUiState()

  object Success : CheckoutUiState()
}
