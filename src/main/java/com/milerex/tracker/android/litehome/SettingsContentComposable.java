/*
 * Holds one settings row's item, its checked state, a toggle, two click callbacks and two text
 * callbacks, and passes them with the changed int to settingsRowRestart on each call.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.litehome.data.LiteSettingsItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsContentComposable implements Function2 {
    public final LiteSettingsItem item;
    /**
     * A primitive fixed at construction, so each call passes the checked state from when the
     * instance was built.
     */
    public final boolean checked;
    public final Function2 onToggle;
    /**
     * onClick and onSecondaryClick share the Function0 type; the constructor takes onClick fourth
     * and onSecondaryClick seventh, matching the call.
     */
    public final Function0 onClick;
    public final Function1 onTextChange;
    /**
     * onToggle and onItemTextChange are both Function2 and are told apart only by position.
     */
    public final Function2 onItemTextChange;
    public final Function0 onSecondaryClick;
    public final int changed;

    public SettingsContentComposable(LiteSettingsItem liteSettingsItem, boolean z10, Function2 function2, Function0 function0, Function1 function1, Function2 function22, Function0 function02, int i10) {
        this.item = liteSettingsItem;
        this.checked = z10;
        this.onToggle = function2;
        this.onClick = function0;
        this.onTextChange = function1;
        this.onItemTextChange = function22;
        this.onSecondaryClick = function02;
        this.changed = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer and Integer come last, after the changed int.
        return LiteSettingsScreenKt.settingsRowRestart(this.item, this.checked, this.onToggle, this.onClick, this.onTextChange, this.onItemTextChange, this.onSecondaryClick, this.changed, (Composer) obj, (Integer) obj2);
    }
}
