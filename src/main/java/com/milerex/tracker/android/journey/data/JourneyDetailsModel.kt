package com.milerex.tracker.android.journey.data

/**
 * Every field has a default, so an instance with no data is possible. Items is then null and
 * success is "", so readers must handle both.
 */
data class JourneyDetailsModel(
    val Items: ItemsMdoel? = null,
    val success: String = ""
) {
    /**
     * List fields default to null, not an empty list. Callers must null-check Details and
     * SessionReview before iterating or reading them.
     */
    data class ItemsMdoel(
        val BackgroundImage: String = "",
        val DaysText: String = "",
        val Description: String = "",
        val Details: List<Detail>? = null,
        val HeaderImage: String = "",
        val EventName: String ="",
        val Id: String = "",
        val MinsText: String = "",
        val SessionReview: SessionReviewModel? = null,
        val ShareTitle: String = "",
        val ShareDescription: String = "",
        val StartSesssion: String = "",
        val Title: String = ""
    ) {
        /**
         * CurrentDay is var so it can be updated in place. Details here is an ArrayList rather
         * than a List, so the collection itself can also be changed.
         */
        data class Detail(

            val ActionableTips: ActionableTipsModel? = null,
            var CurrentDay: String = "",
            val Day: String = "",
            val Description: String = "",
            val Details: ArrayList<DetailsModel>? = null,
            val SubText: String = "",
            val Title: String = ""
        ) {
            data class ActionableTipsModel(
                val Description: String = "",
                val HeaderImage: String = "",
                val Image: String = "",
                val Title: String = ""
            )

            /**
             * SelectedPostion has no default, so every construction must pass it. It and
             * SessionCompleted are var, and data class equals and hashCode include them, so
             * changing either changes equality.
             */
            data class DetailsModel(
                val BreathworkData: List<BreathworkDataModel>? = null,
                val CompletedFlag: String = "",
                var SelectedPostion: Int,
                val Duration: String = "",
                val Id: String = "",
                val Image: String = "",
                val JourneyDay: String = "",
                val MusicId: String = "",
                val Name: String = "",
                val PostSession: List<PostSessionModel>? = null,
                val PreSession: List<PreSessionModel>? = null,
                val SattvaJourneyId: String = "",
                val SubText: String = "",
                val Type: String = "",
                var SessionCompleted : String ="",
                val UnlockFlag: String = "",
                val Url: String = ""
            ) {

                data class PostSessionModel(
                    val AuthorName: String = "",
                    val BulletPoints: List<String>? = null,
                    val Description: String = "",
                    val Icon: String = "",
                    val LargeTitle: String = "",
                    val SubText: String = "",
                    val Title: String = ""
                )
                /**
                 * HeaderImage and LargeTitle default to a single space, not "". On a default
                 * instance isEmpty() returns false for them, while isBlank() returns true.
                 */
                data class PreSessionModel(
                    val AuthorName: String = "",
                    val BulletPoints: List<String>? = null,
                    val Description: String = "",
                    val HeaderImage: String = " ",
                    val HeaderTitle: String = "",
                    val Icon: String = "",
                    val LargeTitle: String = " ",
                    val SubText: String = "",
                    val Title: String = ""
                )

                /**
                 * Sections defaults to null, and each nested Items, InnerList and HighlightText
                 * list can also be null, so every level needs its own null check.
                 */
                data class BreathworkDataModel(
                    val AuthorDescription: String = "",
                    val AuthorImage: String = "",
                    val AuthorName: String = "",
                    val BenefitsTitle: String = "",
                    val Description: String = "",
                    val Duration: String = "",
                    val DurationText: String = "",
                    val Id: String = "",
                    val Image: String = "",
                    val Name: String = "",
                    val PlaybackId: String = "",
                    val Sections: List<Section>? = null,
                    val StpesTitle: String = "",
                    val SubText: String = "",
                    val Type: String = ""
                ) {
                    data class Section(
                        val Items: List<Item>? = null,
                        val Title: String = "",
                        val Type: String = ""
                    ) {
                        data class Item(
                            val HighlightText: List<String>? = null,
                            val IconPath: String = "",
                            val InnerList: List<Inner>? = null,
                            val Text: String = "",
                            val Type: String = ""
                        ){
                            data class Inner(
                                val HighlightText: List<String>? = null,
                                val Text: String = "",
                                val Type: String = ""
                            )
                        }
                    }
                }
            }
        }
        data class SessionReviewModel(
            val ButtonText: String = "",
            val Items: List<ItemX>? = null,
            val Title: String = ""
        ) {

            data class ItemX(
                val ActiveImage: String = "",
                val Image: String = "",
                val Title: String = "",
                val Type: String = ""
            )
        }
    }
}
