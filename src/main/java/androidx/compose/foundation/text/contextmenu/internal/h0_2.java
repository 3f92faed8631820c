/*
 * Click action for a plain context menu item. Invoking it calls the item's onClick with the
 * session captured when the entry was built, then returns Unit.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import menu.ContextMenuItem;
import menu.ContextMenuSession;

public final class h0_2 implements Function0 {
    public final ContextMenuItem p;
    public final ContextMenuSession B;

    public h0_2(ContextMenuItem item, ContextMenuSession session) {
        this.p = item;
        this.B = session;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.p.onClick.invoke(this.B);
        return Unit.INSTANCE;
    }
}
