/*
 * Calls BlissDrawerKt.drawerNavItemWrapper with the captured primary and secondary labels,
 * selected flag, click handler and flags value, along with the Composer and int from each call.
 */
package com.milerex.tracker.android.upcomingevents.presentation.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DrawerItemComposable implements Function2 {
    public final String label;
    public final String secondaryLabel;
    public final boolean selected;
    public final Function0 onClick;
    public final int changedFlags;

    /**
     * Both labels are stored as given, and the constructor does not check them for null or empty
     * text.
     */
    public DrawerItemComposable(String label, String secondaryLabel, boolean selected, Function0 onClick, int changedFlags) {
        this.label = label;
        this.secondaryLabel = secondaryLabel;
        this.selected = selected;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The Composer cast and the Integer unboxing happen before the call, so a wrong argument
        // fails before the item is drawn.
        return BlissDrawerKt.drawerNavItemWrapper(this.label, this.secondaryLabel, this.selected, this.onClick, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
    }
}
