/*
 * Calls BlissDrawerKt.drawerContentColumn with a captured width, coroutine scope, drawer state,
 * selection callback, selected item and action callback, adding the Composer and int from each
 * invocation. However many times it runs, the same six captured values reach that method.
 */
package com.milerex.tracker.android.upcomingevents.presentation.components;

import androidx.compose.material3.r4_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DrawerHostComposable implements Function2 {
    public final float width;
    public final CoroutineScope scope;
    public final r4_2 drawerState;
    public final Function1 onItemSelected;
    public final String selectedItem;
    public final Function1 onAction;

    public DrawerHostComposable(float width, CoroutineScope scope, r4_2 drawerState, Function1 onItemSelected, String selectedItem, Function1 onAction) {
        this.width = width;
        this.scope = scope;
        this.drawerState = drawerState;
        this.onItemSelected = onItemSelected;
        this.selectedItem = selectedItem;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The argument order matches the constructor, with width first. Swapping the two Function1
        // callbacks would still compile but would send selection and action events to the wrong
        // handler.
        return BlissDrawerKt.drawerContentColumn(this.width, this.scope, this.drawerState, this.onItemSelected, this.selectedItem, this.onAction, (Composer) composer, ((Integer) changed).intValue());
    }
}
