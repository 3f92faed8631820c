package com.milerex.tracker.android.circle.model

/**
 * Private properties can't be read from outside the class.
 */
class CircleListModel(
    private val Timezone: String = "",
    private val Tz: String = "",
    private val meta: String = "",
    val response: Response = Response(),
    private val server_current_time: String = "",
) {

    /**
     * Every property has a default, so a missing field becomes an empty string or an empty list,
     * never null. PageContents can be replaced after construction.
     */
    data class Response(
        private val success: String = "",
        val PageTitle: String = "",
        val PageDescription: String = "",
        val ButtonText: String = "",
        private val JoinButtonText: String = "",
        val CircleCreateOfferingId: String = "",
        val CircleCreateEntitlementId: String = "",
        val CircleJoinOfferingId: String = "",
        val CircleJoinEntitlementId: String = "",
        private val GurudevJoinButtonText: String = "",
        private val GurudevCircleId: String = "",
        val Details: ArrayList<DetailsModel> = arrayListOf(),
        var PageContents: PageContentsModel = PageContentsModel(),
    ) {
        /**
         * IsGurudevCircle is the only nullable field in this model, so readers must handle null as
         * well as the empty-string default. IsJoined and the other flags are strings, not
         * booleans.
         */
        data class DetailsModel(
            val id: String = "",
            val OfferingId: String = "",
            val EntitlementId: String = "",
            val IsJoined: String = "",
            val IsGurudevCircle: String? = "",
            private val owner_id: String = "",
            val name: String = "",
            private val slug: String = "",
            val event_name: String = "",
            val description: String = "",
            val profile_image: String = "",
            private val total_users: String = "",
            private val is_private: String = "",
            private val goal_days: String = "",
            private val starts_at: String = "",
            private val ends_at: String = "",
            private val status: String = "",
            private val created_at: String = "",
            private val updated_at: String = "",
            private val deleted_at: String = "",
        )

        data class PageContentsModel(
            val Title: String = "",
            private val HighlightTitle: ArrayList<String> = arrayListOf(),
            val SubTitle: String = "",
            val Description: String = "",
            private val Image: String = "",
            val ButtonText: String = "",
            val JoinButtonText: String = "",
            val Contents: ArrayList<PageContentItemModel> = arrayListOf(),
        )

        /**
         * MaxCount is text, so it must be parsed before use, and an empty default will not parse
         * as a number.
         */
        data class PageContentItemModel(
            val Title: String = "",
            val TitleValidationMessage: String = "",
            val Key: String = "",
            private var Value: String = "",
            val PlaceHolder: String = "",
            private val HighlightTitle: ArrayList<String> = arrayListOf(),
            private val SubTitle: String = "",
            private val Description: String = "",
            private val Image: String = "",
            val ButtonText: String = "",
            val Type: String = "",
            val MaxCount: String = "",
            val InnerItems: ArrayList<InnerItemModel> = arrayListOf(),
            val CheckboxItems: ArrayList<CheckboxItemModel> = arrayListOf()
        )

        data class InnerItemModel(
            val Image: String = "",
            private val Title: String = "",
            private val Type: String = "",
            private val Selected: String = ""
        )

        /**
         * Value is mutable and part of the generated equals and hashCode, so changing it changes
         * how an item compares and hashes, for example inside a set.
         */
        data class CheckboxItemModel(
            val Title: String = "",
            val Key: String = "",
            var Value: String = ""
        )
    }
}
