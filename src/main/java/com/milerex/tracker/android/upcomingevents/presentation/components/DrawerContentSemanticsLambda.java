/*
 * Stateless function that applies BlissDrawerKt.signOutSemantics to the l0_2 receiver it is given.
 * With no fields, one instance can serve every call.
 */
package com.milerex.tracker.android.upcomingevents.presentation.components;

import androidx.compose.ui.semantics.l0_2;

import kotlin.jvm.functions.Function1;

public final class DrawerContentSemanticsLambda implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        return BlissDrawerKt.signOutSemantics((l0_2) receiver);
    }
}
