/*
 * Immutable holder of five string fields, compared by value, with copy().
 */
package com.milerex.tracker.android.signup.model

data class RegisterResult(
    val email: String,
    val userId: String,
    val name: String,
    val phraseToken: String,
    val trialUserFlag: String,
)
