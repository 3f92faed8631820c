/*
 * Describes the circle details payload as a tree of immutable Kotlin data classes.
 * CircleDetailsModel wraps a Response, which holds a list of Detail sections, each with Items,
 * Stats, a User, a nudge, an ask block and OAuth info, plus two text blocks for circle info and
 * leaving. Properties with SerializedName read the JSON key named in the annotation, and
 * unannotated ones read the key spelled exactly as the Kotlin name. That is why names like
 * Timezone, CircleID and GurudevCircleId keep their wire casing. Flags such as is_admin,
 * completed_flag and IsLiveEvent are Strings, so callers compare text, not booleans.
 */
package com.milerex.tracker.android.circle.model

import com.google.gson.annotations.SerializedName

import com.milerex.tracker.android.dashboard.model.DailyKriyaCheckin
import com.milerex.tracker.android.dashboard.model.InterstitialPopup

/**
 * Root of the payload. Every constructor parameter here and in each nested class has a default, so
 * Kotlin also emits a no-argument constructor. A reflective JSON reader that uses it keeps the
 * default for every key the payload omits. A payload with no response key still gives an empty
 * Response, and response.details is then an empty list. Timezone, Tz and server_current_time stay
 * raw strings and are never parsed in this model.
 */
data class CircleDetailsModel(
    val Timezone: String = "",
    val Tz: String = "",
    val meta: String = "",
    val response: Response = Response(),
    val server_current_time: String = ""
) {
    /**
     * Page-level settings plus the list of sections. interstitialPopup and dailyKriyaCheckin are
     * the only nullable properties in this tree and default to null, so callers must check them.
     * leave_circle_text and circleInfo instead fall back to empty instances with blank strings.
     * Joining and creating a circle each have their own entitlement and offering id pair.
     */
    data class Response(
        @SerializedName("Details") val details: ArrayList<Detail> = ArrayList(),
        val success: String = "",
        val event_name: String = "",
        val is_admin: String = "",
        @SerializedName("SupportTheme") val supportTheme: String = "",
        @SerializedName("BoardLiveEventShow") val boardLiveEventShow: String = "",
        @SerializedName("BackgroundColor") val backgroundColor: String = "",
        val leave_circle_text: LeaveCircleModel = LeaveCircleModel(),
        @SerializedName("CircleInfo") val circleInfo: CircleInfoModel = CircleInfoModel(),
        @SerializedName("ShowCircleInfo") val showCircleInfo: String = "",
        val board_button_text: String = "",
        @SerializedName("ShowBoardEventButtonText") val showBoardEventButtonText: String = "",
        @SerializedName("ShowBoardEventButtonLink") val showBoardEventButtonLink: String = "",
        @SerializedName("IsGurudevCircle") val isGurudevCircle: String = "",
        @SerializedName("InterstitialPopup") val interstitialPopup: InterstitialPopup? = null,
        @SerializedName("DailyKriyaCheckin") val dailyKriyaCheckin: DailyKriyaCheckin? = null,
        @SerializedName("CircleJoinEntitlementId") val circleJoinEntitlementId: String = "",
        @SerializedName("CircleJoinOfferingId") val circleJoinOfferingId: String = "",
        @SerializedName("CircleCreateEntitlementId") val circleCreateEntitlementId: String = "",
        @SerializedName("CircleCreateOfferingId") val circleCreateOfferingId: String = "",
        @SerializedName("JoinButtonText") val joinButtonText: String = "",
        @SerializedName("ButtonText") val buttonText: String = "",
        @SerializedName("PageDescription") val pageDescription: String = "",
        @SerializedName("PageTitle") val pageTitle: String = "",
        val GurudevCircleId: String = "",
        val GurudevJoinButtonText: String = ""
    ) {
        // One section of the page. Lists default to empty and nested objects to empty instances.
        // For example, a section JSON of {"Stats":[{"Count":"3"}]} gives stats[0].count == "3",
        // with icon and subText set to "", items empty and user.id set to "". eventName (key
        // EventName) and event_name are separate fields read from different keys. oAuthInfo has no
        // annotation, so it is read from the key oAuthInfo exactly as written.
        data class Detail(
            val created_by: String = "",
            val day: String = "",
            val description: String = "",
            val button_text: String = "",
            @SerializedName("EventName") val eventName: String = "",
            val highlight_created_by: List<String> = emptyList(),
            val highlight_share_code: List<String> = emptyList(),
            val items: List<Item> = emptyList(),
            @SerializedName("Stats") val stats: List<StatsModel> = emptyList(),
            val nudge: NudgeDetailModel = NudgeDetailModel(),
            @SerializedName("HeaderImage") val headerImage: String = "",
            val members: String = "",
            val percentage: String = "",
            val profile_image: String = "",
            val share_code: String = "",
            val title: String = "",
            val tag: String = "",
            val type: String = "",
            val streak_text: String = "",
            val link_type: String = "",
            @SerializedName("OfferingId") val offeringId: String = "",
            @SerializedName("EntitlementId") val entitlementId: String = "",
            val link: String = "",
            val image: String = "",
            val lock_icon: String = "",
            val end_time: String = "",
            val event_name: String = "",
            val user: User = User(),
            @SerializedName("AskGurudev") val askGurudev: AskGurudevModel = AskGurudevModel(),
            val oAuthInfo: OAuthInfoModel = OAuthInfoModel()
        ) {
            // A single entry within a section, carrying its display text, colour strings, share
            // text, event timing, links and purchase ids. count, dateOpacity and shareOpacity are
            // the only Int fields and read 0 when absent. StatsModel.count, by contrast, is a
            // String. The OAuth fields repeat those of OAuthInfoModel at item level, but they add
            // oAuthLink and lack codeChallenge. Time, Date and OriginalDate are kept as separate
            // strings with no parsing.
            data class Item(
                val icon: String = "",
                val name: String = "",
                @SerializedName("Id") val id: String = "",
                val profile_image: String = "",
                val key: String = "",
                val title: String = "",
                val count: Int = 0,
                val type: String = "",
                val value: String = "",
                val completed_flag: String = "",
                @SerializedName("EventName") val eventName: String = "",
                @SerializedName("ButtonEventName") val buttonEventName: String = "",
                @SerializedName("CancelEventName") val cancelEventName: String = "",
                @SerializedName("Time") val time: String = "",
                @SerializedName("Date") val date: String = "",
                @SerializedName("OriginalDate") val originalDate: String = "",
                @SerializedName("TitleText") val titleText: String = "",
                @SerializedName("Description") val description: String = "",
                val Timezone: String = "",
                @SerializedName("TimezoneId") val timezoneId: String = "",
                @SerializedName("IsAdmin") val isAdmin: String = "",
                @SerializedName("AdminButtonText") val adminButtonText: String = "",
                val StartLink: String = "",
                @SerializedName("ButtonText") val buttonText: String = "",
                @SerializedName("Image") val image: String = "",
                val CircleID: String = "",
                @SerializedName("EventId") val eventId: String = "",
                @SerializedName("DateBackgroundColor") val dateBackgroundColor: String = "",
                @SerializedName("DateOpacity") val dateOpacity: Int = 0,
                @SerializedName("ShareOpacity") val shareOpacity: Int = 0,
                @SerializedName("DateTextColor") val dateTextColor: String = "",
                @SerializedName("BackgroundColor") val backgroundColor: String = "",
                @SerializedName("ButtonColor") val buttonColor: String = "",
                @SerializedName("ButtonTextColor") val buttonTextColor: String = "",
                @SerializedName("TextColor") val textColor: String = "",
                @SerializedName("ShareTitle") val shareTitle: String = "",
                @SerializedName("ShareDescription") val shareDescription: String = "",
                val ShareDescriptionOthers: String = "",
                val ShareDate: String = "",
                val ShareTime: String = "",
                @SerializedName("ShareEventName") val shareEventName: String = "",
                @SerializedName("Exclusive") val exclusive: String = "",
                @SerializedName("ExclusiveText") val exclusiveText: String = "",
                @SerializedName("ExclusiveTextColor") val exclusiveTextColor: String = "",
                @SerializedName("ActionType") val actionType: String = "",
                @SerializedName("EventLink") val eventLink: String = "",
                @SerializedName("HelpLink") val helpLink: String = "",
                @SerializedName("HelpTitle") val helpTitle: String = "",
                @SerializedName("PageTitle") val pageTitle: String = "",
                @SerializedName("EventType") val eventType: String = "",
                @SerializedName("JwtToken") val jwtToken: String = "",
                @SerializedName("MeetingId") val meetingId: String = "",
                @SerializedName("Password") val password: String = "",
                @SerializedName("ZakToken") val zakToken: String = "",
                @SerializedName("ShareStatus") val shareStatus: String = "",
                @SerializedName("OfferingId") val offeringId: String = "",
                @SerializedName("EntitlementId") val entitlementId: String = "",
                @SerializedName("RegisterPurchaseFlag") val registerPurchaseFlag: String = "",
                @SerializedName("CancelText") val cancelText: String = "",
                val HighlightCancelText: List<String> = emptyList(),
                @SerializedName("OAuthFlag") val oAuthFlag: String = "",
                @SerializedName("State") val state: String = "",
                @SerializedName("RedirectUri") val redirectUri: String = "",
                @SerializedName("ClientId") val clientId: String = "",
                val oAuthTitle: String = "",
                val oAuthMessage: String = "",
                val oAuthButton: String = "",
                val oAuthLink: String = "",
                @SerializedName("IsLiveEvent") val isLiveEvent: String = "",
            )

            // User attached to a section. Its Id key is capitalised, while name, profile_image and
            // completed_flag are matched by their snake_case names.
            data class User(
                @SerializedName("Id") val id: String = "",
                val name: String = "",
                val profile_image: String = "",
                val completed_flag: String = ""
            )

            // AskGurudev
            data class AskGurudevModel(
                @SerializedName("ButtonText") val buttonText: String = "",
                @SerializedName("Link") val link: String = "",
                @SerializedName("OfferingId") val offeringId: String = "",
                @SerializedName("EntitlementId") val entitlementId: String = "",
                val event_name: String = "",
                )

            // Texts for a section's nudge: title, subtitle, description and two button labels.
            // Detail defaults it to an instance where every text is blank.
            data class NudgeDetailModel(
                val title: String = "",
                val sub_title: String = "",
                val description: String = "",
                val success_button_text: String = "",
                val cancel_button_text: String = ""
            )

            // OAuth parameters read from a section's nested oAuthInfo object. Unlike the flat copy
            // on Item, it carries codeChallenge and has no link field. codeChallenge and the oAuth
            // texts have no annotation, so their JSON keys are the camelCase names as written.
            data class OAuthInfoModel(
                @SerializedName("OAuthFlag") val oAuthFlag: String = "",
                @SerializedName("State") val state: String = "",
                @SerializedName("RedirectUri") val redirectUri: String = "",
                @SerializedName("ClientId") val clientId: String = "",
                val codeChallenge: String = "",
                val oAuthTitle: String = "",
                val oAuthMessage: String = "",
                val oAuthButton: String = "",
            )

            // One statistic tile with icon, count and sub text, all read from capitalised keys.
            // Count is typed as String here, unlike Item.count, so callers handle it as text.
            data class StatsModel(
                @SerializedName("Icon") val icon: String = "",
                @SerializedName("Count") val count: String = "",
                @SerializedName("SubText") val subText: String = ""
            )
        }

        // Title, description and button text for the circle information block.
        // highlight_description defaults to a new empty ArrayList for each instance, so no two
        // instances share the same default list.
        data class CircleInfoModel(
            val title: String = "",
            val description: String = "",
            val button_text: String = "",
            val highlight_description: ArrayList<String> = arrayListOf()
        )

        // Texts for leaving a circle, read from the response's leave_circle_text key. It has the
        // same four-field shape as NudgeDetailModel but is a distinct type, so one cannot be
        // passed where the other is expected.
        data class LeaveCircleModel(
            val title: String = "",
            val description: String = "",
            val success_button_text: String = "",
            val cancel_button_text: String = ""
        )
    }
}
