package com.milerex.tracker.android.upcomingevents.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.upcomingevents.navigation.LiveEventNavGraph
import com.milerex.tracker.android.upcomingevents.payment.RazorpayPaymentBridge
import com.milerex.tracker.android.upcomingevents.payment.RazorpayResult
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import javax.inject.Inject

/**
 * Activity that hosts the Bliss Live Events feature.
 *
 * ## Back handling
 * When the Activity is opened from a deep link, system back opens Home instead of
 * going back through the previous stack.
 *
 * ## Razorpay integration
 * The Activity receives Razorpay payment results and forwards them to [razorpayBridge].
 */
class BlissEventsActivity : Hilt_BlissEventsActivity(), PaymentResultWithDataListener {

    /** Bridge that receives Razorpay payment results. */
    @Inject lateinit var razorpayBridge: RazorpayPaymentBridge

    /**
     * Set in [onCreate] from the launch intent. When `true`, system back opens Home.
     */
    private var openedFromDeepLink = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Preloads Razorpay Checkout early, so the payment screen opens faster when a purchase
        // starts.
        Checkout.preload(applicationContext)
        val eventId       = intent?.getStringExtra(EXTRA_EVENT_ID)
        // A missing intent or extra counts as false; each factory below sets only one extra, so
        // the others default to null or false.
        val openMyEvents  = intent?.getBooleanExtra(EXTRA_OPEN_MY_EVENTS, false) ?: false
        val playerEventId = intent?.getStringExtra(EXTRA_PLAYER_EVENT_ID)
        // Read before setContent, which passes this value into the nav graph. The back callback
        // reads the field each time back is pressed.
        openedFromDeepLink = intent?.getBooleanExtra(EXTRA_OPENED_FROM_DEEPLINK, false) ?: false

        registerDeepLinkBackHandler()

        setContent {
            LiveEventNavGraph(
                initialEventId       = eventId,
                initialOpenMyEvents  = openMyEvents,
                initialPlayerEventId = playerEventId,
                openedFromDeepLink   = openedFromDeepLink
            )
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Back-handling helper
    // ─────────────────────────────────────────────────────────────────────────

    /**
     * Registers a back callback on the Activity's [onBackPressedDispatcher].
     *
     * **When [openedFromDeepLink] is true**:
     * - Start Home in a new, cleared task and finish this Activity.
     *
     * **When [openedFromDeepLink] is false**:
     * - Temporarily disable the callback and re-dispatch system back so the default
     *   back behaviour applies.
     */
    private fun registerDeepLinkBackHandler() {
        // Bound to this Activity's lifecycle: the callback runs only while the Activity is started
        // and is removed on destroy.
        onBackPressedDispatcher.addCallback(
            owner   = this,
            enabled = true
        ) {
            if (openedFromDeepLink) {
                val homeIntent = Intent(this@BlissEventsActivity, Home::class.java).apply {
                    // NEW_TASK with CLEAR_TASK makes Home the root of a fresh task, so back from
                    // Home leaves the app instead of returning to the deep-link stack.
                    addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                    putExtra("navigate_to", "show_home")
                }
                startActivity(homeIntent)
                // Finishing here ends this Activity at once rather than leaving it to the task
                // clear.
                finish()
            } else {
                // Defer to the default back behaviour.
                isEnabled = false
                // Disabling first makes the re-dispatch skip this callback and reach the next
                // handler or the default. Re-enabling afterwards lets the next back press be
                // handled again.
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Razorpay PaymentResultWithDataListener
    // ─────────────────────────────────────────────────────────────────────────

    /**
     * Called when a Razorpay payment succeeds. Forwards the payment id, order id and
     * signature to [razorpayBridge]; missing values become empty strings.
     */
    override fun onPaymentSuccess(
        razorpayPaymentId: String?,
        paymentData: PaymentData?
    ) {
        val paymentId = razorpayPaymentId.orEmpty()
        val orderId   = paymentData?.orderId.orEmpty()
        val signature = paymentData?.signature.orEmpty()
        razorpayBridge.postResult(
            RazorpayResult.Success(
                paymentId = paymentId,
                orderId = orderId,
                signature = signature
            )
        )
    }

    /**
     * Called when Razorpay reports an error (failure OR user cancel — code 0).
     * Routes the result to [razorpayBridge].
     */
    override fun onPaymentError(
        errorCode: Int,
        errorDescription: String?,
        paymentData: PaymentData?
    ) {
        // Code 0 is reported as Cancelled. Every other code is a Failed result, and a null
        // description becomes an empty string.
        if (errorCode == 0) {
            razorpayBridge.postResult(RazorpayResult.Cancelled)
        } else {
            razorpayBridge.postResult(
                RazorpayResult.Failed(errorCode, errorDescription.orEmpty())
            )
        }
    }

    /**
     * These keys are shared by onCreate and the factories. No factory sets the deep-link flag, so
     * callers must add EXTRA_OPENED_FROM_DEEPLINK themselves; without it, back uses the default
     * behaviour.
     */
    companion object {
        const val EXTRA_EVENT_ID           = "bliss_event_id"
        const val EXTRA_OPENED_FROM_DEEPLINK = "bliss_opened_from_deeplink"
        const val EXTRA_OPEN_MY_EVENTS     = "bliss_open_my_events"
        const val EXTRA_PLAYER_EVENT_ID    = "bliss_player_event_id"

        /** Intent that opens the given event. */
        fun intentForEvent(context: Context, eventId: String): Intent =
            Intent(context, BlissEventsActivity::class.java)
                .putExtra(EXTRA_EVENT_ID, eventId)

        /** Intent that opens My Events. */
        fun intentForMyEvents(context: Context): Intent =
            Intent(context, BlissEventsActivity::class.java)
                .putExtra(EXTRA_OPEN_MY_EVENTS, true)

        /** Intent that opens the player for the given event. */
        fun intentForPlayer(context: Context, eventId: String): Intent =
            Intent(context, BlissEventsActivity::class.java)
                .putExtra(EXTRA_PLAYER_EVENT_ID, eventId)
    }
}
