/*
 * Runnable that calls finish on the ActionMode held in field h of k_2, and does nothing when h is
 * null.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import android.view.ActionMode;

public final class m_2 implements Runnable {
    public final k_2 p;

    public m_2(k_2 handler) {
        this.p = handler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ActionMode actionMode = this.p.h;
        if (actionMode != null) {
            actionMode.finish();
        }
    }
}
