/*
 * Forwards each click, together with the MessagesList it was built with, to the static
 * MessagesList.handleViewClick.
 */
package com.milerex.tracker.android.fcm;

import android.view.View;

public final class MessagesListClickListener implements View.OnClickListener{

    public final MessagesList messagesList;

    public MessagesListClickListener(MessagesList messagesList) {
        this.messagesList = messagesList;
    }

    @Override
    public final void onClick(android.view.View v) {
        MessagesList.handleViewClick(this.messagesList, v);
    }

}
