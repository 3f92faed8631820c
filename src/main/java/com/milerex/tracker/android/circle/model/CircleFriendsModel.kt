package com.milerex.tracker.android.circle.model

/**
 * Defaults let this be built with no arguments; absent values read as empty strings or an empty
 * list.
 */
class CircleFriendsModel(
    private val meta: String = "",
    private val response: ResponseData = ResponseData(),
    private val server_current_time: String = "",
    private val Timezone: String = "",
    private val Tz: String = ""
) {
    data class ResponseData(
        private val success: String = "",
        private val Details: List<Detail> = listOf()
    )  {
        fun getDetails(): List<Detail> {
            return Details
        }
    }

    /**
     * Selected is a string flag, not a Boolean, and is "N" unless given.
     */
    data class Detail(
        private val Id: String = "",
        private val Name: String = "",
        private val ProfileImage: String = "",
        private var Selected: String = "N"
    ) {
        fun getId(): String {
            return Id
        }

        fun getName(): String {
            return Name
        }

        fun getProfileImage(): String {
            return ProfileImage
        }

        fun getSelected(): String {
            return Selected
        }
    }

    fun getResponse(): ResponseData {
        return response
    }
}
