/*
 * Captures a coroutine scope, two h2_2 holders, a z0_2, a Context and a FragmentManager, and on
 * invoke passes all six unchanged to CompletionScreenKt.buildShareCertificateAction, returning its
 * result.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import android.content.Context;

import androidx.compose.foundation.lazy.z0_2;
import androidx.compose.runtime.e5_2;
import androidx.compose.runtime.h2_2;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class CompletionLaunchAction implements Function0 {
    public final CoroutineScope scope;
    /**
     * Declared as e5_2 while the constructor assigns an h2_2, so h2_2 must be assignable to e5_2
     * for this to compile. extraState keeps the narrower h2_2 type.
     */
    public final e5_2 state;
    public final z0_2 lazyState;
    public final Context context;
    public final FragmentManager fragmentManager;
    public final h2_2 extraState;

    public CompletionLaunchAction(CoroutineScope coroutineScope, h2_2 h2_2Var, z0_2 z0_2Var, Context context, FragmentManager fragmentManager, h2_2 h2_2Var2) {
        this.scope = coroutineScope;
        this.state = h2_2Var;
        this.lazyState = z0_2Var;
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.extraState = h2_2Var2;
    }

    @Override
    public final Object invoke() {
        return CompletionScreenKt.buildShareCertificateAction(this.scope, this.state, this.lazyState, this.context, this.fragmentManager, this.extraState);
    }
}
