/*
 * Stores a modifier, an action and two int masks; each invoke passes them, with the Composer and
 * the unboxed flags, to ChallengeLandingScreenKt.renderCurriculumCard.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChallengeLandingModifierContent implements Function2 {
    public final int changed;
    public final androidx.compose.ui.i_2 modifier;
    public final Function0 action;
    public final int defaults;

    /**
     * The constructor takes changed and defaults first, but renderCurriculumCard receives modifier
     * and action first, then changed, then defaults.
     */
    public ChallengeLandingModifierContent(int changed, int defaults, androidx.compose.ui.i_2 modifier, Function0 action) {
        this.modifier = modifier;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        return ChallengeLandingScreenKt.renderCurriculumCard(this.modifier, this.action, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
    }
}
