/*
 * One three-argument function class serves two different bodies, chosen by the mode fixed at
 * construction. Mode 0 feeds the label and subtitle to EventsListScreenKt.sectionHeaderItem with a
 * LazyItemScope. Every other mode feeds them to SignupComponentsKt.signupFieldDecoration with a
 * Function2. In both cases the second and third arguments are a Composer and a boxed Integer.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.components.SignupComponentsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class EventsListOrSignupLambda implements Function3 {
    public final int mode;
    public final String label;
    public final String subtitle;

    public EventsListOrSignupLambda(String label, String subtitle, int mode) {
        this.mode = mode;
        this.label = label;
        this.subtitle = subtitle;
    }

        @Override
        public final Object invoke(Object obj,
                Object obj2,
                Object obj3) {
    // mode selects which composable body this shared lambda class stands for
    switch (mode) {
        // Only this exact value takes the list branch, and obj must then be a LazyItemScope or the
        // cast throws ClassCastException.
        case 0:
            return EventsListScreenKt.sectionHeaderItem(this.label, this.subtitle, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        // Any other mode, for example 1 or -5, lands here, and obj must be a Function2.
        default:
            return SignupComponentsKt.signupFieldDecoration(this.label, this.subtitle, (Function2) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
        }
    }
