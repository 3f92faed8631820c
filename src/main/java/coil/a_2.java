/*
 * Hands out one process-wide value of type g_2, kept in the static field b, through a(Context).
 * The first call builds it while holding the lock on the singleton a, and later calls read the
 * field without locking. The passed context is used only when the field is still null.
 */
package coil;

import android.content.Context;

import kotlin.jvm.JvmStatic;

public final class a_2 {
    public static g_2 b;
    public static final a_2 a = new a_2();

    // Lazily creates the shared image loader, preferring the application's own factory.
    @JvmStatic
    public static final g_2 a(Context context) {
        // Fast path: once the field is set, it is returned without taking the lock.
        g_2 loader = a_2.b;
        if (loader == null) {
            g_2 current;
            synchronized (a) {
                // Reading the field again inside the lock means two threads that both saw null
                // still build only one instance.
                current = a_2.b;
                if (current == null) {
                    Context applicationContext = context.getApplicationContext();
                    h_2 factory;
                    // Only an application context that implements h_2 supplies the instance.
                    // Otherwise a default is built from the passed context through g_2.a_2.
                    if (applicationContext instanceof h_2) {
                        factory = (h_2) applicationContext;
                    } else {
                        factory = null;
                    }
                    g_2 created;
                    if (factory != null) {
                        created = factory.newImageLoader();
                    } else {
                        created = new g_2.a_2(context).b();
                    }
                    a_2.b = created;
                    return created;
                }
            }
            // Another thread filled the field between the two checks, so its value is returned
            // instead of building a second one.
            return current;
        }
        return loader;
    }
}
