/*
 * Click listener that captures a GroupBadgeAdapter, a HashMap, an ImageView and a d_2 value, then
 * forwards all four with the clicked view to GroupBadgeAdapter.onShareClick.
 */
package com.milerex.tracker.android.group.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.d_2;

import java.util.HashMap;

public final class GroupBadgeClickListener implements View.OnClickListener {
    public final GroupBadgeAdapter adapter;
    public final d_2 dialog;
    public final ImageView imageView;
    public final HashMap map;

    public GroupBadgeClickListener(GroupBadgeAdapter groupBadgeAdapter, HashMap hashMap, ImageView imageView, d_2 alertDialog) {
        this.adapter = groupBadgeAdapter;
        this.map = hashMap;
        this.imageView = imageView;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // Every value is fixed when the listener is created, so each click passes the same four
        // references.
        GroupBadgeAdapter.onShareClick(this.adapter, this.map, this.imageView, this.dialog, view);
    }
}
