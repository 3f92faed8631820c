/*
 * Holds the server's reply to a sent surprise; only response and its Details are public, so Kotlin
 * code outside cannot read the other fields.
 */
package com.milerex.tracker.android.newsurprize.model

data class SurpriseMessageModel(
    private val Timezone: String,
    private val Tz: String,
    private val meta: String,
    val response: Response,
    private val server_current_time: String
) {
    /**
     * Details is typed List<Any>, so callers must cast each item themselves.
     */
    data class Response(
        private val AddSecrets: List<Any>,
        val Details: List<Any>,
        private val success: String
    )
}
