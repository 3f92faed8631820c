/*
 * Describes a JSON reply as nested classes: the top-level wrapper holds a Response, which holds a
 * DetailsModel, which holds a CourseModel whose list of CourseItemModel entries each carry a
 * CoverImage. Gson's SerializedName maps capitalized JSON keys onto lower-case Kotlin properties,
 * while properties without it, such as HighlightDescription or Course, must match the JSON key
 * exactly as written. Every constructor parameter has a default, so Kotlin also emits a
 * no-argument constructor, and a key missing from the JSON keeps its empty string, zero or empty
 * list.
 */
package com.milerex.tracker.android.liveevent.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike the nested types this is a plain class, so it gets no generated equals, hashCode,
 * toString or copy; server_current_time, Timezone and Tz are read under those exact key names.
 */
class ThanksJoinModel(
    val Timezone: String = "",
    val Tz: String = "",
    val meta: String = "",
    val response: Response = Response(),
    val server_current_time: String = "",
) {
    data class Response(
        @SerializedName("Details")
        val details: DetailsModel = DetailsModel(),
    ){
        data class DetailsModel(
            @SerializedName("Type")
            val type: String = "",
            @SerializedName("Title")
            val title: String = "",
            @SerializedName("Description")
            val description: String = "",
            val HighlightDescription: ArrayList<String> = ArrayList(),
            @SerializedName("ButtonText")
            val buttonText: String = "",
            val BottomDescription: String = "",
            @SerializedName("EventName")
            val eventName: String = "",
            val HighlightBottomDescription: ArrayList<String> = ArrayList(),
            @SerializedName("EventId")
            val eventId: String = "",
            @SerializedName("LinkType")
            val linkType: String = "",
            @SerializedName("Image")
            val image: String = "",
            @SerializedName("Link")
            val link: String = "",
            val Course: CourseModel = CourseModel(),
        ){
            data class CourseModel(
                @SerializedName("Title")
                val title: String = "",
                @SerializedName("Description")
                val description: String = "",
                @SerializedName("Items")
                val items: ArrayList<CourseItemModel> = ArrayList()
            ){
                /**
                 * Its JSON keys match the property names, so none needs SerializedName; category
                 * and contentType alone are nullable, so readers must handle null there.
                 */
                data class CourseItemModel(
                    val id: Int = 0,
                    val sfid: String = "",
                    val title: String = "",
                    val activityStatus: String = "",
                    val description: String = "",
                    val coverImage: CoverImage = CoverImage(),
                    val contentfulId: String = "",
                    val category: String? = "",
                    val duration: Int = 0,
                    val contentType: String? = "",
                    val courseType: String = "",
                    val isSequenceMandatory: Int = 0,
                    val dataVisibilityRule: String = "",
                    val accessible: Int = 0,
                    val totalActivities: Int = 0,
                    val primaryTeacherName: String = "",
                    val primaryTeacherPic: String = "",
                    val productSubscriptionPlan: ArrayList<String> = ArrayList(),
                    val utilizable: Int = 0,
                    val requiredPrerequisitWorkshopIds: ArrayList<String> = ArrayList(),
                    val workshopPrerequisiteMessage: ArrayList<String> = ArrayList(),
                    val image: String = "",
                    val backgroundImage: String = "",
                    val colorCode: String = "",
                ){
                    /**
                     * Both fields default to empty strings, so a course item without a cover image
                     * still gets a non-null object.
                     */
                    data class CoverImage(
                        val id: String = "",
                        val url: String = ""
                    )
                }
            }
        }
    }
}
