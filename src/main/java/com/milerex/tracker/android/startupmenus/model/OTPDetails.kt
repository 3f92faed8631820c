/*
 * Gson model holding the display texts for an OTP screen: title, subtitle, input label,
 * placeholder and button text. Each one is null when the JSON omits it.
 */
package com.milerex.tracker.android.startupmenus.model

import com.google.gson.annotations.SerializedName

data class OTPDetails(
    @SerializedName("Title")
    val title: String? = null,

    @SerializedName("SubTitle")
    val subTitle: String? = null,

    @SerializedName("InputTitle")
    val inputTitle: String? = null,

    @SerializedName("InputPlaceholder")
    val inputPlaceholder: String? = null,

    @SerializedName("ButtonText")
    val buttonText: String? = null
)
