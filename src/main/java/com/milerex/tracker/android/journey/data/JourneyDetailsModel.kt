/*
 * Describes the JSON shape of one journey as Gson reads it: a root with a success string and an
 * items object holding journey-wide text and images, a list of day entries and a session review
 * block. Each day entry holds session entries, and each session entry nests pre-session steps,
 * post-session steps and breathwork data, which breaks down into sections, items and inner items.
 * The classes only hold data, and nested classes keep no reference to their enclosing class, so
 * each can be built alone by its qualified name.
 */
package com.milerex.tracker.android.journey.data

import com.google.gson.annotations.SerializedName

/**
 * Root of the response. items defaults to null, so readers must handle a body without an Items
 * key, while success stays raw text rather than a boolean.
 */
data class JourneyDetailsModel(
    @SerializedName("Items")
    val items: ItemsMdoel? = null,
    val success: String = ""
) {
    /**
     * Journey-wide content. Text fields default to empty strings, but details and sessionReview
     * default to null, so a missing list and an empty list are distinct cases. Keys such as
     * StartSesssion are matched exactly as spelled in the annotation, so renaming a Kotlin
     * property is harmless but editing the annotation string changes the key read.
     */
    data class ItemsMdoel(
        @SerializedName("BackgroundImage")
        val backgroundImage: String = "",
        @SerializedName("DaysText")
        val daysText: String = "",
        @SerializedName("Description")
        val description: String = "",
        @SerializedName("Details")
        val details: List<Detail>? = null,
        @SerializedName("HeaderImage")
        val headerImage: String = "",
        @SerializedName("EventName")
        val eventName: String ="",
        @SerializedName("Id")
        val id: String = "",
        @SerializedName("MinsText")
        val minsText: String = "",
        @SerializedName("SessionReview")
        val sessionReview: SessionReviewModel? = null,
        @SerializedName("ShareTitle")
        val shareTitle: String = "",
        @SerializedName("ShareDescription")
        val shareDescription: String = "",
        @SerializedName("StartSesssion")
        val startSesssion: String = "",
        @SerializedName("Title")
        val title: String = ""
    ) {
        /**
         * One day entry. currentDay is a var so it can be set after parsing, and because it takes
         * part in data class equals and hashCode, changing it on an instance held in a hashed
         * collection makes that instance hard to find. details reuses the parent's Details key but
         * maps to session entries, and as an ArrayList it can be changed in place by any holder.
         */
        data class Detail(

            @SerializedName("ActionableTips")
            val actionableTips: ActionableTipsModel? = null,
            @SerializedName("CurrentDay")
            var currentDay: String = "",
            @SerializedName("Day")
            val day: String = "",
            @SerializedName("Description")
            val description: String = "",
            @SerializedName("Details")
            val details: ArrayList<DetailsModel>? = null,
            @SerializedName("SubText")
            val subText: String = "",
            @SerializedName("Title")
            val title: String = ""
        ) {
            /**
             * Tip block attached to a day, with a title, a description and two image references,
             * each empty when its key is absent.
             */
            data class ActionableTipsModel(
                @SerializedName("Description")
                val description: String = "",
                @SerializedName("HeaderImage")
                val headerImage: String = "",
                @SerializedName("Image")
                val image: String = "",
                @SerializedName("Title")
                val title: String = ""
            )

            /**
             * One session entry within a day. selectedPostion is the only parameter without a
             * default, so building an instance in code must pass it, and Kotlin generates no
             * no-argument constructor here. selectedPostion and sessionCompleted are vars that can
             * change after parsing, while completedFlag, unlockFlag and duration stay strings
             * exactly as received.
             */
            data class DetailsModel(
                @SerializedName("BreathworkData")
                val breathworkData: List<BreathworkDataModel>? = null,
                @SerializedName("CompletedFlag")
                val completedFlag: String = "",
                @SerializedName("SelectedPostion")
                var selectedPostion: Int,
                @SerializedName("Duration")
                val duration: String = "",
                @SerializedName("Id")
                val id: String = "",
                @SerializedName("Image")
                val image: String = "",
                @SerializedName("JourneyDay")
                val journeyDay: String = "",
                @SerializedName("MusicId")
                val musicId: String = "",
                @SerializedName("Name")
                val name: String = "",
                @SerializedName("PostSession")
                val postSession: List<PostSessionModel>? = null,
                @SerializedName("PreSession")
                val preSession: List<PreSessionModel>? = null,
                @SerializedName("SattvaJourneyId")
                val sattvaJourneyId: String = "",
                @SerializedName("SubText")
                val subText: String = "",
                @SerializedName("Type")
                val type: String = "",
                @SerializedName("SessionCompleted")
                var sessionCompleted : String ="",
                @SerializedName("UnlockFlag")
                val unlockFlag: String = "",
                @SerializedName("Url")
                val url: String = ""
            ) {

                // Post-session step text; bulletPoints is nullable, so a missing key yields null
                // rather than an empty list.
                data class PostSessionModel(
                    @SerializedName("AuthorName")
                    val authorName: String = "",
                    @SerializedName("BulletPoints")
                    val bulletPoints: List<String>? = null,
                    @SerializedName("Description")
                    val description: String = "",
                    @SerializedName("Icon")
                    val icon: String = "",
                    @SerializedName("LargeTitle")
                    val largeTitle: String = "",
                    @SerializedName("SubText")
                    val subText: String = "",
                    @SerializedName("Title")
                    val title: String = ""
                )
                // Pre-session step. headerImage and largeTitle default to a single space, so with
                // the key absent isEmpty is false while isBlank is true. audio and videoAudioText
                // share the MediaLink shape, whose url may itself be null, so reaching an address
                // needs two null checks.
                data class PreSessionModel(
                    @SerializedName("AuthorName")
                    val authorName: String = "",
                    @SerializedName("BulletPoints")
                    val bulletPoints: List<String>? = null,
                    @SerializedName("Description")
                    val description: String = "",
                    @SerializedName("HeaderImage")
                    val headerImage: String = " ",
                    @SerializedName("HeaderTitle")
                    val headerTitle: String = "",
                    @SerializedName("Icon")
                    val icon: String = "",
                    @SerializedName("LargeTitle")
                    val largeTitle: String = " ",
                    @SerializedName("SubText")
                    val subText: String = "",
                    @SerializedName("Title")
                    val title: String = "",
                    @SerializedName("PreText")
                    val preText: String? = null,
                    @SerializedName("Type")
                    val type: String? = null,
                    @SerializedName("Audio")
                    val audio: MediaLink? = null,
                    @SerializedName("VideoAudioText")
                    val videoAudioText: MediaLink? = null
                ) {
                    // A media file of a pre-session step, given by its address.
                    data class MediaLink(
                        @SerializedName("Url")
                        val url: String? = null
                    )
                }

                // Breathwork content of a session. BenefitsTitle, DurationText, PlaybackId and
                // StpesTitle have no @SerializedName, so Gson matches them to keys spelled exactly
                // like the property names, case included, and renaming one changes the key read.
                data class BreathworkDataModel(
                    @SerializedName("AuthorDescription")
                    val authorDescription: String = "",
                    @SerializedName("AuthorImage")
                    val authorImage: String = "",
                    @SerializedName("AuthorName")
                    val authorName: String = "",
                    val BenefitsTitle: String = "",
                    @SerializedName("Description")
                    val description: String = "",
                    @SerializedName("Duration")
                    val duration: String = "",
                    val DurationText: String = "",
                    @SerializedName("Id")
                    val id: String = "",
                    @SerializedName("Image")
                    val image: String = "",
                    @SerializedName("Name")
                    val name: String = "",
                    val PlaybackId: String = "",
                    @SerializedName("Sections")
                    val sections: List<Section>? = null,
                    val StpesTitle: String = "",
                    @SerializedName("SubText")
                    val subText: String = "",
                    @SerializedName("Type")
                    val type: String = ""
                ) {
                    /**
                     * Titled group of items in breathwork content; type is kept as text and not
                     * checked against any fixed set here.
                     */
                    data class Section(
                        @SerializedName("Items")
                        val items: List<Item>? = null,
                        @SerializedName("Title")
                        val title: String = "",
                        @SerializedName("Type")
                        val type: String = ""
                    ) {
                        /**
                         * Item inside a section with text, an icon path and highlight strings;
                         * innerList adds one more level of nesting.
                         */
                        data class Item(
                            @SerializedName("HighlightText")
                            val highlightText: List<String>? = null,
                            @SerializedName("IconPath")
                            val iconPath: String = "",
                            @SerializedName("InnerList")
                            val innerList: List<Inner>? = null,
                            @SerializedName("Text")
                            val text: String = "",
                            @SerializedName("Type")
                            val type: String = ""
                        ){
                            /**
                             * Deepest level of the breathwork text tree: text, highlights and a
                             * type but no list of its own, so nesting stops here.
                             */
                            data class Inner(
                                @SerializedName("HighlightText")
                                val highlightText: List<String>? = null,
                                @SerializedName("Text")
                                val text: String = "",
                                @SerializedName("Type")
                                val type: String = ""
                            )
                        }
                    }
                }
            }
        }
        /**
         * Review block with a title, button text and its choices, whose list defaults to null.
         */
        data class SessionReviewModel(
            @SerializedName("ButtonText")
            val buttonText: String = "",
            @SerializedName("Items")
            val items: List<ItemX>? = null,
            @SerializedName("Title")
            val title: String = ""
        ) {

            data class ItemX(
                val ActiveImage: String = "",
                @SerializedName("Image")
                val image: String = "",
                @SerializedName("Title")
                val title: String = "",
                @SerializedName("Type")
                val type: String = ""
            )
        }
    }
}
