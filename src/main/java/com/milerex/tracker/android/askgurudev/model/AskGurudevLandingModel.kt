package com.milerex.tracker.android.askgurudev.model

class AskGurudevLandingModel(
    val Timezone: String = "",
    val Tz: String = "",
    val meta: String = "",
    val response: Response = Response(),
    val server_current_time: String = ""
) {
    data class Response(
        val Details: DetailsModel = DetailsModel(),
        val success: String = "",
        val DomainName: String = ""
    ) {
        /**
         * QuestionCharLimit is a string defaulting to empty, so it must be parsed, and the empty
         * case handled, before use as a number.
         */
        data class DetailsModel(
            val Title: String = "",
            val Description: String = "",
            val Image: String = "",
            val TickIcon: String = "",
            val OfferingId: String = "",
            val EntitlementId: String = "",
            val QuestionCharLimit: String = "",
            val Items: ArrayList<ItemModel> = arrayListOf()
        ) {
            data class ItemModel(
                val Title: String = "",
                val Type: String = "",
                val Icon: String = "",
                val Questions: ArrayList<String> = arrayListOf()
            )
        }
    }
}
