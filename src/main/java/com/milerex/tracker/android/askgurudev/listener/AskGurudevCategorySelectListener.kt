/*
 * A callback passing one Int position; the interface sets no valid range.
 */
package com.milerex.tracker.android.askgurudev.listener

interface AskGurudevCategorySelectListener {
    fun selecCategory( postition:Int)
}
