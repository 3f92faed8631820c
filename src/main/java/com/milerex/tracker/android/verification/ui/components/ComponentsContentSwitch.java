/*
 * Holds the arguments of one of two composable calls and replays them when Compose invokes it with
 * a Composer and an int. The constructor chosen sets mode. The list-and-handler constructor sets 0
 * and routes to SharedComponentsKt.invokePracticeAccessCardLayout. The text-and-content
 * constructor sets 1 and routes to IconKt.b. data and callback are loosely typed so both shapes
 * fit the same fields, and invoke casts them back by mode.
 */
package com.milerex.tracker.android.verification.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.stripe.android.link.ui.wallet.IconKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComponentsContentSwitch implements Function2 {
    public final int mode;
    public final Object data;
    public final Function callback;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public ComponentsContentSwitch(int changed, int defaults, Modifier modifier, List items, Function1 onSelect) {
        this.mode = 0;
        this.data = items;
        this.callback = (Function) onSelect;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ComponentsContentSwitch(String text, Modifier modifier, Function3 content, int changed, int defaults) {
        this.mode = 1;
        this.data = text;
        this.modifier = modifier;
        this.callback = (Function) content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // mode is final and set only by the two constructors, so data and callback always match
        // the casts of their branch. The second argument is unboxed to int and passed last.
        switch (this.mode) {
            case 0:
                return SharedComponentsKt.invokePracticeAccessCardLayout(this.modifier, this.changed, (List) this.data, (Function1) this.callback, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return IconKt.b((String) this.data, this.modifier, (Function3) this.callback, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
