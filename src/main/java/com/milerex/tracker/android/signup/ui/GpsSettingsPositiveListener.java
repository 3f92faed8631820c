/*
 * Packs one of two deferred calls into a Function0 so it can be handed on as a no-argument
 * callback. The int given to the constructor picks which call invoke makes. The two Object slots
 * hold that call's arguments, and they are cast only when invoke runs.
 */
package com.milerex.tracker.android.signup.ui;

import androidx.compose.runtime.h2_2;

import com.milerex.tracker.android.upcomingevents.presentation.screen.ConfirmedScreenKt;

import kotlin.jvm.functions.Function0;

public final class GpsSettingsPositiveListener implements Function0 {
    /**
     * 0 calls SignupNavGraphKt.viewModelNavCallback. Every other value calls
     * ConfirmedScreenKt.confirmedScreenAction.
     */
    public final int $classId;
    /**
     * The runtime type must suit the branch that $classId picks. If it does not, the
     * ClassCastException is thrown at invoke, not at construction.
     */
    public final Object $primary;
    public final Object $secondary;

    @Override
    public final Object invoke() {
        switch (this.$classId) {
            case 0:
                return SignupNavGraphKt.viewModelNavCallback((SignupViewModel) this.$primary, (y5.m0_2) this.$secondary);
            // Catches each non-zero id, so 1 and -3 both end up here.
            default:
                return ConfirmedScreenKt.confirmedScreenAction((Function0) this.$primary, (h2_2) this.$secondary);
        }
    }

    public GpsSettingsPositiveListener(int i, Object obj, Object obj2) {
        this.$classId = i;
        this.$primary = obj;
        this.$secondary = obj2;
    }
}
