/*
 * Gson maps each private string to the JSON key of the same name, and each starts as an empty
 * string.
 */
package com.milerex.tracker.android.aol.courses.model

import com.google.gson.annotations.SerializedName

data class PaypalObject(
    @SerializedName("method")
    private val method: String = "",
    @SerializedName("rel")
    private val rel: String = "",
    @SerializedName("id")
    private val id: String = "",
    @SerializedName("href")
    private val href: String = "",
)
