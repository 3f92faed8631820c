/*
 * Holds one course entry as Gson reads it from JSON. Each property is bound to its key by
 * @SerializedName, so the annotation strings, not the Kotlin names, must match the payload. Keys
 * differ in case, such as Id, EventSlug and sfid. The property requiredPrerequisiteWorkshopIds is
 * read from the key requiredPrerequisitWorkshopIds, which is spelled without the second e.
 */
package com.milerex.tracker.android.aol.courses.ui.courselandinglist.model

import com.google.gson.annotations.SerializedName

/**
 * When there is no no-arg constructor, Gson fills fields without running this one. The ctype
 * default is then not applied, and a missing key leaves even non-null types null. The fields
 * isSequenceMandatory, accessible and utilizable are read as JSON numbers.
 */
data class CourseItem(
    @SerializedName("Id") val id: Int,
    @SerializedName("sfid") val sfid: String?,
    @SerializedName("title") val title: String,
    @SerializedName("activityStatus") val activityStatus: String,
    @SerializedName("EventSlug") val eventSlug: String,
    @SerializedName("description") val description: String,
    @SerializedName("coverImage") val coverImage: CoverImage?,
    @SerializedName("contentfulId") val contentfulId: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("duration") val duration: Long,
    @SerializedName("contentType") val contentType: String?,
    @SerializedName("courseType") val courseType: String?,
    @SerializedName("IsSequenceMandatory") val isSequenceMandatory: Int,
    @SerializedName("dataVisibilityRule") val dataVisibilityRule: String?,
    @SerializedName("accessible") val accessible: Int,
    @SerializedName("totalActivities") val totalActivities: Int,
    @SerializedName("primaryTeacherName") val primaryTeacherName: String?,
    @SerializedName("primaryTeacherPic") val primaryTeacherPic: String?,
    @SerializedName("productSubscriptionPlan") val productSubscriptionPlan: List<String>?,
    @SerializedName("utilizable") val utilizable: Int,
    @SerializedName("requiredPrerequisitWorkshopIds") val requiredPrerequisiteWorkshopIds: List<String>?,
    @SerializedName("workshopPrerequisiteMessage") val workshopPrerequisiteMessage: List<String>?,
    @SerializedName("image") val image: String?,
    @SerializedName("backgroundImage") val backgroundImage: String?,
    @SerializedName("colorCode") val colorCode: String?,
    @SerializedName("ctype") val ctype: String? = null,

    )
