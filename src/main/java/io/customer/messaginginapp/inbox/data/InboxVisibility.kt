package io.customer.messaginginapp.inbox.data

import io.customer.base.internal.InternalCustomerIOApi
import io.customer.messaginginapp.gist.data.model.InboxMessage

/**
 * The inbox's visibility decision for one sync tick.
 */
@InternalCustomerIOApi
sealed class InboxVisibility {
    /** Render the inbox with these templates, branding and [messages]. */
    @InternalCustomerIOApi
    data class Visible(
        val templatesJson: String,
        val branding: Branding,
        val messages: List<InboxMessage>,
    ) : InboxVisibility()

    /**
     * Hide the inbox UI. [reason] is an internal, debug-oriented diagnostic; it must not be
     * shown to the user.
     */
    @InternalCustomerIOApi
    data class Hidden(val reason: String) : InboxVisibility()
}
