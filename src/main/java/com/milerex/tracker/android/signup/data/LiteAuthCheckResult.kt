/*
 * Outcome of an auth check: account existence, password presence and sign-in methods.
 */
package com.milerex.tracker.android.signup.data

/**
 * methods is private, yet it still counts in equals, hashCode, toString and copy.
 */
data class LiteAuthCheckResult(
    val isExistingUser: Boolean,
    val hasPassword: Boolean,
    val authMethod: String,
    private val methods: List<String>,
)
