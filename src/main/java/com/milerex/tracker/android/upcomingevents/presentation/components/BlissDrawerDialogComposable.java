/*
 * Captures the drawer's selected item, three callbacks, a content lambda and a flags value. Each
 * time it is invoked with a Composer and an int, it passes them all to
 * BlissDrawerKt.blissDrawerContent. The captured fields are final, so every invocation sends the
 * same six values, and only the composer and the second int change from call to call.
 */
package com.milerex.tracker.android.upcomingevents.presentation.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BlissDrawerDialogComposable implements Function2 {
    public final String selectedItem;
    public final Function1 onItemSelected;
    public final Function1 onAction;
    public final Function0 onSignOut;
    public final Function2 content;
    public final int changedFlags;

    public BlissDrawerDialogComposable(String selectedItem, Function1 onItemSelected, Function1 onAction, Function0 onSignOut, Function2 content, int changedFlags) {
        this.selectedItem = selectedItem;
        this.onItemSelected = onItemSelected;
        this.onAction = onAction;
        this.onSignOut = onSignOut;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // A caller that passes anything other than a Composer and an Integer fails with
        // ClassCastException here.
        return BlissDrawerKt.blissDrawerContent(this.selectedItem, this.onItemSelected, this.onAction, this.onSignOut, this.content, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
    }
}
