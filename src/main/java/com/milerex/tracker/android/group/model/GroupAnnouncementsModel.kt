package com.milerex.tracker.android.group.model

import com.google.gson.annotations.SerializedName

/**
 * The group landing payload: the announcement sections of the group feed, the join invitation
 * shown to non-members and the motivating pop-up. Keys keep the payload's PascalCase.
 */
data class GroupAnnouncementsModel(
    @SerializedName("response") val response: Response? = null
) {
    data class Response(
        @SerializedName("GroupName") val groupName: String = "",
        @SerializedName("JoinedFlag") val joinedFlag: String = "",
        @SerializedName("Owner") val owner: String = "",
        @SerializedName("MotivatePopup") val motivatePopup: String = "",
        @SerializedName("ProfileImagePopUp") val profileImagePopUp: String = "",
        @SerializedName("ProfileImagePopUpMsg") val profileImagePopUpMsg: String = "",
        @SerializedName("Details") val details: List<Detail>? = null,
        @SerializedName("JoinItems") val joinItems: JoinItemsModel? = null,
        @SerializedName("MotivatingItems") val motivatingItems: List<MotivateItemsModel>? = null
    ) {
        /**
         * One feed section; type selects how it is drawn (HEADER, ANNOUNCEMENT, POLL, STREAK, ...).
         */
        data class Detail(
            @SerializedName("Type") val type: String = "",
            @SerializedName("Title") val title: String = "",
            @SerializedName("TopTitle") val topTitle: String = "",
            @SerializedName("SubTitle") val subTitle: String = "",
            @SerializedName("CheckedInFlag") val checkedInFlag: String = "",
            @SerializedName("AwardDataFlag") val awardDataFlag: String = "",
            @SerializedName("PopupButtonTxt") val popupButtonTxt: String = "",
            @SerializedName("UpdatedPercentage") val updatedPercentage: String = "",
            @SerializedName("MoreUsersFlag") val moreUsersFlag: String = "",
            @SerializedName("Items") val items: ArrayList<Item>? = null
        ) {
            data class Item(
                @SerializedName("Id") val id: String = "",
                @SerializedName("Type") val type: String = "",
                @SerializedName("Title") val title: String = "",
                @SerializedName("SubTitle") val subTitle: String = "",
                @SerializedName("SubText") val subText: String = "",
                @SerializedName("ShortDesc") val shortDesc: String = "",
                @SerializedName("Description") val description: String = "",
                @SerializedName("Message") val message: String = "",
                @SerializedName("Author") val author: String = "",
                @SerializedName("Image") val image: String = "",
                @SerializedName("ThumbNail") val thumbNail: String = "",
                @SerializedName("Media") val media: String = "",
                @SerializedName("MediaType") val mediaType: String = "",
                @SerializedName("MediaSource") val mediaSource: String = "",
                @SerializedName("BadgeId") val badgeId: String = "",
                @SerializedName("BadgeName") val badgeName: String = "",
                @SerializedName("BadgeShareImage") val badgeShareImage: String = "",
                @SerializedName("EnableFlag") val enableFlag: String = "",
                @SerializedName("RepeatText") val repeatText: String = "",
                @SerializedName("UnlockTime") val unlockTime: String = "",
                @SerializedName("UserId") val userId: String = "",
                @SerializedName("UserName") val userName: String = "",
                @SerializedName("Name") val name: String = "",
                @SerializedName("ProfileImage") val profileImage: String = "",
                @SerializedName("WaveFlag") var waveFlag: String = "",
                @SerializedName("TodayDoneFlag") val todayDoneFlag: String = "",
                @SerializedName("PopupButtonTxt") val popupButtonTxt: String = "",
                @SerializedName("HighlightArray") val highlightArray: List<String>? = null,
                @SerializedName("PollId") val pollId: String = "",
                @SerializedName("PollTitle") val pollTitle: String = "",
                @SerializedName("VoteCount") val voteCount: String = "",
                @SerializedName("LeftDateTime") val leftDateTime: String = "",
                @SerializedName("UserVoteAnswer") val userVoteAnswer: String? = null,
                @SerializedName("Answers") val answers: List<Answer>? = null,
                @SerializedName("Items") val items: List<InnerItems>? = null
            ) {
                data class Answer(
                    @SerializedName("AnswerId") val answerId: String = "",
                    @SerializedName("Answer") val answer: String = ""
                )

                /** One day of a streak: its number and Upcoming, Current or Completed. */
                data class InnerItems(
                    @SerializedName("Day") val day: String = "",
                    @SerializedName("Status") val status: String = ""
                )
            }
        }

        data class JoinItemsModel(
            @SerializedName("InviteTxt") val inviteTxt: String = "",
            @SerializedName("HightlightArray") val hightlightArray: List<String>? = null,
            @SerializedName("ButtonTxt") val buttonTxt: String = "",
            @SerializedName("PopUpTitle") val popUpTitle: String = "",
            @SerializedName("PopUpSubTitle") val popUpSubTitle: String = "",
            @SerializedName("Users") val users: List<UserItem>? = null
        ) {
            data class UserItem(
                @SerializedName("ProfileImage") val profileImage: String = ""
            )
        }

        data class MotivateItemsModel(
            @SerializedName("PopUpTitle") val popUpTitle: String = "",
            @SerializedName("PopupDesc") val popupDesc: String? = null,
            @SerializedName("HighlightArray") val highlightArray: List<String>? = null,
            @SerializedName("PopupButtonTxt") val popupButtonTxt: String = "",
            @SerializedName("CloseButtonTxt") val closeButtonTxt: String = "",
            @SerializedName("Icon") val icon: String = "",
            @SerializedName("Items") val items: List<Item>? = null
        ) {
            data class Item(
                @SerializedName("Type") val type: String = "",
                @SerializedName("Title") val title: String = "",
                @SerializedName("Author") val author: String = "",
                @SerializedName("UpdatedPercentage") val updatedPercentage: String = "",
                @SerializedName("Items") val items: List<InnerItems>? = null
            ) {
                data class InnerItems(
                    @SerializedName("Day") val day: String = "",
                    @SerializedName("Status") val status: String = ""
                )
            }
        }
    }
}
