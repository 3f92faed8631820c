/*
 * Keeps an AppViewModel, a string and an int mask so that invoking it with a Composer and Integer
 * flags calls CurriculumScreenKt.curriculumScreenSlot again with exactly those values.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.ui.AppViewModel;

import kotlin.jvm.functions.Function2;

public final class CurriculumScreenContent implements Function2 {
    public final int changed;
    public final String text;
    public final AppViewModel viewModel;

    public CurriculumScreenContent(AppViewModel viewModel, String text, int changed) {
        this.viewModel = viewModel;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // A null flags argument fails on unboxing with NullPointerException.
        return CurriculumScreenKt.curriculumScreenSlot(this.viewModel, this.text, this.changed, (Composer) composer, ((Integer) flags).intValue());
    }
}
