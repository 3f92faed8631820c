/*
 * Bundles a user's identity, token and flags; practiceMode defaults to empty and isNewUser to
 * false.
 */
package com.milerex.tracker.android.signup.data

data class LiteSessionResult(
    val userId: String,
    val name: String,
    val email: String,
    val phraseToken: String,
    val trialUserFlag: String,
    val practiceMode: String = "",
    val isNewUser: Boolean = false,
)
