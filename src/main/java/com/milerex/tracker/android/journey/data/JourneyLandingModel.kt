package com.milerex.tracker.android.journey.data

import com.google.gson.annotations.SerializedName

/**
 * This class defines no equals or hashCode, so two instances compare by identity even when
 * Response is equal.
 */
class JourneyLandingModel(
    private val Timezone: String? = "",
    private val Tz: String? = "",
    private val meta: String? = "",
    val response: Response? = null,

    private val server_current_time: String? = ""
) {

    class Response(
        @SerializedName("Items")
        val items: ItemsModel? = null,
        private val success: String? = ""
    ) {

        /**
         * The javaClass check rejects any object that isn't exactly a Response. The private
         * success field still counts toward equality.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Response

            if (items != other.items) return false
            if (success != other.success) return false

            return true
        }

        override fun hashCode(): Int {
            var result = items?.hashCode() ?: 0
            result = 31 * result + (success?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Response(Items=$items, success=$success)"
        }

        class ItemsModel(
            @SerializedName("Description")
            val description: String? = "",
            @SerializedName("Id")
            val id: String? = "",
            val ImageUrl: String? = "",
            val IntroIcon: String? = "",

            private val BackgroundImage: String? = "",

            val JoinButtonText: String? = "",
            val StartButtonText: String? = "",
            val IntroDescription: String? = "",
            val IntroTitle: String? = "",
            val HeaderIcon: String? = "",
            val JoinFlag: String? = "",

            val AnswerAddedFlag: String? = "",
            val QuestionAnswers: List<QuestionAnswer>? = null,
            @SerializedName("Title")
            val title: String? = ""
        ) {

            /**
             * BackgroundImage is private but still compared. A null field and an "" field are
             * unequal, since the defaults are "" and not null.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as ItemsModel

                if (description != other.description) return false
                if (id != other.id) return false
                if (ImageUrl != other.ImageUrl) return false
                if (IntroIcon != other.IntroIcon) return false
                if (BackgroundImage != other.BackgroundImage) return false
                if (JoinButtonText != other.JoinButtonText) return false
                if (StartButtonText != other.StartButtonText) return false
                if (IntroDescription != other.IntroDescription) return false
                if (IntroTitle != other.IntroTitle) return false
                if (HeaderIcon != other.HeaderIcon) return false
                if (JoinFlag != other.JoinFlag) return false
                if (AnswerAddedFlag != other.AnswerAddedFlag) return false
                if (QuestionAnswers != other.QuestionAnswers) return false
                if (title != other.title) return false

                return true
            }

            /**
             * The fields are folded with the multiplier 31 in the same order as equals. Reordering
             * them changes the hash values but not whether equal objects agree.
             */
            override fun hashCode(): Int {
                var result = description?.hashCode() ?: 0
                result = 31 * result + (id?.hashCode() ?: 0)
                result = 31 * result + (ImageUrl?.hashCode() ?: 0)
                result = 31 * result + (IntroIcon?.hashCode() ?: 0)
                result = 31 * result + (BackgroundImage?.hashCode() ?: 0)
                result = 31 * result + (JoinButtonText?.hashCode() ?: 0)
                result = 31 * result + (StartButtonText?.hashCode() ?: 0)
                result = 31 * result + (IntroDescription?.hashCode() ?: 0)
                result = 31 * result + (IntroTitle?.hashCode() ?: 0)
                result = 31 * result + (HeaderIcon?.hashCode() ?: 0)
                result = 31 * result + (JoinFlag?.hashCode() ?: 0)
                result = 31 * result + (AnswerAddedFlag?.hashCode() ?: 0)
                result = 31 * result + (QuestionAnswers?.hashCode() ?: 0)
                result = 31 * result + (title?.hashCode() ?: 0)
                return result
            }

            /**
             * This prints the nested QuestionAnswers, and through them every Answer, so the string
             * grows with the list sizes.
             */
            override fun toString(): String {
                return "ItemsModel(Description=$description, Id=$id, ImageUrl=$ImageUrl, IntroIcon=$IntroIcon, BackgroundImage=$BackgroundImage, JoinButtonText=$JoinButtonText, StartButtonText=$StartButtonText, IntroDescription=$IntroDescription, IntroTitle=$IntroTitle, HeaderIcon=$HeaderIcon, JoinFlag=$JoinFlag, AnswerAddedFlag=$AnswerAddedFlag, QuestionAnswers=$QuestionAnswers, Title=$title)"
            }

            class QuestionAnswer(
                val Answers: List<Answer>? = null,
                val Question: String? = "",
                val QuestionId: String? = "",

                @SerializedName("Type")
                var type: String? = "",
                @SerializedName("Title")
                var title: String? = "",
                @SerializedName("SubText")
                var subText: String? = "",
                var ProgressPoints: ArrayList<ProgressPointModel> = arrayListOf(),
                var BannerImage: String? = "",
                @SerializedName("ButtonText")
                var buttonText: String? = "",
                private var ProgressText: String? = "",
                @SerializedName("Description")
                var description: String? = "",

                private val SattvaJourneyId: String? = "",

                ) {

                /**
                 * Every constructor field is compared, including the private ProgressText and
                 * SattvaJourneyId. Two answers that differ only in those fields are unequal even
                 * though callers can't read them.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (javaClass != other?.javaClass) return false

                    other as QuestionAnswer

                    // List equality is order-sensitive and element-wise, so the same answers in a
                    // different order make the objects unequal.
                    if (Answers != other.Answers) return false
                    if (Question != other.Question) return false
                    if (QuestionId != other.QuestionId) return false
                    if (type != other.type) return false
                    if (title != other.title) return false
                    if (subText != other.subText) return false
                    if (ProgressPoints != other.ProgressPoints) return false
                    if (BannerImage != other.BannerImage) return false
                    if (buttonText != other.buttonText) return false
                    if (ProgressText != other.ProgressText) return false
                    if (description != other.description) return false
                    if (SattvaJourneyId != other.SattvaJourneyId) return false

                    return true
                }

                /**
                 * This must combine exactly the fields compared in equals, so that equal objects
                 * always hash the same. Add or remove a field in both places together.
                 */
                override fun hashCode(): Int {
                    var result = Answers?.hashCode() ?: 0
                    result = 31 * result + (Question?.hashCode() ?: 0)
                    result = 31 * result + (QuestionId?.hashCode() ?: 0)
                    result = 31 * result + (type?.hashCode() ?: 0)
                    result = 31 * result + (title?.hashCode() ?: 0)
                    result = 31 * result + (subText?.hashCode() ?: 0)
                    // ProgressPoints is non-nullable, so it has no "?: 0" fallback here. An empty
                    // list hashes to 1.
                    result = 31 * result + ProgressPoints.hashCode()
                    result = 31 * result + (BannerImage?.hashCode() ?: 0)
                    result = 31 * result + (buttonText?.hashCode() ?: 0)
                    result = 31 * result + (ProgressText?.hashCode() ?: 0)
                    result = 31 * result + (description?.hashCode() ?: 0)
                    result = 31 * result + (SattvaJourneyId?.hashCode() ?: 0)
                    return result
                }

                override fun toString(): String {
                    return "QuestionAnswer(Answers=$Answers, Question=$Question, QuestionId=$QuestionId, Type=$type, Title=$title, SubText=$subText, ProgressPoints=$ProgressPoints, BannerImage=$BannerImage, ButtonText=$buttonText, ProgressText=$ProgressText, Description=$description, SattvaJourneyId=$SattvaJourneyId)"
                }


                /**
                 * selected is a var that takes part in equals and hashCode, so changing it changes
                 * this Answer's hash and equality. It also changes the result for the
                 * QuestionAnswer and ItemsModel that hold it. Don't mutate an instance while it
                 * sits in a HashSet or serves as a HashMap key.
                 */
                class Answer(
                    val Answer: String? = "",
                    var selected: String = "N",
                    val AnswerId: String? = "",

                    ) {

                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (javaClass != other?.javaClass) return false

                        other as Answer

                        if (Answer != other.Answer) return false
                        if (selected != other.selected) return false
                        if (AnswerId != other.AnswerId) return false

                        return true
                    }

                    /**
                     * Null fields add 0. With all defaults ("", "N", ""), the result is 31 * (31 *
                     * 0 + 78) + 0 = 2418, because "N".hashCode() is 78.
                     */
                    override fun hashCode(): Int {
                        var result = Answer?.hashCode() ?: 0
                        result = 31 * result + selected.hashCode()
                        result = 31 * result + (AnswerId?.hashCode() ?: 0)
                        return result
                    }

                    override fun toString(): String {
                        return "Answer(Answer=$Answer, selected=$selected, AnswerId=$AnswerId)"
                    }

                }


                class ProgressPointModel(
                    @SerializedName("Text")
                    val text: String = ""
                ) {

                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (javaClass != other?.javaClass) return false

                        other as ProgressPointModel

                        if (text != other.text) return false

                        return true
                    }

                    /**
                     * An empty Text hashes to 0, the same as an ItemsModel field that is null.
                     */
                    override fun hashCode(): Int {
                        return text.hashCode()
                    }

                    override fun toString(): String {
                        return "ProgressPointModel(Text=$text)"
                    }
                }

            }


        }

    }


}
