/*
 * Describes the JSON shape of a board list reply for Gson to fill: a top-level wrapper holds a
 * Response, which carries a list of Detail entries with nested Item entries, optional Zoom and
 * OAuth blocks, and title, description, button and id texts. Properties with SerializedName are
 * read from capitalised JSON keys, and unannotated ones are matched by their own name, case
 * included. Every constructor parameter has a default, so Kotlin also emits a no-argument
 * constructor, and a key missing from the JSON keeps its default.
 */
package com.milerex.tracker.android.circle.board.model

import com.google.gson.annotations.SerializedName

/**
 * Top-level reply; Timezone, Tz, meta and server_current_time have no annotation, so the JSON keys
 * must match these exact names. response stays null when the key is absent.
 */
data class BoardListModel(
    val Timezone: String = "",
    val Tz: String = "",
    val meta: String = "",
    val response: Response? = null,
    val server_current_time: String = ""
) {
    /**
     * details and the two optional sections are nullable, so a reply without them yields null
     * rather than an empty list or object, and callers must check before use.
     */
    data class Response(
        @SerializedName("Details") val details: List<Detail>? = null,
        val success: String = "",
        @SerializedName("AdminViewTitle") val adminViewTitle: String = "",
        @SerializedName("AdminViewDescription") val adminViewDescription: String = "",
        @SerializedName("MemberViewTitle") val memberViewTitle: String = "",
        @SerializedName("MemberViewDescription") val memberViewDescription: String = "",
        @SerializedName("OfferingId") val offeringId: String = "",
        @SerializedName("EntitlementId") val entitlementId: String = "",
        @SerializedName("ButtonText") val buttonText: String = "",
        @SerializedName("ZoomSection") val zoomSection: ZoomSectionModel? = null,
        val oAuthInfo : OAuthInfo? = null

    ) {
        /**
         * One board entry. DateCreated and IsPinned have no annotation, so their JSON keys must
         * match these capitalised names, while the rest map PascalCase keys to camelCase
         * properties. Flag and order values are kept as strings, exactly as sent.
         */
        data class Detail(
            @SerializedName("ButtonText") val buttonText: String = "",
            val DateCreated: String = "",
            @SerializedName("DateCreatedFormated") val dateCreatedFormated: String = "",
            @SerializedName("Description") val description: String = "",
            @SerializedName("Id") val id: String = "",
            @SerializedName("CollectionId") val collectionId: String = "",
            @SerializedName("Image") val image: String = "",
            val IsPinned: String = "",
            @SerializedName("Items") val items: List<Item>? = null,
            @SerializedName("Link") val link: String = "",
            @SerializedName("Order") val order: String = "",
            @SerializedName("Title") val title: String = "",
            @SerializedName("Type") val type: String = ""
        ) {
            /**
             * An entry under a Detail's items list. It repeats several Detail fields and adds
             * Duration, Name, EventName and LinkType, each an empty string when its key is
             * missing.
             */
            data class Item(
                @SerializedName("Duration") val duration: String = "",
                @SerializedName("Id") val id: String = "",
                @SerializedName("Image") val image: String = "",
                @SerializedName("Name") val name: String = "",
                @SerializedName("EventName") val eventName: String = "",
                @SerializedName("Description") val description: String = "",
                @SerializedName("DateCreatedFormated") val dateCreatedFormated: String = "",
                @SerializedName("Link") val link: String = "",
                @SerializedName("ButtonText") val buttonText : String = "",
                @SerializedName("LinkType") val linkType : String = "",
                @SerializedName("Order") val order : String = "",
                val IsPinned : String = "",
                @SerializedName("Type") val type : String = "",
                @SerializedName("Title") val title: String = "",
            )
        }

        /**
         * Optional section read from the ZoomSection key; its six string fields are empty when not
         * sent.
         */
        data class ZoomSectionModel(

            @SerializedName("Title") val title : String = "",
            @SerializedName("Description") val description : String = "",
            @SerializedName("Image") val image : String = "",
            @SerializedName("Action") val action : String = "",
            @SerializedName("Link") val link : String = "",
            @SerializedName("LinkType") val linkType : String = ""
        )

        /**
         * Read from the unannotated oAuthInfo key. The first four fields use PascalCase keys,
         * while codeChallenge and the three oAuth texts must appear in the JSON under these
         * camelCase names.
         */
        data class OAuthInfo(
            @SerializedName("OAuthFlag") val oAuthFlag : String = "",
            @SerializedName("State") val state : String = "",
            @SerializedName("RedirectUri") val redirectUri : String = "",
            @SerializedName("ClientId") val clientId : String = "",
            val codeChallenge : String = "",
            val oAuthTitle : String = "",
            val oAuthMessage : String = "",
            val oAuthButton : String = "",
        )
    }
}
