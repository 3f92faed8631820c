/*
 * Forwards a tap to the static GroupBadgeAdapter.onShareClick together with four captured values:
 * the adapter, a raw badge map, an image view and a host of type androidx.appcompat.app.c.
 */
package com.milerex.tracker.android.group.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import java.util.HashMap;

public final class GroupBadgeDialogClickListener implements View.OnClickListener {

    public final GroupBadgeAdapter adapter;

    /**
     * This is a raw HashMap, so its key and value types are not fixed here.
     */
    public final HashMap badgeData;

    public final androidx.appcompat.app.c host;

    public final ImageView imageView;

    public GroupBadgeDialogClickListener(GroupBadgeAdapter groupBadgeAdapter, HashMap hashMap, ImageView imageView2, androidx.appcompat.app.c host2) {
        adapter = groupBadgeAdapter;
        badgeData = hashMap;
        imageView = imageView2;
        host = host2;
    }

    @Override
    public final void onClick(View view) {
        GroupBadgeAdapter.onShareClick(adapter, badgeData, imageView, host, view);
    }
}
