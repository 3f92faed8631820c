/*
 * Forwards a tap on a chat row to the static ChatsListAdapter.openDetail, carrying the detail and
 * adapter captured when the listener was built.
 */
package com.milerex.tracker.android.group.ui.adapter;

import android.view.View;

import com.milerex.tracker.android.group.model.ChatsUserListModel;

public final class ChatsDetailAltClickListener implements View.OnClickListener {

    public final ChatsUserListModel.Response.Detail detail;

    public final ChatsListAdapter adapter;

    public ChatsDetailAltClickListener(ChatsUserListModel.Response.Detail detail2, ChatsListAdapter chatsListAdapter) {
        detail = detail2;
        adapter = chatsListAdapter;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is passed through unchanged after the two captured values.
        ChatsListAdapter.openDetail(detail, adapter, view);
    }
}
