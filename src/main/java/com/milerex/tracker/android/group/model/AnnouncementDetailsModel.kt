/*
 * Holds a Gson-parsed announcement reply: an envelope with timezone, meta and server time wraps a
 * Response, which wraps one Detail. Fields without @SerializedName map to JSON keys by their
 * Kotlin names, for example Timezone, Tz, success, AnnouncementDate and GMTDate. Gson fills
 * private fields as well as public ones. Each of the three classes hand-writes equals, hashCode
 * and toString over all of its constructor fields, private ones included, so instances compare and
 * print the way data classes do.
 */
package com.milerex.tracker.android.group.model

import com.google.gson.annotations.SerializedName

class AnnouncementDetailsModel(
    private val Timezone: String,
    private val Tz: String,
    private val meta: String,
    val response: Response,
    private val server_current_time: String
) {
    /**
     * Compares every field, so two envelopes are equal only if their nested Response and Detail
     * trees also match field by field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnnouncementDetailsModel) return false

        if (Timezone != other.Timezone) return false
        if (Tz != other.Tz) return false
        if (meta != other.meta) return false
        if (response != other.response) return false
        if (server_current_time != other.server_current_time) return false

        return true
    }

    /**
     * Folds the field hashes together by multiplying by 31 before each add. With two fields a and
     * b this gives 31*a.hashCode()+b.hashCode(), and Int overflow wraps around silently. It must
     * use the same fields as equals so that equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        var result = Timezone.hashCode()
        result = 31 * result + Tz.hashCode()
        result = 31 * result + meta.hashCode()
        result = 31 * result + response.hashCode()
        result = 31 * result + server_current_time.hashCode()
        return result
    }

    /**
     * Prints private fields as well, so logging this object shows every value it holds.
     */
    override fun toString(): String {
        return "AnnouncementDetailsModel(Timezone=$Timezone, Tz=$Tz, meta=$meta, response=$response, server_current_time=$server_current_time)"
    }

    /**
     * Reads the JSON keys "Details" and "Id", and "success" by its field name; only details can be
     * read from outside the class.
     */
    class Response(@SerializedName("Details") val details: Detail, private @SerializedName("Id") val id: String, private val success: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Response) return false

            // Compares through Detail.equals, so this check covers all eleven Detail fields.
            if (details != other.details) return false
            if (id != other.id) return false
            if (success != other.success) return false

            return true
        }

        override fun hashCode(): Int {
            var result = details.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + success.hashCode()
            return result
        }

        override fun toString(): String {
            return "Response(Details=$details, Id=$id, success=$success)"
        }

        /**
         * Of the eleven fields, btnText, desc, linkUrl, media, thumbNail and title are public;
         * AnnouncementDate, GMTDate, id, location and shortDesc are private and only take part in
         * equality, hashing and printing.
         */
        class Detail(
            private val AnnouncementDate: String,
            @SerializedName("BtnText") val btnText: String,
            @SerializedName("Desc") val desc: String,
            private val GMTDate: String,
            private @SerializedName("Id") val id: String,
            @SerializedName("LinkUrl") val linkUrl: String,
            private @SerializedName("Location") val location: String,
            @SerializedName("Media") val media: String,
            private @SerializedName("ShortDesc") val shortDesc: String,
            @SerializedName("ThumbNail") val thumbNail: String,
            @SerializedName("Title") val title: String
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Detail) return false

                if (AnnouncementDate != other.AnnouncementDate) return false
                if (btnText != other.btnText) return false
                if (desc != other.desc) return false
                if (GMTDate != other.GMTDate) return false
                if (id != other.id) return false
                if (linkUrl != other.linkUrl) return false
                if (location != other.location) return false
                if (media != other.media) return false
                if (shortDesc != other.shortDesc) return false
                if (thumbNail != other.thumbNail) return false
                if (title != other.title) return false

                return true
            }

            override fun hashCode(): Int {
                var result = AnnouncementDate.hashCode()
                result = 31 * result + btnText.hashCode()
                result = 31 * result + desc.hashCode()
                result = 31 * result + GMTDate.hashCode()
                result = 31 * result + id.hashCode()
                result = 31 * result + linkUrl.hashCode()
                result = 31 * result + location.hashCode()
                result = 31 * result + media.hashCode()
                result = 31 * result + shortDesc.hashCode()
                result = 31 * result + thumbNail.hashCode()
                result = 31 * result + title.hashCode()
                return result
            }

            override fun toString(): String {
                // The labels use the JSON key spellings, such as BtnText, rather than the Kotlin
                // names.
                return "Detail(AnnouncementDate=$AnnouncementDate, BtnText=$btnText, Desc=$desc, GMTDate=$GMTDate, Id=$id, LinkUrl=$linkUrl, Location=$location, Media=$media, ShortDesc=$shortDesc, ThumbNail=$thumbNail, Title=$title)"
            }
        }
    }

}
