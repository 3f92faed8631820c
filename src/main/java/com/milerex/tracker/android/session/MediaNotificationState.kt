package com.milerex.tracker.android.session

/**
 * The decisions behind the session's media notification: which transport button it shows, how an
 * update is made, and which command a notification action stands for.
 */
object MediaNotificationState {

    enum class Transport { PLAY, PAUSE }

    enum class Refresh { REFRESH, RESHOW }

    enum class Command { PREVIOUS, NEXT, PLAY, PAUSE, REFRESH }

    /** While playing the button pauses; otherwise it plays. */
    fun transport(isPlaying: Boolean): Transport = if (isPlaying) Transport.PAUSE else Transport.PLAY

    /**
     * An existing notification controller with a player only needs redrawing; anything else posts
     * the notification again.
     */
    fun refresh(hasNotificationManager: Boolean, hasPlayer: Boolean): Refresh =
        if (hasNotificationManager && hasPlayer) Refresh.REFRESH else Refresh.RESHOW

    /** The command for a notification action, or null for any other action. */
    fun commandFor(action: String?): Command? = when (action) {
        SessionRunningService.ACTION_NOTIFICATION_REWIND -> Command.PREVIOUS
        SessionRunningService.ACTION_NOTIFICATION_FAST_FORWARD -> Command.NEXT
        SessionRunningService.ACTION_NOTIFICATION_PLAY -> Command.PLAY
        SessionRunningService.ACTION_NOTIFICATION_PAUSE -> Command.PAUSE
        ACTION_REFRESH -> Command.REFRESH
        else -> null
    }

    const val ACTION_REFRESH = "ACTION_REFRESH_NOTIFICATION"
}
