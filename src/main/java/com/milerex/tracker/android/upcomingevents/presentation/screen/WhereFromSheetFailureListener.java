/*
 * Adapts a Google Play services OnFailureListener callback to WhereFromSheetKt.handleFailure. It
 * passes the captured a0_2 value, two w_2 values and a no-argument callback, along with the
 * exception it receives.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.activity.compose.w_2;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.functions.Function0;

import y.a0_2;

public final class WhereFromSheetFailureListener implements OnFailureListener {
    public final a0_2 host;
    public final w_2 launcher;
    public final Function0 onFailure;
    /**
     * launcher and scope share the w_2 type. handleFailure receives launcher before onFailure and
     * scope after it.
     */
    public final w_2 scope;

    public WhereFromSheetFailureListener(a0_2 host, w_2 launcher, Function0 onFailure, w_2 scope) {
        this.host = host;
        this.launcher = launcher;
        this.onFailure = onFailure;
        this.scope = scope;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        WhereFromSheetKt.handleFailure(this.host, this.launcher, this.onFailure, this.scope, exc);
    }
}
