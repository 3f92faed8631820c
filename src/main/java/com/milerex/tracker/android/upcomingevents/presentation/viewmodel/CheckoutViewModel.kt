package com.milerex.tracker.android.upcomingevents.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.App
import com.milerex.tracker.android.upcomingevents.analytics.UpcomingEventsAnalytics
import com.milerex.tracker.android.upcomingevents.data.repository.BlissEventsStore
import com.milerex.tracker.android.upcomingevents.domain.model.AppError
import com.milerex.tracker.android.upcomingevents.domain.model.PaymentResult
import com.milerex.tracker.android.upcomingevents.payment.RazorpayResult
import com.milerex.tracker.android.upcomingevents.presentation.state.CheckoutEvent
import com.milerex.tracker.android.upcomingevents.presentation.state.CheckoutUiState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Owns checkout for the **pass purchase** flow:
 *
 *  1. `startCheckout(eventId)` — creates a payment session server-side and
 *     emits [CheckoutEvent.LaunchStripe] or [CheckoutEvent.LaunchRazorpay],
 *     depending on the session's gateway; the host opens the payment UI.
 *  2. The host forwards the result via [handlePaymentResult] or
 *     [handleRazorpayResult]. A completed payment is then confirmed with the
 *     backend; a cancelled one moves to `Cancelled`.
 *  3. On confirmation it refreshes [BlissEventsStore] and routes to the
 *     confirmed screen.
 *
 * Tracks the in-flight `eventId` so the confirmation and dismissal callbacks
 * have it.
 */
