package com.milerex.tracker.android.revenuecat

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity

import com.milerex.tracker.android.billing.ui.SubscriptionActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityRevenuecatBinding

/**
 * Subscription/paywall Activity.
 *
 * Lifecycle:
 *   1. Read inputs from intent extras / sattva://subscription deep link.
 *   2. Register a launcher with [RevenueCatPaywallUtils]; the launcher
 *      calls launchPaywall().
 *   3. If the paywall cannot open, or does not open within
 *      PAYWALL_TIMEOUT_MS, fall back via onPaywallUnavailable(), which:
 *         a. opens the native [SubscriptionActivity], then
 *         b. calls finish() → onDestroy() clears the launcher.
 */
class RevenueCatSubscriptionActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRevenuecatBinding

    private var offeringId: String = ""
    private var entitlementId: String = ""
    private var goto_: String = ""
    private var module: String = ""
    private var placementId: String = ""
    private var eventName: String = ""
    private var fromPush: String = ""
    private var openedFromDeepLink = false

    // True once we have handed the paywall to RevenueCat for this launch.
    // Prevents a second request from re-opening it.
    private var paywallLaunched = false

    // Delays the loading spinner so a paywall that opens quickly never shows it.
    private val loadingIndicatorHandler = Handler(Looper.getMainLooper())
    /**
     * Can fire after finish() but before onDestroy() removes callbacks, so it checks state before
     * touching the view.
     */
    private val showLoadingIndicator = Runnable {
        if (!isFinishing && !isDestroyed) {
            binding.progressLoadingPaywall.visibility = View.VISIBLE
        }
    }

    // Safety net: falls back as if the paywall hadn't loaded when it has not
    // opened within PAYWALL_TIMEOUT_MS.
    private val paywallTimeout = Runnable {
        // The 20000ms in this message mirrors PAYWALL_TIMEOUT_MS; keep the two in step.
        Log.e("RC-PAYWALL", "paywall did not open within 20000ms \u2014 falling back")
        onPaywallUnavailable()
    }

    // -----------------------------------------------------------------------
    // Lifecycle
    // -----------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            enableEdgeToEdge()
            binding = ActivityRevenuecatBinding.inflate(layoutInflater)
            setContentView(binding.root)

            readInputs(intent)
            setupBackPress()

            launchPaywallOnce()
        } catch (e: Exception) {
            e.printStackTrace()
            goHomeAndClearTask()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops both pending runnables so neither touches the binding after destruction.
        loadingIndicatorHandler.removeCallbacksAndMessages(null)
        // Make sure the singleton releases its reference to this Activity
        // so the next request doesn't see a stale, dead launcher.
        RevenueCatPaywallUtils.getInstance().clearLauncher(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        try {
            // Refresh inputs and request a fresh paywall on the existing Activity.
            setIntent(intent)
            readInputs(intent)
            // Without this reset, launchPaywallOnce would ignore the new request because the
            // previous launch already set the flag.
            paywallLaunched = false
            launchPaywallOnce()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Cancels the pending loading indicator and timeout while the Activity
     * is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        // These are not re-posted when the Activity resumes. After a pause, only the launcher's
        // failure callback can trigger the fallback.
        loadingIndicatorHandler.removeCallbacks(showLoadingIndicator)
        loadingIndicatorHandler.removeCallbacks(paywallTimeout)
    }


    // -----------------------------------------------------------------------
    // Paywall launch: registers a launcher with [RevenueCatPaywallUtils]
    // that opens the paywall, falling back if it is unavailable.
    // -----------------------------------------------------------------------

    private fun launchPaywallOnce() {
        if (paywallLaunched) return
        paywallLaunched = true

        // If the Activity pauses within 200 ms, the spinner is cancelled before it ever shows.
        loadingIndicatorHandler.postDelayed(showLoadingIndicator, 200)
        loadingIndicatorHandler.postDelayed(paywallTimeout, PAYWALL_TIMEOUT_MS)

        RevenueCatPaywallUtils.getInstance()
            .registerPaywallLauncher(
                this@RevenueCatSubscriptionActivity,
                this@RevenueCatSubscriptionActivity.module,
                "",
                this@RevenueCatSubscriptionActivity.offeringId,
                this@RevenueCatSubscriptionActivity.entitlementId
            ) {
                RevenueCatPaywallUtils.getInstance().launchPaywall(
                    this@RevenueCatSubscriptionActivity,
                    offeringId,
                    placementId,
                    fromPush
                ) {
                    // Called when launchPaywall reports failure. It can also run after the timeout
                    // has already fallen back.
                    onPaywallUnavailable()
                }
            }
    }

    // -----------------------------------------------------------------------
    // Fallback — paywall could not be opened; hand off to the native
    // subscription screen.
    // -----------------------------------------------------------------------

    private fun onPaywallUnavailable() {
        // The first call reaches finish(), so a second trigger from the timeout or failure
        // callback returns here.
        if (isFinishing || isDestroyed) return

        loadingIndicatorHandler.removeCallbacks(showLoadingIndicator)
        loadingIndicatorHandler.removeCallbacks(paywallTimeout)
        // Hides the spinner in case it already appeared.
        binding.progressLoadingPaywall.visibility = View.GONE

        try {
            startActivity(
                Intent(this@RevenueCatSubscriptionActivity, SubscriptionActivity::class.java)
                    .putExtra("navigate_to", module)
            )
        } catch (e: Exception) {
            Log.e("RC-PAYWALL", "fallback subscription screen failed to open", e)
        }
        // Runs even when the fallback screen failed to open, so this Activity never stays behind.
        finish()
    }

    private fun goHomeAndClearTask() {
        val home = Intent(this@RevenueCatSubscriptionActivity, Home::class.java)
        // Replaces the whole back stack with Home, so Back cannot return to this screen.
        home.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        startActivity(home)
        finish()
    }

    // -----------------------------------------------------------------------
    // Intent / deep-link input parsing
    // -----------------------------------------------------------------------

    private fun readInputs(intent: Intent) {
        // Resets first so deep-link state from an earlier intent does not carry over through
        // onNewIntent.
        openedFromDeepLink = false
        offeringId = intent.getStringExtra("offeringId") ?: ""
        entitlementId = intent.getStringExtra("entitlementId") ?: ""
        goto_ = intent.getStringExtra("goto") ?: ""
        module = intent.getStringExtra("module") ?: ""
        placementId = intent.getStringExtra("placementId") ?: ""
        eventName = intent.getStringExtra("eventName") ?: ""
        fromPush = intent.getStringExtra("isFromPush") ?: ""

        intent.data?.let { uri ->
            if (uri.scheme.equals("sattva", ignoreCase = true) &&
                uri.host.equals("subscription", ignoreCase = true)
            ) {
                openedFromDeepLink = true
                uri.getQueryParameter("id")
                    ?.takeUnless { it.isBlank() }
                    ?.let { offeringId = it }
                if (module.isBlank()) module = "subscription"
                if (fromPush.isBlank()) fromPush = "Y"
            }
        }
    }

    private fun setupBackPress() {
        onBackPressedDispatcher.addCallback(
            this@RevenueCatSubscriptionActivity,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    try {
                        // A deep-link open goes to Home in a fresh task instead of returning to
                        // whatever was beneath.
                        if (openedFromDeepLink) {
                            goHomeAndClearTask()
                            return
                        }
                        finish()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Back still closes the screen if navigating home throws.
                        finish()
                    }
                }
            }
        )
    }

    private companion object {
        // Hard ceiling on how long we wait for the paywall.
        const val PAYWALL_TIMEOUT_MS = 20_000L
    }
}
