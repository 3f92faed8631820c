/*
 * Wraps a write result found under the JSON key response, which is null when absent.
 */
package com.milerex.tracker.android.litehome.data

data class LiteGenericWriteResponse(
    val response: LiteGenericWriteBody?,
)
