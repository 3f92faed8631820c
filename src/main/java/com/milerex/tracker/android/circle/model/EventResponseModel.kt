/*
 * Gson-mapped models for an event response: EventResponseModel holds metadata strings and a
 * Response, which holds a status, a message and one details object describing an event. Every
 * constructor parameter defaults to an empty string or a default-built nested object, so Kotlin
 * also provides a no-argument constructor for each class. equals, hashCode and toString are
 * written by hand and cover every constructor property, private ones included; the outer class
 * delegates to Response, which delegates to details.
 */
package com.milerex.tracker.android.circle.model

import com.google.gson.annotations.SerializedName

class EventResponseModel(
    private val meta: String = "",
    val response: Response = Response(),
    private val server_current_time: String = "",
    private val Timezone: String = "",
    private val Tz: String = ""
) {
    class Response(
        private val success: String = "",
        private @SerializedName("Messages") val messages: String = "",
        @SerializedName("Details") val details: details = details()
    ) {
        /**
         * Two Responses are equal only when success and messages match as strings and their
         * details objects are equal under details.equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Response) return false

            val response = other

            if (success != response.success) return false
            if (messages != response.messages) return false
            return details == response.details
        }

        /**
         * Folds the three hashes with multiplier 31 in the order equals compares them, so equal
         * Responses hash alike; with all defaults each empty string hashes to 0 and details also
         * yields 0, so the result is 0.
         */
        override fun hashCode(): Int {
            var hashCode = success.hashCode()
            hashCode = 31 * hashCode + messages.hashCode()
            hashCode = 31 * hashCode + details.hashCode()
            return hashCode
        }

        override fun toString(): String {
            // Labels use the JSON key spelling and include the private values.
            return "Response(success=$success, Messages=$messages, Details=$details)"
        }
    }

    /**
     * Only name, description, image, buttonText and buttonLink are readable from outside; the
     * dates, location and address stay private yet still count in equality, hashing and toString.
     */
    class details(
        @SerializedName("Name") val name: String = "",
        @SerializedName("Description") val description: String = "",
        @SerializedName("Image") val image: String = "",
        private @SerializedName("StartDate") val startDate: String = "",
        @SerializedName("ButtonText") val buttonText: String = "",
        @SerializedName("ButtonLink") val buttonLink: String = "",
        private @SerializedName("EndDate") val endDate: String = "",
        private @SerializedName("Location") val location: String = "",
        private @SerializedName("Address") val address: String = ""
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is details) return false

            if (name != other.name) return false
            if (description != other.description) return false
            if (image != other.image) return false
            if (startDate != other.startDate) return false
            if (buttonText != other.buttonText) return false
            if (buttonLink != other.buttonLink) return false
            if (endDate != other.endDate) return false
            if (location != other.location) return false
            if (address != other.address) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + image.hashCode()
            result = 31 * result + startDate.hashCode()
            result = 31 * result + buttonText.hashCode()
            result = 31 * result + buttonLink.hashCode()
            result = 31 * result + endDate.hashCode()
            result = 31 * result + location.hashCode()
            result = 31 * result + address.hashCode()
            return result
        }

        override fun toString(): String {
            return "Details(Name=$name, Description=$description, Image=$image, StartDate=$startDate, ButtonText=$buttonText, ButtonLink=$buttonLink, EndDate=$endDate, Location=$location, Address=$address)"
        }


    }

    /**
     * Compares the metadata strings directly and leaves the nested comparison to Response.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventResponseModel) return false

        if (meta != other.meta) return false
        if (response != other.response) return false
        if (server_current_time != other.server_current_time) return false
        if (Timezone != other.Timezone) return false
        if (Tz != other.Tz) return false

        return true
    }

    /**
     * Starts from meta's hash and folds in each remaining field with 31, covering the same fields
     * equals compares.
     */
    override fun hashCode(): Int {
        var result = meta.hashCode()
        result = 31 * result + response.hashCode()
        result = 31 * result + server_current_time.hashCode()
        result = 31 * result + Timezone.hashCode()
        result = 31 * result + Tz.hashCode()
        return result
    }

    override fun toString(): String {
        return "EventResponseModel(meta=$meta, response=$response, server_current_time=$server_current_time, Timezone=$Timezone, Tz=$Tz)"
    }


}
