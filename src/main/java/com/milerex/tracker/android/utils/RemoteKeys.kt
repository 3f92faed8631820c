/*
 * Supplies SDK keys. The RevenueCat getter always returns its built-in constant, while the Cio and
 * Mux getters read a trimmed prefs value and fall back to a built-in default when that value is
 * empty or reading it throws.
 */
package com.milerex.tracker.android.utils

/**
 * Each getter prefers a non-blank value stored in prefs and falls back to a built-in default.
 */
object RemoteKeys {
    private const val defaultRevenueCatKey = "YOUR_REVENUECAT_API_KEY"
    private const val defaultMuxKey = "YOUR_MUX_ENVIRONMENT_KEY"
    private const val defaultCioKey = "YOUR_CIO_CDP_KEY"
    private const val defaultCioSiteId = "YOUR_CIO_SITE_ID"
    private const val defaultMuxLiveId = ""

    /**
     * Does not read prefs, so this always returns the constant.
     */
    fun getRcApiKey(): String = defaultRevenueCatKey

    fun getCioCdpKey(): String {
        return try {
            // Trimming and then takeIf turns a whitespace-only value into null, so the elvis
            // operator picks the default; for example, "  " yields defaultCioKey.
            prefs.cioCdpKey.trim().takeIf { it.isNotEmpty() }
        } catch (e: Throwable) {
            null
        } ?: defaultCioKey
    }

    fun getCioSiteId(): String {
        return try {
            prefs.cioSiteId.trim().takeIf { it.isNotEmpty() }
        } catch (e: Throwable) {
            null
        } ?: defaultCioSiteId
    }

    fun getMuxEnvironmentKey(): String = try {
        prefs.muxEnvironmentKey.trim().takeIf { it.isNotEmpty() }
    } catch (e: Throwable) {
        null
    } ?: defaultMuxKey

    fun getMuxLiveId(): String = try {
        prefs.muxLiveId.trim().takeIf { it.isNotEmpty() }
    } catch (e: Throwable) {
        null
    } ?: defaultMuxLiveId
}
