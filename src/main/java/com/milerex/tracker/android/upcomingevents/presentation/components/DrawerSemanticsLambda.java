/*
 * Stateless function that applies BlissDrawerKt.drawerNavItemDescription to the l0_2 receiver.
 * Having no fields, it behaves the same on every call.
 */
package com.milerex.tracker.android.upcomingevents.presentation.components;

import androidx.compose.ui.semantics.l0_2;

import kotlin.jvm.functions.Function1;

public final class DrawerSemanticsLambda implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        return BlissDrawerKt.drawerNavItemDescription((l0_2) receiver);
    }
}
