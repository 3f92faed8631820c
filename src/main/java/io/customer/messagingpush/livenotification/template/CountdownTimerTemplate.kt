package io.customer.messagingpush.livenotification.template

import android.content.Context
import io.customer.messagingpush.livenotification.LiveNotificationBranding
import org.json.JSONObject

/**
 * Content-only template that drives a live countdown to `endTime`.
 *
 * Payload fields:
 * - `header` (optional): top-left context
 * - `title` (**required**): main countdown string
 * - `statusMessage` (optional): subtitle text
 * - `endTime` (optional): epoch second when the countdown completes
 */
public object CountdownTimerTemplate : LiveNotificationTemplate {

    override val name: String = TemplateRegistry.COUNTDOWN_TIMER

    override fun render(
        context: Context,
        data: JSONObject,
        branding: LiveNotificationBranding?,
        smallIcon: Int,
        fallbackTintColor: Int?
    ): TemplateRenderResult? {
        // A missing, JSON-null or empty header stays null rather than becoming an empty string.
        val header = data.optStringNonEmpty("header")
        val title = data.optString("title")
        val statusMessage = data.optStringNonEmpty("statusMessage")
        val endTimeMillis = data.optEpochSecondsAsMillis("endTime")

        // A blank title means nothing is rendered and null is returned, so the countdown string
        // can never be empty.
        if (title.isBlank()) return null

        val now = System.currentTimeMillis()
        // The clock is read once per render. An end time at or before now gives no timer, so a
        // countdown is never shown already expired.
        val hasActiveTimer = endTimeMillis != null && now < endTimeMillis

        return TemplateRenderResult(
            title,
            statusMessage ?: "",
            header,
            null,
            branding?.accentColor ?: fallbackTintColor,
            false,
            false,
            0,
            0,
            emptyList(),
            emptyList(),
            null,
            null,
            null,
            if (hasActiveTimer) endTimeMillis else null,
            null
        )
    }
}
