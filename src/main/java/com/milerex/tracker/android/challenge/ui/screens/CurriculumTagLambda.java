/*
 * Two-argument function that captures a TagUi and an integer and renders them with
 * CurriculumScreenKt.tagChipItem.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.data.TagUi;

import kotlin.jvm.functions.Function2;

public final class CurriculumTagLambda implements Function2 {

    public final TagUi tag;
    public final int changed;

    public CurriculumTagLambda(TagUi tagUi, int i) {
        this.tag = tagUi;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Captured values first, then the cast Composer and Integer.
        return CurriculumScreenKt.tagChipItem(tag, changed, (Composer) obj, (Integer) obj2);
    }
}
