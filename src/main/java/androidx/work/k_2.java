/*
 * A zero-argument supplier that, depending on p, returns Worker.c of the captured Worker or
 * RequestHeadersFactory.FileUpload.a of the captured request options.
 */
package androidx.work;

import com.stripe.android.core.networking.ApiRequest;
import com.stripe.android.core.networking.RequestHeadersFactory;

import kotlin.jvm.functions.Function0;

public final class k_2 implements Function0 {
    // Selects which call invoke() forwards to.
    public final int p;
    public final Object B;

    public k_2(Object o, int i) {
        p = i;
        B = o;
    }

    @Override
    public final Object invoke() {
        switch (p) {
            case 0:
                return Worker.c((Worker) B);
            // Every nonzero p takes this branch.
            default:
                return RequestHeadersFactory.FileUpload.a((ApiRequest.Options) B);
        }
    }
}
