package com.milerex.tracker.android.circle.model

/**
 * Every parameter has a default, so EventResponseModel() builds an instance whose strings are all
 * empty and whose response is an empty Response.
 */
class EventResponseModel(
    private val meta: String = "",
    val response: Response = Response(),
    private val server_current_time: String = "",
    private val Timezone: String = "",
    private val Tz: String = ""
) {
    class Response(
        private val success: String = "",
        private val Messages: String = "",
        val Details: Details = Details()
    ) {
        /**
         * Equality covers the private fields too, so two responses can differ even when their
         * public Details match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Response) return false

            val response = other

            if (success != response.success) return false
            if (Messages != response.Messages) return false
            return Details == response.Details
        }

        /**
         * Uses the same fields in the same order as equals, so equal objects always hash the same.
         * Keep the two in step when adding a field.
         */
        override fun hashCode(): Int {
            var hashCode = success.hashCode()
            hashCode = 31 * hashCode + Messages.hashCode()
            hashCode = 31 * hashCode + Details.hashCode()
            return hashCode
        }

        override fun toString(): String {
            return "Response(success=$success, Messages=$Messages, Details=$Details)"
        }
    }

    /**
     * A Details built from defaults hashes to 0, because every field is "" and "".hashCode() is 0.
     */
    class Details(
        val Name: String = "",
        val Description: String = "",
        val Image: String = "",
        private val StartDate: String = "",
        val ButtonText: String = "",
        val ButtonLink: String = "",
        private val EndDate: String = "",
        private val Location: String = "",
        private val Address: String = ""
    ) {
        /**
         * StartDate, EndDate, Location and Address are private but still compared, so Details with
         * identical public fields may be unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Details) return false

            if (Name != other.Name) return false
            if (Description != other.Description) return false
            if (Image != other.Image) return false
            if (StartDate != other.StartDate) return false
            if (ButtonText != other.ButtonText) return false
            if (ButtonLink != other.ButtonLink) return false
            if (EndDate != other.EndDate) return false
            if (Location != other.Location) return false
            if (Address != other.Address) return false

            return true
        }

        override fun hashCode(): Int {
            var result = Name.hashCode()
            result = 31 * result + Description.hashCode()
            result = 31 * result + Image.hashCode()
            result = 31 * result + StartDate.hashCode()
            result = 31 * result + ButtonText.hashCode()
            result = 31 * result + ButtonLink.hashCode()
            result = 31 * result + EndDate.hashCode()
            result = 31 * result + Location.hashCode()
            result = 31 * result + Address.hashCode()
            return result
        }

        override fun toString(): String {
            return "Details(Name=$Name, Description=$Description, Image=$Image, StartDate=$StartDate, ButtonText=$ButtonText, ButtonLink=$ButtonLink, EndDate=$EndDate, Location=$Location, Address=$Address)"
        }


    }

    /**
     * A field added here also belongs in hashCode and toString, which are written by hand and not
     * generated.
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
