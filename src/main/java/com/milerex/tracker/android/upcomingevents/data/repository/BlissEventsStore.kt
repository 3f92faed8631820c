/*
 * Keeps one events-list fetch result in a state flow, and wraps the API's eligibility, payment and
 * room endpoints as suspend calls that return Result. The list path runs from load or refresh into
 * fetch. Fetch launches on the store's own scope, resolves a user id, calls the API through
 * safeCall and publishes Loading, then Content or Error. Every other call reads the user id
 * recorded by load or by a fetch, so it fails with Unauthorized until a non-blank id is stored,
 * and fails again after clear. Each network call goes through safeCall, which turns failures into
 * typed errors but lets cancellation propagate.
 */
package com.milerex.tracker.android.upcomingevents.data.repository

import com.milerex.tracker.android.App
import com.milerex.tracker.android.CoroutineScopeFactory
import com.milerex.tracker.android.upcomingevents.data.model.BlissEligibilityRequestDto
import com.milerex.tracker.android.upcomingevents.data.model.BlissPaymentConfirmRequestDto
import com.milerex.tracker.android.upcomingevents.data.model.BlissPaymentIntentRequestDto
import com.milerex.tracker.android.upcomingevents.data.model.ErrorMapper
import com.milerex.tracker.android.upcomingevents.data.model.toBlissEventsListResponse
import com.milerex.tracker.android.upcomingevents.data.remote.BlissEventsApi
import com.milerex.tracker.android.upcomingevents.domain.model.AppError
import com.milerex.tracker.android.upcomingevents.domain.model.BlissEligibilityResult
import com.milerex.tracker.android.upcomingevents.domain.model.BlissEligibilityRow
import com.milerex.tracker.android.upcomingevents.domain.model.CheckoutSession
import com.milerex.tracker.android.upcomingevents.domain.model.ConfirmedPass
import com.milerex.tracker.android.upcomingevents.domain.model.RoomEndBadgeData
import com.milerex.tracker.android.upcomingevents.domain.model.RoomEndPostSessionData
import com.milerex.tracker.android.upcomingevents.domain.model.RoomEndResult
import com.milerex.tracker.android.upcomingevents.presentation.screen.BlissEventsListResponse
import retrofit2.HttpException

import java.util.concurrent.CancellationException

import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Store for the Bliss events list. Keeps the loaded list in [State.Content] so
 * later screen entries read the cached content instead of fetching again.
 *
 * Also wraps the booking and room calls of the Bliss events API.
 */
