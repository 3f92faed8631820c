/*
 * Click handler for one drawer entry. It holds the DrawerItem it was built for and, when invoked,
 * passes that item to BlissDrawerKt.onNavItemClick with the coroutine scope, the selection and
 * action callbacks, and the drawer state.
 */
package com.milerex.tracker.android.upcomingevents.presentation.components;

import androidx.compose.material3.r4_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class DrawerItemClickLambda implements Function0 {
    public final CoroutineScope scope;
    /**
     * Each instance is bound to a single item, so every entry needs its own handler for a click to
     * report the right item.
     */
    public final DrawerItem item;
    public final Function1 onItemSelected;
    public final Function1 onAction;
    public final r4_2 drawerState;

    public DrawerItemClickLambda(CoroutineScope scope, DrawerItem item, Function1 onItemSelected, Function1 onAction, r4_2 drawerState) {
        this.scope = scope;
        this.item = item;
        this.onItemSelected = onItemSelected;
        this.onAction = onAction;
        this.drawerState = drawerState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return BlissDrawerKt.onNavItemClick(this.scope, this.item, this.onItemSelected, this.onAction, this.drawerState);
    }
}
