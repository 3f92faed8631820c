/*
 * Describes the nested shape of a join response: an outer envelope with time fields and meta, a
 * Response with a success flag and one Detail, and a Detail holding meeting credentials, calendar
 * and sharing text, per-platform entries and a multi-page popup. Every property is a read-only val
 * with a default, so any level can be built with no arguments, and missing parts come out as empty
 * strings, zeros or empty lists rather than nulls. Popup buttons and actions nest inside each
 * other, forming a tree of pages, buttons and follow-up actions.
 */
package com.milerex.tracker.android.zoom.data

import java.util.ArrayList

/**
 * A plain class rather than a data class, so two envelopes compare by reference and get no
 * generated copy or toString; because every parameter has a default, the JVM also gets a
 * no-argument constructor.
 */
class ZoomJoinDataModel(
    val Timezone: String = "",
    val Tz: String = "",
    val meta: String = "",
    val response: Response = Response(),
    val server_current_time: String = ""
) {
    /**
     * success is a String, not a Boolean, so callers must compare text; Details here is one Detail
     * object, unlike the list of the same name inside Detail.
     */
    data class Response(
        val Details: Detail = Detail(),
        val DisplayDetails: String = "",
        val success: String = ""
    ) {
        /**
         * Meeting fields appear twice: once at this level and again in each InnerDetail of the
         * Details list. RecurrenceFrequency is the only numeric field and defaults to 0. Default
         * lists are built afresh on each constructor call, so instances never share one mutable
         * ArrayList.
         */
        data class Detail(
            val Type: String = "",
            val Title: String = "",
            val Description: String = "",
            val DisplayLink: String = "",
            val CopyLink: String = "",
            val ActionType: String = "",
            val EventType: String = "",
            val IsAdmin: String = "",
            val JwtToken: String = "",
            val ZakToken: String = "",
            val MeetingId: String = "",
            val Password: String = "",
            val Time: String = "",
            val Duration: String = "",
            val Timezone: String = "",
            val Date: String = "",
            val Image: String = "",
            val ShareTitle: String = "",
            val ShareDescription: String = "",
            val ButtonText: String = "",
            val AdminButtonText: String = "",
            val AdminHostText: String = "",
            val EventName: String = "",
            val CalendarStartDate: String = "",
            val RecurrenceFrequency: Int = 0,
            val CalendarEndDate: String = "",
            val EventId: String = "",
            val EventLink: String = "",
            val PageTitle: String = "",
            val HelpTitle: String = "",
            val HelpLink: String = "",
            val OfferingId: String = "",
            val CalendarOfferingId: String = "",
            val CalendarEntitlementId: String = "",
            val CalendarButtonText: String = "",
            val CalendarRemoveButtonText: String = "",
            val EntitlementId: String = "",
            val Details: ArrayList<InnerDetail> = arrayListOf(),
            val PopupContent: PopupContentModel = PopupContentModel()
        ) {
            // Repeats Detail's meeting credential fields for one Platform value, with a separate
            // JWT field beside JwtToken.
            data class InnerDetail(
                val Platform: String = "",
                val JWT: String = "",
                val JwtToken: String = "",
                val ZakToken: String = "",
                val MeetingId: String = "",
                val Password: String = ""
            )

            // Pages is a mutable java.util.ArrayList, while the nested popup lists are typed as
            // read-only List even though their defaults are also ArrayLists.
            data class PopupContentModel(
                val Type: String = "",
                val Module: String = "",
                val ModuleId: String = "",
                val EventName: String = "",
                val Pages: ArrayList<PopupPage> = arrayListOf(),
            ){
                /**
                 * Each text part has a plain string plus a matching list of HighlightText runs,
                 * all empty by default.
                 */
                data class PopupPage(
                    val SubTitle: String = "",
                    val HighlightSubTitle: List<HighlightText> = arrayListOf(),
                    val Title: String = "",
                    val HighlightTitle: List<HighlightText> = arrayListOf(),
                    val Description: String = "",
                    val HighlightDescription: List<HighlightText> = arrayListOf(),
                    val Image: String = "",
                    val Button: List<PopupButton> = arrayListOf()
                )

                /**
                 * A default PopupButton builds a default PopupAction whose Button list is empty,
                 * so construction stops there even though buttons and actions can nest to any
                 * depth.
                 */
                data class PopupButton(
                    val Text: String = "",
                    val ButtonColor: String = "",
                    val TextColor: String = "",
                    val NextPage: String = "N",
                    val Opacity: Int = 255,
                    val Action: PopupAction = PopupAction(),
                    val ActionType: String = ""
                )

                /**
                 * Unlike PopupPage, an action also carries input Fields, and its own Button list
                 * lets the popup chain further steps.
                 */
                data class PopupAction(
                    val Title: String = "",
                    val SubTitle: String = "",
                    val Description: String = "",
                    val HighlightTitle: List<HighlightText> = arrayListOf(),
                    val HighlightSubTitle: List<HighlightText> = arrayListOf(),
                    val HighlightDescription: List<HighlightText> = arrayListOf(),
                    val Image: String = "",
                    val Fields: List<PopupField> = arrayListOf(),
                    val Button: List<PopupButton> = arrayListOf()
                )

                /**
                 * Required is a string flag defaulting to "N"; ValidationMessage is text only, and
                 * this class does no checking.
                 */
                data class PopupField(
                    val Key: String = "",
                    val Type: String = "",
                    val Label: String = "",
                    val Placeholder: String = "",
                    val Icon: String = "",
                    val Required: String = "N",
                    val Value: String = "",
                    val ValidationMessage: String = ""
                )

                /**
                 * One styled run of text; ColorCode is a plain string with no format enforced
                 * here.
                 */
                data class HighlightText(
                    val Text: String = "",
                    val ColorCode: String = ""
                )
            }
        }
    }
}
