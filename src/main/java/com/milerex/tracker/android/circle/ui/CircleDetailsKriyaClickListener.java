/*
 * Decides on every click by kind: 0 passes a CircleDetailsActivity and a KriyaCheckinModel to the
 * check-in confirmation handler, and any other kind passes a JSONArray and a NewFriends_Tab to
 * that tab's header-friend handler.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import com.milerex.tracker.android.circle.model.KriyaCheckinModel;
import com.milerex.tracker.android.feeds.NewFriends_Tab;

import org.json.JSONArray;

// Forwards clicks to the handler selected by kind.
public final class CircleDetailsKriyaClickListener implements View.OnClickListener {
    public final int kind;

    /**
     * Typed as Object because its real type depends on kind: a CircleDetailsActivity for 0 and a
     * JSONArray otherwise; model likewise holds a KriyaCheckinModel or a NewFriends_Tab.
     */
    public final Object target;

    public final Object model;

    public CircleDetailsKriyaClickListener(int kind, Object target, Object model) {
        this.kind = kind;
        this.target = target;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CircleDetailsActivity.onCheckInAlertConfirmed((CircleDetailsActivity) target, (KriyaCheckinModel) model, view);
                break;
            }
            default: {
                // In this branch target holds the data and model holds the screen, the reverse of
                // case 0; a mismatched pairing throws ClassCastException on the first click.
                NewFriends_Tab.onHeaderFriend1Click((JSONArray) target, (NewFriends_Tab) model, view);
                break;
            }
        }
    }
}
