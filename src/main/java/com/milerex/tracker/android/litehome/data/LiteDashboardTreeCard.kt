/*
 * Tree card model whose Gson keys are capitalized, so JSON "TagText" fills tagText and "Details"
 * holds the nested details object.
 */
package com.milerex.tracker.android.litehome.data

import com.google.gson.annotations.SerializedName

data class LiteDashboardTreeCard(
    @SerializedName("Type") val type: String?,
    @SerializedName("Title") val title: String?,
    @SerializedName("TagText") val tagText: String?,
    @SerializedName("Details") val details: LiteDashboardTreeDetails?
)
