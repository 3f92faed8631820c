/*
 * Immutable course category record; its three private display fields surface only through toString
 * and equality.
 */
package com.milerex.tracker.android.aol.courses.model

data class MasterCourseCategory(
    val sfid: String?,
    val title: String,
    val ctypeList: List<String>,
    val eventSlug: String?,
    private val image: String?,
    private val backgroundImage: String?,
    private val colorCode: String?
)
