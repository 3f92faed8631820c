/*
 * Holds one profile statistic, a modifier and two ints, and passes them to statTile on each call
 * with a Composer and an Integer.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.litehome.data.LiteProfileStat;

import kotlin.jvm.functions.Function2;

public final class ProfileStatComposable implements Function2 {
    public final LiteProfileStat stat;
    /**
     * Passed second, right after the stat, matching statTile's parameter order.
     */
    public final androidx.compose.ui.i_2 modifier;
    public final int changed;
    /**
     * Follows changed; both are plain ints passed just before the Composer.
     */
    public final int defaults;

    public ProfileStatComposable(LiteProfileStat liteProfileStat, androidx.compose.ui.i_2 modifierValue, int i10, int i11) {
        this.stat = liteProfileStat;
        this.modifier = modifierValue;
        this.changed = i10;
        this.defaults = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return LiteProfileScreenKt.statTile(this.stat, this.modifier, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
    }
}
