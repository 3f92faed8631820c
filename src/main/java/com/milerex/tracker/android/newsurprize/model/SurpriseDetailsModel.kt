package com.milerex.tracker.android.newsurprize.model

/**
 * Model representing surprise details.
 *
 * This model includes the timezone, metadata, response details,
 * and server current time.
 *
 * @property Timezone The timezone value.
 * @property Tz The short time zone value.
 * @property meta Metadata of the response.
 * @property response The response containing details about the surprise.
 * @property server_current_time The current time on the server.
 */
class SurpriseDetailsModel(
    private val Timezone: String,
    private val Tz: String,
    private val meta: String,
    val response: Response,
    private val server_current_time: String
) {

    /**
     * Checks if two SurpriseDetailsModel objects are equal.
     *
     * @param other The object to compare with.
     * @return True if both objects are equal, false otherwise.
     */
    override fun equals(other: Any?): Boolean {
        // Identity short-circuit avoids walking the Details list of the same instance.
        if (this === other) return true
        // The `is` check rejects null as well as other types. The final class keeps equality
        // symmetric.
        if (other !is SurpriseDetailsModel) return false

        // Comparison is on the raw strings. The same zone or time written in a different format
        // counts as a different value.
        if (Timezone != other.Timezone) return false
        if (Tz != other.Tz) return false
        if (meta != other.meta) return false
        // Recurses into Response and then into each Detail, so cost grows with the number of
        // messages.
        if (response != other.response) return false
        if (server_current_time != other.server_current_time) return false

        return true
    }

    /**
     * Generates a hash code for the SurpriseDetailsModel.
     *
     * @return The hash code based on the object's properties.
     */
    override fun hashCode(): Int {
        // Fields are combined in the same set that equals uses, which keeps equal objects on equal
        // hashes.
        var result = Timezone.hashCode()
        result = 31 * result + Tz.hashCode()
        result = 31 * result + meta.hashCode()
        result = 31 * result + response.hashCode()
        result = 31 * result + server_current_time.hashCode()
        return result
    }

    /**
     * Provides a string representation of the SurpriseDetailsModel.
     *
     * @return A string containing the details of the object.
     */
    override fun toString(): String {
        return "SurpriseDetailsModel(" +
                "Timezone=$Timezone, " +
                "Tz=$Tz, " +
                "meta=$meta, " +
                "response=$response, " +
                "server_current_time=$server_current_time" +
                ")"
    }

    /**
     * Represents the response containing details about the surprise.
     *
     * @property Details A list of details related to the surprise.
     * @property success The success status of the response.
     */
    data class Response(
        val Details: List<Detail>,
        private val success: String
    ) {

        /**
         * Checks if two Response objects are equal.
         *
         * @param other The object to compare with.
         * @return True if both objects are equal, false otherwise.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Response) return false

            // List equality is element by element in order, whatever the list's implementation
            // class. Reordered messages make responses unequal.
            if (Details != other.Details) return false
            if (success != other.success) return false

            return true
        }

        /**
         * Generates a hash code for the Response.
         *
         * @return The hash code based on the object's properties.
         */
        override fun hashCode(): Int {
            // Example: an empty Details list hashes to 1, and success "a" then gives 31*1+97 =
            // 128.
            var result = Details.hashCode()
            result = 31 * result + success.hashCode()
            return result
        }

        /**
         * Provides a string representation of the Response.
         *
         * @return A string containing the details of the object.
         */
        override fun toString(): String {
            return "Response(Details=$Details, success=$success)"
        }

        /**
         * Represents detailed information about a surprise message.
         *
         * @property FromUserId The ID of the sending user.
         * @property Message The content of the message.
         * @property MsgTime The time of the message.
         * @property SurpriseIcon The icon of the surprise.
         * @property MessageAlignMent The alignment of the message.
         * @property MsgDateTime The date and time of the message.
         * @property MsgId The ID of the message.
         * @property MsgType The type of message.
         * @property ProfileImage The profile image of the user.
         * @property HighlightArray Highlighted parts of the message; may be null.
         * @property SlaveFlag A flag sent with the message.
         * @property Timestamp The timestamp of the message.
         * @property ToUserId The ID of the receiving user.
         * @property UserName The name of the user.
         */
        data class Detail(
            private val FromUserId: String,
            val Message: String,
            val MsgTime: String,
            val SurpriseIcon: String,
            val MessageAlignMent: String,
            private val MsgDateTime: String,
            private val MsgId: String,
            private val MsgType: String,
            private val ProfileImage: String,
            val HighlightArray: List<String>? = emptyList(),
            private val SlaveFlag: String,
            private val Timestamp: String,
            private val ToUserId: String,
            private val UserName: String
        ) {

            /**
             * Checks if two Detail objects are equal.
             *
             * @param other The object to compare with.
             * @return True if both objects are equal, false otherwise.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Detail) return false

                // Private fields are readable here because `other` is the same class. They take
                // part in equality even though callers cannot see them.
                if (FromUserId != other.FromUserId) return false
                if (Message != other.Message) return false
                if (MsgTime != other.MsgTime) return false
                if (SurpriseIcon != other.SurpriseIcon) return false
                if (MessageAlignMent != other.MessageAlignMent) return false
                if (MsgDateTime != other.MsgDateTime) return false
                if (MsgId != other.MsgId) return false
                if (MsgType != other.MsgType) return false
                if (ProfileImage != other.ProfileImage) return false
                // A null HighlightArray is not equal to an empty list. The emptyList default only
                // applies when the argument is left out, so an explicit null stays null.
                if (HighlightArray != other.HighlightArray) return false
                if (SlaveFlag != other.SlaveFlag) return false
                if (Timestamp != other.Timestamp) return false
                if (ToUserId != other.ToUserId) return false
                if (UserName != other.UserName) return false

                return true
            }

            /**
             * Generates a hash code for the Detail.
             *
             * @return The hash code based on the object's properties.
             */
            override fun hashCode(): Int {
                // Fourteen fields are folded in the same order as in equals. Each step multiplies
                // by 31, and overflow wraps silently in Int.
                var result = FromUserId.hashCode()
                result = 31 * result + Message.hashCode()
                result = 31 * result + MsgTime.hashCode()
                result = 31 * result + SurpriseIcon.hashCode()
                result = 31 * result + MessageAlignMent.hashCode()
                result = 31 * result + MsgDateTime.hashCode()
                result = 31 * result + MsgId.hashCode()
                result = 31 * result + MsgType.hashCode()
                result = 31 * result + ProfileImage.hashCode()
                // Null contributes 0. Two details with null highlights therefore hash alike, which
                // matches equals treating them as equal.
                result = 31 * result + (HighlightArray?.hashCode() ?: 0)
                result = 31 * result + SlaveFlag.hashCode()
                result = 31 * result + Timestamp.hashCode()
                result = 31 * result + ToUserId.hashCode()
                result = 31 * result + UserName.hashCode()
                return result
            }

            /**
             * Provides a string representation of the Detail.
             *
             * @return A string containing the details of the object.
             */
            override fun toString(): String {
                // Prints every field, private ones included. Logging a Detail writes the message
                // text, user ids, names and profile image value.
                return "Detail(" +
                        "FromUserId=$FromUserId, " +
                        "Message=$Message, " +
                        "MsgTime=$MsgTime, " +
                        "SurpriseIcon=$SurpriseIcon, " +
                        "MessageAlignMent=$MessageAlignMent, " +
                        "MsgDateTime=$MsgDateTime, " +
                        "MsgId=$MsgId, " +
                        "MsgType=$MsgType, " +
                        "ProfileImage=$ProfileImage, " +
                        "HighlightArray=$HighlightArray, " +
                        "SlaveFlag=$SlaveFlag, " +
                        "Timestamp=$Timestamp, " +
                        "ToUserId=$ToUserId, " +
                        "UserName=$UserName" +
                        ")"
            }
        }
    }
}
