/*
 * Binds a selection handler to one UnlockedPracticeUiModel so the pair can serve as a no-argument
 * click callback. invoke passes both to SharedComponentsKt.invokePracticeItemClick and returns its
 * result.
 */
package com.milerex.tracker.android.verification.ui.components;

import com.milerex.tracker.android.verification.model.UnlockedPracticeUiModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SharedComponentsBinder implements Function0 {
    public final Function1 onSelect;
    public final UnlockedPracticeUiModel practice;

    public SharedComponentsBinder(Function1 onSelect, UnlockedPracticeUiModel practice) {
        this.onSelect = onSelect;
        this.practice = practice;
    }

    @Override
    public final Object invoke() {
        return SharedComponentsKt.invokePracticeItemClick(this.onSelect, this.practice);
    }
}
