/*
 * One schedule entry; week keys weekTitles and teacherID keys teachers.
 */
package com.milerex.tracker.android.challenge.data

data class CurriculumDay(
    val day      : Int,
    val week     : Int,
    val date     : String,
    val title    : String,
    val teacherID: String,
)
