/*
 * Cancellation signal with a fixed message whose fillInStackTrace installs z1_2.a instead of
 * capturing the current stack.
 */
package androidx.compose.material3.internal;

import java.util.concurrent.CancellationException;

public final class j_2 extends CancellationException {
    public j_2() {
        super("Anchored drag finished");
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(z1_2.a);
        return this;
    }
}
