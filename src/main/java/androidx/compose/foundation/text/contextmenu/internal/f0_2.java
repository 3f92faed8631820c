/*
 * Restart lambda that runs k0_2.a again on the composer it receives, using the stored session p
 * and menu items B.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import menu.ContextMenuItems;
import menu.ContextMenuSession;

public final class f0_2 implements Function2 {
    public final ContextMenuSession p;
    public final ContextMenuItems B;

    public f0_2(ContextMenuSession session, ContextMenuItems menuItems, int changed) {
        this.p = session;
        this.B = menuItems;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming changed argument is read and then discarded. The call always gets i3_2.a
        // applied to 1.
        int changed = i3_2.a(1);
        k0_2.a(this.p, this.B, composer, changed);
        return Unit.INSTANCE;
    }
}
