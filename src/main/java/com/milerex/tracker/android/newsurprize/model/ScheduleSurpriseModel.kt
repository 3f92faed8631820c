package com.milerex.tracker.android.newsurprize.model

import java.util.ArrayList

/**
 * Model representing a response for scheduling a surprise.
 *
 * @property Timezone The timezone value.
 * @property Tz The short time zone value.
 * @property meta Metadata of the response.
 * @property response The response containing details about the scheduled surprise.
 * @property server_current_time The current time on the server.
 */
class ScheduleSurpriseModel(
    private val Timezone: String,
    private val Tz: String,
    private val meta: String,
    val response: Response,
    private val server_current_time: String
) {

    /**
     * Checks if this object is equal to another object.
     *
     * @param other The object to compare this object against.
     * @return `true` if the objects are equal; `false` otherwise.
     */
    override fun equals(other: Any?): Boolean {
        // Identity short-circuit skips comparing the nested Response and its Details list when the
        // same instance is passed in.
        if (this === other) return true // Check if both references point to the same object
        // The `is` check also rejects null. The class is final, so no subclass can make equality
        // asymmetric.
        if (other !is ScheduleSurpriseModel) return false // Check if the other object is of the same class

        // Compare individual fields for equality
        if (Timezone != other.Timezone) return false
        if (Tz != other.Tz) return false
        if (meta != other.meta) return false
        if (response != other.response) return false
        if (server_current_time != other.server_current_time) return false

        return true // All fields are equal, so the objects are considered equal
    }

    /**
     * Generates a hash code for this object.
     *
     * @return The hash code for this object.
     */
    override fun hashCode(): Int {
        // Uses exactly the fields that equals compares, so equal objects get equal hashes. Keep
        // the two methods in step when a field is added.
        var result = Timezone.hashCode() // Start with a hash of the Timezone
        result = 31 * result + Tz.hashCode() // Combine with a hash of Tz
        result = 31 * result + meta.hashCode() // Combine with a hash of meta
        // This value follows the contents of response.Details, so it changes if that list is
        // mutated.
        result = 31 * result + response.hashCode() // Combine with the hash of the response
        result = 31 * result + server_current_time.hashCode() // Combine with the hash of server current time
        return result // Return the computed hash code
    }

    /**
     * Returns a string representation of this object.
     *
     * @return A string representation of this object.
     */
    override fun toString(): String {
        return "ScheduleSurpriseModel(" +
                "Timezone=$Timezone, " +
                "Tz=$Tz, " +
                "meta=$meta, " +
                "response=$response, " +
                "server_current_time=$server_current_time)"
    }

    /**
     * Declared as a data class, but equals, hashCode and toString are written out, so Kotlin does
     * not generate those three. copy and componentN are still generated.
     */
    data class Response(
        val Details: ArrayList<Detail>,
        private val SubTitle: String,
        private val Title: String,
        private val success: String
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Response) return false

            // ArrayList equality goes element by element in order. The same details in a different
            // order make two responses unequal.
            if (Details != other.Details) return false
            if (SubTitle != other.SubTitle) return false
            if (Title != other.Title) return false
            if (success != other.success) return false

            return true
        }

        /**
         * Calculates a hash code for this object.
         *
         * @return The hash code for this object.
         */
        override fun hashCode(): Int {
            // Details is a mutable ArrayList. Changing it after this object is used as a key in a
            // hash-based set or map changes this value, and the entry can no longer be found.
            var result = Details.hashCode()
            result = 31 * result + SubTitle.hashCode()
            result = 31 * result + Title.hashCode()
            result = 31 * result + success.hashCode()
            return result
        }

        /**
         * Returns a string representation of this object, including the
         * details, subtitle, title, and success status of the response.
         *
         * @return A string representation of this object, including its fields.
         */
        override fun toString(): String {
            return "Response(" +
                    "Details=$Details, " +
                    "SubTitle=$SubTitle, " +
                    "Title=$Title, " +
                    "success=$success)"
        }

        data class Detail(
            val SecretDesc: String,
            val Type: String,
            val Icon: String
        ) {

            /**
             * Checks if this object is equal to another object.
             *
             * Two Detail objects are considered equal if their corresponding properties
             * (SecretDesc, Type, and Icon) are the same.
             *
             * @param other The object to compare against.
             * @return `true` if the objects are equal, `false` otherwise.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Detail) return false

                if (SecretDesc != other.SecretDesc) return false
                if (Type != other.Type) return false
                if (Icon != other.Icon) return false

                return true
            }

            /**
             * Calculates a hash code for this object.
             *
             * @return The hash code for this object.
             */
            override fun hashCode(): Int {
                // Example: SecretDesc "a", Type "b" and Icon "c" give 97, then 31*97+98 = 3105,
                // then 31*3105+99 = 96354. Larger values overflow Int and wrap around without
                // error.
                var result = SecretDesc.hashCode()
                result = 31 * result + Type.hashCode()
                result = 31 * result + Icon.hashCode()
                return result
            }

            /**
             * Returns a string representation of this object, including the
             * secret description, type, and icon of the detail.
             *
             * @return A string representation of this object, including its fields.
             */
            override fun toString(): String {
                // Prints the fields unmasked, so logging a Detail writes SecretDesc as is.
                return "Detail(" +
                        "SecretDesc=$SecretDesc, " +
                        "Type=$Type, " +
                        "Icon=$Icon)"
            }
        }
    }
}
