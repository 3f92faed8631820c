/*
 * Packs four captured objects and a flag value into a two-argument composable function. On invoke
 * it forwards them, with the composer and the change value, to one of two calls. Kind 0 reads the
 * four objects as a list, an activity and two strings for the upcoming feed list. Other kinds
 * reuse the same slots as a Link account, two no-argument callbacks and a one-argument callback.
 */
package com.milerex.tracker.android.liveevent.ui.upcoming;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.liveevent.ui.LiveEventActivity;
import com.stripe.android.link.model.LinkAccount;
import com.stripe.android.link.ui.LinkContentKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UpcomingFeedListContentLambda implements Function2 {
    // Selects the wrapped call: 0 is the upcoming feed list, anything else the Link content.
    public final int kind;
    public final Object items;
    public final Object activity;
    public final Object title;
    public final Object subtitle;
    public final int flags;

    public UpcomingFeedListContentLambda(Object items, Object activity, Object title, Object subtitle, int flags, int kind) {
        this.kind = kind;
        this.items = items;
        this.activity = activity;
        this.title = title;
        this.subtitle = subtitle;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch(this.kind) {
            case 0:
                return UpcomingFeedListKt.upcomingFeedListContent((List)this.items, (LiveEventActivity)this.activity, (String)this.title, (String)this.subtitle, this.flags, (Composer)composer, (Integer)changed);
            default:
                // The field names only fit kind 0. Here the slot called activity holds a Function0
                // and the slot called subtitle holds a Function1.
                return LinkContentKt.b((LinkAccount)this.items, (Function0)this.activity, (Function0)this.title, (Function1)this.subtitle, this.flags, (Composer)composer, (Integer)changed);
        }
    }
}
