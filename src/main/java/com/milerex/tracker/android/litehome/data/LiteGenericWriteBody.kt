/*
 * Gson matches each JSON key to the exact property name here, and only success is public.
 */
package com.milerex.tracker.android.litehome.data

data class LiteGenericWriteBody(
    val success: String?,
    private val UserId: String?,
    private val Theme: String?,
    private val SyncedToCustomerIo: Boolean?,
    private val Status: String?,
    private val Reason: String?,
)
