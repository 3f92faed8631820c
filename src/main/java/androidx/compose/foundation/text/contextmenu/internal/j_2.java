/*
 * Platform menu click listener for a plain item. It calls the item's onClick with field a of the
 * stored k_2.a_2 and always reports the click as handled.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import android.view.MenuItem;

import menu.ContextMenuItem;

public final class j_2 implements MenuItem.OnMenuItemClickListener {
    public final ContextMenuItem a;
    public final k_2.a_2 b;

    public j_2(ContextMenuItem item, k_2.a_2 state) {
        this.a = item;
        this.b = state;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem item) {
        this.a.onClick.invoke(this.b.a);
        return true;
    }
}
