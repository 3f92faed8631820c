package com.milerex.tracker.android.circle.board.model

/**
 * Every property has a default, so an instance can be built with no arguments. Missing text reads
 * as "" and missing nested objects as null, so callers must null-check response before use.
 */
data class BoardListModel(
    val Timezone: String = "",
    val Tz: String = "",
    val meta: String = "",
    val response: Response? = null,
    val server_current_time: String = ""
) {
    /**
     * Details, ZoomSection and oAuthInfo may each be null. success is a String, not a Boolean, so
     * any check must compare text.
     */
    data class Response(
        val Details: List<Detail>? = null,
        val success: String = "",
        val AdminViewTitle: String = "",
        val AdminViewDescription: String = "",
        val MemberViewTitle: String = "",
        val MemberViewDescription: String = "",
        val OfferingId: String = "",
        val EntitlementId: String = "",
        val ButtonText: String = "",
        val ZoomSection: ZoomSectionModel? = null,
        val oAuthInfo : OAuthInfo? = null

    ) {
        /**
         * IsPinned and Order are strings that default to "", so callers must convert them before
         * sorting or testing.
         */
        data class Detail(
            val ButtonText: String = "",
            val DateCreated: String = "",
            val DateCreatedFormated: String = "",
            val Description: String = "",
            val Id: String = "",
            val CollectionId: String = "",
            val Image: String = "",
            val IsPinned: String = "",
            val Items: List<Item>? = null,
            val Link: String = "",
            val Order: String = "",
            val Title: String = "",
            val Type: String = ""
        ) {
            data class Item(
                val Duration: String = "",
                val Id: String = "",
                val Image: String = "",
                val Name: String = "",
                val EventName: String = "",
                val Description: String = "",
                val DateCreatedFormated: String = "",
                val Link: String = "",
                val ButtonText : String = "",
                val LinkType : String = "",
                val Order : String = "",
                val IsPinned : String = "",
                val Type : String = "",
                val Title: String = "",
            )
        }

        data class ZoomSectionModel(

            val Title : String = "",
            val Description : String = "",
            val Image : String = "",
            val Action : String = "",
            val Link : String = "",
            val LinkType : String = ""
        )

        /**
         * OAuthFlag is a string flag that defaults to "".
         */
        data class OAuthInfo(
            val OAuthFlag : String = "",
            val State : String = "",
            val RedirectUri : String = "",
            val ClientId : String = "",
            val codeChallenge : String = "",
            val oAuthTitle : String = "",
            val oAuthMessage : String = "",
            val oAuthButton : String = "",
        )
    }
}
