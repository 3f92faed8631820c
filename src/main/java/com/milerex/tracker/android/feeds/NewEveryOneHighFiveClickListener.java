/*
 * Captures one feed entry's JSON object and the NewEveryOne_Tab, and on click passes them with the
 * view to the tab adapter's static high-five sender. The entry is held by reference, not copied.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

import org.json.JSONObject;

// Sends a high five for the captured feed entry.
public final class NewEveryOneHighFiveClickListener implements View.OnClickListener {
    public final JSONObject json;
    public final NewEveryOne_Tab tab;

    public NewEveryOneHighFiveClickListener(JSONObject json, NewEveryOne_Tab tab) {
        this.json = json;
        this.tab = tab;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        NewEveryOne_Tab.RecyclerAdapter.sendHighFive(this.json, this.tab, view);
    }
}
