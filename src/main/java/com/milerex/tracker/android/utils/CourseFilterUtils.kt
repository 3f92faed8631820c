/*
 * Turns a user's course list into local purchase records, drops those whose end date has passed,
 * and checks a workshop against what remains. buildPurchasedKeysFromMyCourses builds the list
 * through isPurchasedCourseExpired, and isWorkshopAlreadyPurchased searches that list.
 */
package com.milerex.tracker.android.utils

import com.milerex.tracker.android.aol.courses.model.WorkshopsModel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Course / workshop filtering helpers.
 */


fun buildPurchasedKeysFromMyCourses(
    courses: List<Models.MyCoursesResponse.ResponseData.CourseDetail>
): List<Models.PurchasedCourseLocal> {
    return courses
        .map { course ->
            val payload = course.jsonData?.data
            Models.PurchasedCourseLocal().apply {
                sfid = course.sfid ?: payload?.sfid
                id = payload?.id ?: course.sfid
                name = payload?.name
                productSfid = payload?.productSfid
                title = payload?.title
                mode = payload?.mode
                // Missing dates fall back to the timings: the start comes from the first entry,
                // and the end from the last entry's start date.
                eventStartDate = payload?.eventStartDate ?: payload?.timings?.firstOrNull()?.startDate
                eventEndDate = payload?.eventEndDate ?: payload?.timings?.lastOrNull()?.startDate
                eventStartTime = payload?.eventStartTime ?: payload?.timings?.firstOrNull()?.startTime
                eventEndTime = payload?.eventEndTime ?: payload?.timings?.lastOrNull()?.endTime
            }
        }
        .filter { !isPurchasedCourseExpired(it) }
}

fun isPurchasedCourseExpired(course: Models.PurchasedCourseLocal): Boolean {
    val endDateString = course.eventEndDate ?: course.eventStartDate
    // A record with no date, or with one that fails to parse below, is kept as not expired.
    if (endDateString.isNullOrBlank()) return false
    return try {
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val endDate = format.parse(endDateString) ?: return false
        // Formatting now and parsing it back drops the time of day, so a course ending today is
        // not expired; only an end on an earlier day is.
        val today = format.parse(format.format(Date())) ?: return false
        endDate.before(today)
    } catch (_: Exception) {
        false
    }
}

fun isWorkshopAlreadyPurchased(
    workshop: WorkshopsModel.Data,
    purchasedList: List<Models.PurchasedCourseLocal>
): Boolean {
    if (purchasedList.isEmpty()) return false
    // A match is an equal non-blank sfid, id or name, or a case-insensitive title with the same
    // start date and time; in that title rule two nulls compare equal.
    return purchasedList.any { purchased ->
        val byId = !workshop.sfid.isNullOrBlank() && !purchased.sfid.isNullOrBlank() && workshop.sfid == purchased.sfid
        val byLooseId = !workshop.id.isNullOrBlank() && !purchased.id.isNullOrBlank() && workshop.id == purchased.id
        val byName = !workshop.name.isNullOrBlank() && !purchased.name.isNullOrBlank() && workshop.name == purchased.name
        val byTitle = !workshop.title.isNullOrBlank() &&
            !purchased.title.isNullOrBlank() &&
            workshop.title.equals(purchased.title, ignoreCase = true) &&
            workshop.eventStartDate == purchased.eventStartDate &&
            workshop.eventStartTime == purchased.eventStartTime
        val matched = byId || byLooseId || byName || byTitle
        if (matched) {
            workshop.sfid
        }
        matched
    }
}
