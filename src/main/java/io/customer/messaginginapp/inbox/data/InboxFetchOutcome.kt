package io.customer.messaginginapp.inbox.data

import io.customer.base.internal.InternalCustomerIOApi

/**
 * What the inbox sync should do with its (possibly stale) remote payloads after one fetch.
 *
 * - [Visible]: both templates and branding are available.
 * - [Hidden]: at least one part is missing; [reason] is debug-oriented.
 */
@InternalCustomerIOApi
sealed class InboxFetchOutcome {
    /**
     * Holds whichever templates JSON and branding were chosen, fresh or stale; no freshness flag
     * is kept.
     */
    @InternalCustomerIOApi
    data class Visible(
        val templatesJson: String,
        val branding: Branding,
    ) : InboxFetchOutcome()

    @InternalCustomerIOApi
    data class Hidden(val reason: String) : InboxFetchOutcome()
}
