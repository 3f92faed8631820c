/*
 * Stores the text, a float font size, a long color, a label and two flag sets, and replays
 * CurriculumScreenKt.curriculumText with them whenever invoked with a Composer and a changed
 * value.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class CurriculumTextComposable implements Function2 {
    public final String text;
    public final float fontSize;
    /**
     * Kept as a raw long; this class does not interpret it and passes it on unchanged.
     */
    public final long color;
    public final String label;
    public final int changedFlags;
    public final int defaultFlags;



    public CurriculumTextComposable(String text, float fontSize, long color, String label, int changedFlags, int defaultFlags) {
        this.text = text;
        this.fontSize = fontSize;
        this.color = color;
        this.label = label;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return CurriculumScreenKt.curriculumText(
                this.text,
                this.fontSize,
                this.color,
                this.label,
                this.changedFlags,
                this.defaultFlags,
                (Composer) composer,
                ((Integer) changed).intValue());
    }
}
