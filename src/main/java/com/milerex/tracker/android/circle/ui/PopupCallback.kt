/*
 * Callbacks for popup actions; onCloseClicked is optional with an empty default.
 */
package com.milerex.tracker.android.circle.ui

interface PopupCallback {
    fun checkIn(param: String?)
    fun onDone(param: String?)
    fun getUpdated(param: String?)
    fun onCloseClicked() {}

}
