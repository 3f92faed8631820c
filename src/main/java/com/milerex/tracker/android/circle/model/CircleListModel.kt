/*
 * Describes a JSON payload so that Gson can turn it into objects. CircleListModel wraps Response,
 * which holds a list of DetailsModel entries and a PageContentsModel whose Contents nest items
 * with their own InnerItems and CheckboxItems lists. Every constructor parameter has a default, so
 * Kotlin gives each class a no-argument constructor and keys missing from the JSON keep those
 * defaults. Fields without @SerializedName match JSON keys by their exact Kotlin name, such as
 * server_current_time.
 */
package com.milerex.tracker.android.circle.model

import com.google.gson.annotations.SerializedName

/**
 * Only response is public. The timezone, meta and server time fields are filled during parsing but
 * stay private, so callers read everything through response.
 */
class CircleListModel(
    private val Timezone: String = "",
    private val Tz: String = "",
    private val meta: String = "",
    val response: Response = Response(),
    private val server_current_time: String = "",
) {

    /**
     * pageContents is a var, so the whole PageContentsModel can be replaced after parsing. Details
     * falls back to an empty list when its key is absent.
     */
    data class Response(
        private val success: String = "",
        @SerializedName("PageTitle") val pageTitle: String = "",
        @SerializedName("PageDescription") val pageDescription: String = "",
        @SerializedName("ButtonText") val buttonText: String = "",
        private @SerializedName("JoinButtonText") val joinButtonText: String = "",
        @SerializedName("CircleCreateOfferingId") val circleCreateOfferingId: String = "",
        @SerializedName("CircleCreateEntitlementId") val circleCreateEntitlementId: String = "",
        @SerializedName("CircleJoinOfferingId") val circleJoinOfferingId: String = "",
        @SerializedName("CircleJoinEntitlementId") val circleJoinEntitlementId: String = "",
        private val GurudevJoinButtonText: String = "",
        private val GurudevCircleId: String = "",
        @SerializedName("Details") val details: ArrayList<DetailsModel> = arrayListOf(),
        @SerializedName("PageContents") var pageContents: PageContentsModel = PageContentsModel(),
    ) {
        /**
         * Every value here is a String, including flags like IsJoined and counts like total_users,
         * so callers must compare or parse text. IsGurudevCircle is the only nullable field: it
         * defaults to an empty string but holds null if the JSON sends null.
         */
        data class DetailsModel(
            val id: String = "",
            @SerializedName("OfferingId") val offeringId: String = "",
            @SerializedName("EntitlementId") val entitlementId: String = "",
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

        /**
         * HighlightTitle and Image are read from the JSON but kept private, so only the titles,
         * description, button texts and contents can be used from outside.
         */
        data class PageContentsModel(
            @SerializedName("Title") val title: String = "",
            private @SerializedName("HighlightTitle") val highlightTitle: ArrayList<String> = arrayListOf(),
            @SerializedName("SubTitle") val subTitle: String = "",
            @SerializedName("Description") val description: String = "",
            private @SerializedName("Image") val image: String = "",
            @SerializedName("ButtonText") val buttonText: String = "",
            @SerializedName("JoinButtonText") val joinButtonText: String = "",
            @SerializedName("Contents") val contents: ArrayList<PageContentItemModel> = arrayListOf(),
        )

        /**
         * MaxCount is text, so any numeric use needs parsing. Value is a private var matched by
         * its own name.
         */
        data class PageContentItemModel(
            @SerializedName("Title") val title: String = "",
            @SerializedName("TitleValidationMessage") val titleValidationMessage: String = "",
            @SerializedName("Key") val key: String = "",
            private var Value: String = "",
            @SerializedName("PlaceHolder") val placeHolder: String = "",
            private @SerializedName("HighlightTitle") val highlightTitle: ArrayList<String> = arrayListOf(),
            private @SerializedName("SubTitle") val subTitle: String = "",
            private @SerializedName("Description") val description: String = "",
            private @SerializedName("Image") val image: String = "",
            @SerializedName("ButtonText") val buttonText: String = "",
            @SerializedName("Type") val type: String = "",
            @SerializedName("MaxCount") val maxCount: String = "",
            @SerializedName("InnerItems") val innerItems: ArrayList<InnerItemModel> = arrayListOf(),
            @SerializedName("CheckboxItems") val checkboxItems: ArrayList<CheckboxItemModel> = arrayListOf()
        )

        /**
         * Only image is public; title, Type and selected are parsed but cannot be read from
         * outside.
         */
        data class InnerItemModel(
            @SerializedName("Image") val image: String = "",
            private @SerializedName("Title") val title: String = "",
            private val Type: String = "",
            private @SerializedName("Selected") val selected: String = ""
        )

        /**
         * value is a var, unlike title and key, so it can be changed after parsing.
         */
        data class CheckboxItemModel(
            @SerializedName("Title") val title: String = "",
            @SerializedName("Key") val key: String = "",
            @SerializedName("Value") var value: String = ""
        )
    }
}
