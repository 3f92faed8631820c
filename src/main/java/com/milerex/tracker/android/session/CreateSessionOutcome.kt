package com.milerex.tracker.android.session

/** What [CreateSessionRules.outcomeOf] resolved a create-session response to. */
sealed interface CreateSessionOutcome {

    /** A live session, with the server-generated id. */
    data class Started(val sessionId: String) : CreateSessionOutcome

    /** The server answered but refused, carrying its own explanation. */
    data class Refused(val serverMessage: String) : CreateSessionOutcome

    /** No usable reply: an HTTP failure or no body. */
    data object Unusable : CreateSessionOutcome
}
