package io.customer.messagingpush.livenotification.template

import io.customer.messagingpush.livenotification.LiveNotificationType

/**
 * Maps `template` identifiers from the payload to [LiveNotificationTemplate] instances.
 *
 * The known identifiers are exposed as the [SEGMENTS] / [COUNTDOWN_TIMER] constants,
 * which mirror the matching [LiveNotificationType] identifiers.
 */
internal object TemplateRegistry {

    // Mirror the typed identifiers as TemplateRegistry-vocabulary constants. The
    // value is sourced from [LiveNotificationType.identifier] so the string only exists in
    // one place; both names refer to the same wire value.
    val SEGMENTS: String = LiveNotificationType.SEGMENTS.identifier
    val COUNTDOWN_TIMER: String = LiveNotificationType.COUNTDOWN_TIMER.identifier

    /**
     * Returns the template registered for [name], or `null` when unknown.
     */
    fun find(name: String?): LiveNotificationTemplate? = when (name) {
        // Matching is by plain string equality, so a null or unregistered name falls through to
        // else and returns null.
        SEGMENTS -> SegmentsTemplate
        COUNTDOWN_TIMER -> CountdownTimerTemplate
        else -> null
    }
}
