package com.milerex.tracker.android.start;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.os.Handler;
import android.os.Looper;
import com.milerex.tracker.android.App;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Host stand-in: under Robolectric the test drives the main looper, and a Looper.loop() entered on the
 * main thread never returns. App's main-thread crash guard posts such a loop to the front of the main
 * queue; the host does not post it. Every other post goes through as usual.
 */
@Implements(Handler.class)
public class MainLoopGuardShadow {
    @RealObject private Handler realHandler;

    @Implementation
    protected boolean postAtFrontOfQueue(Runnable r) {
        if (realHandler.getLooper() == Looper.getMainLooper() && r.getClass().getName().startsWith(App.class.getName() + "$")) {
            return true;
        }
        return reflector(HandlerReflector.class, realHandler).postAtFrontOfQueue(r);
    }

    @ForType(Handler.class)
    interface HandlerReflector {
        @Direct
        boolean postAtFrontOfQueue(Runnable r);
    }
}
