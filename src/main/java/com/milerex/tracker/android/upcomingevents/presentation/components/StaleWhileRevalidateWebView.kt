/*
 * Shows HTML for a URL in a WebView: any copy cached by EventContentLoader appears at once, and a
 * coroutine keyed on url and version then fetches a fresh copy and swaps it in if it changed.
 * displayedHtml holds what should be shown, while loadedHtml records what was last pushed into the
 * WebView, so update reloads only when the two differ. Progress is reported through onStateChanged
 * as LOADING, LOADED or ERROR.
 */
package com.milerex.tracker.android.upcomingevents.presentation.components

import android.annotation.SuppressLint
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.milerex.tracker.android.upcomingevents.data.content.EventContentLoader

/**
 * WebView that renders cached HTML immediately, then revalidates
 * in the background and shows the fetched HTML if it changed.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun StaleWhileRevalidateWebView(
    url: String,
    modifier: Modifier = Modifier,
    version: Int = 0,
    onStateChanged: (WebContentState) -> Unit = {}
) {
    // Lets the running effect call the latest callback without restarting when the caller passes a
    // new lambda.
    val currentOnStateChanged by rememberUpdatedState(onStateChanged)

    // Start with whatever is cached (may be null).
    val displayedHtml = remember(url) { mutableStateOf(EventContentLoader.cached(url)) }
    // Reset to null per url, so a new url's HTML is loaded even if it matches the previous page.
    val loadedHtml = remember(url) { mutableStateOf<String?>(null) }

    // Background: fetch the HTML and show it if it differs from the cached copy
    LaunchedEffect(url, version) {
        // A blank url skips fetching and reports no state at all.
        if (url.isBlank()) return@LaunchedEffect

        val hadCache = displayedHtml.value != null
        // With a cached copy, LOADED is reported before the fetch, since content is already
        // visible.
        currentOnStateChanged(if (hadCache) WebContentState.LOADED else WebContentState.LOADING)
        
        EventContentLoader.fetch(url)
            .onSuccess { html ->
                if (EventContentLoader.updateIfChanged(url, html)) {
                    // Assigned only when the cache actually changed, which avoids a needless
                    // WebView reload.
                    displayedHtml.value = html
                }
                currentOnStateChanged(WebContentState.LOADED)
            }
            .onFailure {
                // No cache and failed - show error
                if (!hadCache) {
                    // When a cached copy exists, a failed fetch is silent and the stale page stays
                    // shown.
                    currentOnStateChanged(WebContentState.ERROR)
                }
            }
    }

    AndroidView(
        modifier = modifier,
        factory = { context ->
            WebView(context).apply {
                setBackgroundColor(android.graphics.Color.TRANSPARENT)
                settings.apply {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    databaseEnabled = true
                    loadWithOverviewMode = true
                    useWideViewPort = true
                    builtInZoomControls = false
                    displayZoomControls = false
                    cacheMode = WebSettings.LOAD_DEFAULT
                    textZoom = 100
                    mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                    mediaPlaybackRequiresUserGesture = false
                }
                webViewClient = WebViewClient()
                webChromeClient = WebChromeClient()
            }
        },
        update = { webView ->
            val html = displayedHtml.value
            if (html != null && html != loadedHtml.value) {
                // The url serves as base and history URL, so relative links and assets resolve
                // against it.
                webView.loadDataWithBaseURL(url, html, "text/html", "UTF-8", url)
                loadedHtml.value = html
            }
        },
        onRelease = { webView ->
            webView.apply {
                stopLoading()
                clearHistory()
                destroy()
            }
        }
    )
}
