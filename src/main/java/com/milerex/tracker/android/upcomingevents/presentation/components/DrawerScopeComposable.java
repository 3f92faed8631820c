/*
 * Wraps the caller's content with the drawer's coroutine scope and state, passing all three, plus
 * the Composer and int, to BlissDrawerKt.drawerControllerHost.
 */
package com.milerex.tracker.android.upcomingevents.presentation.components;

import androidx.compose.material3.r4_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DrawerScopeComposable implements Function2 {
    public final Function2 content;
    public final r4_2 drawerState;
    public final CoroutineScope scope;

    /**
     * The constructor takes scope first even though content is assigned first. Assignment order
     * makes no difference because each final field is set independently.
     */
    public DrawerScopeComposable(CoroutineScope scope, r4_2 drawerState, Function2 content) {
        this.content = content;
        this.drawerState = drawerState;
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        return BlissDrawerKt.drawerControllerHost(this.scope, this.drawerState, this.content, (Composer) composer, ((Integer) changed).intValue());
    }
}
