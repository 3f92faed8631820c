/*
 * Menu click listener for a single remote action that sends the action's PendingIntent. On API 34
 * and later it passes the intent to t0_2.a, and below that it calls send directly. The click
 * always counts as handled.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.view.MenuItem;

public final class f1_2 implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction a;

    public f1_2(RemoteAction remoteAction) {
        this.a = remoteAction;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem item) {
        PendingIntent actionIntent = this.a.getActionIntent();
        try {
            if (Build.VERSION.SDK_INT >= 34) {
                t0_2.a(actionIntent);
                return true;
            }
            actionIntent.send();
            return true;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Lets a checked exception thrown while sending escape onMenuItemClick without being declared
     * or wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
