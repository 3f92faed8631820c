package com.milerex.tracker.android.litehome

import android.net.Uri

/**
 * Decides whether a URL on the lite screen may be opened externally. Only these schemes should
 * ever be handed off to an external surface; anything else is a quiet no-op.
 */
internal object LiteExternalUrl {

    private val ALLOWED_SCHEMES = setOf("http", "https", "mailto")

    /**
     * `true` if [url]'s scheme is one of `http`, `https`, or `mailto`. A null/blank/unparseable
     * URL returns `false`.
     */
    fun opens(url: String?): Boolean {
        if (url.isNullOrBlank()) return false
        // Trimmed so leading spaces don't hide the scheme; a parse throw becomes null, then false.
        val scheme = runCatching { Uri.parse(url.trim()).scheme }.getOrNull()
        // The parsed scheme keeps its case, so lowercasing lets "HTTPS" match.
        return scheme != null && scheme.lowercase() in ALLOWED_SCHEMES
    }
}
