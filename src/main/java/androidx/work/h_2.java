/*
 * A Runnable that, depending on p, passes B either as a Job to ListenableFutureKt.c or as a
 * Throwable to Dispatcher.b.
 */
package androidx.work;

import com.revenuecat.purchases.common.Dispatcher;

import kotlinx.coroutines.Job;

public final class h_2 implements Runnable {
    // Selects which call run() performs.
    public final int p;
    public final Object B;

    public h_2(Object o, int i) {
        p = i;
        B = o;
    }

    @Override
    public final void run() {
        switch (p) {
            case 0:
                ListenableFutureKt.c((Job) B);
                return;
            // Every nonzero p reaches this branch.
            default:
                Dispatcher.b((Throwable) B);
                return;
        }
    }
}
