/*
 * Callbacks through which live-event rows ask their host to share, cancel or register an event.
 */
package com.milerex.tracker.android.liveevent.listener

interface EventListener {
    fun onShare(shareTitle:String, shareDesc: String, eventName: String)
    fun onCancel(eventId: String, cancelString: String, cancelLiveEventName: String)
    fun eventRegister(eventId: String)

}
