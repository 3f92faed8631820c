/*
 * Captures a TagUi and a flag set, and forwards them, with the cast Composer and the unboxed
 * changed value, to CurriculumScreenKt.curriculumTag each time invoke is called.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.data.TagUi;

import kotlin.jvm.functions.Function2;

public final class CurriculumTagComposable implements Function2 {
    public final TagUi tag;
    public final int changedFlags;



    public CurriculumTagComposable(TagUi tag, int changedFlags) {
        this.tag = tag;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return CurriculumScreenKt.curriculumTag(this.tag, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
    }
}
