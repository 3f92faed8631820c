/*
 * Flags an existing user; session defaults to null and nextScreen to empty.
 */
package com.milerex.tracker.android.signup.data

data class LiteVerifyResult(
    val isExistingUser: Boolean,
    val session: LiteSessionResult? = null,
    val nextScreen: String = "",
)
