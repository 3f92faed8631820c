package com.milerex.tracker.android.circle.model

import com.milerex.tracker.android.dashboard.model.DailyKriyaCheckin
import com.milerex.tracker.android.dashboard.model.InterstitialPopup

/**
 * Every parameter has a default, so CircleDetailsModel() builds a complete tree of empty strings,
 * empty lists and empty nested models. Only InterstitialPopup and DailyKriyaCheckin in Response
 * may be null, so those are the references callers must null-check.
 */
data class CircleDetailsModel(
    val Timezone: String = "",
    val Tz: String = "",
    val meta: String = "",
    val response: Response = Response(),
    val server_current_time: String = ""
) {
    /**
     * Yes/no values such as success, is_admin, ShowCircleInfo and IsGurudevCircle are Strings, so
     * an unset value reads as "" rather than false and callers have to compare text. Details is a
     * mutable ArrayList, unlike the read-only lists inside Detail, and each default Response gets
     * its own new list.
     */
    data class Response(
        val Details: ArrayList<Detail> = ArrayList(),
        val success: String = "",
        val event_name: String = "",
        val is_admin: String = "",
        val SupportTheme: String = "",
        val BoardLiveEventShow: String = "",
        val BackgroundColor: String = "",
        val leave_circle_text: LeaveCircleModel = LeaveCircleModel(),
        val CircleInfo: CircleInfoModel = CircleInfoModel(),
        val ShowCircleInfo: String = "",
        val board_button_text: String = "",
        val ShowBoardEventButtonText: String = "",
        val ShowBoardEventButtonLink: String = "",
        val IsGurudevCircle: String = "",
        val InterstitialPopup: InterstitialPopup? = null,
        val DailyKriyaCheckin: DailyKriyaCheckin? = null,
        val CircleJoinEntitlementId: String = "",
        val CircleJoinOfferingId: String = "",
        val CircleCreateEntitlementId: String = "",
        val CircleCreateOfferingId: String = "",
        val JoinButtonText: String = "",
        val ButtonText: String = "",
        val PageDescription: String = "",
        val PageTitle: String = "",
        val GurudevCircleId: String = "",
        val GurudevJoinButtonText: String = ""
    ) {
        /**
         * Nested models (user, nudge, AskGurudev, oAuthInfo) default to empty instances rather
         * than null, so chains like detail.nudge.title need no null checks when built from
         * defaults.
         */
        data class Detail(
            val created_by: String = "",
            val day: String = "",
            val description: String = "",
            val button_text: String = "",
            val EventName: String = "",
            val highlight_created_by: List<String> = emptyList(),
            val highlight_share_code: List<String> = emptyList(),
            val items: List<Item> = emptyList(),
            val Stats: List<StatsModel> = emptyList(),
            val nudge: NudgeDetailModel = NudgeDetailModel(),
            val HeaderImage: String = "",
            val members: String = "",
            val percentage: String = "",
            val profile_image: String = "",
            val share_code: String = "",
            val title: String = "",
            val tag: String = "",
            val type: String = "",
            val streak_text: String = "",
            val link_type: String = "",
            val OfferingId: String = "",
            val EntitlementId: String = "",
            val link: String = "",
            val image: String = "",
            val lock_icon: String = "",
            val end_time: String = "",
            val event_name: String = "",
            val user: User = User(),
            val AskGurudev: AskGurudevModel = AskGurudevModel(),
            val oAuthInfo: OAuthInfoModel = OAuthInfoModel()
        ) {
            /**
             * One flat shape covers every item kind, so most fields stay empty for any single
             * item. The OAuth fields mirror OAuthInfoModel except that codeChallenge is absent
             * here. count, DateOpacity and ShareOpacity default to 0, so a real 0 cannot be told
             * apart from a value that was never set.
             */
            data class Item(
                val icon: String = "",
                val name: String = "",
                val Id: String = "",
                val profile_image: String = "",
                val key: String = "",
                val title: String = "",
                val count: Int = 0,
                val type: String = "",
                val value: String = "",
                val completed_flag: String = "",
                val EventName: String = "",
                val ButtonEventName: String = "",
                val CancelEventName: String = "",
                val Time: String = "",
                val Date: String = "",
                val OriginalDate: String = "",
                val TitleText: String = "",
                val Description: String = "",
                val Timezone: String = "",
                val TimezoneId: String = "",
                val IsAdmin: String = "",
                val AdminButtonText: String = "",
                val StartLink: String = "",
                val ButtonText: String = "",
                val Image: String = "",
                val CircleID: String = "",
                val EventId: String = "",
                val DateBackgroundColor: String = "",
                val DateOpacity: Int = 0,
                val ShareOpacity: Int = 0,
                val DateTextColor: String = "",
                val BackgroundColor: String = "",
                val ButtonColor: String = "",
                val ButtonTextColor: String = "",
                val TextColor: String = "",
                val ShareTitle: String = "",
                val ShareDescription: String = "",
                val ShareDescriptionOthers: String = "",
                val ShareDate: String = "",
                val ShareTime: String = "",
                val ShareEventName: String = "",
                val Exclusive: String = "",
                val ExclusiveText: String = "",
                val ExclusiveTextColor: String = "",
                val ActionType: String = "",
                val EventLink: String = "",
                val HelpLink: String = "",
                val HelpTitle: String = "",
                val PageTitle: String = "",
                val EventType: String = "",
                val JwtToken: String = "",
                val MeetingId: String = "",
                val Password: String = "",
                val ZakToken: String = "",
                val ShareStatus: String = "",
                val OfferingId: String = "",
                val EntitlementId: String = "",
                val RegisterPurchaseFlag: String = "",
                val CancelText: String = "",
                val HighlightCancelText: List<String> = emptyList(),
                val OAuthFlag: String = "",
                val State: String = "",
                val RedirectUri: String = "",
                val ClientId: String = "",
                val oAuthTitle: String = "",
                val oAuthMessage: String = "",
                val oAuthButton: String = "",
            )

            /**
             * completed_flag is a String, matching Item.completed_flag, so it must be compared as
             * text.
             */
            data class User(
                val Id: String = "",
                val name: String = "",
                val profile_image: String = "",
                val completed_flag: String = ""
            )

            // AskGurudev
            data class AskGurudevModel(
                val ButtonText: String = "",
                val Link: String = "",
                val OfferingId: String = "",
                val EntitlementId: String = "",
                val event_name: String = "",
                )

            data class NudgeDetailModel(
                val title: String = "",
                val sub_title: String = "",
                val description: String = "",
                val success_button_text: String = "",
                val cancel_button_text: String = ""
            )

            /**
             * Only this model carries codeChallenge, so code that reads OAuth data from an Item
             * has no challenge value to use.
             */
            data class OAuthInfoModel(
                val OAuthFlag: String = "",
                val State: String = "",
                val RedirectUri: String = "",
                val ClientId: String = "",
                val codeChallenge: String = "",
                val oAuthTitle: String = "",
                val oAuthMessage: String = "",
                val oAuthButton: String = "",
            )

            /**
             * Count is a String here, while Item.count is an Int, so the two cannot be compared or
             * summed without conversion.
             */
            data class StatsModel(
                val Icon: String = "",
                val Count: String = "",
                val SubText: String = ""
            )
        }

        data class CircleInfoModel(
            val title: String = "",
            val description: String = "",
            val button_text: String = "",
            val highlight_description: ArrayList<String> = arrayListOf()
        )

        /**
         * Same four fields as NudgeDetailModel, but a separate type, so one cannot be passed where
         * the other is expected.
         */
        data class LeaveCircleModel(
            val title: String = "",
            val description: String = "",
            val success_button_text: String = "",
            val cancel_button_text: String = ""
        )
    }
}
