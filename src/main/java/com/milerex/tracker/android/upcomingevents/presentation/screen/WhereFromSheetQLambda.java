/*
 * Captures a row index, two strings, an expanded flag and an int, and when called with a Composer
 * and a boxed Integer forwards them to WhereFromSheetKt.expandableRowRestart.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class WhereFromSheetQLambda implements Function2 {
    public final int changedFlags;
    public final boolean expanded;
    public final String label;
    public final String subtitle;
    public final int rowIndex;

    /**
     * As in the selectable-row holder, rowIndex comes first here but is passed fourth to the
     * target.
     */
    public WhereFromSheetQLambda(int rowIndex, String label, String subtitle, boolean expanded, int changedFlags) {
        this.label = label;
        this.subtitle = subtitle;
        this.expanded = expanded;
        this.rowIndex = rowIndex;
        this.changedFlags = changedFlags;
    }

        @Override
        public final Object invoke(Object obj,
                Object obj2) {
            // The expanded flag sits between the subtitle and rowIndex, and the captured int is
            // followed by the Composer and the caller's int.
            return WhereFromSheetKt.expandableRowRestart(this.label, this.subtitle, this.expanded, this.rowIndex, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
