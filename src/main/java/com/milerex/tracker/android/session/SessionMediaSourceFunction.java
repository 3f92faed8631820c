/*
 * Function1 that uses kind to pick between two forwarders. Kind 0 passes a SessionRunningService,
 * a ConcatenatingMediaSource and an Integer to forwardPlayDownloadedSong. Any other value passes
 * the wrapper, a GooglePayLauncher.Config and a GooglePayEnvironment to GooglePayLauncher.a.
 */
package com.milerex.tracker.android.session;

import android.content.ContextWrapper;

import androidx.media3.exoplayer.source.ConcatenatingMediaSource;

import com.stripe.android.googlepaylauncher.GooglePayEnvironment;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;

import kotlin.jvm.functions.Function1;

public final class SessionMediaSourceFunction implements Function1 {
    public final int kind;
    public final Object value;
    /**
     * Typed as ContextWrapper so either context-based owner fits; each branch casts it to the
     * concrete class that branch needs.
     */
    public final ContextWrapper wrapper;

    public SessionMediaSourceFunction(ContextWrapper contextWrapper, Object obj, int kind) {
        this.kind = kind;
        this.wrapper = contextWrapper;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The Integer stays boxed, so a null argument is handed on rather than unboxed
                // here.
                return SessionRunningService.forwardPlayDownloadedSong((SessionRunningService) this.wrapper, (ConcatenatingMediaSource) this.value, (Integer) obj);
            default:
                return GooglePayLauncher.a((f.g_2) this.wrapper, (GooglePayLauncher.Config) this.value, (GooglePayEnvironment) obj);
        }
    }
}