class BlissEventsStore(
    private val api: BlissEventsApi,
) {

    /**
     * The list moves from Idle to Loading, then to Content or Error; Idle is set again by clear,
     * by refresh before it refetches, and when no user id can be found.
     */
    sealed class State {
        object Idle : State()
        object Loading : State()
        data class Content(val response: BlissEventsListResponse) : State()
        data class Error(val message: String) : State()
    }

    /**
     * Fetches are launched in this store-owned scope rather than a caller's, so their lifetime is
     * tied to the store and not to the screen that called load.
     */
    private val scope = CoroutineScopeFactory.createScope(SupervisorJob())

    /**
     * Only this class writes the state; observers get the read-only view below.
     */
    private val _state = MutableStateFlow<State>(State.Idle)
    val state: StateFlow<State> = _state.asStateFlow()

    /** The user that the current [State.Content] belongs to (or last load attempted for). */
    @Volatile private var lastUserId: String = ""

    // ── Public hooks ──────────────────────────────────────────────────────────

    /**
     * Called when the list screen becomes active. Records [userId] and fetches
     * unless a fetch is already running or content is already cached.
     */
    fun load(userId: String) {
        // The id is stored before the early return, so booking calls use the latest user even when
        // no fetch happens. A cached Content is not compared against userId, so switching users
        // needs clear or refresh to get a new list.
        lastUserId = userId
        val s = _state.value
        if (s is State.Loading || s is State.Content) return
        fetch()
    }

    /** Force a re-fetch and show spinner. */
    fun refresh() {
        // Unlike load, this ignores the current state, so calling it during Loading starts a
        // second fetch, and whichever finishes last writes the state.
        _state.value = State.Idle
        fetch()
    }

    /** Reset to [State.Idle] and forget the user. */
    fun clear() {
        // No running fetch is cancelled here, so one already in flight can still write Content or
        // Error after the clear.
        _state.value = State.Idle
        lastUserId = ""
    }

    // ── Internal fetch ────────────────────────────────────────────────────────

    private fun fetch() {
        // Loading is published synchronously before the launch, so a second load that arrives
        // before the coroutine runs sees Loading and returns early.
        _state.value = State.Loading
        scope.launch {
            // With no recorded id, for example after clear, the stored user token from preferences
            // is used and kept for later booking calls.
            if (lastUserId.isBlank()) {
                lastUserId = App.prefs?.userToken.orEmpty()
            }
            // With no id from either source, the state goes back to Idle without a network call
            // and without an error.
            if (lastUserId.isBlank()) {
                _state.value = State.Idle
                return@launch
            }
            val result = safeCall {
                val prefs = App.prefs
                // Missing preferences or a missing country code send an empty country code; there
                // is no default here, unlike in createPaymentIntent.
                val countryCode = prefs?.countryCode.orEmpty()
                val w     = api.getEventsList(userId = lastUserId, countryCode = countryCode)
                // A non-2xx response becomes an HttpException, so ErrorMapper handles it like any
                // other thrown failure.
                if (!w.isSuccessful) throw HttpException(w)
                val body = w.body() ?: throw AppError.Backend(
                    httpStatus = 200, code = "EMPTY_BODY",
                    message = "bliss-events/list returned 200 with no body",
                )
                body
            }
            // Content stays until refresh or clear, so later load calls return early and reuse it.
            result.onSuccess { dto ->
                _state.value = State.Content(dto.toBlissEventsListResponse())
            }
            // The Error state keeps only the user-facing text; the throwable itself goes to
            // Crashlytics, and nothing is logged when Crashlytics is null.
            result.onFailure { err ->
                _state.value = State.Error(err.messageFor())
                // Expected failures (offline/timeout, auth/perms, HTTP 4xx/5xx) only leave
                // a breadcrumb; everything else is recorded as an exception.
                if (err.isReportable()) App.firebaseCrashlytics?.recordException(err)
                else App.firebaseCrashlytics?.log(err.breadcrumbFor())
            }
        }
    }

    /**
     * Example: a Backend error with httpStatus 503 gives false and leaves only a breadcrumb, while
     * one with httpStatus 200 gives true and is recorded as an exception.
     */
    private fun Throwable.isReportable(): Boolean = when (this) {
        is AppError.Offline            -> false
        is AppError.Timeout            -> false
        is AppError.Unauthorized       -> false
        is AppError.Forbidden          -> false
        is AppError.Backend            -> httpStatus !in 400..599
        else                           -> true
    }

    /**
     * The server message is capped at 200 characters; non-Backend errors contribute only their
     * class name, so no exception text reaches the log.
     */
    private fun Throwable.breadcrumbFor(): String = when (this) {
        is AppError.Backend ->
            "bliss-events/list failed: http=$httpStatus code=$code requestId=$requestId msg=${message.take(200)}"
        else -> "bliss-events/list failed: ${this::class.java.simpleName}"
    }

    /**
     * Returns a clean UI message for the error. Prefers the server-supplied
     * message ([AppError.Backend.message]) and falls back to
     * "Something went wrong." when it is blank. Offline and timeout errors
     * get their own network-status sentence.
     */
    private fun Throwable.messageFor(): String = when (this) {
        is AppError.Offline -> "No internet connection. Please try again."
        is AppError.Timeout -> "Request timed out. Please try again."
        is AppError.Backend -> message.ifBlank { "Something went wrong." }
        else                -> "Something went wrong."
    }

    /**
     * Runs [block] and maps any failure other than cancellation to a typed
     * error via [ErrorMapper].
     */
    private suspend fun <T> safeCall(block: suspend () -> T): Result<T> = try {
        // CancellationException is rethrown so coroutine cancellation still works; catching it as
        // a Throwable would turn a cancelled call into an ordinary failure result.
        Result.success(block())
    } catch (c: CancellationException) { throw c }
      catch (t: Throwable)             { Result.failure(ErrorMapper.fromException(t)) }

    // ── Booking calls ─────────────────────────────────────────────────────────

    private fun requireUserId(): String? = lastUserId.takeIf { it.isNotBlank() }

    /** Checks whether the user can attend [eventId] from the given location. */
    suspend fun checkEligibility(
        eventId: String,
        latitude: Double?,
        longitude: Double?,
        postalCode: String?,
        placeName: String?,
    ): Result<BlissEligibilityResult> {
        // Fails fast with no network call when no non-blank user id has been recorded.
        val userId = requireUserId()
            ?: return Result.failure(AppError.Unauthorized())
        return safeCall {
            val body = BlissEligibilityRequestDto(
                userId = userId, latitude = latitude, longitude = longitude,
                postalCode = postalCode, placeName = placeName,
            )
            val resp = api.checkEligibility(eventId, body)
            // A response with no result block fails as a Backend error with code no_result.
            val r = resp.result
                ?: throw AppError.Backend(
                    httpStatus = 200, code = "no_result",
                    message = "Eligibility check returned no result.",
                )

            // Each missing string field becomes an empty string, so the UI gets non-null text.
            // secondaryEventId stays null when absent, and a missing rows list becomes an empty
            // list.
            BlissEligibilityResult(
                direction       = r.direction.orEmpty(),
                titlePlain      = r.titlePlain.orEmpty(),
                titleAccent     = r.titleAccent.orEmpty(),
                intro           = r.intro.orEmpty(),
                primaryLabel    = r.primary?.label.orEmpty(),
                primaryAction   = r.primary?.action.orEmpty(),
                secondaryLabel  = r.secondary?.label.orEmpty(),
                secondaryAction = r.secondary?.action.orEmpty(),
                secondaryEventId= r.secondary?.eventId?.toString(),
                rows            = r.rows.orEmpty().map {
                    BlissEligibilityRow(it.label.orEmpty(), it.value.orEmpty())
                },
                travelPrompt    = r.travel?.prompt.orEmpty(),
                travelLinkLabel = r.travel?.linkLabel.orEmpty(),
                tickGlyph       = r.tickGlyph.orEmpty(),
            )
        }
    }


    suspend fun createPaymentIntent(eventId: String): Result<CheckoutSession> {
        val userId = requireUserId()
            ?: return Result.failure(AppError.Unauthorized())
        return safeCall {
            // The stored country code is used only when it is exactly two characters long;
            // otherwise "IN" is sent.
            val countryCode = App.prefs?.countryCode?.takeIf { it.length == 2 } ?: "IN"
            val body = BlissPaymentIntentRequestDto(userId = userId, eventId = eventId, countryCode = countryCode)
            val dto  = api.createPaymentIntent(body)

            // Order checks run before any payment checks. A non-blank blockedReason wins, and its
            // text becomes the user message. billingCleared blocks only when it is explicitly
            // false, so null passes.
            order@run {
                val orderFailReason = dto.order?.blockedReason
                if (!orderFailReason.isNullOrBlank()) {
                    throw AppError.Backend(
                        httpStatus = 200,
                        code = "blackout_blocked",
                        message = orderFailReason,
                    )
                }
                if (dto.order?.billingCleared == false) {
                    throw AppError.Backend(
                        httpStatus = 200,
                        code = "billing_not_cleared",
                        message = "Payment is not available for this order yet. Please try again.",
                    )
                }
            }

            // With no payment block at all, neither gateway can proceed, so this fails before the
            // gateway is resolved.
            val payment = dto.payment
                ?: throw AppError.Backend(
                    httpStatus = 200, code = "no_payment",
                    message = "Payment setup failed. Please try again.",
                )
            // Blank and null are treated alike, so the null checks below also reject empty
            // strings.
            val eventClientSecret = payment.clientSecret?.takeIf { it.isNotBlank() }
            val eventOrderId     = payment.orderId?.takeIf { it.isNotBlank() }
            val eventKeyId       = payment.keyId?.takeIf { it.isNotBlank() }
            val eventCustomerId  = payment.customerId?.takeIf { it.isNotBlank() }
            // The payment-level gateway wins, then the top-level one, then "stripe". Example:
            // payment.gateway "" with dto.gateway "razorpay" resolves to "razorpay".
            val resolvedGateway  = (payment.gateway?.takeIf { it.isNotBlank() }
                ?: dto.gateway?.takeIf { it.isNotBlank() }
                ?: "stripe")

            val orderReference      = dto.order?.reference.orEmpty()
            // A missing amount becomes 0, a missing currency becomes "inr", and a blank merchant
            // name falls back to the fixed display name below.
            val amountCents         = payment.amountCents?.toLong() ?: 0L
            val currency            = payment.currency ?: "inr"
            val merchantDisplayName = payment.merchantDisplayName?.takeIf { it.isNotBlank() }
                ?: "Example Merchant"

            // Only the exact lowercase "razorpay" selects this branch; any other value goes down
            // the Stripe path. This branch requires the order id and key id, allows customerId to
            // be null, and checks neither nextAction nor the client secret.
            if (resolvedGateway == "razorpay") {
                if (eventOrderId == null)
                    throw AppError.Backend(
                        httpStatus = 200, code = "missing_razorpay_order_id",
                        message = "Payment setup failed. Please try again.",
                    )
                if (eventKeyId == null)
                    throw AppError.Backend(
                        httpStatus = 200, code = "missing_razorpay_key_id",
                        message = "Payment setup failed. Please try again.",
                    )
                // return@safeCall leaves the lambda with this session, so the Stripe checks below
                // never run for Razorpay.
                return@safeCall CheckoutSession(
                    gateway                 = "razorpay",
                    orderReference          = orderReference,
                    amount                  = amountCents,
                    currency                = currency,
                    merchantName            = merchantDisplayName,
                    razorpayOrderId         = eventOrderId,
                    razorpayKeyId           = eventKeyId,
                    customerId              = eventCustomerId,
                )
            }

            // A blank or absent nextAction is allowed; any other non-blank value than
            // "confirm_payment" rejects the session.
            val dtoNextAction = dto.nextAction?.takeIf { it.isNotBlank() }
            if (dtoNextAction != null && dtoNextAction != "confirm_payment")
                throw AppError.Backend(
                    httpStatus = 200, code = "unrecognized_next_action",
                    message = "Payment setup failed. Please try again.",
                )
            if (eventClientSecret == null)
                throw AppError.Backend(
                    httpStatus = 200, code = "missing_secret",
                    message = "Payment setup failed. Please try again.",
                )
            payment.intentId
            payment.publishableKey?.take(12)

            // Only the client secret is required; checkoutId and publishableKey fall back to empty
            // strings when missing.
            CheckoutSession(
                gateway                 = "stripe",
                orderReference          = orderReference,
                amount                  = amountCents,
                currency                = currency,
                merchantName            = merchantDisplayName,
                checkoutId              = payment.intentId.orEmpty(),
                clientSecret            = eventClientSecret,
                publishableKey          = payment.publishableKey.orEmpty(),
            )
        }
    }

    /**
     * Confirms the payment for [orderReference]. Uses the Razorpay method when
     * [razorpayPaymentId] is set, Stripe otherwise.
     */
    suspend fun confirmPayment(
        orderReference: String,
        paymentIntentId: String? = null,
        razorpayPaymentId: String? = null,
        razorpayOrderId: String? = null,
        razorpaySignature: String? = null,
    ): Result<ConfirmedPass> {
        val userId = requireUserId()
            ?: return Result.failure(AppError.Unauthorized())
        // The method depends only on whether razorpayPaymentId is present; the order id, signature
        // and paymentIntentId are sent as given and are not checked here.
        val method = if (razorpayPaymentId != null) "razorpay" else "stripe"
        return safeCall {
            val body = BlissPaymentConfirmRequestDto(
                orderReference     = orderReference,
                paymentMethod      = method,
                paymentId          = paymentIntentId,
                razorpayOrderId    = razorpayOrderId,
                razorpayPaymentId  = razorpayPaymentId,
                razorpaySignature  = razorpaySignature,
            )
            val dto = api.confirmPayment(userId = userId, body = body)

            // A `success` other than "Y" is a business-rule failure; surface it
            // as AppError.Backend so the shared ViewModel error branch fires.
            if (dto.success != "Y") {
                // A non-blank server message is preferred, then the collect_payment text, then the
                // generic text. Example: success "N", message null, nextAction "collect_payment"
                // gives code collect_payment with the "haven't received" message.
                val msg = dto.message?.takeIf { it.isNotBlank() }
                    ?: if (dto.nextAction == "collect_payment")
                        "We haven't received the payment yet. Please try again."
                    else
                        "Payment confirmation failed. Please try again."
                throw AppError.Backend(
                    httpStatus = 200,
                    code = dto.nextAction ?: "confirm_failed",
                    message = msg,
                )
            }

            // A confirmed payment with no non-blank access code is still returned as a failure,
            // with its own support-oriented message.
            val accessCode = dto.pass?.accessCode?.takeIf { it.isNotBlank() }
                ?: throw AppError.Backend(
                    httpStatus = 200, code = "missing_access_code",
                    message = "Payment was processed but we couldn't retrieve your access code. Please contact support.",
                )
            ConfirmedPass(
                accessCode     = accessCode,
                travelDeclared = dto.pass.travelDeclared,
            )
        }
    }

    // ── Room transitions ──────────────────────────────────────────────────────

    /** Ends the room for [eventId] and maps the post-session and badge screens. */
    suspend fun endRoom(eventId: String): Result<RoomEndResult> {
        val userId = requireUserId()
            ?: return Result.failure(AppError.Unauthorized())
        return safeCall {
            // A response with no ended block still succeeds, with an empty sequence, zero evenings
            // and both screens null.
            val dto   = api.endRoom(eventId = eventId, userId = userId)
            val inner = dto.ended
            RoomEndResult(
                sequence         = inner?.sequence.orEmpty(),
                eveningsAttended = inner?.eveningsAttended ?: 0,
                postSession      = inner?.screens?.postSession?.let {
                    RoomEndPostSessionData(
                        navTitle      = it.navTitle.orEmpty(),
                        titlePlain    = it.titlePlain.orEmpty(),
                        titleAccent   = it.titleAccent.orEmpty(),
                        body          = it.body.orEmpty(),
                        bodySecondary = it.bodySecondary.orEmpty(),
                        avatarUrl     = it.avatarUrl.orEmpty(),
                        primaryLabel  = it.primary?.label.orEmpty(),
                        primaryAction = it.primary?.action.orEmpty(),
                    )
                },
                badge            = inner?.screens?.badge?.let {
                    RoomEndBadgeData(
                        imageUrl      = it.image.orEmpty(),
                        titlePlain    = it.titlePlain.orEmpty(),
                        titleAccent   = it.titleAccent.orEmpty(),
                        body          = it.body.orEmpty(),
                        primaryLabel  = it.primary?.label.orEmpty(),
                        primaryAction = it.primary?.action.orEmpty(),
                        shareSubject  = it.share?.subject.orEmpty(),
                        shareText     = it.share?.text.orEmpty(),
                    )
                },
            )
        }
    }

    /** Enters the room for [eventId]; the response body is ignored. */
    suspend fun enterRoom(eventId: String): Result<Unit> {
        val userId = requireUserId()
            ?: return Result.failure(AppError.Unauthorized())
        // The trailing Unit gives the lambda type Unit, so the API response is discarded and
        // success carries no data.
        return safeCall { api.enterRoom(eventId = eventId, userId = userId); Unit }
    }
}
