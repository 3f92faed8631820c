package com.milerex.tracker.android.splash

/**
 * The defaults show only the local drawables until remote URLs are set.
 */
data class SplashUiState(
    val wordmark: String = "",
    // Null = use local drawable fallback. Non-null = URL to fetch.
    val backgroundUrl: String? = null,
    val logoUrl: String? = null,
)
