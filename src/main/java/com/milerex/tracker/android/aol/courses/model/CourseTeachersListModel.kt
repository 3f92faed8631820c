/*
 * Extends ArrayList so the list itself is the model, and each item holds an id, name and key
 * string.
 */
package com.milerex.tracker.android.aol.courses.model

class CourseTeachersListModel : ArrayList<CourseTeachersListModel.CourseTeachersListModelItem>(){
    data class CourseTeachersListModelItem(
        val id: String,
        val name: String,
        val key: String
    )
}
