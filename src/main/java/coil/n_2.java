/*
 * A coroutine context element registered under the given CoroutineExceptionHandler key. Coroutines
 * running with it send uncaught exceptions to handleException. It keeps the i_2 passed in as B.
 */
package coil;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class n_2 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final i_2 B;

    public n_2(CoroutineExceptionHandler.Key key, i_2 reporter) {
        super(key);
        B = reporter;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable e) {
        B.getClass();
    }
}
