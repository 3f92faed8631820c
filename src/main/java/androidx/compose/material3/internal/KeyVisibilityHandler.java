/*
 * Handles a key event for a visibility-tracking state and reports whether it consumed the event.
 * It first syncs visibleState to false when the state is hidden. It then consumes the event only
 * if handleBackKey is set, the event type check yields 2, the key code matches e1.a_2.p, and the
 * state is still visible; in that case it stores true.
 */
package androidx.compose.material3.internal;

import android.view.KeyEvent;

import androidx.compose.material3.zh_2;

import kotlin.jvm.functions.Function1;

public final class KeyVisibilityHandler implements Function1 {
    public final boolean handleBackKey;
    public final zh_2 state;
    public final androidx.compose.runtime.h2_2<Boolean> visibleState;

    public KeyVisibilityHandler(zh_2 state, androidx.compose.runtime.h2_2<Boolean> visibleState, boolean handleBackKey) {
        this.state = state;
        this.visibleState = visibleState;
        this.handleBackKey = handleBackKey;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean handled = true;
        KeyEvent keyEvent = ((e1.b_2) obj).a;
        androidx.compose.runtime.h2_2<Boolean> visible = this.visibleState;
        // This reset runs for every event, matching or not, so a hidden state always leaves
        // visibleState false.
        if (!this.state.isVisible()) {
            visible.setValue(Boolean.FALSE);
        }
        // Each of the four conditions must hold; if any one fails, false is returned and
        // visibleState keeps whatever value it already had.
        if (!this.handleBackKey || e1.c.b(keyEvent) != 2
                || !e1.a_2.a(e1.h_2.a(keyEvent.getKeyCode()), e1.a_2.p) || !this.state.isVisible()) {
            handled = false;
        } else {
            visible.setValue(Boolean.TRUE);
        }
        return Boolean.valueOf(handled);
    }
}
