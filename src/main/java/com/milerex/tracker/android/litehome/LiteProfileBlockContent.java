/*
 * Composable callback that draws the alternate choose-level card for a captured level block. It
 * hands the card the click callback and the stored int, then the Composer and int supplied at call
 * time.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.litehome.data.LiteLevelBlock;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LiteProfileBlockContent implements Function2 {
    public final LiteLevelBlock level;
    /**
     * Not invoked here, only forwarded to the card function.
     */
    public final Function1 onClick;
    public final int changed;

    public LiteProfileBlockContent(LiteLevelBlock liteLevelBlock, Function1 function1, int n) {
        this.level = liteLevelBlock;
        this.onClick = function1;
        this.changed = n;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer)composer;
        int n = (Integer)obj;
        return LiteProfileScreenKt.renderChooseLevelCardAlt(this.level, this.onClick, this.changed, composer2, n);
    }
}
