/*
 * Adapts a single CompletionBonus into a three-argument callback that takes a LazyItemScope, a
 * Composer and Integer flags and forwards all of them to CompletionScreenKt.renderBonusItem.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.data.api.CompletionBonus;

import kotlin.jvm.functions.Function3;

public final class CompletionBonusContent implements Function3 {
    public final CompletionBonus bonus;

    public CompletionBonusContent(CompletionBonus bonus) {
        this.bonus = bonus;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        // No change mask is stored, so the int comes only from the flags argument.
        return CompletionScreenKt.renderBonusItem(this.bonus, (LazyItemScope) scope, (Composer) composer, ((Integer) flags).intValue());
    }
}
