package com.milerex.tracker.android.litehome

internal class ItemTypeLambda(private val items: List<Int>) : (Int) -> Any? {
    /**
     * An index outside items still throws here.
     */
    override fun invoke(i: Int): Any? {
        // The item is looked up, but no content type is reported.
        items[i]
        return null
    }
}
