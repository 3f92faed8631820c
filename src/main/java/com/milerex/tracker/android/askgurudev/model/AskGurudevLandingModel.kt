/*
 * Gson parses a landing response into this tree, which has the same envelope shape as
 * AskGurudevAnswerModel. Its details instead carry offering and entitlement identifiers, a
 * question length limit and Items, each a titled, typed group of question strings.
 */
package com.milerex.tracker.android.askgurudev.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike its nested data classes, this envelope is a plain class, so equals and toString fall back
 * to the Object versions.
 */
class AskGurudevLandingModel(
    @SerializedName("Timezone") val timezone: String = "",
    @SerializedName("Tz") val tz: String = "",
    val meta: String = "",
    val response: Response = Response(),
    val server_current_time: String = ""
) {
    data class Response(
        @SerializedName("Details") val details: DetailsModel = DetailsModel(),
        val success: String = "",
        @SerializedName("DomainName") val domainName: String = ""
    ) {
        data class DetailsModel(
            @SerializedName("Title") val title: String = "",
            @SerializedName("Description") val description: String = "",
            @SerializedName("Image") val image: String = "",
            @SerializedName("TickIcon") val tickIcon: String = "",
            @SerializedName("OfferingId") val offeringId: String = "",
            @SerializedName("EntitlementId") val entitlementId: String = "",
            @SerializedName("QuestionCharLimit") val questionCharLimit: String = "",
            @SerializedName("Items") val items: ArrayList<ItemModel> = arrayListOf()
        ) {
            data class ItemModel(
                @SerializedName("Title") val title: String = "",
                @SerializedName("Type") val type: String = "",
                @SerializedName("Icon") val icon: String = "",
                @SerializedName("Questions") val questions: ArrayList<String> = arrayListOf()
            )
        }
    }
}
