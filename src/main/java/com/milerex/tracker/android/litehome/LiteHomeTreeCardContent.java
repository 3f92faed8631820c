/*
 * Re-invokes treeUnlockedCardAlt with a captured tree card, click callback and int whenever it is
 * called with a Composer and a boxed int, returning that call's result.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.litehome.data.LiteDashboardTreeCard;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable lambda for treeUnlockedCardAlt
public final class LiteHomeTreeCardContent implements Function2 {
    public final LiteDashboardTreeCard treeCard;
    public final Function1 onClick;
    public final int changed;

    public LiteHomeTreeCardContent(LiteDashboardTreeCard liteDashboardTreeCard, Function1 function1, int i) {
        this.treeCard = liteDashboardTreeCard;
        this.onClick = function1;
        // Stored exactly as given and passed third, ahead of the Composer and the int supplied by
        // invoke.
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return LiteHomeScreenKt.treeUnlockedCardAlt(this.treeCard, this.onClick, this.changed, (Composer) obj, ((Integer) obj2).intValue());
    }
}
