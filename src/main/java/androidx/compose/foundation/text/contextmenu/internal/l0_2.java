/*
 * Bridges the platform's floating ActionMode callbacks to s0_2. Menu creation goes to its method
 * a, preparation to c, destruction to d, and the content rect comes from the bounds that b
 * returns. Action item clicks are never handled here, and the method always returns false.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import geometry.Bounds;

public final class l0_2 extends ActionMode.Callback2 implements ActionMode.Callback {
    public final s0_2 a;

    public l0_2(s0_2 callback) {
        this.a = callback;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        this.a.getClass();
        return false;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return this.a.a(menu);
    }

    @Override // android.view.ActionMode.Callback
    public final void onDestroyActionMode(ActionMode mode) {
        this.a.d();
    }

    @Override // android.view.ActionMode.Callback2
    public final void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        // Each float edge is rounded to the nearest whole pixel. For example, left 10.5 becomes 11
        // and top 3.4 becomes 3.
        Bounds bounds = this.a.b();
        outRect.set(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return this.a.c(menu);
    }
}
