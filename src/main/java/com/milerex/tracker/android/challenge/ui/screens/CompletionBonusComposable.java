/*
 * Captures a CompletionBonus, a done callback and two flag sets, and forwards them to
 * CompletionScreenKt.completionBonusContent whenever invoked with a Composer and a changed value.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.data.api.CompletionBonus;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CompletionBonusComposable implements Function2 {
    public final CompletionBonus bonus;
    public final Function0 onDone;
    public final int changedFlags;
    public final int defaultFlags;



    public CompletionBonusComposable(CompletionBonus bonus, Function0 onDone, int changedFlags, int defaultFlags) {
        this.bonus = bonus;
        this.onDone = onDone;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // onDone is passed through without being called; the return value of
        // completionBonusContent becomes the result of invoke as an Object.
        return CompletionScreenKt.completionBonusContent(
                this.bonus,
                this.onDone,
                this.changedFlags,
                this.defaultFlags,
                (Composer) composer,
                ((Integer) changed).intValue());
    }
}
