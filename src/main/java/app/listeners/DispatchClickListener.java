/*
 * One click listener class serving two handlers chosen by kind: kind 0 forwards to the
 * achievements share-icon handler, and any other kind goes to the recently played shortcut
 * handler. The two payload fields are untyped and are cast according to kind only when a click
 * arrives.
 */
package app.listeners;

import android.view.View;

import com.milerex.tracker.android.achievements.adapter.AchievementsAdapter;
import com.milerex.tracker.android.dashboard.RecentlyPlayedActivity;
import com.milerex.tracker.android.utils.Models$UserShortcutDetails;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        // A payload whose types do not match its kind fails with ClassCastException only when the
        // view is clicked, not when the listener is built.
        switch (this.kind) {
            case 0:
                AchievementsAdapter.shareIconClick((AchievementsAdapter) this.first, (HashMap) this.second, view);
                return;
            default:
                Function1 function1 = (Function1) this.first;
                Models$UserShortcutDetails.Response.Detail detail = (Models$UserShortcutDetails.Response.Detail) this.second;
                RecentlyPlayedActivity.RecyclerAdapter.ViewHolder.onShortcutClick(function1, detail, view);
                return;
        }
    }
}
