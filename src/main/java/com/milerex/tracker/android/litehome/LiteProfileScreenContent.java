/*
 * Composable callback that captures the whole profile screen input: a UI state plus eight
 * callbacks and an int. Each time it runs, it rebuilds the profile screen by passing them on in a
 * fixed order, followed by the runtime Composer and int.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LiteProfileScreenContent implements Function2 {
    public final LiteProfileUiState state;
    public final Function0 onEdit;
    public final Function0 onAvatar;
    public final Function0 onSettings;
    public final Function0 onSignOut;
    public final Function1 onTheme;
    public final Function2 content;
    public final Function0 onPrivacy;
    public final Function0 onTerms;
    public final int changed;

    /**
     * Constructor parameters map to fields strictly by position. Six of them share the Function0
     * type, so swapping two at a call site compiles but wires the wrong action.
     */
    public LiteProfileScreenContent(LiteProfileUiState liteProfileUiState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function1 function1, Function2 function2, Function0 function05, Function0 function06, int n) {
        this.state = liteProfileUiState;
        this.onEdit = function0;
        this.onAvatar = function02;
        this.onSettings = function03;
        this.onSignOut = function04;
        this.onTheme = function1;
        this.content = function2;
        this.onPrivacy = function05;
        this.onTerms = function06;
        this.changed = n;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer)composer;
        int n = (Integer)obj;
        return LiteProfileScreenKt.liteProfileScreen(this.state, this.onEdit, this.onAvatar, this.onSettings, this.onSignOut, this.onTheme, this.content, this.onPrivacy, this.onTerms, this.changed, composer2, n);
    }
}
