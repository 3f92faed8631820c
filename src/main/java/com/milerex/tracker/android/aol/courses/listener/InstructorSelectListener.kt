/*
 * Single-method callback that receives a list position, a nullable key and id, and a name.
 */
package com.milerex.tracker.android.aol.courses.listener

interface InstructorSelectListener {
    fun selectInstructor(postition:Int,key: String?, name: String, id: String?)
}
