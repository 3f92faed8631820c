package com.milerex.tracker.android.upcomingevents.presentation.state

/**
 * One-shot events emitted by the checkout flow.
 *
 *   * [LaunchStripe]        — start a Stripe payment with the given
 *     `clientSecret` and `publishableKey`.
 *
 *   * [LaunchRazorpay]      — start a Razorpay payment for the given
 *     `orderId` and `keyId`.
 *
 *   * [NavigateToConfirmed] — go to the confirmed screen with the
 *     returned `accessCode`.
 *
 *   * [ShowToast]           — ephemeral user-visible message.
 */
sealed class CheckoutEvent {
  /**
   * These are data classes, so two events with identical fields compare equal.
   */
  data class LaunchStripe(
    val eventId: String,
    val clientSecret: String,
    val publishableKey: String,
    val merchantName: String,
    val amount: Long,
    val currency: String,
  ) : CheckoutEvent()

  /**
   * customerId is the only optional field across all variants.
   */
  data class LaunchRazorpay(
    val eventId: String,
    val orderId: String,
    val keyId: String,
    val amount: Long,
    val currency: String,
    val merchantName: String,
    val customerId: String?,
  ) : CheckoutEvent()

  data class NavigateToConfirmed(
    val eventId: String,
    val accessCode: String,
    val amount: Long,
    val currency: String,
  ) : CheckoutEvent()

  /**
   * This is the only variant without an eventId.
   */
  data class ShowToast(val message: String) : CheckoutEvent()
}
