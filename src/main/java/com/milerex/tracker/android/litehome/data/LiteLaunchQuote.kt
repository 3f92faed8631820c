package com.milerex.tracker.android.litehome.data

import com.google.gson.annotations.SerializedName

/**
 * Launch quote block. Every field is nullable; [is_show] decides whether it is shown.
 */
data class LiteLaunchQuote(
    val label_text: String?,
    val is_show: Boolean?,
    val continue_button_text: String?,
    val quote_text: String?,
    val author_text: String?,
    val img_url: String?,
    val gurudev_url: String? = null,
    @SerializedName("BoxHideFlag") val boxHideFlag: String? = null,
    val visible_image_top: String? = null,
    val quote_fontsize: String? = null,
    val min_quote_fontsize: String? = null,
)
