/*
 * Gathers the inputs for the profile screen: a LiteProfileUiState, six Function0 callbacks, one
 * Function1, one Function2 and an int flag. invoke passes them in declared order, followed by the
 * Composer and Integer, to LiteProfileScreenKt.invokeLiteProfileScreen.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileScreenAdapter implements Function2 {
    public final LiteProfileUiState state;
    public final Function0 onEdit;
    public final Function0 onShare;
    public final Function0 onBack;
    public final Function0 onSettings;
    public final Function1 onSelect;
    public final Function2 content;
    public final Function0 onFollow;
    public final Function0 onDismiss;
    public final int changedFlags;

    /**
     * Six parameters share the type Function0, so the compiler cannot catch a misordered call. The
     * order must stay onEdit, onShare, onBack, onSettings, then onSelect and content, then
     * onFollow and onDismiss.
     */
    public ProfileScreenAdapter(LiteProfileUiState state, Function0 onEdit, Function0 onShare, Function0 onBack, Function0 onSettings, Function1 onSelect, Function2 content, Function0 onFollow, Function0 onDismiss, int changedFlags) {
        this.state = state;
        this.onEdit = onEdit;
        this.onShare = onShare;
        this.onBack = onBack;
        this.onSettings = onSettings;
        this.onSelect = onSelect;
        this.content = content;
        this.onFollow = onFollow;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return LiteProfileScreenKt.invokeLiteProfileScreen(this.state, this.onEdit, this.onShare, this.onBack, this.onSettings, this.onSelect, this.content, this.onFollow, this.onDismiss, this.changedFlags, (Composer) composer, (Integer) changed);
    }
}
