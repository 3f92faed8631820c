/*
 * Back-press handler that passes itself to the function given at construction each time
 * handleOnBackPressed runs.
 */
package activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BackCallback extends MandateConfirmationData {

    public final Function1<MandateConfirmationData, Unit> handler;

    public BackCallback(Function1 function) {
        super(true);
        handler = function;
    }

    @Override
    public final void handleOnBackPressed() {
        handler.invoke(this);
    }

}
