/*
 * Holds every input of the settings screen: the settings block, two flags, four click callbacks, a
 * toggle, two text-change callbacks, a label provider, a duration callback and two ints. When
 * called with a Composer and an Integer, it passes them all to settingsScreenRestart in
 * constructor order, followed by those two arguments. The fields are final, so each call passes
 * the same values.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.litehome.data.LiteSettingsBlock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsBlockComposable implements Function2 {
    public final LiteSettingsBlock block;
    /**
     * The two booleans share a type, so the compiler cannot catch them being passed in swapped
     * order.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 onFirstClick;
    public final Function0 onSecondClick;
    /**
     * The toggle and the item text-change callbacks are both Function2, and the label provider,
     * text-change and duration callbacks are all Function1, so only their positions keep them
     * apart.
     */
    public final Function2 onToggle;
    public final Function0 onThirdClick;
    public final Function1 onTextChange;
    public final Function2 onItemTextChange;
    /**
     * The same label provider type reaches the confirm action and confirm button classes in this
     * package.
     */
    public final Function1 labelProvider;
    public final Function1 onDurationSelected;
    public final Function0 onFourthClick;
    public final int changed;
    public final int defaults;

    public SettingsBlockComposable(LiteSettingsBlock liteSettingsBlock, boolean z10, boolean z11, Function0 function0, Function0 function02, Function2 function2, Function0 function03, Function1 function1, Function2 function22, Function1 function12, Function1 function13, Function0 function04, int i10, int i11) {
        this.block = liteSettingsBlock;
        this.firstFlag = z10;
        this.secondFlag = z11;
        this.onFirstClick = function0;
        this.onSecondClick = function02;
        this.onToggle = function2;
        this.onThirdClick = function03;
        this.onTextChange = function1;
        this.onItemTextChange = function22;
        this.labelProvider = function12;
        this.onDurationSelected = function13;
        this.onFourthClick = function04;
        this.changed = i10;
        // defaults follows changed in both the constructor and the call.
        this.defaults = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return LiteSettingsScreenKt.settingsScreenRestart(this.block, this.firstFlag, this.secondFlag, this.onFirstClick, this.onSecondClick, this.onToggle, this.onThirdClick, this.onTextChange, this.onItemTextChange, this.labelProvider, this.onDurationSelected, this.onFourthClick, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
    }
}
