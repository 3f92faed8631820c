/*
 * Matches each course in an emitted list against the device calendar and records which courses
 * have an event there. For every timing of a course it builds the event's start time, then asks
 * the calendar provider for an event with the course title and that start. The course ids found
 * are copied into the activity's addedToCalendarCourses set, and the adapter is told to refresh
 * its calendar status if it has been created.
 */
package com.milerex.tracker.android.aol.courses.ui

import android.provider.CalendarContract
import com.milerex.tracker.android.utils.Models.MyCoursesResponse.ResponseData.CourseDetail
import java.text.ParseException
import java.text.SimpleDateFormat
import kotlinx.coroutines.flow.FlowCollector

internal class CheckDeletedCalendarEventsCollector(
    private val formatter: SimpleDateFormat,
    private val activity: CourseListingActivity,
    private val currentCourseIds: MutableSet<String>
) : FlowCollector<List<CourseDetail>> {

    override suspend fun emit(value: List<CourseDetail>) {
        currentCourseIds.clear()
        value.forEach { course ->
            val title = course.jsonData?.data?.title ?: return@forEach
            val timings = course.jsonData?.data?.timings ?: return@forEach
            for (timing in timings) {
                // The date and time are joined with a space, so the formatter's pattern must match
                // that combined text; a timing that fails to parse is skipped.
                val eventId = "${timing.startDate} ${timing.startTime}"
                val date = try {
                    formatter.parse(eventId)
                } catch (e: ParseException) {
                    null
                }
                val millis = date?.time ?: continue
                // The query needs an exact match on title and DTSTART in epoch milliseconds, so an
                // event that was renamed or moved in the calendar is not found.
                val cursor = activity.contentResolver.query(
                    CalendarContract.Events.CONTENT_URI,
                    arrayOf(CalendarContract.Events._ID),
                    "${CalendarContract.Events.TITLE} = ? AND ${CalendarContract.Events.DTSTART} = ?",
                    arrayOf(title, millis.toString()),
                    null
                )
                if (cursor != null && cursor.moveToFirst()) {
                    // The first matching timing settles the course and ends its loop; sfid is the
                    // recorded id, and the title is used when sfid is null.
                    currentCourseIds.add(course.sfid ?: title)
                    cursor.close()
                    break
                }
                cursor?.close()
            }
        }
        // currentCourseIds is rebuilt on each emission, so only ids found in this emission
        // are in the result.
        activity.addedToCalendarCourses.clear()
        activity.addedToCalendarCourses.addAll(currentCourseIds)
        // Skip when the adapter has not been initialised yet
        val adapter = try {
            activity.getMyCourseAdapter
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        adapter?.updateCalendarStatus(activity.addedToCalendarCourses)
    }
}
