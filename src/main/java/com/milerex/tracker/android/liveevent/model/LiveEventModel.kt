package com.milerex.tracker.android.liveevent.model

/**
 * Every parameter has a default, so an instance can be built with no arguments. This is not a data
 * class, so equality is by reference and there is no copy().
 */
class LiveEventModel(
    private val Timezone: String = "",
    private val Tz: String = "",
    private val meta: String = "",
    val response: Response = Response(),
    private val server_current_time: String = "",
) {

    /**
     * The status field success is a String, not a Boolean. Details and TabItems start as empty
     * lists when not supplied.
     */
    data class Response(
        val Details: ArrayList<DetailsModel> = arrayListOf(),
        val TabItems: ArrayList<TabItemModel> = arrayListOf(),
        val success: String = "",
        val Title: String = "",
        val Desc: String = "",
        val Message: String = "",
        private val DomainName: String = ""

    ) {
        /**
         * The nullable colour and text fields default to "", but the two gradient lists default to
         * null, so callers must handle both. Both opacities default to 1f. Generated equals() also
         * compares the private fields.
         */
        data class DetailsModel(
            val Title: String = "",
            val Description: String = "",
            val Time: String = "",
            val EventName: String = "",
            val ShareEventName: String = "",
            val ButtonEventName: String = "",
            private val CircleId: String = "",
            val EventId: String = "",
            val JWTToken: String = "",
            val MeetingId: String = "",
            val Password: String = "",
            val ZakToken: String = "",
            val Date: String = "",
            val ButtonText: String = "",
            val Image: String = "",
            val DateBackgroundColor: String = "",
            val DateTextColor: String = "",
            val BackgroundColor: String = "",
            val ButtonColor: String = "",
            val ButtonTextColor: String = "",
            val TextColor: String = "",
            val ShareTitle: String = "",
            val CancelText: String = "",
            val CancelEventName: String = "",
            val ShareDescription: String = "",
            val EventType: String = "",
            val EventLink: String = "",
            val ActionType: String = "",
            val ShareStatus: String = "",
            val Exclusive: String = "",
            val DateOpacity: Float = 1f,
            val ShareOpacity: Float = 1f,
            val ExclusiveText: String = "",
            val ExclusiveTextColor: String = "",
            val OfferingId: String = "",
            val EntitlementId: String = "",
            private val RegisterPurchaseFlag: String = "",
            val IsAdmin: String = "",
            val HelpLink: String = "",
            val HelpTitle: String = "",
            val PageTitle: String = "",
            val AdminButtonText: String = "",
            private val StartLink : String = "",
            val DescriptionColor : String? = "",
            val ButtonColorEnd : String? = "",
            val ButtonGradient : List<String>? = null,
            val ButtonIcon : String? = "",
            val ShareBackgroundColor : String? = "",
            val ShareIconColor : String? = "",
            val ExclusiveGradient : List<String>? = null,
            val StartsAt : String? ="",
            val PopupContent : PopupContentModel = PopupContentModel()

            )
        data class TabItemModel(
            val Title: String = "",
            val Type: String = "",
            val NoContentTitle: String = "",
            val NoContentSubText: String = ""
        )

        /**
         * Pages holds untyped elements, so each entry must be type-checked before use.
         */
        data class PopupContentModel(
            private val Type : String = "",
            private val Module : String = "",
            private val ModuleId : String = "",
            private val EventName : String = "",
            val Pages : ArrayList<Any> = arrayListOf()

            )



    }
}
