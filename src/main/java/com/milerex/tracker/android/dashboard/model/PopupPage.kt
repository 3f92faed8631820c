/*
 * Holds one popup page as read from JSON: its plain and highlighted title, subtitle and
 * description, an image string, a bottom description and its buttons. It implements Parcelable, so
 * a page can be passed between Android components.
 */
package com.milerex.tracker.android.dashboard.model

import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter has a default, so a no-argument constructor exists and any key
 * missing from the JSON keeps its empty default. An explicit JSON null still yields null, which is
 * why each field is nullable.
 */
@Parcelize
data class PopupPage(
    @SerializedName("SubTitle") val subTitle: String? = "",

    @SerializedName("HighlightSubTitle") val highlightSubTitle: List<HighlightText>? = emptyList(),

    @SerializedName("Title") val title: String? = "",

    @SerializedName("HighlightTitle") val highlightTitle: List<HighlightText>? = emptyList(),

    @SerializedName("Description") val description: String? = "",

    @SerializedName("HighlightDescription") val highlightDescription: List<HighlightText>? = emptyList(),

    @SerializedName("Image") val image: String? = "",

    @SerializedName("BottomDescription") val bottomDescription: String?="",

    @SerializedName("Button") val button: List<PopupButton>? = emptyList()
) : Parcelable
