/*
 * Carries the first deletion step's title, description and button label, mapped by Gson from
 * capitalized JSON keys.
 */
package com.milerex.tracker.android.litehome.data

import com.google.gson.annotations.SerializedName

data class LiteDeleteAccountStep1(
    @SerializedName("Title") val title: String?,
    @SerializedName("Description") val description: String?,
    @SerializedName("ButtonText") val buttonText: String?,
)
