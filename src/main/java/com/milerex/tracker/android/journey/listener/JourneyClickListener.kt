/*
 * Callbacks report a clicked position or a selected item, optionally tagged with an Int set.
 */
package com.milerex.tracker.android.journey.listener

interface JourneyClickListener {

    fun clickItem(pos: Int)
    fun selectedItem(item: Any?)
    fun selectedItem(set: Int, item: Any?)

}
