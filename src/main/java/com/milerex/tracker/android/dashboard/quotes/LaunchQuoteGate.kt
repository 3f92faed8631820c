package com.milerex.tracker.android.dashboard.quotes

import android.content.Context
import android.content.Intent
import com.milerex.tracker.android.CoroutineScopeFactory
import com.milerex.tracker.android.dashboard.quotes.model.DailyQuoteUiModel
import com.milerex.tracker.android.dashboard.quotes.repository.DailyQuotesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Process-wide gate for the launch quote.
 *
 * The quote is loaded once per process and kept in memory, so [quote] is a plain read.
 */
object LaunchQuoteGate {

    /**
     * SupervisorJob keeps one failed load from cancelling the scope for later children.
     */
    private val scope: CoroutineScope = CoroutineScopeFactory.createScope(SupervisorJob())

    private val repository: DailyQuotesRepository = DailyQuotesRepository()

    @Volatile
    private var requested: Boolean = false

    @Volatile
    private var launched: Boolean = false

    /**
     * The most recently loaded launch quote, or `null` while none has matched.
     *
     * Not cleared by [quote]; reading it never consumes it.
     */
    @Volatile
    private var quote: DailyQuoteUiModel? = null

    /**
     * Loads the launch quote once per process (guarded by [requested]) and stores it.
     *
     * On the first match, the launch-quote step runs once on the main dispatcher.
     */
    fun prepare(context: Context) {
        // Set before the load starts, so calls made while it is still running also return here.
        if (requested) return
        requested = true

        // The coroutine can outlive the caller, so only the application context is kept.
        val applicationContext = context.applicationContext
        scope.launch {
            val selected = repository.launchQuote(applicationContext)
            // Stored even when null, so quote() then reports that no quote matched.
            quote = selected
            if (selected != null && !launched) {
                // Set before switching to the main dispatcher, so the launch-quote step cannot be
                // started twice by this coroutine.
                launched = true
                withContext(Dispatchers.Main) {
                    showLaunchQuote(applicationContext)
                }
            }
        }
    }

    /** Returns the current launch quote without consuming it. */
    fun quote(): DailyQuoteUiModel? = quote

    /**
     * Eligible when a session exists and the advanced-content flag is `N`
     * (trimmed, case-insensitive).
     */
    fun isEligible(hasSession: Boolean, isAdvancedFlag: String?): Boolean =
        hasSession && isAdvancedFlag?.trim().equals("N", ignoreCase = true)

    /** Opens the launch quote screen over whatever the app is showing. */
    private fun showLaunchQuote(context: Context) {
        context.startActivity(
            Intent(context, DailyQuotesLaunchActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
