/*
 * Captures a settings block, an enabled flag, a UI state holder and seven callbacks, then forwards
 * them to settingsRefreshContent when invoked with a scope, a Composer and an int. Because it is a
 * Function3, it can serve as content that receives a scope first.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.litehome.data.LiteSettingsBlock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LiteSettingsScreenComposable implements Function3 {
    public final LiteSettingsBlock block;
    public final boolean enabled;
    public final Function2 onValueChange;
    public final Function0 onRefresh;
    public final Function1 onItemClick;
    public final Function2 onSegmentSelect;
    public final Function1 onToggle;
    public final androidx.compose.runtime.h2_2 state;
    public final Function1 onSelect;
    public final Function0 onBack;

    /**
     * Several parameters share a function type (three Function1, two Function2 and two Function0),
     * so a swapped argument where this is constructed still compiles. Check positions against
     * settingsRefreshContent.
     */
    public LiteSettingsScreenComposable(LiteSettingsBlock liteSettingsBlock, boolean z, Function2 function2, Function0 function0, Function1 function1, Function2 function22, Function1 function12, androidx.compose.runtime.h2_2 state, Function1 function13, Function0 function02) {
        this.block = liteSettingsBlock;
        this.enabled = z;
        this.onValueChange = function2;
        this.onRefresh = function0;
        this.onItemClick = function1;
        this.onSegmentSelect = function22;
        this.onToggle = function12;
        this.state = state;
        this.onSelect = function13;
        this.onBack = function02;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The scope is invoke's first argument and goes last among the forwarded values before the
        // Composer. The cast throws if a different scope type is passed.
        y.q_2 scope = (y.q_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        return LiteSettingsScreenKt.settingsRefreshContent(this.block, this.enabled, this.onValueChange, this.onRefresh, this.onItemClick, this.onSegmentSelect, this.onToggle, this.state, this.onSelect, this.onBack, scope, composer, intValue);
    }
}
