/*
 * Supplies an AttestationWarmer built by PaymentsIntegrityModule.INSTANCE.provideAttestationWarmer
 * from an IntegrityRequestManager. The manager comes from a stored h_2 provider, which get reads
 * on each call. The static provideAttestationWarmer then passes the module's result to g_2.b and
 * returns that same object.
 */
package com.stripe.android.link.injection;

import com.stripe.attestation.AttestationWarmer;
import com.stripe.attestation.IntegrityRequestManager;

import hk.g_2;
import hk.h_2;

public final class PaymentsIntegrityModule_ProvideAttestationWarmerFactory implements h_2 {
    private final h_2<IntegrityRequestManager> integrityRequestManagerProvider;

    private PaymentsIntegrityModule_ProvideAttestationWarmerFactory(h_2<IntegrityRequestManager> integrityRequestManagerProvider) {
        this.integrityRequestManagerProvider = integrityRequestManagerProvider;
    }

    public static PaymentsIntegrityModule_ProvideAttestationWarmerFactory create(h_2<IntegrityRequestManager> integrityRequestManagerProvider) {
        return new PaymentsIntegrityModule_ProvideAttestationWarmerFactory(integrityRequestManagerProvider);
    }

    /**
     * Can be used directly with a manager instance. The warmer it returns is whatever the module
     * builds, with no wrapping added here.
     */
    public static AttestationWarmer provideAttestationWarmer(IntegrityRequestManager integrityRequestManager) {
        AttestationWarmer attestationWarmer = PaymentsIntegrityModule.INSTANCE.provideAttestationWarmer(integrityRequestManager);
        // The result of g_2.b is ignored, so the warmer returned is the module's own object.
        g_2.b(attestationWarmer);
        return attestationWarmer;
    }

    @Override
    public AttestationWarmer get() {
        return provideAttestationWarmer(this.integrityRequestManagerProvider.get());
    }
}
