package com.milerex.tracker.android.upcomingevents.presentation.components

/** Load state reported by [StaleWhileRevalidateWebView]. */
enum class WebContentState { LOADING, LOADED, ERROR }
