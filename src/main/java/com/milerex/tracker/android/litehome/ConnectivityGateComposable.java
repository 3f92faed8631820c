/*
 * Holds a connectivity view model, three callbacks, a content lambda and two ints, then passes
 * them to the offline-gate composable each time it is called with a Composer and an Integer. All
 * fields are final, so every call passes the same captured values, and new values need a new
 * instance.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConnectivityGateComposable implements Function2 {
    public final LiteConnectivityViewModel viewModel;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final Function0 thirdCallback;
    public final Function2 content;
    /**
     * changed and defaults are both int, so only their order ties each one to its parameter; the
     * constructor and the forwarding call both put changed first.
     */
    public final int changed;
    public final int defaults;

    public ConnectivityGateComposable(LiteConnectivityViewModel liteConnectivityViewModel, Function0 function0, Function0 function02, Function0 function03, Function2 function2, int i10, int i11) {
        this.viewModel = liteConnectivityViewModel;
        this.firstCallback = function0;
        this.secondCallback = function02;
        this.thirdCallback = function03;
        this.content = function2;
        this.changed = i10;
        this.defaults = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Passing anything other than a Composer and an Integer, in that order, makes these casts
        // throw ClassCastException.
        return LiteOfflineGateKt.invokeLiteOfflineGate(this.viewModel, this.firstCallback, this.secondCallback, this.thirdCallback, this.content, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
    }
}
