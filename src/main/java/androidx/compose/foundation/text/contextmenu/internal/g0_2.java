/*
 * Label lambda for a plain context menu item. Called with a composer, it returns the item's label
 * string, reading it between composer.J with a fixed key and composer.j. The changed argument is
 * ignored.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import menu.ContextMenuItem;

public final class g0_2 implements Function2 {
    public final ContextMenuItem p;

    public g0_2(ContextMenuItem item) {
        this.p = item;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        composer.J(666084174);
        String label = this.p.label;
        composer.j();
        return label;
    }
}
