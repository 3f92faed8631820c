/*
 * Pairs a new-user flag with a session that may be absent.
 */
package com.milerex.tracker.android.signup.data

data class LiteAppleResult(
    val isNewUser: Boolean,
    val session: LiteSessionResult?,
)
