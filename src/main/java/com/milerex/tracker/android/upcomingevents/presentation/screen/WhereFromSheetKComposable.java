/*
 * Captures a row index, two strings, an expanded flag and an int, and when called with a Composer
 * and a boxed Integer forwards them to WhereFromSheetKt.selectableRowRestart.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class WhereFromSheetKComposable implements Function2 {
    public final boolean expanded;
    public final int changedFlags;
    public final String label;
    public final String subtitle;
    public final int rowIndex;

    /**
     * The constructor takes rowIndex first, but the target receives it fourth, after expanded.
     */
    public WhereFromSheetKComposable(int rowIndex, String label, String subtitle, boolean expanded, int changedFlags) {
        this.label = label;
        this.subtitle = subtitle;
        this.expanded = expanded;
        this.rowIndex = rowIndex;
        this.changedFlags = changedFlags;
    }

        @Override
        public final Object invoke(Object obj,
                Object obj2) {
            return WhereFromSheetKt.selectableRowRestart(this.label, this.subtitle, this.expanded, this.rowIndex, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
