/*
 * Holds a share button's text, title and description, each read by Gson from its named JSON key
 * and null when absent.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

data class BlissShareDto(
    @SerializedName("button_text") val buttonText: String?,
    @SerializedName("share_title") val shareTitle: String?,
    @SerializedName("description") val description: String?,
)
