/*
 * Describes the JSON shape of a live event response that Gson parses. The outer LiveEventModel
 * holds one Response, which carries a list of DetailsModel entries and a list of TabItemModel
 * entries, and each DetailsModel nests one PopupContentModel. Gson fills these classes by
 * reflection. It matches each @SerializedName key, or the property name itself where no annotation
 * is given, so a JSON key such as "Details" lands in the camel-case property. Every constructor
 * parameter has a default, so a key absent from the JSON keeps that default instead of failing the
 * parse. Private properties are still filled during parsing but cannot be read from outside their
 * class.
 */
package com.milerex.tracker.android.liveevent.model

import com.google.gson.annotations.SerializedName

/**
 * Only response is public, so callers reach the payload through it, while the timezone, metadata
 * and server time strings stay private. When the "response" key is missing, this holds an empty
 * Response with empty lists and strings.
 */
class LiveEventModel(
    private val Timezone: String = "",
    private val Tz: String = "",
    private val meta: String = "",
    val response: Response = Response(),
    private val server_current_time: String = "",
) {

    /**
     * details and tabItems default to empty mutable lists, so code that iterates a response
     * lacking those keys sees zero items rather than null. success is a String and not a Boolean,
     * so any check of it compares text.
     */
    data class Response(
        @SerializedName("Details")
        val details: ArrayList<DetailsModel> = arrayListOf(),
        @SerializedName("TabItems")
        val tabItems: ArrayList<TabItemModel> = arrayListOf(),
        val success: String = "",
        @SerializedName("Title")
        val title: String = "",
        @SerializedName("Desc")
        val desc: String = "",
        @SerializedName("Message")
        val message: String = "",
        private val DomainName: String = ""

    ) {
        /**
         * Holds the data for one event, mixing display text, colour strings, share and purchase
         * identifiers and meeting credentials. JWTToken and IsAdmin carry no annotation, so their
         * JSON keys must match those exact names. dateOpacity and shareOpacity keep the value 1
         * when their keys are absent. The two gradient lists default to null rather than to an
         * empty list, so readers must handle null. The other nullable strings default to an empty
         * string. popupContent defaults to an empty PopupContentModel, so an entry without
         * "PopupContent" still has one.
         */
        data class DetailsModel(
            @SerializedName("Title")
            val title: String = "",
            @SerializedName("Description")
            val description: String = "",
            @SerializedName("Time")
            val time: String = "",
            @SerializedName("EventName")
            val eventName: String = "",
            @SerializedName("ShareEventName")
            val shareEventName: String = "",
            @SerializedName("ButtonEventName")
            val buttonEventName: String = "",
            private val CircleId: String = "",
            @SerializedName("EventId")
            val eventId: String = "",
            val JWTToken: String = "",
            @SerializedName("MeetingId")
            val meetingId: String = "",
            @SerializedName("Password")
            val password: String = "",
            @SerializedName("ZakToken")
            val zakToken: String = "",
            @SerializedName("Date")
            val date: String = "",
            @SerializedName("ButtonText")
            val buttonText: String = "",
            @SerializedName("Image")
            val image: String = "",
            @SerializedName("DateBackgroundColor")
            val dateBackgroundColor: String = "",
            @SerializedName("DateTextColor")
            val dateTextColor: String = "",
            @SerializedName("BackgroundColor")
            val backgroundColor: String = "",
            @SerializedName("ButtonColor")
            val buttonColor: String = "",
            @SerializedName("ButtonTextColor")
            val buttonTextColor: String = "",
            @SerializedName("TextColor")
            val textColor: String = "",
            @SerializedName("ShareTitle")
            val shareTitle: String = "",
            @SerializedName("CancelText")
            val cancelText: String = "",
            @SerializedName("CancelEventName")
            val cancelEventName: String = "",
            @SerializedName("ShareDescription")
            val shareDescription: String = "",
            @SerializedName("EventType")
            val eventType: String = "",
            @SerializedName("EventLink")
            val eventLink: String = "",
            @SerializedName("ActionType")
            val actionType: String = "",
            @SerializedName("ShareStatus")
            val shareStatus: String = "",
            @SerializedName("Exclusive")
            val exclusive: String = "",
            @SerializedName("DateOpacity")
            val dateOpacity: Float = 1f,
            @SerializedName("ShareOpacity")
            val shareOpacity: Float = 1f,
            @SerializedName("ExclusiveText")
            val exclusiveText: String = "",
            @SerializedName("ExclusiveTextColor")
            val exclusiveTextColor: String = "",
            @SerializedName("OfferingId")
            val offeringId: String = "",
            @SerializedName("EntitlementId")
            val entitlementId: String = "",
            private val RegisterPurchaseFlag: String = "",
            val IsAdmin: String = "",
            @SerializedName("HelpLink")
            val helpLink: String = "",
            @SerializedName("HelpTitle")
            val helpTitle: String = "",
            @SerializedName("PageTitle")
            val pageTitle: String = "",
            @SerializedName("AdminButtonText")
            val adminButtonText: String = "",
            private val StartLink : String = "",
            @SerializedName("DescriptionColor")
            val descriptionColor : String? = "",
            @SerializedName("ButtonColorEnd")
            val buttonColorEnd : String? = "",
            @SerializedName("ButtonGradient")
            val buttonGradient : List<String>? = null,
            @SerializedName("ButtonIcon")
            val buttonIcon : String? = "",
            @SerializedName("ShareBackgroundColor")
            val shareBackgroundColor : String? = "",
            @SerializedName("ShareIconColor")
            val shareIconColor : String? = "",
            @SerializedName("ExclusiveGradient")
            val exclusiveGradient : List<String>? = null,
            @SerializedName("StartsAt")
            val startsAt : String? ="",
            @SerializedName("PopupContent")
            val popupContent : PopupContentModel = PopupContentModel()

            )
        /**
         * Each field maps one capitalized JSON key, and a missing key leaves an empty string in
         * its place.
         */
        data class TabItemModel(
            @SerializedName("Title")
            val title: String = "",
            @SerializedName("Type")
            val type: String = "",
            @SerializedName("NoContentTitle")
            val noContentTitle: String = "",
            @SerializedName("NoContentSubText")
            val noContentSubText: String = ""
        )

        /**
         * Only pages is public; the type, module and event name strings are parsed but kept
         * private. The element type of pages is Any, so Gson builds each element from its JSON
         * kind. For example, a JSON object becomes a map and the number 3 becomes the Double 3.0,
         * so callers must cast each element themselves.
         */
        data class PopupContentModel(
            @SerializedName("Type")
            private val type : String = "",
            private val Module : String = "",
            private val ModuleId : String = "",
            @SerializedName("EventName")
            private val eventName : String = "",
            @SerializedName("Pages")
            val pages : ArrayList<Any> = arrayListOf()

            )



    }
}
