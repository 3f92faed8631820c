package com.milerex.tracker.android.challenge.ui

import android.content.Intent
import android.net.Uri
import com.milerex.tracker.android.challenge.data.api.ChallengeDetail
import java.util.Locale

/**
 * Join a challenge's Zoom meeting. [opensMeeting] is the gate over a meeting id and a signed JWT;
 * the caller is what actually starts the SDK.
 *
 * [ChallengeDetail.zoomUrl] is the join link used by [opens]/[linkFrom]. An `http`/`https` VIEW
 * intent hands the URL to the system, which picks the app that handles it.
 */
object ChallengeZoomJoin {

    /** Schemes a join link may legitimately carry. Anything else (a `javascript:`/`tel:` smuggle) is refused. */
    private val ALLOWED_SCHEMES = setOf("http", "https", "zoommtg", "zoomus")

    /** The VIEW intent a Zoom join link opens. */
    fun intentFor(url: String): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

    /** The trimmed join link for [detail], or empty when there is none. */
    fun linkFrom(detail: ChallengeDetail?): String = detail?.zoomUrl?.trim().orEmpty()

    /** True when [url] is a link the app should open. Blank links and unknown schemes are refused, not fired. */
    fun opens(url: String): Boolean {
        // Blank or whitespace-only links are refused before parsing.
        if (url.isBlank()) return false
        // Uri.parse rarely throws; the runCatching also turns any failure into a refusal. A link
        // with no scheme, such as "zoom.us/j/1", yields null and is refused. Lowercasing with
        // Locale.ROOT lets "HTTPS" match without locale-specific case rules.
        val scheme = runCatching { Uri.parse(url).scheme }.getOrNull()?.lowercase(Locale.ROOT) ?: return false
        // Exact set membership, so a scheme is admitted only when it equals an entry; prefixes or
        // lookalikes never pass.
        return scheme in ALLOWED_SCHEMES
    }

    /**
     * True when a meeting SDK can be started: a non-blank Zoom [meetingId] and a non-blank [jwt].
     */
    fun opensMeeting(meetingId: String?, jwt: String?): Boolean =
        !meetingId.isNullOrBlank() && !jwt.isNullOrBlank()
}
