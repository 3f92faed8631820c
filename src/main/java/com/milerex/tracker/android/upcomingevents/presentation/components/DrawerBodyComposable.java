/*
 * Builds the body of a drawer sheet. The three-argument function receives the sheet's y.a0_2
 * scope, a Composer and an int. It passes them to BlissDrawerKt.drawerSheetContent after the
 * captured coroutine scope, drawer state, selection callback, selected item and action callback.
 */
package com.milerex.tracker.android.upcomingevents.presentation.components;

import androidx.compose.material3.r4_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class DrawerBodyComposable implements Function3 {
    public final CoroutineScope scope;
    public final Function1 onItemSelected;
    public final r4_2 drawerState;
    public final Function1 onAction;
    public final String selectedItem;

    /**
     * The constructor's parameter order differs from the order the fields are declared in. Callers
     * pass the drawer state second and the selected item fourth, and the two Function1 callbacks
     * can be swapped without a compile error.
     */
    public DrawerBodyComposable(CoroutineScope scope, r4_2 drawerState, Function1 onItemSelected, String selectedItem, Function1 onAction) {
        this.scope = scope;
        this.onItemSelected = onItemSelected;
        this.drawerState = drawerState;
        this.onAction = onAction;
        this.selectedItem = selectedItem;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object sheetScope, Object composer, Object changed) {
        // All three arguments are cast before the call, and a null third argument fails when it is
        // unboxed.
        return BlissDrawerKt.drawerSheetContent(this.scope, this.drawerState, this.onItemSelected, this.selectedItem, this.onAction, (y.a0_2) sheetScope, (Composer) composer, ((Integer) changed).intValue());
    }
}
