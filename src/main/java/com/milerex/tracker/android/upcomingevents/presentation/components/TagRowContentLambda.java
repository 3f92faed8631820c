/*
 * Content function for a tag row. It casts its three arguments to a y.b1_2 scope, a Composer and
 * an Integer, then calls ApiEventRowKt.renderTagRow with the captured ApiTagItem and label placed
 * ahead of them.
 */
package com.milerex.tracker.android.upcomingevents.presentation.components;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.upcomingevents.data.model.ApiTagItem;

import kotlin.jvm.functions.Function3;

import y.b1_2;

public final class TagRowContentLambda implements Function3 {
    public final ApiTagItem tag;
    public final String label;

    public TagRowContentLambda(ApiTagItem tag, String label) {
        this.tag = tag;
        this.label = label;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        // Casting first means a mistyped argument throws here, before renderTagRow runs.
        b1_2 scope = (b1_2) scopeObject;
        Composer composer = (Composer) composerObject;
        int intValue = ((Integer) changedObject).intValue();
        return ApiEventRowKt.renderTagRow(this.tag, this.label, scope, composer, intValue);
    }
}
