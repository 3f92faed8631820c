/*
 * Click listener that binds a GroupMediaListAdapter, an item position and the image item,
 * forwarding all three with the clicked view to GroupMediaListAdapter.onMediaClick.
 */
package com.milerex.tracker.android.group.ui.adapter;

import android.view.View;

import com.milerex.tracker.android.group.model.GroupImageModel;

public final class GroupMediaItemClickListener implements View.OnClickListener {
    public final GroupMediaListAdapter adapter;
    public final GroupImageModel.Item item;
    /**
     * Position as captured at construction; a later reorder of the list does not change it.
     */
    public final int position;

    public GroupMediaItemClickListener(GroupMediaListAdapter groupMediaListAdapter, int i, GroupImageModel.Item item) {
        this.adapter = groupMediaListAdapter;
        this.position = i;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        GroupMediaListAdapter.onMediaClick(this.adapter, this.position, this.item, view);
    }
}
