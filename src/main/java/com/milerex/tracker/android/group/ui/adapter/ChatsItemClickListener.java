/*
 * Click listener that binds one chat detail row and its ChatsListAdapter, forwarding both with the
 * clicked view to ChatsListAdapter.onDetailClick; the constructor takes the detail first, as the
 * handler does.
 */
package com.milerex.tracker.android.group.ui.adapter;

import android.view.View;

import com.milerex.tracker.android.group.model.ChatsUserListModel;

public final class ChatsItemClickListener implements View.OnClickListener {
    public final ChatsListAdapter adapter;
    public final ChatsUserListModel.Response.Detail item;

    public ChatsItemClickListener(ChatsUserListModel.Response.Detail detail, ChatsListAdapter chatsListAdapter) {
        this.item = detail;
        this.adapter = chatsListAdapter;
    }

    @Override
    public final void onClick(View view) {
        ChatsListAdapter.onDetailClick(this.item, this.adapter, view);
    }
}
