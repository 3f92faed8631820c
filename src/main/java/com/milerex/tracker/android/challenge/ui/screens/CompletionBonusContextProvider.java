/*
 * Pairs a CompletionBonus with an Android Context so a no-argument function can later run
 * CompletionScreenKt$CompletionContent$2$1$3.bonusAction on them and return its result.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import android.content.Context;

import com.milerex.tracker.android.challenge.data.api.CompletionBonus;

import kotlin.jvm.functions.Function0;

public final class CompletionBonusContextProvider implements Function0 {
    public final CompletionBonus bonus;
    public final Context context;



    public CompletionBonusContextProvider(CompletionBonus bonus, Context context) {
        this.bonus = bonus;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CompletionScreenKt$CompletionContent$2$1$3.bonusAction(this.bonus, this.context);
    }
}
