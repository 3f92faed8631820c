package com.milerex.tracker.android.group.model

/**
 * Value equality is written by hand over all five fields, private ones included. equals and
 * hashCode use the same fields, so equal instances hash equally. A new field must be added to
 * both, and to toString.
 */
class AnnouncementDetailsModel(
    private val Timezone: String,
    private val Tz: String,
    private val meta: String,
    val response: Response,
    private val server_current_time: String
) {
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

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, so field order changes the
        // result. With two fields this gives 31 * Timezone.hashCode() + Tz.hashCode().
        var result = Timezone.hashCode()
        result = 31 * result + Tz.hashCode()
        result = 31 * result + meta.hashCode()
        result = 31 * result + response.hashCode()
        result = 31 * result + server_current_time.hashCode()
        return result
    }

    override fun toString(): String {
        // Private fields are printed here too, so logging this object exposes all of them.
        return "AnnouncementDetailsModel(Timezone=$Timezone, Tz=$Tz, meta=$meta, response=$response, server_current_time=$server_current_time)"
    }

    /**
     * Comparing Details uses Detail.equals, so two Responses are equal only when their nested
     * Details match field by field.
     */
    class Response(val Details: Detail, private val Id: String, private val success: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Response) return false

            if (Details != other.Details) return false
            if (Id != other.Id) return false
            if (success != other.success) return false

            return true
        }

        override fun hashCode(): Int {
            var result = Details.hashCode()
            result = 31 * result + Id.hashCode()
            result = 31 * result + success.hashCode()
            return result
        }

        override fun toString(): String {
            return "Response(Details=$Details, Id=$Id, success=$success)"
        }

        /**
         * All eleven fields, private ones included, take part in equals and hashCode. Two Details
         * differing only in GMTDate or Location are therefore unequal.
         */
        class Detail(
            private val AnnouncementDate: String,
            val BtnText: String,
            val Desc: String,
            private val GMTDate: String,
            private val Id: String,
            val LinkUrl: String,
            private val Location: String,
            val Media: String,
            private val ShortDesc: String,
            val ThumbNail: String,
            val Title: String
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Detail) return false

                if (AnnouncementDate != other.AnnouncementDate) return false
                if (BtnText != other.BtnText) return false
                if (Desc != other.Desc) return false
                if (GMTDate != other.GMTDate) return false
                if (Id != other.Id) return false
                if (LinkUrl != other.LinkUrl) return false
                if (Location != other.Location) return false
                if (Media != other.Media) return false
                if (ShortDesc != other.ShortDesc) return false
                if (ThumbNail != other.ThumbNail) return false
                if (Title != other.Title) return false

                return true
            }

            override fun hashCode(): Int {
                var result = AnnouncementDate.hashCode()
                result = 31 * result + BtnText.hashCode()
                result = 31 * result + Desc.hashCode()
                result = 31 * result + GMTDate.hashCode()
                result = 31 * result + Id.hashCode()
                result = 31 * result + LinkUrl.hashCode()
                result = 31 * result + Location.hashCode()
                result = 31 * result + Media.hashCode()
                result = 31 * result + ShortDesc.hashCode()
                result = 31 * result + ThumbNail.hashCode()
                result = 31 * result + Title.hashCode()
                return result
            }

            override fun toString(): String {
                return "Detail(AnnouncementDate=$AnnouncementDate, BtnText=$BtnText, Desc=$Desc, GMTDate=$GMTDate, Id=$Id, LinkUrl=$LinkUrl, Location=$Location, Media=$Media, ShortDesc=$ShortDesc, ThumbNail=$ThumbNail, Title=$Title)"
            }
        }
    }

}
