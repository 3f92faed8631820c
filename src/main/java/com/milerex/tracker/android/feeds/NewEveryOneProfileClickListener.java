/*
 * Keeps the NewEveryOne_Tab and one feed entry's JSON object, and on each click forwards both with
 * the view to the tab adapter's static profile opener; argument order here is tab first, then
 * entry.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

import org.json.JSONObject;

// Opens the profile described by the captured feed entry.
public final class NewEveryOneProfileClickListener implements View.OnClickListener {
    public final NewEveryOne_Tab tab;
    public final JSONObject json;

    public NewEveryOneProfileClickListener(NewEveryOne_Tab tab, JSONObject json) {
        this.tab = tab;
        this.json = json;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        NewEveryOne_Tab.RecyclerAdapter.openFriendProfile(this.tab, this.json, view);
    }
}
