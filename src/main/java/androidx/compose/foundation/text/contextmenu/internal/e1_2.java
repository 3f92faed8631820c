/*
 * Menu click listener that launches the intent of a whole text classification. It wraps that
 * intent in an activity PendingIntent and sends it. On API 34 and later it passes the intent to
 * t0_2.a instead of calling send. The click is always reported as handled, and any throwable is
 * rethrown unchanged.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class e1_2 implements MenuItem.OnMenuItemClickListener {
    public final Context a;
    public final TextClassification b;

    public e1_2(Context context, TextClassification textClassification) {
        this.a = context;
        this.b = textClassification;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem item) {
        TextClassification textClassification = this.b;
        String text = textClassification.getText();
        // The request code is the hashCode of the classification text, or 0 when getText returns
        // null.
        PendingIntent activity = PendingIntent.getActivity(this.a, text != null ? text.hashCode() : 0, textClassification.getIntent(), 201326592);
        try {
            if (Build.VERSION.SDK_INT >= 34) {
                t0_2.a(activity);
                return true;
            }
            activity.send();
            return true;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Rethrows any throwable, checked ones included, without wrapping it. The return type lets the
     * caller write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
