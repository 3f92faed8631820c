/*
 * Declares two drag-state callbacks, each taking a Boolean flag.
 */
package com.milerex.tracker.android.playlist.listener

interface IEditPlaylistCallBack {
    fun disableDrag(disable: Boolean)
    fun enableDrag(enbale : Boolean)
}
