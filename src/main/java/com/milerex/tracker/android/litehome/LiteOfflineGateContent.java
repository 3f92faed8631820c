/*
 * Captures the connectivity view model, three callbacks, the wrapped content, $$changed and
 * $$default so LiteOfflineGateKt.LiteOfflineGate can be called again with identical arguments; the
 * caller's Composer and Integer are cast and appended last.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LiteOfflineGateContent implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Function2 $content;
    public final LiteConnectivityViewModel $connectivity;
    public final Function0 $onDismiss;
    public final Function0 $onOpenSettings;
    public final Function0 $onRetry;

    /**
     * Parameter order is view model, retry, open-settings, dismiss, content; the three Function0
     * arguments share a type, so a misordered call compiles but wires the wrong action.
     */
    public LiteOfflineGateContent(LiteConnectivityViewModel liteConnectivityViewModel, Function0 function0, Function0 function02, Function0 function03, Function2 function2, int i, int i2) {
        this.$connectivity = liteConnectivityViewModel;
        this.$onRetry = function0;
        this.$onOpenSettings = function02;
        this.$onDismiss = function03;
        // Forwarded unchanged as the gate's content argument; this class never invokes it itself.
        this.$content = function2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return LiteOfflineGateKt.LiteOfflineGate(this.$connectivity, this.$onRetry, this.$onOpenSettings, this.$onDismiss, this.$content, this.$$changed, this.$$default, (Composer) obj, (Integer) obj2);
    }
}
