package com.milerex.tracker.android.explore.model

/**
 * Plain class, not data, so equality is by reference.
 */
class ExploreListModel(
    val Timezone: String = "",
    val Tz: String = "",
    val meta: String = "",
    val response: Response = Response(),
    val server_current_time: String = ""
){
    /**
     * Each instance gets its own empty Items list by default.
     */
    data class Response(
        val Items: ArrayList<ItemsModel> = ArrayList<ItemsModel>(),
        val success: String = ""
    ) {
        data class ItemsModel(
            val Title: String = "",
            val SectionType: String = "",
            val Type: String = "",
            val SectionSubType: String = "",
            val TagText: String = "",
            val GridSize: String = "",
            val GridType: String = "",
            val SeeAllText: String = "",
            val Sections: ArrayList<SectionModel> = ArrayList()
        ) {
            /**
             * Unlike the enclosing models, no field has a default, so every value must be
             * supplied. The last three are var and can be reassigned after construction. Counts
             * and flags such as TotalDays and JoinFlag are held as strings and must be parsed
             * before use.
             */
            data class SectionModel(
                val Id: String,
                val Title: String,
                val SubTitle: String,
                val EventName: String,
                val Image: String,
                val Type: String,
                val LinkType: String,
                val Link: String,
                val Heading: String,
                val MusicId: String,
                val SubDesc: String,
                val TotalDays: String,
                val CurrentDay: String,
                val JoinFlag: String,
                val AnswerAddedFlag: String,
                val MusicCategory: String,
                val DisplayType: String,
                val ButtonText: String,
                val Duration: String,
                val LinkUrl: String,
                var OfferingId: String,
                var EntitlementId: String,
                var PaywallEventName: String
            )
        }
    }
}
