package com.milerex.tracker.android.session

import com.milerex.tracker.android.utils.Models

/**
 * Maps a create-session response to an outcome.
 *
 * HTTP success alone is not enough to call a session live: only a present body
 * with `success == "Y"` counts. Any other body is a refusal carrying the
 * server's message.
 */
internal object CreateSessionRules {

    fun outcomeOf(
        isSuccessful: Boolean,
        body: Models.CreateSessionModel.ResponseModel?,
    ): CreateSessionOutcome = when {
        // An HTTP failure outranks any parsed body; after that, only the exact string "Y" counts
        // as started.
        !isSuccessful || body == null -> CreateSessionOutcome.Unusable
        body.success == "Y"           -> CreateSessionOutcome.Started(body.sessionId)
        else                          -> CreateSessionOutcome.Refused(body.messages)
    }
}
