/*
 * Gson maps an answer response onto this tree: an envelope with time-zone and server-time strings,
 * a Response with status and message, and DetailsModel holding the answer text, matched items and
 * similar questions. Capitalised JSON keys arrive through @SerializedName, and other properties
 * match keys spelt exactly as declared, such as server_current_time.
 */
package com.milerex.tracker.android.askgurudev.model

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin emits a no-argument constructor that Gson uses, and keys
 * absent from the JSON keep empty strings or empty lists.
 */
class AskGurudevAnswerModel(
    @SerializedName("Timezone") val timezone: String = "",
    @SerializedName("Tz") val tz: String = "",
    val meta: String = "",
    val response: Response = Response(),
    val server_current_time: String = ""
) {
    data class Response(
        @SerializedName("Details") val details: DetailsModel = DetailsModel(),
        val success: String = "",
        @SerializedName("Message") val message: String = "",
        @SerializedName("DomainName") val domainName: String = ""
    ) {
        data class DetailsModel(
            @SerializedName("Title") val title: String = "",
            @SerializedName("Description") val description: String = "",
            @SerializedName("Image") val image: String = "",
            val hash: String = "",
            val sample: String = "",
            @SerializedName("Type") val type: String = "",
            @SerializedName("TickIcon") val tickIcon: String = "",
            val matches: ArrayList<ItemModel> = arrayListOf(),
            val similar_questions_title: String = "",
            val similar_questions: ArrayList<SimilarQuestionsItemModel> = arrayListOf()
        ) {
            data class ItemModel(
                val category: String = "",
                val thumbnail: String = "",
                val content: String = "",
                val source: String = ""
            )

            /**
             * isExpanded is the only var in these models, so it can be changed after parsing; it
             * stays false unless the JSON carries an isExpanded key.
             */
            data class SimilarQuestionsItemModel(
                val category: String = "",
                val question: String = "",
                val answer: String = "",
                val source: String = "",
                var isExpanded: Boolean = false
            )
        }
    }
}
