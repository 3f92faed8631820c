package com.milerex.tracker.android

import io.customer.messaginginapp.type.InAppEventListener
import io.customer.messaginginapp.type.InAppMessage

/**
 * Callbacks only read the message id; nothing is recorded or forwarded.
 */
class CustomerIoInAppEventListener : InAppEventListener {
    override fun messageShown(message: InAppMessage) {
        // User sees the in-app message
        message.messageId
    }

    override fun messageDismissed(message: InAppMessage) {
        // User dismisses the in-app message
        message.messageId
    }

    override fun errorWithMessage(message: InAppMessage) {
        // Message failed to display on user's device
        message.messageId
    }

    /**
     * Action clicks are currently ignored.
     */
    override fun messageActionTaken(message: InAppMessage, actionValue: String, actionName: String) {
        // User clicks an action/button in the in-app message
    }

}
