package com.milerex.tracker.android.askgurudev.model

/**
 * Every field has a default, so a no-argument construction gives empty strings and empty lists
 * instead of nulls.
 */
class AskGurudevAnswerModel(
    val Timezone: String = "",
    val Tz: String = "",
    val meta: String = "",
    val response: Response = Response(),
    val server_current_time: String = ""
) {
    data class Response(
        val Details: DetailsModel = DetailsModel(),
        val success: String = "",
        val Message: String = "",
        val DomainName: String = ""
    ) {
        data class DetailsModel(
            val Title: String = "",
            val Description: String = "",
            val Image: String = "",
            val hash: String = "",
            val sample: String = "",
            val Type: String = "",
            val TickIcon: String = "",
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
             * isExpanded is the only var and is part of the data-class equals and hashCode, so
             * toggling it makes an item unequal to a copy taken before.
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
