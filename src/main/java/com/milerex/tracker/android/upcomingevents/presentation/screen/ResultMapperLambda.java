/*
 * One single-argument function class stands for two different bodies, chosen by a mode fixed at
 * construction. Mode 0 hands a SemanticsPropertyReceiver to HomeScreenKt.homeSemantics. Every
 * other mode hands a kotlin Result to StripeApiRepository.o.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.stripe.android.networking.StripeApiRepository;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

public final class ResultMapperLambda implements Function1 {
    public final int mode;

    public ResultMapperLambda(int mode) {
        this.mode = mode;
    }

        @Override
        public final Object invoke(Object obj) {
    // mode selects which lambda body this shared class stands for
    switch (mode) {
        // The argument must be a SemanticsPropertyReceiver or the cast throws ClassCastException.
        case 0:
            return HomeScreenKt.homeSemantics((SemanticsPropertyReceiver) obj);
        // Any mode other than 0 comes here, and the argument must then be a Result.
        default:
            return StripeApiRepository.o((Result) obj);
    }
        }
    }
