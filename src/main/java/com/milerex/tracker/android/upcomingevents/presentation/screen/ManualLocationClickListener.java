/*
 * Calls ConfirmedScreenKt.drawInsetLayer with a captured float, a captured m0_2 value and its
 * single argument cast to e_2.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.ui.graphics.m0_2;

import kotlin.jvm.functions.Function1;

import y0.e_2;

public final class ManualLocationClickListener implements Function1 {
    public final float inset;
    public final m0_2 layer;

    public ManualLocationClickListener(float inset, m0_2 layer) {
        this.inset = inset;
        this.layer = layer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        e_2 drawScope = (e_2) arg;
        m0_2 layer = this.layer;
        // The fields are copied to locals and passed as inset first, then layer, then the cast
        // argument.
        float inset = this.inset;
        return ConfirmedScreenKt.drawInsetLayer(inset, layer, drawScope);
    }
}
