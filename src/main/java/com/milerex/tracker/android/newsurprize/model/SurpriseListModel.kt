package com.milerex.tracker.android.newsurprize.model

/**
 * Represents the model for a list of surprises, encapsulating details about the surprises
 * and the response from the server, including the current time.
 *
 * This model includes the following properties:
 * - Timezone: The timezone value.
 * - Tz: The short time zone value.
 * - meta: Metadata of the response.
 * - response: Details about the surprises, including a list of individual details.
 * - server_current_time: The current time on the server.
 */
class SurpriseListModel(
    private val Timezone: String,
    private val Tz: String,
    private val meta: String,
    val response: Response,
    private val server_current_time: String
) {

    /**
     * Checks if two SurpriseListModel instances are equal.
     *
     * @param other The object to compare with.
     * @return True if both objects are equal, false otherwise.
     */
    override fun equals(other: Any?): Boolean {
        // Identity short-circuit skips comparing the whole Details list for the same instance.
        if (this === other) return true
        // Rejects null and other types. The final class keeps equality symmetric.
        if (other !is SurpriseListModel) return false

        // Raw string comparison: the same zone written differently makes the models unequal.
        if (Timezone != other.Timezone) return false
        if (Tz != other.Tz) return false
        if (meta != other.meta) return false
        if (response != other.response) return false
        // Returning the last comparison directly has the same effect as testing it and then
        // returning true.
        return server_current_time == other.server_current_time
    }

    /**
     * Generates a hash code based on the properties of the object.
     *
     * @return The hash code of the object.
     */
    override fun hashCode(): Int {
        // Uses the same five fields as equals, so equal models always share a hash.
        var result = Timezone.hashCode()
        result = 31 * result + Tz.hashCode()
        result = 31 * result + meta.hashCode()
        result = 31 * result + response.hashCode()
        result = 31 * result + server_current_time.hashCode()
        return result
    }

    /**
     * Returns a string representation of the object.
     *
     * @return A string containing the object's properties.
     */
    override fun toString(): String {
        return "SurpriseListModel(" +
                "Timezone=$Timezone, " +
                "Tz=$Tz, " +
                "meta=$meta, " +
                "response=$response, " +
                "server_current_time=$server_current_time)"
    }

    /**
     * Represents the response containing details about the surprises,
     * and the success status of the response.
     *
     * @property Details A list of details about each surprise.
     * @property success The success status of the response.
     */
    data class Response(
        val Details: List<Detail>,
        private val success: String
    ) {

        /**
         * Checks if two Response instances are equal.
         *
         * @param other The object to compare with.
         * @return True if both objects are equal, false otherwise.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Response) return false

            // Element-by-element comparison in order. The same surprises in another order are
            // unequal.
            if (Details != other.Details) return false
            return success == other.success
        }

        /**
         * Generates a hash code based on the properties of the object.
         *
         * @return The hash code of the object.
         */
        override fun hashCode(): Int {
            // Details' hash depends on every entry, so a long list is walked on each call.
            var result = Details.hashCode()
            result = 31 * result + success.hashCode()
            return result
        }

        /**
         * Returns a string representation of the object.
         *
         * @return A string containing the object's properties.
         */
        override fun toString(): String {
            return "Response(Details=$Details, success=$success)"
        }

        /**
         * Represents detailed information about a specific surprise.
         *
         * @property FromUserId The ID of the sending user.
         * @property Message The message associated with the surprise.
         * @property MsgType The type of message.
         * @property ProfileImage The profile image of the user.
         * @property ShortMessage A brief version of the message.
         * @property Timestamp The timestamp of the surprise.
         * @property ToUserId The ID of the receiving user.
         * @property DisplayTime The time for display purposes.
         * @property UserName The name of the user.
         */
        data class Detail(
            private val FromUserId: String,
            private val Message: String,
            private val MsgType: String,
            val ProfileImage: String,
            val ShortMessage: String,
            private val Timestamp: String,
            val ToUserId: String,
            val DisplayTime: String,
            val UserName: String
        ) {

            /**
             * Checks if two Detail instances are equal.
             *
             * @param other The object to compare with.
             * @return True if both objects are equal, false otherwise.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Detail) return false

                // Private fields count too. Two entries showing the same ShortMessage and
                // DisplayTime but differing in Message or FromUserId are unequal.
                if (FromUserId != other.FromUserId) return false
                if (Message != other.Message) return false
                if (MsgType != other.MsgType) return false
                if (ProfileImage != other.ProfileImage) return false
                if (ShortMessage != other.ShortMessage) return false
                if (Timestamp != other.Timestamp) return false
                if (ToUserId != other.ToUserId) return false
                if (DisplayTime != other.DisplayTime) return false
                return UserName == other.UserName
            }

            /**
             * Generates a hash code based on the properties of the object.
             *
             * @return The hash code of the object.
             */
            override fun hashCode(): Int {
                // Nine fields in equals order, each step multiplying by 31. Int overflow wraps
                // without error.
                var result = FromUserId.hashCode()
                result = 31 * result + Message.hashCode()
                result = 31 * result + MsgType.hashCode()
                result = 31 * result + ProfileImage.hashCode()
                result = 31 * result + ShortMessage.hashCode()
                result = 31 * result + Timestamp.hashCode()
                result = 31 * result + ToUserId.hashCode()
                result = 31 * result + DisplayTime.hashCode()
                result = 31 * result + UserName.hashCode()
                return result
            }

            /**
             * Returns a string representation of the object.
             *
             * @return A string containing the object's properties.
             */
            override fun toString(): String {
                // Prints the private fields as well, so a logged Detail includes the full Message
                // and the user ids.
                return "Detail(" +
                        "FromUserId=$FromUserId, " +
                        "Message=$Message, " +
                        "MsgType=$MsgType, " +
                        "ProfileImage=$ProfileImage, " +
                        "ShortMessage=$ShortMessage, " +
                        "Timestamp=$Timestamp, " +
                        "ToUserId=$ToUserId, " +
                        "DisplayTime=$DisplayTime, " +
                        "UserName=$UserName)"
            }
        }
    }
}
