/*
 * A list of course items with an extra method that removes the item at an index by calling
 * removeAt and returns it.
 */
package com.milerex.tracker.android.aol.courses.model

class AolCourseModel : ArrayList<AolCourseModelItem>(){
    public fun remove_2(index: Int): AolCourseModelItem {
        return removeAt(index)
    }

    override val size: Int
        get() = super.size
}
