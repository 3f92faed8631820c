/*
 * Captures a y_2, a coroutine scope, an fe_2 and a Context, and turns each Boolean it is invoked
 * with into a call to RegisteredScreenKt.handleToggle with those four values.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import android.content.Context;

import androidx.compose.material3.fe_2;
import androidx.compose.runtime.snapshots.y_2;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class RegisteredBackHandler implements Function1 {
    public final y_2 snapshotState;
    public final CoroutineScope scope;
    public final fe_2 uiState;
    public final Context context;

    public RegisteredBackHandler(y_2 y_2Var, CoroutineScope coroutineScope, fe_2 fe_2Var, Context context) {
        this.snapshotState = y_2Var;
        this.scope = coroutineScope;
        this.uiState = fe_2Var;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is unboxed with booleanValue(), so invoking with null throws a
        // NullPointerException before handleToggle runs.
        return RegisteredScreenKt.handleToggle(this.snapshotState, this.scope, this.uiState, this.context, ((Boolean) obj).booleanValue());
    }
}
