/*
 * Captures every argument of the signup navigation graph so the graph can be run again later as a
 * two-argument Kotlin function. The stored values never change after construction. Each invocation
 * passes them, in constructor order, to SignupNavGraphKt.invokeSignupNavGraph, along with the
 * composer and change value supplied by the caller.
 */
package com.milerex.tracker.android.signup.ui;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.litehome.LiteConnectivityViewModel;

import f4.k0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SignupNavGraphComposable implements Function2 {
    /**
     * The five Function0 fields are stored only so they can be passed on, and this class never
     * calls any of them itself.
     */
    public final Function0 content;
    public final Function0 onBack;
    public final LiteConnectivityViewModel connectivityModel;
    public final Function0 onNext;
    public final Function0 onSkip;
    public final Function0 onDone;
    public final String title;
    public final boolean showBack;
    public final k0_2 navController;
    public final SignupViewModel viewModel;
    public final int pageIndex;
    public final int flags;

    public SignupNavGraphComposable(Function0 content, Function0 onBack,
                                    LiteConnectivityViewModel connectivityModel,
                                    Function0 onNext, Function0 onSkip,
                                    Function0 onDone, String title, boolean showBack,
                                    k0_2 navController,
                                    SignupViewModel viewModel, int pageIndex,
                                    int flags) {
        this.content = content;
        this.onBack = onBack;
        this.connectivityModel = connectivityModel;
        this.onNext = onNext;
        this.onSkip = onSkip;
        this.onDone = onDone;
        this.title = title;
        this.showBack = showBack;
        this.navController = navController;
        this.viewModel = viewModel;
        this.pageIndex = pageIndex;
        this.flags = flags;
    }

    /**
     * Both arguments arrive as Object, so the casts to Composer and Integer throw
     * ClassCastException if a caller passes other types. The stored fields are only read here,
     * never changed.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return SignupNavGraphKt.invokeSignupNavGraph(
                content, onBack, connectivityModel, onNext, onSkip, onDone, title, showBack, navController, viewModel, pageIndex, flags,
                (Composer) composer, (Integer) changed
        );
    }
}
