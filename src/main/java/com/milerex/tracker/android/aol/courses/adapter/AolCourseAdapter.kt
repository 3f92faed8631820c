/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package com.milerex.tracker.android.aol.courses.adapter

class AolCourseAdapter
