package com.milerex.tracker.android.dashboard.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable even though each has a default, so readers must handle null as well as
 * an empty value.
 */
@Parcelize
data class PopupPage(
    val SubTitle: String? = "",

    val HighlightSubTitle: List<HighlightText>? = emptyList(),

    val Title: String? = "",

    val HighlightTitle: List<HighlightText>? = emptyList(),

    val Description: String? = "",

    val HighlightDescription: List<HighlightText>? = emptyList(),

    val Image: String? = "",

    val BottomDescription: String?="",

    val Button: List<PopupButton>? = emptyList()
) : Parcelable
