/*
 * Bundles a DayUi, two boolean flags, a click callback and an int. On invoke with a Composer and
 * an Integer, it forwards all seven to CurriculumScreenKt.renderSessionRow.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.data.DayUi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CurriculumOptionsLambda implements Function2 {

    public final DayUi day;

    public final boolean expanded;

    /**
     * The two booleans are passed in declaration order, expanded before enabled, so swapping the
     * constructor arguments silently swaps their meaning.
     */
    public final boolean enabled;

    public final Function0 onClick;

    public final int changed;

    public CurriculumOptionsLambda(DayUi day, boolean expanded, boolean enabled, Function0 onClick, int changed) {
        this.day = day;
        this.expanded = expanded;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return CurriculumScreenKt.renderSessionRow(this.day, this.expanded, this.enabled, this.onClick, this.changed, (Composer) obj, (Integer) obj2);
    }
}
