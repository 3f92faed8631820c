/*
 * Forwards a tap on a chat row to the static ChatsListAdapter.openFeed, carrying the detail and
 * adapter captured at construction.
 */
package com.milerex.tracker.android.group.ui.adapter;

import android.view.View;

import com.milerex.tracker.android.group.model.ChatsUserListModel;

public final class ChatsDetailClickListener implements View.OnClickListener {

    public final ChatsUserListModel.Response.Detail detail;

    public final ChatsListAdapter adapter;

    public ChatsDetailClickListener(ChatsUserListModel.Response.Detail detail2, ChatsListAdapter chatsListAdapter) {
        detail = detail2;
        adapter = chatsListAdapter;
    }

    @Override
    public final void onClick(View view) {
        // This listener holds the same captured pair as ChatsDetailAltClickListener but routes to
        // openFeed instead of openDetail.
        ChatsListAdapter.openFeed(detail, adapter, view);
    }
}