class CheckoutViewModel(
  private val blissEventsStore: BlissEventsStore,
) : ViewModel() {

  private val _uiState = MutableStateFlow<CheckoutUiState>(CheckoutUiState.Idle)
  val uiState: StateFlow<CheckoutUiState> = _uiState.asStateFlow()

  /**
   * No replay, so an event emitted while nothing collects is dropped. The one-slot buffer lets
   * emit return without waiting on a collector that is still busy.
   */
  private val _events = MutableSharedFlow<CheckoutEvent>(extraBufferCapacity = 1)
  val events: SharedFlow<CheckoutEvent> = _events.asSharedFlow()

  // eventId for the in-flight checkout; set in startCheckout.
  private var currentEventId: String? = null

  // Gateway type from the active session — "stripe" or "razorpay".
  private var currentGateway: String = "stripe"
  private var currentCheckoutId: String? = null
  private var currentOrderReference: String? = null
  private var currentCurrency: String = ""
  private var currentAmount: Long = 0L

  companion object {
    // Backend error code for a checkout blocked by a blackout period.
    const val BLACKOUT_BLOCKED_CODE = "blackout_blocked"
  }

  fun startCheckout(eventId: String) {
    // Idempotency: ignore taps while a session is already being created.
    if (_uiState.value is CheckoutUiState.CreatingCheckout) return
    currentEventId = eventId
    _uiState.value = CheckoutUiState.CreatingCheckout

    viewModelScope.launch {
      // The outer runCatching catches what is thrown outside the returned Result, such as from
      // analytics or emit inside onSuccess. The inner onFailure handles only a failed Result from
      // the store.
      runCatching {
        blissEventsStore.createPaymentIntent(eventId)
          .onSuccess { session ->
            currentGateway = session.gateway
            currentCheckoutId = session.checkoutId
            currentOrderReference = session.orderReference
            currentCurrency = session.currency
            currentAmount = session.amount

            UpcomingEventsAnalytics.payTapped(
              eventId = eventId,
              amount = session.amount,
              currency = session.currency
            )
            // Set before the launch event so the UI is already in PaymentReady when the host opens
            // the payment sheet.
            _uiState.value = CheckoutUiState.PaymentReady
            // Any gateway value other than exactly "razorpay", including an unknown one, takes the
            // Stripe path.
            if (session.gateway == "razorpay") {
              _events.emit(
                CheckoutEvent.LaunchRazorpay(
                  eventId = eventId,
                  orderId = session.razorpayOrderId,
                  keyId = session.razorpayKeyId,
                  amount = session.amount,
                  currency = session.currency,
                  merchantName = session.merchantName,
                  customerId = session.customerId
                )
              )
            } else {
              _events.emit(
                CheckoutEvent.LaunchStripe(
                  eventId = eventId,
                  clientSecret = session.clientSecret,
                  publishableKey = session.publishableKey,
                  merchantName = session.merchantName,
                  amount = session.amount,
                  currency = session.currency
                )
              )
            }
          }
          .onFailure { throwable ->
            val appError = throwable.toAppError()
            // Same AppError type as the import. Only a Backend error whose code is exactly
            // BLACKOUT_BLOCKED_CODE logs the blackout event; it still ends in Failed below.
            if ((appError as? com.milerex.tracker.android.upcomingevents.domain.model.AppError.Backend)
                ?.code == BLACKOUT_BLOCKED_CODE
            ) {
              UpcomingEventsAnalytics.paymentBlockedBlackout(
                eventId = eventId,
                billingZip = null
              )
            }
            // Unauthorized errors still reach Failed but are not sent to Crashlytics.
            if (appError !is AppError.Unauthorized) {
              App.firebaseCrashlytics?.recordException(appError)
            }
            _uiState.value = CheckoutUiState.Failed(appError)
          }
      }.onFailure { throwable ->
        if (throwable is CancellationException) return@onFailure
        App.firebaseCrashlytics?.recordException(throwable)
        _uiState.value = CheckoutUiState.Failed(AppError.Unknown(throwable))
      }
    }
  }

  /**
   * Host forwards the Payment Sheet completion here. `Completed` confirms the
   * purchase with the backend; `Cancelled` / `Failed` are handled without a
   * backend call.
   */
  fun handlePaymentResult(result: PaymentResult) {
    // Failed results are shown to the user but, unlike backend errors, never sent to Crashlytics.
    when (result) {
      is PaymentResult.Completed -> confirmWithBackend()
      is PaymentResult.Cancelled -> {
        // currentEventId may be null if no checkout was started; it is passed as is.
        UpcomingEventsAnalytics.paymentSheetDismissed(currentEventId)
        _uiState.value = CheckoutUiState.Cancelled
      }
      is PaymentResult.Failed ->
        _uiState.value = CheckoutUiState.Failed(
          AppError.Unknown(RuntimeException(result.message))
        )
    }
  }

  /**
   * Host forwards the Razorpay result here. `Success` confirms the purchase with the backend;
   * `Cancelled` / `Failed` are handled without a backend call.
   */
  fun handleRazorpayResult(result: RazorpayResult) {
    when (result) {
      is RazorpayResult.Success -> confirmWithRazorpay(result.paymentId, result.orderId, result.signature)
      is RazorpayResult.Cancelled -> {
        UpcomingEventsAnalytics.paymentSheetDismissed(currentEventId)
        _uiState.value = CheckoutUiState.Cancelled
      }
      is RazorpayResult.Failed ->
        _uiState.value = CheckoutUiState.Failed(
          AppError.Unknown(RuntimeException(result.message))
        )
    }
  }

  // Confirms the Razorpay payment with the backend (no-op if the ids/state are missing).
  // On success: routes to the confirmed screen.
  private fun confirmWithRazorpay(razorpayPaymentId: String, razorpayOrderId: String, razorpaySignature: String) {
    // If no checkout started, or the session carried no order reference, this returns without
    // touching uiState.
    val eventId = currentEventId ?: return
    val orderReference = currentOrderReference ?: return
    _uiState.value = CheckoutUiState.Verifying

    viewModelScope.launch {
      runCatching {
        blissEventsStore.confirmPayment(
          orderReference = orderReference,
          razorpayPaymentId = razorpayPaymentId,
          razorpayOrderId = razorpayOrderId,
          razorpaySignature = razorpaySignature
        ).onSuccess { confirmation ->
          _uiState.value = CheckoutUiState.Success
          UpcomingEventsAnalytics.passPurchased(
            eventId = eventId,
            eventCity = null,
            value = currentAmount,
            currency = currentCurrency,
            paymentMethod = "razorpay",
            accessCode = confirmation.accessCode,
            travelDeclared = confirmation.travelDeclared
          )
          // Refresh the store, then route to confirmation.
          blissEventsStore.refresh()
          _events.emit(
            CheckoutEvent.NavigateToConfirmed(
              eventId = eventId,
              accessCode = confirmation.accessCode,
              amount = currentAmount,
              currency = currentCurrency
            )
          )
        }.onFailure { throwable ->
          val appError = throwable.toAppError()
          if (appError !is AppError.Unauthorized) {
            App.firebaseCrashlytics?.recordException(appError)
          }
          _uiState.value = CheckoutUiState.Failed(appError)
        }
      }.onFailure { throwable ->
        if (throwable is CancellationException) return@onFailure
        App.firebaseCrashlytics?.recordException(throwable)
        _uiState.value = CheckoutUiState.Failed(AppError.Unknown(throwable))
      }
    }
  }

  // Confirms the reported Checkout with the backend (no-op if no checkout/session is
  // in flight). On success: refreshes the store, then routes to the
  // Purchase Confirmation screen seeded with the access code.
  private fun confirmWithBackend() {
    val eventId = currentEventId ?: return
    val orderReference = currentOrderReference ?: return
    // The Stripe path needs the checkout id as well; the Razorpay path sends the gateway's payment
    // id, order id and signature instead.
    val checkoutId = currentCheckoutId ?: return
    _uiState.value = CheckoutUiState.Verifying

    viewModelScope.launch {
      runCatching {
        blissEventsStore.confirmPayment(orderReference, checkoutId)
          .onSuccess { confirmation ->
            _uiState.value = CheckoutUiState.Success
            UpcomingEventsAnalytics.passPurchased(
              eventId = eventId,
              eventCity = null,
              value = currentAmount,
              currency = currentCurrency,
              paymentMethod = currentGateway,
              accessCode = confirmation.accessCode,
              travelDeclared = confirmation.travelDeclared
            )
            // Refresh the store, then route to confirmation.
            blissEventsStore.refresh()
            _events.emit(
              CheckoutEvent.NavigateToConfirmed(
                eventId = eventId,
                accessCode = confirmation.accessCode,
                amount = currentAmount,
                currency = currentCurrency
              )
            )
          }
          .onFailure { throwable ->
            val appError = throwable.toAppError()
            if (appError !is AppError.Unauthorized) {
              App.firebaseCrashlytics?.recordException(appError)
            }
            _uiState.value = CheckoutUiState.Failed(appError)
          }
      }.onFailure { throwable ->
        if (throwable is CancellationException) return@onFailure
        App.firebaseCrashlytics?.recordException(throwable)
        _uiState.value = CheckoutUiState.Failed(AppError.Unknown(throwable))
      }
    }
  }

  /** Returns the state machine to `Idle` so a retry starts a fresh session. */
  fun reset() {
    // currentEventId is left as is; the next startCheckout overwrites it.
    _uiState.value = CheckoutUiState.Idle
    currentGateway = "stripe"
    currentCheckoutId = null
    currentOrderReference = null
    currentCurrency = ""
    currentAmount = 0L
  }

  /**
   * AppError subtypes pass through unchanged so Backend codes and Unauthorized survive the checks
   * above. Anything else is wrapped in Unknown.
   */
  private fun Throwable.toAppError(): AppError = when (this) {
    is AppError -> this
    else -> AppError.Unknown(this)
  }
}
