/*
 * Captures a text, a click callback, an m_2 value and two ints. On invoke it forwards them, with
 * the Composer and flags, to CurriculumScreenKt.renderNavButton.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import I0.m_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CurriculumTextSection implements Function2 {
    public final String text;
    /**
     * Stored and passed on, and never called in this class.
     */
    public final Function0 onClick;
    public final m_2 modifier;
    public final int changed;
    public final int defaults;

    public CurriculumTextSection(String text, Function0 onClick, m_2 modifier, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Only composer and flags come from the caller. Everything else is fixed at construction
        // and reused on every invoke.
        return CurriculumScreenKt.renderNavButton(this.text, this.onClick, this.modifier, this.changed, this.defaults, (Composer) composer, (Integer) flags);
    }
}
