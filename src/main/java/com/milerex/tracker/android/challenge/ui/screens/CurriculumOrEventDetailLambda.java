/*
 * Wraps a captured object and an int selector in a one-argument callback that calls either
 * CurriculumScreenKt.selectSession or EventDetailScreenKt.setContentDescriptionSemantics.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import com.milerex.tracker.android.challenge.ui.AppViewModel;
import com.milerex.tracker.android.upcomingevents.presentation.screen.EventDetailScreenKt;

import kotlin.jvm.functions.Function1;

// Shared lambda class: kind selects which call the captured value is passed to.
public final class CurriculumOrEventDetailLambda implements Function1 {
    public final Object captured;
    public final int kind;

    public CurriculumOrEventDetailLambda(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // The argument is cast to Integer, not unboxed, so a null reaches selectSession.
                return CurriculumScreenKt.selectSession((AppViewModel) this.captured, (Integer) value);
            default:
                // The roles swap here: the argument is the SemanticsPropertyReceiver and the
                // captured object is the String.
                return EventDetailScreenKt.setContentDescriptionSemantics((androidx.compose.ui.semantics.SemanticsPropertyReceiver) value, (String) this.captured);
        }
    }
}
