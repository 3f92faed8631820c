/*
 * Wraps a function as a LiveData Observer, passing each changed value to it.
 */
package com.milerex.tracker.android.aol.courses.ui

private class CourseListingObserver(
    private val function: (Any?) -> Unit
) : androidx.lifecycle.Observer<Any?> {

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Two wrappers of the same function compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is CourseListingObserver && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
