/*
 * Pairs the Step1 and Step2 deletion text blocks that Gson parses; either may be null.
 */
package com.milerex.tracker.android.litehome.data

import com.google.gson.annotations.SerializedName

data class LiteDeleteAccountSet(
    @SerializedName("Step1") val step1: LiteDeleteAccountStep1?,
    @SerializedName("Step2") val step2: LiteDeleteAccountStep2?,
)
