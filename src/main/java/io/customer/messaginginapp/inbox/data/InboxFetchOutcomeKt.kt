@file:JvmName("InboxFetchOutcomeKt")

package io.customer.messaginginapp.inbox.data

const val REASON_INBOX_DISABLED = "inbox disabled"

const val REASON_TEMPLATES_UNAVAILABLE = "templates unavailable"

const val REASON_BRANDING_UNAVAILABLE = "branding unavailable"

/**
 * Decide what to broadcast from one `/api/v1/templates` + `/api/v1/branding` fetch.
 *
 * Fresh values win; stale ones are used as a fallback. A [Visible] outcome requires BOTH
 * templates and branding; otherwise [Hidden] with a debug-oriented reason that enumerates
 * each missing part.
 *
 * Pure function: no network, no SDK state, so the decision rules are unit-testable in isolation.
 */
fun decideOutcome(
    freshTemplatesJson: String?,
    staleTemplatesJson: String?,
    freshBranding: Branding?,
    staleBranding: Branding?,
): InboxFetchOutcome {
    // A fresh value always wins; the stale one is used only when the fresh one is null.
    val templatesJson = freshTemplatesJson ?: staleTemplatesJson
    val branding = freshBranding ?: staleBranding

    // Visible needs both parts, so one present part alone still hides the inbox.
    if (templatesJson != null && branding != null) {
        return InboxFetchOutcome.Visible(templatesJson = templatesJson, branding = branding)
    }

    // Lists every missing part; with both missing the reason is "templates unavailable, branding
    // unavailable".
    val reasons = buildList {
        if (templatesJson == null) add(REASON_TEMPLATES_UNAVAILABLE)
        if (branding == null) add(REASON_BRANDING_UNAVAILABLE)
    }
    return InboxFetchOutcome.Hidden(reason = reasons.joinToString(", "))
}
