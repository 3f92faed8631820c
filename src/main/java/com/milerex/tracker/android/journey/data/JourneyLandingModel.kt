/*
 * Describes a journey landing response as nested classes that Gson fills field by field.
 * JourneyLandingModel holds a Response, which holds one ItemsModel, which holds a list of
 * QuestionAnswer entries, each with its Answer options and ProgressPointModel lines. JSON keys
 * come from @SerializedName where present, and otherwise from the Kotlin field name exactly as
 * written. Each nested class writes its own equals, hashCode and toString over all its constructor
 * fields, private ones included, so two parsed trees compare by value down to the leaves through
 * list equality. JourneyLandingModel itself keeps identity equality.
 */
package com.milerex.tracker.android.journey.data

import com.google.gson.annotations.SerializedName

/**
 * Only response is public. Timezone, Tz, meta and server_current_time are private and carry no
 * annotation, so Gson binds them to JSON keys spelled exactly as these names, and nothing outside
 * this class can read them.
 */
class JourneyLandingModel(
    private val Timezone: String? = "",
    private val Tz: String? = "",
    private val meta: String? = "",
    val response: Response? = null,

    private val server_current_time: String? = ""
) {

    /**
     * Every constructor parameter has a default, so Kotlin emits a no-argument constructor. When a
     * key is missing from the JSON the default stays, while an explicit JSON null overwrites it
     * with null.
     */
    class Response(
        @SerializedName("Items")
        val items: ItemsModel? = null,
        private val success: String? = ""
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing javaClass instead of using an is check means an instance of any subclass
            // never equals a Response, which keeps equals symmetric.
            if (javaClass != other?.javaClass) return false

            other as Response

            if (items != other.items) return false
            if (success != other.success) return false

            return true
        }

        /**
         * Folds the fields in the order equals checks them, with null counting as 0. For a default
         * Response(), items is null, giving 0, then 31 * 0 + "".hashCode() = 0.
         */
        override fun hashCode(): Int {
            var result = items?.hashCode() ?: 0
            result = 31 * result + (success?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Response(Items=$items, success=$success)"
        }

        /**
         * The private BackgroundImage has no annotation, so it binds to the JSON key
         * BackgroundImage. It shows up only through equals, hashCode and toString.
         */
        class ItemsModel(
            @SerializedName("Description")
            val description: String? = "",
            @SerializedName("Id")
            val id: String? = "",
            @SerializedName("ImageUrl")
            val imageUrl: String? = "",
            @SerializedName("IntroIcon")
            val introIcon: String? = "",

            private val BackgroundImage: String? = "",

            @SerializedName("JoinButtonText")

            val joinButtonText: String? = "",
            @SerializedName("StartButtonText")
            val startButtonText: String? = "",
            @SerializedName("IntroDescription")
            val introDescription: String? = "",
            @SerializedName("IntroTitle")
            val introTitle: String? = "",
            @SerializedName("HeaderIcon")
            val headerIcon: String? = "",
            @SerializedName("JoinFlag")
            val joinFlag: String? = "",

            @SerializedName("AnswerAddedFlag")
            val answerAddedFlag: String? = "",
            @SerializedName("QuestionAnswers")
            val questionAnswers: List<QuestionAnswer>? = null,
            @SerializedName("Title")
            val title: String? = ""
        ) {

            /**
             * Fourteen fields are compared in turn, and the first mismatch returns false.
             * questionAnswers is compared with List.equals, which walks each QuestionAnswer and,
             * through it, each Answer using their own equals.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as ItemsModel

                if (description != other.description) return false
                if (id != other.id) return false
                if (imageUrl != other.imageUrl) return false
                if (introIcon != other.introIcon) return false
                if (BackgroundImage != other.BackgroundImage) return false
                if (joinButtonText != other.joinButtonText) return false
                if (startButtonText != other.startButtonText) return false
                if (introDescription != other.introDescription) return false
                if (introTitle != other.introTitle) return false
                if (headerIcon != other.headerIcon) return false
                if (joinFlag != other.joinFlag) return false
                if (answerAddedFlag != other.answerAddedFlag) return false
                if (questionAnswers != other.questionAnswers) return false
                if (title != other.title) return false

                return true
            }

            /**
             * questionAnswers contributes the list hash, which is built from each QuestionAnswer's
             * hash. Changing a var inside any element, or an Answer's selected value, therefore
             * changes this item's hash too. Overflow in 31 * result wraps silently as Int
             * arithmetic.
             */
            override fun hashCode(): Int {
                var result = description?.hashCode() ?: 0
                result = 31 * result + (id?.hashCode() ?: 0)
                result = 31 * result + (imageUrl?.hashCode() ?: 0)
                result = 31 * result + (introIcon?.hashCode() ?: 0)
                result = 31 * result + (BackgroundImage?.hashCode() ?: 0)
                result = 31 * result + (joinButtonText?.hashCode() ?: 0)
                result = 31 * result + (startButtonText?.hashCode() ?: 0)
                result = 31 * result + (introDescription?.hashCode() ?: 0)
                result = 31 * result + (introTitle?.hashCode() ?: 0)
                result = 31 * result + (headerIcon?.hashCode() ?: 0)
                result = 31 * result + (joinFlag?.hashCode() ?: 0)
                result = 31 * result + (answerAddedFlag?.hashCode() ?: 0)
                result = 31 * result + (questionAnswers?.hashCode() ?: 0)
                result = 31 * result + (title?.hashCode() ?: 0)
                return result
            }

            /**
             * Labels use the capitalized JSON key names, not the Kotlin property names. Nested
             * lists print through their elements' toString.
             */
            override fun toString(): String {
                return "ItemsModel(Description=$description, Id=$id, ImageUrl=$imageUrl, IntroIcon=$introIcon, BackgroundImage=$BackgroundImage, JoinButtonText=$joinButtonText, StartButtonText=$startButtonText, IntroDescription=$introDescription, IntroTitle=$introTitle, HeaderIcon=$headerIcon, JoinFlag=$joinFlag, AnswerAddedFlag=$answerAddedFlag, QuestionAnswers=$questionAnswers, Title=$title)"
            }

            /**
             * Most fields are var, so a QuestionAnswer can be changed after parsing, and its
             * equals and hashCode follow those changes. An instance changed while held as a
             * HashSet element or HashMap key is no longer found under its old hash. ProgressText
             * and SattvaJourneyId bind to keys spelled as those names.
             */
            class QuestionAnswer(
                @SerializedName("Answers")
                val answers: List<Answer>? = null,
                @SerializedName("Question")
                val question: String? = "",
                @SerializedName("QuestionId")
                val questionId: String? = "",

                @SerializedName("Type")
                var type: String? = "",
                @SerializedName("Title")
                var title: String? = "",
                @SerializedName("SubText")
                var subText: String? = "",
                @SerializedName("ProgressPoints")
                var progressPoints: ArrayList<ProgressPointModel> = arrayListOf(),
                @SerializedName("BannerImage")
                var bannerImage: String? = "",
                @SerializedName("ButtonText")
                var buttonText: String? = "",
                private var ProgressText: String? = "",
                @SerializedName("Description")
                var description: String? = "",

                private val SattvaJourneyId: String? = "",

                ) {

                /**
                 * All twelve fields must match, including the private ProgressText and
                 * SattvaJourneyId. answers and progressPoints are lists, so element order matters
                 * as well as content.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (javaClass != other?.javaClass) return false

                    other as QuestionAnswer

                    if (answers != other.answers) return false
                    if (question != other.question) return false
                    if (questionId != other.questionId) return false
                    if (type != other.type) return false
                    if (title != other.title) return false
                    if (subText != other.subText) return false
                    if (progressPoints != other.progressPoints) return false
                    if (bannerImage != other.bannerImage) return false
                    if (buttonText != other.buttonText) return false
                    if (ProgressText != other.ProgressText) return false
                    if (description != other.description) return false
                    if (SattvaJourneyId != other.SattvaJourneyId) return false

                    return true
                }

                /**
                 * Uses the same field order as equals, so instances that compare equal always
                 * produce equal hashes.
                 */
                override fun hashCode(): Int {
                    var result = answers?.hashCode() ?: 0
                    result = 31 * result + (question?.hashCode() ?: 0)
                    result = 31 * result + (questionId?.hashCode() ?: 0)
                    result = 31 * result + (type?.hashCode() ?: 0)
                    result = 31 * result + (title?.hashCode() ?: 0)
                    result = 31 * result + (subText?.hashCode() ?: 0)
                    // progressPoints is non-nullable, so it has no "?: 0" fallback here. An empty
                    // list hashes to 1.
                    result = 31 * result + progressPoints.hashCode()
                    result = 31 * result + (bannerImage?.hashCode() ?: 0)
                    result = 31 * result + (buttonText?.hashCode() ?: 0)
                    result = 31 * result + (ProgressText?.hashCode() ?: 0)
                    result = 31 * result + (description?.hashCode() ?: 0)
                    result = 31 * result + (SattvaJourneyId?.hashCode() ?: 0)
                    return result
                }

                override fun toString(): String {
                    return "QuestionAnswer(Answers=$answers, Question=$question, QuestionId=$questionId, Type=$type, Title=$title, SubText=$subText, ProgressPoints=$progressPoints, BannerImage=$bannerImage, ButtonText=$buttonText, ProgressText=$ProgressText, Description=$description, SattvaJourneyId=$SattvaJourneyId)"
                }


                /**
                 * selected has no SerializedName, so it binds to the key selected and keeps the
                 * string "N" when that key is absent. Because it is a var, selection state lives
                 * on this object.
                 */
                class Answer(
                    @SerializedName("Answer")
                    val answer: String? = "",
                    var selected: String = "N",
                    @SerializedName("AnswerId")
                    val answerId: String? = "",

                    ) {

                    /**
                     * Since selected takes part in the comparison, two answers with the same
                     * answerId and text stop being equal once their selected values differ.
                     */
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (javaClass != other?.javaClass) return false

                        other as Answer

                        if (answer != other.answer) return false
                        if (selected != other.selected) return false
                        if (answerId != other.answerId) return false

                        return true
                    }

                    /**
                     * selected is declared non-null, so it is hashed with no fallback. A default
                     * Answer() gives 0 for answer, then 31 * 0 + "N".hashCode() = 78, then 31 * 78
                     * + 0 = 2418.
                     */
                    override fun hashCode(): Int {
                        var result = answer?.hashCode() ?: 0
                        result = 31 * result + selected.hashCode()
                        result = 31 * result + (answerId?.hashCode() ?: 0)
                        return result
                    }

                    override fun toString(): String {
                        return "Answer(Answer=$answer, selected=$selected, AnswerId=$answerId)"
                    }

                }


                /**
                 * One entry of a QuestionAnswer's progressPoints list, bound to the JSON key Text.
                 * text is non-null with an empty default.
                 */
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
                     * Delegates to text alone, so ProgressPointModel() hashes to 0, the hash of
                     * the empty string, matching equals, which compares only text.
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
