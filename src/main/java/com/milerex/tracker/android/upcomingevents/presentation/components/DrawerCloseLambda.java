/*
 * Zero-argument click handler that gives its captured coroutine scope, action callback and drawer
 * state to BlissDrawerKt.onPrototypeItemClick. Every click reuses the same three objects captured
 * at construction.
 */
package com.milerex.tracker.android.upcomingevents.presentation.components;

import androidx.compose.material3.r4_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class DrawerCloseLambda implements Function0 {
    public final CoroutineScope scope;
    public final Function1 onAction;
    public final r4_2 drawerState;

    public DrawerCloseLambda(CoroutineScope scope, Function1 onAction, r4_2 drawerState) {
        this.scope = scope;
        this.onAction = onAction;
        this.drawerState = drawerState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The argument order here is scope, callback, state, which matches the constructor.
        return BlissDrawerKt.onPrototypeItemClick(this.scope, this.onAction, this.drawerState);
    }
}
