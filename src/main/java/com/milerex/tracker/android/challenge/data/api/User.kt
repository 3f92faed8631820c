/*
 * Holds a user record where only the name is publicly readable.
 */
package com.milerex.tracker.android.challenge.data.api

data class User(
    private val id: Int,
    val name: String,
    private val email: String
)
