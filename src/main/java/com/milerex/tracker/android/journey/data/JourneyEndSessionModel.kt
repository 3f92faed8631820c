/*
 * Maps a journey end-session JSON reply onto Kotlin data classes, which Gson fills by field name
 * or by the @SerializedName key. Most fields stay private, so callers reach the payload only
 * through response and a few public or getter-backed properties. JourneyData derives completion
 * and a display duration from its raw string fields, and JourneyProgressEndScreenModel exposes its
 * capitalized fields through read-only getters.
 */
package com.milerex.tracker.android.journey.data

import com.google.gson.annotations.SerializedName

import com.milerex.tracker.android.utils.Models.InterstitialPopupModel

data class JourneyEndSessionModel(
    private val Timezone: String,
    private val Tz: String,
    private val meta: String,
    val response: Response,
    private val server_current_time: String
) {
    /**
     * The annotated properties keep camelCase names in Kotlin while still reading the capitalized
     * keys such as JourneyDatas.
     */
    data class Response(
        private val Achievements: List<Any?>,
        private val AfterEmojiImage: String,
        private val AfterEmojiName: String,
        private val BeforeEmojiImage: String,
        private val BeforeEmojiName: String,
        private val Category: String,
        private val Challenges: List<Any?>,
        private val ConfirmBackgroundImage: String,
        private val ConfirmShareBackgroundImage: String,
        private val Duration: String,
        private val EndHeartRate: String,
        @SerializedName("JourneyDatas")
        val journeyDatas: List<JourneyData>,
        @SerializedName("JourneySubText")
        val journeySubText: String,
        @SerializedName("JourneyBottomText")
        val journeyBottomText: String,
        private val MeditateWithImage: List<Any?>,
        @SerializedName("JourneyProgressEndScreen")
        val journeyProgressEndScreen: ArrayList<JourneyProgressEndScreenModel?> = ArrayList<JourneyProgressEndScreenModel?>(),
        private val MeditateWithTxt: String,
        private val ReminderTriggerText: ArrayList<Any?> = ArrayList<Any?>(),
        private val Quotes: String,
        private val RewardTxt: String,
        private val StartHeartRate: String,
        private val TodaySattvaMinutes: String,
        private val UnlockBadges: List<Any?>,
        private val UnlockSecrets: List<Any?>,
        @SerializedName("InterstitialPopup")
        val interstitialPopup: InterstitialPopupModel = InterstitialPopupModel(),
        private val WeekSattvaMinutes: String,
        private val success: String
    ){

        data class JourneyData(
            @SerializedName("Day")
            val day: String = "",
            private val Duration: String = "",
            private val Percentage: String = "",
            private val Minutes: String = ""
        ) {

            // Completed when the percentage is positive; without a percentage, falls back to the minutes.
            val isCompleted: Boolean
                get() = when {
                    // Example: Percentage " 12.5 " parses to 12.5 and counts as completed.
                    // Percentage "0" gives false even if Minutes is positive, because Minutes is
                    // read only when Percentage is blank or not a number. So Percentage "" with
                    // Minutes "3" gives true, and both blank give false.
                    numeric(Percentage) != null -> numeric(Percentage)!! > 0.0
                    else -> (numeric(Minutes) ?: 0.0) > 0.0
                }
            /**
             * A Duration of "  " or "" yields NO_DURATION; anything else yields the trimmed text.
             */
            val durationLabel: String
                get() = trimmed(Duration).ifBlank { NO_DURATION }

            /**
             * Takes String? because Gson can leave a field null despite its non-null Kotlin type,
             * and a null value becomes "".
             */
            private fun trimmed(value: String?): String = value?.trim().orEmpty()
            /**
             * Returns null for blank or non-numeric text, which isCompleted treats as missing.
             */
            private fun numeric(value: String?): Double? = trimmed(value).toDoubleOrNull()

            companion object {
                const val NO_DURATION = "--"
            }
        }

        // SubText and ButtonText default to a single space rather than an empty string, and
        // SubText has no getter.
        data class JourneyProgressEndScreenModel(
            private val Title: String = "",
            private val LargeTitle: String = "",
            private val SubText: String = " ",
            private val Description: String = "",
            private val Icon: String = "",
            private val CertificateDate: String = "",
            private val CertificateName: String = "",
            private val CertificateDescription: String = "",
            private val ButtonText: String = " ",
            private val HighlightText: List<String>? = null,
            private val Deeplink: String = "",
            private val AuthorName: String = "",
            private val BottomText: String = "",
            private val Image: String = "",
            private val IconType: String = ""
        ) {
            /**
             * Each getter returns its backing field as is, with no trimming or fallback.
             */
            val deeplink: String
                get() = Deeplink

            val certificateDate: String
                get() = CertificateDate

            val certificateName: String
                get() = CertificateName

            val certificateDescription: String
                get() = CertificateDescription

            val buttonText: String
                get() = ButtonText

            val title: String
                get() = Title

            val largeTitle: String
                get() = LargeTitle

            val description: String
                get() = Description

            val icon: String
                get() = Icon

            val bottomText: String
                get() = BottomText

            val highlightText: List<String>?
                get() = HighlightText

            val iconType: String
                get() = IconType

            val authorName: String
                get() = AuthorName


        }
    }
}
