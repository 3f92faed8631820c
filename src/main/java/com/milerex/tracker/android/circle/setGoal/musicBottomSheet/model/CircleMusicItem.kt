/*
 * One music entry that Gson reads from the keys Id, Name, Type, DeepLink and Image; any missing
 * key leaves its field null.
 */
package com.milerex.tracker.android.circle.setGoal.musicBottomSheet.model

import com.google.gson.annotations.SerializedName

data class CircleMusicItem(
    @SerializedName("Id") val id: String? = null,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("Type") val type: String? = null,
    @SerializedName("DeepLink") val deepLink: String? = null,
    @SerializedName("Image") val image: String? = null
)
