/*
 * Has the same shape as the category callback, a single Int position argument.
 */
package com.milerex.tracker.android.askgurudev.listener

interface AskGurudevQuestionSelectListener {
    fun selecQuestion( postition:Int)
}
