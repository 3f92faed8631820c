/*
 * Compose content lambda whose constructor fixes the branch it takes. The OnboardingViewModel
 * constructor sets kind 0 and forwards to GurudevRouteKt.recomposeGurudevRoute, and the other
 * constructor sets kind 1 and calls m_2.b. The fields first, second and callback hold the captured
 * values; their runtime types depend on kind, and invoke casts them back.
 */
package com.milerex.tracker.android.onboarding.presentation.gurudev;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3_2;
import androidx.compose.ui.i_2;

import com.milerex.tracker.android.onboarding.presentation.OnboardingViewModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import w.d_2;
import w.m_2;

public final class GurudevRouteContent implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Function callback;
    /**
     * Taken from i2 in the kind-1 constructor and from i in the kind-0 one; both branches pass it
     * as the last int argument.
     */
    public final int changed;

    public GurudevRouteContent(i_2 modifier, d_2 lifecycleOwner, Function1 callback, int i, int i2) {
        this.kind = 1;
        this.first = modifier;
        this.second = lifecycleOwner;
        this.callback = callback;
        this.changed = i2;
    }

    public GurudevRouteContent(OnboardingViewModel onboardingViewModel, Function0 action, Function0 callback, int i) {
        this.kind = 0;
        this.first = onboardingViewModel;
        this.second = action;
        this.callback = callback;
        this.changed = i;
    }

    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0:
                return GurudevRouteKt.recomposeGurudevRoute((OnboardingViewModel) this.first, (Function0) this.second, (Function0) this.callback, this.changed, (Composer) arg0, ((Integer) arg1).intValue());
            default:
                i_2 modifier = (i_2) this.first;
                d_2 lifecycleOwner = (d_2) this.second;
                Function1 callbackAction = (Function1) this.callback;
                // arg1 is next only cast and dereferenced, which throws on a non-Integer or a
                // null; its value is not passed to m_2.b.
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                m_2.b(modifier, lifecycleOwner, callbackAction, composer, i3_2.a(1), this.changed);
                return Unit.INSTANCE;
        }
    }
}
