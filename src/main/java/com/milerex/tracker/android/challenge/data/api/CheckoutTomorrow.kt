/*
 * Holds three optional display texts, a label, title and subtitle, each decoded by Gson and null
 * when its key is absent.
 */
package com.milerex.tracker.android.challenge.data.api

import com.google.gson.annotations.SerializedName

data class CheckoutTomorrow(
    @SerializedName("label") val label: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
)
