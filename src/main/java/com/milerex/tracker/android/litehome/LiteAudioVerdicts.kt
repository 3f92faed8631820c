package com.milerex.tracker.android.litehome

/**
 * Remembered probe verdicts per audio URL, plus the URLs whose probe is
 * still running.
 */
internal class LiteAudioVerdicts {
    private val verdicts = LinkedHashMap<String, Boolean>()
    private val inFlight = LinkedHashSet<String>()

    /**
     * Marks a probe as started. Returns false when a verdict is already known
     * or a probe for this URL is in flight — the caller must then NOT launch a
     * duplicate probe. Must be paired with [endCheck] after every started
     * probe.
     */
    fun beginCheck(url: String): Boolean =
        url !in verdicts && inFlight.add(url)

    /**
     * Call remember before this; clearing the in-flight mark first lets a beginCheck in between
     * launch a duplicate probe.
     */
    fun endCheck(url: String) {
        inFlight.remove(url)
    }

    /**
     * Probe verdict for [url], or null when none has been remembered.
     */
    fun known(url: String): Boolean? = verdicts[url]

    /** Remembers a probe verdict; null is dropped so a retry can re-probe. */
    fun remember(url: String, verdict: Boolean?) {
        // A null verdict leaves the URL unknown, so a later beginCheck returns true and can probe
        // again.
        verdict ?: return
        verdicts[url] = verdict
    }
}
